package net.zalvetix.ltfn.commons.old.models.baldebtinst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * Data model holding three BigDecimal amounts for one instalment, keyed by "debtinstalment_id" in
 * JSON.
 */
public class BalDebtInst extends ModelWithId { 
    /**
     * Amounts are BigDecimal, so they keep the scale that was read and avoid binary rounding; any
     * of them is null when its key is absent.
     */
    private BigDecimal instSum;
    private BigDecimal interestSum;
    private BigDecimal discSum;
    /**
     * Create new instance with id -987987987L.
     */
    public BalDebtInst() {
        super(-987987987L);
    }
    /**
     * Create new instance with id.
     * 
     * @param id id
     */
    public BalDebtInst(Long id) {
        super(id);
    }
    
    /**
     * JSON keys are all-lowercase forms of the field names, e.g. "instsum" fills instSum.
     */
    @JsonCreator
    public BalDebtInst(
        @JsonProperty("debtinstalment_id") Long id,
        @JsonProperty("instsum") BigDecimal instSum,
        @JsonProperty("interestsum") BigDecimal interestSum,
        @JsonProperty("discsum") BigDecimal discSum
    ) {
        super(id);
        this.instSum = instSum;
        this.interestSum = interestSum;
        this.discSum = discSum;
    }
    /**
     * Get the value of instSum
     *
     * @return the value of instSum
     */
    public BigDecimal getInstSum() {
        return instSum;
    }

    /**
     * Set the value of instSum
     *
     * @param instSum new value of instSum
     */
    public void setInstSum(BigDecimal instSum) {
        this.instSum = instSum;
    }

    /**
     * Get the value of interestSum
     *
     * @return the value of interestSum
     */
    public BigDecimal getInterestSum() {
        return interestSum;
    }

    /**
     * Set the value of interestSum
     *
     * @param interestSum new value of interestSum
     */
    public void setInterestSum(BigDecimal interestSum) {
        this.interestSum = interestSum;
    }

    /**
     * Get the value of discSum
     *
     * @return the value of discSum
     */
    public BigDecimal getDiscSum() {
        return discSum;
    }

    /**
     * Set the value of discSum
     *
     * @param discSum new value of discSum
     */
    public void setDiscSum(BigDecimal discSum) {
        this.discSum = discSum;
    }
}
