/*
 * Holds one item of an Application: its register number, validity period, declared tax amount,
 * sequence number, status, permission details, an optional parent item and an external number.
 * Jackson builds an instance from JSON through the annotated constructor, while the other two
 * constructors set only the id. Items can form a chain through the parent field, each one holding
 * the whole parent object rather than its id.
 */
package net.zalvetix.ltfn.commons.models.declarations.d61x;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.models.decode.Decode;

public class ApplicationItem extends ModelWithId {
    
    /**
     * Bound from "application_id" but typed as a whole Application, so the JSON must supply an
     * object Jackson can turn into that type.
     */
    private Application application;
    private String      registerNo;
    private Date        beginDate;
    private Date        endDate;
    /**
     * BigDecimal keeps the declared amount as an exact decimal, for example 12.30 with its scale,
     * and is null when missing, unlike the primitive fields.
     */
    private BigDecimal  declaredTax;                 // decl_tax
    /**
     * Being a primitive int, this is 0 after the short constructors and, under Jackson's default
     * settings, 0 when "seq_no" is absent, so a real 0 cannot be told apart from a missing one.
     */
    private int         seqNo;                   // seq_no
    private Decode      status; 
    private String      permissionNo;
    private Date        permissionDate;
    /**
     * This field has the same type as its own class, so a nested JSON object is read recursively;
     * an item without a parent keeps null, and walking up the parents stops there.
     */
    private ApplicationItem parentApplicationItem;   // parent_application_item_id
    /**
     * Primitive long, so it reads as 0 rather than null when the JSON does not supply it.
     */
    private long        externalId;                  // external_id
    private String      createdBy;
 
    /**
     * Uses the same fixed id, -987987987L, as the TaxDoc no-argument constructor.
     */
    public ApplicationItem() {
        super(-987987987L);
    }
    
    public ApplicationItem(Long id) {
        super(id);
    }
    
    /**
     * The parameter named internalId is read from "application_item_id" and becomes the id held in
     * ModelWithId.
     */
    @JsonCreator
    public ApplicationItem(
        @JsonProperty("application_item_id")       Long internalId,
        @JsonProperty("application_id")            Application application,   
        @JsonProperty("registerno")                String registerNo,
        @JsonProperty("begin_date")                Date beginDate,
        @JsonProperty("end_date")                  Date endDate,
        @JsonProperty("decl_tax")                  BigDecimal declaredTax,
        @JsonProperty("seq_no")                    int seqNo,
        @JsonProperty("status")                    Decode status,
        @JsonProperty("permission_no")             String permissionNo,
        @JsonProperty("permission_date")           Date permissionDate,
        @JsonProperty("parent_application_item_id") ApplicationItem parentApplicationItem,
        @JsonProperty("external_id")               long externalId,
        @JsonProperty("created_by")                String createdBy
    ) {
        super(internalId);
        this.application = application;
        this.registerNo = registerNo;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.declaredTax = declaredTax;
        this.seqNo = seqNo;
        this.status = status;
        this.permissionNo = permissionNo;
        this.permissionDate = permissionDate;
        this.parentApplicationItem = parentApplicationItem;
        this.externalId = externalId;
        this.createdBy = createdBy;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public String getRegisterNo() {
        return registerNo;
    }

    public void setRegisterNo(String registerNo) {
        this.registerNo = registerNo;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public BigDecimal getDeclaredTax() {
        return declaredTax;
    }

    public void setDeclaredTax(BigDecimal declaredTax) {
        this.declaredTax = declaredTax;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public Decode getStatus() {
        return status;
    }

    public void setStatus(Decode status) {
        this.status = status;
    }

    public String getPermissionNo() {
        return permissionNo;
    }

    public void setPermissionNo(String permissionNo) {
        this.permissionNo = permissionNo;
    }

    public Date getPermissionDate() {
        return permissionDate;
    }

    public void setPermissionDate(Date permissionDate) {
        this.permissionDate = permissionDate;
    }

    /**
     * Returns the stored parent object itself, so changes made through it also affect the item it
     * belongs to.
     */
    public ApplicationItem getParentApplicationItem() {
        return parentApplicationItem;
    }

    public void setParentApplicationItem(ApplicationItem parentApplicationItem) {
        this.parentApplicationItem = parentApplicationItem;
    }

    public long getExternalId() {
        return externalId;
    }

    /**
     * Any long value is accepted as it is, with no check against other items.
     */
    public void setExternalId(long externalId) {
        this.externalId = externalId;
    }
    
    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
