/*
 * Checks the paging rule that checkPagingParameters in LTFNController enforces, through a minimal
 * subclass whose findAll only runs that check and whose other methods do nothing.
 */
package net.zalvetix.ltfn.commons.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import javax.ws.rs.WebApplicationException;

import org.junit.Test;

import net.zalvetix.ltfn.commons.models.decode.Decode;

public class LTFNControllerTest {

    /** A service's controller, as a service subclasses the template. */
    static class DecodeController extends LTFNController<Decode> {
        @Override
        public List<Map<String, Object>> findAll(Long rowBegin, Long rowEnd) {
            // Returns null after the check, so only whether the check throws matters.
            checkPagingParameters(rowBegin, rowEnd);
            return null;
        }

        @Override
        public Map<String, Object> findById(long id) {
            return null;
        }

        @Override
        public Long create(Decode dto) {
            return null;
        }

        @Override
        public Decode update(long id, Decode dto) {
            return null;
        }

        @Override
        public void delete(long id) {
        }
    }

    @Test
    public void pagingAllowsSpansBelowAThousandAndTheSelectAllPlaceholder() {
        DecodeController controller = new DecodeController();
        // 1 to 1000 and 5000 to 5999 each differ by 999 and pass; equal bounds of 1232123212321
        // pass too.
        controller.findAll(1L, 1000L);
        controller.findAll(5000L, 5999L);
        controller.findAll(1232123212321L, 1232123212321L);
        try {
            // 1 to 1001 differs by 1000 and must throw WebApplicationException with status 400.
            controller.findAll(1L, 1001L);
            fail();
        } catch (WebApplicationException e) {
            assertEquals(400, e.getResponse().getStatus());
        }
    }
}
