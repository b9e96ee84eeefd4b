/*
 * Describes a document type by code, short and full names, and two term values held as plain
 * strings with no parsing. Jackson builds it from JSON through the annotated constructor. Two more
 * constructors create an empty instance or one carrying only an id.
 */
package net.zalvetix.ltfn.commons.old.models.documenttype;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class DocumentType extends ModelWithId {
    private String doccode;
    private String docname;
    private String giveTerm;
    private String workingTerm;
    private String fullName;

    /**
     * Uses the same fixed placeholder id as the no-arg constructors of DebtInstalment and
     * DebtSubject.
     */
    public DocumentType() {super(-987987987L);}

    /**
     * Sets only the id; all five strings stay null.
     */
    public DocumentType(Long documentTypeId) {super(documentTypeId);}

    /**
     * The key doccode matches the one DebtSubject maps to docCode. term_give and term_working land
     * in giveTerm and workingTerm, whose names reverse the word order of the keys.
     */
    @JsonCreator
    public DocumentType(@JsonProperty("documenttype_id")Long id
            ,@JsonProperty("doccode")String doccode
            ,@JsonProperty("docname")String docname
            ,@JsonProperty("term_give")String giveTerm
            ,@JsonProperty("term_working")String workingTerm
            ,@JsonProperty("fullname")String fullName) {
        super(id);
        this.doccode = doccode;
        this.docname = docname;
        this.giveTerm = giveTerm;
        this.workingTerm = workingTerm;
        this.fullName = fullName;
    }

    public String getDoccode() {
        return doccode;
    }

    public void setDoccode(String doccode) {
        this.doccode = doccode;
    }

    public String getDocname() {
        return docname;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public String getGiveTerm() {
        return giveTerm;
    }

    public void setGiveTerm(String giveTerm) {
        this.giveTerm = giveTerm;
    }

    public String getWorkingTerm() {
        return workingTerm;
    }

    public void setWorkingTerm(String workingTerm) {
        this.workingTerm = workingTerm;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
