/*
 * Camera screen that reads an Event from its launching intent, shows a live camera and sends the
 * picture the user takes or picks to CameraPreviewScreen along with that Event. The close, flash,
 * switch, shutter and user-icon buttons are wired in onCameraOpened, so their listeners and the
 * flash icon are set from the camera's state at the time it opened. A captured picture is rotated
 * and written to a file by AppBitmapUtil. A gallery pick comes back through onActivityResult. Both
 * the shutter and the gallery run only after PermissionsCenter reports the needed permission as
 * granted.
 */
package com.pelnotro.label.gui.screens.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CameraScreenBinding;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.camera.preview.CameraPreviewScreen;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.file.AppBitmapUtil;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.firebase.firestore.ListenerRegistration;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.List;

public class CameraScreen extends BaseScreen<CameraScreenBinding> {
    /**
     * Ties the Matisse picker launch to its result in onActivityResult; results with any other
     * request code are passed to super only.
     */
    private static final int REQUEST_PICK_IMAGE = 110;

    /* Public helpers */

    public static void openScreen(Event event, AwsAnalyticsParams params) {
        // The Event and the analytics params travel as JSON strings; the "EXTRA_EVENT" key must
        // match the one onBundle reads back.
        Intent intent = new Intent(getIntentContext(), CameraScreen.class);
        intent.putExtra("EXTRA_EVENT", AppGson.getInstance().objectToJson(event));
        intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(params));
        ActivityUtils.startActivity(intent);
    }

    /* Data */
    private Event event;

    /* Overriders */

    @Override
    public void onBundle(Bundle bundle) {
        // With a null bundle or JSON that fails to parse, event stays unset, and getEvent then
        // hands that value on to CameraPreviewScreen; parse errors are only logged.
        if (bundle != null) {
            try {
                String jsonData = bundle.getString("EXTRA_EVENT");
                event = AppGson.getInstance().getGson().fromJson(jsonData, Event.class);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }

    @Override
    public CameraScreenBinding getContent() {
        return CameraScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(CameraScreenBinding binding) {
        // Binding to this activity's lifecycle lets CameraView open and close the camera as the
        // screen resumes and pauses.
        getBinding().cameraView.setLifecycleOwner(this);
        getBinding().cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                super.onCameraOpened(options);
                // Wiring waits for the camera to open because the flash button reads the camera's
                // current flash and facing to choose its icon and visibility.
                addCameraActionClose(binding.cameraActionClose);
                addCameraActionFlash(binding.cameraActionFlash, binding.cameraView);
                addCameraActionSwitch(binding.cameraActionSwitch, binding.cameraView);
                addCameraActionSnap(binding.cameraActionSnap, binding.cameraView);
                addCameraUserIcon(binding.cameraUserIcon);
            }

            @Override
            public void onPictureTaken(PictureResult result) {
                // The raw picture bytes and the rotation the camera reports go to AppBitmapUtil,
                // which delivers the written file through the callback below.
                new AppBitmapUtil
                        .Builder(getApplicationContext())
                        .setRotation(result.getRotation())
                        .build().toFile(result.getData(), new AppBitmapUtil.FileCallback() {
                    @Override
                    public void onFileReady(File file) {
                        // A null file is reported through AppErrorManager with the
                        // picture_result_error text, and the screen stays open for another try.
                        if (file != null) {
                            CameraPreviewScreen.openScreen(getEvent(), file.getPath());
                        } else {
                            AppErrorManager.getInstance().errorManager(new Throwable(getString(R.string.picture_result_error)));
                        }
                    }
                });
            }
        });

        /* Setting optimal camera view size according to device screen for the pictures */
        SizeSelector width = SizeSelectors.minWidth(ScreenUtils.getAppScreenWidth());
        // Candidate picture sizes must be at least as wide as the app screen and as tall as the
        // full screen, both in pixels.
        SizeSelector height = SizeSelectors.minHeight(ScreenUtils.getScreenHeight());
        SizeSelector dimensions = SizeSelectors.and(width, height); // Matches sizes bigger than width X height
        SizeSelector ratio = SizeSelectors.aspectRatio(AspectRatio.of(1080, 1920), 0.0f); // Matches 9:16 sizes.
        // The first selector that yields any size wins, and the aspect ratio tolerance of 0 means
        // exactly 9:16. Example on a 1080x2280 screen offering 1080x1920 and 3000x4000: the first
        // branch is empty (1920 < 2280, and 3000x4000 is not 9:16), so the ratio branch picks
        // 1080x1920; with no 9:16 size at all, the biggest one is taken.
        SizeSelector result = SizeSelectors.or(
                SizeSelectors.and(ratio, dimensions), // Try to match both constraints
                ratio, // If none is found, at least try to match the aspect ratio
                SizeSelectors.biggest() // If none is found, take the biggest
        );
        // This sets the size of captured pictures, not of the on-screen preview.
        getBinding().cameraView.setPictureSize(result);
    }

    /* Helpers */

    private void addCameraActionClose(AppCompatImageView actionClose) {
        // Closes only this screen; nothing is passed back.
        actionClose.setOnClickListener(v -> finish());
    }

    private void addCameraActionFlash(final AppCompatImageView appCompatImageView, final CameraView cameraView) {
        appCompatImageView.setOnClickListener(v -> {
            // Toggles between two states only: ON or AUTO goes to OFF, and any other mode goes to
            // ON, so this button never selects AUTO. Example: AUTO, tap, OFF, tap, ON.
            cameraView.setFlash(cameraView.getFlash() == Flash.ON || cameraView.getFlash() == Flash.AUTO ? Flash.OFF : Flash.ON);
            appCompatImageView.setImageResource(cameraView.getFlash() == Flash.ON ? R.drawable.camera_flash_on : R.drawable.camera_flash_off);
        });

        // The initial icon shows "on" only for Flash.ON; AUTO is shown with the off icon.
        appCompatImageView.setImageResource(cameraView.getFlash() == Flash.ON ? R.drawable.camera_flash_on : R.drawable.camera_flash_off);
        // INVISIBLE keeps the button's layout space. Visibility is set only here, so it reflects
        // the facing at the time the camera opened.
        appCompatImageView.setVisibility(cameraView.getFacing() == Facing.BACK ? View.VISIBLE : View.INVISIBLE);
    }

    private void addCameraActionSwitch(AppCompatImageView appCompatImageView, final CameraView cameraView) {
        // Each tap swaps between the front and back cameras.
        appCompatImageView.setOnClickListener(v -> cameraView.setFacing(cameraView.getFacing() == Facing.FRONT ? Facing.BACK : Facing.FRONT));
    }

    private void addCameraActionSnap(AppCompatImageView snapAppCompatImageView, final CameraView cameraView) {
        // Every shutter tap asks PermissionsCenter for "CAMERA"; a picture is taken only from
        // onGranted.
        snapAppCompatImageView.setOnClickListener((view) -> PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
            @Override
            public void onGranted() {
                // Skips the tap while the camera is closed or already capturing, so quick repeated
                // taps don't start a second capture; the picture arrives in onPictureTaken.
                if (cameraView.isOpened() && !cameraView.isTakingPicture() && !cameraView.isTakingVideo()) {
                    cameraView.takePicture();
                }
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                // On denial no picture is taken; a snackbar lists the denied permissions.
                PermissionsCenter.onDeniedSnackBar(permissionsDenied);
            }

            @Override
            public void onFeatureMissing(String message) {
                PermissionsCenter.onMissingFeatureSnackBar(message);
            }
        }, "CAMERA"));
    }

    private void addCameraUserIcon(AppCompatImageView appCompatImageView) {
        // A logged-in user gets their remote icon, otherwise the bundled default drawable; both
        // use the same size and flag.
        if (GlobalUser.getInstance().isLogged(false)) {
            AppImageLoad.getInstance().user(GlobalUser.getInstance().getIconUrl(), appCompatImageView, AppImageLoad.USER_DEFAULT_SIZE, true);
        } else {
            //set default user icon here
            AppImageLoad.getInstance().user(R.drawable.default_user, appCompatImageView, AppImageLoad.USER_DEFAULT_SIZE, true);
        }

        /* Setup on click listener */
        ((LinearLayoutCompat) appCompatImageView.getParent()).setOnClickListener(view -> PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
            // The listener sits on the icon's parent, which is cast to LinearLayoutCompat, so
            // changing that parent's type in the layout makes this cast throw.
            @Override
            public void onGranted() {
                // Once "STORAGE_READ" is granted, this opens a portrait, single-image gallery
                // picker without preview; its result returns to onActivityResult under
                // REQUEST_PICK_IMAGE.
                Matisse.from(CameraScreen.this)
                        .choose(MimeType.ofImage())
                        .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                        .countable(false)
                        .maxSelectable(1)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.8f)
                        .imageEngine(new GlideEngine())
                        .showPreview(false)
                        .forResult(REQUEST_PICK_IMAGE);
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                // Same denial handling as the shutter: a snackbar lists the denied permissions and
                // nothing opens.
                PermissionsCenter.onDeniedSnackBar(permissionsDenied);
            }

            @Override
            public void onFeatureMissing(String message) {
                PermissionsCenter.onMissingFeatureSnackBar(message);
            }
        }, "STORAGE_READ"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class gets every result first; only a successful gallery pick is handled below,
        // and a cancelled pick leaves the screen as it is.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                List<String> paths = Matisse.obtainPathResult(data);
                // maxSelectable(1) limits the pick to one image; a null first path is passed on as
                // an empty string.
                CameraPreviewScreen.openScreen(getEvent(), paths.get(0) != null ? paths.get(0) : "");
            }
        }
    }

    /* Getters */

    private Event getEvent() {
        return event;
    }

    /* Listeners */

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // No Firebase listeners are supplied by this screen.
        return null;
    }

    /**
     * The organization, user and login callbacks are left empty, so these updates change nothing
     * on this screen.
     */
    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }
}
