// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi (library play-services-auth):
// signed out until a sign-in succeeds. The sign-in activity is not on this device; its result names
// the chosen account in the extra AccountManager.KEY_ACCOUNT_NAME (a test answers the activity so),
// and a result without one is a cancelled sign-in. The signed-in account is kept in memory until
// signOut.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    /**
     * Kept in memory only, so a new process starts signed out. The real API remembers the last
     * signed-in account across restarts.
     */
    private volatile GoogleSignInAccount signedIn;

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String accountName = data != null ? data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) : null;
        if (accountName == null) return new GoogleSignInResult(null, new Status(12501, "Sign in cancelled"));
        signedIn = new GoogleSignInAccount(accountName);
        return new GoogleSignInResult(signedIn, new Status(0, null));
    }

    public PendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        GoogleSignInAccount account = signedIn;
        return new PendingResult<>(account != null ? new GoogleSignInResult(account, new Status(0, null))
                : new GoogleSignInResult(null, new Status(4, "Sign in required")));
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        signedIn = null;
        return new PendingResult<>(new Status(0, null));
    }
}
