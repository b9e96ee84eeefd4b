package net.zalvetix.ltfn.commons.old.models.baloverinst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * Data model holding a single BigDecimal amount, keyed by "oversubject_id" in JSON.
 */
public class BalOverInst extends ModelWithId { 
    private BigDecimal overSum ;
    /**
     * Create new instance with id -987987987L.
     */
    public BalOverInst() {
        super(-987987987L);
    }
    /**
     * Create new instance with id.
     * 
     * @param id id
     */
    public BalOverInst(Long id) {
        super(id);
    }
    
    /**
     * Both keys are optional in the input: an absent "oversum" leaves overSum null and an absent
     * "oversubject_id" passes a null id.
     */
    @JsonCreator
    public BalOverInst(
            @JsonProperty("oversubject_id") Long id, 
            @JsonProperty("oversum") BigDecimal overSum
    ) {
        super(id);
        this.overSum = overSum;
    }
    
    /**
     * Get the value of overSum
     *
     * @return the value of overSum
     */
    public BigDecimal getOverSum() {
        return overSum;
    }

    /**
     * Set the value of overSum
     *
     * @param overSum new value of overSum
     */
    public void setOverSum(BigDecimal overSum) {
        this.overSum = overSum;
    }
}
