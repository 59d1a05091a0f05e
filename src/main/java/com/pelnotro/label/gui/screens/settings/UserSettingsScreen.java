/*
 * Builds and refreshes the user settings screen. On first show it creates the toolbar, two lists
 * of tappable setting rows, a logo link and a version label. Each row routes its tap by matching
 * its title against localized strings. On every resume and on each organization update it rebuilds
 * the notification section from the system notification state and from NotificationsControl. On
 * every resume it also rebuilds the location section, whose switch sends the user to system
 * settings or a permission request rather than changing state itself. The screen depends on
 * GlobalOrganization flags and URLs to decide which rows exist and where they lead.
 */
package com.pelnotro.label.gui.screens.settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.FavoritesType;
import com.pelnotro.label.config.internal.NotificationsConfig.Types;
import com.pelnotro.label.databinding.UserSettingsScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.controls.notifs.NotificationsControl;
import com.pelnotro.label.gui.fragments.favorites.FavoritesFragment;
import com.pelnotro.label.gui.screens.consents.ConsentsScreen;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.gui.view.switchsilent.AppSwitchBox;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.models.UserSetting;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsUrl;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.language.AppLocaleHelper;
import com.pelnotro.label.utils.location.PreciseLocation;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.pelnotro.label.utils.share.AppShareInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserSettingsScreen extends BaseScreen<UserSettingsScreenBinding> {

    /**
     * Starts the screen from the shared intent context, passing the analytics params as JSON. This
     * class's onBundle does not read any extras.
     */
    public static void openScreen(AwsAnalyticsParams params) {
        Intent intent = new Intent(getIntentContext(), UserSettingsScreen.class);
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        ActivityUtils.startActivity(intent);
    }
    @Override
    public void onBundle(Bundle extras) { }

    @Override
    public UserSettingsScreenBinding getContent() {
        return UserSettingsScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs once, when the binding is ready. The notification and location sections are built in
     * onResume instead, so they pick up changes the user made in system settings.
     */
    @Override
    public void onScreenReady(UserSettingsScreenBinding binding) {
        addInitActionBar();
        addTopSection(binding.userSettingsTopSection);
        addBottomSection(binding.userSettingsBottomSection);
        addBFanLogoAction(binding.userSettingsBfanLogo);
        addVersion(binding.userSettingsVersion);
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) { }

    @Override
    public void onUserUpdate(User data) { }

    /**
     * The notification rows are rebuilt when the organization changes, but only while an activity
     * is attached, so the findViewById calls have views to find.
     */
    @Override
    public void onOrganizationUpdate(Organization data) {
        if (getCompactActivity() != null)
            addNotificationsSection();
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // No Firebase listeners are registered by this screen.
        return null;
    }

    /**
     * Returning from the system notification or app details settings lands here, so the switches
     * re-read the real system state on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getCompactActivity() != null) {
            addNotificationsSection();
            addForegroundLocationSection();
        }
    }

    /** INIT ACTION BAR */
    private void addInitActionBar() {
        MaterialToolbar toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setActionBar(toolbar, getString(R.string.user_settings));
    }

    /** SECTIONS */
    private void addTopSection(LinearLayoutCompat section) {
        if (section != null) {
            List<UserSetting> list = new ArrayList<>();
            // Favorites and languages rows appear only when the organization enables them, so this
            // section can end up empty.
            if (GlobalOrganization.getInstance().isFavoritesEnable())
                list.add(new UserSetting(R.drawable.user_settings_favorites, getString(R.string.user_settings_favorites), ""));
            if (GlobalOrganization.getInstance().isLanguagesEnable()) {
                String language = AppLocaleHelper.getInstance().getLocale().getDisplayLanguage();
                // Upper-cases only the first letter in the app's locale, so a display language
                // such as "français" shows as "Français".
                language = language.substring(0, 1).toUpperCase(AppLocaleHelper.getInstance().getLocale()) + language.substring(1);
                list.add(new UserSetting(R.drawable.user_settings_languages, getString(R.string.user_settings_languages), language));
            }

            section.removeAllViews();
            // A divider is added after every row except the last, so three rows get two dividers.
            for (int i = 0; i < list.size(); ++i) {
                section.addView(getUserSettingView(section, list.get(i)));
                if (i != list.size() - 1) {
                    section.addView(getLayoutInflater().inflate(R.layout.general_horizontal_divider_content, null));
                }
            }

            // The whole top section is hidden when neither feature is enabled.
            section.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void addBottomSection(LinearLayoutCompat section) {
        if (section != null) {
            List<UserSetting> list = new ArrayList<>();

            list.add(new UserSetting(R.drawable.user_settings_consents, getString(R.string.user_settings_consents), ""));
            list.add(new UserSetting(R.drawable.user_settings_rate, getString(R.string.user_settings_rate), ""));
            list.add(new UserSetting(R.drawable.user_settings_support, getString(R.string.user_settings_support), ""));
            list.add(new UserSetting(R.drawable.user_settings_terms, getString(R.string.user_settings_terms), ""));
            // Legal mentions are listed only when the organization provides a non-empty URL. Every
            // other bottom row is always present.
            if (!TextUtils.isEmpty(GlobalOrganization.getInstance().getLegalMentionsURL()))
                list.add(new UserSetting(R.drawable.user_settings_legal_mentions, getString(R.string.user_settings_legal_mentions), ""));
            list.add(new UserSetting(R.drawable.user_settings_about, getString(R.string.user_settings_about), ""));

            section.removeAllViews();
            for (int i = 0; i < list.size(); ++i) {
                section.addView(getUserSettingView(section, list.get(i)));
                if (i != list.size() - 1) {
                    section.addView(getLayoutInflater().inflate(R.layout.general_horizontal_divider_content, null));
                }
            }
        }
    }

    /**
     * The row is inflated without a parent. If the setting is null it is returned unbound and
     * without a click handler.
     */
    private View getUserSettingView(LinearLayoutCompat section, UserSetting setting) {
        View rootView = getLayoutInflater().inflate(R.layout.user_settings_item_row, null);

        if (section != null && setting != null) {
            AppCompatImageView itemIcon = rootView.findViewById(R.id.item_icon);
            MaterialTextView itemTitle = rootView.findViewById(R.id.item_title);
            MaterialTextView itemInfo = rootView.findViewById(R.id.item_info);

            itemIcon.setImageResource(setting.getIcon());
            itemTitle.setText(setting.getTitle());
            itemInfo.setText(setting.getInfo());

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUserSettingAction(setting);
                }
            });
        }

        return rootView;
    }

    /**
     * Dispatch compares the row title with localized strings. Two strings that translate to the
     * same text would always take the earlier branch. A title matching none of them does nothing.
     */
    private void onUserSettingAction(UserSetting target) {
        if (target != null) {
            if (target.getTitle().equals(getString(R.string.user_settings_favorites))) {
                AwsAnalyticsParams analyticsParams = new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.FAVORITES).build();
                GeneralScreen.openScreen(FavoritesFragment.newInstance(FavoritesType.FAVORITES, analyticsParams), getString(R.string.user_settings_favorites));
            } else if (target.getTitle().equals(getString(R.string.user_settings_languages))) {
                AwsAnalyticsParams analyticsParams = new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.FAVORITES).build();
                GeneralScreen.openScreen(FavoritesFragment.newInstance(FavoritesType.LANGUAGES, analyticsParams), getString(R.string.user_settings_languages));
            } else if (target.getTitle().equals(getString(R.string.user_settings_consents))) {
                AwsAnalyticsParams analyticsParams = new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.CONSENTS).build();
                ConsentsScreen.openScreen(analyticsParams);
            } else if (target.getTitle().equals(getString(R.string.user_settings_rate))) {
                AppShareInfo.rateApp(getCompactActivity());
            } else if (target.getTitle().equals(getString(R.string.user_settings_support))) {
                AppShareInfo.contactInfo(AppApplication.getCompactActivity());
            } else if (target.getTitle().equals(getString(R.string.user_settings_terms))) {
                AwsAnalyticsParams params = new AwsAnalyticsParams.Builder().withUrl(AwsAnalyticsUrl.TERMS).build();
                CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getTermsAndConditionsURL(), params);
            } else if (target.getTitle().equals(getString(R.string.user_settings_legal_mentions))) {
                AwsAnalyticsParams params = new AwsAnalyticsParams.Builder().withUrl(AwsAnalyticsUrl.LEGAL).build();
                CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getLegalMentionsURL(), params);
            } else if (target.getTitle().equals(getString(R.string.user_settings_about))) {
                AwsAnalyticsParams params = new AwsAnalyticsParams.Builder().withUrl(AwsAnalyticsUrl.ABOUT).build();
                CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getAboutTeamURL(), params);
            }
        }
    }

    /** NOTIFICATIONS SECTION */
    private void addNotificationsSection() {
        // This is the app-wide system switch for notifications, not a per-type setting. It drives
        // the switch state and whether the three type rows can be used.
        boolean enable = NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled();
        AppSwitchBox userSettingsNotificationsSwitch = findViewById(R.id.notifications_switch);
        if (userSettingsNotificationsSwitch != null) {
            // The state is set before the listener is attached in this call.
            userSettingsNotificationsSwitch.setChecked(enable, false);
            userSettingsNotificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Toggling either way only opens the system notification settings for this
                    // app. The real value is read back in onResume.
                    try {
                        Intent intent = new Intent();
                        // Above API 25 the documented package extra is used. Older releases get
                        // the legacy app_package and app_uid extras. NEW_TASK is required because
                        // the activity is started from the application context, and any failure is
                        // only logged.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", AppApplication.getContext().getPackageName());
                        } else {
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", AppApplication.getContext().getPackageName());
                            intent.putExtra("app_uid", AppApplication.getContext().getApplicationInfo().uid);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppApplication.getContext().startActivity(intent);
                    } catch (Exception e) {
                        AppExceptionManager.getInstance().logException(e);
                    }
                }
            });
        }

        // The club, event and game rows below all follow the same pattern: they show up by type
        // availability, dim and disable while system notifications are off, and load their status
        // text through a callback.
        LinearLayoutCompat itemClub = findViewById(R.id.notifications_club);
        LinearLayoutCompat itemEvent = findViewById(R.id.notifications_event);
        LinearLayoutCompat itemGame = findViewById(R.id.notifications_games);

        MaterialTextView itemInfoClub = findViewById(R.id.notifications_club_info);
        MaterialTextView itemInfoEvent = findViewById(R.id.notifications_event_info);
        MaterialTextView itemInfoGame = findViewById(R.id.notifications_games_info);

        boolean clubAvailable = NotificationsControl.getInstance().isTypeAvailable(Types.CLUB);
        itemClub.setVisibility(clubAvailable ? View.VISIBLE : View.GONE);
        // Half alpha together with setEnabled(false) marks the row as inactive while system
        // notifications are off.
        itemClub.setAlpha(enable ? 1.0f : 0.5f);
        itemClub.setEnabled(enable);
        // The click listener is attached only inside onInit, so the row cannot be tapped until its
        // status has arrived. The filter dialog writes its new status back into the info text.
        NotificationsControl.getInstance().iniNotificationFilterStatus(Types.CLUB, true, new NotificationsControl.OnInitCallback() {
            @Override
            public void onInit(String status) {
                itemInfoClub.setText(status);
                itemInfoClub.setVisibility(View.VISIBLE);
                itemClub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NotificationsControl.getInstance().openFilterDialog(Types.CLUB, false, false, itemInfoClub::setText);
                    }
                });
            }
        });

        boolean eventAvailable = NotificationsControl.getInstance().isTypeAvailable(Types.EVENT);
        itemEvent.setVisibility(eventAvailable ? View.VISIBLE : View.GONE);
        itemEvent.setAlpha(enable ? 1.0f : 0.5f);
        itemEvent.setEnabled(enable);
        NotificationsControl.getInstance().iniNotificationFilterStatus(Types.EVENT, true, new NotificationsControl.OnInitCallback() {
            @Override
            public void onInit(String status) {
                itemInfoEvent.setText(status);
                itemInfoEvent.setVisibility(View.VISIBLE);
                itemEvent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NotificationsControl.getInstance().openFilterDialog(Types.EVENT, false, false, itemInfoEvent::setText);
                    }
                });
            }
        });

        boolean gameAvailable = NotificationsControl.getInstance().isTypeAvailable(Types.GAME);
        itemGame.setVisibility(gameAvailable ? View.VISIBLE : View.GONE);
        itemGame.setAlpha(enable ? 1.0f : 0.5f);
        itemGame.setEnabled(enable);
        NotificationsControl.getInstance().iniNotificationFilterStatus(Types.GAME, true, new NotificationsControl.OnInitCallback() {
            @Override
            public void onInit(String status) {
                itemInfoGame.setText(status);
                itemInfoGame.setVisibility(View.VISIBLE);
                itemGame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NotificationsControl.getInstance().openFilterDialog(Types.GAME, false, false, itemInfoGame::setText);
                    }
                });
            }
        });
    }

    /** LOCATION */
    private void addForegroundLocationSection() {
        AppSwitchBox userSettingsLocationSwitch = findViewById(R.id.user_settings_location_switch);
        AppCompoundIconTextView userSettingsLocationCheckIn = findViewById(R.id.user_settings_location_check_in);
        if (userSettingsLocationSwitch != null) {
            // The switch mirrors PreciseLocation's current state, set before this call's listener
            // is attached.
            userSettingsLocationSwitch.setChecked(PreciseLocation.isForegroundLocationEnabled(), false);
            userSettingsLocationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Any toggle runs a LOCATION permission request. If the request is granted and
                    // the user switched off while location is still enabled, the app details
                    // settings open so the permission can be revoked there. If it is granted and
                    // the user switched on, nothing more happens.
                    PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
                        @Override
                        public void onGranted() {
                            if (!isChecked) {
                                if (PreciseLocation.isForegroundLocationEnabled()) {
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            // On denial the switch snaps back to the real location state before
                            // the snackbar is shown.
                            userSettingsLocationSwitch.setChecked(PreciseLocation.isForegroundLocationEnabled(), false);
                            PermissionsCenter.onDeniedSnackBar(deniedPermissions);
                        }

                        @Override
                        public void onFeatureMissing(String feature) {
                            userSettingsLocationSwitch.setChecked(PreciseLocation.isForegroundLocationEnabled(), false);
                            PermissionsCenter.onMissingFeatureSnackBar(feature);
                        }
                    }, "LOCATION");
                }
            });

            // The check-in label's style reflects the switch state at build time only. The
            // listener does not restyle it, so it updates on the next resume.
            if (userSettingsLocationSwitch.isChecked()) {
                userSettingsLocationCheckIn.setVectorDrawableStart(R.drawable.baseline_done_24);
                // 16dp is converted to pixels for both the icon width and height.
                userSettingsLocationCheckIn.setIconSize(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
                userSettingsLocationCheckIn.setIconColor(ContextCompat.getColor(getApplicationContext(), R.color.neutral_700));
                userSettingsLocationCheckIn.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.neutral_700));
            } else {
                userSettingsLocationCheckIn.setVectorDrawableStart(R.drawable.baseline_do_disturb_alt_24);
                userSettingsLocationCheckIn.setIconSize(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16));
                userSettingsLocationCheckIn.setIconColor(ContextCompat.getColor(getApplicationContext(), R.color.neutral_500));
                userSettingsLocationCheckIn.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.neutral_500));
            }
        }
    }

    /** BFAN LOGO */
    private void addBFanLogoAction(LinearLayoutCompat link) {
        if (link != null) {
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link comes from a string resource and opens in a custom tab without
                    // analytics params.
                    String url = getString(R.string.bfan_sport_link);
                    CustomTabs.getInstance().openCustomTab(url);
                }
            });
        }
    }

    /** VERSION */
    private void addVersion(MaterialTextView version) {
        if (version != null) {
            try {
                // The versionName is read from the package manager. On any failure the exception
                // is logged and the label keeps its layout text.
                String versionName = getBaseContext().getPackageManager().getPackageInfo(getPackageName(), 0 ).versionName;
                version.setText(String.format(Locale.getDefault(), getString(R.string.user_settings_version), versionName));
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }
}
