// Stand-in for
// com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
// (library aws-android-sdk-cognitoidentityprovider): the user name and password to sign in with.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.Map;

public class AuthenticationDetails {
    private final String userId;
    private final String password;

    /**
     * Drops validationData, which the SDK keeps to send with sign-in.
     */
    public AuthenticationDetails(String userId, String password, Map<String, String> validationData) {
        this.userId = userId;
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }
}
