package net.zalvetix.ltfn.commons.old.models.address.street;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.old.models.address.city.City;

/**
 * Data model for a street, tied to the City it lies in and read from JSON through the annotated
 * constructor.
 */
public class Street extends ModelWithId {
        
    private City city;
    private String name;
    private String kindStreet;
    private String ekkpa;
    /**
     * Create new instance with id -987987987L.
     */
    public Street() {
        super(-987987987L);
    }
    /**
     * Create new instance with id.
     * 
     * @param id id
     */
    public Street(Long id) {
        super(id);
    }
    
    /**
     * The "city_id" key is bound to a whole City object, so Jackson has to build a City from the
     * value found under that key.
     */
    @JsonCreator
    public Street(
        @JsonProperty("street_id") Long id,
        @JsonProperty("city_id") City city,
        @JsonProperty("name") String name,
        @JsonProperty("kind_street") String kindStreet,
        @JsonProperty("ekkpa") String ekkpa
    ) {
        super(id);
        this.city = city;
        this.name = name;
        this.kindStreet = kindStreet;
        this.ekkpa = ekkpa;
    }

    /**
     * Get the value of city
     *
     * @return the value of city
     */
    public City getCity() {
        return city;
    }

    /**
     * Set the value of city
     *
     * @param city new value of city
     */
    public void setCity(City city) {
        this.city = city;
    }

    /**
     * Get the value of name
     *
     * @return the value of name
     */
    public String getName() {
        return name;
    }

    /**
     * Set the value of name
     *
     * @param name new value of name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the value of kindStreet
     *
     * @return the value of kindStreet
     */
    public String getKindStreet() {
        return kindStreet;
    }

    /**
     * Set the value of kindStreet
     *
     * @param kindStreet new value of kindStreet
     */
    public void setKindStreet(String kindStreet) {
        this.kindStreet = kindStreet;
    }

    /**
     * Get the value of ekkpa
     *
     * @return the value of ekkpa
     */
    public String getEkkpa() {
        return ekkpa;
    }

    /**
     * Set the value of ekkpa
     *
     * @param ekkpa new value of ekkpa
     */
    public void setEkkpa(String ekkpa) {
        this.ekkpa = ekkpa;
    }
}
