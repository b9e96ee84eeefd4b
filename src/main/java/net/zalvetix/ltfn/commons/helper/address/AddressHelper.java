package net.zalvetix.ltfn.commons.helper.address;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.CommonHelper;
import net.zalvetix.ltfn.commons.helper.city.CityHelper;
import net.zalvetix.ltfn.commons.helper.country.CountryHelper;
import net.zalvetix.ltfn.commons.helper.municipality.MunicipalityHelper;
import net.zalvetix.ltfn.commons.helper.street.StreetHelper;
import net.zalvetix.ltfn.commons.old.models.address.Address;

/**
 * Helper class for address services.
 */
public class AddressHelper extends CommonHelper {

    /**
     * Get address by params.
     *
     * @param countryId country id
     * @param municipalityId municipality id
     * @param cityId city id
     * @param admRegionId admRegion id
     * @param streetId street id
     * @param nom street number
     * @param block block number
     * @param entry entry
     * @param floor floor number
     * @param apartment apartment number
     * @param userId owner (user) id address
     * @throws Exception in case of errors
     * @return Address
     */
    public static Address obtainAddress(Long countryId, Long municipalityId, Long cityId, Long admRegionId, Long streetId, String nom, String block, String entry, String floor, String apartment, Long userId) throws Exception {
        // Every filter is sent as a query parameter even when null, so the overload below relies
        // on how the requester treats null values.
        return SERVICES.REGISTERS.path(LTFN_PATHS.ADDRESS)
                .queryParam(LTFN_PARAMS.COUNTRY_ID, countryId)
                .queryParam(LTFN_PARAMS.MUNICIPALITY_ID, municipalityId)
                .queryParam(LTFN_PARAMS.CITY_ID, cityId)
                .queryParam(LTFN_PARAMS.ADMREGION_ID, admRegionId)
                .queryParam(LTFN_PARAMS.STREET_ID, streetId)
                .queryParam(LTFN_PARAMS.NOM, nom)
                .queryParam(LTFN_PARAMS.BLOCK, block)
                .queryParam(LTFN_PARAMS.ENTRY, entry)
                .queryParam(LTFN_PARAMS.FLOOR, floor)
                .queryParam(LTFN_PARAMS.APARTMENT, apartment)
                .queryParam(LTFN_PARAMS.USER_ID, userId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(Address.class);

    }
    
        /**
         * Shortcut that leaves the region, street and building details unset.
         */
        public static Address obtainAddress(Long countryId, Long municipalityId, Long cityId, Long userId) throws Exception {
            return obtainAddress(countryId, municipalityId, cityId, null, null, null, null, null, null, null, userId);
        }

    /**
     * Load address by id.
     *
     * @param addressId address id
     * @throws Exception in case of errors
     *
     */
    public static Address loadAddress(Long addressId) throws Exception {
        return SERVICES.REGISTERS.path(LTFN_PATHS.ADDRESS)
                .pathParam(addressId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(Address.class);
    }

    /**
     * Load filled Address.
     *
     * @param addressId address id
     * @throws Exception in case of errors
     * @return Address
     */
    public static Address loadAddressFull(final long addressId) throws Exception {
        
        // The nested references from this call are only checked for an id; each one is then
        // replaced by a separately loaded object, which costs one extra request per part present.
        final Address address = AddressHelper.loadAddress(addressId);
        
        // Parts without an id are left as returned instead of being looked up.
        if (AddressHelper.isNotEmpty(address.getCountry())) {
            address.setCountry(CountryHelper.loadCountry(address.getCountry().getId()));
        }
        
        if (AddressHelper.isNotEmpty(address.getMunicipality())) {
            address.setMunicipality(MunicipalityHelper.loadMunicipalityFull(address.getMunicipality().getId()));
        }
        
        if (AddressHelper.isNotEmpty(address.getCity())) {
            address.setCity(CityHelper.loadCity(address.getCity().getId()));
        }
        
        if (AddressHelper.isNotEmpty(address.getStreet())){
            address.setStreet(StreetHelper.loadStreet(address.getStreet().getId()));
        }
        
        return address;
    }

    /**
     * Get fully qualified address as text
     *
     * @param address address object
     * @return String
     */
    public static String getFullQualifiedAddress(final Address address) {
        // Country, province, municipality and city are joined with ", "; empty parts are skipped,
        // and a separator left at the start by a missing country is dropped before returning.
        String qAddress = "";
        if (AddressHelper.isNotEmpty(address.getCountry())) {
            qAddress += address.getCountry().getName();
        }
        if (AddressHelper.isNotEmpty(address.getMunicipality())) {
            // The province is omitted when its name equals the city name, ignoring case; with no
            // city both the province and the municipality are shown.
            final String cityName = address.getCity() != null ? address.getCity().getName() : null;
            if (AddressHelper.isNotEmpty(address.getMunicipality().getProvince()) && address.getMunicipality().getProvince().getName() != null && !address.getMunicipality().getProvince().getName().equalsIgnoreCase(cityName)) {
                qAddress += ", Област " + address.getMunicipality().getProvince().getName();
            }
            // The municipality name is also suppressed when it equals the city name, so a city
            // that is its own municipality appears once.
            if (address.getMunicipality().getFullname() != null  && !address.getMunicipality().getFullname().equalsIgnoreCase(cityName)) {
                qAddress += ", Община " + address.getMunicipality().getFullname();
            }
            if (AddressHelper.isNotEmpty(address.getCity())) {
                qAddress += ", " + CityHelper.getQualifiedName(address.getCity());
                if (address.getCity().getPostCode() != null) {
                    qAddress += " " + address.getCity().getPostCode();
                }
            }
        }

        // The street part is appended only when it is non-empty, which means only when a street is
        // set.
        final String shortQualifiedAddress = getShortQualifiedAddress(address);
        if (!shortQualifiedAddress.isEmpty()) {
            qAddress += ", " + shortQualifiedAddress;
        }
        return qAddress.startsWith(", ") ? qAddress.substring(2) : qAddress;
    }

    /**
     * Get short address (without country, municipality and city)
     *
     * @param address address object
     * @return short address as text
     */
    public static String getShortQualifiedAddress(Address address) {
        String qAddress = "";
        // Number, block, entry, floor, apartment and mailbox are dropped when there is no street,
        // even if they are filled in.
        if (AddressHelper.isNotEmpty(address.getStreet())) { 
            qAddress += StreetHelper.getQualifiedName(address.getStreet());
            // Null and empty strings are both skipped, so blank fields add no empty labels.
            if (address.getNo() != null && address.getNo().length() > 0) {
                qAddress += " ,№ " + address.getNo();
            }
            if (address.getBlock() != null && address.getBlock().length() > 0) {
                qAddress += " ,бл. " + address.getBlock();
            }
            if (address.getEntry() != null && address.getEntry().length() > 0) {
                qAddress += " ,вх. " + address.getEntry();
            }
            if (address.getFloor() != null && address.getFloor().length() > 0) {
                qAddress += " ,ет. " + address.getFloor();
            }
            if (address.getApartment() != null && address.getApartment().length() > 0) {
                qAddress += " ,ап. " + address.getApartment();
            }
            if (address.getMailbox() != null && address.getMailbox().length() > 0) {
                qAddress += " ,п.к. " + address.getMailbox();
            }
        }
        return qAddress;
    }

}
