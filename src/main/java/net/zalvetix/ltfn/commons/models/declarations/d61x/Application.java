/*
 * Carries one application row of a 61X tax document between the services and the client. Jackson
 * builds it from snake_case keys through the annotated constructor, and the status arrives as a
 * nested Decode.
 */
package net.zalvetix.ltfn.commons.models.declarations.d61x;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.models.decode.Decode;

/**
 * An application filed with a 61X tax document; its items are ApplicationItems.
 */
public class Application extends ModelWithId {

    private Long taxDocId;
    private Decode status;
    private Long externalId;
    private String createdBy;

    /**
     * Without an id from a row, the id is set to a fixed negative value instead of being left
     * null.
     */
    public Application() {
        super(-987987987L);
    }

    public Application(Long id) {
        super(id);
    }

    /**
     * Jackson builds each incoming row with this constructor, and application_id fills the
     * inherited id; keys not named here, such as rowsCount, are set afterwards through the
     * setters.
     */
    @JsonCreator
    public Application(
            @JsonProperty("application_id") Long id,
            @JsonProperty("taxdoc_id") Long taxDocId,
            @JsonProperty("status") Decode status,
            @JsonProperty("external_id") Long externalId,
            @JsonProperty("created_by") String createdBy) {
        super(id);
        this.taxDocId = taxDocId;
        this.status = status;
        this.externalId = externalId;
        this.createdBy = createdBy;
    }

    public Long getTaxDocId() {
        return taxDocId;
    }

    public void setTaxDocId(Long taxDocId) {
        this.taxDocId = taxDocId;
    }

    public Decode getStatus() {
        return status;
    }

    public void setStatus(Decode status) {
        this.status = status;
    }

    public Long getExternalId() {
        return externalId;
    }

    public void setExternalId(Long externalId) {
        this.externalId = externalId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
