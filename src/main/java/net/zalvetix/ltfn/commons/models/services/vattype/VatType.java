package net.zalvetix.ltfn.commons.models.services.vattype;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * A row of the services service's vattype resource, known by its id.
 */
public class VatType extends ModelWithId {

    public VatType() {
        super(-987987987L);
    }

    /**
     * The ID arrives under "vattype_id"; the no-argument constructor sets the fixed negative ID
     * instead.
     */
    @JsonCreator
    public VatType(@JsonProperty("vattype_id") Long id) {
        super(id);
    }
}
