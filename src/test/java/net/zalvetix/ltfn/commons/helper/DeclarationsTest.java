/*
 * Exercises the declaration helpers against the served data: tax documents are registered,
 * searched by several filters, given partida numbers and deleted; applications and their items are
 * read, written and removed; taxis and taxi declaration statuses are stored and read back. Within
 * each test a later call checks what an earlier one wrote, so the steps must stay in order.
 */
package net.zalvetix.ltfn.commons.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import net.zalvetix.ltfn.commons.StandInTest;
import net.zalvetix.ltfn.commons.helper.application.ApplicationHelper;
import net.zalvetix.ltfn.commons.helper.applicationitem.ApplicationItemHelper;
import net.zalvetix.ltfn.commons.helper.taxdoc.TaxDocHelper;
import net.zalvetix.ltfn.commons.helper.taxi.TaxiHelper;
import net.zalvetix.ltfn.commons.helper.taxideclstatus.TaxiDeclStatusHelper;
import net.zalvetix.ltfn.commons.models.declarations.TaxDoc;
import net.zalvetix.ltfn.commons.models.declarations.d61x.Application;
import net.zalvetix.ltfn.commons.models.declarations.d61x.ApplicationItem;
import net.zalvetix.ltfn.commons.models.declarations.d61x.Taxi;
import net.zalvetix.ltfn.commons.models.decode.Decode;
import net.zalvetix.ltfn.commons.models.taxideclstatus.TaxiDeclStatus;
import net.zalvetix.ltfn.commons.old.models.address.municipality.Municipality;
import net.zalvetix.ltfn.commons.old.models.documenttype.DocumentType;
import net.zalvetix.ltfn.commons.old.models.taxsubject.TaxSubject;

/**
 * Declarations: tax documents, applications and their items, taxis, taxi declaration statuses.
 */
public class DeclarationsTest extends StandInTest {

    /**
     * Passed as both paging arguments in the searches below.
     */
    private static final long ALL = 1232123212321L;

    @Test
    public void taxDocsAreRegisteredSearchedUpdatedWithPartidaAndDeleted() throws Exception {
        TaxDoc taxDoc = new TaxDoc();
        taxDoc.setMunicipality(new Municipality(1L));
        taxDoc.setDocumentType(new DocumentType(1014L));
        taxDoc.setDocNo("14-2");
        // The new document takes id 503, the next one after the served documents 500 to 502.
        long id = TaxDocHelper.registerTaxDoc(taxDoc);
        assertEquals(503L, id);
        assertEquals("14-2", TaxDocHelper.loadTaxDoc(id).getDocNo());

        // loadTaxDocFull fills the subject with its permanent address, plus the municipality, the
        // giving reason and the document type.
        TaxDoc full = TaxDocHelper.loadTaxDocFull(500L);
        assertEquals("Витоша", full.getTaxSubject().getPermanentAddress().getStreet().getName());
        assertEquals("Столична", full.getMunicipality().getName());
        assertEquals("dx1", full.getGiveReason().getReasonCode());
        assertEquals("61X", full.getDocumentType().getDoccode());

        // Page 1 of size 2 returns two of the three documents of subject 50 in municipality 1, and
        // the first row carries the total count 3.
        List<TaxDoc> page = TaxDocHelper.getTaxDocs(new Municipality(1L), new TaxSubject(50L), 1, 2);
        assertEquals(2, page.size());
        assertEquals(Long.valueOf(3), page.get(0).getRowsCount());
        // Other search overloads: document type 1061 matches two documents, an unfiltered page of
        // ten holds all four, status 3 finds 500, the date finds 501, and the number "14-2" finds
        // the document just registered.
        assertEquals(2, TaxDocHelper.getTaxDocs(new Municipality(1L), new TaxSubject(50L), new DocumentType(1061L), ALL, ALL).size());
        assertEquals(4, TaxDocHelper.getTaxDocs(1, 10).size());
        assertEquals(Long.valueOf(500), TaxDocHelper.getTaxDocs(new Municipality(1L), new TaxSubject(50L), new Decode(3L), ALL, ALL).get(0).getId());
        assertEquals(Long.valueOf(501), TaxDocHelper.getTaxDocs(new Municipality(1L), new Date(1488283200000L), ALL, ALL).get(0).getId());
        assertEquals(Long.valueOf(id), TaxDocHelper.getTaxDocs(new Municipality(1L), "14-2", ALL, ALL).get(0).getId());

        TaxDoc loaded = TaxDocHelper.loadTaxDoc(id);
        // updateTaxDoc with true assigns the next partida number: 1 for the new document, then 2
        // for document 502.
        TaxDocHelper.updateTaxDoc(loaded, true);
        assertEquals("1", TaxDocHelper.loadTaxDoc(id).getPartidaNo());
        TaxDocHelper.updateTaxDoc(TaxDocHelper.loadTaxDoc(502L), true);
        assertEquals("2", TaxDocHelper.loadTaxDoc(502L).getPartidaNo());
        // Each call hands out the next number, 1 then 2, always with the series 61X.
        assertArrayEquals(new String[] { "1", "61X" }, TaxDocHelper.getDocNoAndSeries(1L, "61X", "1"));
        assertArrayEquals(new String[] { "2", "61X" }, TaxDocHelper.getDocNoAndSeries(1L, "61X", "1"));

        TaxDocHelper.deleteTaxDoc(id);
        assertNull(TaxDocHelper.loadTaxDoc(id));
    }

