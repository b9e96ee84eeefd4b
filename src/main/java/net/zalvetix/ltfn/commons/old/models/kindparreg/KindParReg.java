package net.zalvetix.ltfn.commons.old.models.kindparreg;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * A kind of partida register; the services find it by its code.
 */
public class KindParReg extends ModelWithId {

    public KindParReg() {
        super(-987987987L);
    }

    /**
     * Only "kindparreg_id" is read here; the class holds no field but the id.
     */
    @JsonCreator
    public KindParReg(@JsonProperty("kindparreg_id") Long id) {
        super(id);
    }
}
