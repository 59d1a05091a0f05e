/*
 * Decides what happens after a sign-in finishes, for the sign-in screens that extend this class. A
 * non-null user takes the business path when the organization is business-only or the business
 * flag is set, and the fan path otherwise. Either path may first open a screen to complete the
 * profile, then stores the user in GlobalUser and relaunches the app. A null user or a failure is
 * reported to AppExceptionManager and shown as a dialog, and subclasses also get their back and
 * skip buttons wired here.
 */
package com.pelnotro.label.gui.screens.signin.base;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.OrganizationSettings;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FieldsType;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.screens.main.MainScreen;
import com.pelnotro.label.gui.screens.signin.update.SignInBusinessUpdateScreen;
import com.pelnotro.label.gui.screens.signin.update.SignInFanUpdateScreen;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.manager.exception.AppInitializationException;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.button.MaterialButton;

public abstract class SignInBaseScreen<ViewBinding> extends BaseScreen<ViewBinding> {

    /**
     * Read once when the screen object is created, and false when the shared organization is null;
     * later changes to the organization's flag do not change this value.
     */
    private final boolean isBusinessLoginFlow = GlobalOrganization.getInstance().getAWSOrganization() != null &&
            GlobalOrganization.getInstance().getAWSOrganization().isBusinessLoginFlow();

    public void onSuccessResponse(User user, boolean isBusinessLoginFlow) {
        if (user != null) {
            if (GlobalOrganization.getInstance().isOnlyBusiness() || isBusinessLoginFlow) {
                // A user not yet registered as a business user goes through the business update
                // screen first; both branches end with business mode enabled, the user stored and
                // a relaunch.
                if (!GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser(user)) {
                    SignInBusinessUpdateScreen.openScreen(user, new SignInBusinessUpdateScreen.OnBusinessSignInCallback() {
                        @Override public void onDone(User user) {
                            GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
                            GlobalUser.getInstance().setAWSUser(user);
                            // Relaunching restarts the app so it comes up again with the stored
                            // user and mode.
                            AppUtils.relaunchApp();
                        }
                    });
                } else {
                    GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
                    GlobalUser.getInstance().setAWSUser(user);
                    AppUtils.relaunchApp();
                }
            } else {
                // The fan path never sets business mode and only asks for missing profile fields.
                if (shouldUpdateProfile(user)) {
                    SignInFanUpdateScreen.openScreen(user, new SignInFanUpdateScreen.OnFanCaseCallback() {
                        @Override public void onDone(User user) {
                            GlobalUser.getInstance().setAWSUser(user);
                            AppUtils.relaunchApp();
                        }
                    });
                } else {
                    GlobalUser.getInstance().setAWSUser(user);
                    AppUtils.relaunchApp();
                }
            }
        } else {
            // A null user is treated as a failure, so it is reported and shown like any other
            // error.
            onFailedResponse(new Throwable("User object from sign in response is null"), isBusinessLoginFlow);
        }
    }

    public void onFailedResponse(Throwable throwable, boolean isBusinessLoginFlow) {
        // Every failure is reported first, whichever dialog follows.
        AppExceptionManager.getInstance().sendException(throwable);
        // An AppInitializationException counts both when thrown directly and when wrapped one
        // level deep as the cause; throwable must be non-null because getCause is called on it.
        boolean invalidAppStateException = throwable instanceof AppInitializationException || throwable.getCause() instanceof AppInitializationException;

        if (invalidAppStateException) {
            AppDialogs.getInstance().invalidAppState();
        } else {
            // Any other error shows a dialog that cannot be cancelled, so its only exit is OK,
            // which signs the user out.
            AppDialogs.getInstance()
                    .general(getString(R.string.general_error_title), AppErrorManager.getInstance().getErrorAsString(throwable))
                    .withCancelable(false)
                    .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                        @Override public void onClick() {
                            GlobalUser.getInstance().signOutAction(true);
                        }
                    })
                    .show(isBusinessLoginFlow);
        }
    }

    // A profile needs updating when a mandatory field from the organization settings is empty;
    // without such settings, username, first name, last name and email are required.
    private boolean shouldUpdateProfile(User user) {
        OrganizationSettings organizationSettings = GlobalOrganization.getInstance().getSettings();
        // A null user makes this false, and the fallback branch then also returns false, so a null
        // user never needs an update.
        boolean hasMandatoryFields = user != null && organizationSettings != null
                && organizationSettings.getMandatoryFields() != null && !organizationSettings.getMandatoryFields().isEmpty();

        if (!hasMandatoryFields) {
            return user != null && (TextUtils.isEmpty(user.getUsername())
                    || TextUtils.isEmpty(user.getFirstname())
                    || TextUtils.isEmpty(user.getLastname())
                    || TextUtils.isEmpty(user.getEmail()));
        }

        // When mandatory fields are configured, username and email are still always required,
        // whatever the list contains.
        if (TextUtils.isEmpty(user.getUsername()) || TextUtils.isEmpty(user.getEmail())) {
            return true;
        }

        // Each listed type is checked against its one user field, and a name that none of the six
        // branches match is ignored. For example, a list naming only the phone type, with username
        // and email set and phone empty, returns true; with phone filled in it returns false.
        for (String field : organizationSettings.getMandatoryFields()) {
            if ((field.equals(FieldsType.FIRST_NAME.getType()) && TextUtils.isEmpty(user.getFirstname()))
                    || (field.equals(FieldsType.LAST_NAME.getType()) && TextUtils.isEmpty(user.getLastname()))
                    || (field.equals(FieldsType.GENDER.getType()) && TextUtils.isEmpty(user.getGender()))
                    || (field.equals(FieldsType.PHONE.getType()) && TextUtils.isEmpty(user.getPhone()))
                    || (field.equals(FieldsType.ADDRESS.getType()) && TextUtils.isEmpty(user.getAddress1()))
                    || (field.equals(FieldsType.BIRTHDAY.getType()) && TextUtils.isEmpty(user.getBirthdate()))) {
                return true;
            }
        }
        return false;
    }

    public void addShowOrSkipAction(BaseScreen<?> baseScreen, MaterialButton back, MaterialButton skip) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                baseScreen.onBackPressed();
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (baseScreen != null) {
                    MainScreen.openScreen();
                }
            }
        });
        // Skip shows only outside business-only organizations and only when no MainScreen is
        // already in the activity stack; INVISIBLE keeps its place in the layout.
        skip.setVisibility(!GlobalOrganization.getInstance().isOnlyBusiness() && !ActivityUtils.isActivityExistsInStack(MainScreen.class) ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean isBusinessLoginFlow() {
        return isBusinessLoginFlow;
    }
}
