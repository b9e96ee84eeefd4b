package net.zalvetix.ltfn.entitycombo;

import java.util.List;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.util.AppUtil;

/**
 *
 * T - type of entities
 */
public class EntityCombo<T extends ModelWithId> extends Combo<T> {

    private static final long serialVersionUID = -7997921201853652258L;
    private final boolean emptyField;
    /**
     * Hides the inherited data field, so getData here and in the base always return this list and
     * the inherited field stays null.
     */
    private final List<T> data;
    private EntityComboEvalValue evalValue = new EntityComboEvalValue() {

        @Override
        public Object eval(String exp) {
            //M: set expression - '#{item.name}'
            exp = "#{item." + exp + "}";
            // The expression is resolved against whatever the current EL context binds to "item",
            // so this only gives a row value inside an iteration that defines that variable;
            // "name" becomes "#{item.name}".
            return AppUtil.getValueForExpression(exp);
        }
    };

    public EntityCombo(boolean emptyField, List<T> data) {
        this.data = data;
        this.emptyField = emptyField;
    }

    public EntityCombo(List<T> data) {
        this(true, data);
    }

    public List<T> getData() {
        return data;
    }

    public T getById(long id) {
        // Throws NullPointerException when the list is null; null entries are skipped and the
        // first matching id wins.
        for (T t : getData()) {
            if (t != null && t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * Method for use in Facelets for bindings like this: #{obj.combo.eval(item)}. <br/> - obj - bean
     * name. <br/> - combo - property which return EntityCombo object. <br/> - item -
     * <ui:repeat var="item" items="combo.data"> M: eval returns property using expression, e.g. -
     * '#{item.name}'
     *
     * @param exp - expression for evaluation
     * @return object
     */
    public Object eval(String exp) {
        return evalValue.eval(exp);
    }

    public EntityComboEvalValue getEvalValue() {
        return evalValue;
    }

    public void setEvalValue(EntityComboEvalValue evalValue) {
        this.evalValue = evalValue;
    }

    public boolean isEmptyField() {
        return emptyField;
    }
}
