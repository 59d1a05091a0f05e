/*
 * Opens the camera screen for an event once guard checks and runtime permissions pass. onTakePhoto
 * checks the event, the user's login state and the event's segment access. It then asks
 * PermissionsCenter for camera and storage access and routes the callback either to the screen or
 * to a snackbar.
 */
package com.pelnotro.label.utils.hardware;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.screens.camera.CameraScreen;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.permisions.PermissionsCenter;

import java.util.List;

public class AppCameraCenter {

   public static AppCameraCenter getInstance() {
      return AppCameraCenter.Loader.INSTANCE;
   }

   /**
    * Returns silently when event is null or either global check fails. The condition
    * short-circuits, so the segment check only runs for a logged user.
    */
   public void onTakePhoto(final Event event, final AwsAnalyticsParams awsAnalyticsParams) {
      if (event != null && GlobalUser.getInstance().isLogged(true) && GlobalSegments.getInstance().isValidForRestrictedAccess(event, true)) {

         PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
            @Override
            public void onGranted() {
               // The event and analytics params are passed through as given.
               CameraScreen.openScreen(event, awsAnalyticsParams);
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
               PermissionsCenter.onDeniedSnackBar(permissionsDenied);
            }

            @Override
            public void onFeatureMissing(String feature) {
               PermissionsCenter.onMissingFeatureSnackBar(feature);
            }
         }, "CAMERA", "STORAGE");
      }
   }

   /**
    * INSTANCE is created when getInstance first loads this class.
    */
   private static class Loader {
      static volatile AppCameraCenter INSTANCE = new AppCameraCenter();
   }
}
