/*
 * Models a tax subject: whether it is a person, its identifiers, name, contact fields, three
 * addresses each with its own date, the creating user with a date, and an active flag, all on top
 * of ModelWithId's id. Jackson builds it through the annotated constructor, binding nested Address
 * and User objects from the address keys and user_id. Everything else is plain field access
 * through getters and setters.
 */
package net.zalvetix.ltfn.commons.old.models.taxsubject;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.old.models.address.Address;
import net.zalvetix.ltfn.commons.old.models.user.User;

public class TaxSubject extends ModelWithId {

    /**
     * This is a Boolean wrapper while the creator takes a primitive. So JSON always yields true or
     * false here (false when isperson is absent), but setPerson(null) can leave it null.
     */
    private Boolean person;
    private String kindIdn;
    /**
     * The present, permanent and post addresses each pair with the Date field of the same prefix.
     * Nothing here keeps a pair in step, so each setter changes only its own field.
     */
    private Address presentAddress;
    private Date presentAddressDate;
    private String idn;
    private Address permanentAddress;
    private String name;
    private Address postAddress;
    private Date postAddressDate;
    private Date userDate;
    /**
     * This is bound from the JSON key user_id, so that key must carry a value Jackson can bind to
     * User.
     */
    private User createUser;
    private Date permanentAddressDate;
    private String email;
    private String phone;
    private String note;
    private String pin;
    private boolean active;

    /**
     * Starts with the fixed id -987987987L, person null, active false and every other field null.
     */
    public TaxSubject() {
        super(-987987987L);
    }

    public TaxSubject(Long id) {
        super(id);
    }

    
    /**
     * Absent keys leave object fields null. isperson and isactiv are primitive parameters, so when
     * absent they become false under Jackson's defaults.
     */
    @JsonCreator
    public TaxSubject(
            @JsonProperty("taxsubject_id") Long id,
            @JsonProperty("isperson") boolean person,
            @JsonProperty("kind_idn") String kindIdn,
            @JsonProperty("present_clientaddr_id") Address presentAddress,
            @JsonProperty("present_addrdate") Date presentAddressDate,
            @JsonProperty("idn") String idn,
            @JsonProperty("permanent_clientaddr_id") Address permanentAddress,
            @JsonProperty("name") String name,
            @JsonProperty("post_clientaddr_id") Address postAddress,
            @JsonProperty("post_addrdate") Date postAddressDate,
            @JsonProperty("user_date") Date userDate,
            @JsonProperty("user_id") User createUser,
            @JsonProperty("permanent_addrdate") Date permanentAddressDate,
            @JsonProperty("e_mail") String email,
            @JsonProperty("telefon") String phone,
            @JsonProperty("note") String note,
            @JsonProperty("pin") String pin,
            @JsonProperty("isactiv") boolean active) {
        
        super(id);
        this.person = person;
        this.kindIdn = kindIdn;
        this.presentAddress = presentAddress;
        this.presentAddressDate = presentAddressDate;
        this.idn = idn;
        this.permanentAddress = permanentAddress;
        this.name = name;
        this.postAddress = postAddress;
        this.postAddressDate = postAddressDate;
        this.userDate = userDate;
        this.createUser = createUser;
        this.permanentAddressDate = permanentAddressDate;
        this.email = email;
        this.phone = phone;
        this.note = note;
        this.pin = pin;
        this.active = active;
    }

    /**
     * Returns the wrapper as stored, so a caller that unboxes it into a boolean throws
     * NullPointerException after setPerson(null).
     */
    public Boolean isPerson() {
        return person;
    }

    public void setPerson(Boolean person) {
        this.person = person;
    }

    public String getKindIdn() {
        return kindIdn;
    }

    public void setKindIdn(String kindIdn) {
        this.kindIdn = kindIdn;
    }

    public Address getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(Address presentAddress) {
        this.presentAddress = presentAddress;
    }

    /**
     * Each Date getter here returns the stored instance, not a copy, so changes made to it are
     * seen by this object.
     */
    public Date getPresentAddressDate() {
        return presentAddressDate;
    }

    public void setPresentAddressDate(Date presentAddressDate) {
        this.presentAddressDate = presentAddressDate;
    }

    public String getIdn() {
        return idn;
    }

    public void setIdn(String idn) {
        this.idn = idn;
    }

    public Address getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(Address permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Address getPostAddress() {
        return postAddress;
    }

    public void setPostAddress(Address postAddress) {
        this.postAddress = postAddress;
    }

    public Date getPostAddressDate() {
        return postAddressDate;
    }

    public void setPostAddressDate(Date postAddressDate) {
        this.postAddressDate = postAddressDate;
    }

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

    public Date getPermanentAddressDate() {
        return permanentAddressDate;
    }

    public void setPermanentAddressDate(Date permanentAddressDate) {
        this.permanentAddressDate = permanentAddressDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * Unlike isPerson, this never returns null, since active is primitive.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
