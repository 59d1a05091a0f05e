/*
 * Maps named permission groups to Android permission strings, checks and requests them through
 * PermissionUtils, and shows snackbars about denied permissions or missing hardware.
 * onPermissionsRequest joins the requested groups into one array. It first reports a missing
 * location, camera or phone feature, then either reports an empty request as granted or starts the
 * system request and passes its result on. getPermissions is the one mapping used by both checks
 * and requests, and it changes the storage groups by Android version. The snackbar helpers need
 * the current activity from AppApplication and do nothing when there is none.
 */
package com.pelnotro.label.utils.permisions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.material.snackbar.Snackbar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionsCenter {
    /**
     * Source-only annotation that limits String parameters to the constants below for lint checks.
     */
    @StringDef({LOCATION, PHONE, CAMERA, CALENDAR, STORAGE, SETTINGS, STORAGE_READ, STORAGE_WRITE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionGroup {
    }

    public static final String LOCATION = "LOCATION";
    public static final String PHONE = "PHONE";
    public static final String CAMERA = "CAMERA";
    public static final String CALENDAR = "CALENDAR";
    public static final String STORAGE = "STORAGE";
    public static final String SETTINGS = "SETTINGS";
    public static final String STORAGE_READ = "STORAGE_READ";
    public static final String STORAGE_WRITE = "STORAGE_WRITE";

    /**
     * onFeatureMissing receives the group name, such as LOCATION, whose hardware feature is
     * absent.
     */
    public interface OnPermissionsCallback {
        void onGranted();

        void onDenied(List<String> deniedPermissions);

        void onFeatureMissing(String groupName);
    }

    /**
     * Returns a new array on each call; null or an unknown name gives an empty one. From Android
     * 13 (TIRAMISU), the storage groups map to READ_MEDIA_IMAGES and STORAGE_WRITE maps to
     * nothing, so a request for STORAGE_WRITE alone is reported granted without asking.
     */
    private static String[] getPermissions(@Nullable @PermissionGroup String permissionGroup) {
        if (permissionGroup == null) return new String[]{};

        switch (permissionGroup) {
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

            case PHONE:
                return new String[]{Manifest.permission.CALL_PHONE};

            case CAMERA:
                return new String[]{Manifest.permission.CAMERA};

            case CALENDAR:
                return new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.GET_ACCOUNTS};

            case STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[] { Manifest.permission.READ_MEDIA_IMAGES };
                } else {
                    return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }

            case STORAGE_READ:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[] { Manifest.permission.READ_MEDIA_IMAGES };
                } else {
                    return new String[] { Manifest.permission.READ_EXTERNAL_STORAGE };
                }

            case STORAGE_WRITE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[] { };
                } else {
                    return new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE };
                }

            case SETTINGS:
                return new String[]{Manifest.permission.WRITE_SETTINGS};

            default:
                return new String[]{};
        }
    }

    public static boolean isGranted(@NonNull @PermissionGroup String permissionGroup) {
        return PermissionUtils.isGranted(getPermissions(permissionGroup));
    }

    public static boolean isGranted(@NonNull String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    /**
     * Does nothing when the callback is null. The joined array can hold duplicates: below Android
     * 13, STORAGE and STORAGE_READ both add READ_EXTERNAL_STORAGE. The set built from it is used
     * only for the feature checks.
     */
    public static void onPermissionsRequest(final OnPermissionsCallback onPermissionsCallback, final @PermissionGroup String... permissions) {
        if (onPermissionsCallback == null) return;

        String[] requestPermissions = new String[]{};
        for (@PermissionGroup String permission : permissions) {
            requestPermissions = ArrayUtils.add(requestPermissions, getPermissions(permission));
        }

        Set<String> requestSet = new HashSet<>(ArrayUtils.asList(requestPermissions));

        // Report a missing hardware feature instead of asking for a permission the device cannot use.
        boolean isLocation = requestSet.containsAll(Arrays.asList(getPermissions(LOCATION)));
        // A group counts as requested only when all of its permissions are present; LOCATION adds
        // both fine and coarse, so the set holds both. The checks run in the order location,
        // camera, phone and stop at the first missing feature.
        if (isLocation && !AppApplication.getAppPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION)) {
            onPermissionsCallback.onFeatureMissing(LOCATION);

            return;
        }

        boolean isCamera = requestSet.containsAll(Arrays.asList(getPermissions(CAMERA)));
        if (isCamera && !AppApplication.getAppPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            onPermissionsCallback.onFeatureMissing(CAMERA);

            return;
        }

        boolean isPhone = requestSet.containsAll(Arrays.asList(getPermissions(PHONE)));
        if (isPhone && !AppApplication.getAppPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            onPermissionsCallback.onFeatureMissing(PHONE);

            return;
        }

        // An empty list reports granted here and skips the request below.
        if ((requestPermissions != null ? requestPermissions.length : 0) == 0) {
            onPermissionsCallback.onGranted();

            return;
        }

        PermissionUtils.permission(requestPermissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                onPermissionsCallback.onGranted();
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                onPermissionsCallback.onDenied(denied);
            }
        }).request();
    }

    /**
     * Picks a string resource for one permission. Permissions without their own message, such as
     * CALL_PHONE or READ_MEDIA_IMAGES, get the default message, and a null argument gives an empty
     * string.
     */
    private static String getPermissionSnackBarMessage(Context context, String permission) {
        if (context == null || permission == null) return "";

        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return context.getString(R.string.permission_snackbar_android_permission_READ_EXTERNAL_STORAGE);

            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return context.getString(R.string.permission_snackbar_android_permission_WRITE_EXTERNAL_STORAGE);

            case Manifest.permission.CAMERA:
                return context.getString(R.string.permission_snackbar_android_permission_CAMERA);

            case Manifest.permission.ACCESS_FINE_LOCATION:
                return context.getString(R.string.permission_snackbar_android_permission_ACCESS_FINE_LOCATION);

            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return context.getString(R.string.permission_snackbar_android_permission_ACCESS_COARSE_LOCATION);

            case Manifest.permission.GET_ACCOUNTS:
                return context.getString(R.string.permission_snackbar_android_permission_GET_ACCOUNTS);

            case Manifest.permission.READ_CONTACTS:
                return context.getString(R.string.permission_snackbar_android_permission_READ_CONTACTS);

            case Manifest.permission.WRITE_CONTACTS:
                return context.getString(R.string.permission_snackbar_android_permission_WRITE_CONTACTS);

            case Manifest.permission.READ_CALENDAR:
                return context.getString(R.string.permission_snackbar_android_permission_READ_CALENDAR);

            case Manifest.permission.WRITE_CALENDAR:
                return context.getString(R.string.permission_snackbar_android_permission_WRITE_CALENDAR);

            default:
                return context.getString(R.string.permission_snackbar_default_message);
        }
    }

    /**
     * Any non-null feature name gets the same generic message; a null context or feature gives an
     * empty string.
     */
    private static String getMissingFeatureMessage(Context context, String feature) {
        if (context == null || feature == null) return "";

        switch (feature) {
            case "default":
                return context.getString(R.string.permission_feature_missing);

            default:
                return context.getString(R.string.permission_feature_missing);
        }
    }

    /**
     * Shows a long snackbar over the current activity's content view, describing only the first
     * permission in the list, with an action that opens the app's system settings page. Returns
     * without showing anything for a null or empty list, or when the activity, window or decor
     * view is missing; failures while building or showing are logged.
     */
    public static void onDeniedSnackBar(List<String> deniedForever) {
        if (deniedForever == null || deniedForever.isEmpty()) return;

        if (AppApplication.getCompactActivity() == null ||
                AppApplication.getCompactActivity().getWindow() == null ||
                AppApplication.getCompactActivity().getWindow().getDecorView() == null ||
                AppApplication.getCompactActivity().getWindow().getDecorView().getRootView() == null) return;

        try {
            Snackbar snackbar = Snackbar.make(AppApplication.getCompactActivity().getWindow().findViewById(android.R.id.content), getPermissionSnackBarMessage(AppApplication.getContext(), deniedForever.get(0)), Snackbar.LENGTH_LONG);
            snackbar.setBackgroundTint(GlobalBRBinding.getPrimaryColor());
            snackbar.setTextColor(Color.WHITE);
            snackbar.setActionTextColor(GlobalBRBinding.getSecondaryColor());
            snackbar.setAction(AppApplication.getContext().getString(R.string.permission_snackbar_settings), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PermissionUtils.launchAppDetailsSettings();
                }
            });
            ((Snackbar.SnackbarLayout) snackbar.getView()).setMinimumHeight(ConvertUtils.dp2px(56));
            snackbar.show();
        } catch (Exception exception) {
            AppExceptionManager.getInstance().logException(exception);
        }
    }

    /**
     * Looks like onDeniedSnackBar but has no settings action, and takes its text from
     * getMissingFeatureMessage.
     */
    public static void onMissingFeatureSnackBar(String feature) {
        if (feature == null) return;

        if (AppApplication.getCompactActivity() == null ||
                AppApplication.getCompactActivity().getWindow() == null ||
                AppApplication.getCompactActivity().getWindow().getDecorView() == null ||
                AppApplication.getCompactActivity().getWindow().getDecorView().getRootView() == null) return;

        try {
            Snackbar snackbar = Snackbar.make(AppApplication.getCompactActivity().getWindow().findViewById(android.R.id.content), getMissingFeatureMessage(AppApplication.getContext(), feature), Snackbar.LENGTH_LONG);
            snackbar.setBackgroundTint(GlobalBRBinding.getPrimaryColor());
            snackbar.setTextColor(Color.WHITE);
            snackbar.setActionTextColor(GlobalBRBinding.getSecondaryColor());
            ((Snackbar.SnackbarLayout) snackbar.getView()).setMinimumHeight(ConvertUtils.dp2px(56));
            snackbar.show();
        } catch (Exception exception) {
            AppExceptionManager.getInstance().logException(exception);
        }
    }
}
