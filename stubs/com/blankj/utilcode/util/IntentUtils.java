// Stand-in for com.blankj.utilcode.util.IntentUtils (library Blankj utilcode): whether an activity
// answers an intent.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.content.pm.PackageManager;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static boolean isIntentAvailable(Intent intent) {
        return !Utils.getApp().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
