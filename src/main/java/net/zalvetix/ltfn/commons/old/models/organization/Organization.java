/*
 * Carries one organization record whose id lives in ModelWithId. The other fields are filled
 * either through the nine-argument constructor, whose parameters are bound to JSON keys, or
 * through the setters after one of the two shorter constructors. No method checks or converts a
 * value, and each getter returns the stored reference, which is null if it was never set.
 */
package net.zalvetix.ltfn.commons.old.models.organization;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.old.models.user.User;

public class Organization extends ModelWithId{
    
    private String idn;
    private String kindIdn;
    /**
     * Integer rather than int, so an absent value stays null and can be told apart from 0; the
     * same holds for kindSubject.
     */
    private Integer juridicalStatute;
    private Integer kindSubject;
    private String name;
    private String inputCode;
    private Date userDate;
    private User createUser;
    
    /**
     * Passes the fixed id -987987987L, the same value the no-argument constructors of OverSubject
     * and Person pass, so an instance has an id before any setter runs.
     */
    public Organization() {
        super(-987987987L);
    }

    public Organization(Long id) {
        super(id);
    }
    
    
    /**
     * The key taxsubject_id supplies the id handed to ModelWithId, and the key user_id is bound to
     * the createUser parameter, which is typed as a whole User object rather than a number.
     */
    public Organization(@JsonProperty("taxsubject_id") long id, 
            @JsonProperty("idn") String idn, 
            @JsonProperty("kind_idn") String kindIdn, 
            @JsonProperty("juridical_statute") Integer juridicalStatute,  
            @JsonProperty("kind_subject") Integer kindSubject, 
            @JsonProperty("name") String name, 
            @JsonProperty("input_code") String inputCode,
            @JsonProperty("user_date") Date userDate,
            @JsonProperty("user_id") User createUser){
        super(id);
        this.idn = idn;
        this.kindIdn = kindIdn;
        this.juridicalStatute = juridicalStatute;
        this.kindSubject = kindSubject;
        this.name = name;
        this.inputCode = inputCode;
        this.userDate = userDate;
        this.createUser = createUser;
    }

    public String getIdn() {
        return idn;
    }

    public void setIdn(String idn) {
        this.idn = idn;
    }

    public String getKindIdn() {
        return kindIdn;
    }

    public void setKindIdn(String kindIdn) {
        this.kindIdn = kindIdn;
    }

    public Integer getJuridicalStatute() {
        return juridicalStatute;
    }

    public void setJuridicalStatute(Integer juridicalStatute) {
        this.juridicalStatute = juridicalStatute;
    }

    public Integer getKindSubject() {
        return kindSubject;
    }

    public void setKindSubject(Integer kindSubject) {
        this.kindSubject = kindSubject;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    /**
     * Returns the stored mutable java.util.Date object itself, not a copy, so a caller that
     * changes it also changes this record.
     */
    public Date getUserDate() {
        return userDate;
    }

    public void setUserDate(Date userDate) {
        this.userDate = userDate;
    }

    public User getCreateUser() {
        return createUser;
    }

    public void setCreateUser(User createUser) {
        this.createUser = createUser;
    }
    
    
    
}
