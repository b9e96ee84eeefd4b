package net.zalvetix.ltfn.commons.models.taxideclstatus;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Date;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * Data model for one taxi declaration's processing outcome, read from JSON through the annotated
 * constructor; the declaration text itself is kept as a raw string in declJson.
 */
public class TaxiDeclStatus extends ModelWithId {
    private Long taxDocId;
    private TAXI_DECLARATION_PROCESSING_STATUS status;
    private Date receiveDate;
    private String error;
    private String declJson;
    /**
     * Each constant carries a readable label and a numeric code; only the code is used when the
     * value is written to JSON.
     */
    public static enum TAXI_DECLARATION_PROCESSING_STATUS {       
        PROCESSING_ERROR ("processingError", 11),
        PROCESSED ("processedSuccessfully", 10),
        JSON_MAPPING_ERROR ("jsonMappingError", 99);
        private final String status;
        private final int statusCode;
        private TAXI_DECLARATION_PROCESSING_STATUS(String status, int statusCode) {
            this.status = status;
            this.statusCode = statusCode;
        }
        public String getStatus() {
            return this.status;
        }
        @JsonValue
        public String getStatusCode() {
            return String.valueOf(this.statusCode);
        }
    }
    /**
     * With no id supplied, -987987987L is passed to the parent as the id.
     */
    public TaxiDeclStatus() {
        super(-987987987L);
    }

    public TaxiDeclStatus(Long id) {
        super(id);
    }
    
    /**
     * JSON keys are snake_case and differ from the field names, e.g. "external_id" fills id and
     * "taxdoc_id" fills taxDocId; keys missing from the input arrive here as null.
     */
    @JsonCreator
    public TaxiDeclStatus(
        @JsonProperty("external_id") Long id,
        @JsonProperty("taxdoc_id") Long taxDocId,
        @JsonProperty("status") TAXI_DECLARATION_PROCESSING_STATUS status,
        @JsonProperty("receive_date") Date receiveDate,
        @JsonProperty("error") String error,
        @JsonProperty("decl_json") String declJson
    ) {
        super(id);
        this.taxDocId = taxDocId;
        this.status = status;
        this.receiveDate = receiveDate;
        this.error = error;
        this.declJson = declJson;
    }

    /**
     * Get the value of taxDocId
     *
     * @return the value of taxDocId
     */
    public Long getTaxDocId() {
        return taxDocId;
    }

    /**
     * Set the value of taxDocId
     *
     * @param taxDocId new value of taxDocId
     */
    public void setTaxDocId(Long taxDocId) {
        this.taxDocId = taxDocId;
    }

    /**
     * Get the value of status
     *
     * @return the value of status
     */
    public TAXI_DECLARATION_PROCESSING_STATUS getStatus() {
        return status;
    }

    /**
     * Set the value of status
     *
     * @param status new value of status
     */
    public void setStatus(TAXI_DECLARATION_PROCESSING_STATUS status) {
        this.status = status;
    }

    /**
     * Get the value of receiveDate
     *
     * @return the value of receiveDate
     */
    public Date getReceiveDate() {
        return receiveDate;
    }

    /**
     * Set the value of receiveDate
     *
     * @param receiveDate new value of receiveDate
     */
    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    /**
     * Get the value of error
     *
     * @return the value of error
     */
    public String getError() {
        return error;
    }

    /**
     * Set the value of error
     *
     * @param error new value of error
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * Get the value of declJson
     *
     * @return the value of declJson
     */
    public String getDeclJson() {
        return declJson;
    }

    /**
     * Set the value of declJson
     *
     * @param declJson new value of declJson
     */
    public void setDeclJson(String declJson) {
        this.declJson = declJson;
    } 
}
