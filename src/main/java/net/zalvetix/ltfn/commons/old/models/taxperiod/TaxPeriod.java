package net.zalvetix.ltfn.commons.old.models.taxperiod;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * A tax period; the services find it by its year.
 */
public class TaxPeriod extends ModelWithId {

    public TaxPeriod() {
        super(-987987987L);
    }

    /**
     * Only "taxperiod_id" is read. The year the services search by is not a field of this class.
     */
    @JsonCreator
    public TaxPeriod(@JsonProperty("taxperiod_id") Long id) {
        super(id);
    }
}
