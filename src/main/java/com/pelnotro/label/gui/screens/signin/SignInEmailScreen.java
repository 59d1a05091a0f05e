/*
 * Runs an email-and-password sign-in screen that can be opened with prefilled credentials passed
 * as intent extras. onBundle stores the extras in fields, and onScreenReady then wires the
 * listeners and fills the inputs; onNewIntent repeats the fill when an existing instance is
 * brought forward. The password field stays disabled until the email text is a valid address. The
 * connect button checks connectivity and field validity before handing both values to
 * SignInEmailControl, whose callbacks drive a loader and the base class's success and failure
 * handlers. When the login wall applies, an address that loses focus is checked against the
 * server, and a rejected or failed check clears both fields.
 */
package com.pelnotro.label.gui.screens.signin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telranor.sdk.model.EmailAuthCheckData;
import com.telranor.sdk.model.EmailAuthCheckResult;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.databinding.SignInEmailScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.signin.base.SignInBaseScreen;
import com.pelnotro.label.gui.screens.signin.control.SignInBaseControl;
import com.pelnotro.label.gui.screens.signin.control.SignInEmailControl;
import com.pelnotro.label.gui.screens.signin.modules.ForgotPasswordScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.EmailAuthCheckObserver;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import java.util.Locale;

public class SignInEmailScreen extends SignInBaseScreen<SignInEmailScreenBinding> {
    private String userName;
    private String userPassword;
    private SignInEmailControl signInEmailControl;

    /**
     * The extras are added only when userName is non-empty, and the password travels with it even
     * if empty. REORDER_TO_FRONT brings a running instance forward, so new credentials arrive
     * through onNewIntent instead of a second screen.
     */
    public static void openScreen(String userName, String userPassword) {
        Intent intent = new Intent(getIntentContext(), SignInEmailScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (!TextUtils.isEmpty(userName)) {
            intent.putExtra("EXTRA_USER_POOL_USERNAME", userName);
            intent.putExtra("EXTRA_USER_POOL_PASSWORD", userPassword);
        }
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            userName = bundle.getString("EXTRA_USER_POOL_USERNAME");
            userPassword = bundle.getString("EXTRA_USER_POOL_PASSWORD");
        }
    }

