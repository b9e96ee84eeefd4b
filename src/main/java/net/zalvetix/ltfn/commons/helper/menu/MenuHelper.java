/*
 * Builds a user's visible menu list from three kinds of SYSTEM service calls: the full menu
 * catalogue, the user's groups from UserHelper, and each group's menu links. getUserMenus collects
 * the menu ids granted through any group, then prunes the catalogue down to those ids, keeping the
 * catalogue's order.
 */
package net.zalvetix.ltfn.commons.helper.menu;

import com.cc.rest.client.Requester;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.user.UserHelper;
import net.zalvetix.ltfn.commons.old.models.groupmenu.GroupMenu;
import net.zalvetix.ltfn.commons.old.models.menu.Menu;
import net.zalvetix.ltfn.commons.old.models.usergroup.UserGroup;

public class MenuHelper {

    public static List<Menu> getAllMenus() throws Exception {
        return SERVICES.SYSTEM.path(LTFN_PATHS.MENU)
                              .path(LTFN_PATHS.ALL)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsList(Menu.class);
    }

    public static List<Menu> getUserMenus(long userId) throws Exception {
        
        List<Menu> allMenus = getAllMenus();
        
        List<Long> userDelegatedMenuIds = new ArrayList<>();
        
        List<UserGroup> userGroups = UserHelper.getUserGroups(userId);
        // A user with no groups gets null rather than an empty list, so callers must check for
        // null.
        if (userGroups == null || userGroups.isEmpty()) {
            return null;
        }
        
        // The contains check keeps each id once, and a group whose menu list is null is skipped.
        // For example, groups granting {1,2} and {2,5} yield [1,2,5].
        for (UserGroup userGroup : userGroups) {
            List<GroupMenu> groupMenus = getGroupMenus(userGroup.getGroupRoleId());
            if (groupMenus != null) {
                for (GroupMenu groupMenu : groupMenus) {
                    if (!userDelegatedMenuIds.contains(groupMenu.getMenuId())) {
                        userDelegatedMenuIds.add(groupMenu.getMenuId());
                    }
                }
            }
        }
        // Removal goes through the iterator, which avoids a ConcurrentModificationException and
        // edits the fetched catalogue in place.
        Iterator<Menu> iterator = allMenus.iterator();
        while (iterator.hasNext()) {
            Menu menu = iterator.next();
            if (!userDelegatedMenuIds.contains(menu.getId())) {
                iterator.remove();
            }
        }
        return allMenus;
    }
    
    public static List<GroupMenu> getGroupMenus(long groupId) throws Exception {
        return SERVICES.SYSTEM.path(LTFN_PATHS.GROUP_MENUS)
                              .queryParam(LTFN_PARAMS.GROUP_ID, groupId)
                              .get(Requester.MEDIA_TYPE.JSON)
                              .getResponseAsList(GroupMenu.class);
    }
}
