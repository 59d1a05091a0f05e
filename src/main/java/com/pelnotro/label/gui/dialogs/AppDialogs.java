package com.pelnotro.label.gui.dialogs;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.signin.SignInScreen;
import com.pelnotro.label.gui.screens.signout.SignOutBusinessScreen;
import com.pelnotro.label.gui.screens.splash.SplashScreen;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.button.MaterialButton;
import com.brasator.fancydialogs.FancyDialog;

import java.util.Locale;

/**
 * Holds one shared FancyDialog that each builder method replaces, so only the most recently built
 * dialog is shown or closed, and building a new one drops the reference to the previous one.
 */
public class AppDialogs {

    // ================================================
    // Inner Classes

    public interface OnShowListener {
        void onShow(FancyDialog dialog);
    }

    public interface OnButtonClickListener {
        void onClick();
    }

    // ================================================
    // Members

    /// References
    private FancyDialog dialog;

    // ================================================
    // Methods

    public static AppDialogs getInstance() {
        return AppDialogs.Loader.INSTANCE;
    }

    /**
     * Builds a plain dialog with no icon or buttons; it can be closed by tapping outside, since
     * addStandardStyle sets cancelable to true anyway.
     */
    public AppDialogs general(
            String title,
            String message
    )
    {
        // Init dialog
        dialog = FancyDialog.newInstance();

        // The general dialog reads no activity, so it is the only builder here that works before
        // any activity is available.
        dialog.withTitle(title);
        dialog.withMessage(message);
        // addStandardStyle below also sets cancelable to true, so the call that comes last decides
        // the final value.
        dialog.withCancelable(true);


        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // Return this class for dialogs modifications
        return this;
    }


