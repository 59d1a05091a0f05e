/*
 * Signs a user in with Google through one of two routes chosen by isBFanSSOAvailable. One is a
 * Cognito hosted UI in a custom-tabs browser, whose token claims fill the user. The other is the
 * Google Sign-In intent, launched through the screen's BaseResult, whose account is copied into
 * the user before a legacy Amazon sign-in. Both routes fill the single User held by the control
 * and report through onSignInStart, onSignInRequest and onSignInFailure from the base class. A
 * missing browser or missing Play services shows an install dialog instead.
 */
package com.pelnotro.label.gui.screens.signin.control;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.HostedUIOptions;
import com.amazonaws.mobile.client.SignInUIOptions;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.LoginExternalProviderType;
import com.pelnotro.label.config.internal.LoginProviderType;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.result.BaseResult;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.logic.services.amazon.AmazonLegacyService;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.logic.services.auth.google.GoogleService;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import org.json.JSONObject;

public class SignInGoogleControl extends SignInBaseControl {

  /**
   * Both routes use this one User and fill it in place.
   */
  private final User user;

  public SignInGoogleControl(OnSignInCallback callback) {
    super(callback);
    user = new User();
  }

  /**
   * The legacy branch casts activity to BaseScreen, so on that route the caller must pass a
   * BaseScreen or a ClassCastException is thrown.
   */
  public void onSignInAction(final AppCompatActivity activity) {
    if (GlobalOrganization.getInstance().isBFanSSOAvailable()) {
      String customTabsPackage = CustomTabs.getInstance().getBrowserPackage();
      if (!TextUtils.isEmpty(customTabsPackage)) {
        HostedUIOptions hostedUIOptions = HostedUIOptions.builder()
          .scopes("openid", "email", "aws.cognito.signin.user.admin", "phone", "profile")
          .identityProvider("Google")
          .build();
        SignInUIOptions signInUIOptions = SignInUIOptions.builder()
          .hostedUIOptions(hostedUIOptions)
          .logo(R.mipmap.ic_launcher)
          .browserPackage(customTabsPackage)
          .build();
        AmazonSwitchManager.getInstance().getAmazonOAuthService().getAwsMobileClient().showSignIn(activity, signInUIOptions, new Callback<UserStateDetails>() {
          @Override
          public void onResult(UserStateDetails result) {
            // onSignInStart and the token parsing run on the UI thread, and only once the hosted
            // UI returns SIGNED_IN.
            if (result.getUserState().equals(UserState.SIGNED_IN)) {
              activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  onSignInStart();
                  onGoogleSSOResult(getUser(), result);
                }
              });
            }
          }

          @Override
          public void onError(Exception ex) {
            activity.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                // The exception from the hosted UI is passed to onSignInFailure as is.
                onSignInFailure(ex);
              }
            });
          }
        });
      } else {
        AppDialogs.getInstance().installBrowser().show();
      }
    } else {
      // The legacy route needs Google Play services. Without them, a dialog with the
      // google_play_login text is shown and no callback fires.
      if (GoogleService.getInstance().isGooglePlayServicesAvailable()) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(GoogleService.getInstance().getGoogleApiClient());
        ((BaseScreen)activity).getBaseResult().launch(signInIntent, new BaseResult.OnActivityResult<ActivityResult>() {
          @Override
          public void onActivityResult(ActivityResult result) {
            // A result is decoded only with both RESULT_OK and intent data. A cancelled picker
            // returns RESULT_CANCELED and lands in the failure branch.
            if (result.getResultCode() == AppCompatActivity.RESULT_OK && result.getData() != null) {
              onSignInStart();
              GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(result.getData());
              onGoogleLegacyResult(activity, getUser(), signInResult);
            } else {
              onSignInFailure(new Throwable("Google Legacy Sign in intent issue!"));
            }
          }
        });
      } else {
        AppDialogs.getInstance().installGooglePlayServices(AppApplication.getContext().getString(R.string.google_play_login)).show();
      }
    }
  }

  /**
   * Decodes the JWT body of the token entry in result's details. It copies each claim that is
   * present into the user, with the BFAN_SSO provider and the GOOGLE external provider. Here the
   * photo comes straight from the picture claim. A parse error, such as an empty identities array,
   * ends in onSignInFailure.
   */
  private void onGoogleSSOResult(final User user, final UserStateDetails result) {
    try {
      String token = AppEncodeUtils.JWTBodyDecoded(result.getDetails().get("token"));
      JSONObject tokenObj = new JSONObject(token);

      user.setProvider(LoginProviderType.BFAN_SSO.getType());
      user.setExternalProvider(LoginExternalProviderType.GOOGLE.getType());

      if (tokenObj.has("identities")) {
        // Only the first identities entry supplies the identifier; later entries are ignored.
        user.setIdentifier(tokenObj.getJSONArray("identities").getJSONObject(0).getString("userId"));
      }
      if (tokenObj.has("given_name")) {
        user.setFirstname(tokenObj.getString("given_name"));
      }
      if (tokenObj.has("family_name")) {
        user.setLastname(tokenObj.getString("family_name"));
      }
      if (tokenObj.has("email")) {
        user.setEmail(tokenObj.getString("email"));
      }
      if (tokenObj.has("picture")) {
        user.setPhotoURL(tokenObj.getString("picture"));
      }
      if (tokenObj.has("cognito:username")) {
        user.setCognitoUsername(tokenObj.getString("cognito:username"));
      }
      if (tokenObj.has("sub")) {
        user.setCognitoSub(tokenObj.getString("sub"));
      }

      onSignInRequest(user);
    } catch (Exception ex) {
      onSignInFailure(ex);
    }
  }

  /**
   * Signs in through the legacy Amazon service with the account copied by getPreparedUser.
   * onSignInRequest runs only after that sign-in succeeds, and failures are posted to the UI
   * thread.
   */
  private void onGoogleLegacyResult(final AppCompatActivity activity, final User user, GoogleSignInResult result) {
    if (result != null && result.isSuccess()) {
      AmazonSwitchManager.getInstance().getAmazonLegacyService().signIn(getPreparedUser(user, result), new AmazonLegacyService.AmazonLegacySignInListener() {
        @Override
        public void onSuccess() {
          onSignInRequest(user);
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
    } else {
      // A null result gives this message with an empty suffix; otherwise the status message is
      // appended.
      onSignInFailure(new Exception("Google Legacy Sign in error: " + (result != null ? result.getStatus().getStatusMessage() : "")));
    }
  }

  /**
   * Copies the id, display name, given and family names, email and photo URL from the signed-in
   * account into user with the GOOGLE provider. It changes and returns the same instance it was
   * given.
   */
  private User getPreparedUser(User user, GoogleSignInResult result) {
    if (result != null && result.isSuccess()) {
      GoogleSignInAccount signInAccount = result.getSignInAccount();
      if (signInAccount != null) {
        user.setProvider(LoginProviderType.GOOGLE.getType());
        user.setIdentifier(signInAccount.getId());
        user.setDisplayName(signInAccount.getDisplayName());
        user.setFirstname(signInAccount.getGivenName());
        user.setLastname(signInAccount.getFamilyName());
        user.setEmail(signInAccount.getEmail());
        // getPhotoUrl can be null for an account without a photo, so the URL is set only when
        // present.
        if (signInAccount.getPhotoUrl() != null) {
          user.setPhotoURL(signInAccount.getPhotoUrl().toString());
        }
      } else {
        onSignInFailure(new Throwable("Google Legacy Sign in intent result issue: account!"));
      }
    } else {
      onSignInFailure(new Throwable("Google Legacy Sign in intent result issue: !isSuccess"));
    }
    return user;
  }

  private User getUser() {
    return user;
  }

}
