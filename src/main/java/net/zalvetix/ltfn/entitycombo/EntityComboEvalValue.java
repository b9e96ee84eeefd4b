package net.zalvetix.ltfn.entitycombo;

import java.io.Serializable;

/**
 * Pluggable strategy behind EntityCombo.eval, so a page can resolve row values some other way than
 * the default EL lookup.
 */
public interface EntityComboEvalValue extends Serializable {
    /**
     * Method for use in Facelets for bindings like this: #{obj.combo.eval(item)}. <br/> - obj - bean
     * name. <br/> - combo - property which return EntityCombo object. <br/> - item -
     * <ui:repeat var="item" items="combo.data"> M: eval returns property using expression, e.g. -
     * '#{item.name}'
     *
     * @param exp - expression for evaluation
     * @return object
     */
    Object eval(String exp);
}
