/*
 * Lets a user finish a password reset by entering a verification code and a new password twice,
 * then submits them to Cognito. The email arrives as an intent extra through openScreen and is
 * read back in onBundle before onScreenReady wires the confirm button and the keyboard's done
 * action. A tap checks connectivity and input, then addResetPasswordProcess sends the code and
 * password through the AWS mobile client when isBFanSSOAvailable() is true, or through the legacy
 * user pool otherwise. Success shows a non-cancelable dialog leading to SignInEmailScreen, and
 * each failure is mapped to a specific error dialog.
 */
package com.pelnotro.label.gui.screens.signin.modules;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.ForgotPasswordState;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoCodeExpiredException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoLimitExceeded;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.databinding.ResetPasswordScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.signin.SignInEmailScreen;
import com.pelnotro.label.gui.screens.signin.base.SignInBaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import java.util.Locale;

public class ResetPasswordScreen extends SignInBaseScreen<ResetPasswordScreenBinding> {

    /**
     * Username taken from the intent; it stays null when the extra was absent or empty, and then
     * addResetPasswordProcess returns without doing anything.
     */
    private String email;

    public static void openScreen(String email) {

        Intent intentData = new Intent(getIntentContext(), ResetPasswordScreen.class);

        // The extra is only written for a non-empty email, so onBundle reads null in every other
        // case.
        if (!TextUtils.isEmpty(email)) intentData.putExtra("EXTRA_USER_POOL_USERNAME", email);

        ActivityUtils.startActivity(intentData);
    }

    @Override
    public void onBundle(Bundle bundle) {

        // The key must match the one written in openScreen, or the email is never recovered.
        if (bundle != null) email = bundle.getString("EXTRA_USER_POOL_USERNAME");
    }

