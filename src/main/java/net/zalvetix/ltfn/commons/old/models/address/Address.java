/*
 * Maps a clientaddr row to an address. Jackson fills it through the annotated constructor, turning
 * each *_id key into a nested Country, Municipality, City or Street and copying the building
 * details as strings. The nested objects are held as given, so an address shares them with whoever
 * built them. Any of them is null when the row lacks its key.
 */
package net.zalvetix.ltfn.commons.old.models.address;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.old.models.address.city.City;
import net.zalvetix.ltfn.commons.old.models.address.country.Country;
import net.zalvetix.ltfn.commons.old.models.address.municipality.Municipality;
import net.zalvetix.ltfn.commons.old.models.address.street.Street;

/**
 * A client address (clientaddr row): the place references and the building details.
 */
public class Address extends ModelWithId {

    /**
     * Each place reference is set on its own; the country and municipality here are not taken from
     * city, which carries its own.
     */
    private Country country;
    private Municipality municipality;
    private City city;
    private Street street;
    /**
     * House number as text, read from the key nom, not no, so values such as 12A fit.
     */
    private String no;
    private String block;
    private String entry;
    private String floor;
    private String apartment;
    private String mailbox;

    /**
     * The no-arg constructor gives a fixed negative id rather than null, so a new address still
     * has a non-null getId.
     */
    public Address() {
        super(-987987987L);
    }

    public Address(Long id) {
        super(id);
    }

    /**
     * Keys ending in "_id" bind to nested objects, as in the other models.
     */
    @JsonCreator
    public Address(
            @JsonProperty("clientaddr_id") Long id,
            @JsonProperty("country_id") Country country,
            @JsonProperty("municipality_id") Municipality municipality,
            @JsonProperty("city_id") City city,
            @JsonProperty("street_id") Street street,
            @JsonProperty("nom") String no,
            @JsonProperty("block") String block,
            @JsonProperty("entry") String entry,
            @JsonProperty("floor") String floor,
            @JsonProperty("apartment") String apartment,
            @JsonProperty("mailbox") String mailbox) {
        // clientaddr_id becomes the inherited id; the remaining arguments are stored unchanged,
        // with no checks, so empty strings and nulls pass through.
        super(id);
        this.country = country;
        this.municipality = municipality;
        this.city = city;
        this.street = street;
        this.no = no;
        this.block = block;
        this.entry = entry;
        this.floor = floor;
        this.apartment = apartment;
        this.mailbox = mailbox;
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

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public Street getStreet() {
        return street;
    }

    public void setStreet(Street street) {
        this.street = street;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }
}
