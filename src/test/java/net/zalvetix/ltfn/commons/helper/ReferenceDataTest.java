/*
 * Checks that each reference-data helper returns the expected record when looked up by code, by id
 * or by a combination of keys. All lookups share one test method, so the first mismatch stops the
 * rest. The expected ids, codes and values are tied to the records the helpers find during the
 * test run, so changing that data means changing these assertions.
 */
package net.zalvetix.ltfn.commons.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.zalvetix.ltfn.commons.StandInTest;
import net.zalvetix.ltfn.commons.helper.config.ConfigHelper;
import net.zalvetix.ltfn.commons.helper.decode.DecodeHelper;
import net.zalvetix.ltfn.commons.helper.documenttype.DocumentTypeHelper;
import net.zalvetix.ltfn.commons.helper.kindparreg.KindParRegHelper;
import net.zalvetix.ltfn.commons.helper.reasonreg.ReasonRegHelper;
import net.zalvetix.ltfn.commons.helper.systemdate.SystemDateHelper;
import net.zalvetix.ltfn.commons.helper.taxperiod.TaxPeriodHelper;

/**
 * Reference data.
 */
public class ReferenceDataTest extends StandInTest {

    @Test
    public void referenceDataIsLookedUpByCodeAndId() throws Exception {
        assertEquals(Long.valueOf(2), DecodeHelper.getDecode("application_status", "C").getId());
        assertEquals(2, DecodeHelper.getDecodes("application_status").size());
        assertEquals("30", DecodeHelper.loadDecode(3L).getCode());
        assertEquals(Long.valueOf(1061), DocumentTypeHelper.findDocumentType("61X").getId());
        assertEquals("14", DocumentTypeHelper.loadDocumentType(1014L).getDoccode());
        assertEquals(Long.valueOf(802), KindParRegHelper.getKindParRegByCode("802").getId());
        assertEquals("dx2", ReasonRegHelper.loadReasonReg(2L).getReasonCode());
        // With only the two ids, getReasonRegs returns two records. Adding the code "2" narrows
        // the list, and its first entry is id 2, the same record that the reason code "dx2" finds
        // on the next line.
        assertEquals(2, ReasonRegHelper.getReasonRegs(1L, 1061L).size());
        assertEquals(Long.valueOf(2), ReasonRegHelper.getReasonRegs(1L, 1061L, "2").get(0).getId());
        assertEquals(Long.valueOf(2), ReasonRegHelper.getReasonReg(1L, 1061L, "dx2").getId());
        assertEquals(Long.valueOf(17), TaxPeriodHelper.getTaxPeriod("2017").getId());
        assertEquals("10", ConfigHelper.getConfig(1L, "TAXI_LIMIT").getConfigValue());
        // The system date can't be compared for equality with the local clock, since the two are
        // read at different moments. The check only requires them to be within 60000 ms, one
        // minute, of each other.
        assertTrue(Math.abs(SystemDateHelper.getSystemDate().getTime() - System.currentTimeMillis()) < 60000);
    }
}
