/*
 * Gets Google ID tokens for a login map keyed by the Google accounts domain, and checks whether a
 * token's JWT has expired. initialize() builds sign-in options that request an ID token and email,
 * then starts connecting a GoogleApiClient; the two getters call it when their field is still
 * null. getGoogleLogins() tries silent sign-in over that client first, then falls back to
 * AccountManager and GoogleAuthUtil for the named device account. blockingConnect(), await() and
 * GoogleAuthUtil.getToken() block the calling thread until they finish.
 */
package com.pelnotro.label.logic.services.auth.google;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.TextUtils;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleService {

    public static final int GOOGLE_SIGN_IN_REQUEST_CODE = 9001;

    private GoogleApiClient googleApiClient;
    private GoogleSignInOptions gso;

    public static GoogleService getInstance() {
        return GoogleService.Loader.INSTANCE;
    }

    private static class Loader {
        static volatile GoogleService INSTANCE = new GoogleService();
    }

    private GoogleService() {

    }

    public void initialize() {
        if (!TextUtils.isEmpty("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")) {
            gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build();

            googleApiClient = new GoogleApiClient.Builder(AppApplication.getContext())
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
            // connect() returns at once; getTokenForLogins() later calls blockingConnect() to wait
            // for the outcome.
            googleApiClient.connect();
        }
    }

    public Map<String, String> getGoogleLogins(String googleAccountName) {
        Map<String, String> logins = new HashMap<>();

        if (!TextUtils.isEmpty(googleAccountName)) {
            // The value may be null when neither path yields a token, so the map can hold the
            // domain key with a null value.
            logins.put(getDomain(), getTokenForLogins(googleAccountName));
        }

        return logins;
    }

    private String getTokenForLogins(String googleAccountName) {
        String googleIdToken = null;

        // A null client or an empty name skips both paths and returns null.
        if (getGoogleApiClient() != null && !TextUtils.isEmpty(googleAccountName)) {
            // Try to get an token without Google Action.
            ConnectionResult connectionResult = getGoogleApiClient().blockingConnect();
            if (connectionResult.isSuccess()) {
                // await() blocks until silent sign-in finishes; it yields an account without any
                // UI only if a prior sign-in with these options can be reused.
                GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.silentSignIn(getGoogleApiClient()).await();

                if (googleSignInResult.getSignInAccount() != null && googleSignInResult.getSignInAccount().getIdToken() != null) {
                    googleIdToken = googleSignInResult.getSignInAccount().getIdToken();
                    LogUtils.i("Google Login Silent.");
                }
                else {
                    // Silent sign-in gave no account or no ID token, so the device account is used
                    // instead.
                    googleIdToken = getTokenWithAccountManage(googleAccountName);
                    LogUtils.i("Google Login with Manage.");
                }
            }
            else {
                googleIdToken = getTokenWithAccountManage(googleAccountName);
                LogUtils.i("Google Login with Manage.");
            }
        }

        return googleIdToken;
    }

    private String getTokenWithAccountManage(String googleAccountName) {
        String token = null;

        try {
            AccountManager accountManager = AccountManager.get(AppApplication.getContext());
            if (accountManager != null) {
                Account[] accounts = accountManager.getAccountsByType("com.google");
                if (accounts.length > 0 && !TextUtils.isEmpty(googleAccountName)) {
                    for (Account account : accounts) {
                        // Only the device Google account whose name matches exactly is used; with
                        // no match the loop ends and token stays null.
                        if (googleAccountName.equals(account.name)) {
                            // The audience scope asks GoogleAuthUtil for an ID token for that
                            // client ID instead of an OAuth access token.
                            token = GoogleAuthUtil.getToken(AppApplication.getContext(), account.name, "audience:server:client_id:YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
                            break;
                        }
                    }
                }
            }

            LogUtils.i("Google Token: " + (token != null ? "obtained" : "none"));
        }
        catch (IOException | GoogleAuthException e) {
            // Failures are logged and the method returns null instead of throwing.
            AppExceptionManager.getInstance().logException(e);
        }

        return token;
    }

    // Validate Google auth params
    public boolean isTokenExpired(String token) {
        if (!TextUtils.isEmpty(token)) {
            String payloadJson = AppEncodeUtils.JWTBodyDecoded(token);
            try {
                JSONObject jsonObj = new JSONObject(payloadJson);
                // exp is in seconds and Date needs milliseconds, so an exp of 3600 becomes
                // 3,600,000 ms, one hour after the epoch.
                long expiration = jsonObj.getLong("exp") * 1000;

                Date expire = new Date(expiration);
                Date now = new Date();

                // before() is strict, so a token whose expiry equals the current millisecond still
                // counts as valid.
                return expire.before(now);

            }
            catch (JSONException e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }

        // Empty input, or a payload that is not JSON or lacks a numeric exp, counts as expired.
        return true;
    }

    public boolean isGooglePlayServicesAvailable() {
        // 0 is ConnectionResult.SUCCESS, so any other status, such as missing or outdated
        // services, returns false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppApplication.getInstance()) == 0;
    }

    public GoogleApiClient getGoogleApiClient() {
        // Builds and starts connecting the client on first use.
        if (googleApiClient == null) {
            initialize();
        }
        return googleApiClient;
    }

    public GoogleSignInOptions getGso() {
        if (gso == null) {
            initialize();
        }
        return gso;
    }

    public String getDomain() {
        return "accounts.google.com";
    }

}
