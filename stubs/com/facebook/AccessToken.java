// Stand-in for com.facebook.AccessToken (library facebook-core): the Facebook user's token. There
// is none until one is set (setCurrentAccessToken, as the SDK does after a login; a test may set
// one to stand for a Facebook account on the device).
package com.facebook;

import java.util.Date;

public class AccessToken {
    /**
     * The token is kept only in memory; the SDK also stores the current token and loads it again
     * in a new process.
     */
    private static volatile AccessToken current;

    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String token, String applicationId, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return expires.before(new Date());
    }
}