    @Override
    public ResetPasswordScreenBinding getContent() {

        return ResetPasswordScreenBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void onScreenReady(final ResetPasswordScreenBinding binding) {

        addResetPassAction(binding);

        addShowOrSkipAction(this,
                binding.signInBackSkipContent.itemBack,
                binding.signInBackSkipContent.itemSkip);
    }

    /******************** ACTIONS ********************/

    private void addResetPassAction(final ResetPasswordScreenBinding binding) {

        binding.resetPasswordDataView.resetConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a connection the tap stops here, before validation or any request.
                if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {

                    if (inputDataIsValid(binding)) {

                        KeyboardUtils.hideSoftInput(ResetPasswordScreen.this);

                        // The confirm button is disabled with a timeout of 2000 before the request
                        // starts, which keeps repeated taps from sending a second confirmation
                        // while the first is in flight.
                        AppUtils.getInstance().disableViewWithTimeout(binding.resetPasswordDataView.resetConfirm, 2000);

                        addResetPasswordProcess(binding, getEmail());
                    }
                }
            }
        });

        //submit on the keyboard's done action
        binding.resetPasswordDataView.resetConfPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    // Reuses the button's click path, so the done key goes through the same
                    // connectivity and validation checks as a tap.
                    binding.resetPasswordDataView.resetConfirm.callOnClick();

                    return true;
                }

                // Other IME actions are not consumed and keep their default handling.
                return false;
            }
        });
    }

    /******************** RESET PASS ********************/

    private boolean inputDataIsValid(ResetPasswordScreenBinding binding) {

        // Both passwords are trimmed before comparison, so surrounding spaces never cause a
        // mismatch.
        String pass = binding.resetPasswordDataView.resetPassword.getText().toString().trim();
        String passConfirm = binding.resetPasswordDataView.resetConfPassword.getText().toString().trim();

        // All three fields must pass their own validators, and the passwords are compared only
        // when they do; for example "secret99" and "secret99 " match after trimming, while
        // "secret99" and "secret98" show the mismatch toast and return false.
        boolean status = binding.resetPasswordDataView.resetCode.isValid()
                && binding.resetPasswordDataView.resetPassword.isValid(FieldsType.PASSWORD)
                && binding.resetPasswordDataView.resetConfPassword.isValid(FieldsType.PASSWORD);

        if (status) {

            if (!pass.equals(passConfirm)) {

                ToastUtils.showLong(R.string.general_field_password_match_error);
                return false;
            }
        }

        return status;
    }

    private void addResetPasswordProcess(final ResetPasswordScreenBinding binding, String input) {
        // A null input returns before the progress dialog is shown, so no dialog is left open
        // without a callback to hide it.
        if (input == null) return;
        onShowProgressDialog(getString(R.string.general_load_message));

        final String email = (GlobalOrganization.getInstance().getIntegrations().getForceLoginLowercase()
                ? input.toLowerCase(Locale.getDefault())
                : input).trim();
        final String code = binding.resetPasswordDataView.resetCode.getText().toString().trim();
        final String password = binding.resetPasswordDataView.resetPassword.getText().toString().trim();

        if (GlobalOrganization.getInstance().isBFanSSOAvailable()) {

            // This path sends only the password and code; the normalized email is used just for
            // the success step.
            AmazonSwitchManager.getInstance().getAmazonOAuthService()
                    .getAwsMobileClient().confirmForgotPassword(password, code, new Callback<ForgotPasswordResult>() {

                @Override
                public void onResult(ForgotPasswordResult forgotPasswordResult) {

                    // Every callback on both paths hides the progress dialog before showing its
                    // result dialog.
                    onHideProgressDialog();

                    // Any state other than DONE is reported through a plain Exception, which
                    // matches none of the specific types in addResetPasswordError and so gets the
                    // general error message.
                    if (forgotPasswordResult.getState() == ForgotPasswordState.DONE) {
                        addResetPasswordSuccess(email, password);
                    } else {
                        addResetPasswordError(new Exception("un-supported reset password state"));
                    }
                }

                @Override
                public void onError(Exception e) {

                    onHideProgressDialog();
                    addResetPasswordError(e);
                }
            });
        } else {

            // Legacy path: the user is looked up in the pool by the normalized email, and the code
            // and new password are confirmed in the background.
            CognitoUserPool userPool = AmazonSwitchManager.getInstance().getAmazonLegacyService().getCognitoUserPool();
            CognitoUser cognitoUser = userPool.getUser(email);

            cognitoUser.confirmPasswordInBackground(code, password, new ForgotPasswordHandler() {

                @Override
                public void onSuccess() {

                    onHideProgressDialog();

                    addResetPasswordSuccess(email, password);
                }

                @Override
                public void getResetCode(ForgotPasswordContinuation continuation) {

                }

                @Override
                public void onFailure(Exception exception) {

                    onHideProgressDialog();

                    addResetPasswordError(exception);
                }
            });
        }
    }

    /**
     * The dialog cannot be dismissed without pressing OK, which opens the email sign-in screen
     * with the email and new password and then finishes this screen so back navigation doesn't
     * return here.
     */
    private void addResetPasswordSuccess(final String email, final String password) {

        AppDialogs.getInstance().info(getString(R.string.reset_password_success))
                .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {

                    @Override
                    public void onClick() {

                        SignInEmailScreen.openScreen(email, password);

                        ResetPasswordScreen.this.finish();
                    }
                })
                .withCancelable(false)
                .show(isBusinessLoginFlow());
    }

    /**
     * Exceptions are matched in order against the expired-code, code-mismatch,
     * invalid-password-or-parameter and limit types; each pair covers both the mobile-connector
     * class and the service-model class, and anything else gets the general error message.
     */
    private void addResetPasswordError(final Exception exception) {

        if (exception instanceof CognitoCodeExpiredException
                || exception instanceof ExpiredCodeException) {

            AppDialogs.getInstance()
                    .error(getString(R.string.reset_password_code_invalid_err))
                    .show(isBusinessLoginFlow());

        } else if (exception instanceof CodeMismatchException) {

            AppDialogs.getInstance()
                    .error(getString(R.string.reset_password_code_mismatch_err))
                    .show(isBusinessLoginFlow());

        } else if (exception instanceof InvalidPasswordException
                || exception instanceof InvalidParameterException) {

            AppDialogs.getInstance()
                    .error(getString(R.string.reset_password_pass_err))
                    .show(isBusinessLoginFlow());

        } else if (exception instanceof CognitoLimitExceeded
                || exception instanceof LimitExceededException) {

            AppDialogs.getInstance()
                    .error(getString(R.string.reset_password_code_limit_err))
                    .show(isBusinessLoginFlow());

        } else {

            AppDialogs.getInstance()
                    .error(getString(R.string.general_error_message))
                    .show(isBusinessLoginFlow());
        }
    }

    /******************** LOCAL ********************/

    private String getEmail() {

        return email;
    }

    /***************** HELPERS *****************/

    @Override
    public void onUserUpdate(User user) {

    }

    /**
     * Organization updates are ignored on this screen, as are user and login-status updates.
     */
    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }

    /**
     * This screen registers no Firebase listeners and returns null rather than an empty list.
     */
    @Override
    public List<ListenerRegistration> getFirebaseListeners() {

        return null;
    }

}
