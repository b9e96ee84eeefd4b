/*
 * Holds one person's record: name parts, identity document, two citizenships, death details, a
 * linked tax subject and the creating user. The annotated constructor takes twenty JSON keys and
 * converts only the isforeigner number to a boolean through DbUtil; every other value is stored as
 * passed. After construction each field is read and replaced independently through its own getter
 * and setter, with no checks that span fields.
 */
package net.zalvetix.ltfn.commons.old.models.person;

import net.zalvetix.ltfn.util.DbUtil;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.sql.Date;

import net.zalvetix.ltfn.commons.models.ModelWithId;
import net.zalvetix.ltfn.commons.old.models.taxsubject.TaxSubject;
import net.zalvetix.ltfn.commons.old.models.user.User;

public class Person extends ModelWithId {

    /**
     * Linked TaxSubject object, filled from the taxsubject_id key in the JSON constructor and
     * otherwise only through setTaxSubject.
     */
    private TaxSubject taxSubject;
    /**
     * Age is kept as text, not a number, so it is returned exactly as received and any arithmetic
     * on it needs parsing first.
     */
    private String age;
    /**
     * Stored as a boolean even though the JSON value is an int; setForeigner takes the boolean
     * directly and skips the int conversion used at construction.
     */
    private boolean foreigner;
    private String name;
    private String kindIdn;
    private String firstName;
    private String identDocKind;
    private String identDocNo;
    private String sirName;
    private String idn;
    private String familyName;
    /**
     * These dates are java.sql.Date, a subclass of java.util.Date, so a value from Organization's
     * java.util.Date fields must be converted before it can be set here, while the reverse
     * assignment works directly.
     */
    private Date identEmissionDate;
    /**
     * No code ties the second citizenship to the first, so either may be set alone.
     */
    private Long citizenship1CountryId;
    private Long citizenship2CountryId;
    private Long identRdvrId;
    private Date userDate;
    private User createUser;
    /**
     * The death date and deadActNo are independent fields; nothing requires both to be set
     * together or checks the date against any other date.
     */
    private Date deadDate;
    private String deadActNo;
    private String note;

    public Person() {
        super(-987987987L);
    }

    public Person(Long id) {
        super(id);
    }

    /**
     * Under Jackson's default settings a missing isforeigner key reaches this constructor as int
     * 0, which is then handed to IntToBool like any other value.
     */
    @JsonCreator
    public Person(@JsonProperty("taxsubject_id") TaxSubject taxSubject,
            @JsonProperty("age") String age,
            @JsonProperty("isforeigner") int isForeigner,
            @JsonProperty("name") String name,
            @JsonProperty("kind_idn") String kindIdn,
            @JsonProperty("firstname") String firstName,
            @JsonProperty("identdoc_kind") String identDocKind,
            @JsonProperty("identdocno") String identDocNo,
            @JsonProperty("sirname") String sirName,
            @JsonProperty("idn") String idn,
            @JsonProperty("family_name") String familyName,
            @JsonProperty("emission_date") Date identEmissionDate,
            @JsonProperty("citizenship1_country_id") Long citizenship1CountryId,
            @JsonProperty("citizenship2_country_id") Long citizenship2CountryId,
            @JsonProperty("rdvr_id") Long identRdvrId,
            @JsonProperty("user_date") Date userDate,
            @JsonProperty("user_id") User createUser,
            @JsonProperty("dead_date") Date deadDate,
            @JsonProperty("dead_actno") String deadActNo,
            @JsonProperty("note") String note) {
        super(-987987987L);
        this.taxSubject = taxSubject;
        this.age = age;
        // DbUtil.IntToBool turns the numeric flag into the boolean field, so isForeigner() exposes
        // a boolean, not the raw int.
        this.foreigner = new DbUtil().IntToBool(isForeigner);
        this.name = name;
        this.kindIdn = kindIdn;
        this.firstName = firstName;
        this.identDocKind = identDocKind;
        this.identDocNo = identDocNo;
        this.sirName = sirName;
        this.idn = idn;
        this.familyName = familyName;
        this.identEmissionDate = identEmissionDate;
        this.citizenship1CountryId = citizenship1CountryId;
        this.citizenship2CountryId = citizenship2CountryId;
        this.identRdvrId = identRdvrId;
        this.userDate = userDate;
        this.createUser = createUser;
        this.deadDate = deadDate;
        this.deadActNo = deadActNo;
        this.note = note;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public boolean isForeigner() {
        return foreigner;
    }

    public void setForeigner(boolean foreigner) {
        this.foreigner = foreigner;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKindIdn() {
        return kindIdn;
    }

    public void setKindIdn(String kindIdn) {
        this.kindIdn = kindIdn;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getIdentDocKind() {
        return identDocKind;
    }

    public void setIdentDocKind(String identDocKind) {
        this.identDocKind = identDocKind;
    }

    public String getIdentDocNo() {
        return identDocNo;
    }

    public void setIdentDocNo(String identDocNo) {
        this.identDocNo = identDocNo;
    }

    public String getSirName() {
        return sirName;
    }

    public void setSirName(String sirName) {
        this.sirName = sirName;
    }

    public String getIdn() {
        return idn;
    }

    public void setIdn(String idn) {
        this.idn = idn;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * Returns the stored Date object itself, so changes made by the caller reach this record; the
     * same holds for the other Date getters in this class.
     */
    public Date getIdentEmissionDate() {
        return identEmissionDate;
    }

    public void setIdentEmissionDate(Date identEmissionDate) {
        this.identEmissionDate = identEmissionDate;
    }

    /**
     * Returns the stored Long as it is, null when the key was absent.
     */
    public Long getCitizenship1CountryId() {
        return citizenship1CountryId;
    }

    public void setCitizenship1CountryId(Long citizenship1CountryId) {
        this.citizenship1CountryId = citizenship1CountryId;
    }

    /**
     * Null when the key was absent, as the first citizenship getter.
     */
    public Long getCitizenship2CountryId() {
        return citizenship2CountryId;
    }

    public void setCitizenship2CountryId(Long citizenship2CountryId) {
        this.citizenship2CountryId = citizenship2CountryId;
    }

    public Long getIdentRdvrId() {
        return identRdvrId;
    }

    public void setIdentRdvrId(Long identRdvrId) {
        this.identRdvrId = identRdvrId;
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

    public Date getDeadDate() {
        return deadDate;
    }

    public void setDeadDate(Date deadDate) {
        this.deadDate = deadDate;
    }

    public String getDeadActNo() {
        return deadActNo;
    }

    public void setDeadActNo(String deadActNo) {
        this.deadActNo = deadActNo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the linked TaxSubject as stored, so the object is shared with whoever set it or
     * deserialized it.
     */
    public TaxSubject getTaxSubject() {
        return taxSubject;
    }

    public void setTaxSubject(TaxSubject taxSubject) {
        this.taxSubject = taxSubject;
    }

}
