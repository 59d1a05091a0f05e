/*
 * Creates an account from the typed email and password. The register button checks the connection
 * and the three fields, then signs the user up through one of two Amazon Cognito clients, chosen
 * by the organization's settings. Both clients end in the same pair of handlers, which close the
 * progress dialog opened before the call. On success, a dialog that can't be cancelled opens the
 * email sign-in with the same username and password and closes this screen. A taken username gets
 * its own error dialog; any other failure goes to the base screen's error.
 */
package com.pelnotro.label.gui.screens.signin.modules;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.databinding.RegisterDataViewBinding;
import com.pelnotro.label.databinding.RegisterScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.signin.SignInEmailScreen;
import com.pelnotro.label.gui.screens.signin.base.SignInBaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Account creation with email and password; once created the user signs in with them.
 */
public class RegisterScreen extends SignInBaseScreen<RegisterScreenBinding> {

    /**
     * Starts the screen with the context from getIntentContext, so callers pass nothing.
     */
    public static void openScreen() {
        ActivityUtils.startActivity(new Intent(getIntentContext(), RegisterScreen.class));
    }

    @Override
    public void onBundle(Bundle bundle) {
    }

    @Override
    public RegisterScreenBinding getContent() {
        return RegisterScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(RegisterScreenBinding binding) {
        // Social accounts are created by their own sign-in, on the sign-in screen.
        binding.signInSocialContent.getRoot().setVisibility(View.GONE);
        // The organization is looked up on each tap, so the link opens whatever terms URL the
        // organization holds at that moment.
        binding.registerDataView.registerPolicy.setOnClickListener(v -> CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getTermsAndConditionsURL()));
        binding.registerDataView.registerButton.setOnClickListener(v -> {
            // The connection is checked first and && stops there, so while offline the fields are
            // neither checked nor marked with errors. The keyboard is hidden only once both checks
            // pass.
            if (AppConnectionCheck.getInstance().hasInternetConnection(true, false) && inputDataIsValid(binding.registerDataView)) {
                KeyboardUtils.hideSoftInput(RegisterScreen.this);
                // The email goes on as typed, and addRegisterProcess trims it and may lower-case
                // it. The password is trimmed here, the same way inputDataIsValid compared it with
                // its confirmation.
                addRegisterProcess(binding.registerDataView.registerInputEmail.getText().toString(),
                        binding.registerDataView.registerInputPassword.getText().toString().trim());
            }
        });
        addShowOrSkipAction(this, binding.signInBackSkipContent.itemBack, binding.signInBackSkipContent.itemSkip);
    }

    /**
     * The checks run in order: field formats first, then the trimmed passwords must match, then
     * the policy box must be ticked. A later check runs only when the earlier ones passed, so at
     * most one toast shows. Example: a valid email with passwords 'abcdefgh' and 'abcdefgh '
     * passes, because both are trimmed. The confirmation field must also reach the password's
     * minimum length on its own.
     */
    private boolean inputDataIsValid(RegisterDataViewBinding binding) {
        // Every field runs its own check, so each shows its error.
        boolean valid = binding.registerInputEmail.isValid(FieldsType.EMAIL)
                & binding.registerInputPassword.isValid(FieldsType.PASSWORD)
                & binding.registerInputConfPassword.isValid(FieldsType.PASSWORD);
        if (valid && !binding.registerInputPassword.getText().toString().trim().equals(binding.registerInputConfPassword.getText().toString().trim())) {
            ToastUtils.showLong(R.string.general_field_password_match_error);
            return false;
        }
        if (valid && !binding.registerPolicyCheckbox.isChecked()) {
            ToastUtils.showLong(R.string.register_policy_info);
            return false;
        }
        return valid;
    }

    /**
     * The progress dialog stays up until addRegisterSuccess or addRegisterError hides it; the
     * success and failure callbacks of both back ends lead to one of them.
     */
    private void addRegisterProcess(String email, String password) {
        onShowProgressDialog(getString(R.string.general_load_message));
        // The username follows the organization's lowercase rule, as at sign-in.
        final String username = (GlobalOrganization.getInstance().getIntegrations().getForceLoginLowercase()
                ? email.toLowerCase(Locale.getDefault()) : email).trim();
        // With the SSO flag set, the sign-up goes through the OAuth service's mobile client;
        // otherwise it goes through the legacy user pool. Both send the username as the email
        // attribute too, so the stored address follows the same lowercase rule.
        if (GlobalOrganization.getInstance().isBFanSSOAvailable()) {
            AmazonSwitchManager.getInstance().getAmazonOAuthService().getAwsMobileClient().signUp(username, password,
                    Collections.singletonMap("email", username), null, new Callback<SignUpResult>() {
                        @Override
                        public void onResult(SignUpResult result) {
                            addRegisterSuccess(username, password);
                        }

                        @Override
                        public void onError(Exception e) {
                            addRegisterError(e);
                        }
                    });
        } else {
            CognitoUserAttributes attributes = new CognitoUserAttributes();
            attributes.addAttribute("email", username);
            AmazonSwitchManager.getInstance().getAmazonLegacyService().getCognitoUserPool().signUpInBackground(username, password, attributes, null, new SignUpHandler() {
                @Override
                public void onSuccess(CognitoUser user, com.amazonaws.services.cognitoidentityprovider.model.SignUpResult signUpResult) {
                    addRegisterSuccess(username, password);
                }

                @Override
                public void onFailure(Exception exception) {
                    addRegisterError(exception);
                }
            });
        }
    }

    private void addRegisterSuccess(String username, String password) {
        onHideProgressDialog();
        // The dialog can't be cancelled, so the only way on is OK. OK hands the credentials to the
        // email sign-in and finishes this screen, so back doesn't return to the form.
        AppDialogs.getInstance().info(getString(R.string.register_success))
                .withCancelable(false)
                .withPositiveButtonListener(getString(R.string.button_ok), () -> {
                    SignInEmailScreen.openScreen(username, password);
                    finish();
                }).show(isBusinessLoginFlow());
    }

    private void addRegisterError(Exception exception) {
        onHideProgressDialog();
        // A username already in the pool gets its own message; every other exception goes to the
        // base screen's onShowError.
        if (exception instanceof UsernameExistsException)
            AppDialogs.getInstance().error(getString(R.string.register_already_exist)).show(isBusinessLoginFlow());
        else
            onShowError(exception);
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
        // Returns null; this screen registers no Firestore listeners.
        return null;
    }
}
