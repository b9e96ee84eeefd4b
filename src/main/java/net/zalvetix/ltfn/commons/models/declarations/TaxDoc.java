/*
 * Holds one tax document record as a mutable bean: the municipality and tax subject it belongs to,
 * the numbers and dates of the document and of an external document, who entered and who received
 * it, its status, correction kind and tax period, plus several free-text notes. Jackson builds an
 * instance from JSON through the annotated constructor, binding each snake_case property to one
 * field. The two shorter constructors set only the id and leave every other field null or false.
 * After construction each field can be replaced on its own through its setter, and no check ties
 * one field to another.
 */
package net.zalvetix.ltfn.commons.models.declarations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.models.agent.Agent;
import net.zalvetix.ltfn.commons.models.decode.Decode;
import net.zalvetix.ltfn.commons.old.models.address.municipality.Municipality;
import net.zalvetix.ltfn.commons.old.models.documenttype.DocumentType;
import net.zalvetix.ltfn.commons.old.models.reasonreg.ReasonReg;
import net.zalvetix.ltfn.commons.old.models.taxsubject.TaxSubject;
import net.zalvetix.ltfn.commons.old.models.user.User;

/**
 * The id is held by ModelWithId and reached only through super; every field declared here is extra
 * data about the document.
 */
public class TaxDoc extends ModelWithId {
    /**
     * Although the JSON names for this field and the next end in "_id", the values are bound to
     * whole Municipality and TaxSubject objects, so the JSON must contain something Jackson can
     * turn into those types.
     */
    private Municipality municipality;
    private TaxSubject   taxSubject; 
    private Decode       kindDecl;
    /**
     * This number and the old one are plain strings with no format check, so leading zeros and
     * mixed characters are kept exactly as given.
     */
    private String       partidaNo;       
    private String       oldPartidaNo;       
    private DocumentType documentType;
    private String       docNo;            
    /**
     * In JSON this field is "docextno" and its date is "docext_date", with "ext" after "doc", so a
     * search for the field name will not find the JSON key.
     */
    private String       extDocNo;       
    private Date         docDate;        
    private Date         extDocDate;           
    /**
     * This is a second TaxSubject, set separately from taxSubject; nothing here requires the two
     * to match or differ.
     */
    private TaxSubject   empTaxSubject;  // emp_taxsubject_id 
    private String       empCertifier; // emp_certify        
    private Date         empEmissionDate; // emp_emissiondate  
    private ReasonReg    giveReason; // give_reasonreg_id 
    private User         user;   // user_id
    private Date         userDate; // user_date        
    /**
     * The receiving user and date are filled independently of user and userDate, so either pair
     * can be set while the other stays null.
     */
    private User         receiveUser; // receiver_user_id 
    private Date         receiveDate;  // receiver_date        
    private String       receiveNote;    
    private String       note;
    private Agent        sourceAgent;
    /**
     * Status, change date and close date are separate fields; setting a close date does not change
     * docStatus, and the reverse is also true.
     */
    private Decode       docStatus;    // docstatus      
    private Date         changeDate;      
    private Date         closeDate;      
    private Decode       kindCorrection;    // kind_correction    
    private String       locationDoc;    
    /**
     * Being a primitive, this flag is never null: it is false after either short constructor and,
     * under Jackson's default settings, false when "isinvalid" is missing from the JSON.
     */
    private boolean      invalid;      // isinvalid       
    /**
     * No order is enforced between the begin and end tax dates; an end before the begin is stored
     * as given.
     */
    private Date         beginTaxDate;    
    private Date         endTaxDate;    
    private String       closeNote;    
    private Decode       decl14to17; // decl14to17    
    private Date         secPassDate;    
    private String       additionalNote;  // additionalnote
    
