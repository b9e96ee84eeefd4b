/*
 * Carries one named configuration string for a single municipality as a mutable bean. Jackson
 * fills it through the annotated constructor, mapping the JSON keys municipality_id, name and
 * configvalue onto the fields, and the setters can change the same fields afterwards.
 */
package net.zalvetix.ltfn.commons.old.models.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Config {
    private long municipalityId;
    private String configName;
    private String configValue;

    /**
     * Leaves municipalityId at 0 and both strings null until the setters run.
     */
    public Config() {
    }

    @JsonCreator
    public Config(@JsonProperty("municipality_id")long municipalityId
           ,@JsonProperty("name")String configName
           ,@JsonProperty("configvalue")String configValue) {
        this.municipalityId = municipalityId;
        this.configName = configName;
        this.configValue = configValue;
    }

    public long getMunicipalityId() {
        return municipalityId;
    }

    public void setMunicipalityId(long municipalityId) {
        this.municipalityId = municipalityId;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
