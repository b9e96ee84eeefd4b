/*
 * Municipality model holding only an id; the no-argument constructor supplies a fixed negative id.
 */
package net.zalvetix.ltfn.commons.models.dbmunicipality;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class DBMunicipality extends ModelWithId {

    public DBMunicipality() {
        super(-987987987L);
    }

    public DBMunicipality(Long id) {
        super(id);
    }

}
