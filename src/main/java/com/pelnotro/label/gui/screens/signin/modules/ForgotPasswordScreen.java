/*
 * Lets a user request a password reset code for an email address and, on success, moves on to the
 * reset screen. openScreen passes a title and username as intent extras, onBundle reads them, and
 * onScreenReady fills the title, prefills the email field and wires the send button. A send tap
 * checks connectivity and email validity, then addForgotPasswordProcess calls either the AWS
 * mobile client or the legacy Cognito user pool, chosen by GlobalOrganization's SSO flag. Results
 * lead to dialogs, and an unconfirmed-user error offers to resend the confirmation code through
 * the same two-way branch.
 */
package com.pelnotro.label.gui.screens.signin.modules;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.ForgotPasswordState;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.databinding.ForgotPasswordScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.signin.base.SignInBaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import java.util.Locale;

/**
 * Forgot password screen.
 *
 */
public class ForgotPasswordScreen extends SignInBaseScreen<ForgotPasswordScreenBinding> {

  /**
   * Intent extra key for the screen title; onBundle falls back to the forgot_password_title string
   * when it is absent.
   */
  public static final String EXTRA_TITLE = "EXTRA_TITLE";
  /**
   * Intent extra key for the email used to prefill the input field.
   */
  public static final String EXTRA_USER_POOL_USERNAME = "EXTRA_USER_POOL_USERNAME";

  /**
   * Screen start method.
   *
   * @param forgotTitle Screen title
   * @param username User email
   */
  public static void openScreen(String forgotTitle, String username) {
    // getIntentContext comes from the base screen and supplies the context to start from, since
    // this static method has no activity of its own.
    Intent intent = new Intent(getIntentContext(), ForgotPasswordScreen.class);
    intent.putExtra(EXTRA_TITLE, forgotTitle);
    intent.putExtra(EXTRA_USER_POOL_USERNAME, username);
    ActivityUtils.startActivity(intent);
  }

  // Bundle elements
  private String screenTitle;
  /**
   * Set only inside onBundle's null check, so it stays null without a bundle; with a bundle but no
   * extra it becomes an empty string, which is what setText then prefills.
   */
  private String userEmail;

  @Override
  public void onBundle(Bundle bundle) {
    if (bundle != null) {
      screenTitle = bundle.getString(EXTRA_TITLE, getString(R.string.forgot_password_title));
      userEmail = bundle.getString(EXTRA_USER_POOL_USERNAME, "");
    }
  }

