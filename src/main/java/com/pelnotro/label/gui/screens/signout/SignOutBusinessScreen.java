/*
 * Runs a business sign-out request behind a progress dialog and closes itself once a result
 * arrives. openScreen stores the caller's callback in a static field and starts the screen.
 * onScreenReady schedules onSignOutProcess, which starts a BusinessSignOutObserver bound to this
 * screen's lifecycle. On success the local business mode flag is cleared, the screen closes and
 * the callback's onSuccess runs. On failure the screen closes and onFailed receives the error.
 */
package com.pelnotro.label.gui.screens.signout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.SignOutBusinessScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.BusinessSignOutObserver;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public class SignOutBusinessScreen extends BaseScreen<SignOutBusinessScreenBinding> {
  /**
   * Static so that the instance created when the activity starts can read the callback passed to
   * openScreen; each call to openScreen replaces the previous one.
   */
  private static OnBusinessSignOutCallback callback;

  public static void openScreen(OnBusinessSignOutCallback callback) {
    SignOutBusinessScreen.callback = callback;
    Intent intent = new Intent(getIntentContext(), SignOutBusinessScreen.class);
    ActivityUtils.startActivity(intent);
  }

  @Override
  public SignOutBusinessScreenBinding getContent() {
    return null;
  }

  @Override
  public void onBundle(Bundle bundle) {
  }

  @Override
  public void onScreenReady(SignOutBusinessScreenBinding content) {
    // The 350 ms delay on the main looper makes the request start only after onScreenReady has
    // returned.
    new Handler(Looper.getMainLooper()).postDelayed(this::onSignOutProcess, 350);
  }

  @Override
  public List<ListenerRegistration> getFirebaseListeners() {
    return null;
  }

  @Override
  public void onUserUpdate(User user) {
  }

  @Override
  public void onOrganizationUpdate(Organization organization) {
  }

  @Override
  public void onLoginStatusChanged(LoginStatusChanged loginStatusChanged) {
  }

  /**
   * With an empty body the back key does nothing here; the screen closes only through
   * super.onBackPressed() in the result handlers.
   */
  @Override
  public void onBackPressed() {
  }

  private void onSignOutProcess() {
    new BusinessSignOutObserver(new BaseObs.BaseObsCallback<Success>() {
      @Override
      public void onStart() {
        onShowProgressDialog(
            getString(R.string.general_load_message));
      }

      @Override
      public void onDone() {
        // The dialog is hidden through the compat activity after the same 350 ms delay that the
        // success and failure handlers use.
        new Handler(Looper.getMainLooper()).postDelayed(() -> getCompactActivity()
            .onHideProgressDialog(), 350);
      }

      @Override
      public void onSuccess(Success success) {
        // Runs on the main thread after 350 ms. The business flag is cleared and the screen closed
        // before the caller is told, and a null callback is skipped.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
          GlobalOrganization.getInstance()
              .setLocalBusinessModEnabled(false);
          SignOutBusinessScreen.super.onBackPressed();
          if (getCallback() != null) getCallback().onSuccess();
        }, 350);
      }

      @Override
      public void onFailure(Throwable t) {
        // The failure path leaves the business flag untouched and hands the same Throwable to the
        // callback after the screen closes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
          SignOutBusinessScreen.super.onBackPressed();
          if (getCallback() != null) getCallback().onFailed(t);
        }, 350);
      }
    }).start(getLifecycle());
  }

  public OnBusinessSignOutCallback getCallback() {
    return callback;
  }

  public interface OnBusinessSignOutCallback {
    void onSuccess();

    void onFailed(Throwable t);
  }
}
