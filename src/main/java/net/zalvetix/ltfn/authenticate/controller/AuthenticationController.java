/*
 * REST endpoints under /token that look up an application session by the tokenid query parameter
 * and read that session's SessionBean. The /data endpoint returns the user key, the default DB
 * connection and the token data as JSON. The /verify endpoint only reports whether that session
 * holds token data. Both endpoints depend on ApplicationSessionManager having registered the
 * session under the token id beforehand.
 */
package net.zalvetix.ltfn.authenticate.controller;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpSession;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;

import net.zalvetix.ltfn.SessionBean;
import net.zalvetix.ltfn.authenticate.TokenDataUserData;
import net.zalvetix.ltfn.security.ApplicationSessionManager;
import net.zalvetix.ltfn.util.AppUtil;

@Path("/token")
public class AuthenticationController{
    @GET
    @Produces("application/json")
    @Path("/data")
    public TokenDataUserData getTokenData(@Context UriInfo info) throws IOException{
        List<String> tokenIds = info.getQueryParameters().get("tokenid");
        // Only the first tokenid value is used. A missing or empty parameter yields a null id,
        // which is passed on to the session lookup unchanged.
        String tokenId = tokenIds != null && tokenIds.size()>=1 ? tokenIds.get(0) : null;
        SessionBean sb = AppUtil.getSessionBeanFromSession(ApplicationSessionManager.getSession(tokenId));
        // Either no bean or a bean without a visit maps to HTTP 404, so the visit getters below
        // are not reached with a null visit.
        if (sb == null || sb.getVisit() == null) {
            throw new NotFoundException();
        }
        TokenDataUserData tokenDataUserData = new TokenDataUserData();
        tokenDataUserData.setUserKey(sb.getVisit().getCurUser().getOther());
        tokenDataUserData.setDefDbCon(sb.getVisit().getDefDbConn());
        tokenDataUserData.setTokenData(sb.getTokenData());
        return tokenDataUserData;
    }
    
    @GET
    @Produces("application/json")
    @Path("/verify")
    public Boolean verifyToken(@Context UriInfo info){
        List<String> tokenIds = info.getQueryParameters().get("tokenid");
        String tokenId = tokenIds != null && tokenIds.size()>=1 ? tokenIds.get(0) : null;
        
        // Unlike /data, this endpoint answers false instead of 404 when no session or no token
        // data is found.
        HttpSession session = ApplicationSessionManager.getSession(tokenId);
        if(session ==null){
            return false;
        } else{
            SessionBean sb = AppUtil.getSessionBeanFromSession(session);
            if(sb != null && sb.getTokenData() != null){
                return true;
            } else {
                return false;
            }
        }
    }
}
