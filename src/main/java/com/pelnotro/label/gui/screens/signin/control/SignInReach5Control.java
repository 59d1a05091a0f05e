/*
 * Finishes a sign-in from an authorization code. It builds a User with the REACH5 provider and
 * that code, then signs in through the legacy Amazon service. On success, Reach5Integration adds
 * extra data before onSignInRequest, and failures are posted to the UI thread.
 */
package com.pelnotro.label.gui.screens.signin.control;

import androidx.appcompat.app.AppCompatActivity;

import com.telranor.sdk.model.User;
import com.pelnotro.label.config.internal.LoginProviderType;
import com.pelnotro.label.logic.services.amazon.AmazonLegacyService;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.logic.services.auth.integrations.Reach5Integration;

public class SignInReach5Control extends SignInBaseControl {

  public SignInReach5Control(OnSignInCallback callback) {
    super(callback);

    // The integration is set up when the control is built, before onStart can call
    // addExtraDataToUser.
    Reach5Integration.getInstance().initReach5Integration();
  }

  /**
   * onSignInStart fires before the Amazon sign-in begins. A new User is built on each call, so
   * repeated codes never share state.
   */
  public void onStart(final AppCompatActivity activity, String authCode) {
    onSignInStart();

    final User user = new User();
    user.setProvider(LoginProviderType.REACH5.getType());
    user.setAuthCode(authCode);

    AmazonSwitchManager.getInstance().getAmazonLegacyService().signIn(user, new AmazonLegacyService.AmazonLegacySignInListener() {
      @Override
      public void onSuccess() {
        User extendedUser = Reach5Integration.getInstance().addExtraDataToUser(user);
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
