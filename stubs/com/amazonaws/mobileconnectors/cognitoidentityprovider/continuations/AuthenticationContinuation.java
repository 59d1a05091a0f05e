// Stand-in for
// com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
// (library aws-android-sdk-cognitoidentityprovider): a sign-in waiting for the user's details.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.function.Consumer;

public class AuthenticationContinuation {
    private final Consumer<AuthenticationDetails> signIn;
    private AuthenticationDetails authenticationDetails;

    public AuthenticationContinuation(Consumer<AuthenticationDetails> signIn) {
        this.signIn = signIn;
    }

    public void setAuthenticationDetails(AuthenticationDetails authenticationDetails) {
        this.authenticationDetails = authenticationDetails;
    }

    /** Signs in with the details set. */
    public void continueTask() {
        // Signs in on the calling thread, where the SDK can start a background thread.
        signIn.accept(authenticationDetails);
    }
}
