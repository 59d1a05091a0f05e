/*
 * Runs the notifications step of the onboarding slides: a switch that reflects whether the system
 * lets the app post notifications, and cards with per-category filters for events, games and
 * clubs. All controls are rebuilt in onResume, so coming back from the system settings page shows
 * the current permission. The switch never changes the permission itself; any toggle opens the
 * app's notification settings. The organization's filter flag chooses between the switch alone and
 * the filter cards. The filter cards are only enabled when system notifications are on.
 */
package com.pelnotro.label.gui.screens.intro.sliders;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.telranor.sdk.model.OnboardingScreen;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.NotificationsConfig;
import com.pelnotro.label.databinding.IntroNotificationsFragmentBinding;
import com.pelnotro.label.databinding.NotificationsClubContentBinding;
import com.pelnotro.label.databinding.NotificationsEventContentBinding;
import com.pelnotro.label.databinding.NotificationsGameContentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.controls.notifs.NotificationsControl;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class IntroNotificationsFragment extends IntroBaseFragment<IntroNotificationsFragmentBinding> {

    // *******************************************
    // Builder
    // *******************************************

    public static IntroNotificationsFragment newInstance(OnboardingScreen screen) {
        // The onboarding screen is stored as JSON under "EXTRA_ONBOARDING_SCREEN" in the fragment
        // arguments. Android restores arguments when it recreates a fragment, so the screen data
        // survives recreation.
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_ONBOARDING_SCREEN", AppGson.getInstance().objectToJson(screen));

        IntroNotificationsFragment fragment = new IntroNotificationsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public IntroNotificationsFragmentBinding getContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return IntroNotificationsFragmentBinding.inflate(inflater, container, attachToParent);
    }


    // *******************************************
    // Init
    // *******************************************

    @Override
    public void onFragmentReady() {
        // Each helper gets the matching view from the layout and the current screen. Title and
        // description also get the app's own string resource for this step.
        addScreenBackground(getBinding().itemBackground, getScreen());
        addScreenTitle(getBinding().itemTitle, getScreen(), getString(R.string.intro_notifications_title));
        addScreenDescription(getBinding().itemDescription, getScreen(), getString(R.string.intro_notifications_info));
    }

    @Override
    public void onInitComponents() {
    }

    @Override
    public void onInitActionBar() {
    }


    // *******************************************
    // Override activity methods
    // *******************************************

    @Override
    public void onResume() {
        // The controls are built here and not in onFragmentReady. After the user returns from
        // system settings, each resume re-reads areNotificationsEnabled and redraws the switch and
        // cards to match.
        super.onResume();
        addNotificationsControl(getBinding());
        addFiltersControl(getBinding());
    }


    // *******************************************
    // Generate IU
    // *******************************************

    private void addNotificationsControl(IntroNotificationsFragmentBinding binding) {
        // This is the app-wide system permission, not any per-category preference.
        boolean isNotificationActive = NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled();
        addOnSwitchCompatStyle(binding.itemNotifications);
        // The listener is attached after the initial state is set. Each toggle only sends the user
        // to system settings, and the next onResume corrects the switch to the real state.
        binding.itemNotifications.setChecked(isNotificationActive, false);
        binding.itemNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> addOpenSystemNotifications());
        // The switch is hidden only when filters are enabled and notifications are already on. For
        // example, filters enabled with notifications off shows it, so the user can turn them on.
        // Filters disabled always shows it.
        binding.itemNotifications.setVisibility(!GlobalOrganization.getInstance().isNotificationsFilterEnabled() || !isNotificationActive ? View.VISIBLE : View.GONE);
    }

    private void addFiltersControl(IntroNotificationsFragmentBinding binding) {
        addMatchNotifications(binding);
        addGameNotifications(binding);
        addClubNotifications(binding);

        // All three category methods run before this line whatever the flag is. This line only
        // decides whether their scroll container is shown.
        binding.itemScroll.setVisibility(GlobalOrganization.getInstance().isNotificationsFilterEnabled() ? View.VISIBLE : View.GONE);
    }

    private void addMatchNotifications(IntroNotificationsFragmentBinding binding) {
        // Each category card appears only when NotificationsControl reports its type as available;
        // otherwise its container is hidden.
        if (NotificationsControl.getInstance().isTypeAvailable(NotificationsConfig.Types.EVENT)) {
            // Text color is white in dark mode and neutral_700 otherwise. The same choice is made
            // for the game and club cards.
            NotificationsEventContentBinding bindingMatch = NotificationsControl.getInstance().getNotificationsMatchContent(false, isDarkMode() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
            boolean isNotificationActive = NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled();
            // The master toggle mirrors the system permission. With notifications off, it and
            // every sub-option are disabled and the card is drawn at half opacity.
            bindingMatch.match.setChecked(isNotificationActive, true);
            bindingMatch.match.setEnabled(isNotificationActive);
            bindingMatch.matchStarts.setEnabled(isNotificationActive);
            bindingMatch.matchEnds.setEnabled(isNotificationActive);
            bindingMatch.matchScore.setEnabled(isNotificationActive);
            bindingMatch.matchMvp.setEnabled(isNotificationActive);
            bindingMatch.getRoot().setAlpha(isNotificationActive ? 1f : 0.5f);
            bindingMatch.getRoot().setEnabled(isNotificationActive);
            // This runs on every resume, so the previous card is removed first. Without it, each
            // return to the screen would stack another copy in the container.
            binding.itemMatch.removeAllViews();
            binding.itemMatch.addView(bindingMatch.getRoot());
            addBackgroundStyle(binding.itemMatch);
            binding.itemMatch.setVisibility(View.VISIBLE);
        } else {
            binding.itemMatch.setVisibility(View.GONE);
        }
    }

    private void addGameNotifications(IntroNotificationsFragmentBinding binding) {
        if (NotificationsControl.getInstance().isTypeAvailable(NotificationsConfig.Types.GAME)) {
            NotificationsGameContentBinding bindingGame = NotificationsControl.getInstance().getNotificationsGameContent(false, isDarkMode() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
            boolean isNotificationActive = NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled();
            bindingGame.game.setChecked(isNotificationActive, true);
            bindingGame.game.setEnabled(isNotificationActive);
            bindingGame.gameNew.setEnabled(isNotificationActive);
            bindingGame.gameRaffle.setEnabled(isNotificationActive);
            bindingGame.getRoot().setAlpha(isNotificationActive ? 1f : 0.5f);
            bindingGame.getRoot().setEnabled(isNotificationActive);
            binding.itemGame.removeAllViews();
            binding.itemGame.addView(bindingGame.getRoot());
            addBackgroundStyle(binding.itemGame);
            binding.itemGame.setVisibility(View.VISIBLE);
        } else {
            binding.itemGame.setVisibility(View.GONE);
        }
    }

    private void addClubNotifications(IntroNotificationsFragmentBinding binding) {
        if (NotificationsControl.getInstance().isTypeAvailable(NotificationsConfig.Types.CLUB)) {
            NotificationsClubContentBinding bindingClub = NotificationsControl.getInstance().getNotificationsClubContent(false, isDarkMode() ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
            boolean isNotificationActive = NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled();
            bindingClub.club.setChecked(isNotificationActive, true);
            bindingClub.club.setEnabled(isNotificationActive);
            bindingClub.clubNews.setEnabled(isNotificationActive);
            bindingClub.getRoot().setAlpha(isNotificationActive ? 1f : 0.5f);
            bindingClub.getRoot().setEnabled(isNotificationActive);
            binding.itemClub.removeAllViews();
            binding.itemClub.addView(bindingClub.getRoot());
            addBackgroundStyle(binding.itemClub);
            binding.itemClub.setVisibility(View.VISIBLE);
        } else {
            binding.itemClub.setVisibility(View.GONE);
        }
    }

    /**
     * The background is a rounded rectangle with a 24dp corner radius and a 1dp border. Both the
     * fill and the border use alpha 20 of 255, about 8%, on white or black. Light mode instead
     * uses a solid white fill with a faint black border.
     */
    private void addBackgroundStyle(MaterialCardView view) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(ConvertUtils.dp2px(24f));
        background.setColor(isDarkMode() ? ColorUtils.setAlphaComponent(Color.WHITE, 20) : Color.WHITE);
        background.setStroke(ConvertUtils.dp2px(1f), ColorUtils.setAlphaComponent(isDarkMode() ? Color.WHITE : Color.BLACK, 20));
        view.setBackground(background);
    }

    public void addOnSwitchCompatStyle(SwitchCompat switchCompat) {
        // The first state matches "not checked", because a negative attribute means absent. The
        // second state matches checked. ColorStateList picks the first matching entry, so index 0
        // is the off color and index 1 the on color in both arrays below.
        int[][] states = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
        int[] thumbColors = new int[]{Color.WHITE, Color.WHITE}; // State off color, on color
        // The off track is a fixed grey. The on track follows the organization's secondary color
        // from GlobalBRBinding.
        int[] trackColors = new int[]{Color.parseColor("#D7D9DD"), GlobalBRBinding.getSecondaryColor()}; // State off color, on color
        DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.getThumbDrawable()), new ColorStateList(states, thumbColors));
        DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.getTrackDrawable()), new ColorStateList(states, trackColors));
        switchCompat.setTextColor(!isDarkMode() ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
    }

    private void addOpenSystemNotifications() {
        try {
            Intent intent = new Intent();
            // API 26 and above identifies the app with EXTRA_APP_PACKAGE. Older releases use the
            // same action with "app_package" and "app_uid" extras.
            if (android.os.Build.VERSION.SDK_INT > 25) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppApplication.getContext().getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", AppApplication.getContext().getPackageName());
                intent.putExtra("app_uid", AppApplication.getContext().getApplicationInfo().uid);
            }
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppApplication.getContext().startActivity(intent);
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }
    }


    // *******************************************
    // Interface methods
    // *******************************************

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged loginEvent) {

    }


    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // Returns null, not a list; this fragment registers no Firestore listeners.
        return null;
    }

}
