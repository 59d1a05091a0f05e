/*
 * Singleton that manages the user's notification filters in three groups: club, event and game.
 * NotificationsPreferences in AppPreferences is the working copy. Server filters are merged into
 * it, each dialog switch writes to it at once, getStatus counts it, and getUserNotificationFilters
 * turns it into the body sent on OK. What is shown is limited by the organization's
 * OrgNotificationFilters, read from GlobalOrganization on each call. Any Types value other than
 * CLUB or EVENT is treated as the game group.
 */
package com.pelnotro.label.gui.controls.notifs;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.OrgNotificationFilters;
import com.telranor.sdk.model.UserNotificationFilters;
import com.telranor.sdk.model.UserNotificationFiltersClub;
import com.telranor.sdk.model.UserNotificationFiltersEvent;
import com.telranor.sdk.model.UserNotificationFiltersGame;
import com.telranor.sdk.model.UserNotificationFiltersInput;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.NotificationsConfig.Types;
import com.pelnotro.label.databinding.NotificationsClubContentBinding;
import com.pelnotro.label.databinding.NotificationsEventContentBinding;
import com.pelnotro.label.databinding.NotificationsGameContentBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.view.switchsilent.AppSwitchBox;
import com.pelnotro.label.logic.models.NotificationsPreferences;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.UserNotificationsFilterObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.UserNotificationsPost;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.function.Consumer;

/**
 * The user's notification filters: which club, event and game notifications are wanted. They are
 * kept in the preferences, read from and sent to the server, and edited with switches.
 */
public class NotificationsControl {

    public interface OnInitCallback {
        void onInit(String status);
    }

    public interface OnDoneCallback {
        void onDone(String filter);
    }

    private static class Loader {
        /**
         * INSTANCE is created when getInstance first touches Loader, which class initialization
         * guarantees happens once.
         */
        static volatile NotificationsControl INSTANCE = new NotificationsControl();
    }

    public static NotificationsControl getInstance() {
        return Loader.INSTANCE;
    }

    private NotificationsControl() {
    }

    /**
     * A type is available when the organization offers at least one of its notifications
     */
    public boolean isTypeAvailable(Types type) {
        // Read on every call, so a changed organization filter takes effect without caching here.
        OrgNotificationFilters filters = GlobalOrganization.getInstance().getNotificationsFilter();
        if (filters == null) return false;
        // Example: club filters with news null and offersDiscount true give true, since isOn
        // counts null as off.
        if (type == Types.CLUB)
            return filters.getClub() != null && (isOn(filters.getClub().getNews()) || isOn(filters.getClub().getOffersDiscount()));
        if (type == Types.EVENT)
            return filters.getEvent() != null && (isOn(filters.getEvent().getStart()) || isOn(filters.getEvent().getEnd())
                    || isOn(filters.getEvent().getScoreUpdate()) || isOn(filters.getEvent().getDefaultMvp()) || isOn(filters.getEvent().getInfo()));
        return filters.getGame() != null && (isOn(filters.getGame().getNewGame()) || isOn(filters.getGame().getNewRaffle()) || isOn(filters.getGame().getReminder()));
    }

