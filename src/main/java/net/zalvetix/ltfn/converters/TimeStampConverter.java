/*
 * A timestamp converter fixed to the Europe/Sofia zone and the pattern dd.MM.yyyy H:mm. Rendering
 * is delegated to DateTimeConverter.
 */
package net.zalvetix.ltfn.converters;

import java.util.TimeZone;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.DateTimeConverter;

public class TimeStampConverter extends DateTimeConverter {

    public TimeStampConverter() {
        setTimeZone(TimeZone.getTimeZone("Europe/Sofia"));
        // H gives an hour without padding, so 9:05 renders as "9:05", unlike the HH used by the
        // menu converter.
        setPattern("dd.MM.yyyy H:mm");
        setType("date");
    }

    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        return null;
    }

    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) {

        return super.getAsString(context, component, value);
    }
}
