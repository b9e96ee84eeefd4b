/*
 * Base class that gives helper subclasses a shared check on model instances.
 */
package net.zalvetix.ltfn.commons.helper;

import net.zalvetix.ltfn.commons.models.ModelWithId;

public class CommonHelper {

    /**
     * True only when the entity is non-null and its id is set.
     */
    protected static boolean isNotEmpty(final ModelWithId entity) {
        return (entity != null && entity.getId() != null);
    }
}