    /**
     * Gives the status text of the type; with fromServer, a signed-in user's filters are first
     * read from the server into the preferences.
     */
    public void iniNotificationFilterStatus(Types type, boolean fromServer, OnInitCallback callback) {
        // Without a server read, or for a guest, the status comes only from local preferences and
        // the callback runs synchronously.
        if (!fromServer || !GlobalUser.getInstance().isLogged(false)) {
            callback.onInit(getStatus(type));
            return;
        }
        new UserNotificationsFilterObserver(new BaseObs.BaseObsCallback<UserNotificationFilters>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDone() {
            }

            @Override
            public void onSuccess(UserNotificationFilters filters) {
                // Server values overwrite local ones before the status is computed, so the
                // callback sees the merged filters.
                setPreferences(filters);
                callback.onInit(getStatus(type));
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the local preferences stand, and the callback still gets their
                // status.
                callback.onInit(getStatus(type));
            }
        }).start();
    }

    /**
     * Opens the switches of the type in a dialog; on OK the filters are sent to the server and the
     * new status text is handed back.
     */
    public void openFilterDialog(Types type, boolean withMainSwitch, boolean cancelable, OnDoneCallback callback) {
        // The same color is used for every row's text and icon tint in the dialog content.
        int color = AppApplication.getContext().getColor(R.color.neutral_700);
        // Any type other than CLUB and EVENT builds the game content.
        ViewDataBinding content = type == Types.CLUB ? getNotificationsClubContent(withMainSwitch, color)
                : type == Types.EVENT ? getNotificationsMatchContent(withMainSwitch, color) : getNotificationsGameContent(withMainSwitch, color);
        String subtitle = AppApplication.getContext().getString(type == Types.CLUB ? R.string.notifications_subtitle_club
                : type == Types.EVENT ? R.string.notifications_subtitle_match : R.string.notifications_subtitle_games);
        // Each switch saves its preference as it changes, so cancelling the dialog keeps those
        // changes. OK only adds the upload and the callback.
        AppDialogs.getInstance().general(type.getName(), subtitle).withCancelable(cancelable).withView(content.getRoot())
                .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_ok), () -> {
                    // Sends the full preferences of all three groups, not only this type's group.
                    addOnSaveOnServer();
                    if (callback != null)
                        callback.onDone(getStatus(type));
                }).show();
    }

    public UserNotificationFilters getUserNotificationFilters() {
        // When nothing is stored, a new NotificationsPreferences is used, and the flags take that
        // object's defaults.
        NotificationsPreferences preferences = getPreferences();
        UserNotificationFiltersClub club = new UserNotificationFiltersClub();
        club.setNews(preferences.isClubNews());
        club.setOffersDiscount(preferences.isClubOffersDiscount());
        UserNotificationFiltersEvent event = new UserNotificationFiltersEvent();
        event.setStart(preferences.isEventStart());
        event.setEnd(preferences.isEventEnd());
        event.setScoreUpdate(preferences.isEventScoreUpdate());
        event.setDefaultMvp(preferences.isEventDefaultMvp());
        event.setInfo(preferences.isEventInfo());
        UserNotificationFiltersGame game = new UserNotificationFiltersGame();
        game.setNewGame(preferences.isGameNewGame());
        game.setNewRaffle(preferences.isGameNewRaffle());
        game.setReminder(preferences.isGameReminder());
        UserNotificationFilters filters = new UserNotificationFilters();
        filters.setClub(club);
        filters.setEvent(event);
        filters.setGame(game);
        return filters;
    }

    public NotificationsEventContentBinding getNotificationsMatchContent(boolean withMainSwitch, int textColor) {
        // Inflated with the current activity's inflater and not attached; openFilterDialog places
        // the root through withView.
        NotificationsEventContentBinding binding = NotificationsEventContentBinding.inflate(getInflater());
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        OrgNotificationFilters filters = GlobalOrganization.getInstance().getNotificationsFilter();
        // org is false when the organization has no event filters. Every row is then hidden, and
        // the && keeps getEvent() from being dereferenced on null.
        boolean org = filters != null && filters.getEvent() != null;
        NotificationsPreferences preferences = getPreferences();
        // Each row pairs a switch with its saved value and a setter on the same preferences object
        // that addSwitches later stores.
        addSwitches(binding.match, withMainSwitch, textColor, preferences,
                new Row(binding.matchStarts, binding.matchStartsParent, binding.matchStartsIcon, org && isOn(filters.getEvent().getStart()), preferences.isEventStart(), preferences::setEventStart),
                new Row(binding.matchEnds, binding.matchEndsParent, binding.matchEndsIcon, org && isOn(filters.getEvent().getEnd()), preferences.isEventEnd(), preferences::setEventEnd),
                new Row(binding.matchScore, binding.matchScoreParent, binding.matchScoreIcon, org && isOn(filters.getEvent().getScoreUpdate()), preferences.isEventScoreUpdate(), preferences::setEventScoreUpdate),
                new Row(binding.matchMvp, binding.matchMvpParent, binding.matchMvpIcon, org && isOn(filters.getEvent().getDefaultMvp()), preferences.isEventDefaultMvp(), preferences::setEventDefaultMvp),
                new Row(binding.matchInfo, binding.matchInfoParent, binding.matchInfoIcon, org && isOn(filters.getEvent().getInfo()), preferences.isEventInfo(), preferences::setEventInfo));
        return binding;
    }

    public NotificationsGameContentBinding getNotificationsGameContent(boolean withMainSwitch, int textColor) {
        NotificationsGameContentBinding binding = NotificationsGameContentBinding.inflate(getInflater());
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        OrgNotificationFilters filters = GlobalOrganization.getInstance().getNotificationsFilter();
        // Same rule as the event content: with no game filters, every game row is hidden.
        boolean org = filters != null && filters.getGame() != null;
        NotificationsPreferences preferences = getPreferences();
        addSwitches(binding.game, withMainSwitch, textColor, preferences,
                new Row(binding.gameNew, binding.gameNewParent, binding.gameNewIcon, org && isOn(filters.getGame().getNewGame()), preferences.isGameNewGame(), preferences::setGameNewGame),
                new Row(binding.gameRaffle, binding.gameRaffleParent, binding.gameRaffleIcon, org && isOn(filters.getGame().getNewRaffle()), preferences.isGameNewRaffle(), preferences::setGameNewRaffle),
                new Row(binding.gameReminder, binding.gameReminderParent, binding.gameReminderIcon, org && isOn(filters.getGame().getReminder()), preferences.isGameReminder(), preferences::setGameReminder));
        return binding;
    }

    public NotificationsClubContentBinding getNotificationsClubContent(boolean withMainSwitch, int textColor) {
        NotificationsClubContentBinding binding = NotificationsClubContentBinding.inflate(getInflater());
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        OrgNotificationFilters filters = GlobalOrganization.getInstance().getNotificationsFilter();
        // Same rule for club filters: with none, both club rows are hidden.
        boolean org = filters != null && filters.getClub() != null;
        NotificationsPreferences preferences = getPreferences();
        addSwitches(binding.club, withMainSwitch, textColor, preferences,
                new Row(binding.clubNews, binding.clubNewsParent, binding.clubNewsIcon, org && isOn(filters.getClub().getNews()), preferences.isClubNews(), preferences::setClubNews),
                new Row(binding.clubClubOffersAndDiscount, binding.clubOffersAndDiscountParent, binding.clubOffersAndDiscountIcon, org && isOn(filters.getClub().getOffersDiscount()), preferences.isClubOffersDiscount(), preferences::setClubOffersDiscount));
        return binding;
    }

    /**
     * One switch of a type: hidden when the organization does not offer it; a change is saved
     * in the preferences at once.
     */
    private static class Row {
        final AppSwitchBox item;
        final View parent;
        final ShapeableImageView icon;
        final boolean available;
        /**
         * The saved value at the time the content is built; later taps do not update it.
         */
        final boolean checked;
        /**
         * Writes one flag into the shared preferences object. addSwitches stores the object after
         * calling it.
         */
        final Consumer<Boolean> setter;

        Row(AppSwitchBox item, View parent, ShapeableImageView icon, boolean available, boolean checked, Consumer<Boolean> setter) {
            this.item = item;
            this.parent = parent;
            this.icon = icon;
            this.available = available;
            this.checked = checked;
            this.setter = setter;
        }
    }

    /**
     * The main switch is on while any available switch is; turning it on or off turns them all.
     */
    private void addSwitches(AppSwitchBox main, boolean withMainSwitch, int textColor, NotificationsPreferences preferences, Row... rows) {
        // Without the main switch only the rows are shown, and their listeners still keep its
        // hidden checked state up to date.
        main.setVisibility(withMainSwitch ? View.VISIBLE : View.GONE);
        main.setTextColor(textColor);
        for (Row row : rows) {
            row.parent.setVisibility(row.available ? View.VISIBLE : View.GONE);
            row.item.setTextColor(textColor);
            ImageViewCompat.setImageTintList(row.icon, ColorStateList.valueOf(textColor));
            // The second argument is false here and in every main-switch update, and true only
            // when the main switch turns the rows.
            row.item.setChecked(row.checked, false);
            // Each change writes the flag, stores the whole preferences, then recomputes the main
            // switch from all rows.
            row.item.setOnCheckedChangeListener((button, isChecked) -> {
                row.setter.accept(isChecked);
                // The same preferences object is stored each time, so it carries every earlier
                // change made in this dialog.
                AppPreferences.getInstance().setNotificationsPreferences(preferences);
                main.setChecked(isAnyChecked(rows), false);
            });
        }
        // Example: with start and end available and on and score off, the main switch starts on.
        // Turning start and end off then sets it off.
        main.setChecked(isAnyChecked(rows), false);
        // Rows the organization does not offer are left as they are, so this switch never turns
        // them on.
        main.setOnCheckedChangeListener((button, isChecked) -> {
            for (Row row : rows)
                if (row.available)
                    row.item.setChecked(isChecked, true);
        });
    }

    private boolean isAnyChecked(Row... rows) {
        // Hidden rows do not count, so a flag that is saved but not offered cannot keep the main
        // switch on.
        for (Row row : rows)
            if (row.available && row.item.isChecked())
                return true;
        return false;
    }

    /**
     * "None" or the number of notifications of the type that are on
     */
    private String getStatus(Types type) {
        NotificationsPreferences preferences = getPreferences();
        // Counts come from the saved preferences, so the status reflects any changes made in the
        // dialog.
        int count = type == Types.CLUB ? preferences.getClubNotificationsCount()
                : type == Types.EVENT ? preferences.getEventNotificationsCount() : preferences.getGamesNotificationsCount();
        // Example: a count of 3 selects the plural form for 3 and formats it with 3. A count of 0
        // uses the fixed not-activated string instead of a plural.
        return count == 0 ? AppApplication.getContext().getString(R.string.notifications_no_activated)
                : AppApplication.getContext().getResources().getQuantityString(R.plurals.notifications_activated, count, count);
    }

    private void setPreferences(UserNotificationFilters filters) {
        // A null response leaves the preferences untouched and stores nothing.
        if (filters == null) return;
        NotificationsPreferences preferences = getPreferences();
        if (filters.getClub() != null) {
            // Only non-null server values overwrite, so a flag missing from the response keeps its
            // local value.
            if (filters.getClub().getNews() != null) preferences.setClubNews(filters.getClub().getNews());
            if (filters.getClub().getOffersDiscount() != null) preferences.setClubOffersDiscount(filters.getClub().getOffersDiscount());
        }
        if (filters.getEvent() != null) {
            if (filters.getEvent().getStart() != null) preferences.setEventStart(filters.getEvent().getStart());
            if (filters.getEvent().getEnd() != null) preferences.setEventEnd(filters.getEvent().getEnd());
            if (filters.getEvent().getScoreUpdate() != null) preferences.setEventScoreUpdate(filters.getEvent().getScoreUpdate());
            if (filters.getEvent().getDefaultMvp() != null) preferences.setEventDefaultMvp(filters.getEvent().getDefaultMvp());
            if (filters.getEvent().getInfo() != null) preferences.setEventInfo(filters.getEvent().getInfo());
        }
        if (filters.getGame() != null) {
            if (filters.getGame().getNewGame() != null) preferences.setGameNewGame(filters.getGame().getNewGame());
            if (filters.getGame().getNewRaffle() != null) preferences.setGameNewRaffle(filters.getGame().getNewRaffle());
            if (filters.getGame().getReminder() != null) preferences.setGameReminder(filters.getGame().getReminder());
        }
        // Stored once, after all groups are merged.
        AppPreferences.getInstance().setNotificationsPreferences(preferences);
    }

    /**
     * Sends the filters of a signed-in user whose device endpoint is known
     */
    private void addOnSaveOnServer() {
        String endpointArn = AppPreferences.getInstance().getEndPointArn();
        // For a guest, or without an endpoint, nothing is sent; the dialog's changes remain only
        // in the preferences.
        if (!GlobalUser.getInstance().isLogged(false) || TextUtils.isEmpty(endpointArn)) return;
        UserNotificationFiltersInput input = new UserNotificationFiltersInput();
        input.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
        input.setFilters(getUserNotificationFilters());
        input.setEndpointArn(endpointArn);
        new UserNotificationsPost(input, null).start();
    }

    private NotificationsPreferences getPreferences() {
        NotificationsPreferences preferences = AppPreferences.getInstance().getNotificationsPreferences();
        // A fresh object when none is stored. It is saved only once a switch changes or server
        // filters arrive.
        return preferences != null ? preferences : new NotificationsPreferences();
    }

    private LayoutInflater getInflater() {
        // Uses the current activity as context, so the inflated views take that activity's theme.
        return LayoutInflater.from(AppApplication.getCompactActivity());
    }

    private static boolean isOn(Boolean value) {
        // Both null and false count as off.
        return Boolean.TRUE.equals(value);
    }
}
