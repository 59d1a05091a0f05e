// Stand-in for com.amazonaws.mobile.client.results.SignInState (library
// aws-android-sdk-mobile-client): the stand-in pool asks for no challenge, so sign-ins are DONE.
package com.amazonaws.mobile.client.results;

public enum SignInState {
    DONE
}
