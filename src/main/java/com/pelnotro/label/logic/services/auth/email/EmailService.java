/*
 * Builds the logins map that the Cognito identity pool accepts. It is keyed by the user pool
 * provider name and holds the ID token of the session that the user pool has cached for the email.
 * The handler leaves every interactive step empty, so a token is added only when the session is
 * restored without asking for a password. Failures are logged and leave the map empty. A separate
 * check reads a JWT's exp claim to decide whether the token has expired.
 */
package com.pelnotro.label.logic.services.auth.email;

import android.text.TextUtils;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.pelnotro.label.config.AppConfig;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.amazon.AmazonLegacyService;
import com.pelnotro.label.utils.decode.AppEncodeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Email sign-in for the legacy Cognito identity pool: the user pool session of the signed-in user
 * gives the ID token that the pool takes as its login.
 */
public class EmailService {

    private static class Loader {
        static volatile EmailService INSTANCE = new EmailService();
    }

    public static EmailService getInstance() {
        return Loader.INSTANCE;
    }

    private EmailService() {
    }

    /**
     * The user pool login of the given user, from the session the pool keeps for it. Empty when
     * there is no email or no valid session (signing in again needs the password, which is not
     * kept). Blocks, so it must not run on the main thread.
     */
    public Map<String, String> getEmailLogins(String email) {
        final Map<String, String> logins = new HashMap<>();
        if (!TextUtils.isEmpty(email)) {
            // The map is filled inside the handler, so it holds the token only if onSuccess ran
            // before getSession returned.
            AmazonLegacyService.getInstance().getCognitoUserPool().getUser(email).getSession(new AuthenticationHandler() {
                @Override
                public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                    logins.put(getDomain(), userSession.getIdToken().getJWTToken());
                }

                // Left empty because no password is kept: the continuation is never continued, and
                // no token is added on this path.
                @Override
                public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
                }

                @Override
                public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                }

                @Override
                public void authenticationChallenge(ChallengeContinuation continuation) {
                }

                @Override
                public void onFailure(Exception exception) {
                    AppExceptionManager.getInstance().logException(exception);
                }
            });
        }
        return logins;
    }

    /**
     * Empty or unreadable tokens count as expired; otherwise the JWT "exp" claim (seconds) decides.
     */
    public boolean isTokenExpired(String token) {
        try {
            // exp is in seconds and currentTimeMillis is in milliseconds, so exp is multiplied by
            // 1000. Example: for exp 100, the token counts as expired once the clock passes 100000
            // ms.
            return TextUtils.isEmpty(token)
                    || new JSONObject(AppEncodeUtils.JWTBodyDecoded(token)).getLong("exp") * 1000 < System.currentTimeMillis();
        } catch (JSONException e) {
            // A body that is not JSON, or that has no numeric exp, throws JSONException and is
            // treated as expired.
            return true;
        }
    }

    /**
     * Key of the user pool entry in the logins map.
     */
    public String getDomain() {
        return "cognito-idp." + AppConfig.REGION.getName() + ".amazonaws.com/YOUR_USER_POOL_ID";
    }
}
