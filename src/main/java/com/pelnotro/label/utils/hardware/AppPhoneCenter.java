/*
 * Opens the system dialer for a number after PermissionsCenter grants the phone permission.
 * Denials and missing hardware features are reported through PermissionsCenter snackbars instead.
 */
package com.pelnotro.label.utils.hardware;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class AppPhoneCenter {

   public static AppPhoneCenter getInstance() {
      return AppPhoneCenter.Loader.INSTANCE;
   }

   /**
    * A null or empty number returns without requesting anything. Otherwise the value is used as
    * given, appended to the tel: scheme.
    */
   public void onCallNumber(final String numberValue) {
      if (!TextUtils.isEmpty(numberValue)) {
         PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
            @Override
            public void onGranted() {
               try {
                  // The dial action opens the dialer with the number filled in rather than placing
                  // the call.
                  Intent intent = new Intent("android.intent.action.DIAL");
                  Uri data = Uri.parse("tel:" + numberValue);
                  intent.setData(data);
                  // Started from the activity AppApplication returns. Failures here, such as no
                  // app handling the intent, are only logged by message.
                  AppApplication.getCompactActivity().startActivity(intent);
               } catch (Exception ex) {
                  LogUtils.e(ex.getMessage());
               }
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
               PermissionsCenter.onDeniedSnackBar(permissionsDenied);
            }

            @Override
            public void onFeatureMissing(String feature) {
               PermissionsCenter.onMissingFeatureSnackBar(feature);
            }
         }, "PHONE");
      }
   }

   /**
    * Holds the single instance, created when getInstance first loads this class.
    */
   private static class Loader {
      static volatile AppPhoneCenter INSTANCE = new AppPhoneCenter();
   }
}
