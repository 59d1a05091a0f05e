/*
 * Runs a three-dialog flow for adding an email address to the account. In the first dialog the
 * user enters an address and a verification request is sent. In the second the user enters a
 * six-character code that is checked against the server. The third confirms success, and Finish
 * reports the address to the caller's AccountEmailCallback. Each step builds a data-bound view
 * whose buttons call a private OnDialogAction, which closes the current dialog and opens the next
 * one. The shared dialog field always holds the dialog most recently shown. Instances are made
 * through Builder, and start() begins the flow.
 */
package com.pelnotro.label.gui.controls.email;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.EmailCodeVerificationPost;
import com.telranor.sdk.model.EmailVerificationPost;
import com.telranor.sdk.model.ExpirationDate;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.AccountEmailAddStep1Binding;
import com.pelnotro.label.databinding.AccountEmailAddStep2Binding;
import com.pelnotro.label.databinding.AccountEmailAddStep3Binding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.EmailCodeVerificationObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.EmailVerificationObserver;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;

import java.util.Objects;

public class AccountEmailControl {
    private final AppCompatActivity activity;
    private final AccountEmailCallback callback;
    private final LayoutInflater layoutInflater;
    private final boolean isForMainEmail;
    private final int disabledColor;
    /**
     * Each step overwrites this field when it shows its dialog, so the close() calls inside a
     * step's callbacks act on the dialog most recently shown.
     */
    private AppDialogs dialog;

    public AccountEmailControl(Builder builder) {
        // The disabled tint is resolved once here and reused for the Next button in every step.
        this.disabledColor = ColorUtils.getColor(R.color.neutral_300);
        this.activity = builder.activity;
        this.callback = builder.callback;
        this.layoutInflater = builder.layoutInflater;
        this.isForMainEmail = builder.isForMainEmail;
    }

    public void start() {
        this.addStep1Dialog(this.getActivity());
    }

    private void addStep1Dialog(AppCompatActivity activity) {
        // With a null activity nothing is shown and the flow never starts; steps 2 and 3 have the
        // same guard.
        if (activity != null) {
            String dialogTitle;
            // The main/secondary flag only changes the title here, but it is also passed to both
            // server observers.
            if (this.isForMainEmail()) {
                dialogTitle = activity.getString(R.string.account_email_primary_add_title);
            } else {
                dialogTitle = activity.getString(R.string.account_email_secondary_add_title);
            }

            // Step 1 cannot be dismissed with back or an outside tap. Next closes it and opens
            // step 2 with the address that the server accepted.
            this.dialog = AppDialogs.getInstance().general(dialogTitle, activity.getString(R.string.account_email_add_message)).withView(this.getStep1Content(activity, new OnDialogAction() {
                public void onNext(String email) {
                    AccountEmailControl.this.dialog.close();
                    AccountEmailControl.this.addStep2Dialog(activity, email);
                }

                public void onCancel() {
                    AccountEmailControl.this.dialog.close();
                }
            }).getRoot()).withCancelable(false);
            this.dialog.show();
        }

    }

    private void addStep2Dialog(AppCompatActivity activity, String email) {
        if (activity != null) {
            // Unlike steps 1 and 3, this dialog is built with withCancelable(true).
            this.dialog = AppDialogs.getInstance().general(activity.getString(R.string.account_email_code_title), activity.getString(R.string.account_email_code_message)).withView(this.getStep2Content(activity, email, new OnDialogAction() {
                public void onNext(String verifiedEmail) {
                    AccountEmailControl.this.dialog.close();
                    // The address passed here is the one carried from step 1, because the step-2
                    // content calls onNext with its email parameter.
                    AccountEmailControl.this.addStep3Dialog(activity, verifiedEmail);
                }

                public void onCancel() {
                    AccountEmailControl.this.dialog.close();
                }
            }).getRoot()).withCancelable(true);
            this.dialog.show();
        }

    }

