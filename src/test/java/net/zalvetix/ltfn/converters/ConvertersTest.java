/*
 * Exercises the JSF converters with mocked components that share one attributes map and one
 * children list. GenericConverter picks a concrete converter from the component's converterId
 * attribute and falls back to plain text for an unknown or null id. The other tests cover the
 * combo-box converter's lookup in select items, decimal formatting and parsing, and date display.
 */
package net.zalvetix.ltfn.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

import org.junit.Test;

import net.zalvetix.ltfn.commons.models.decode.Decode;
import net.zalvetix.ltfn.commons.old.models.taxsubject.TaxSubject;
import net.zalvetix.ltfn.searchtemplate.Criterion;
import net.zalvetix.ltfn.searchtemplate.SEARCH_VALUE_TYPE;

public class ConvertersTest {

    /**
     * These collections are shared by every component built in a test. Each component() call
     * overwrites converterId for all earlier mocks too, and children added once are seen by all of
     * them.
     */
    private final Map<String, Object> attributes = new HashMap<>();
    private final List<UIComponent> children = new ArrayList<>();

    /**
     * Puts the given converterId, null included, into the shared map. It returns a mock whose
     * attributes and children are the shared collections.
     */
    private UIComponent component(Object converterId) {
        UIComponent component = mock(UIComponent.class);
        attributes.put("converterId", converterId);
        when(component.getAttributes()).thenReturn(attributes);
        when(component.getChildren()).thenReturn(children);
        return component;
    }

    private static UISelectItems selectItems(List<?> items) {
        UISelectItems selectItems = new UISelectItems();
        selectItems.setValue(items);
        return selectItems;
    }

    @Test
    public void genericConverterDispatchesByConverterIdAndFallsBackToText() {
        GenericConverter converter = new GenericConverter();
        TaxSubject subject = new TaxSubject(3L);
        subject.setIdn("7501010010");
        assertEquals("7501010010", converter.getAsString(null, component("taxSubjectIdn"), subject));
        assertEquals("Обработена", converter.getAsString(null, component("decodeConverter"), new Decode(2L, "application_status", "C", "Обработена")));

        Criterion byName = new Criterion("Име", SEARCH_VALUE_TYPE.SINGLE_INPUT_TEXT);
        byName.setId(1L);
        // The criterion converter finds the item in the select-items child whose id matches the
        // submitted text, "1" here. It returns that same instance, not a copy.
        children.add(selectItems(Arrays.asList(new Criterion("ЕГН", SEARCH_VALUE_TYPE.SINGLE_INPUT_TEXT), byName)));
        assertSame(byName, converter.getAsObject(null, component("criterionComboBoxConverter"), "1"));

        GenericConverter plain = new GenericConverter();
        // An unknown converterId falls back to plain text both ways: 42 becomes "42", and "42"
        // comes back as the string "42".
        assertEquals("42", plain.getAsString(null, component("noSuchConverter"), 42));
        assertEquals("42", plain.getAsObject(null, component("none"), "42"));
    }

    @Test
    public void genericConverterStartsEachColumnFromTheDefault() {
        // One converter instance is reused across calls with different converterIds. Each call
        // must start from the default, so after the date and decode calls the null, "none" and
        // unknown ids still give plain text.
        GenericConverter converter = new GenericConverter();
        FacesContext context = mock(FacesContext.class);
        UIViewRoot viewRoot = mock(UIViewRoot.class);
        when(context.getViewRoot()).thenReturn(viewRoot);
        when(viewRoot.getLocale()).thenReturn(Locale.ROOT);
        assertEquals("05.03.2024", converter.getAsString(context, component("dateTimeCustomConverter"), new Date(1709633220000L)));
        assertEquals("7", converter.getAsString(context, component(null), 7));
        assertEquals("7", converter.getAsString(context, component("none"), 7));
        // The result is ignored. This call only leaves a decode conversion as the converter's last
        // one, and the next call must still format 42 as plain text.
        converter.getAsString(null, component("decodeConverter"), new Decode(2L, "application_status", "C", "Обработена"));
        assertEquals("42", converter.getAsString(null, component("noSuchConverter"), 42));
    }

    @Test
    public void comboBoxConverterFindsTheItemByIdInTheSecondChildWhenThereAreTwo() {
        Decode first = new Decode(1L);
        Decode second = new Decode(2L);
        // With two children the converter reads the items from the second one, so the first child
        // is a bare mock. The leading null entry in the item list must be tolerated.
        children.add(mock(UIComponent.class));
        children.add(selectItems(Arrays.asList(null, first, second)));
        CommonComboBoxConverter<Decode> converter = new CommonComboBoxConverter<>(Decode.class);
        assertSame(second, converter.getAsObject(null, component(null), "2"));
        assertNull(converter.getAsObject(null, component(null), "3"));
        // An id that matches no item and a non-numeric placeholder both give null rather than an
        // exception.
        assertNull(converter.getAsObject(null, component(null), "------"));
        assertEquals("2", converter.getAsString(null, component(null), second));
    }

    @Test
    public void currencyAndPartConvertersFormatAndCheckNumbers() {
        CurrencyConverter currency = new CurrencyConverter();
        // Currency output always has two decimals, so "12.5" becomes 12.50 and 1234.567 rounds to
        // 1234.57. Input accepts a comma as the decimal separator and returns the normalized
        // string. Unparseable text and a null value give null.
        assertEquals("12.50", currency.getAsString(null, null, "12.5"));
        assertEquals("1234.57", currency.getAsString(null, null, new java.math.BigDecimal("1234.567")));
        assertEquals("1.5", currency.getAsObject(null, null, "1,5"));
        assertNull(currency.getAsObject(null, null, "abc"));
        assertNull(currency.getAsString(null, null, null));

        PartConverter part = new PartConverter();
        // Part values keep at most six decimals and drop trailing zeros, so 0.12345678 becomes
        // 0.123457 and 1.000 becomes 1. Input accepts a comma, but a fraction such as 1/4 gives
        // null.
        assertEquals("0.123457", part.getAsString(null, null, "0.12345678"));
        assertEquals("1", part.getAsString(null, null, "1.000"));
        assertEquals("0.25", part.getAsObject(null, null, "0,25"));
        assertNull(part.getAsObject(null, null, "1/4"));
    }

    @Test
    public void dateConvertersShowSofiaTimeAndReadNothingBack() {
        FacesContext context = mock(FacesContext.class);
        UIViewRoot viewRoot = mock(UIViewRoot.class);
        when(context.getViewRoot()).thenReturn(viewRoot);
        when(viewRoot.getLocale()).thenReturn(Locale.ROOT);
        UIComponent component = mock(UIComponent.class);
        Date date = new Date(1709633220000L); // 2024-03-05 10:07 UTC, 12:07 in Sofia

        // Each converter formats the same instant with its own pattern: date only, date with hours
        // and minutes, or just the year.
        assertEquals("05.03.2024", new DateTimeCustomConverter().getAsString(context, component, date));
        assertEquals("05.03.2024 12:07", new TimeStampConverter().getAsString(context, component, date));
        assertEquals("05.03.2024 12:07", new DateTimeMenuConverter().getAsString(context, component, date));
        assertEquals("2024", new YearConverter().getAsString(context, component, date));
        // Date converters are display-only, so reading text back yields null.
        assertNull(new DateTimeCustomConverter().getAsObject(context, component, "05.03.2024"));
    }
}
