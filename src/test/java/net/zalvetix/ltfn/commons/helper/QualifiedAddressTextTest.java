/*
 * Checks the text built by AddressHelper, CityHelper and StreetHelper from address objects
 * assembled in memory, without the served data: which parts the full and short address texts leave
 * out, and which prefix each city or street kind code gives.
 */
package net.zalvetix.ltfn.commons.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.zalvetix.ltfn.commons.helper.address.AddressHelper;
import net.zalvetix.ltfn.commons.helper.city.CityHelper;
import net.zalvetix.ltfn.commons.helper.street.StreetHelper;
import net.zalvetix.ltfn.commons.old.models.address.Address;
import net.zalvetix.ltfn.commons.old.models.address.city.City;
import net.zalvetix.ltfn.commons.old.models.address.country.Country;
import net.zalvetix.ltfn.commons.old.models.address.municipality.Municipality;
import net.zalvetix.ltfn.commons.old.models.address.street.Street;
import net.zalvetix.ltfn.commons.old.models.province.Province;

/**
 * Address text: what the qualified names show and leave out.
 */
public class QualifiedAddressTextTest {

    /**
     * City with only id, name and kind code set; the kind selects the prefix.
     */
    private static City city(String kind, String name) {
        return new City(1L, null, null, name, kind, null);
    }

    /**
     * Street with only id, name and kind code set.
     */
    private static Street street(String kind, String name) {
        return new Street(2L, null, name, kind, null);
    }

    @Test
    public void theProvinceAndMunicipalityNamedLikeTheCityAreLeftOut() {
        // Province КЮСТЕНДИЛ differs from the city name only in case and the municipality matches
        // it exactly, yet both are left out of the full text.
        Municipality municipality = new Municipality(3L, new Province(4L, null, "КЮСТЕНДИЛ", null), "Кюстендил", "Кюстендил",
                null, null, null, null, null, null);
        Address address = new Address(5L, new Country(6L, "България"), municipality, city("1", "Кюстендил"), null,
                "5", null, null, null, null, null);
        assertEquals("България, гр. Кюстендил", AddressHelper.getFullQualifiedAddress(address));
        // Without a street the short text is empty.
        assertEquals("", AddressHelper.getShortQualifiedAddress(address));

        address.setStreet(street("1", "Цар Освободител"));
        // The empty block is skipped, while number 5 and postcode 1000 appear with their № and
        // п.к. labels.
        address.setBlock("");
        address.setMailbox("1000");
        assertEquals("ул. Цар Освободител ,№ 5 ,п.к. 1000", AddressHelper.getShortQualifiedAddress(address));
    }

    @Test
    public void aMunicipalityWithoutACityShowsItsProvinceAndMunicipality() {
        Municipality municipality = new Municipality(3L, new Province(4L, null, "Кюстендил", null), "Дупница", "Дупница",
                null, null, null, null, null, null);
        // Without a city nothing matches, so province and municipality both appear.
        Address address = new Address(5L, new Country(6L, "България"), municipality, null, null,
                null, null, null, null, null, null);
        assertEquals("България, Област Кюстендил, Община Дупница", AddressHelper.getFullQualifiedAddress(address));
    }

    @Test
    public void cityAndStreetKindsGiveTheirPrefixes() {
        // Kind codes 2, 3 and 4 give the prefixes с., мест. and кв.; code 9 shows the name alone.
        assertEquals("с. Бистрица", CityHelper.getQualifiedName(city("2", "Бистрица")));
        assertEquals("мест. Острова", CityHelper.getQualifiedName(city("3", "Острова")));
        assertEquals("кв. Горна баня", CityHelper.getQualifiedName(city("4", "Горна баня")));
        assertEquals("Манастир", CityHelper.getQualifiedName(city("9", "Манастир")));

        // Street kinds 3 to 6 and 8 give пл., ж. р., ж. кп., ж. кв. and М.; kind 7 shows the name
        // alone.
        assertEquals("пл. Славейков", StreetHelper.getQualifiedName(street("3", "Славейков")));
        assertEquals("ж. р. Лозенец", StreetHelper.getQualifiedName(street("4", "Лозенец")));
        assertEquals("ж. кп. Младост", StreetHelper.getQualifiedName(street("5", "Младост")));
        assertEquals("ж. кв. Изток", StreetHelper.getQualifiedName(street("6", "Изток")));
        assertEquals("Околовръстен път", StreetHelper.getQualifiedName(street("7", "Околовръстен път")));
        assertEquals("М. Долна", StreetHelper.getQualifiedName(street("8", "Долна")));
    }
}
