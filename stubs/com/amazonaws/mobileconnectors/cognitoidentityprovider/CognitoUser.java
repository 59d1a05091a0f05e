// Stand-in for com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser (library
// aws-android-sdk-cognitoidentityprovider): a user of the in-memory pool. Sign-in checks the
// password and issues unsigned JWTs valid for an hour; a reset code is "sent" to the log (tag
// CognitoUser). The ...InBackground forms run later on the main Looper and call the handler there.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public class CognitoUser {
    private final CognitoUserPool pool;
    private final String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    /** The current session when it is still valid, else a sign-in with the details the handler gives. */
    public void getSession(AuthenticationHandler handler) {
        CognitoUserPool.Account account = userId != null ? CognitoUserPool.USERS.get(userId) : null;
        CognitoUserSession session = account != null ? account.session : null;
        // An expired session always asks the handler for the password again here, because this
        // stub keeps no refresh token; the SDK first tries to renew an expired session with the
        // user's refresh token.
        if (session != null && session.isValid() && userId.equals(CognitoUserPool.currentUserId)) {
            handler.onSuccess(session, null);
        } else {
            handler.getAuthenticationDetails(new AuthenticationContinuation(details -> signIn(details, handler)), userId);
        }
    }

    public void getSessionInBackground(AuthenticationHandler handler) {
        post(() -> getSession(handler));
    }

    public void signOut() {
        CognitoUserPool.Account account = userId != null ? CognitoUserPool.USERS.get(userId) : null;
        if (account != null) account.session = null;
        if (userId != null && userId.equals(CognitoUserPool.currentUserId)) CognitoUserPool.currentUserId = null;
    }

    public void resendConfirmationCodeInBackground(VerificationHandler handler) {
        post(() -> {
            CognitoUserPool.Account account = CognitoUserPool.USERS.get(userId);
            if (account == null) handler.onFailure(new UserNotFoundException("Username/client id combination not found."));
            else handler.onSuccess(new CognitoUserCodeDeliveryDetails(account.attributes.get("email"), "EMAIL", "email"));
        });
    }

    public void forgotPasswordInBackground(ForgotPasswordHandler handler) {
        post(() -> forgotPassword(handler));
    }

    public void forgotPassword(ForgotPasswordHandler handler) {
        CognitoUserPool.Account account = CognitoUserPool.USERS.get(userId);
        if (account == null) {
            handler.onFailure(new UserNotFoundException("Username/client id combination not found."));
            return;
        }
        account.resetCode = String.format("%06d", new SecureRandom().nextInt(1000000));
        Log.i("CognitoUser", "Password reset code for " + userId + ": " + account.resetCode);
        handler.getResetCode(new ForgotPasswordContinuation());
    }

    public void confirmPasswordInBackground(String verificationCode, String newPassword, ForgotPasswordHandler handler) {
        post(() -> confirmPassword(verificationCode, newPassword, handler));
    }

    public void confirmPassword(String verificationCode, String newPassword, ForgotPasswordHandler handler) {
        CognitoUserPool.Account account = CognitoUserPool.USERS.get(userId);
        if (account == null) handler.onFailure(new UserNotFoundException("Username/client id combination not found."));
        else if (account.resetCode == null) handler.onFailure(new ExpiredCodeException("Invalid code provided, please request a code again."));
        else if (!account.resetCode.equals(verificationCode)) handler.onFailure(new CodeMismatchException("Invalid verification code provided, please try again."));
        else if (newPassword == null || newPassword.length() < 8) {
            handler.onFailure(new InvalidPasswordException("Password did not conform with policy: Password not long enough"));
        } else {
            account.password = newPassword;
            account.resetCode = null;
            account.session = null;
            handler.onSuccess();
        }
    }

    private void signIn(AuthenticationDetails details, AuthenticationHandler handler) {
        CognitoUserPool.Account account = CognitoUserPool.USERS.get(details.getUserId());
        if (account == null) {
            handler.onFailure(new UserNotFoundException("User does not exist."));
        } else if (!account.password.equals(details.getPassword())) {
            handler.onFailure(new NotAuthorizedException("Incorrect username or password."));
        } else {
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> claims = new LinkedHashMap<>();
            claims.put("sub", account.sub);
            claims.put("cognito:username", details.getUserId());
            claims.put("iss", "https://cognito-idp.amazonaws.com/" + pool.userPoolId);
            claims.put("iat", now);
            claims.put("exp", now + 3600);
            claims.put("token_use", "access");
            String accessToken = jwt(claims);
            claims.put("token_use", "id");
            claims.put("aud", pool.clientId);
            claims.putAll(account.attributes);
            account.session = new CognitoUserSession(new CognitoIdToken(jwt(claims)), new CognitoAccessToken(accessToken));
            CognitoUserPool.currentUserId = details.getUserId();
            handler.onSuccess(account.session, null);
        }
    }

    private static String jwt(Map<String, Object> claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(new Gson().toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
