/*
 * A JSF converter that maps a selected option's id string back to the matching model object. It
 * finds that object in the list bound to the component's UISelectItems child. In the other
 * direction it renders an object as its id.
 */
package net.zalvetix.ltfn.converters;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class CommonComboBoxConverter<T extends ModelWithId> implements Converter {

    public CommonComboBoxConverter(Class<T> clazz) {
    }

    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        // The dashed string is the value of the empty option. It converts to null in the same way
        // as a missing value.
        if (value == null || value.equals("------")) {
            return null;
        }
        // With a single child that child holds the items. With more children the second child is
        // read, so the list must be the second child in that layout.
        int selectItemsIndex = component.getChildren().size() == 1 ? 0 : 1;
        List<T> selectItems = (List<T>) (((UISelectItems) component.getChildren().get(selectItemsIndex)).getValue());
        return findById(Long.valueOf(value), selectItems);
    }

    public String getAsString(FacesContext context, UIComponent component, Object value) {
        return value != null ? ((ModelWithId) value).getId().toString() : null;
    }

    /**
     * Scans in list order, skips null entries and returns the first item whose id matches, or null
     * when no item matches.
     */
    private T findById(long id, List<T> selectItems) {
        T result = null;
        for (T item : selectItems) {
            if (item != null && item.getId() == id) {
                result = item;
                break;
            }
        }
        return result;
    }
    
}
