package net.zalvetix.ltfn.commons.models.services.invoice;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * A row of the services service's invoice resource, known by its id.
 */
public class Invoice extends ModelWithId {

    public Invoice() {
        super(-987987987L);
    }

    /**
     * The ID arrives under "invoice_id"; the no-argument constructor sets the fixed negative ID
     * instead.
     */
    @JsonCreator
    public Invoice(@JsonProperty("invoice_id") Long id) {
        super(id);
    }
}
