/*
 * Holds whether the obligation for one register number is paid, built by Jackson from JSON or
 * filled through setters.
 */
package net.zalvetix.obligations.models.decl61x;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Decl61xObligationsResult {
    private String registerNo;
    private boolean paid;
    
    /**
     * Leaves registerNo null and paid false until the setters run.
     */
    public Decl61xObligationsResult(){
        
    }
    
    /**
     * Jackson reads the lowercase key "registerno" here, and an absent "paid" key yields false by
     * default.
     */
    @JsonCreator
    public Decl61xObligationsResult(@JsonProperty("registerno")String registerNo, 
            @JsonProperty("paid")boolean paid) {
        this.registerNo = registerNo;
        this.paid = paid;
    }

    public String getRegisterNo() {
        return registerNo;
    }

    public void setRegisterNo(String registerNo) {
        this.registerNo = registerNo;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
