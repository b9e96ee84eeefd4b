/*
 * Checks user lookups and login verification, then how menus are collected from a user's groups. A
 * shallow load leaves nested municipality fields unset, while the full load fills the province and
 * the parent municipality. A login with a wrong password still returns a result, but its current
 * user is null instead of an exception being thrown.
 */
package net.zalvetix.ltfn.commons.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.zalvetix.ltfn.commons.StandInTest;
import net.zalvetix.ltfn.commons.helper.menu.MenuHelper;
import net.zalvetix.ltfn.commons.helper.user.UserHelper;
import net.zalvetix.ltfn.commons.old.models.menu.Menu;
import net.zalvetix.ltfn.commons.old.models.user.LoginResult;
import net.zalvetix.ltfn.commons.old.models.user.User;

/**
 * Users and menus.
 */
public class UsersAndMenusTest extends StandInTest {

    @Test
    public void usersAreLoadedByIdAndKeyAndCheckedAtLogin() throws Exception {
        assertEquals(2, UserHelper.getUserGroups(1L).size());
        User shallow = UserHelper.loadUser(1L);
        assertEquals("KEY-1", shallow.getOther());
        // loadUser leaves the municipality's fullname null here. The nested names below need
        // loadUserFull.
        assertNull(shallow.getMunicipality().getFullname());

        User full = UserHelper.loadUserFull(1L);
        assertEquals("Кюстендил", full.getMunicipality().getProvince().getName());
        assertEquals("Столична", full.getMunicipality().getParentMunicipality().getFullname());
        assertEquals(Long.valueOf(2), UserHelper.loadUserFull("KEY-2").getId());
        assertEquals("enc-1", UserHelper.getUserEncryptionKey("KEY-1"));

        LoginResult login = UserHelper.userVer("demo", "{Plovdiv}100%2B+ x");
        assertEquals("KEY-1", login.getCurUser().getOther());
        assertEquals("Кюстендил", login.getCurUser().getMunicipality().getFullname());
        // A failed login still yields a LoginResult; only its current user is null.
        assertNull(UserHelper.userVer("demo", "wrong").getCurUser());
    }

    @Test
    public void aUserGetsTheMenusOfAllGroupsAndNoneWithoutGroups() throws Exception {
        List<Long> ids = new ArrayList<>();
        for (Menu menu : MenuHelper.getUserMenus(1L)) {
            ids.add(menu.getId());
        }
        assertEquals(java.util.Arrays.asList(1L, 2L), ids);
        assertEquals(3, MenuHelper.getAllMenus().size());
        // User 2 gets null, not an empty list, which is the case the test name gives as a user
        // without groups.
        assertNull(MenuHelper.getUserMenus(2L));
    }
}
