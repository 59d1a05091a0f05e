/*
 * Shows a bell icon whose look reflects whether notifications of one category reach the user, and
 * opens the matching filter dialog or the settings screen on tap. initBellStatus stores the
 * category and colours in fields. It then derives the bell's state from the system permission, the
 * organisation-wide filter flag and saved per-category preferences. While the view is attached, a
 * bus listener reruns initBellStatus with the stored fields when preferences or the organisation
 * change, so the bell stays current without the caller calling again.
 */
package com.pelnotro.label.gui.view.notifications;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.ImageViewCompat;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.NotificationsConfig;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.controls.notifs.NotificationsControl;
import com.pelnotro.label.gui.screens.settings.UserSettingsScreen;
import com.pelnotro.label.logic.models.NotificationsPreferences;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.model.OnOrganizationUpdate;
import com.pelnotro.label.utils.bus.AppBusListener;
import com.pelnotro.label.utils.bus.AppBusProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationsBellContent extends AppCompatImageView {

    // CONTENT
    private int selectedColor;
    private int unSelectedColor;
    private NotificationsConfig.Types type;

    // BUS LISTENER
    private BusListener busListener;


    public NotificationsBellContent(Context context) {
        super(context);
    }

    public NotificationsBellContent(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationsBellContent(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Must be called before the bell shows any configured state; until then type is null and every
     * refresh does nothing. A null type leaves visibility, image and click handling as they were.
     */
    public void initBellStatus(final NotificationsConfig.Types type, final int selectedColor, final int unSelectedColor){

        this.type = type;
        this.selectedColor = selectedColor;
        this.unSelectedColor = unSelectedColor;

        boolean notificationsStatus = NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled();
        boolean notificationsFilterEnabled = GlobalOrganization.getInstance().isNotificationsFilterEnabled();

        if(type != null) {
            if (notificationsFilterEnabled) {

                NotificationsPreferences notificationsPreferences = AppPreferences.getInstance().getNotificationsPreferences();
                // Types other than EVENT, GAME and CLUB keep this false, so only the system
                // permission decides their state.
                boolean notificationDisabled = false;

                if(type.getId().equals(NotificationsConfig.Types.EVENT.getId())){
                    notificationDisabled = notificationsPreferences.isAllEventNotificationsDisabled();
                }else if(type.getId().equals(NotificationsConfig.Types.GAME.getId())) {
                    notificationDisabled = notificationsPreferences.isAllGamesNotificationsDisabled();
                }else if(type.getId().equals(NotificationsConfig.Types.CLUB.getId())) {
                    notificationDisabled = notificationsPreferences.isAllClubNotificationsDisabled();
                }

                setVisibility(VISIBLE);
                // The bell is active only when system notifications are allowed and the category
                // is not disabled. For example, permission on but games disabled gives alpha 0.5,
                // the unselected tint and the not-activated drawable.
                setAlpha(notificationsStatus && !notificationDisabled ? 1f : .5f);
                ImageViewCompat.setImageTintList(NotificationsBellContent.this, notificationsStatus && !notificationDisabled ? ColorStateList.valueOf(selectedColor) : ColorStateList.valueOf(unSelectedColor));
                setImageResource(notificationsStatus && !notificationDisabled ? R.drawable.notifications_bell_activated : R.drawable.notifications_bell_not_activated);

                // Each refresh replaces the listener, so the captured type is the latest one
                // passed in.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The permission is read again at tap time, since it can change in system
                        // settings after the bell was drawn.
                        if (NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled()) {

                            NotificationsControl.getInstance().openFilterDialog(type, true, true, new NotificationsControl.OnDoneCallback() {
                                @Override
                                public void onDone(String filter) {

                                    // Every attached bell receives this event and refreshes, this
                                    // one included, whatever type the event carries.
                                    AppBusProvider.getInstance().postObject(new OnNotificationsUpdated(type));
                                }
                            });

                        }else{
                            UserSettingsScreen.openScreen(new AwsAnalyticsParams.Builder()
                                    .withPage(AwsAnalyticsPage.SETTINGS)
                                    .build());
                        }
                    }
                });

            }else {
                // With the organisation's filter off the bell is hidden; a later
                // OnOrganizationUpdate refresh can make it visible again.
                setVisibility(GONE);
            }
        }
    }


    /**
     BUS LISTENER
     */
    @Override
    protected void onAttachedToWindow() {
        // A fresh listener is registered on each attach and that same instance is removed on
        // detach, so a view attached again is not registered twice.
        this.busListener = new BusListener();
        AppBusProvider.getInstance().registerBus(busListener);

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        AppBusProvider.getInstance().unregisterBus(busListener);

        super.onDetachedFromWindow();
    }

    private class BusListener extends AppBusListener {

        /**
         * MAIN_ORDERED delivers on the main thread and queues the call even when it is posted from
         * the main thread, so these view changes never run inside the poster's own call.
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(OnNotificationsUpdated event){
            initBellStatus(type, selectedColor, unSelectedColor);
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(OnOrganizationUpdate event){
            initBellStatus(type, selectedColor, unSelectedColor);
        }

    }

    /**
     ON NOTIFICATIONS UPDATED
     */
    public static class OnNotificationsUpdated{

        /**
         * The category whose preferences changed; the bells here refresh regardless of its value.
         */
        private final NotificationsConfig.Types type;

        public OnNotificationsUpdated(NotificationsConfig.Types type) {
            this.type = type;
        }

        public NotificationsConfig.Types getType() {
            return type;
        }

    }

}
