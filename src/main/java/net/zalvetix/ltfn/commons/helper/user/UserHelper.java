/*
 * Talks to the system service for user data: group memberships, the plain user record, a fully
 * loaded user, a user's encryption key and login verification. The full loaders fetch the user by
 * numeric id or by user key, then replace the municipality reference with one loaded in full
 * through MunicipalityHelper. Login verification sends the credentials as query parameters and,
 * when the result names a current user, reloads that user in full by id, so one login triggers a
 * user lookup followed by a municipality lookup.
 */
package net.zalvetix.ltfn.commons.helper.user;

import com.cc.rest.client.Requester;

import java.util.List;

import net.zalvetix.ltfn.commons.appresources.LTFN_PARAMS;
import net.zalvetix.ltfn.commons.appresources.LTFN_PATHS;
import net.zalvetix.ltfn.commons.appresources.SERVICES;
import net.zalvetix.ltfn.commons.helper.CommonHelper;
import net.zalvetix.ltfn.commons.helper.municipality.MunicipalityHelper;
import net.zalvetix.ltfn.commons.old.models.user.LoginResult;
import net.zalvetix.ltfn.commons.old.models.user.User;
import net.zalvetix.ltfn.commons.old.models.usergroup.UserGroup;

public class UserHelper extends CommonHelper {

    public static List<UserGroup> getUserGroups(long userId) throws Exception {
        return SERVICES.SYSTEM
                .path(LTFN_PATHS.USER_GROUPS)
                .queryParam(LTFN_PARAMS.USER_ID, userId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsList(UserGroup.class);
    }

    public static User loadUser(long userId) throws Exception {
        return SERVICES.SYSTEM
                .path(LTFN_PATHS.USER).pathParam(userId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(User.class);
    }

    /**
     * Same request as loadUser, but the municipality is swapped for its fully loaded form when the
     * user has one; otherwise the user is returned as received.
     */
    public static User loadUserFull(long userId) throws Exception {
        User user = SERVICES.SYSTEM
                .path(LTFN_PATHS.USER).pathParam(userId)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(User.class);

        //Зареди общината
        if (isNotEmpty(user.getMunicipality())) {
            user.setMunicipality(MunicipalityHelper.loadMunicipalityFull(user.getMunicipality().getId()));
        }

        return user;
    }

    /**
     * Finds the user by key instead of id; the key travels as a query parameter on the user path
     * rather than as a path segment.
     */
    public static User loadUserFull(String userKey) throws Exception {
        User user = SERVICES.SYSTEM
                .path(LTFN_PATHS.USER).queryParam(LTFN_PARAMS.USER_KEY, userKey)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(User.class);

        //Зареди общината
        if (isNotEmpty(user.getMunicipality())) {
            user.setMunicipality(MunicipalityHelper.loadMunicipalityFull(user.getMunicipality().getId()));
        }

        return user;
    }

    public static String getUserEncryptionKey(String userKey) throws Exception {
        return SERVICES.SYSTEM
                .path(LTFN_PATHS.USER)
                .path(LTFN_PATHS.ENCRYPTION_KEY)
                .queryParam(LTFN_PARAMS.USER_KEY, userKey)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(String.class);
    }

    /**
     * The result's user is replaced by a fresh full load, so its fields and municipality come from
     * the user resource rather than from the verification response.
     */
    public static LoginResult userVer(String userName, String userPassword) throws Exception {
        LoginResult loginResult = SERVICES.SYSTEM
                .path(LTFN_PATHS.USER)
                .path(LTFN_PATHS.USERVER)
                .queryParam(LTFN_PARAMS.USERNAME, userName)
                .queryParam(LTFN_PARAMS.USER_PASSWORD, userPassword)
                .get(Requester.MEDIA_TYPE.JSON)
                .getResponseAsObject(LoginResult.class);

        if (isNotEmpty(loginResult.getCurUser())) {
            //Зареди потребителя
            loginResult.setCurUser(loadUserFull(loginResult.getCurUser().getId().longValue()));
        }

        return loginResult;
    }

}
