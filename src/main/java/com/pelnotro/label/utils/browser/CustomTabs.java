/*
 * Opens a web address in a Custom Tab of a browser found on the device. If the launch throws, it
 * opens the in-app AppWebScreen instead. A lazily created singleton holds one
 * CustomTabsIntent.Builder, styled once with colors, title display and slide animations, and each
 * openCustomTab overload builds a fresh intent from it. The overloads share the same URL prefixing
 * and fallback steps. One also records a web analytics event, and one takes the browser package
 * from the caller instead of detecting it.
 */
package com.pelnotro.label.utils.browser;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.gui.screens.webview.AppWebScreen;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticWeb;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CustomTabs {

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes sure only one CustomTabs is created.
     */
    private static class Loader {
        static volatile CustomTabs INSTANCE = new CustomTabs();
    }

    public static CustomTabs getInstance() {
        return Loader.INSTANCE;
    }

    private final CustomTabsIntent.Builder builder;

    /**
     * Reads the primary color and the application instance, so both must be ready before the first
     * getInstance call.
     */
    private CustomTabs() {
        builder = new CustomTabsIntent.Builder();
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(GlobalBRBinding.getPrimaryColor())
                .setNavigationBarColor(Color.BLACK)
                .setSecondaryToolbarColor(Color.WHITE)
                .setNavigationBarDividerColor(Color.WHITE)
                .build());
        builder.setShowTitle(true);
        builder.setUrlBarHidingEnabled(false);
        builder.setStartAnimations(AppApplication.getInstance(), R.anim.anim_slide_in, R.anim.anim_stay);
        builder.setExitAnimations(AppApplication.getInstance(), R.anim.anim_stay, R.anim.anim_slide_out);
    }

    public void openCustomTab(String url, AwsAnalyticsParams analyticsParams) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("https://") && !url.contains("http://")) {
                url = "http://" + url;
            }
        } else {
            url = "";
        }

        // This may be "" when no supporting browser was found.
        String browserPackage = CustomTabs.getInstance().getBrowserPackage();

        CustomTabsIntent customTabsIntent = getBuilder().build();
        customTabsIntent.intent.addCategory(Intent.CATEGORY_BROWSABLE);
        customTabsIntent.intent.setPackage(browserPackage);
        // The context may be the application rather than an Activity, and starting an activity
        // from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            customTabsIntent.launchUrl(ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : AppApplication.getInstance(), Uri.parse(url));
        } catch (Exception exception) {
            // Any exception from the launch, such as no activity matching the intent, sends the
            // URL to AppWebScreen under EXTRA_URL.
            LogUtils.e(exception);

            Intent intent = new Intent(ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : AppApplication.getInstance(), AppWebScreen.class);
            intent.putExtra("EXTRA_URL", Uri.parse(url).toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }

        //Saves analytics event
        AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticWeb.WEB.getEvent(analyticsParams));
    }

    /**
     * Same steps as the analytics overload, but without recording an event.
     */
    public void openCustomTab(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("https://") && !url.contains("http://")) {
                url = "http://" + url;
            }
        } else {
            url = "";
        }

        String browserPackage = CustomTabs.getInstance().getBrowserPackage();

        CustomTabsIntent customTabsIntent = getBuilder().build();
        customTabsIntent.intent.addCategory(Intent.CATEGORY_BROWSABLE);
        customTabsIntent.intent.setPackage(browserPackage);
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            customTabsIntent.launchUrl(ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : AppApplication.getInstance(), Uri.parse(url));
        } catch (Exception exception) {
            LogUtils.e(exception);

            Intent intent = new Intent(ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : AppApplication.getInstance(), AppWebScreen.class);
            intent.putExtra("EXTRA_URL", Uri.parse(url).toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Uses the caller's package as is and skips browser detection.
     */
    public void openCustomTab(String browserPackage, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("https://") && !url.contains("http://")) {
                url = "http://" + url;
            }
        } else {
            url = "";
        }

        CustomTabsIntent customTabsIntent = getBuilder().build();
        customTabsIntent.intent.addCategory(Intent.CATEGORY_BROWSABLE);
        customTabsIntent.intent.setPackage(browserPackage);
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            customTabsIntent.launchUrl(ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : AppApplication.getInstance(), Uri.parse(url));
        } catch (Exception exception) {
            LogUtils.e(exception);

            Intent intent = new Intent(ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : AppApplication.getInstance(), AppWebScreen.class);
            intent.putExtra("EXTRA_URL", Uri.parse(url).toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Takes the first package in the order the package manager returned them, or "" when the list
     * is empty.
     */
    public String getBrowserPackage() {
        Collection<String> browsers = CustomTabs.getInstance().getSupportedBrowsersWithCustomTabsPackages();
        return !browsers.isEmpty() ? browsers.iterator().next() : "";
    }

    private Collection<String> getSupportedBrowsersWithCustomTabsPackages() {
        PackageManager packageManager = AppApplication.getInstance().getPackageManager();

        Intent activityIntent = new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null))
                .setData(Uri.fromParts("https", "", null));

        List<String> packageNames = new ArrayList<>();
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT.
        List<ResolveInfo> resolvedActivityList = packageManager.queryIntentActivities(activityIntent,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent()
                    .setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                    .setPackage(info.activityInfo.packageName);
            // Keeps a package only if it also offers a service for ACTION_CUSTOM_TABS_CONNECTION.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packageNames.add(info.activityInfo.packageName);
            }
        }

        // With no match, it first adds the fixed package if that app is installed, without
        // checking its service. Otherwise it queries again with MATCH_ALL on API 23 and above, or
        // 0 below, and filters the results the same way.
        if (packageNames.isEmpty()) {
            if (AppUtils.isAppInstalled("com.android.chrome")) {
                packageNames.add("com.android.chrome");
            } else {
                resolvedActivityList = packageManager.queryIntentActivities(activityIntent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PackageManager.MATCH_ALL : 0);
                for (ResolveInfo info : resolvedActivityList) {
                    Intent serviceIntent = new Intent()
                            .setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                            .setPackage(info.activityInfo.packageName);
                    if (packageManager.resolveService(serviceIntent, 0) != null) {
                        packageNames.add(info.activityInfo.packageName);
                    }
                }
            }
        }
        // The list can still be empty here, which getBrowserPackage turns into "".
        return packageNames;
    }

    private CustomTabsIntent.Builder getBuilder() {
        return builder;
    }
}
