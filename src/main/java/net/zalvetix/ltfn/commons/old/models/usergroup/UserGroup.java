/*
 * Pairs a user id with a group role id, bound from the JSON keys user_id and grouprole_id. It has
 * no id of its own and no ModelWithId base.
 */
package net.zalvetix.ltfn.commons.old.models.usergroup;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UserGroup {

    private long userId;
    private long groupRoleId;

    /**
     * Leaves both ids at 0 until the setters are called.
     */
    public UserGroup() {
    }

    @JsonCreator
    public UserGroup(
            @JsonProperty("user_id") long userId,
            @JsonProperty("grouprole_id") long groupRoleId) {
        this.userId = userId;
        this.groupRoleId = groupRoleId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getGroupRoleId() {
        return groupRoleId;
    }

    public void setGroupRoleId(long groupRoleId) {
        this.groupRoleId = groupRoleId;
    }
}
