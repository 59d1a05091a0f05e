// Stand-in for com.blankj.utilcode.util.DeviceUtils (library Blankj utilcode): facts about the
// device, and an id made once from ANDROID_ID (or at random) and kept in the app's preferences.
package com.blankj.utilcode.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim().replaceAll("\\s*", "");
    }

    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isDevelopmentSettingsEnabled() {
        return Settings.Global.getInt(Utils.getApp().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) > 0;
    }

    public static String getUniqueDeviceId() {
        SharedPreferences prefs = Utils.getApp().getSharedPreferences("utilcode", Context.MODE_PRIVATE);
        String id = prefs.getString("KEY_UDID", null);
        if (id == null) {
            ContentResolver resolver = Utils.getApp().getContentResolver();
            String androidId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
            UUID uuid = TextUtils.isEmpty(androidId) ? UUID.randomUUID() : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
            id = uuid.toString().replace("-", "");
            prefs.edit().putString("KEY_UDID", id).apply();
        }
        return id;
    }
}
