/*
 * Finishes a sign-in from an authorization code. It builds a User with the KEYCLOAK provider and
 * that code, then signs in through the legacy Amazon service. On success, KeycloakIntegration adds
 * extra data before onSignInRequest, and failures are posted to the UI thread.
 */
package com.pelnotro.label.gui.screens.signin.control;

import androidx.appcompat.app.AppCompatActivity;

import com.telranor.sdk.model.User;
import com.pelnotro.label.config.internal.LoginProviderType;
import com.pelnotro.label.logic.services.amazon.AmazonLegacyService;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.logic.services.auth.integrations.KeycloakIntegration;

public class SignInKeycloakControl extends SignInBaseControl {

  public SignInKeycloakControl(OnSignInCallback callback) {
    super(callback);

    // The integration is set up when the control is built, before onStart can call
    // addExtraDataToUser.
    KeycloakIntegration.getInstance().initKeycloakIntegration();
  }

  /**
   * onSignInStart fires before the Amazon sign-in begins. A new User is built on each call, so
   * repeated codes never share state.
   */
  public void onStart(final AppCompatActivity activity, String authCode) {
    onSignInStart();

    final User user = new User();
    user.setProvider(LoginProviderType.KEYCLOAK.getType());
    user.setAuthCode(authCode);

    AmazonSwitchManager.getInstance().getAmazonLegacyService().signIn(user, new AmazonLegacyService.AmazonLegacySignInListener() {
      @Override
      public void onSuccess() {
        User extendedUser = KeycloakIntegration.getInstance().addExtraDataToUser(user);
        onSignInRequest(extendedUser);
      }

      @Override
      public void onFailed(Throwable throwable) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            onSignInFailure(throwable);
          }
        });
      }
    });
  }

}