    /**
     * Passes the fixed value -987987987L to the superclass instead of null, so every TaxDoc made
     * this way carries that same id until it is replaced.
     */
    public TaxDoc() {
       super(-987987987L);
    }
    /**
     * Only the id is set; a null Long is passed through to the superclass unchanged.
     */
    public TaxDoc(Long id) {
        super(id);
    }
    /**
     * Jackson matches parameters by their JSON names, not by position, so the order of the keys in
     * the input does not matter. Object properties that are missing arrive as null, while the
     * boolean arrives as false. The id is read from "taxdoc_id" and handed to ModelWithId, not
     * stored in this class.
     */
    @JsonCreator
    public TaxDoc(
        @JsonProperty("taxdoc_id")          Long           id,
        @JsonProperty("municipality_id")    Municipality   municipality,
        @JsonProperty("taxsubject_id")      TaxSubject     taxSubject, 
        @JsonProperty("kinddecl")           Decode         kindDecl, 
        @JsonProperty("partidano")          String         partidaNo,       
        @JsonProperty("old_partidano")      String         oldPartidaNo,
        @JsonProperty("documenttype_id")    DocumentType   documentType,
        @JsonProperty("docno")              String         docNo,            
        @JsonProperty("docextno")           String         extDocNo,       
        @JsonProperty("doc_date")           Date           docDate,        
        @JsonProperty("docext_date")        Date           extDocDate,           
        @JsonProperty("emp_taxsubject_id")  TaxSubject     empTaxSubject, 
        @JsonProperty("emp_certify")        String         empCertifier,        
        @JsonProperty("emp_emissiondate")   Date           empEmissionDate,
        @JsonProperty("give_reasonreg_id")  ReasonReg      giveReason, 
        @JsonProperty("user_id")            User           user,   
        @JsonProperty("user_date")          Date           userDate, 
        @JsonProperty("receiver_user_id")   User           receiveUser, 
        @JsonProperty("receiver_date")      Date           receiveDate,  
        @JsonProperty("receiver_note")      String         receiveNote,
        @JsonProperty("note")               String         note,      
        @JsonProperty("source_agent_id")    Agent          sourceAgent,    
        @JsonProperty("docstatus")          Decode         docStatus,    
        @JsonProperty("change_date")        Date           changeDate,      
        @JsonProperty("close_date")         Date           closeDate,      
        @JsonProperty("kind_correction")    Decode         kindCorrection,    
        @JsonProperty("location_doc")       String         locationDoc,    
        @JsonProperty("isinvalid")          boolean        invalid,      
        @JsonProperty("begintaxdate")       Date           beginTaxDate,    
        @JsonProperty("endtaxdate")         Date           endTaxDate,    
        @JsonProperty("closenote")          String         closeNote,    
        @JsonProperty("decl14to17")         Decode         decl14to17,    
        @JsonProperty("secpassdate")        Date           secPassDate,    
        @JsonProperty("additionalnote")     String         additionalNote
    ) {
        // Java requires the superclass call to come first, so the id is fixed before any of the
        // fields below are assigned.
        super(id);
        this.municipality = municipality;
        this.taxSubject = taxSubject;
        this.kindDecl = kindDecl;
        this.partidaNo = partidaNo;
        this.oldPartidaNo = oldPartidaNo;
        this.documentType = documentType;
        this.docNo = docNo;
        this.extDocNo = extDocNo;
        this.docDate = docDate;
        this.extDocDate = extDocDate;
        this.empTaxSubject = empTaxSubject;
        this.empCertifier = empCertifier;
        this.empEmissionDate = empEmissionDate;
        this.giveReason = giveReason;
        this.user = user;
        this.userDate = userDate;
        this.receiveUser = receiveUser;
        this.receiveDate = receiveDate;
        this.receiveNote = receiveNote;
        this.note = note;
        this.sourceAgent = sourceAgent;
        this.docStatus = docStatus;
        this.changeDate = changeDate;
        this.closeDate = closeDate;
        this.kindCorrection = kindCorrection;
        this.locationDoc = locationDoc;
        this.invalid = invalid;
        this.beginTaxDate = beginTaxDate;
        this.endTaxDate = endTaxDate;
        this.closeNote = closeNote;
        this.decl14to17 = decl14to17;
        this.secPassDate = secPassDate;
        this.additionalNote = additionalNote;
    }
    public Municipality getMunicipality() {
        return municipality;
    }
    public void setMunicipality(Municipality municipality) {
        this.municipality = municipality;
    }
    public TaxSubject getTaxSubject() {
        return taxSubject;
    }
    public void setTaxSubject(TaxSubject taxSubject) {
        this.taxSubject = taxSubject;
    }

    public Decode getKindDecl() {
        return kindDecl;
    }

