package net.zalvetix.ltfn.commons.old.models.chargeprice;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * Data model for a charge value tied to a tax period, a municipality, a ChargeReg id and, if set,
 * a city.
 */
public class ChargePrice extends ModelWithId {
    /**
     * The three ids here are primitive long, so they default to 0 rather than null when not set;
     * cityId is a Long and can be null.
     */
    private long taxPeriodId;
    private long municipalityId;
    private long chargeRegId;
    /**
     * chargeValue and chargeValueMax are kept as given; nothing in this class checks that the
     * first does not exceed the second.
     */
    private BigDecimal chargeValue;
    private BigDecimal chargeValueMax;
    private Long cityId;
    public ChargePrice() {
        super(-987987987L);
    }

    public ChargePrice(Long id) {
        super(id);
    }
    
    /**
     * JSON keys are lowercase with underscores, e.g. "chargevalue_max" fills chargeValueMax and
     * "chargereg_id" fills chargeRegId.
     */
    @JsonCreator
    public ChargePrice(
        @JsonProperty("chargeprice_id") Long id, 
        @JsonProperty("taxperiod_id") long taxPeriodId,
        @JsonProperty("municipality_id") long municipalityId,
        @JsonProperty("chargereg_id") long chargeRegId,
        @JsonProperty("chargevalue") BigDecimal chargeValue,
        @JsonProperty("chargevalue_max") BigDecimal chargeValueMax,
        @JsonProperty("city_id") Long cityId
    ) {
        super(id);
        this.taxPeriodId = taxPeriodId;
        this.municipalityId = municipalityId;
        this.chargeRegId = chargeRegId;
        this.chargeValue = chargeValue;
        this.chargeValueMax = chargeValueMax;
        this.cityId = cityId;
    }

    /**
     * Get the value of taxPeriodId
     *
     * @return the value of taxPeriodId
     */
    public long getTaxPeriodId() {
        return taxPeriodId;
    }

    /**
     * Set the value of taxPeriodId
     *
     * @param taxPeriodId new value of taxPeriodId
     */
    public void setTaxPeriodId(long taxPeriodId) {
        this.taxPeriodId = taxPeriodId;
    }

    /**
     * Get the value of municipalityId
     *
     * @return the value of municipalityId
     */
    public long getMunicipalityId() {
        return municipalityId;
    }

    /**
     * Set the value of municipalityId
     *
     * @param municipalityId new value of municipalityId
     */
    public void setMunicipalityId(long municipalityId) {
        this.municipalityId = municipalityId;
    }

    /**
     * Get the value of chargeRegId
     *
     * @return the value of chargeRegId
     */
    public long getChargeRegId() {
        return chargeRegId;
    }

    /**
     * Set the value of chargeRegId
     *
     * @param chargeRegId new value of chargeRegId
     */
    public void setChargeRegId(long chargeRegId) {
        this.chargeRegId = chargeRegId;
    }

    
    /**
     * Get the value of chargeValue
     *
     * @return the value of chargeValue
     */
    public BigDecimal getChargeValue() {
        return chargeValue;
    }

    /**
     * Set the value of chargeValue
     *
     * @param chargeValue new value of chargeValue
     */
    public void setChargeValue(BigDecimal chargeValue) {
        this.chargeValue = chargeValue;
    }

    /**
     * Get the value of chargeValueMax
     *
     * @return the value of chargeValueMax
     */
    public BigDecimal getChargeValueMax() {
        return chargeValueMax;
    }

    /**
     * Set the value of chargeValueMax
     *
     * @param chargeValueMax new value of chargeValueMax
     */
    public void setChargeValueMax(BigDecimal chargeValueMax) {
        this.chargeValueMax = chargeValueMax;
    }

    /**
     * Get the value of cityId
     *
     * @return the value of cityId
     */
    public Long getCityId() {
        return cityId;
    }

    /**
     * Set the value of cityId
     *
     * @param cityId new value of cityId
     */
    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }
}
