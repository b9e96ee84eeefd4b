package net.zalvetix.ltfn.converters;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

import net.zalvetix.ltfn.commons.old.models.taxsubject.TaxSubject;

/**
 * Shows a TaxSubject by its IDN; for display only, so nothing is read back.
 */
public class TaxSubjectIdnConverter implements Converter {

    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        // Submitted text is dropped, and the model value becomes null.
        return null;
    }

    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) {
        // Any non-null value must be a TaxSubject, or the cast throws ClassCastException.
        return value != null ? ((TaxSubject) value).getIdn() : null;
    }
}
