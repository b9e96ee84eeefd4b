/*
 * Describes a settlement read from a city row. Jackson builds it through the annotated
 * constructor, binding country_id and municipality_id to nested objects and keeping the name, kind
 * code and post code as strings. Address holds a City next to its own country and municipality.
 */
package net.zalvetix.ltfn.commons.old.models.address.city;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.old.models.address.country.Country;
import net.zalvetix.ltfn.commons.old.models.address.municipality.Municipality;

/**
 * A settlement; kindCity is the code of its kind (1 town, 2 village and so on).
 */
public class City extends ModelWithId {

    private Country country;
    private Municipality municipality;
    private String name;
    /**
     * Kept as the raw code text from kind_city; nothing here maps it to a name or checks it.
     */
    private String kindCity;
    /**
     * A string, so leading zeros in a post code are kept.
     */
    private String postCode;

    public City() {
        super(-987987987L);
    }

    public City(Long id) {
        super(id);
    }

    /**
     * city_id becomes the inherited id; missing keys leave the matching field null.
     */
    @JsonCreator
    public City(
            @JsonProperty("city_id") Long id,
            @JsonProperty("country_id") Country country,
            @JsonProperty("municipality_id") Municipality municipality,
            @JsonProperty("name") String name,
            @JsonProperty("kind_city") String kindCity,
            @JsonProperty("post_code") String postCode) {
        super(id);
        this.country = country;
        this.municipality = municipality;
        this.name = name;
        this.kindCity = kindCity;
        this.postCode = postCode;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Municipality getMunicipality() {
        return municipality;
    }

    public void setMunicipality(Municipality municipality) {
        this.municipality = municipality;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKindCity() {
        return kindCity;
    }

    public void setKindCity(String kindCity) {
        this.kindCity = kindCity;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
