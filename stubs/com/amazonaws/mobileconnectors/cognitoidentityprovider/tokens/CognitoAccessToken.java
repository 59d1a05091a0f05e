// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken
// (library aws-android-sdk-cognitoidentityprovider).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

public class CognitoAccessToken extends CognitoUserToken {
    public CognitoAccessToken(String token) {
        super(token);
    }
}
