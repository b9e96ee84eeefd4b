/*
 * Models one instalment of a debt: its sequence number, due payment date, amount and interest
 * start date, tied by debtSubjectId to a parent record. Jackson builds it through the annotated
 * constructor from snake_case JSON keys, and the id goes to ModelWithId rather than to a field
 * here.
 */
package net.zalvetix.ltfn.commons.old.models.debtinstalment;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class DebtInstalment extends ModelWithId{
    private long debtSubjectId;
    private Integer instNo;
    private Date termPayDate;
    private BigDecimal instSum;
    private Date intBeginDate;

    /**
     * Passes the same fixed id that the no-arg constructors of DebtSubject and DocumentType use.
     * Every field here stays null, and debtSubjectId stays 0.
     */
    public DebtInstalment() {
        super(-987987987L);
    }

    /**
     * debtsubject_id is the same key DebtSubject uses for its own id. As a primitive long it
     * becomes 0 under Jackson's defaults when the key is absent, while the boxed fields become
     * null.
     */
    @JsonCreator
    public DebtInstalment(@JsonProperty("debtinstalment_id")Long id
          ,@JsonProperty("debtsubject_id")long debtSubjectId
          ,@JsonProperty("instno")Integer instNo
          ,@JsonProperty("termpay_date")Date termPayDate
          ,@JsonProperty("instsum")BigDecimal instSum
          ,@JsonProperty("intbegindate")Date intBeginDate) {
        super(id);
        this.debtSubjectId = debtSubjectId;
        this.instNo = instNo;
        this.termPayDate = termPayDate;
        this.instSum = instSum;
        this.intBeginDate = intBeginDate;
    }

    public long getDebtSubjectId() {
        return debtSubjectId;
    }

    public void setDebtSubjectId(long debtSubjectId) {
        this.debtSubjectId = debtSubjectId;
    }

    public Integer getInstNo() {
        return instNo;
    }

    public void setInstNo(Integer instNo) {
        this.instNo = instNo;
    }

    public Date getTermPayDate() {
        return termPayDate;
    }

    public void setTermPayDate(Date termPayDate) {
        this.termPayDate = termPayDate;
    }

    public BigDecimal getInstSum() {
        return instSum;
    }

    public void setInstSum(BigDecimal instSum) {
        this.instSum = instSum;
    }

    public Date getIntBeginDate() {
        return intBeginDate;
    }

    public void setIntBeginDate(Date intBeginDate) {
        this.intBeginDate = intBeginDate;
    }
}
