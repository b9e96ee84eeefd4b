/*
 * Checks helpers in the util package. It covers NumberUtil rounding and comparisons, and DbUtil's
 * placeholder filling in logged report SQL along with its int, long and boolean conversions. It
 * also covers SessionUtil's session timeout handling through a FacesContext that FacesMock
 * installs. tearDown uninstalls FacesMock after every test, although only the session test
 * installs it.
 */
package net.zalvetix.ltfn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import org.junit.After;
import org.junit.Test;

import net.zalvetix.ltfn.FacesMock;
import net.zalvetix.ltfn.SessionBean;

public class UtilTest {

    /**
     * The unchecked cast lets boxed Integer, Long and BigDecimal values be passed where NumberUtil
     * expects Comparable<Number>. Nothing is converted.
     */
    @SuppressWarnings("unchecked")
    private static Comparable<Number> number(Object value) {
        return (Comparable<Number>) value;
    }

    @After
    public void tearDown() {
        FacesMock.uninstall();
    }

    @Test
    public void numberUtilRoundsTheDecimalTextHalfUp() {
        // 2.675 and 1.005f aren't exact in binary and lie just below their halfway points. They
        // still round up to 2.68 and 1.01, so the rounding works half up from the value's decimal
        // text.
        assertEquals(2.68, NumberUtil.roundDouble(2.675, 2), 0);
        assertEquals(new BigDecimal("1.01"), NumberUtil.roundFloatToBigDecimal(1.005f, 2));
        assertEquals(new BigDecimal("-2.50"), NumberUtil.roundDoubleToBigDecimal(-2.495, 2));
        assertEquals(0.13f, NumberUtil.roundFloat(0.125f, 2), 0);
    }

    @Test
    public void numberUtilRangeBoundsAndComparisons() {
        assertTrue(NumberUtil.testNumberInRangeIncludingBounds(number(5), 1, 5));
        assertFalse(NumberUtil.testNumberInRangeIncludingBounds(number(6), 1, 5));
        assertTrue(NumberUtil.testNumberInRangeIncludingBounds(number(9), 9, 1));
        assertFalse(NumberUtil.testNumberInRangeIncludingBounds(number(5), 9, 1));
        assertFalse(NumberUtil.testNumberInRangeExcludingBounds(number(5), 1, 5));
        assertTrue(NumberUtil.testNumberInRangeExcludingBounds(number(3), 1, 5));
        assertTrue(NumberUtil.testNumberLessThan(number(1), 2));
        assertFalse(NumberUtil.testNumberLessThan(number(2), 2));
        assertTrue(NumberUtil.testNumberLessThanOrEqual(number(2), 2));
        assertTrue(NumberUtil.testNumberMoreThan(number(3L), 2L));
        assertTrue(NumberUtil.testNumberMoreThanOrEqual(number(2L), 2L));
        // testNumberEqual treats 2.0 and 2.00 as equal. BigDecimal.equals would not, since it also
        // compares scale.
        assertTrue(NumberUtil.testNumberEqual(number(new BigDecimal("2.0")), new BigDecimal("2.00")));
    }

    @Test
    public void dbUtilFillsThePlaceholdersLiterallyAndConvertsFlags() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("name", "a$1\\b");
        params.put("id", 7);
        params.put("missing", null);
        // Each $P!{name} is replaced by the value's text literally, so $1 and a backslash in the
        // value aren't read as group references or escapes. A null value leaves its placeholder as
        // it was.
        assertEquals("select * from t where name = 'a$1\\b' and id = 7 and x = $P!{missing}",
                DbUtil.reportSqlForLog("select * from t where name = '$P!{name}' and id = $P!{id} and x = $P!{missing}", params));

        DbUtil dbUtil = new DbUtil();
        assertFalse(dbUtil.IntToBool(0));
        // Any nonzero int or long counts as true, -1 and 2 included. true converts to 1 and false
        // to 0.
        assertTrue(dbUtil.IntToBool(-1));
        assertEquals(1, dbUtil.BoolToInt(true));
        assertTrue(dbUtil.LongToBool(2L));
        assertEquals(0L, dbUtil.BoolToLong(false));
    }

    @Test
    public void sessionUtilSetsTheTimeoutOnlyOnAnExistingOrCreatedSession() {
        FacesContext context = FacesMock.install(new SessionBean());
        ExternalContext external = mock(ExternalContext.class);
        when(context.getExternalContext()).thenReturn(external);
        HttpSession session = mock(HttpSession.class);
        when(external.getSession(true)).thenReturn(session);
        when(session.getMaxInactiveInterval()).thenReturn(900);

        SessionUtil sessionUtil = new SessionUtil();
        // With false, the call asks only for an existing session. None is stubbed yet, so the
        // session mock sees no call. The one-argument form then uses getSession(true) and sets
        // 600.
        sessionUtil.setCurrentSessionTimeout(600, false);
        verifyNoInteractions(session);
        sessionUtil.setCurrentSessionTimeout(600);
        verify(session).setMaxInactiveInterval(600);

        // Now an existing session is returned without creating one. The expected 900 is the
        // interval the mock reports from getMaxInactiveInterval.
        when(external.getSession(false)).thenReturn(session);
        sessionUtil.renewSessionTimeout();
        verify(session).setMaxInactiveInterval(900);
    }
}
