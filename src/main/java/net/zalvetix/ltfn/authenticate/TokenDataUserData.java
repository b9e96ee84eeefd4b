/*
 * Holds what /token/data answers for a signed-in session; Jackson writes it through the getters,
 * so the JSON keys are userKey, defDbCon and tokenData.
 */
package net.zalvetix.ltfn.authenticate;

import token.ITokenData;

/**
 * The body of /token/data: the session user's key, default DB connection and token data.
 */
public class TokenDataUserData {

    private String userKey;
    private String defDbCon;
    /**
     * Written as an object whose data field carries the bytes in Base64, as TokenEndpointsTest
     * reads it back.
     */
    private ITokenData<byte[]> tokenData;

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getDefDbCon() {
        return defDbCon;
    }

    public void setDefDbCon(String defDbCon) {
        this.defDbCon = defDbCon;
    }

    public ITokenData<byte[]> getTokenData() {
        return tokenData;
    }

    public void setTokenData(ITokenData<byte[]> tokenData) {
        this.tokenData = tokenData;
    }
}
