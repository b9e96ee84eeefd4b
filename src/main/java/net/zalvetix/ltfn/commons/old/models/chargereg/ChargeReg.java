package net.zalvetix.ltfn.commons.old.models.chargereg;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * Data model for a charge register entry, with its code, name, an int flag and the ids of its
 * document type and debt kind.
 */
public class ChargeReg extends ModelWithId { 
    private long documentTypeId;
    private long kindDebtRegId;
    private String chargeCode;
    private String name;
    /**
     * Stored as an int flag rather than a boolean, so the raw numeric value from the input is kept
     * unchanged.
     */
    private int isActive;

    public ChargeReg() {
        super(-987987987L);
    }

    public ChargeReg(Long id) {
        super(id);
    }
    
    /**
     * "chargereg_id" fills the id, matching the key ChargePrice uses to refer to this type.
     */
    @JsonCreator
    public ChargeReg(
        @JsonProperty("chargereg_id") Long id, 
        @JsonProperty("documenttype_id") long documentTypeId,
        @JsonProperty("kinddebtreg_id") long kindDebtRegId,
        @JsonProperty("charge_code") String chargeCode,
        @JsonProperty("name") String name,
        @JsonProperty("isactive") int isActive
    ) {
        super(id);
        this.documentTypeId = documentTypeId;
        this.kindDebtRegId = kindDebtRegId;
        this.chargeCode = chargeCode;
        this.name = name;
        this.isActive = isActive;
    }

    /**
     * Get the value of documentTypeId
     *
     * @return the value of documentTypeId
     */
    public long getDocumentTypeId() {
        return documentTypeId;
    }

    /**
     * Set the value of documentTypeId
     *
     * @param documentTypeId new value of documentTypeId
     */
    public void setDocumentTypeId(long documentTypeId) {
        this.documentTypeId = documentTypeId;
    }


    /**
     * Get the value of kindDebtRegId
     *
     * @return the value of kindDebtRegId
     */
    public long getKindDebtRegId() {
        return kindDebtRegId;
    }

    /**
     * Set the value of kindDebtRegId
     *
     * @param kindDebtRegId new value of kindDebtRegId
     */
    public void setKindDebtRegId(long kindDebtRegId) {
        this.kindDebtRegId = kindDebtRegId;
    }

    /**
     * Get the value of chargeCode
     *
     * @return the value of chargeCode
     */
    public String getChargeCode() {
        return chargeCode;
    }

    /**
     * Set the value of chargeCode
     *
     * @param chargeCode new value of chargeCode
     */
    public void setChargeCode(String chargeCode) {
        this.chargeCode = chargeCode;
    }

    /**
     * Get the value of name
     *
     * @return the value of name
     */
    public String getName() {
        return name;
    }

    /**
     * Set the value of name
     *
     * @param name new value of name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the value of isActive
     *
     * @return the value of isActive
     */
    public int getIsActive() {
        return isActive;
    }

    /**
     * Set the value of isActive
     *
     * @param isActive new value of isActive
     */
    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }
}
