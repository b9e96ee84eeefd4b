/*
 * A system user with its municipality and user key, built by Jackson from user_id, municipality_id
 * and user_key; the key is stored in the field named other.
 */
package net.zalvetix.ltfn.commons.old.models.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.old.models.address.municipality.Municipality;

/**
 * A user of the system with the municipality the user works for; other holds the user key.
 */
public class User extends ModelWithId {

    private Municipality municipality;
    /**
     * The user key; /token/data answers it as userKey, as TokenEndpointsTest checks.
     */
    private String other;

    /**
     * Gets the fixed negative id that the other models' no-arg constructors also use.
     */
    public User() {
        super(-987987987L);
    }

    public User(Long id) {
        super(id);
    }

    @JsonCreator
    public User(
            @JsonProperty("user_id") Long id,
            @JsonProperty("municipality_id") Municipality municipality,
            @JsonProperty("user_key") String other) {
        super(id);
        this.municipality = municipality;
        this.other = other;
    }

    public Municipality getMunicipality() {
        return municipality;
    }

    public void setMunicipality(Municipality municipality) {
        this.municipality = municipality;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
