// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (library
// play-services-auth): what a Google sign-in asks for; the stand-in's accounts always carry an
// e-mail address and an ID token.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        /**
         * The server client id is ignored, so the stub's tokens carry no aud claim naming it.
         */
        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
