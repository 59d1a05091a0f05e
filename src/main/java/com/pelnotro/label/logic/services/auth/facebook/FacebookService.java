/*
 * Keeps one shared FacebookService that sets the Facebook SDK's app ID and client token from
 * string resources and creates a callback manager. It also turns the SDK's current access token
 * into a login map keyed by the Graph domain. initialize() must run before getCallbackFBManager()
 * returns anything but null, while the token methods read the SDK's current token directly and do
 * not depend on it.
 */
package com.pelnotro.label.logic.services.auth.facebook;

import android.text.TextUtils;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;

import java.util.HashMap;
import java.util.Map;

public class FacebookService {
    private CallbackManager callbackFBManager;

    public static FacebookService getInstance() {
        return FacebookService.Loader.INSTANCE;
    }

    private static class Loader {
        /**
         * Created when Loader is first touched, which happens on the first getInstance() call, so
         * construction is lazy and thread-safe through class initialization.
         */
        static volatile FacebookService INSTANCE = new FacebookService();
    }

    private FacebookService() {

    }

    public void initialize() {
        FacebookSdk.setApplicationId(AppApplication.getContext().getString(R.string.facebook_app_id));
        FacebookSdk.setClientToken(AppApplication.getContext().getString(R.string.facebook_client_token));
        callbackFBManager = CallbackManager.Factory.create();
    }

    // Get FB access token
    public Map<String, String> getFacebookLogin() {
        Map<String, String> logins = new HashMap<>();

        AccessToken fbAccessToken = AccessToken.getCurrentAccessToken();

        if (fbAccessToken != null) {
            // Check Expiry
            if (!fbAccessToken.isExpired()) {
                // The map holds at most one entry and stays empty when there is no current token
                // or it has expired, so callers can test isEmpty().
                logins.put(getDomain(), fbAccessToken.getToken());
            }
        }

        return logins;
    }

    // Validate FB auth params
    public boolean isTokenExpired(String token) {
        if (!TextUtils.isEmpty(token)) {
            AccessToken fbAccessToken = AccessToken.getCurrentAccessToken();

            if (fbAccessToken != null) {
                if (token.equals(fbAccessToken.getToken())) {
                    return fbAccessToken.isExpired();
                }
            }
        }

        // Empty input, no current token or a token other than the SDK's current one all report
        // expired; only a matching token reports its real expiry.
        return true;
    }

    public CallbackManager getCallbackFBManager() {
        return callbackFBManager;
    }

    public String getDomain() {
        return "graph.facebook.com";
    }

}
