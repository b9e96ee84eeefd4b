/*
 * Agent model carrying a code, an active flag and the tax subject it belongs to, with its id kept
 * by ModelWithId. Jackson builds it through the annotated constructor, which maps the reply's
 * column names and folds the subject's identifier and name, sent as separate columns, into the
 * nested TaxSubject.
 */
package net.zalvetix.ltfn.commons.models.agent;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.old.models.taxsubject.TaxSubject;

public class Agent extends ModelWithId {
    private Integer agentCode;
    private TaxSubject taxSubject;
    private boolean active;

    /**
     * Passes a fixed negative id to the base class instead of leaving it null.
     */
    public Agent() {
        super(-987987987L);
    }


    public Agent(Long id) {
        super(id);
    }

    @JsonCreator
    public Agent(
            @JsonProperty("agent_id") Long id,
            @JsonProperty("agent_code") Integer agentCode,
            @JsonProperty("taxsubject_id") TaxSubject taxSubject,
            @JsonProperty("tsidn") String taxSubjectIdn,
            @JsonProperty("tsname") String taxSubjectName,
            @JsonProperty("isactive") boolean active) {
        super(id);
        this.agentCode = agentCode;
        this.taxSubject = taxSubject;
        // The identifier and name are copied only when the subject column produced an object; with
        // no subject they are dropped.
        if (taxSubject != null) {
            this.taxSubject.setIdn(taxSubjectIdn);
            this.taxSubject.setName(taxSubjectName);
        }
        this.active = active;
    }

    public Integer getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(Integer agentCode) {
        this.agentCode = agentCode;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public TaxSubject getTaxSubject() {
        return taxSubject;
    }

    public void setTaxSubject(TaxSubject taxSubject) {
        this.taxSubject = taxSubject;
    }

}
