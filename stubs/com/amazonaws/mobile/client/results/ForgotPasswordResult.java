// Stand-in for com.amazonaws.mobile.client.results.ForgotPasswordResult (library
// aws-android-sdk-mobile-client).
package com.amazonaws.mobile.client.results;

public class ForgotPasswordResult {
    private final ForgotPasswordState state;

    public ForgotPasswordResult(ForgotPasswordState state) {
        this.state = state;
    }

    public ForgotPasswordState getState() {
        return state;
    }
}
