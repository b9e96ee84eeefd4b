package net.zalvetix.ltfn.commons.models.services.serviceregister;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * A row of the services service's serviceregister resource, known by its id.
 */
public class ServiceRegister extends ModelWithId {

    public ServiceRegister() {
        super(-987987987L);
    }

    /**
     * The ID arrives under "serviceregister_id"; the no-argument constructor sets the fixed
     * negative ID instead.
     */
    @JsonCreator
    public ServiceRegister(@JsonProperty("serviceregister_id") Long id) {
        super(id);
    }
}