    @Test
    public void applicationsAreFoundInsertedUpdatedAndDeleted() throws Exception {
        // Application 700 belongs to document 500; the list overloads filter by one document, by a
        // document and a second id, and by a list of documents.
        assertEquals(Long.valueOf(500), ApplicationHelper.getAppilcation(700L).getTaxDocId());
        assertEquals(1, ApplicationHelper.getApplications(500L).size());
        assertEquals(1, ApplicationHelper.getApplications(500L, 1L).size());
        assertEquals(2, ApplicationHelper.getApplications(Arrays.asList(500L, 501L)).size());

        Application application = new Application();
        application.setExternalId(99L);
        application.setCreatedBy(ApplicationHelper.CREATED_BY.MELIA.name());
        // The inserted application is found again by external id together with its creator; the
        // same external id under LTF does not match.
        long id = ApplicationHelper.insertApplicaiton(application);
        assertEquals(Long.valueOf(99), ApplicationHelper.getAppilcation(id).getExternalId());
        assertTrue(ApplicationHelper.applicationAlreadyExists(99L, ApplicationHelper.CREATED_BY.MELIA));
        assertFalse(ApplicationHelper.applicationAlreadyExists(99L, ApplicationHelper.CREATED_BY.LTF));

        Application stored = ApplicationHelper.getApplication(99L, ApplicationHelper.CREATED_BY.MELIA);
        assertEquals(id, stored.getId().longValue());
        stored.setStatus(new Decode(2L));
        ApplicationHelper.updateApplication(stored);
        assertEquals(Long.valueOf(2), ApplicationHelper.getAppilcation(id).getStatus().getId());

        // After deletion the external id no longer exists for MELIA.
        ApplicationHelper.deleteАpplication(id);
        assertFalse(ApplicationHelper.applicationAlreadyExists(99L, ApplicationHelper.CREATED_BY.MELIA));
    }

    @Test
    public void applicationItemsAreJoinedToTheirApplicationsAndParents() throws Exception {
        // With null as the last argument, four items come back for municipality 1, subject 50 and
        // type 1061.
        List<ApplicationItem> items = ApplicationItemHelper.getApplicationItems(new Municipality(1L), new TaxSubject(50L),
                new DocumentType(1061L), null);
        assertEquals(4, items.size());
        for (ApplicationItem item : items) {
            // Items below 802 belong to document 500 and the rest to 501, which checks that each
            // item is joined to its own application.
            Long taxDocId = item.getId() < 802 ? 500L : 501L;
            assertEquals(taxDocId, item.getApplication().getTaxDocId());
        }
        // The third item comes with its parent item loaded, whose register number is R-1.
        assertEquals("R-1", items.get(2).getParentApplicationItem().getRegisterNo());

        assertEquals(2, ApplicationItemHelper.getAppilcationItems(700L).size());
        // The first item of application 701 is changed, read back and deleted; deleting by
        // application 700 then removes all of its items.
        ApplicationItem item = ApplicationItemHelper.getAppilcationItems(701L, 1L, null, null).get(0);
        item.setRegisterNo("R-5");
        ApplicationItemHelper.updateApplicationItem(item);
        assertEquals("R-5", ApplicationItemHelper.loadApplicationItem(item.getId()).getRegisterNo());
        ApplicationItemHelper.deleteApplicationItem(item.getId());
        assertNull(ApplicationItemHelper.loadApplicationItem(item.getId()));
        ApplicationItemHelper.deleteApplicationItems(700L);
        assertTrue(ApplicationItemHelper.getAppilcationItems(700L).isEmpty());
    }

    @Test
    public void taxisAndTheirDeclarationStatuses() throws Exception {
        // insertTaxi returns 900, the first value given to the Taxi, and getTaxi finds it by that
        // value; deleteTaxi takes the value with 17, after which only the inserted taxi remains.
        assertEquals("ТХ 1234", TaxiHelper.getTaxi(500L).getNote());
        assertEquals(900L, TaxiHelper.insertTaxi(new Taxi(900L, 17L, "ТХ 5678")));
        assertEquals("ТХ 5678", TaxiHelper.getTaxi(900L).getNote());
        TaxiHelper.deleteTaxi(500L, 17L);
        assertNull(TaxiHelper.getTaxi(500L));
        assertEquals(1, rows("/declarations/taxi").size());

        // A status for document 500 is stored as PROCESSING_ERROR, changed to PROCESSED and read
        // back by its generated id.
        TaxiDeclStatus status = new TaxiDeclStatus();
        status.setTaxDocId(500L);
        status.setStatus(TaxiDeclStatus.TAXI_DECLARATION_PROCESSING_STATUS.PROCESSING_ERROR);
        long id = TaxiDeclStatusHelper.insertTaxiDeclStatus(status);
        TaxiDeclStatus stored = TaxiDeclStatusHelper.getTaxiDeclStatusById(id);
        assertEquals(TaxiDeclStatus.TAXI_DECLARATION_PROCESSING_STATUS.PROCESSING_ERROR, stored.getStatus());
        stored.setStatus(TaxiDeclStatus.TAXI_DECLARATION_PROCESSING_STATUS.PROCESSED);
        TaxiDeclStatusHelper.updateTaxiDeclStatus(stored);
        assertEquals(TaxiDeclStatus.TAXI_DECLARATION_PROCESSING_STATUS.PROCESSED, TaxiDeclStatusHelper.getTaxiDeclStatusById(id).getStatus());
    }
}
