/*
 * Signs a user in with Facebook through one of two routes chosen by isBFanSSOAvailable. One is a
 * Cognito hosted UI opened in a custom-tabs browser, whose token claims fill the user. The other
 * is the Facebook SDK login, followed by a Graph request and a legacy Amazon sign-in. Both routes
 * fill the single User held by the control and report through the base class hooks onSignInStart,
 * onSignInRequest and onSignInFailure. On the SDK route the hosting activity must forward its
 * activity results to onActivityResult, or the registered Facebook callback never fires.
 */
package com.pelnotro.label.gui.screens.signin.control;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.HostedUIOptions;
import com.amazonaws.mobile.client.SignInUIOptions;
import com.amazonaws.mobile.client.UserState;
import com.amazonaws.mobile.client.UserStateDetails;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.LoginExternalProviderType;
import com.pelnotro.label.config.internal.LoginProviderType;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.logic.services.amazon.AmazonLegacyService;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.logic.services.auth.facebook.FacebookService;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONObject;

public class SignInFacebookControl extends SignInBaseControl {

  /**
   * Both routes use this one User and fill it in place. A second sign-in on the same control
   * overwrites only the fields it finds and keeps the rest.
   */
  private final User user;

  public SignInFacebookControl(OnSignInCallback callback) {
    super(callback);
    user = new User();
  }

