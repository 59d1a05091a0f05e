// Stand-in for com.facebook.login.LoginManager (library facebook-login): there is no Facebook app
// or page here, so a login succeeds with the current token when one is set and valid (see
// AccessToken), and is cancelled otherwise. The result goes to the registered callback on the main
// Looper.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private volatile FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The callbackManager is ignored here. Results go straight to this callback, not through
     * CallbackManager.onActivityResult as with the real SDK.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken token = AccessToken.getCurrentAccessToken();
            if (callback == null) return;
            if (token != null && !token.isExpired()) callback.onSuccess(new LoginResult(token));
            else callback.onCancel();
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
