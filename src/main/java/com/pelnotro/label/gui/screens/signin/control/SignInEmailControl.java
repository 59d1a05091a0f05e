/*
 * Signs in with an email and password through one of two Amazon Cognito paths, chosen by the
 * organization's BFanSSO flag. The AWSMobileClient path reads a token from the user state and
 * takes the Cognito username and sub from its JWT body. The legacy path opens a user-pool session,
 * supplying the credentials when asked, and then runs the legacy service's sign-in. Both fill one
 * shared User and hand it to onSignInRequest in the base class. Failures go through
 * addProcessError: it raises onDone, maps known Cognito exceptions to dialogs (some offer a resend
 * of the confirmation email or a password reset), and sends anything else to onFailure.
 */
package com.pelnotro.label.gui.screens.signin.control;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.PasswordResetRequiredException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.LoginExternalProviderType;
import com.pelnotro.label.config.internal.LoginProviderType;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.signin.modules.ForgotPasswordScreen;
import com.pelnotro.label.logic.services.amazon.AmazonLegacyService;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.network.AppConnectionCheck;

import java.util.Locale;

import org.json.JSONObject;

/** Email Sign In Control **/
public class SignInEmailControl extends SignInBaseControl {

    /** Vars **/
    private final User user  = new User();

    /** Constructor **/
    public SignInEmailControl(OnSignInCallback callback) {
        super(callback);
    }

