/*
 * Carries one reason record: a municipality id, a document type id, and a kind, code and text,
 * with its id held by ModelWithId. Jackson builds it from snake_case JSON keys, two of which can
 * supply the id, and other code reads or changes it through plain getters and setters.
 */
package net.zalvetix.ltfn.commons.old.models.reasonreg;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class ReasonReg extends ModelWithId {

    /**
     * These two ids are primitive longs, so under Jackson's defaults a missing municipality_id or
     * documenttype_id arrives as 0 rather than null.
     */
    private long municipalityId;
    private long documentTypeId;
    private String reasonKind;
    private String reasonCode;
    private String reasonText;

    /**
     * Starts with the fixed id -987987987L, both ids at 0 and the three strings null.
     */
    public ReasonReg() {
        super(-987987987L);
    }

    public ReasonReg(Long id) {
        super(id);
    }

    @JsonCreator
    public ReasonReg(
            @JsonProperty("reasonreg_id") Long id,
            @JsonProperty("give_reasonreg_id") Long giveReasonRegId,
            @JsonProperty("municipality_id") long municipalityId,
            @JsonProperty("documenttype_id") long documentTypeId,
            @JsonProperty("reason_kind") String reasonKind,
            @JsonProperty("reason_code") String reasonCode,
            @JsonProperty("reason_text") String reasonText) {

        super(id);

        // The id is first taken from reasonreg_id, then replaced by give_reasonreg_id whenever
        // that key is present and not null. For example, reasonreg_id 5 with give_reasonreg_id 9
        // gives id 9, and reasonreg_id 5 alone gives 5.
        if (giveReasonRegId != null) {
            setId(giveReasonRegId);
        }
        this.municipalityId = municipalityId;
        this.documentTypeId = documentTypeId;
        this.reasonKind = reasonKind;
        this.reasonCode = reasonCode;
        this.reasonText = reasonText;
    }

    public long getMunicipalityId() {
        return municipalityId;
    }

    public void setMunicipalityId(long municipalityId) {
        this.municipalityId = municipalityId;
    }

    public long getDocumentTypeId() {
        return documentTypeId;
    }

    public void setDocumentTypeId(long documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public String getReasonKind() {
        return reasonKind;
    }

    public void setReasonKind(String reasonKind) {
        this.reasonKind = reasonKind;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonText() {
        return reasonText;
    }

    public void setReasonText(String reasonText) {
        this.reasonText = reasonText;
    }
}