    /**
     * Builds the error dialog; the activity comes from AppApplication and the code does not check
     * it for null before use.
     */
    public AppDialogs error(
            String message
    )
    {
        // Get the last activity instance
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        // Init dialog
        dialog = FancyDialog.newInstance();

        dialog.withTitle(activity.getString(R.string.general_error_title));
        dialog.withMessage(message);
        dialog.withCancelable(true);
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_error));

        // Set method OK button action
        dialog.withPositiveButton(activity.getString(R.string.button_ok), new FancyDialog.OnButtonClickListener()
        {
            @Override
            public void onClick()
            {
                // Close the app
                if (activity instanceof SplashScreen) {
                    AppUtils.exitApp();
                }
            }
        });

        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // Return this class for dialogs modifications
        return this;
    }

    public AppDialogs info(
            String message
    )
    {
        // Get the last activity instance
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        // Init dialog
        dialog = FancyDialog.newInstance();

        dialog.withTitle(activity.getString(R.string.general_info_title));
        dialog.withMessage(message);
        dialog.withCancelable(true);
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_info));

        // Set method OK button action
        dialog.withPositiveButton(activity.getString(R.string.button_ok), new FancyDialog.OnButtonClickListener()
        {
            @Override
            public void onClick()
            {
            }
        });

        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // Return this class for dialogs modifications
        return this;
    }

    public AppDialogs login()
    {
        // Get the last activity instance
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        // Init dialog
        dialog = FancyDialog.newInstance();

        dialog.withTitle(activity.getString(R.string.sign_in_title));
        dialog.withMessage(activity.getString(R.string.sign_in_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_log_in_out));

        // Set positive button
        dialog.withPositiveButton(activity.getString(R.string.sign_in_ok_btn), new FancyDialog.OnButtonClickListener() {
            @Override
            public void onClick() {
                AppApplication.getCompactActivity().openSignInScreen(SignInScreen.SignInType.FAN);
            }
        });
        // Set negative button
        dialog.withNegativeButton(activity.getString(R.string.button_cancel), new FancyDialog.OnButtonClickListener() {
            @Override
            public void onClick() {

            }
        });

        // This runs before addStandardStyle, which sets cancelable back to true, so this dialog
        // ends up cancelable unless a caller calls withCancelable(false) after building.
        dialog.withCancelable(false);

        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // Return this class for dialogs modifications
        return this;
    }

    /**
     * Builds one of two sign-out dialogs, depending on whether the business variant should be
     * shown.
     */
    public AppDialogs logOut()
    {
        // Show a different logout dialog if user is business
        if (GlobalUser.getInstance().shouldShowBusinessSignOut())
        {
            // Get the last activity instance
            final AppCompatActivity activity = AppApplication.getCompactActivity();

            LayoutInflater inflater = activity.getLayoutInflater();

            // Inflated with a null parent, so the root layout params of the inflated view are not
            // applied until the dialog attaches it.
            View dialogView = inflater.inflate(R.layout.business_logout_content, null);

            MaterialButton action1 = dialogView.findViewById(R.id.action_1);
            MaterialButton action2 = dialogView.findViewById(R.id.action_2);
            MaterialButton action3 = dialogView.findViewById(R.id.action_3);

            // Init dialog
            dialog = FancyDialog.newInstance();

            dialog.withTitle(activity.getString(R.string.profile_business_logout_title));
            dialog.withMessage(activity.getString(R.string.profile_business_logout_message));
            dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_log_in_out));
            dialog.withView(dialogView);

            // In this branch the style is applied before the buttons are wired; the buttons live
            // in the custom view, so the order does not affect them.
            addStandardStyle(dialog);

            action1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the dialog before starting the business sign-out flow. close() posts
                    // its work to the UI thread, so the dismiss happens asynchronously.
                    AppDialogs.getInstance().close();

                    SignOutBusinessScreen.openScreen(new SignOutBusinessScreen.OnBusinessSignOutCallback() {
                        @Override
                        public void onSuccess() {
                            // After a business sign-out succeeds, the whole app restarts instead
                            // of only the user session ending.
                            AppUtils.relaunchApp();
                        }

                        @Override
                        public void onFailed(Throwable error) {
                            AppApplication.getCompactActivity().onShowError(error);
                        }
                    });

                }
            });

            action2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppDialogs.getInstance().close();
                    GlobalUser.getInstance().signOutAction(true);
                }
            });

            action3.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getSecondaryColor()));
            action3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Refers to the same singleton as AppDialogs.getInstance() in the other
                    // buttons.
                    AppDialogs.this.close();
                }
            });
        } else
        {
            // Get the last activity instance
            final AppCompatActivity activity = AppApplication.getCompactActivity();

            // Init dialog
            dialog = FancyDialog.newInstance();

            dialog.withTitle(activity.getString(R.string.sign_out_title));
            dialog.withMessage(activity.getString(R.string.sign_out_msg));
            dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_log_in_out));

            // Positive button
            dialog.withPositiveButton(activity.getString(R.string.button_ok), new FancyDialog.OnButtonClickListener() {
                @Override
                public void onClick() {
                    // Dismisses before signing out so the dialog does not outlive the screen
                    // change.
                    AppDialogs.getInstance().close();

                    // If user is not business, log off the user
                    // If user is business, log off the business
                    if (!GlobalOrganization.getInstance().isOnlyBusiness()) {
                        // If user not business, sign out user
                        GlobalUser.getInstance().signOutAction(true);
                    } else {
                        SignOutBusinessScreen.openScreen(new SignOutBusinessScreen.OnBusinessSignOutCallback() {
                            @Override
                            public void onSuccess() {
                                GlobalUser.getInstance().signOutAction(true);
                            }

                            @Override
                            public void onFailed(Throwable error) {
                                AppApplication.getCompactActivity().onShowError(error);
                            }
                        });
                    }
                }
            });

            // Negative button
            dialog.withNegativeButton(activity.getString(R.string.button_cancel), new FancyDialog.OnButtonClickListener() {
                @Override
                public void onClick() {
                }
            });

            // addStandardStyle runs after this and sets cancelable to true again.
            dialog.withCancelable(false);

            // NOTE: We call this method here because we need to append this style
            //       to all dialog types from AppDialogs
            addStandardStyle(dialog);
        }

        // Return this class for dialogs modifications
        return this;
    }

    public AppDialogs session()
    {
        // Get the last activity instance
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        // Init dialog
        dialog = FancyDialog.newInstance();

        dialog.withTitle(activity.getString(R.string.session_title));
        dialog.withMessage(activity.getString(R.string.session_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_log_in_out));

        // Set method OK button action
        dialog.withPositiveButton(activity.getString(R.string.button_ok), new FancyDialog.OnButtonClickListener()
        {
            @Override
            public void onClick()
            {
                // Log user off
                GlobalUser.getInstance().signOutAction(true);
            }
        });

        // Overridden to true by addStandardStyle below, so the session dialog can still be closed
        // from outside unless the caller turns cancelable off afterwards.
        dialog.withCancelable(false);

        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // Return this class for dialogs modifications
        return this;
    }


    public AppDialogs connection(
            boolean closeApp
    )
    {
        // Get the last activity instance
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        // Init dialog
        dialog = FancyDialog.newInstance();

        dialog.withTitle(activity.getString(R.string.conn_down_title));
        dialog.withMessage(activity.getString(R.string.conn_down_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_no_connection));

        // Set method OK button action
        dialog.withPositiveButton(activity.getString(R.string.button_ok), new FancyDialog.OnButtonClickListener()
        {
            @Override
            public void onClick()
            {
                // If we set this flag to true, we close the app after dialog click
                if (closeApp)
                {
                    activity.finishAffinity();
                }
            }
        });

        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // If we are at SplashScreen, don't allow closing this dialog by clicking outside; set
        // after addStandardStyle, which makes every dialog cancelable
        dialog.withCancelable(!(activity instanceof SplashScreen));

        // Return this class for dialogs modifications
        return this;
    }

    public AppDialogs invalidAppDateAndTime()
    {
        // Get the last activity instance
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        // Init dialog
        dialog = FancyDialog.newInstance();

        dialog.withTitle(activity.getString(R.string.general_error_title));
        dialog.withMessage(activity.getString(R.string.general_error_time_invalid));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_error));

        // Set method OK button action
        dialog.withPositiveButton(activity.getString(R.string.button_ok), new FancyDialog.OnButtonClickListener()
        {
            @Override
            public void onClick()
            {
                // Opens the system date settings and then finishes every activity in this task, so
                // the user has to relaunch the app after fixing the clock.
                activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));

                // Close the app
                activity.finishAffinity();
            }
        });

        // Reset to true by addStandardStyle; a caller has to call withCancelable(false) after
        // building to block dismissal.
        dialog.withCancelable(false);

        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // Return this class for dialogs modifications
        return this;
    }

    public AppDialogs invalidAppState() {
        // Get the last activity instance
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        // Init dialog
        dialog = FancyDialog.newInstance();

        dialog.withTitle(activity.getString(R.string.invalid_state_title));
        dialog.withMessage(activity.getString(R.string.invalid_state_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_error));

        // Set method OK button action
        dialog.withPositiveButton(activity.getString(R.string.button_ok), new FancyDialog.OnButtonClickListener() {
            @Override
            public void onClick() {
                // Cleanup all preferences
                AppPreferences.getInstance().deletePreferences();

                // Relaunch the app
                AppUtils.relaunchApp(true);
            }
        });

        // Reset to true by the addStandardStyle call that follows.
        dialog.withCancelable(false);

        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // Return this class for dialogs modifications
        return this;
    }

    public AppDialogs installBrowser()
    {
        // Get the last activity instance
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        // Init dialog
        dialog = FancyDialog.newInstance();

        dialog.withTitle(activity.getString(R.string.browser_missing_title));
        dialog.withMessage(activity.getString(R.string.browser_missing_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_info));

        // Set method OK button action
        dialog.withPositiveButton(activity.getString(R.string.button_ok), new FancyDialog.OnButtonClickListener()
        {
            @Override
            public void onClick()
            {
                // startActivity throws when no app can handle the store link; the exception is
                // logged rather than crashing the click handler.
                try
                {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome")));
                } catch (Exception e)
                {
                    AppExceptionManager.getInstance().logException(e);
                }
            }
        });

        // Reset to true by the addStandardStyle call that follows.
        dialog.withCancelable(false);

        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // Return this class for dialogs modifications
        return this;
    }

    /**
     * The partner name fills two placeholders in the format string, so the resource is expected to
     * have two matching arguments.
     */
    public AppDialogs installGooglePlayServices(
            String partnerName
    )
    {
        // Get the last activity instance
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        // Build dialog message
        String msg = String.format(Locale.getDefault(),
                activity.getString(R.string.google_play_service_message),
                partnerName,
                partnerName);

        // Init dialog
        dialog = FancyDialog.newInstance();

        dialog.withTitle(activity.getString(R.string.google_play_service_title));
        dialog.withMessage(msg);
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_info));

        // Set method OK button action
        dialog.withPositiveButton(activity.getString(R.string.button_ok), new FancyDialog.OnButtonClickListener()
        {
            @Override
            public void onClick()
            {
            }
        });

        // Reset to true by the addStandardStyle call that follows.
        dialog.withCancelable(false);

        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // Return this class for dialogs modifications
        return this;
    }

    public AppDialogs enableNotifications()
    {
        // Get the last activity instance
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        // Init dialog
        dialog = FancyDialog.newInstance();

        dialog.withTitle(activity.getString(R.string.general_notification_title));
        dialog.withMessage(activity.getString(R.string.general_notification_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_info));

        // Set method OK button action
        dialog.withPositiveButton(activity.getString(R.string.button_enabled), new FancyDialog.OnButtonClickListener()
        {
            @Override
            public void onClick()
            {
                try {
                    Intent intent = new Intent();

                    // Condition for Android version >= Oreo
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N_MR1)
                    {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                    } else
                    {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", activity.getPackageName());
                        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                    }

                    // NEW_TASK starts the settings screen in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Start the activity
                    activity.startActivity(intent);
                }catch (Exception e){
                    AppExceptionManager.getInstance().logException(e);
                }
            }
        });
        // Set method NO button action
        dialog.withNegativeButton(activity.getString(R.string.button_cancel), new FancyDialog.OnButtonClickListener()
        {
            @Override
            public void onClick()
            {
            }
        });

        // Reset to true by the addStandardStyle call that follows.
        dialog.withCancelable(false);

        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // Return this class for dialogs modifications
        return this;
    }

    /**
     * Builds a dialog whose OK button ends by clearing all of the app's user data.
     */
    public AppDialogs noLongerSupportFromClub()
    {
        // Get the last activity instance
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        dialog = FancyDialog.newInstance();

        dialog.withTitle(activity.getString(R.string.no_longer_support_title));
        dialog.withMessage(activity.getString(R.string.no_longer_support_message));
        dialog.withIcon(ContextCompat.getDrawable(activity, R.drawable.dialog_info));

        // Set method OK button action
        dialog.withPositiveButton(activity.getString(R.string.button_ok), new FancyDialog.OnButtonClickListener()
        {
            @Override
            public void onClick()
            {
                // Sign out
                if (GlobalUser.getInstance().isLogged(false))
                {
                    GlobalUser.getInstance().signOutProviders(new GlobalUser.IOnSignOutProviders()
                    {
                        @Override
                        public void onSuccess(String errorMsg)
                        {
                            ActivityManager am = (ActivityManager) AppApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);

                            am.clearApplicationUserData();
                        }
                    });
                } else
                {
                    ActivityManager am = (ActivityManager) AppApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);

                    am.clearApplicationUserData();
                }
            }
        });

        // Reset to true by the addStandardStyle call that follows.
        dialog.withCancelable(false);

        // NOTE: We call this method here because we need to append this style
        //       to all dialog types from AppDialogs
        addStandardStyle(dialog);

        // Return this class for dialogs modifications
        return this;
    }

    // ================================================
    // Method Implementation

    public void show()
    {
        // Shows the current dialog on the UI thread. It does nothing if there is no activity, no
        // dialog was built, or the activity is finishing.
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        if (activity != null && dialog != null && !activity.isFinishing())
        {
            activity.runOnUiThread(new Runnable()
            {
                @Override public void run() {
                    dialog.show(activity.getSupportFragmentManager());
                }
            });
        }
    }
    public void show(
        OnShowListener listener
    )
    {
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        if (activity != null && dialog != null && !activity.isFinishing())
        {
            activity.runOnUiThread(new Runnable()
            {
                @Override public void run()
                {
                    dialog.show(activity.getSupportFragmentManager(), new FancyDialog.OnShowListener() {
                        @Override public void onShow(FancyDialog dialog) {
                            // The listener may be null; the dialog is still shown without a
                            // callback.
                            if (listener != null) listener.onShow(dialog);
                        }
                    });
                }
            });
        }
    }

    // Show dialog with forceBusiness param
    // For example when it's needed to force displaying
    // dialog in business style even when user is in user mode
    public void show(
        boolean forceBusiness
    )
    {
        final AppCompatActivity activity = AppApplication.getCompactActivity();

        if (activity != null && dialog != null && !activity.isFinishing())
        {
            activity.runOnUiThread(new Runnable()
            {
                @Override public void run()
                {
                    // The business style is applied on the UI thread just before showing, and it
                    // overwrites the standard colours and sets cancelable to true.
                    if (forceBusiness) {
                        addBusinessStyle(dialog);
                    }

                    dialog.show(activity.getSupportFragmentManager());
                }
            });
        }
    }

    /**
     * Dismisses on the UI thread with state loss allowed, so it works after onSaveInstanceState,
     * then clears the field so later modifiers and show calls do nothing.
     */
    public void close()
    {
        AppCompatActivity activity = AppApplication.getCompactActivity();

        if (activity != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                @Override public void run()
                {
                    // dialog is checked inside the runnable because another builder call may have
                    // replaced or cleared it before this runs.
                    if (dialog != null)
                    {
                        dialog.dismissAllowingStateLoss();
                        dialog = null;
                    }
                }
            });
        }
    }

    // Accept a view to customize the dialog from outside
    public AppDialogs withView(
        View view
    )
    {
        // All modifiers do nothing if no dialog has been built yet or if close() already ran.
        if (dialog != null && view != null)
        {
            dialog.withView(view);
        }

        return this;
    }

    public AppDialogs withView(
            View view,
            int gravity
    )
    {
        if (dialog != null && view != null)
        {
            dialog.withView(view, gravity);
        }

        return this;
    }

    public AppDialogs withPositiveButtonListener(
            String title,
            final OnButtonClickListener listener
    )
    {
        if (dialog != null) {
            dialog.withPositiveButton(title, new FancyDialog.OnButtonClickListener()
            {
                @Override
                public void onClick()
                {
                    if (listener != null)
                    {
                        listener.onClick();
                    }
                }
            });
        }

        return this;
    }

    public AppDialogs withNegativeButtonListener(
            String title,
            final OnButtonClickListener listener
    )
    {
        if (dialog != null) {
            dialog.withNegativeButton(title, new FancyDialog.OnButtonClickListener()
            {
                @Override
                public void onClick()
                {
                    if (listener != null)
                    {
                        listener.onClick();
                    }
                }
            });
        }

        return this;
    }

    public AppDialogs withCancelable(boolean value) {
        if (dialog != null) {
            dialog.withCancelable(value);
        }

        return this;
    }

    public AppDialogs withDismissAfterAction(boolean value) {
        if (dialog != null) {
            dialog.withDismissAfterAction(value);
        }

        return this;
    }

    public AppDialogs withIcon(@DrawableRes int iconResId) {
        // A resource id of 0 means no icon and is ignored; lookup failures are logged instead of
        // being thrown.
        if (dialog != null && iconResId != 0) {
            try {
                AppCompatActivity activity = AppApplication.getCompactActivity();

                dialog.withIcon(ContextCompat.getDrawable(activity, iconResId));
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }

        return this;
    }

    public AppDialogs withIconColor(@ColorInt int iconColor) {
        if (dialog != null) {
            dialog.withIconColor(iconColor);
        }

        return this;
    }

    public AppDialogs withPositiveButtonBgColor(@ColorInt int positiveButtonBgColor) {
        if (dialog != null) {
            dialog.withPositiveButtonBgColor(positiveButtonBgColor);
        }

        return this;
    }

    // ================================================
    // Utils

    private void addStandardStyle(FancyDialog dialog)
    {
        if (dialog != null) {
            dialog.withTitleTxtSize(20);
            dialog.withTitleTxtGravity(Gravity.START);
            dialog.withTitleTxtAllCaps(true);
            dialog.withTitleTxtColor(ColorUtils.getColor(R.color.neutral_700));

            dialog.withMessageTxtSize(16);
            dialog.withMessageTxtGravity(Gravity.START);
            dialog.withMessageTxtAllCaps(false);
            dialog.withMessageTxtColor(ColorUtils.getColor(R.color.neutral_500));

            dialog.withButtonsTxtSize(14);
            dialog.withButtonsTextAllCaps(true);
            dialog.withButtonsOrientation(LinearLayout.HORIZONTAL);
            dialog.withButtonsHeight(42);
            dialog.withPositiveButtonTxtColor(Color.WHITE);
            dialog.withPositiveButtonBgColor(GlobalBRBinding.getSecondaryColor());
            dialog.withNegativeButtonTxtColor(ColorUtils.getColor(R.color.neutral_500));

            // Icon
            dialog.withIconColor(GlobalBRBinding.getPrimaryColor());

            // Dialog
            dialog.withGravity(Gravity.BOTTOM);
            // This overrides any withCancelable set earlier in the builder method.
            dialog.withCancelable(true);
            dialog.withAnimation(true);
        }
    }

    /**
     * Same as addStandardStyle, but uses the business primary and secondary colours.
     */
    private void addBusinessStyle(FancyDialog dialog)
    {
        if (dialog != null) {
            dialog.withTitleTxtSize(20);
            dialog.withTitleTxtGravity(Gravity.START);
            dialog.withTitleTxtAllCaps(true);
            dialog.withTitleTxtColor(ColorUtils.getColor(R.color.neutral_700));

            dialog.withMessageTxtSize(16);
            dialog.withMessageTxtGravity(Gravity.START);
            dialog.withMessageTxtAllCaps(false);
            dialog.withMessageTxtColor(ColorUtils.getColor(R.color.neutral_500));

            dialog.withButtonsTxtSize(14);
            dialog.withButtonsTextAllCaps(true);
            dialog.withButtonsOrientation(LinearLayout.HORIZONTAL);
            dialog.withButtonsHeight(42);
            dialog.withPositiveButtonTxtColor(Color.WHITE);
            dialog.withPositiveButtonBgColor(GlobalBRBinding.getBusinessSecondaryColor());
            dialog.withNegativeButtonTxtColor(ColorUtils.getColor(R.color.neutral_500));

            // Icon
            dialog.withIconColor(GlobalBRBinding.getBusinessPrimaryColor());

            // Dialog
            dialog.withGravity(Gravity.BOTTOM);
            dialog.withCancelable(true);
            dialog.withAnimation(true);
        }
    }

    public FancyDialog getDialog() {
        return dialog;
    }

    // ===============================================
    // Singleton holder

    private static class Loader {
        /**
         * Created when the holder class is first loaded, on the first getInstance() call, so every
         * caller shares this single instance and its one dialog field.
         */
        static volatile AppDialogs INSTANCE = new AppDialogs();
    }
}