  /**
   * This is the entry point from the sign-in screen. With SSO on and no custom-tabs browser found,
   * only the install-browser dialog is shown and no callback fires.
   */
  public void onSignInAction(final AppCompatActivity activity) {
    if (GlobalOrganization.getInstance().isBFanSSOAvailable()) {
      String customTabsPackage = CustomTabs.getInstance().getBrowserPackage();
      if (!TextUtils.isEmpty(customTabsPackage)) {
        // identityProvider names the federated provider that the hosted UI signs in with, and the
        // scopes set which claims the returned token carries.
        HostedUIOptions hostedUIOptions = HostedUIOptions.builder()
          .scopes("openid", "email", "aws.cognito.signin.user.admin", "phone", "profile")
          .identityProvider("Facebook")
          .build();
        SignInUIOptions signInUIOptions = SignInUIOptions.builder()
          .hostedUIOptions(hostedUIOptions)
          .logo(R.mipmap.ic_launcher)
          .browserPackage(customTabsPackage)
          .build();

        // Callbacks of showSignIn may arrive off the UI thread, which is why every path hops back
        // with runOnUiThread.
        AmazonSwitchManager.getInstance().getAmazonOAuthService().getAwsMobileClient().showSignIn(activity, signInUIOptions, new Callback<UserStateDetails>() {
          @Override
          public void onResult(UserStateDetails result) {
            // onSignInStart runs only for SIGNED_IN. Any other state, and onError below, report
            // the same generic message, and the exception from onError is not passed on.
            if (result.getUserState().equals(UserState.SIGNED_IN)) {
              activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  onSignInStart();
                  onFacebookSSOResult(activity, getUser(), result);
                }
              });
            } else {
              activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  onSignInFailure(new Throwable("User bad state!"));
                }
              });
            }
          }

          @Override
          public void onError(Exception e) {
            activity.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                onSignInFailure(new Throwable("User bad state!"));
              }
            });
          }
        });
      } else {
        AppDialogs.getInstance().installBrowser().show();
      }
    } else {
      // On the SDK route the login asks for public_profile and email. Its result reaches the
      // callback below only after onActivityResult forwards it to the shared callback manager.
      LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
      LoginManager.getInstance().registerCallback(FacebookService.getInstance().getCallbackFBManager(), new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
          onSignInStart();
          onFacebookSLegacyResult(activity, getUser(), loginResult);
        }

        // A cancel reports nothing to the callback, neither start nor failure.
        @Override
        public void onCancel() {}

        @Override
        public void onError(FacebookException error) {
          // An authorization error logs out first if a token is still present, so the next attempt
          // does not reuse that session. Other errors are passed through unchanged.
          if (error instanceof FacebookAuthorizationException) {
            if (AccessToken.getCurrentAccessToken() != null) {
              LoginManager.getInstance().logOut();
            }
            onSignInFailure(new Throwable("Facebook Authorization issue!"));
          } else {
            onSignInFailure(error);
          }
        }
      });
    }
  }

  /**
   * Reads the profile from the Cognito token stored under the key token in result's details. The
   * JWT body is decoded to JSON, and each claim is copied only if present: identities[0].userId
   * becomes the identifier, and given_name, family_name, email, cognito:username and sub go to
   * their fields. The caller is already on the UI thread, so runOnUiThread runs the body at once.
   * A null activity ends silently. A parse error, such as an empty identities array, goes to
   * onSignInFailure instead of onSignInRequest.
   */
  private void onFacebookSSOResult(final AppCompatActivity activity, final User user, final UserStateDetails result) {
    if (activity != null) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (user != null && result != null && result.getDetails() != null) {
            try {
              String token = AppEncodeUtils.JWTBodyDecoded(result.getDetails().get("token"));
              JSONObject tokenObj = new JSONObject(token);

              user.setProvider(LoginProviderType.BFAN_SSO.getType());
              user.setExternalProvider(LoginExternalProviderType.FACEBOOK.getType());

              if (tokenObj.has("identities")) {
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
              // The photo URL is built, not read from the token. For example, identifier 12345
              // fills the %s slot of the Graph picture path with type=large. Without an
              // identifier, no photo is set.
              if (!TextUtils.isEmpty(user.getIdentifier())) {
                String photoURL = String.format("https://graph.facebook.com/%s/picture?type=large", user.getIdentifier());
                user.setPhotoURL(photoURL);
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
          } else {
            onSignInFailure(new Exception("No data for sign in."));
          }
        }
      });
    }
  }

  /**
   * Fetches the profile from the Graph me endpoint with the SDK access token and fills the user
   * with the FACEBOOK provider and the token's user id. It then signs in through the legacy Amazon
   * service, and onSignInRequest runs only when that sign-in succeeds.
   */
  private void onFacebookSLegacyResult(final AppCompatActivity activity, final User user, final LoginResult loginResult) {
    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
      @Override
      public void onCompleted(JSONObject object, GraphResponse response) {
        try {
          user.setProvider(LoginProviderType.FACEBOOK.getType());
          user.setIdentifier(loginResult.getAccessToken().getUserId());
          if (response.getJSONObject().has("first_name")) {
            user.setFirstname(response.getJSONObject().getString("first_name"));
          }
          if (response.getJSONObject().has("last_name")) {
            user.setLastname(response.getJSONObject().getString("last_name"));
          }
          // The display name needs both parts; for example, first X and last Y give X Y. If either
          // part is missing, displayName is left as it was.
          if (response.getJSONObject().has("first_name") && response.getJSONObject().has("last_name")) {
            user.setDisplayName(response.getJSONObject().getString("first_name") + " " + response.getJSONObject().getString("last_name"));
          }
          if (response.getJSONObject().has("email")) {
            user.setEmail(response.getJSONObject().getString("email"));
          }
          // The URL sits at picture.data.url. Each level is checked with has, so a partial picture
          // object is skipped instead of throwing.
          if (response.getJSONObject().has("picture") && response.getJSONObject().getJSONObject("picture").has("data")) {
            if (response.getJSONObject().getJSONObject("picture").getJSONObject("data").has("url")) {
              user.setPhotoURL(response.getJSONObject().getJSONObject("picture").getJSONObject("data").getString("url"));
            }
          }

          AmazonSwitchManager.getInstance().getAmazonLegacyService().signIn(user, new AmazonLegacyService.AmazonLegacySignInListener() {
            @Override
            public void onSuccess() {
              onSignInRequest(user);
            }

            @Override
            public void onFailed(Throwable throwable) {
              // Failures are posted to the UI thread before they are reported.
              activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  onSignInFailure(throwable);
                }
              });
            }
          });
        } catch (Exception ex) {
          // Any JSON error, including a null response payload, ends here and skips the Amazon
          // sign-in.
          onSignInFailure(ex);
        }
      }
    });
    Bundle parameters = new Bundle();
    // fields limits the Graph reply to these keys. picture.width(500) asks for a picture about 500
    // pixels wide, whose URL is then read from picture.data.url.
    parameters.putString("fields", "id, email, first_name, last_name, picture.width(500)");
    request.setParameters(parameters);
    request.executeAsync();
  }

  /**
   * Must be called from the hosting activity's onActivityResult. On the hosted UI route nothing is
   * forwarded, because that route returns through the showSignIn callback.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (!GlobalOrganization.getInstance().isBFanSSOAvailable()) {
      FacebookService.getInstance().getCallbackFBManager().onActivityResult(requestCode, resultCode, data);
    }
  }

  private User getUser() {
    return user;
  }

}
