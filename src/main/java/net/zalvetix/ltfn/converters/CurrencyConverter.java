/*
 * Converts currency inputs for JSF. Input strings that parse as numbers are normalised to a dot
 * decimal separator and passed on as strings. Anything else becomes null. Output values are
 * formatted with exactly two decimals and a dot separator.
 */
package net.zalvetix.ltfn.converters;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CurrencyConverter implements Converter {

    private static final Log LOG = LogFactory.getLog(CurrencyConverter.class);


    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        // A comma is accepted as the decimal mark, so "12,5" is returned as the string "12.5".
        // Unparsable text such as "12a" yields null.
        if (value !=null && checkIsNumber(value)){
            value = value.replace(',','.');
        } else {
            value = null;
        }

        return value;
    }

    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) {
        String result;
        if (value==null){
            result = null;
        } else {
            // The value's toString must parse as a BigDecimal. Otherwise the BigDecimal
            // constructor throws NumberFormatException.
            BigDecimal bd = new BigDecimal(value.toString());
            result = RoundBD(bd);
        }
        return result;
        
    }

    public String RoundBD(BigDecimal bd){
        String result;
        if (bd==null){
            result = "";
        } else {
            // The "0.00" pattern always prints two fraction digits, so 12.5 becomes "12.50". The
            // replace turns a comma produced by a comma-decimal default locale into a dot.
            DecimalFormat df = new DecimalFormat("0.00");
            double doublePayment = bd.doubleValue();
            result = df.format(doublePayment).replace(',','.');
        }
         return result;

    }

    /**
     * Parses a copy of the text with the comma swapped for a dot. A parse failure is logged as a
     * warning and reported as false.
     */
    public boolean checkIsNumber(String toCheck){
        boolean result;
        try{
            new BigDecimal(toCheck.replace(',','.'));
            result = true;
        } catch(NumberFormatException e){
            LOG.warn(e.getMessage());
            result =false;
        }
        return result;
    }
}
