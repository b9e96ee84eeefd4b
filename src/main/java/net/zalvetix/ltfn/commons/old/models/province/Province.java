/*
 * Holds a province's ekkate, name and code on top of the id kept by ModelWithId. Objects are built
 * from JSON through the Jackson creator, or built empty and filled through the setters.
 */
package net.zalvetix.ltfn.commons.old.models.province;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class Province extends ModelWithId {

    private String ekkate;
    private String name;
    private String code;

    /**
     * The no-argument form passes the fixed id -987987987L to ModelWithId rather than null, and
     * leaves all three strings null.
     */
    public Province() {
        super(-987987987L);
    }

    public Province(Long id) {
        super(id);
    }

    /**
     * The id comes from province_id, and under Jackson's defaults any absent key leaves its field
     * null.
     */
    @JsonCreator
    public Province(
            @JsonProperty("province_id") Long id,
            @JsonProperty("ekkate") String ekkate,
            @JsonProperty("name") String name,
            @JsonProperty("code") String code) {
        super(id);
        this.ekkate = ekkate;
        this.name = name;
        this.code = code;
    }

    public String getEkkate() {
        return ekkate;
    }

    public void setEkkate(String ekkate) {
        this.ekkate = ekkate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
