/*
 * Holds one record of three BigDecimal amounts tied to a tax subject, together with a register
 * kind id, a municipality id, a debt subject id and a text partida number. Jackson builds it
 * through the annotated constructor from keys such as oversubject_id and overpaysum. Other code
 * can instead build it with a shorter constructor and fill it through setters. No method adds,
 * validates or rounds the amounts; they are stored and returned exactly as given.
 */
package net.zalvetix.ltfn.commons.old.models.oversubject;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class OverSubject extends ModelWithId {
 
    /**
     * Primitive long, so under Jackson's default settings a missing or null kinddebtreg_id or
     * taxsubject_id arrives as 0 rather than null; code testing for an unset id must compare with
     * 0.
     */
    private long kindDebtRegId;
    private long taxSubjectId;
    /**
     * BigDecimal keeps the amounts exact in decimal, and because BigDecimal is immutable, callers
     * of the getters cannot change a stored amount in place, only replace it through a setter.
     */
    private BigDecimal overPaySum;
    private BigDecimal overInterestSum;
    private BigDecimal overCorSum;
    private String partidaNo;
    /**
     * Long wrappers, unlike the two ids above, so an absent municipality_id or debtsubject_id
     * stays null, and a caller unboxing the getter result must check for null first.
     */
    private Long municipalityId;
    private Long debtSubjectId;
    
    
    /**
     * Uses the fixed id shared with the other models' no-argument constructors; the two primitive
     * ids start at 0 and every other field at null.
     */
    public OverSubject() {
        super(-987987987L);
    }
    
    public OverSubject(Long id) {
        super(id);
    }
    
    @JsonCreator
    public OverSubject(
            @JsonProperty("oversubject_id") Long id,
            @JsonProperty("kinddebtreg_id") long kindDebtRegId,
            @JsonProperty("taxsubject_id") long taxSubjectId,
            @JsonProperty("overpaysum") BigDecimal overPaySum, 
            @JsonProperty("overinterestsum") BigDecimal overInterestSum, 
            @JsonProperty("overcorsum") BigDecimal overCorSum,  
            @JsonProperty("partidano") String partidaNo, 
            @JsonProperty("municipality_id") Long municipalityId,
            @JsonProperty("debtsubject_id") Long debtSubjectId
    ) {
        super(id);
        this.kindDebtRegId = kindDebtRegId;
        this.taxSubjectId = taxSubjectId;
        this.overPaySum = overPaySum;
        this.overInterestSum = overInterestSum;
        this.overCorSum = overCorSum;
        this.partidaNo = partidaNo;
        this.municipalityId = municipalityId;
        this.debtSubjectId = debtSubjectId;

    }

    public long getKindDebtRegId() {
        return kindDebtRegId;
    }

    public void setKindDebtRegId(long kindDebtRegId) {
        this.kindDebtRegId = kindDebtRegId;
    }

    public long getTaxSubjectId() {
        return taxSubjectId;
    }

    public void setTaxSubjectId(long taxSubjectId) {
        this.taxSubjectId = taxSubjectId;
    }

    public BigDecimal getOverPaySum() {
        return overPaySum;
    }

    public void setOverPaySum(BigDecimal overPaySum) {
        this.overPaySum = overPaySum;
    }

    public BigDecimal getOverInterestSum() {
        return overInterestSum;
    }

    public void setOverInterestSum(BigDecimal overInterestSum) {
        this.overInterestSum = overInterestSum;
    }

    public BigDecimal getOverCorSum() {
        return overCorSum;
    }

    public void setOverCorSum(BigDecimal overCorSum) {
        this.overCorSum = overCorSum;
    }

    public String getPartidaNo() {
        return partidaNo;
    }

    public void setPartidaNo(String partidaNo) {
        this.partidaNo = partidaNo;
    }

    public Long getMunicipalityId() {
        return municipalityId;
    }

    public void setMunicipalityId(Long municipalityId) {
        this.municipalityId = municipalityId;
    }

    public Long getDebtSubjectId() {
        return debtSubjectId;
    }

    public void setDebtSubjectId(Long debtSubjectId) {
        this.debtSubjectId = debtSubjectId;
    }
  
}
