/*
 * Runs the app's start-up through AppStartObserver and, once it succeeds, starts the real-time
 * loads of the organization, the user, the segments and the offline mode before choosing where to
 * go. The choice reads the onboarding flag, then the sign-in state and the organization's sign-in
 * options, in that order. Every path except the main one clears the task before starting its
 * screen. The main path instead opens the main screen, then any tapped notification and any
 * dynamic-link destination over it. The splash finishes itself whichever screen is chosen.
 */
package com.pelnotro.label.gui.screens.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.pelnotro.label.config.internal.DeepLinkType;
import com.pelnotro.label.config.internal.NotificationsConfig;
import com.pelnotro.label.databinding.SplashScreenBinding;
import com.pelnotro.label.global.GlobalOfflineMode;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.intro.IntroScreen;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.signin.SignInKeycloakScreen;
import com.pelnotro.label.gui.screens.signin.SignInReach5Screen;
import com.pelnotro.label.gui.screens.signin.SignInScreen;
import com.pelnotro.label.logic.models.AppNotification;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.general.AppStartObserver;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.pelnotro.label.utils.send.AppExtraIntent;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

/**
 * Launcher: runs the app's start-up (organization, fonts, Amazon services, session, Firestore),
 * starts the real-time loads of the organization and the user, then opens the onboarding, the
 * sign-in or the main screen.
 */
public class SplashScreen extends BaseScreen<SplashScreenBinding> {

    @Override
    public SplashScreenBinding getContent() {
        return SplashScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBundle(Bundle bundle) {
    }

    @Override
    public void onScreenReady(SplashScreenBinding binding) {
        // Without a connection the offline screen or a closing dialog opens instead.
        if (AppConnectionCheck.getInstance().hasInternetConnection(true, true))
            addStart();
    }

    /**
     * A failed start only shows the base screen's error and opens no next screen, so the app stays
     * on the splash.
     */
    private void addStart() {
        new AppStartObserver(new BaseObs.BaseObsCallback<Success>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDone() {
            }

            @Override
            public void onSuccess(Success data) {
                // The start can finish after the screen was closed; returning then keeps the
                // global loads and screen changes from running for a screen that is gone.
                if (isFinishing()) return;
                // Firestore is ready once the chain succeeds, so the real-time loads start now.
                GlobalOrganization.getInstance().onInit();
                GlobalUser.getInstance().onInit();
                GlobalSegments.getInstance().onInit();
                GlobalOfflineMode.getInstance().onInit();
                // addOpenNextScreen reads GlobalOrganization and GlobalUser, which are initialised
                // just above.
                addOpenNextScreen();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onShowError(throwable);
            }
        });
    }

    /**
     * The onboarding until it was shown; then the main screen for a signed-in user or an
     * organization that lets users in without signing in, else the organization's sign-in.
     */
    private void addOpenNextScreen() {
        GlobalOrganization organization = GlobalOrganization.getInstance();
        Intent intent;
        // Example: with onboarding already shown, a signed-out user in an organization that offers
        // Reach5 and isn't business-only goes to the main screen. If that organization were
        // business-only, the same user would get the Reach5 sign-in.
        if (AppPreferences.getInstance().isShowOnboard()) {
            intent = new Intent(this, IntroScreen.class);
        } else if (GlobalUser.getInstance().isLogged(false)
                || ((organization.isReach5Available() || organization.isKeycloakAvailable()) && !organization.isOnlyBusiness())) {
            // This path starts its screens through ActivityUtils without the task-clearing flags,
            // and returns early so the shared start at the end is skipped.
            MainScreen.openScreen();
            addOpenNotification();
            // The destination of the dynamic link that opened the app, over the main screen too.
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(data -> DeepLinkType.getOpenIntent(data, destination -> {
                if (destination != null) ActivityUtils.startActivity(destination);
            }));
            finish();
            return;
        } else if (organization.isReach5Available()) {
            intent = new Intent(this, SignInReach5Screen.class);
        } else if (organization.isKeycloakAvailable()) {
            intent = new Intent(this, SignInKeycloakScreen.class);
        } else {
            // With neither Reach5 nor Keycloak, the email sign-in opens in business, fan or
            // combined mode. Business-only is tested first, so it wins if both only-flags are set.
            intent = SignInScreen.getIntent(organization.isOnlyBusiness() ? SignInScreen.SignInType.BUSINESS
                    : organization.isOnlyFan() ? SignInScreen.SignInType.FAN : SignInScreen.SignInType.FAN_AND_BUSINESS);
        }
        // NEW_TASK with CLEAR_TASK empties the task before the new screen starts, so back from the
        // sign-in or onboarding leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The screen of the notification that was tapped (SystemNotifications gives it in the intent),
     * opened over the main screen.
     */
    private void addOpenNotification() {
        String notification = getIntent().getStringExtra(AppExtraIntent.EXTRA_NOTIFICATION);
        // No notification extra means a normal launch, and nothing more is opened.
        if (TextUtils.isEmpty(notification)) return;
        // The extra holds the notification as JSON, read back into an AppNotification. A null
        // intent from the callback means there is nothing to open.
        NotificationsConfig.getOpenIntent(AppGson.getInstance().getGson().fromJson(notification, AppNotification.class), intent -> {
            if (intent != null) ActivityUtils.startActivity(intent);
        });
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {
    }

    @Override
    public void onOrganizationUpdate(Organization organization) {
    }

    @Override
    public void onUserUpdate(User user) {
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }
}