    private void addStep3Dialog(AppCompatActivity activity, String email) {
        if (activity != null) {
            this.dialog = AppDialogs.getInstance().general(activity.getString(R.string.account_email_success_title), activity.getString(R.string.account_email_success_message)).withView(this.getStep3Content(activity, email, new OnDialogAction() {
                public void onNext(String email) {
                    AccountEmailControl.this.dialog.close();
                    // Without a callback the flow still closes normally, but the caller is never
                    // told the address.
                    if (AccountEmailControl.this.getCallback() != null) {
                        AccountEmailControl.this.getCallback().onSuccess(email);
                    }

                }

                public void onCancel() {
                    AccountEmailControl.this.dialog.close();
                }
            }).getRoot()).withCancelable(false);
            this.dialog.show();
        }

    }

    private AccountEmailAddStep1Binding getStep1Content(AppCompatActivity activity, OnDialogAction callback) {
        AccountEmailAddStep1Binding binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.account_email_add_step_1, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.itemEmail.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Next is enabled for any non-empty text, but it gets the primary tint only when
                // RegexUtils.isEmail matches. For example, "ab" enables the button while it keeps
                // the disabled tint. Typing also clears any earlier server error; 4 is
                // View.INVISIBLE.
                binding.itemActions.itemNext.setEnabled(charSequence.length() > 0);
                binding.itemActions.itemNext.setBackgroundTintList(RegexUtils.isEmail(charSequence) ? ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()) : ColorStateList.valueOf(AccountEmailControl.this.getDisabledColor()));
                binding.itemError.setVisibility(4);
                binding.itemError.setText("");
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        // 0 is View.VISIBLE.
        binding.itemActions.itemCancel.setVisibility(0);
        binding.itemActions.itemCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                callback.onCancel();
            }
        });
        // The button starts disabled and grey until the first keystroke runs the watcher.
        binding.itemActions.itemNext.setEnabled(false);
        binding.itemActions.itemNext.setBackgroundTintList(ColorStateList.valueOf(this.disabledColor));
        binding.itemActions.itemNext.setText(activity.getString(R.string.account_email_add_button));
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EmailVerificationPost emailVerificationPost = new EmailVerificationPost();
                emailVerificationPost.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                // requireNonNull throws NullPointerException if the field returns no Editable.
                final String email = Objects.requireNonNull(binding.itemEmail.getText()).toString();
                (new EmailVerificationObserver(email, AccountEmailControl.this.isForMainEmail(), emailVerificationPost, new BaseObs.BaseObsCallback<ExpirationDate>() {
                    public void onStart() {
                        binding.itemLoad.setVisibility(0);
                    }

                    public void onDone() {
                        // 8 is View.GONE, so the loader stops taking up space once the call ends,
                        // whether it succeeded or failed.
                        binding.itemLoad.setVisibility(8);
                    }

                    public void onSuccess(ExpirationDate response) {
                        callback.onNext(email);
                    }

                    // On failure the dialog stays open with the error text. The next edit to the
                    // field hides the message again.
                    public void onFailure(Throwable throwable) {
                        binding.itemError.setVisibility(0);
                        binding.itemError.setText(AppErrorManager.getInstance().getErrorAsString(throwable));
                    }
                })).start(activity.getLifecycle());
            }
        });
        return binding;
    }

    private AccountEmailAddStep2Binding getStep2Content(AppCompatActivity activity, final String email, OnDialogAction callback) {
        AccountEmailAddStep2Binding binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.account_email_add_step_2, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        binding.itemCode.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The code must be exactly six characters. "12345" leaves Next disabled and
                // "123456" enables it. Unlike step 1, the tint follows the same length check.
                binding.itemActions.itemNext.setEnabled(charSequence.length() == 6);
                binding.itemActions.itemNext.setBackgroundTintList(charSequence.length() == 6 ? ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()) : ColorStateList.valueOf(AccountEmailControl.this.disabledColor));
                binding.itemError.setVisibility(4);
                binding.itemError.setText("");
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        binding.itemActions.itemCancel.setVisibility(0);
        binding.itemActions.itemCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                callback.onCancel();
            }
        });
        binding.itemActions.itemNext.setEnabled(false);
        binding.itemActions.itemNext.setBackgroundTintList(ColorStateList.valueOf(this.disabledColor));
        binding.itemActions.itemNext.setText(activity.getString(R.string.account_email_code_button));
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EmailCodeVerificationPost emailCodeVerificationPost = new EmailCodeVerificationPost();
                // The code is sent as typed, with no trimming.
                emailCodeVerificationPost.setCode(binding.itemCode.getText().toString());
                emailCodeVerificationPost.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                (new EmailCodeVerificationObserver(email, AccountEmailControl.this.isForMainEmail(), emailCodeVerificationPost, new BaseObs.BaseObsCallback<Success>() {
                    public void onStart() {
                        binding.itemLoad.setVisibility(0);
                    }

                    public void onDone() {
                        binding.itemLoad.setVisibility(8);
                    }

                    public void onSuccess(Success response) {
                        callback.onNext(email);
                    }

                    public void onFailure(Throwable throwable) {
                        binding.itemError.setVisibility(0);
                        binding.itemError.setText(AppErrorManager.getInstance().getErrorAsString(throwable));
                    }
                })).start(activity.getLifecycle());
            }
        });
        return binding;
    }

    private AccountEmailAddStep3Binding getStep3Content(AppCompatActivity activity, final String email, OnDialogAction callback) {
        AccountEmailAddStep3Binding binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.account_email_add_step_3, null, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        // Cancel is made invisible but keeps its layout space. Its listener stays attached, though
        // it cannot be tapped while hidden.
        binding.itemActions.itemCancel.setVisibility(4);
        binding.itemActions.itemCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                callback.onCancel();
            }
        });
        // Finish is active at once, because the address was already verified in step 2.
        binding.itemActions.itemNext.setEnabled(true);
        binding.itemActions.itemNext.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getPrimaryColor()));
        binding.itemActions.itemNext.setText(activity.getString(R.string.button_finish));
        binding.itemActions.itemNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // This goes through step 3's OnDialogAction, which closes the dialog and then
                // calls AccountEmailCallback.onSuccess.
                callback.onNext(email);
            }
        });
        return binding;
    }

    private AppCompatActivity getActivity() {
        return this.activity;
    }

    private AccountEmailControl.AccountEmailCallback getCallback() {
        return this.callback;
    }

    private LayoutInflater getLayoutInflater() {
        return this.layoutInflater;
    }

    private boolean isForMainEmail() {
        return this.isForMainEmail;
    }

    private int getDisabledColor() {
        return this.disabledColor;
    }

    /**
     * Caller-supplied hook, called only after the server accepted the code and the user pressed
     * Finish.
     */
    public interface AccountEmailCallback {
        void onSuccess(String email);
    }

    /**
     * Link between a step's content and the flow. onNext carries the address forward, and onCancel
     * closes the current dialog.
     */
    private interface OnDialogAction {
        void onNext(String email);

        void onCancel();
    }

    /**
     * isForMainEmail defaults to false, so the secondary-address title applies unless the builder
     * sets it.
     */
    public static class Builder {
        private final AppCompatActivity activity;
        private final AccountEmailControl.AccountEmailCallback callback;
        private final LayoutInflater layoutInflater;
        private boolean isForMainEmail;

        public Builder(AppCompatActivity activity, AccountEmailControl.AccountEmailCallback callback) {
            this.activity = activity;
            this.callback = callback;
            // The inflater comes from the activity, so step layouts inflate with that activity's
            // theme and context.
            this.layoutInflater = LayoutInflater.from(activity);
        }

        /**
         * Returns the same builder so calls can be chained before build().
         */
        public AccountEmailControl.Builder isForMainEmail(boolean isForMainEmail) {
            this.isForMainEmail = isForMainEmail;
            return this;
        }

        public AccountEmailControl build() {
            return new AccountEmailControl(this);
        }
    }
}
