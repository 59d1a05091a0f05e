/*
 * Checks the user in to an event by location. execute asks for the location permission, then
 * onCheckInFlow gets a precise fix and sends an EventLocation through EventCheckInObserver, tied
 * to the screen's lifecycle. Progress reaches the caller's OnCheckInListener as onStart, then
 * onDone, then onSuccess or onFailure, and a successful check-in also posts CheckInData on the app
 * bus. Each handled location failure code maps to its own dialog built through AppDialogs. The
 * only state is the screen, used both to build the location finder and as the lifecycle owner for
 * the request.
 */
package com.pelnotro.label.logic.base;

import android.content.Intent;
import android.location.Location;
import android.provider.Settings;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventLocation;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.CheckInData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.EventCheckInObserver;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.location.PreciseLocation;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class EventCheckInCenter {
    /**
     * Fixed at construction; its lifecycle bounds the check-in request started in
     * onLocationSuccess.
     */
    private final BaseScreen<?> screen;

    public BaseScreen<?> getScreen() {
        return screen;
    }

    public EventCheckInCenter(BaseScreen<?> screen) {
        this.screen = screen;
    }

    /**
     * Every call to these goes through the callOn helpers, which skip a null listener.
     */
    public interface OnCheckInListener {
        void onStart();

        void onDone();

        void onSuccess();

        void onFailure(Throwable t);
    }

    /**
     * Requests the "LOCATION" permission group first. On denial or a missing device feature only a
     * snackbar appears and the listener receives no callback at all, not even onDone.
     */
    public void execute(Event event, OnCheckInListener onCheckInListener) {
        PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
            // All permissions granted. Get user location
            @Override
            public void onGranted() {
                onCheckInFlow(event, onCheckInListener);
            }

            // Denied. Snackbar
            @Override
            public void onDenied(List<String> permissionsDenied) {
                PermissionsCenter.onDeniedSnackBar(permissionsDenied);
            }

            // Feature missing. Snackbar
            @Override
            public void onFeatureMissing(String message) {
                PermissionsCenter.onMissingFeatureSnackBar(message);
            }
        }, "LOCATION");
    }

    /**
     * A null event returns at once without any listener callback. Accuracy 30 and 10 retries go to
     * the finder as given, and nothing runs until onGetLocation is called at the end.
     */
    private void onCheckInFlow(Event event, OnCheckInListener onCheckInListener) {
        if (event == null) return;

        PreciseLocation locationFinder = new PreciseLocation.Builder(getScreen())
                .setAccuracy(30)
                .setRetries(10)
                .setCallback(new PreciseLocation.PreciseLocationCallback() {
                    // The listener's onStart fires when the finder begins, before any fix or
                    // network call.
                    @Override
                    public void onTriggerStart() {
                        callOnStart(onCheckInListener);
                    }

                    // Left empty: onDone reaches the listener from the failure branch or from the
                    // server call's onDone instead.
                    @Override
                    public void onTriggerDone() {
                    }

                    // onDone is reported before any dialog appears. A code matching none of the
                    // five checked errors shows no dialog, leaving only the onDone callback.
                    @Override
                    public void onLocationFailed(PreciseLocation.PreciseLocationError code) {
                        // We got error to get user location
                        callOnDone(onCheckInListener);

                        if (code.getCode() == PreciseLocation.PreciseLocationError.ERROR_NO_PLAY_SERVICE.getCode()) {
                            addNoGoogleService();
                        } else if (code.getCode() == PreciseLocation.PreciseLocationError.ERROR_NO_LOCATION_SERVICE.getCode()) {
                            addNoLocationService();
                        } else if (code.getCode() == PreciseLocation.PreciseLocationError.ERROR_LOCATION_MOCKED.getCode()) {
                            addNoRealLocation();
                        } else if (code.getCode() == PreciseLocation.PreciseLocationError.ERROR_NO_LOCATION_PERMISSION.getCode()) {
                            addNoPermission();
                        } else if (code.getCode() == PreciseLocation.PreciseLocationError.ERROR_NO_LOCATION_FOUND.getCode()) {
                            addNoLocation();
                        }
                    }

                    @Override
                    public void onLocationSuccess(Location location) {

                        // We got user location
                        EventLocation request = new EventLocation();
                        // The request combines the current organization id, the event id, the
                        // fix's latitude and longitude, and the device's unique id from
                        // DeviceUtils.
                        request.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                        request.setEventId(event.getId());
                        request.setLat(location.getLatitude());
                        request.setLon(location.getLongitude());

                        request.setUuid(DeviceUtils.getUniqueDeviceId());

                        EventCheckInObserver eventCheckInObserver = new EventCheckInObserver(request, new BaseObs.BaseObsCallback<Success>() {
                            @Override
                            public void onStart() {
                            }

                            // On the success path this is what ends the listener's progress state,
                            // since onTriggerDone does nothing.
                            @Override
                            public void onDone() {
                                callOnDone(onCheckInListener);
                            }

                            // The listener is told first, then CheckInData for the event is posted
                            // through AppBusProvider.
                            @Override
                            public void onSuccess(Success valid) {
                                callOnSuccess(onCheckInListener);
                                AppBusProvider.getInstance().postObject(new CheckInData(event));
                            }

                            // The error is rewrapped as an ApiClientException whose message has
                            // one item per line. It holds the original message, the fix accuracy
                            // and the user's coordinates. The event's latitude and longitude are
                            // added only when the event has coordinates.
                            @Override
                            public void onFailure(Throwable t) {
                                String errorMessage = "";
                                errorMessage += t.getMessage() + "\n";
                                errorMessage += "User Accuracy: " + location.getAccuracy() + "\n";
                                errorMessage += "User Location: " + location.getLatitude() + " " + location.getLongitude() + "\n";
                                if (event.getCoordinates() != null)
                                    errorMessage += "Event Location: " + event.getCoordinates().getLat() + " " + event.getCoordinates().getLng() + "\n";

                                ApiClientException clientException = new ApiClientException(errorMessage);

                                callOnFailure(onCheckInListener, clientException);
                            }
                        });
                        // The observer receives the screen's lifecycle, which ties the request to
                        // that screen.
                        eventCheckInObserver.start(getScreen().getLifecycle());
                    }
                })
                .build();

        locationFinder.onGetLocation();
    }


    /**
     * Shown when Google Play services are missing; its OK button only closes it.
     */
    private void addNoGoogleService() {
        AppDialogs.getInstance()
                .general(AppApplication.getContext().getString(R.string.location_service_title), AppApplication.getContext().getString(R.string.location_service_no_google))
                .withIcon(R.drawable.dialog_info)
                .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                    }
                }).show();
    }

    /**
     * The positive button opens the system location source settings. Any exception from starting
     * that screen is logged through AppExceptionManager rather than thrown, and Cancel only closes
     * the dialog.
     */
    private void addNoLocationService() {
        AppDialogs.getInstance()
                .general(AppApplication.getContext().getString(R.string.location_service_title), AppApplication.getContext().getString(R.string.location_service_no_location))
                .withIcon(R.drawable.dialog_info)
                .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_enabled), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        try {
                            Intent location = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            ActivityUtils.startActivity(location);
                        } catch (Exception e) {
                            AppExceptionManager.getInstance().logException(e);
                        }
                    }
                }).withNegativeButtonListener(AppApplication.getContext().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
            }
        }).show();
    }

    /**
     * Shown when the fix is flagged as mocked. Development settings are checked once, when the
     * dialog is built. If they are on, the button says disable and opens the developer settings
     * screen; otherwise it says OK and does nothing.
     */
    private void addNoRealLocation() {
        boolean isDeveloperSettingsEnabled = DeviceUtils.isDevelopmentSettingsEnabled();
        AppDialogs.getInstance()
                .general(AppApplication.getContext().getString(R.string.location_service_title), AppApplication.getContext().getString(R.string.location_service_no_real_location))
                .withIcon(R.drawable.dialog_info)
                .withPositiveButtonListener(isDeveloperSettingsEnabled ? AppApplication.getContext().getString(R.string.button_disable) : AppApplication.getContext().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        if (isDeveloperSettingsEnabled) {
                            try {
                                Intent developer = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                                ActivityUtils.startActivity(developer);
                            } catch (Exception e) {
                                AppExceptionManager.getInstance().logException(e);
                            }
                        }
                    }
                }).show();
    }

    /**
     * OK opens the app's own details page in system settings, where the location permission can be
     * granted.
     */
    private void addNoPermission() {
        AppDialogs.getInstance()
                .general(AppApplication.getContext().getString(R.string.location_service_title), AppApplication.getContext().getString(R.string.permission_snackbar_android_permission_ACCESS_COARSE_LOCATION))
                .withIcon(R.drawable.dialog_info)
                .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        PermissionUtils.launchAppDetailsSettings();
                    }
                }).show();
    }

    /**
     * Shown when no location could be found; OK only closes it.
     */
    private void addNoLocation() {

        AppDialogs.getInstance()
                .general(AppApplication.getContext().getString(R.string.location_service_title), AppApplication.getContext().getString(R.string.location_service_failed))
                .withIcon(R.drawable.dialog_info)
                .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                    }
                }).show();
    }


    /**
     * Each callOn helper skips a null listener, so a check-in can run without one.
     */
    private void callOnStart(OnCheckInListener onCheckInListener) {
        if (onCheckInListener != null)
            onCheckInListener.onStart();
    }

    private void callOnDone(OnCheckInListener onCheckInListener) {
        if (onCheckInListener != null)
            onCheckInListener.onDone();
    }

    private void callOnSuccess(OnCheckInListener onCheckInListener) {
        if (onCheckInListener != null)
            onCheckInListener.onSuccess();
    }

    private void callOnFailure(OnCheckInListener onCheckInListener, Throwable t) {
        if (onCheckInListener != null)
            onCheckInListener.onFailure(t);
    }
}
