/*
 * Runs the shared last stage of account deletion. A dialog asks the user to retype a random
 * six-digit code, and a matching entry starts the deletion. An access token is then obtained in
 * one of three ways, depending on whether SSO is available and on the login provider, and is
 * passed with the ssoDeletionRequired flag to the delete request. On success the user is signed
 * out and a non-cancelable dialog offers one button, which relaunches the app. Subclasses build
 * their own warning dialogs and enter here through addConfirmStep, and the flag is forwarded
 * unchanged through every later step.
 */
package com.pelnotro.label.gui.screens.infouser.myinfo.control;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.LoginProviderType;
import com.pelnotro.label.databinding.DeleteAccountConfirmContentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.UserAccountDeleteObserver;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.brasator.fancydialogs.FancyDialog;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds no state besides the screen, and each call to addConfirmStep builds fresh dialogs and a
 * fresh code.
 */
public class DeleteBaseControl {

    /**
     * Screen used as the context for inflating layouts, looking up strings, showing errors and
     * supplying the lifecycle the delete request is tied to.
     */
    private final BaseScreen<?> screen;

    public DeleteBaseControl(BaseScreen<?> screen){
        this.screen = screen;
    }

    /**
     * Entry point for every subclass path; ssoDeletionRequired is not read here and is only
     * forwarded to addOnDeleteProcess once the code matches.
     */
    public void addConfirmStep(boolean ssoDeletionRequired){
        DeleteAccountConfirmContentBinding contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getScreen()), R.layout.delete_account_confirm_content, null, false);
        contentBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        String title = getScreen().getString(R.string.delete_account_title);
        Random random = new Random();
        // nextInt(999999) yields 0 to 999998, and %06d left-pads with zeros, so 4217 becomes
        // "004217" and the code always has exactly six digits.
        String checkNumber = String.format(Locale.getDefault(), "%06d", random.nextInt(999999));
        // The color is masked with 0xFFFFFF to drop the alpha byte and printed as six hex digits,
        // so an ARGB value like 0xFF123456 becomes "#123456"; this and the code fill the message's
        // two placeholders.
        String message = String.format(Locale.getDefault(), getScreen().getString(R.string.delete_account_confirm_message), String.format("#%06X",(0xFFFFFF & ColorUtils.getColor(R.color.neutral_700))), checkNumber);

        AppDialogs.getInstance().general(title, message)
                .withView(contentBinding.getRoot())
                .withIcon(R.drawable.dialog_info)
                .withIconColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.error_700))
                .withPositiveButtonListener(getScreen().getString(R.string.button_validate), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // The typed text is compared again on click, so deletion starts only on an
                        // exact match; any other input does nothing here.
                        String enteredCode = contentBinding.itemCode.getText().toString();
                        if(!TextUtils.isEmpty(checkNumber) && !TextUtils.isEmpty(enteredCode) && checkNumber.equals(enteredCode)){
                            addOnDeleteProcess(ssoDeletionRequired);
                        }
                    }
                })
                .withNegativeButtonListener(getScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
            }
        })
                .show(new AppDialogs.OnShowListener() {
                    @Override
                    public void onShow(FancyDialog dialog) {
                        // The button starts dimmed to 30% and disabled; if there is no positive
                        // button, no watcher is attached and only the click check guards deletion.
                        if(dialog.getPositiveButton() != null) {
                            dialog.getPositiveButton().setAlpha(0.3f);
                            dialog.getPositiveButton().setEnabled(false);
                            contentBinding.itemCode.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Re-evaluated after every edit, so the button is opaque and
                                    // enabled only while the field holds exactly the code, e.g.
                                    // "00421" keeps it dimmed and "004217" enables it, and any
                                    // later change dims it again.
                                    dialog.getPositiveButton().setAlpha(!TextUtils.isEmpty(checkNumber) && !TextUtils.isEmpty(s.toString()) && checkNumber.equals(s.toString()) ? 1.0f : 0.3f);
                                    dialog.getPositiveButton().setEnabled(!TextUtils.isEmpty(checkNumber) && !TextUtils.isEmpty(s.toString()) && checkNumber.equals(s.toString()));
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Obtains an access token for the delete request in one of three ways and hands it to
     * addDeleteProcess; a null token is passed when none is available.
     */
    private void addOnDeleteProcess(boolean ssoDeletionRequired){
        Handler handler = new Handler(Looper.getMainLooper());
        Executor executor = Executors.newSingleThreadExecutor();

        // In the SSO case the token is read on a worker thread and the result is posted to the
        // main looper, so addDeleteProcess and its loader run on the UI thread.
        if(GlobalOrganization.getInstance().isBFanSSOAvailable()){
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    String deletionToken = null;
                    try {
                        AWSMobileClient awsMobileClient = (AWSMobileClient) AmazonSwitchManager.getInstance().getAuthCredentialsProvider();
                        deletionToken = awsMobileClient.getTokens().getAccessToken().getTokenString();
                    } catch (Exception e) {
                        AppExceptionManager.getInstance().logException(e);
                    }

                    // Copied into an effectively final local so the posted Runnable can capture
                    // it.
                    String finalDeletionToken = deletionToken;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("Deleted token obtained: " + (finalDeletionToken != null));
                            addDeleteProcess(finalDeletionToken, ssoDeletionRequired);
                        }
                    });
                }
            });
        } else {
            // Email logins read the token from the current Cognito user pool session; on failure
            // the error is shown and no delete request is made.
            if(GlobalUser.getInstance().getAWSUser().getProvider().equals(LoginProviderType.EMAIL.getType())) {
                AmazonSwitchManager
                        .getInstance()
                        .getAmazonLegacyService()
                        .getCognitoUserPool()
                        .getCurrentUser()
                        .getSession(new AuthenticationHandler() {
                            @Override
                            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                                String deletionToken = userSession.getAccessToken().getJWTToken();
                                LogUtils.i("Deleted token obtained: " + (deletionToken != null));
                                addDeleteProcess(deletionToken, ssoDeletionRequired);
                            }

                            @Override
                            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {

                            }

                            @Override
                            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {

                            }

                            @Override
                            public void authenticationChallenge(ChallengeContinuation continuation) {

                            }

                            @Override
                            public void onFailure(Exception exception) {
                                getScreen().onShowError(exception);
                            }
                        });
            } else {
                // Logins that use neither SSO nor email send the request without a token.
                addDeleteProcess(null, ssoDeletionRequired);
            }
        }

    }

    private void addDeleteProcess(String deletionToken, boolean ssoDeletionRequired){
        // The request is bound to the screen's lifecycle through start, with the token and flag
        // passed as given.
        new UserAccountDeleteObserver(deletionToken, ssoDeletionRequired, new BaseObs.BaseObsCallback<Success>() {
            // Fetched once per request so that onStart and onDone show and close the same loader
            // instance.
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
            public void onSuccess(Success model) {
                // The local session is cleared before the success dialog is built.
                GlobalUser.getInstance().signOutAction(false);
                addShowSuccessProcess(ssoDeletionRequired);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getScreen().onShowError(throwable);
            }
        }).start(getScreen().getLifecycle());
    }

    private void addShowSuccessProcess(boolean ssoDeletionRequired) {
        String title = getScreen().getString(R.string.delete_account_success_title);
        // ssoDeletionRequired picks the message: true uses the variant filled with the color and
        // app name, and false uses a fixed string.
        String message = ssoDeletionRequired ?
                String.format(Locale.getDefault(), getScreen().getString(R.string.delete_account_success_message_sent_email), String.format("#%06X",(0xFFFFFF & ColorUtils.getColor(R.color.neutral_700))), getScreen().getString(R.string.app_name)) :
                getScreen().getString(R.string.delete_account_success_message);

        // Not cancelable, so the user can leave only through the finish button, which relaunches
        // the app.
        AppDialogs.getInstance().general(title, message)
                .withCancelable(false)
                .withIcon(R.drawable.dialog_check)
                .withIconColor(ColorUtils.getColor(R.color.success_700))
                .withPositiveButtonBgColor(ColorUtils.getColor(R.color.success_700))
                .withPositiveButtonListener(getScreen().getString(R.string.button_finish), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        AppUtils.relaunchApp();
                    }
                })
                .show();
    }

    /**
     * Exposed so subclasses use the same screen for strings, layouts, errors and lifecycle.
     */
    public BaseScreen<?> getScreen() {
        return screen;
    }
}