    @Override
    public SignInEmailScreenBinding getContent() {
        return SignInEmailScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(SignInEmailScreenBinding binding) {
        addEmailListener(binding);
        addForgotAction(binding);
        addEmailConnectAction(binding);
        addExtraDataIfExist(binding, getUserName(), getUserPassword());
        addEmailCheckListener(binding);
        addShowOrSkipAction(this, binding.signInBackSkipContent.itemBack, binding.signInBackSkipContent.itemSkip);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onBundle(intent.getExtras());
        addExtraDataIfExist(getBinding(), getUserName(), getUserPassword());
    }

    private void addEmailListener(SignInEmailScreenBinding binding) {
        // Sets the starting state from whatever text is already present, treating a null Editable
        // as empty.
        String email = binding.signInEmail.getText() != null ? binding.signInEmail.getText().toString() : "";
        enableOrDisableInputEditText(binding.signInPassword, RegexUtils.isEmail(email));
        binding.signInEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString().trim();
                enableOrDisableInputEditText(binding.signInPassword, RegexUtils.isEmail(data));
            }
        });
    }

    /**
     * A null field is ignored. A disabled field is also dimmed to half opacity, so the user can
     * see it is unavailable.
     */
    private void enableOrDisableInputEditText(TextInputEditText editText, boolean isEnable) {
        if (editText == null) {
            return;
        }
        if (isEnable) {
            editText.setEnabled(true);
            editText.setAlpha(1f);
        } else {
            editText.setEnabled(false);
            editText.setAlpha(0.5f);
        }
    }

    private void addForgotAction(SignInEmailScreenBinding binding) {
        binding.signInForgotAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = getString(R.string.forgot_password_title);
                // An empty email is passed, so the forgot-password screen does not receive the
                // address already typed here.
                String email = "";
                ForgotPasswordScreen.openScreen(title, email);
            }
        });
    }

    private void addEmailConnectAction(SignInEmailScreenBinding binding) {
        // The loader is fetched once when this callback is built, and that same instance is shown
        // on start and closed on done.
        this.signInEmailControl = new SignInEmailControl(new SignInBaseControl.OnSignInCallback() {
            final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onDone() {
                loader.close();
            }

            @Override
            public void onSuccess(User user) {
                onSuccessResponse(user, isBusinessLoginFlow());
            }

            @Override
            public void onFailure(Throwable throwable) {
                onFailedResponse(throwable, isBusinessLoginFlow());
            }
        });
        binding.signInConnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs before any check, so the timeout is applied even when a later check
                // returns early.
                AppUtils.getInstance().disableViewWithTimeout(binding.signInConnectButton, 3000L);
                KeyboardUtils.hideSoftInput(SignInEmailScreen.this);
                // Unlike the watcher, these values are not trimmed, and both getText() results are
                // assumed non-null.
                String email = binding.signInEmail.getText().toString();
                String password = binding.signInPassword.getText().toString();
                // Sign-in stops silently here whenever the connection check returns false.
                if (!AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
                    return;
                }
                // Each field validates itself against its FieldsType. Both calls run before the
                // results are combined, so the password is checked even when the email fails.
                if (!inputDataIsValid(binding)) {
                    return;
                }
                signInEmailControl.onSignInAction(getCompactActivity(), email, password);
            }
        });
        binding.signInPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action reuses the button's click path, so the same timeout,
                // connectivity and validity checks apply. Other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.signInConnectButton.callOnClick();
                    return true;
                }
                return false;
            }
        });
    }

    private boolean inputDataIsValid(SignInEmailScreenBinding binding) {
        boolean isValidEmail = binding.signInEmail.isValid(FieldsType.EMAIL);
        boolean isValidPassword = binding.signInPassword.isValid(FieldsType.PASSWORD);
        return isValidEmail && isValidPassword;
    }

    /**
     * Empty or null values leave the current field text untouched rather than clearing it.
     */
    private void addExtraDataIfExist(SignInEmailScreenBinding binding, String userName, String userPassword) {
        if (!TextUtils.isEmpty(userName)) {
            binding.signInEmail.setText(userName);
        }
        if (!TextUtils.isEmpty(userPassword)) {
            binding.signInPassword.setText(userPassword);
        }
    }

    private void addEmailCheckListener(SignInEmailScreenBinding binding) {
        binding.signInEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The server check is skipped for business-only organizations and when the login
                // wall is off.
                if (GlobalOrganization.getInstance().isOnlyBusiness()) {
                    return;
                }
                if (!GlobalOrganization.getInstance().isLoginWallEnabled()) {
                    return;
                }
                if (binding.signInEmail.getText() == null) {
                    return;
                }
                String inputData = binding.signInEmail.getText().toString().trim();
                // Check the email only once the field loses focus with a valid address
                if (hasFocus || !RegexUtils.isEmail(inputData)) {
                    return;
                }
                // inputData is captured at focus loss, so edits made during the 400 ms delay are
                // not what gets checked. The delay runs on the main looper, after the keyboard is
                // hidden.
                KeyboardUtils.hideSoftInput(binding.signInEmail);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addEmailCheckProcess(inputData);
                    }
                }, 400);
            }
        });
    }

    private void addEmailCheckProcess(String inputData) {
        // The request pairs the typed address with the current organization id.
        EmailAuthCheckData data = new EmailAuthCheckData();
        data.setEmail(inputData);
        data.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
        new EmailAuthCheckObserver(data, new BaseObs.BaseObsCallback<EmailAuthCheckResult>() {
            final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onDone() {
                loader.close();
            }

            @Override
            public void onSuccess(EmailAuthCheckResult data) {
                // A null result is handled the same way as a non-whitelisted address or a request
                // failure, and each of these clears the fields. Only a whitelisted address moves
                // the keyboard to the password field.
                if (data != null && data.getWhitelisted()) {
                    KeyboardUtils.showSoftInput(getBinding().signInPassword);
                } else {
                    addEmailCheckRestriction(inputData);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                addEmailCheckRestriction(inputData);
            }
        }).start(getLifecycle());
    }

    private void addEmailCheckRestriction(String inputData) {
        // The restriction message is formatted with the rejected address, using the device locale.
        String message = String.format(Locale.getDefault(), getString(R.string.email_auth_sign_in_restricted), inputData);
        AppDialogs.getInstance().info(message).show(isBusinessLoginFlow());
        if (getBinding().signInEmail.getText() != null) {
            // Clearing the email makes the watcher see an empty string, which is not an email, so
            // the password field is disabled again until a new address is typed.
            getBinding().signInEmail.setText("");
            getBinding().signInEmail.clearFocus();
        }
        if (getBinding().signInPassword.getText() != null) {
            getBinding().signInPassword.setText("");
            getBinding().signInPassword.clearFocus();
        }
    }

    private String getUserName() {
        return userName;
    }

    private String getUserPassword() {
        return userPassword;
    }

    /**
     * The status, user and organization update hooks do nothing on this screen.
     */
    @Override
    public void onLoginStatusChanged(LoginStatusChanged statusChanged) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        return null;
    }
}
