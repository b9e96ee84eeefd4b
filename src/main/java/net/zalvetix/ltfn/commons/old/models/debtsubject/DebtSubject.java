/*
 * Models one debt record: the tax subject, document, debt kind, tax period and municipality it
 * belongs to, the taxed period dates, the total value and tax, the instalment count, and the
 * fields parentDebtSubjectId, corrNo and typeCorr. There are two ways to build it. The annotated
 * constructor maps 26 snake_case JSON keys onto every field plus the id held in ModelWithId. The
 * shorter constructor builds a record in code with the fixed placeholder id and leaves seven
 * fields unset. Every field stays mutable through its setter.
 */
package net.zalvetix.ltfn.commons.old.models.debtsubject;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class DebtSubject extends ModelWithId{
    private long taxSubjectId;
    /**
     * Boxed, so it can hold null, unlike the primitive ids around it, which default to 0.
     */
    private Long documentId;
    private int kindDoc;
    private long kindDebtRegId;
    private long taxPeriodId;
    private String docCode;
    /**
     * Bound from the JSON key tax_begidate, spelled that way in the constructor below.
     */
    private Date taxBeginDate;
    private Date taxEndDate;
    /**
     * Amounts are BigDecimal, so decimal values keep their exact scale with no floating-point
     * rounding.
     */
    private BigDecimal totalVal;
    private BigDecimal totalTax;
    /**
     * calcDate, userDate, payDiscSum and the last four fields are set only by the JSON constructor
     * or by their setters; the shorter constructor leaves them null.
     */
    private Date calcDate;
    /**
     * Primitive int, so a JSON payload without inst_number yields 0 under Jackson's defaults
     * rather than null.
     */
    private int instNumber;
    private Date userDate;
    private long userId;
    private Long taxObjectId;
    private String partidaNo;
    private long municipalityId;
    private long kindParRegId;
    private BigDecimal payDiscSum;
    private String docNo;
    private Date docDate;
    /**
     * Has the same Long type as the id, so it can hold such an id value or stay null.
     */
    private Long parentDebtSubjectId;
    private Integer corrNo;
    private String typeCorr;
    private Long admRegionId;

    public DebtSubject() {
        super(-987987987L);
    }

    public DebtSubject(@JsonProperty("debtsubject_id")Long id
           ,@JsonProperty("taxsubject_id")long taxSubjectId
           ,@JsonProperty("document_id")Long documentId
           ,@JsonProperty("kinddoc")int kindDoc
           ,@JsonProperty("kinddebtreg_id")long kindDebtRegId
           ,@JsonProperty("taxperiod_id")long taxPeriodId
           ,@JsonProperty("doccode")String docCode
           ,@JsonProperty("tax_begidate")Date taxBeginDate
           ,@JsonProperty("tax_enddate")Date taxEndDate
           ,@JsonProperty("totalval")BigDecimal totalVal
           ,@JsonProperty("totaltax")BigDecimal totalTax
           ,@JsonProperty("calcdate")Date calcDate
           ,@JsonProperty("inst_number")int instNumber
           ,@JsonProperty("user_date")Date userDate
           ,@JsonProperty("user_id")long userId
           ,@JsonProperty("taxobject_id")Long taxObjectId
           ,@JsonProperty("partidano")String partidaNo
           ,@JsonProperty("municipality_id")long municipalityId
           ,@JsonProperty("kindparreg_id")long kindParRegId
           ,@JsonProperty("paydiscsum")BigDecimal payDiscSum
           ,@JsonProperty("docno")String docNo
           ,@JsonProperty("doc_date")Date docDate
           ,@JsonProperty("parent_debtsubject_id")Long parentDebtSubjectId
           ,@JsonProperty("corrno")Integer corrNo
           ,@JsonProperty("typecorr")String typeCorr
           ,@JsonProperty("admregion_id")Long admRegionId) {
        // The id goes to ModelWithId; a null id is passed through unchanged.
        super(id);
        this.taxSubjectId = taxSubjectId;
        this.documentId = documentId;
        this.kindDoc = kindDoc;
        this.kindDebtRegId = kindDebtRegId;
        this.taxPeriodId = taxPeriodId;
        this.docCode = docCode;
        this.taxBeginDate = taxBeginDate;
        this.taxEndDate = taxEndDate;
        this.totalVal = totalVal;
        this.totalTax = totalTax;
        this.calcDate = calcDate;
        this.instNumber = instNumber;
        this.userDate = userDate;
        this.userId = userId;
        this.taxObjectId = taxObjectId;
        this.partidaNo = partidaNo;
        this.municipalityId = municipalityId;
        this.kindParRegId = kindParRegId;
        this.payDiscSum = payDiscSum;
        this.docNo = docNo;
        this.docDate = docDate;
        this.parentDebtSubjectId = parentDebtSubjectId;
        this.corrNo = corrNo;
        this.typeCorr = typeCorr;
        this.admRegionId = admRegionId;
    }

    /**
     * Takes 18 values and omits the id, calcDate, userDate, payDiscSum, parentDebtSubjectId,
     * corrNo, typeCorr and admRegionId. Those seven fields stay null, and the id takes the fixed
     * placeholder.
     */
    public DebtSubject(long taxSubjectId
                      ,Long documentId
                      ,int kindDoc
                      ,long kindDebtRegId
                      ,long taxPeriodId
                      ,String docCode
                      ,Date taxBeginDate
                      ,Date taxEndDate
                      ,BigDecimal totalVal
                      ,BigDecimal totalTax
                      ,int instNumber
                      ,long userId
                      ,Long taxObjectId
                      ,String partidaNo
                      ,long municipalityId
                      ,long kindParRegId
                      ,String docNo
                      ,Date docDate) {
        // This is the same fixed id the no-arg constructor passes, so every record built this way
        // shares it.
        super(-987987987L);
        this.taxSubjectId = taxSubjectId;
        this.documentId = documentId;
        this.kindDoc = kindDoc;
        this.kindDebtRegId = kindDebtRegId;
        this.taxPeriodId = taxPeriodId;
        this.docCode = docCode;
        this.taxBeginDate = taxBeginDate;
        this.taxEndDate = taxEndDate;
        this.totalVal = totalVal;
        this.totalTax = totalTax;
        this.instNumber = instNumber;
        this.userId = userId;
        this.taxObjectId = taxObjectId;
        this.partidaNo = partidaNo;
        this.municipalityId = municipalityId;
        this.kindParRegId = kindParRegId;
        this.docNo = docNo;
        this.docDate = docDate;
    }

    public long getTaxSubjectId() {
        return taxSubjectId;
    }

    public void setTaxSubjectId(long taxSubjectId) {
        this.taxSubjectId = taxSubjectId;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public int getKindDoc() {
        return kindDoc;
    }

    public void setKindDoc(int kindDoc) {
        this.kindDoc = kindDoc;
    }

    public long getKindDebtRegId() {
        return kindDebtRegId;
    }

    public void setKindDebtRegId(long kindDebtRegId) {
        this.kindDebtRegId = kindDebtRegId;
    }

    public long getTaxPeriodId() {
        return taxPeriodId;
    }

    public void setTaxPeriodId(long taxPeriodId) {
        this.taxPeriodId = taxPeriodId;
    }

    public String getDocCode() {
        return docCode;
    }

    public void setDocCode(String docCode) {
        this.docCode = docCode;
    }

    public Date getTaxBeginDate() {
        return taxBeginDate;
    }

    public void setTaxBeginDate(Date taxBeginDate) {
        this.taxBeginDate = taxBeginDate;
    }

    public Date getTaxEndDate() {
        return taxEndDate;
    }

    public void setTaxEndDate(Date taxEndDate) {
        this.taxEndDate = taxEndDate;
    }

    public BigDecimal getTotalVal() {
        return totalVal;
    }

    public void setTotalVal(BigDecimal totalVal) {
        this.totalVal = totalVal;
    }

    public BigDecimal getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(BigDecimal totalTax) {
        this.totalTax = totalTax;
    }

    /**
     * Returns null for records built by the shorter constructor until setCalcDate is called.
     */
    public Date getCalcDate() {
        return calcDate;
    }

    public void setCalcDate(Date calcDate) {
        this.calcDate = calcDate;
    }

    public int getInstNumber() {
        return instNumber;
    }

    public void setInstNumber(int instNumber) {
        this.instNumber = instNumber;
    }

    /**
     * Returns null for records built by the shorter constructor until setUserDate is called.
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

    public String getPartidaNo() {
        return partidaNo;
    }

    public void setPartidaNo(String partidaNo) {
        this.partidaNo = partidaNo;
    }

    public long getMunicipalityId() {
        return municipalityId;
    }

    public void setMunicipalityId(long municipalityId) {
        this.municipalityId = municipalityId;
    }

    public long getKindParRegId() {
        return kindParRegId;
    }

    public void setKindParRegId(long kindParRegId) {
        this.kindParRegId = kindParRegId;
    }

    /**
     * Returns null, not zero, for records built by the shorter constructor, so callers doing
     * arithmetic must handle that case.
     */
    public BigDecimal getPayDiscSum() {
        return payDiscSum;
    }

    public void setPayDiscSum(BigDecimal payDiscSum) {
        this.payDiscSum = payDiscSum;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    /**
     * Returns null both when the JSON omits parent_debtsubject_id and for records built by the
     * shorter constructor.
     */
    public Long getParentDebtSubjectId() {
        return parentDebtSubjectId;
    }

    public void setParentDebtSubjectId(Long parentDebtSubjectId) {
        this.parentDebtSubjectId = parentDebtSubjectId;
    }

    /**
     * Boxed Integer, so absence shows as null rather than 0, unlike instNumber.
     */
    public Integer getCorrNo() {
        return corrNo;
    }

    public void setCorrNo(Integer corrNo) {
        this.corrNo = corrNo;
    }

    public String getTypeCorr() {
        return typeCorr;
    }

    public void setTypeCorr(String typeCorr) {
        this.typeCorr = typeCorr;
    }

    /**
     * Boxed like documentId, so it returns null when the JSON omits taxobject_id or the shorter
     * constructor received null.
     */
    public Long getTaxObjectId() {
        return taxObjectId;
    }

    public void setTaxObjectId(Long taxObjectId) {
        this.taxObjectId = taxObjectId;
    }

    /**
     * Returns null whenever the record came from the shorter constructor, since that constructor
     * never sets admRegionId.
     */
    public Long getAdmRegionId() {
        return admRegionId;
    }

    public void setAdmRegionId(Long admRegionId) {
        this.admRegionId = admRegionId;
    }


}
