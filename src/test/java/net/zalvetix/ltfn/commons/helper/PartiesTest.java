/*
 * Checks the party helpers against the served data: tax subjects are searched by identifier,
 * loaded with their three addresses and created; representatives, organizations and agents are
 * found or written; and a Person read from JSON without citizenships is written back with those
 * fields present as nulls.
 */
package net.zalvetix.ltfn.commons.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import net.zalvetix.ltfn.commons.StandInTest;
import net.zalvetix.ltfn.commons.helper.agent.AgentHelper;
import net.zalvetix.ltfn.commons.helper.organization.OrganizationHelper;
import net.zalvetix.ltfn.commons.helper.representative.RepresentativeHelper;
import net.zalvetix.ltfn.commons.helper.taxsubject.TaxSubjectHelper;
import net.zalvetix.ltfn.commons.old.models.organization.Organization;
import net.zalvetix.ltfn.commons.old.models.person.Person;
import net.zalvetix.ltfn.commons.old.models.taxsubject.TaxSubject;

/**
 * Parties: tax subjects, representatives, organizations, agents.
 */
public class PartiesTest extends StandInTest {

    @Test
    public void taxSubjectsAreSearchedFoundLoadedFullAndCreated() throws Exception {
        // The search page carries the total count on its row; findTaxSubject gives null for an
        // unknown identifier.
        List<TaxSubject> found = TaxSubjectHelper.searchTaxSubject("7501010010", 1, 20);
        assertEquals(1, found.size());
        assertEquals(Long.valueOf(1), found.get(0).getRowsCount());
        assertNull(TaxSubjectHelper.findTaxSubject("0000000000"));

        // loadTaxSubjectFull fills the permanent, postal and present addresses with street, city
        // and municipality.
        TaxSubject full = TaxSubjectHelper.loadTaxSubjectFull(50L);
        assertEquals("Иван Петров", full.getName());
        assertEquals("Витоша", full.getPermanentAddress().getStreet().getName());
        assertEquals("София", full.getPostAddress().getCity().getName());
        assertEquals("Столична", full.getPresentAddress().getMunicipality().getFullname());

        TaxSubject subject = new TaxSubject();
        subject.setIdn("121212121");
        subject.setName("Фирма ООД");
        // The new subject takes id 51, after the served subject 50, and a full load gives no
        // present address because none was set.
        long id = TaxSubjectHelper.createTaxSubject(subject);
        assertEquals(51L, id);
        assertEquals("Фирма ООД", TaxSubjectHelper.findTaxSubject("121212121").getName());
        assertEquals("121212121", TaxSubjectHelper.loadTaxSubject(id).getIdn());
        assertNull(TaxSubjectHelper.loadTaxSubjectFull(id).getPresentAddress());
    }

    @Test
    public void representativesOrganizationsAndAgents() throws Exception {
        assertEquals("Мария Петрова", RepresentativeHelper.findRepresentative(50L).getName());

        Organization organization = new Organization();
        organization.setName("Община ЕООД");
        long organizationId = OrganizationHelper.createOrganization(organization);
        // The organization is checked in the stored rows, as no helper reads it back here.
        assertEquals("Община ЕООД", rows("/registers/organization").get(0).get("name").asText());
        assertEquals(organizationId, rows("/registers/organization").get(0).get("id").asLong());

        // Agent 3 belongs to subject 50 and is found by subject id or by identifier and name, each
        // with 9 and 1; with 2 as the last id nothing matches.
        assertEquals("7501010010", AgentHelper.loadAgent(3L).getTaxSubject().getIdn());
        assertEquals(Long.valueOf(3), AgentHelper.findAgent(50L, 9L, 1L).getId());
        assertEquals(Integer.valueOf(12), AgentHelper.findAgent("7501010010", "Иван Петров", 9L, 1L).getAgentCode());
        assertNull(AgentHelper.findAgent(50L, 9L, 2L));
        assertEquals(1, AgentHelper.findAgents(9L, 1L).size());
    }

    @Test
    public void aPersonWithoutCitizenshipsIsWrittenBack() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // Round trip through Jackson: the JSON has only a name, yet the written tree holds both
        // citizenship ids as JSON null rather than omitting them.
        JsonNode written = mapper.valueToTree(mapper.readValue("{\"name\": \"Иван Петров\"}", Person.class));
        assertEquals("Иван Петров", written.get("name").asText());
        assertTrue(written.get("citizenship1CountryId").isNull());
        assertTrue(written.get("citizenship2CountryId").isNull());
    }
}