    /** Sign In **/
    public void onSignInAction(final AppCompatActivity activity,
                               final String emailValue,
                               final String passwordValue) {
        // A null email or password returns before onSignInStart, so no callback fires; empty
        // strings still go on to sign-in.
        if ((emailValue == null) || (passwordValue == null)) { return; }
        onSignInStart();
        final String emailServerValue = GlobalOrganization.getInstance().getIntegrations().getForceLoginLowercase() ?  emailValue.toLowerCase(Locale.getDefault()).trim() : emailValue.trim();
        // -> BFanSSO
        if (GlobalOrganization.getInstance().isBFanSSOAvailable()) {
            AmazonSwitchManager.getInstance().getAmazonOAuthService().getAwsMobileClient().signIn(emailServerValue, passwordValue, null, new Callback<SignInResult>() {
                @Override
                public void onResult(final SignInResult result) {
                    final UserStateDetails details = AmazonSwitchManager.getInstance().getAmazonOAuthService().getAwsMobileClient().currentUserState();
                    // Only a DONE state with a details map proceeds; any other state, or missing
                    // details, ends in the "User bad state!" error.
                    if ( ((result.getSignInState() == SignInState.DONE)) && (details != null) && (details.getDetails() != null) ) {
                        final String token = (String)details.getDetails().get("token");
                        getUser().setProvider(LoginProviderType.BFAN_SSO.getType());
                        getUser().setExternalProvider(LoginExternalProviderType.EMAIL.getType());
                        getUser().setIdentifier(token);
                        getUser().setEmail(emailServerValue);
                        try {
                            // Claims absent from the token body leave the Cognito fields as they
                            // were on the shared user object.
                            String jwtBody = AppEncodeUtils.JWTBodyDecoded(token);
                            JSONObject jwtJSON = new JSONObject(jwtBody);
                            if(jwtJSON.has("cognito:username")){
                                // user and getUser() are the same instance, so these values are
                                // what onSignInRequest sends.
                                user.setCognitoUsername(jwtJSON.getString("cognito:username"));
                            }
                            if(jwtJSON.has("sub")){
                                user.setCognitoSub(jwtJSON.getString("sub"));
                            }
                        }catch (Exception e){
                            addProcessError(activity, emailServerValue, e);
                        }
                        onSignInRequest(getUser());
                    } else {
                        // Like onError, this branch switches to the UI thread before showing the
                        // error.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A plain Throwable matches none of the Cognito exception types,
                                // so this ends in onSignInFailure.
                                addProcessError(activity, emailServerValue, new Throwable("User bad state!"));
                            }
                        });
                    }

                }

                @Override
                public void onError(final Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addProcessError(activity, emailServerValue, e);
                        }
                    });
                }
            });
        }
        // <- BFanSSO
        else {
            // The session request calls getAuthenticationDetails for credentials, then ends in
            // onSuccess or onFailure.
            AmazonSwitchManager.getInstance().getAmazonLegacyService().getCognitoUserPool().getCurrentUser().getSessionInBackground(new AuthenticationHandler() {
                @Override
                public void onSuccess(final CognitoUserSession userSession, CognitoDevice newDevice) {
                    getUser().setProvider(LoginProviderType.EMAIL.getType());
                    // The ID token's JWT string is the identifier sent to the server.
                    getUser().setIdentifier(userSession.getIdToken().getJWTToken());
                    getUser().setEmail(emailServerValue);
                    // Server sign-in starts only after the legacy service sign-in succeeds.
                    AmazonSwitchManager.getInstance().getAmazonLegacyService().signIn(getUser(), new AmazonLegacyService.AmazonLegacySignInListener() {
                        @Override public void onSuccess() { onSignInRequest(getUser()); }
                        @Override public void onFailed(final Throwable throwable) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    addProcessError(activity, emailServerValue, throwable);
                                }
                            });
                        }
                    });
                }

                @Override
                public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String UserId) {
                    // Passing the credentials and calling continueTask resumes authentication;
                    // without continueTask the session request would not go on.
                    authenticationContinuation.setAuthenticationDetails(new AuthenticationDetails(emailServerValue, passwordValue, null));
                    authenticationContinuation.continueTask();
                }

                // Left empty: the continuation is neither completed nor reported, so no onDone or
                // error reaches the listener from this step.
                @Override
                public void getMFACode(MultiFactorAuthenticationContinuation continuation) { }

                @Override
                public void authenticationChallenge(ChallengeContinuation continuation) { }

                @Override
                public void onFailure(final Exception exception) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addProcessError(activity, emailServerValue, exception);
                        }
                    });
                }
            });
        }
    }

    /** ------------------------------------------------------------------- **/
    /** Resend confirmation Email  **/

    /** Show resend validation email process **/
    private void addResendValidationEmailProcess(final AppCompatActivity activity, final String email) {
        // An empty email returns silently, with no dialog.
        if (TextUtils.isEmpty(email)) { return; }
        // -> BFanSSO
        if (GlobalOrganization.getInstance().isBFanSSOAvailable()) {
            // The email is trimmed the same way as at sign-in, but it is not lowercased again
            // here.
            AmazonSwitchManager.getInstance().getAmazonOAuthService().getAwsMobileClient().resendSignUp(email.trim(), new Callback<SignUpResult>() {
                @Override
                public void onResult(SignUpResult result) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addResendConfirmationSuccess();
                        }
                    });
                }

                @Override
                public void onError(final Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addProcessError(activity, email, e);
                        }
                    });
                }
            });
        }
        // <- BFanSSO
        else {
            // Resends through the legacy pool for the trimmed email; success shows the same info
            // dialog as the BFanSSO path.
            AmazonSwitchManager.getInstance().getAmazonLegacyService().getCognitoUserPool().getUser(email.trim()).resendConfirmationCodeInBackground(new VerificationHandler() {
                @Override
                public void onSuccess(CognitoUserCodeDeliveryDetails verificationCodeDeliveryMedium) {
                    addResendConfirmationSuccess();
                }

                @Override
                public void onFailure(Exception e) {
                    addProcessError(activity, email, e);
                }
            });
        }
    }

    /** Show resend confirmation was sucessfull **/
    private void addResendConfirmationSuccess(){
        // The OK listener does nothing beyond the dialog's own handling of the click.
        AppDialogs.getInstance()
                .info(AppApplication.getContext().getString(R.string.verification_email_success))
                .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                    @Override public void onClick() { }
                }).show();
    }

    /** ------------------------------------------------------------------- **/
    /** Process login errors **/
    private void addProcessError(final AppCompatActivity activity,  final String email, Throwable e) {
        // Raised first so progress ends even when a dialog handles the error and onFailure is not
        // called; in the else branch onSignInFailure then raises onDone a second time.
        onSignInDone();
        if(e instanceof UserNotFoundException){
            // User not found
            AppDialogs.getInstance().error(AppApplication.getContext().getString(R.string.sign_in_user_not_found_err)).show();
        }else if(e instanceof UserNotConfirmedException){
            // User not confirmed, offer to resend the verification email
            AppDialogs.getInstance()
                    .info(AppApplication.getContext().getString(R.string.verification_user_not_confirmed_err))
                    .withCancelable(false)
                    .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                        @Override public void onClick() {
                            // The resend runs only when the connection check passes.
                            if (AppConnectionCheck.getInstance().hasInternetConnection(true, false)) {
                                addResendValidationEmailProcess(activity, email);
                            }
                        }
                    }).show();
        }else if(e instanceof PasswordResetRequiredException){
            // reset your password
            AppDialogs.getInstance()
                    .info(AppApplication.getContext().getString(R.string.reset_password_required))
                    .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                        @Override public void onClick() {
                            // Opens the forgot-password screen with the email filled in, then
                            // finishes the sign-in activity.
                            ForgotPasswordScreen.openScreen(AppApplication.getContext().getString(R.string.reset_password_title),email);
                            activity.finish();
                        }
                    }).show();
        }else if(e instanceof NotAuthorizedException){
            // Bad email or password
            AppDialogs.getInstance().error(AppApplication.getContext().getString(R.string.sign_in_bad_credentials_err)).show();
        }else {
            // Add the process error
            onSignInFailure(e);
        }
    }

    /** ------------------------------------------------------------------- **/
    /** Global Vars Getter **/

    /** Return the current user sign in **/
    private User getUser() {
        // One User instance is shared by every call on this control, so fields from an earlier
        // attempt stay until they are overwritten.
        return user;
    }


}
