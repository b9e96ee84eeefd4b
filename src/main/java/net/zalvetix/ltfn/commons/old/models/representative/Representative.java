/*
 * Describes a representative linked to tax subjects, with identity fields (kindIdn, idn, name,
 * representative number), an input code, a status, and the user id and date recorded with it.
 * Jackson fills it through the annotated constructor from snake_case keys. The getters and setters
 * give plain field access with no checks or conversion.
 */
package net.zalvetix.ltfn.commons.old.models.representative;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class Representative extends ModelWithId {

    /**
     * taxSubjectId and reprTaxSubjectId are separate ids, taken from taxsubject_id and
     * reprtaxsubj_id. Being primitives, they read 0 when the key is absent, as does userId.
     */
    private long taxSubjectId;
    private String kindIdn;
    private String idn;
    private String name;
    private String representativeNo;
    private String inputCode;
    /**
     * This is a java.util.Date, so JSON user_date must be in a form the ObjectMapper in use can
     * turn into a Date.
     */
    private Date userDate;
    private long userId;
    private String statusRepr;
    private long reprTaxSubjectId;

    /**
     * Starts with the fixed id -987987987L; every object field is null and every long is 0.
     */
    public Representative() {
        super(-987987987L);
    }

    public Representative(Long id) {
        super(id);
    }

    @JsonCreator
    public Representative(
            @JsonProperty("representative_id") Long id,
            @JsonProperty("taxsubject_id") long taxSubjectId,
            @JsonProperty("kind_idn") String kindIdn,
            @JsonProperty("idn") String idn,
            @JsonProperty("name") String name,
            @JsonProperty("representativeno") String representativeNo,
            @JsonProperty("input_code") String inputCode,
            @JsonProperty("user_date") Date userDate,
            @JsonProperty("user_id") long userId,
            @JsonProperty("statusrepr") String statusRepr,
            @JsonProperty("reprtaxsubj_id") long reprTaxSubjectId) {
        
        // representative_id goes to ModelWithId as a Long, so an absent key passes null there.
        super(id);
        this.taxSubjectId = taxSubjectId;
        this.kindIdn = kindIdn;
        this.idn = idn;
        this.name = name;
        this.representativeNo = representativeNo;
        this.inputCode = inputCode;
        this.userDate = userDate;
        this.userId = userId;
        this.statusRepr = statusRepr;
        this.reprTaxSubjectId = reprTaxSubjectId;
    }

    public long getTaxSubjectId() {
        return taxSubjectId;
    }

    public void setTaxSubjectId(long taxSubjectId) {
        this.taxSubjectId = taxSubjectId;
    }

    public String getKindIdn() {
        return kindIdn;
    }

    public void setKindIdn(String kindIdn) {
        this.kindIdn = kindIdn;
    }

    public String getIdn() {
        return idn;
    }

    public void setIdn(String idn) {
        this.idn = idn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRepresentativeNo() {
        return representativeNo;
    }

    public void setRepresentativeNo(String representativeNo) {
        this.representativeNo = representativeNo;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it changes this object; setUserDate
     * likewise keeps the caller's instance.
     */
    public Date getUserDate() {
        return userDate;
    }

    public void setUserDate(Date userDate) {
        this.userDate = userDate;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getStatusRepr() {
        return statusRepr;
    }

    public void setStatusRepr(String statusRepr) {
        this.statusRepr = statusRepr;
    }

    public long getReprTaxSubjectId() {
        return reprTaxSubjectId;
    }

    public void setReprTaxSubjectId(long reprTaxSubjectId) {
        this.reprTaxSubjectId = reprTaxSubjectId;
    }
}
