package net.zalvetix.ltfn.commons.old.models.address.municipality;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.old.models.province.Province;

/**
 * Data model for a municipality, read from JSON through the annotated constructor; it can refer to
 * another Municipality as its parent.
 */
public class Municipality extends ModelWithId {
        
    private Province province;
    private String fullname;
    private String name;
    private String code;
    private String ebkCode;
    private String oldCode;
    private String url;
    /**
     * Self-reference to the same type, so a chain of parents can be followed; null when no parent
     * was given.
     */
    private Municipality parentMunicipality;
    private String ekatte;
    
    /**
     * With no id supplied, -987987987L is passed to the parent as the id, as in the other models
     * here.
     */
    public Municipality() {
        super(-987987987L);
    }

    public Municipality(Long id) {
        super(id);
    }

    public Municipality(Long id, String name) {
        super(id);
        this.name = name;
    }
        
    /**
     * The "province_id" and "parentmunicipality_id" keys are bound to whole Province and
     * Municipality objects, so Jackson must be able to build those types from whatever value sits
     * under these keys.
     */
    @JsonCreator
    public Municipality(
        @JsonProperty("municipality_id") long id, 
        @JsonProperty("province_id") Province province,
        @JsonProperty("fullname") String fullname,
        @JsonProperty("name") String name,
        @JsonProperty("code") String code,
        @JsonProperty("ebk_code") String ebkCode,
        @JsonProperty("old_code") String oldCode,
        @JsonProperty("url") String url,
        @JsonProperty("parentmunicipality_id") Municipality parentMunicipality,
        @JsonProperty("ekatte") String ekatte
    ) {
        super(id);
        this.province = province;
        this.fullname = fullname;
        this.name = name;
        this.code = code;
        this.ebkCode = ebkCode;
        this.oldCode = oldCode;
        this.url = url;
        this.parentMunicipality = parentMunicipality;
        this.ekatte = ekatte;
    }

    /**
     * Get the value of province
     *
     * @return the value of province
     */
    public Province getProvince() {
        return province;
    }

    /**
     * Set the value of province
     *
     * @param province new value of province
     */
    public void setProvince(Province province) {
        this.province = province;
    }

    /**
     * Get the value of fullname
     *
     * @return the value of fullname
     */
    public String getFullname() {
        return fullname;
    }

    /**
     * Set the value of fullname
     *
     * @param fullname new value of fullname
     */
    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the value of code
     *
     * @return the value of code
     */
    public String getCode() {
        return code;
    }

    /**
     * Set the value of code
     *
     * @param code new value of code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Get the value of ebkCode
     *
     * @return the value of ebkCode
     */
    public String getEbkCode() {
        return ebkCode;
    }

    /**
     * Set the value of ebkCode
     *
     * @param ebkCode new value of ebkCode
     */
    public void setEbkCode(String ebkCode) {
        this.ebkCode = ebkCode;
    }

    /**
     * Get the value of oldCode
     *
     * @return the value of oldCode
     */
    public String getOldCode() {
        return oldCode;
    }

    /**
     * Set the value of oldCode
     *
     * @param oldCode new value of oldCode
     */
    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }

    /**
     * Get the value of url
     *
     * @return the value of url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Set the value of url
     *
     * @param url new value of url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Get the value of parentMunicipality
     *
     * @return the value of parentMunicipality
     */
    public Municipality getParentMunicipality() {
        return parentMunicipality;
    }

    /**
     * Set the value of parentMunicipality
     *
     * @param parentMunicipality new value of parentMunicipality
     */
    public void setParentMunicipality(Municipality parentMunicipality) {
        this.parentMunicipality = parentMunicipality;
    }

    /**
     * Get the value of ekatte
     *
     * @return the value of ekatte
     */
    public String getEkatte() {
        return ekatte;
    }

    /**
     * Set the value of ekatte
     *
     * @param ekatte new value of ekatte
     */
    public void setEkatte(String ekatte) {
        this.ekatte = ekatte;
    }
}
