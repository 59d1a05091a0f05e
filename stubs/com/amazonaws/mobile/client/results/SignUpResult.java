// Stand-in for com.amazonaws.mobile.client.results.SignUpResult (library
// aws-android-sdk-mobile-client).
package com.amazonaws.mobile.client.results;

/**
 * Keeps the confirmation state with no getter, unlike the library's class, which offers
 * getConfirmationState.
 */
public class SignUpResult {
    private final boolean confirmationState;

    public SignUpResult(boolean confirmationState) {
        this.confirmationState = confirmationState;
    }
}
