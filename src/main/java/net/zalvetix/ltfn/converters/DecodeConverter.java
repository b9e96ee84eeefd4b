package net.zalvetix.ltfn.converters;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

import net.zalvetix.ltfn.commons.models.decode.Decode;

/**
 * Shows a Decode by its text; for display only, so nothing is read back.
 */
public class DecodeConverter implements Converter {

    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        // Submitted text is dropped, and the model value becomes null.
        return null;
    }

    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) {
        // Any non-null value must be a Decode, or the cast throws ClassCastException.
        return value != null ? ((Decode) value).getText() : null;
    }
}
