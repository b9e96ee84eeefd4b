/*
 * Holds one link between a menu role and a group role, read from the JSON keys menurole_id and
 * grouprole_id. Both ids are primitive longs, so an object from the no-argument constructor reads
 * 0 for each until a setter runs.
 */
package net.zalvetix.ltfn.commons.old.models.groupmenu;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class GroupMenu {

    private long menuId;
    private long groupId;
    
    public GroupMenu() {
    }
    
    @JsonCreator
    public GroupMenu(
            @JsonProperty("menurole_id") long menuId,
            @JsonProperty("grouprole_id") long groupId) {
        this.menuId = menuId;
        this.groupId = groupId;
    }

    public long getMenuId() {
        return menuId;
    }

    public void setMenuId(long menuId) {
        this.menuId = menuId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

}
