// Stand-in for com.amazonaws.mobile.client.results.SignInResult (library
// aws-android-sdk-mobile-client).
package com.amazonaws.mobile.client.results;

public class SignInResult {
    private final SignInState signInState;

    public SignInResult(SignInState signInState) {
        this.signInState = signInState;
    }

    public SignInState getSignInState() {
        return signInState;
    }
}
