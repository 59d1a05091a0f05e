/*
 * Thin static wrappers that construct notification channels, channel groups and locale lists, and
 * register a broadcast receiver with flags. Each carries @TargetApi for the platform level it
 * needs, so the caller must check the device's SDK level first. The private constructor stops
 * instances, and noop does nothing.
 */
package com.pelnotro.label.global;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public final class ApiCompatHelper {
    private ApiCompatHelper() {
        //no op
    }

    public static void noop() {
        // no op
    }

    @TargetApi(26)
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    @TargetApi(26)
    public static NotificationChannelGroup createNotificationChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }

    /**
     * The flags go to the platform call as they are. The return value is what the platform gives
     * back for a matching sticky broadcast, or null.
     */
    @TargetApi(33)
    public static Intent registerReceiver(AppCompatActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return activity.registerReceiver(receiver, filter, flags);
    }

    @TargetApi(24)
    public static LocaleList createLocaleList(@NonNull Locale... list) {
        return new LocaleList(list);
    }
}
