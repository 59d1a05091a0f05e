// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession (library
// aws-android-sdk-cognitoidentityprovider): the tokens of a signed-in user.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;

import java.util.Date;

public class CognitoUserSession {
    private final CognitoIdToken idToken;
    private final CognitoAccessToken accessToken;

    /**
     * Unlike the SDK's constructor, this one takes no refresh token, so the session cannot be
     * renewed.
     */
    public CognitoUserSession(CognitoIdToken idToken, CognitoAccessToken accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public CognitoIdToken getIdToken() {
        return idToken;
    }

    public CognitoAccessToken getAccessToken() {
        return accessToken;
    }

    public boolean isValid() {
        return new Date().before(idToken.getExpiration()) && new Date().before(accessToken.getExpiration());
    }
}
