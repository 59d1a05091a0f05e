// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken
// (library aws-android-sdk-cognitoidentityprovider).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

public class CognitoIdToken extends CognitoUserToken {
    public CognitoIdToken(String token) {
        super(token);
    }
}
