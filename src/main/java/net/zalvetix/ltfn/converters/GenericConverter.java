/*
 * A single JSF converter registered as "genericConverter" that picks its real converter on every
 * call. It reads the component's converterId attribute and looks it up in the CONVERTERS enum. It
 * creates that converter and delegates to it. When the attribute is absent or "none", names no
 * known converter, or the converter cannot be created, the delegate is a pass-through that uses
 * toString for output and returns input strings unchanged. The choice is stored in an instance
 * field that is reset at the start of every call.
 */
package net.zalvetix.ltfn.converters;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.searchtemplate.Criterion;

@FacesConverter(value = "genericConverter")
public class GenericConverter implements Converter {

    /**
     * This pass-through is the fallback delegate. Its getAsString calls toString, so it throws
     * NullPointerException for a null value.
     */
    Converter delegateConverter = new Converter() {
        public String getAsString(FacesContext context,
                UIComponent component, Object value) {
            return value.toString();
        }
        public Object getAsObject(FacesContext context,
                UIComponent component, String value) {
            return value;
        }
    };
    /**
     * Keeps a fixed reference to the pass-through, because delegateConverter itself is overwritten
     * with whatever each call selects.
     */
    private final Converter defaultConverter = delegateConverter;
    /**
     * Used both in the enum table and as the marker that tells retrieveAttributes to build this
     * converter with its type argument rather than through a no-argument constructor.
     */
    private static final Class<? extends Converter> COMMON_COMBOBOX_CONVERTER = CommonComboBoxConverter.class;

    public enum CONVERTERS {

        dateTimeCustomConverter("dateTimeCustomConverter", DateTimeCustomConverter.class, null),
        timeStampConverter("timeStampConverter",TimeStampConverter.class, null),
        criterionComboBoxConverter("criterionComboBoxConverter", COMMON_COMBOBOX_CONVERTER, Criterion.class),
        decodeConverter("decodeConverter", DecodeConverter.class, null),
        taxSubjectIdn("taxSubjectIdn", TaxSubjectIdnConverter.class, null);

        final String converterId;
        final Class<? extends Converter> converterClass;
        final Class<? extends ModelWithId> parameterizedType;// special case required by the CommonComboBoxConverter

        private CONVERTERS(String converterId, Class<? extends Converter> converterClass, Class<? extends ModelWithId> parameterizedType) {
            this.converterId = converterId;
            this.converterClass = converterClass;
            this.parameterizedType = parameterizedType;
        }

        public String getConverterId() {
            return converterId;
        }

        public Class<? extends Converter> getConverterClass() {
            return converterClass;
        }

        public Class<? extends ModelWithId> getParameterizedType() {
            return parameterizedType;
        }

        /**
         * A linear search by the id string. An unknown id returns null, which the caller treats as
         * a request for the default converter.
         */
        public static CONVERTERS find(String converterId) {
            CONVERTERS result = null;
            for (CONVERTERS c : values()) {
                if (c.getConverterId().equals(converterId)) {
                    result = c;
                    break;
                }
            }
            return result;
        }

    }

    public GenericConverter() {
    }

    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        retrieveAttributes(component);
        return delegateConverter.getAsObject(context, component, value);
    }

    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) {
        retrieveAttributes(component);
        return delegateConverter.getAsString(context, component, value);
    }

    /**
     * Must run before each delegation. Resetting first means a converter chosen for an earlier
     * component never carries over to a component without a matching converterId.
     */
    private void retrieveAttributes(UIComponent component) {
        delegateConverter = defaultConverter;
        Object attribute = component.getAttributes().get("converterId");
        if (attribute!=null && !attribute.equals("none"))  {
        String converterId = (String) attribute;
            CONVERTERS converter = CONVERTERS.find(converterId);
            if (converter != null) {
                try {
                    // Ordinary converters are created reflectively through their no-argument
                    // constructor. CommonComboBoxConverter only has a constructor that takes a
                    // class, so it is built with the enum entry's parameterizedType, which for
                    // criterionComboBoxConverter is Criterion.
                    if(!converter.getConverterClass().equals(COMMON_COMBOBOX_CONVERTER)) {
                        delegateConverter = converter.getConverterClass().newInstance();
                    } else {
                        delegateConverter = new CommonComboBoxConverter<>(converter.getParameterizedType());
                    }
                } catch (Exception e) {
                    // The reset above is still in effect here, so after a creation failure the
                    // pass-through converter handles the call.
                    System.err.println("There was an error creating convertor for provided converterId '" + converterId
                            + "'. The default converter will be used");
                }
            } else {
                System.out.println("No convertor found fot provided converterId '" + converterId
                        + "'. The default converter will be used");
            }
        }

    }
}
