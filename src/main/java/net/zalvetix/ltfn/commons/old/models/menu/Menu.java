package net.zalvetix.ltfn.commons.old.models.menu;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.zalvetix.ltfn.commons.models.ModelWithId;

/**
 * A menu entry; groups are granted menus by its id (GroupMenu).
 */
public class Menu extends ModelWithId {

    public Menu() {
        super(-987987987L);
    }

    /**
     * The id binds from the key "menurole_id"; a payload without that key gives a null id.
     */
    @JsonCreator
    public Menu(@JsonProperty("menurole_id") Long id) {
        super(id);
    }
}
