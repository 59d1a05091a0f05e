// Stand-in for com.amazonaws.mobile.client.AWSMobileClient (library aws-android-sdk-mobile-client):
// sign-in to the in-memory Cognito user pool of the CognitoUserPool stand-in, signed out until the
// app signs in through it, and the Cognito identity of the signed-in user (or of a guest) as the
// credentials provider. Users are added with signUp. Hosted sign-in pages (federated Facebook or
// Google) can't be shown here: showSignIn reports an error. Callbacks are called on the main
// Looper.
package com.amazonaws.mobile.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.ForgotPasswordState;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.mobile.client.results.Tokens;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.regions.Regions;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AWSMobileClient implements AWSCredentialsProvider {
    private static final AWSMobileClient INSTANCE = new AWSMobileClient();

    private final List<UserStateListener> listeners = new CopyOnWriteArrayList<>();
    private CognitoUserPool userPool;
    private CognitoCachingCredentialsProvider credentialsProvider;
    private String loginKey;
    private CognitoUserSession session;
    private String resetUserId;

    private AWSMobileClient() {
    }

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, AWSConfiguration configuration, Callback<UserStateDetails> callback) {
        if (configuration == null) {
            post(() -> callback.onError(new IllegalArgumentException("No AWS configuration")));
            return;
        }
        JSONObject pool = configuration.optJsonObject("CognitoUserPool");
        JSONObject identityPool = configuration.optJsonObject("CredentialsProvider");
        Regions region = Regions.fromName(pool.optString("Region"));
        userPool = new CognitoUserPool(context, pool.optString("PoolId"), pool.optString("AppClientId"), pool.optString("AppClientSecret"), null);
        loginKey = "cognito-idp." + region.getName() + ".amazonaws.com/" + pool.optString("PoolId");
        credentialsProvider = new CognitoCachingCredentialsProvider(context, identityPool.optString("PoolId"), region, new ClientConfiguration());
        UserStateDetails state = currentUserState();
        post(() -> callback.onResult(state));
    }

    public void addUserStateListener(UserStateListener listener) {
        listeners.add(listener);
    }

    /** Nothing waits for a sign-in here. */
    public void releaseSignInWait() {
    }

    public synchronized UserStateDetails currentUserState() {
        if (session == null) return new UserStateDetails(UserState.SIGNED_OUT, Collections.emptyMap());
        if (!session.isValid()) return new UserStateDetails(UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID, Collections.emptyMap());
        Map<String, String> details = new HashMap<>();
        details.put("provider", loginKey);
        details.put("token", session.getIdToken().getJWTToken());
        return new UserStateDetails(UserState.SIGNED_IN, details);
    }

    public String getIdentityId() {
        return credentialsProvider.getIdentityId();
    }

    @Override
    public AWSCredentials getCredentials() {
        return credentialsProvider.getCredentials();
    }

    @Override
    public void refresh() {
        credentialsProvider.refresh();
    }

    public synchronized Tokens getTokens() throws Exception {
        if (session == null) throw new Exception("No cached session.");
        return new Tokens(session.getAccessToken().getJWTToken(), session.getIdToken().getJWTToken());
    }

    /** Adds a confirmed user to the pool, with attributes such as "email". */
    public void signUp(String username, String password, Map<String, String> userAttributes,
                       Map<String, String> validationData, Callback<SignUpResult> callback) {
        try {
            // validationData goes unused here; the SDK sends it to the user pool with the sign-up
            // request.
            userPool.signUp(username, password, userAttributes);
            post(() -> callback.onResult(new SignUpResult(true)));
        } catch (Exception e) {
            post(() -> callback.onError(e));
        }
    }

    public void signIn(String username, String password, Map<String, String> validationData, Callback<SignInResult> callback) {
        userPool.getUser(username).getSession(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                setSession(userSession);
                post(() -> callback.onResult(new SignInResult(SignInState.DONE)));
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
                continuation.setAuthenticationDetails(new AuthenticationDetails(username, password, validationData));
                continuation.continueTask();
            }

            // Does nothing, so the callback is never called if a challenge comes; the SDK reports
            // SMS_MFA or another SignInState and waits for confirmSignIn.
            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
            }

            @Override
            public void onFailure(Exception exception) {
                post(() -> callback.onError(exception));
            }
        });
    }

    public void showSignIn(Activity activity, SignInUIOptions signInUIOptions, Callback<UserStateDetails> callback) {
        HostedUIOptions hostedUI = signInUIOptions.getHostedUIOptions();
        post(() -> callback.onError(new Exception("No hosted sign-in page"
                + (hostedUI != null ? " for " + hostedUI.getIdentityProvider() : "") + " on this device")));
    }

    public void signOut() {
        if (userPool == null) return;
        userPool.getCurrentUser().signOut();
        setSession(null);
    }

    public void resendSignUp(String username, Callback<SignUpResult> callback) {
        userPool.getUser(username).resendConfirmationCodeInBackground(new VerificationHandler() {
            @Override
            public void onSuccess(CognitoUserCodeDeliveryDetails details) {
                callback.onResult(new SignUpResult(true));
            }

            @Override
            public void onFailure(Exception exception) {
                callback.onError(exception);
            }
        });
    }

    public void forgotPassword(String username, Callback<ForgotPasswordResult> callback) {
        userPool.getUser(username).forgotPassword(forgotPasswordHandler(callback, () -> resetUserId = username));
    }

    /** Sets the new password of the user of the last forgotPassword call. */
    public void confirmForgotPassword(String password, String verificationCode, Callback<ForgotPasswordResult> callback) {
        userPool.getUser(resetUserId).confirmPassword(verificationCode, password, forgotPasswordHandler(callback, null));
    }

    private ForgotPasswordHandler forgotPasswordHandler(Callback<ForgotPasswordResult> callback, Runnable onCodeSent) {
        return new ForgotPasswordHandler() {
            @Override
            public void onSuccess() {
                post(() -> callback.onResult(new ForgotPasswordResult(ForgotPasswordState.DONE)));
            }

            @Override
            public void getResetCode(ForgotPasswordContinuation continuation) {
                onCodeSent.run();
                post(() -> callback.onResult(new ForgotPasswordResult(ForgotPasswordState.CONFIRMATION_CODE)));
            }

            @Override
            public void onFailure(Exception exception) {
                post(() -> callback.onError(exception));
            }
        };
    }

    /** Keeps the session, gives the identity the user pool login, and tells the listeners. */
    private void setSession(CognitoUserSession userSession) {
        synchronized (this) {
            session = userSession;
            if (userSession != null) credentialsProvider.setLogins(Collections.singletonMap(loginKey, userSession.getIdToken().getJWTToken()));
            else credentialsProvider.clear();
        }
        UserStateDetails state = currentUserState();
        for (UserStateListener listener : listeners) listener.onUserStateChanged(state);
    }

    private static void post(Runnable runnable) {
        // Runs every posted callback on the main thread; the SDK calls its callbacks on background
        // threads.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