  @Override
  public ForgotPasswordScreenBinding getContent() {
    return ForgotPasswordScreenBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onScreenReady(ForgotPasswordScreenBinding binding) {
    // The title is null if no bundle arrived, since screenTitle is only assigned in onBundle.
    addTitle(binding, getScreenTitle());
    addOnForgotAction(binding);
    addShowOrSkipAction(this, binding.signInBackSkipContent.itemBack,
        binding.signInBackSkipContent.itemSkip);
  }

  private void addTitle(ForgotPasswordScreenBinding binding, String title) {
    binding.forgotPasswordDataView.forgotPasswordTitle.setText(title);
  }

  private void addOnForgotAction(final ForgotPasswordScreenBinding binding) {
    binding.forgotPasswordDataView.forgotPasswordSend.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Check connection
        if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
          // Validation reads from getBinding() rather than the captured binding argument; both
          // refer to this screen's content.
          if (inputDataIsValid(getBinding())) {
            KeyboardUtils.hideSoftInput(ForgotPasswordScreen.this);
            // The send button is disabled with a 2000L timeout before the request starts, so a
            // quick second tap does not begin another reset request.
            AppUtils.getInstance().disableViewWithTimeout(
                binding.forgotPasswordDataView.forgotPasswordSend, 2000L);
            // The raw field text is passed on; trimming and optional lowercasing happen in
            // addForgotPasswordProcess.
            addForgotPasswordProcess(getBinding().forgotPasswordDataView.forgotPasswordInputEmail
                .getText().toString());
          }
        }
      }
    });

    binding.forgotPasswordDataView.forgotPasswordInputEmail.setText(getUserEmail());
    binding.forgotPasswordDataView.forgotPasswordInputEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // An editor action id of 6 from the email field is routed through the send button's click,
        // so keyboard submission gets the same connection and validation checks as a tap; other
        // actions return false and keep default handling.
        if (actionId == 6) {
          binding.forgotPasswordDataView.forgotPasswordSend.callOnClick();
          return true;
        }
        return false;
      }
    });
  }

  private boolean inputDataIsValid(final ForgotPasswordScreenBinding binding) {
    return binding.forgotPasswordDataView.forgotPasswordInputEmail.isValid(FieldsType.EMAIL);
  }

  // Cognito same to reset password of the user who will receive an email with a code/link to reset the password
  private void addForgotPasswordProcess(String email) {
    // Returns before the progress dialog is shown, so no dialog is left open for a null email.
    if (email == null) {
      return;
    }

    // Every callback path below hides this dialog before showing a result dialog.
    onShowProgressDialog(getString(R.string.general_load_message));

    boolean lowerCaseEmail = GlobalOrganization.getInstance().getIntegrations().getForceLoginLowercase();
    final String emailServerValue = (lowerCaseEmail ? email.toLowerCase(Locale.getDefault()) : email).trim();

    // We use the SDK to forgot password
    if (GlobalOrganization.getInstance().isBFanSSOAvailable()) {
      // Use PELNOTRO CIP OAUTH service
      AmazonSwitchManager.getInstance().getAmazonOAuthService().getAwsMobileClient().forgotPassword(emailServerValue,
          new Callback<ForgotPasswordResult>() {
            @Override
            public void onResult(final ForgotPasswordResult result) {
              onHideProgressDialog();

              // Only the CONFIRMATION_CODE state counts as success; any other state goes to the
              // error handler with a plain Exception, which lands in the unknown-error dialog.
              if (result.getState() == ForgotPasswordState.CONFIRMATION_CODE) {
                addForgotPasswordSuccess(emailServerValue);
              } else {
                addForgotPasswordError(emailServerValue, new Exception("un-supported forgot password state"));
              }
            }

            @Override
            public void onError(final Exception e) {
              onHideProgressDialog();
              addForgotPasswordError(emailServerValue, e);
            }
          });
    } else {
      // getUser builds a CognitoUser for the normalized email, and forgotPasswordInBackground
      // reports its outcome through the handler below.
      CognitoUser user = AmazonSwitchManager.getInstance().getAmazonLegacyService().getCognitoUserPool().getUser(emailServerValue);

      // Use Cognito SDK forgot password service
      user.forgotPasswordInBackground(new ForgotPasswordHandler() {
        // Left empty; this flow treats getResetCode as the success point, where the user is moved
        // to the reset screen.
        @Override
        public void onSuccess() {
        }

        @Override
        public void getResetCode(ForgotPasswordContinuation continuation) {
          // The continuation is not used here; the code and new password are entered on
          // ResetPasswordScreen instead.
          onHideProgressDialog();
          addForgotPasswordSuccess(emailServerValue);
        }

        @Override
        public void onFailure(Exception exception) {
          onHideProgressDialog();
          addForgotPasswordError(emailServerValue, exception);
        }
      });
    }
  }

  /**
   * Resends the sign-up confirmation code for an unconfirmed user, reached only from the
   * UserNotConfirmedException dialog. The email it receives is already the normalized server
   * value, so only trim is applied again.
   */
  private void addResendValidationEmailProcess(final String email) {
    if (email == null) {
      return;
    }

    onShowProgressDialog(getString(R.string.general_load_message));

    if (GlobalOrganization.getInstance().isBFanSSOAvailable()) {
      // Use PELNOTRO CIP OAUTH service
      AmazonSwitchManager.getInstance().getAmazonOAuthService().getAwsMobileClient().resendSignUp(email.trim(), new Callback<SignUpResult>() {
        @Override
        public void onResult(final SignUpResult result) {
          onHideProgressDialog();

          // The result's contents are ignored; any result is treated as success.
          addResendConfirmationSuccess();
        }

        @Override
        public void onError(final Exception e) {
          onHideProgressDialog();
          // Failures reuse the forgot-password error handler, so a repeated
          // UserNotConfirmedException shows the resend dialog again.
          addForgotPasswordError(email, e);
        }
      });
    } else {
      // Use Cognito SDK resend verification service
      CognitoUser user = AmazonSwitchManager.getInstance().getAmazonLegacyService().getCognitoUserPool().getUser(email.trim());

      user.resendConfirmationCodeInBackground(new VerificationHandler() {
        @Override
        public void onSuccess(CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
          onHideProgressDialog();

          addResendConfirmationSuccess();
        }

        @Override
        public void onFailure(Exception exception) {
          onHideProgressDialog();

          addForgotPasswordError(email, exception);
        }
      });
    }
  }

  // === UI DIALOGS ===

  private void addForgotPasswordSuccess(final String email) {
    // Not cancelable, so the user leaves only via OK, which opens ResetPasswordScreen with the
    // email and finishes this screen so back navigation skips it.
    AppDialogs.getInstance().info(getString(R.string.forgot_password_success))
        .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
          @Override
          public void onClick() {
            ResetPasswordScreen.openScreen(email);
            finish();
          }
        }).withCancelable(false).show(isBusinessLoginFlow());
  }

  private void addResendConfirmationSuccess() {
    // Info only; the OK listener does nothing and the user stays on this screen to try the reset
    // again.
    AppDialogs.getInstance().info(getString(R.string.verification_email_success))
        .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
          @Override
          public void onClick() {
          }
        }).show(isBusinessLoginFlow());
  }

  /**
   * Maps the exception type to a dialog: not-found shows an error, not-confirmed offers to resend
   * the confirmation code, and anything else shows the general error message.
   */
  private void addForgotPasswordError(final String email, Exception e) {
    if (e instanceof UserNotFoundException) {
      // Failed to forgot password
      AppDialogs.getInstance().error(getString(R.string.forgot_password_user_not_found_err))
          .show(isBusinessLoginFlow());
    } else if (e instanceof UserNotConfirmedException) {
      AppDialogs.getInstance().info(getString(R.string.verification_user_not_confirmed_err))
          .withCancelable(false)
          .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
              // Connection is rechecked at click time, since the dialog may stay open while
              // connectivity changes; without a connection nothing is started.
              if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
                addResendValidationEmailProcess(email);
              }
            }
          }).show(isBusinessLoginFlow());
    } else {
      // Unknown error
      AppDialogs.getInstance().error(getString(R.string.general_error_message))
          .show(isBusinessLoginFlow());
    }
  }

  /**
   * Returns null instead of a list of Firestore registrations.
   */
  @Override
  public List<ListenerRegistration> getFirebaseListeners() {
    return null;
  }

  /**
   * Getters.
   */

  private String getScreenTitle() {
    return screenTitle;
  }

  /**
   * Public getter for the email read from the intent extras; null when no bundle was delivered.
   */
  public String getUserEmail() {
    return userEmail;
  }

  // === OVERRIDE ===

  @Override
  public void onOrganizationUpdate(Organization organization) {
    // Does nothing
  }

  @Override
  public void onUserUpdate(User user) {
    // Does nothing
  }

  @Override
  public void onLoginStatusChanged(LoginStatusChanged loginEvent) {
    // Does nothing
  }
}
