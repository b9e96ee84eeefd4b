/*
 * A country known by id and name, built by Jackson from country_id and name; City and Address hold
 * it as a nested reference.
 */
package net.zalvetix.ltfn.commons.old.models.address.country;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * A country, by name.
 */
public class Country extends ModelWithId {

    private String name;

    public Country() {
        super(-987987987L);
    }

    public Country(Long id) {
        super(id);
    }

    @JsonCreator
    public Country(
            @JsonProperty("country_id") Long id,
            @JsonProperty("name") String name) {
        // country_id fills the inherited id.
        super(id);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
