/*
 * Checks, against the data the base test class serves, that the REST client reaches a service by
 * path and that the address helpers load addresses, cities, streets and municipalities with their
 * parent records filled in. Each test reads fixed ids and compares names and texts, so every
 * expectation depends on that data set.
 */
package net.zalvetix.ltfn.commons.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

import com.cc.rest.client.Requester;

import net.zalvetix.ltfn.commons.StandInTest;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.address.AddressHelper;
import net.zalvetix.ltfn.commons.helper.city.CityHelper;
import net.zalvetix.ltfn.commons.helper.municipality.MunicipalityHelper;
import net.zalvetix.ltfn.commons.helper.street.StreetHelper;
import net.zalvetix.ltfn.commons.models.decode.Decode;
import net.zalvetix.ltfn.commons.old.models.address.Address;
import net.zalvetix.ltfn.commons.old.models.address.city.City;
import net.zalvetix.ltfn.commons.old.models.address.municipality.Municipality;
import net.zalvetix.ltfn.commons.old.models.address.street.Street;

/**
 * Client set-up and places and addresses.
 */
public class ClientAndPlacesTest extends StandInTest {

    @Test
    public void theClientReachesAServiceByItsPath() throws Exception {
        // Builds the request as service, then path, then path parameter, then a JSON GET, and maps
        // the body to a Decode; id 2 must exist in the served data.
        Decode decode = SERVICES.SYSTEM.path(LTFN_PATHS.DECODE).pathParam(2).get(Requester.MEDIA_TYPE.JSON).getResponseAsObject(Decode.class);
        assertEquals(Long.valueOf(2), decode.getId());
        assertEquals("Обработена", decode.getText());
        // An id with no record maps to a null object instead of raising an exception.
        assertNull(SERVICES.SYSTEM.path(LTFN_PATHS.DECODE).pathParam(99).get(Requester.MEDIA_TYPE.JSON).getResponseAsObject(Decode.class));
    }

    @Test
    public void aFullAddressLoadsEveryPartAndReadsAsText() throws Exception {
        // obtainAddress matches on four ids; changing only the second one from 1 to 2 finds
        // nothing and returns null.
        assertEquals(Long.valueOf(1000), AddressHelper.obtainAddress(1L, 1L, 10L, 1L).getId());
        assertNull(AddressHelper.obtainAddress(1L, 2L, 10L, 1L));
        assertEquals("5", AddressHelper.loadAddress(1000L).getNo());

        // loadAddress gives only the address row, while loadAddressFull also fills the country and
        // the municipality with its province, which the assertions below read.
        Address address = AddressHelper.loadAddressFull(1000L);
        assertEquals("България", address.getCountry().getName());
        assertEquals("София-град", address.getMunicipality().getProvince().getName());
        // The text joins country, province, municipality and city with postcode, then street,
        // number, entrance, floor and flat, the last parts separated by " ,".
        assertEquals("България, Област София-град, Община Столична, гр. София 1000, бул. Витоша ,№ 5 ,вх. А ,ет. 3 ,ап. 12",
                AddressHelper.getFullQualifiedAddress(address));
    }

    @Test
    public void placesLoadFullUpTheirParents() throws Exception {
        // City 11 lies in a municipality of Кюстендил province whose parent municipality is in
        // София-град, so a full load resolves two levels of municipality and province.
        City city = CityHelper.loadCityFull(11L);
        assertEquals("България", city.getCountry().getName());
        assertEquals("Кюстендил", city.getMunicipality().getProvince().getName());
        assertEquals("Столична", city.getMunicipality().getParentMunicipality().getFullname());
        assertEquals("София-град", city.getMunicipality().getParentMunicipality().getProvince().getName());

        Street street = StreetHelper.loadStreetFull(100L);
        assertEquals("Столична", street.getCity().getMunicipality().getFullname());
        assertEquals("бул. Витоша", StreetHelper.getQualifiedName(street));

        // Page 2 with page size 2 holds one city, and that row carries a rows count of 2.
        List<City> page = CityHelper.getCities(2, 2);
        assertEquals(1, page.size());
        assertEquals("Бобошево", page.get(0).getName());
        assertEquals(Long.valueOf(2), page.get(0).getRowsCount());

        // Municipality 1 has exactly one delegated municipality, id 2.
        List<Municipality> delegated = MunicipalityHelper.getDelegatedMunicipalities(1L);
        assertEquals(1, delegated.size());
        assertEquals(Long.valueOf(2), delegated.get(0).getId());
    }
}