    public void setKindDecl(Decode kindDecl) {
        this.kindDecl = kindDecl;
    }
    public String getPartidaNo() {
        return partidaNo;
    }
    public void setPartidaNo(String partidaNo) {
        this.partidaNo = partidaNo;
    }
    public String getOldPartidaNo() {
        return oldPartidaNo;
    }
    public void setOldPartidaNo(String oldPartidaNo) {
        this.oldPartidaNo = oldPartidaNo;
    }
    public DocumentType getDocumentType() {
        return documentType;
    }
    public void setDocumentType(DocumentType documentType) {
        this.documentType = documentType;
    }
    public String getDocNo() {
        return docNo;
    }
    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }
    public String getExtDocNo() {
        return extDocNo;
    }
    public void setExtDocNo(String extDocNo) {
        this.extDocNo = extDocNo;
    }
    /**
     * The Date fields store and return the caller's object itself, so changing a returned Date
     * through its setTime also changes this document's value.
     */
    public Date getDocDate() {
        return docDate;
    }
    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }
    public Date getExtDocDate() {
        return extDocDate;
    }
    public void setExtDocDate(Date extDocDate) {
        this.extDocDate = extDocDate;
    }
    public TaxSubject getEmpTaxSubject() {
        return empTaxSubject;
    }
    public void setEmpTaxSubject(TaxSubject empTaxSubject) {
        this.empTaxSubject = empTaxSubject;
    }
    public String getEmpCertifier() {
        return empCertifier;
    }
    public void setEmpCertifier(String empCertifier) {
        this.empCertifier = empCertifier;
    }
    public Date getEmpEmissionDate() {
        return empEmissionDate;
    }
    public void setEmpEmissionDate(Date empEmissionDate) {
        this.empEmissionDate = empEmissionDate;
    }
    public ReasonReg getGiveReason() {
        return giveReason;
    }
    public void setGiveReason(ReasonReg giveReason) {
        this.giveReason = giveReason;
    }
    public User getUser() {
        return user;
    }
    public void setUser(User user) {
        this.user = user;
    }
    public Date getUserDate() {
        return userDate;
    }
    public void setUserDate(Date userDate) {
        this.userDate = userDate;
    }
    public User getReceiveUser() {
        return receiveUser;
    }
    public void setReceiveUser(User receiveUser) {
        this.receiveUser = receiveUser;
    }
    public Date getReceiveDate() {
        return receiveDate;
    }
    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }
    public String getReceiveNote() {
        return receiveNote;
    }
    public void setReceiveNote(String receiveNote) {
        this.receiveNote = receiveNote;
    }
    public String getNote() {
        return note;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public Agent getSourceAgent() {
        return sourceAgent;
    }
    public void setSourceAgent(Agent sourceAgent) {
        this.sourceAgent = sourceAgent;
    }
    public Decode getDocStatus() {
        return docStatus;
    }
    public void setDocStatus(Decode docStatus) {
        this.docStatus = docStatus;
    }
    public Date getChangeDate() {
        return changeDate;
    }
    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }
    public Date getCloseDate() {
        return closeDate;
    }
    public void setCloseDate(Date closeDate) {
        this.closeDate = closeDate;
    }
    public Decode getKindCorrection() {
        return kindCorrection;
    }
    public void setKindCorrection(Decode kindCorrection) {
        this.kindCorrection = kindCorrection;
    }
    public String getLocationDoc() {
        return locationDoc;
    }
    public void setLocationDoc(String locationDoc) {
        this.locationDoc = locationDoc;
    }
    /**
     * Follows the bean naming pattern for booleans, "is" rather than "get", so bean tools see a
     * property named "invalid".
     */
    public boolean isInvalid() {
        return invalid;
    }
    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }
    public Date getBeginTaxDate() {
        return beginTaxDate;
    }
    public void setBeginTaxDate(Date beginTaxDate) {
        this.beginTaxDate = beginTaxDate;
    }
    public Date getEndTaxDate() {
        return endTaxDate;
    }
    public void setEndTaxDate(Date endTaxDate) {
        this.endTaxDate = endTaxDate;
    }
    public String getCloseNote() {
        return closeNote;
    }
    public void setCloseNote(String closeNote) {
        this.closeNote = closeNote;
    }
    /**
     * This getter and its setter keep the Decode exactly as received, without checking it against
     * any list of allowed values.
     */
    public Decode getDecl14to17() {
        return decl14to17;
    }
    public void setDecl14to17(Decode decl14to17) {
        this.decl14to17 = decl14to17;
    }
    /**
     * Like the other dates, this value may stay null; no method here fills it in automatically.
     */
    public Date getSecPassDate() {
        return secPassDate;
    }
    public void setSecPassDate(Date secPassDate) {
        this.secPassDate = secPassDate;
    }
    public String getAdditionalNote() {
        return additionalNote;
    }
    public void setAdditionalNote(String additionalNote) {
        // Replaces the previous note completely, and null is accepted, which clears it.
        this.additionalNote = additionalNote;
    }
   
}
