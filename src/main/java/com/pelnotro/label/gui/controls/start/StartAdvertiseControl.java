/*
 * Decides, at startup, whether to open the advertising screen, and records each showing so that
 * one ad is shown at most once a day. isAdvertiseAvailable lets the launching intent turn the ad
 * off. init waits the inherited DELAY_TIME on the main thread and then calls isAvailable, which
 * opens AdvertisingScreen only if the organization branding has an ad intro URL and the current
 * time falls in its optional date window. isAvailableForToday then applies the once-a-day rule per
 * URL. When it returns true, it has already saved the new shown time and URL to AppPreferences.
 */
package com.pelnotro.label.gui.controls.start;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.telranor.sdk.model.OrganizationBranding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.controls.start.base.StartBaseControl;
import com.pelnotro.label.gui.screens.advertising.AdvertisingScreen;
import com.pelnotro.label.logic.models.AdvertisingIntroData;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.utils.date.AppDateUtils;

/**
 * StartAdvertiseControl
 * Controlador para mostrar la publicidad al iniciar la aplicación.
 */
public class StartAdvertiseControl extends StartBaseControl {

    public static StartAdvertiseControl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Comprueba si el control está disponible
     *
     * @param screen pantalla actual
     * @return si está disponible
     */
    public boolean isAdvertiseAvailable(BaseScreen<?> screen) {
        Intent intent = screen.getIntent();

        // A missing extra counts as true, so the ad stays enabled unless the launching intent
        // explicitly passes false.
        return intent.getBooleanExtra("EXTRA_SHOW_ADVERTISING", true);
    }

    /**
     * Inicializa el control
     *
     * @param screen pantalla actual
     */
    public void init(BaseScreen<?> screen) {
        // The check runs later on the main looper, so the screen may have closed by then; the
        // isFinishing test guards against that.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!screen.isFinishing()) {
                    // isAvailable has a side effect: when it returns true it has already stored
                    // this showing as today's.
                    if (isAvailable()) {
                        AdvertisingScreen.openScreen();
                    }
                }
            }
        }, DELAY_TIME);
    }

    /**
     * Comprueba si el control está disponible
     *
     * @return si está disponible o no
     */
    private boolean isAvailable() {
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        AdvertisingIntroData data = AppPreferences.getInstance().getAdvertisingIntroData();

        // With no branding or an empty ad URL there is nothing to show, and the date window is
        // never checked.
        if (branding == null || TextUtils.isEmpty(branding.getAdIntro())) return false;

        long currentTime = System.currentTimeMillis();
        // Each bound is converted through AppDateUtils.getCorrectDate into epoch milliseconds. A
        // null date leaves that side of the window open.
        Long startTime = branding.getAdIntroStartDate() != null ?
                AppDateUtils.getCorrectDate(branding.getAdIntroStartDate()) : null;
        Long endTime = branding.getAdIntroEndDate() != null ?
                AppDateUtils.getCorrectDate(branding.getAdIntroEndDate()) : null;

        // Four cases: no bounds means no window; both bounds give an inclusive range; only a start
        // means from then on; only an end means until then. Example: start 1000, end 2000, now
        // 2000 passes, because both comparisons are inclusive.
        if (startTime == null && endTime == null) {
            return isAvailableForToday(branding, data); // Valido hoy
        } else if (startTime != null && endTime != null) {
            if (currentTime >= startTime && currentTime <= endTime) {
                return isAvailableForToday(branding, data); // Validar para hoy
            }
        } else if (startTime != null && endTime == null) {
            if (currentTime >= startTime) {
                return isAvailableForToday(branding, data); // Validar para hoy
            }
        } else if (startTime == null && endTime != null) {
            if (currentTime <= endTime) {
                return isAvailableForToday(branding, data); // Validar para hoy
            }
        }

        // Reached only when a bound exists and the current time is outside the window.
        return false;
    }

    /**
     * On the first ever check (no stored data) it saves the current time and URL and returns true.
     * Otherwise it returns false only when the same URL was already shown today. Example: same URL
     * shown yesterday gives true; a different URL shown today also gives true.
     */
    private boolean isAvailableForToday(OrganizationBranding branding, AdvertisingIntroData advertisingIntroData) {
        if (advertisingIntroData == null) {
            advertisingIntroData = new AdvertisingIntroData(System.currentTimeMillis(), branding.getAdIntro());
            AppPreferences.getInstance().setAdvertisingIntroData(advertisingIntroData);
            return true;
        } else {
            // The stored URL is compared with the branding currently held by GlobalOrganization.
            // DateUtils.isToday judges "today" in the device's local time zone.
            if (advertisingIntroData.getLastAddIntroUrlShowed().equals(GlobalOrganization.getInstance().getBranding().getAdIntro()) &&
                    DateUtils.isToday(advertisingIntroData.getShowedTime())) {
                return false;
            } else {
                advertisingIntroData.setShowedTime(System.currentTimeMillis());
                advertisingIntroData.setLastAddIntroUrlShowed(GlobalOrganization.getInstance().getBranding().getAdIntro());
                AppPreferences.getInstance().setAdvertisingIntroData(advertisingIntroData);
                return true;
            }
        }
    }

    /**
     * The instance is created once, on the first getInstance call, through class initialization.
     */
    private static class SingletonHolder {
        private static final StartAdvertiseControl INSTANCE = new StartAdvertiseControl();
    }
}
