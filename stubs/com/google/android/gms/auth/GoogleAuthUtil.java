// Stand-in for com.google.android.gms.auth.GoogleAuthUtil (library play-services-auth): tokens for
// the Google accounts of this device, made as GoogleSignInAccount's ID tokens.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        // The scope is ignored, and an ID token is returned where the real call gives an OAuth
        // access token.
        return new GoogleSignInAccount(accountName).getIdToken();
    }
}
