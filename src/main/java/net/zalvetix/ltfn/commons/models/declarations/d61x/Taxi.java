/*
 * Holds a taxi declaration's document id, period id and note, which Jackson maps from the JSON
 * keys taxdoc_id, taxperiod_id and note.
 */
package net.zalvetix.ltfn.commons.models.declarations.d61x;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class Taxi extends ModelWithId {

    private long taxDocId;
    private long taxPeriodId;
    private String note;

    /**
     * The no-arg and JSON constructors pass the same fixed id to ModelWithId. Only Taxi(Long)
     * takes the id from the caller.
     */
    public Taxi() {
        super(-987987987L);
    }

    public Taxi(Long id) {
        super(id);
    }

    /**
     * Jackson builds instances through this constructor. A missing id key yields 0 for these
     * primitive longs, and a missing note yields null.
     */
    @JsonCreator
    public Taxi(@JsonProperty("taxdoc_id") long taxDocId,
            @JsonProperty("taxperiod_id") long taxPeriodId,
            @JsonProperty("note") String note) {
        super(-987987987L);
        this.taxDocId = taxDocId;
        this.taxPeriodId = taxPeriodId;
        this.note = note;
    }

    public long getTaxDocId() {
        return taxDocId;
    }

    public void setTaxDocId(long taxDocId) {
        this.taxDocId = taxDocId;
    }

    public long getTaxPeriodId() {
        return taxPeriodId;
    }

    public void setTaxPeriodId(long taxPeriodId) {
        this.taxPeriodId = taxPeriodId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
