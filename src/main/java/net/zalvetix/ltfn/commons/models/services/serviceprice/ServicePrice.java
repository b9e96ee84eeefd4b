package net.zalvetix.ltfn.commons.models.services.serviceprice;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * A row of the services service's serviceprice resource, known by its id.
 */
public class ServicePrice extends ModelWithId {

    public ServicePrice() {
        super(-987987987L);
    }

    /**
     * The ID arrives under "serviceprice_id"; the no-argument constructor sets the fixed negative
     * ID instead.
     */
    @JsonCreator
    public ServicePrice(@JsonProperty("serviceprice_id") Long id) {
        super(id);
    }
}
