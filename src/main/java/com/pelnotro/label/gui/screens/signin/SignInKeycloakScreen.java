/*
 * Runs Keycloak sign-in in two roles, chosen by whether the launching intent carries a data URI.
 * Without one, it fetches the sign-in URL from KeycloakIntegration, opens it in a custom tab using
 * the detected browser package, and finishes. If no browser package is found, a non-cancelable
 * dialog opens a hard-coded web address and then finishes. With a data URI, the "code" query
 * parameter goes to SignInKeycloakControl, whose result reaches the base class's handlers with the
 * business flag set to false.
 */
package com.pelnotro.label.gui.screens.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.SignInKeycloakScreenBinding;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.signin.base.SignInBaseScreen;
import com.pelnotro.label.gui.screens.signin.control.SignInBaseControl;
import com.pelnotro.label.gui.screens.signin.control.SignInKeycloakControl;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.auth.integrations.KeycloakIntegration;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class SignInKeycloakScreen extends SignInBaseScreen<SignInKeycloakScreenBinding> {

    /**
     * No data URI is attached, so the screen starts in the role that opens the sign-in page.
     */
    public static void openScreen() {
        Intent intent = new Intent(getIntentContext(), SignInKeycloakScreen.class);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public SignInKeycloakScreenBinding getContent() {
        return SignInKeycloakScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(SignInKeycloakScreenBinding binding) {
        if (getIntent().getData() == null) {
            String signInUrl = KeycloakIntegration.getInstance().getSignInUrl();
            String browserPackage = CustomTabs.getInstance().getBrowserPackage();
            // An empty or null package name counts as no usable browser and leads to the dialog.
            if (!TextUtils.isEmpty(browserPackage)) {
                addOpenChromeTabs(signInUrl, browserPackage);
            } else {
                addMissingChromeTabs();
            }
        } else {
            addHandleAuthResponse(getIntent());
        }
    }

    private void addOpenChromeTabs(String url, String browserPackage) {
        CustomTabs.getInstance().openCustomTab(browserPackage, url);
        // The screen closes right after launching the tab. Only a later start that carries a data
        // URI reaches addHandleAuthResponse.
        finish();
    }

    private void addMissingChromeTabs() {
        AppDialogs.getInstance()
                .general(getString(R.string.browser_missing_title), getString(R.string.browser_missing_message))
                .withCancelable(false)
                .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Any exception from resolving the context or starting the view intent is
                        // logged, and the screen finishes either way.
                        try {
                            String url = "https://play.google.com/store/apps/details?id=com.android.chrome";
                            Context context = AppApplication.getCompactActivity();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            AppExceptionManager.getInstance().logException(e);
                        }
                        finish();
                    }
                })
                .show();
    }

    private void addHandleAuthResponse(Intent intent) {
        // A missing intent or URI is reported as an exception instead of being shown to the user,
        // and the screen closes.
        if (intent == null || intent.getData() == null) {
            AppExceptionManager.getInstance().sendException(new Exception("Keycloak login no data into sign in callback!"));
            finish();
            return;
        }
        // For a URI ending in "?code=abc", code is "abc". A URI without the parameter yields null,
        // which is caught by the check below.
        String code = intent.getData().getQueryParameter("code");
        if (TextUtils.isEmpty(code)) {
            AppExceptionManager.getInstance().sendException(new Exception("Keycloak login code is null or empty!"));
            finish();
            return;
        }
        LogUtils.i("Code received");
        // The empty onStart and onDone show no loader during the exchange, unlike the email
        // screen.
        SignInKeycloakControl control = new SignInKeycloakControl(new SignInBaseControl.OnSignInCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onDone() {

            }

            @Override
            public void onSuccess(User user) {
                onSuccessResponse(user, false);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only failure closes the screen here. Success is left entirely to
                // onSuccessResponse.
                onFailedResponse(throwable, false);
                finish();
            }
        });
        control.onStart(this, code);
    }

    @Override
    public void onBundle(Bundle bundle) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged statusChanged) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }
}
