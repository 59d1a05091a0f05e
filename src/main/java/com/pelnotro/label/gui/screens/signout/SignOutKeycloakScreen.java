/*
 * Signs the user out of Keycloak through a browser custom tab, then handles the response when the
 * screen is started again with a data URI. Without intent data, onScreenReady opens the sign-out
 * URL in the browser package reported by CustomTabs and finishes at once. If no package is found,
 * it shows a dialog that leads to the Chrome store page. With intent data, the cached refresh
 * token is deleted, the static callback set by openScreen is notified, and the screen finishes.
 */
package com.pelnotro.label.gui.screens.signout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.SignOutKeycloakScreenBinding;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.auth.integrations.KeycloakIntegration;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

/**
 * Screen to sign out from Keycloak through a custom browser tab
 */

public class SignOutKeycloakScreen extends BaseScreen<SignOutKeycloakScreenBinding> {
  /**
   * Static because the instance that opens the tab finishes straight away, so another instance
   * handles the response and still needs the callback given to openScreen.
   */
  private static IOnSignOutDone iOnSignOutDone;

  public static void openScreen(IOnSignOutDone iOnSignOutDone) {
    SignOutKeycloakScreen.iOnSignOutDone = iOnSignOutDone;
    Intent intent = new Intent(getIntentContext(), SignOutKeycloakScreen.class);
    ActivityUtils.startActivity(intent);
  }

  @Override
  public SignOutKeycloakScreenBinding getContent() {
    return SignOutKeycloakScreenBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onBundle(Bundle bundle) {
  }

  @Override
  public void onScreenReady(SignOutKeycloakScreenBinding content) {
    // An intent carrying a data URI is treated as the sign-out response; an intent without one
    // starts the sign-out.
    if (getIntent().getData() == null) {
      String signOutUrl = KeycloakIntegration.getInstance().getSignOutUrl();
      String browserPackage = CustomTabs.getInstance().getBrowserPackage();
      if (!TextUtils.isEmpty(browserPackage)) addOpenChromeTabs(signOutUrl, browserPackage);
      else addMissingChromeTabs();
    } else addHandleAuthResponse(getIntent());
  }

  @Override
  public List<ListenerRegistration> getFirebaseListeners() {
    return null;
  }

  @Override
  public void onUserUpdate(User user) {
  }

  @Override
  public void onOrganizationUpdate(Organization organization) {
  }

  @Override
  public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
  }

  private void addOpenChromeTabs(String signOutUrl, String browserPackage) {
    CustomTabs.getInstance().openCustomTab(browserPackage, signOutUrl);
    // Finishes right after launching the tab; any response is handled by the data branch of
    // onScreenReady in a new start.
    finish();
  }

  private void addMissingChromeTabs() {
    // The dialog cannot be cancelled, so the only way on is the OK button, which always ends with
    // finish().
    AppDialogs.getInstance()
        .general(getString(R.string.browser_missing_title),
            getString(R.string.browser_missing_message))
        .withCancelable(false)
        .withPositiveButtonListener(getString(R.string.button_ok),
            new AppDialogs.OnButtonClickListener() {
              @Override
              public void onClick() {
                // If starting the store page fails, for example because no app can handle the
                // intent, the exception is logged and the screen still finishes.
                try {
                  AppApplication.getCompactActivity()
                      .startActivity(new Intent(Intent.ACTION_VIEW,
                          Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome")));
                } catch (Exception e) {
                  AppExceptionManager.getInstance()
                      .logException(e);
                }
                finish();
              }
            })
        .show();
  }

  private void addHandleAuthResponse(Intent intent) {
    // Repeats the caller's check. Without data nothing is deleted and no one is notified, but the
    // screen still finishes.
    if (intent != null && intent.getData() != null) {
      KeycloakIntegration.getInstance()
          .deleteRefreshTokenFromLocalCache();
      if (getOnSignOutDone() != null) getOnSignOutDone().onDone();
    }
    finish();
  }

  private IOnSignOutDone getOnSignOutDone() {
    return iOnSignOutDone;
  }

  public interface IOnSignOutDone { void onDone(); }
}
