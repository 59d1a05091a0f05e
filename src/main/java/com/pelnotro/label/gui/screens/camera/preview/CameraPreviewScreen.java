/*
 * Shows a captured photo, lets the user overlay text and stickers through a PhotoEditor attached
 * to the image container, and then either saves the edited image or submits it for an event. The
 * event and image path arrive as intent extras, with the event carried as JSON, and onBundle
 * restores them into fields. The text tool opens a child screen with request code 30123 and the
 * sticker tool opens one with 30124. Their JSON results come back through onActivityResult and are
 * applied to the editor. A tapped text entity is kept in selectedPhotoEditorEntity so the next
 * text result edits it instead of adding new text. When the screen is destroyed, the file at the
 * image path is deleted.
 */
package com.pelnotro.label.gui.screens.camera.preview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.StickersPacksList;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CameraPreviewScreenBinding;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.screens.camera.model.CameraStickerResult;
import com.pelnotro.label.gui.screens.camera.model.CameraTxtResult;
import com.pelnotro.label.gui.screens.camera.submit.AppSubmitCenter;
import com.pelnotro.label.gui.screens.camera.tools.CameraStickersScreen;
import com.pelnotro.label.gui.screens.camera.tools.CameraTxtScreen;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.EventPhotoUploaded;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.StickersObserver;
import com.pelnotro.label.utils.bus.AppBusProvider;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.libray.GlideApp;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.ListenerRegistration;
import com.brasator.photo.editor.PhotoEditor;
import com.brasator.photo.editor.entity.BaseEntity;
import com.brasator.photo.editor.entity.TextEntity;
import com.brasator.photo.editor.font.Font;
import com.brasator.photo.editor.save.PhotoEditorSaveAsFile;

import java.io.File;
import java.util.List;

/**
 * <p>
 * - CameraPreviewScreen : This screen shows the picture taken with the app.
 * <p>
 * - You can also edit this picture by adding stickers and text.
 * <p>
 * - Android permissions : Android permission are requested by an external module for Storage (Write)
 * <p>
 * - Actions : save current annotation, send the current photo or cancel current photo preview
 */
public class CameraPreviewScreen extends BaseScreen<CameraPreviewScreenBinding> {

    //region VARIABLES
    private Event event;
    /**
     * Path of the captured image file. It is loaded into the preview, passed to the sticker screen
     * and deleted in onDestroy. It stays null if the extra is absent or if reading the bundle
     * failed before this field was set.
     */
    private String path;
    private PhotoEditor photoEditor;

    /**
     * Non-null only after a text entity is pressed. A text result that arrives while it is set
     * edits existing text instead of adding new text. It is cleared by the text tool button, by
     * pressing a non-text entity and after a text edit is applied.
     */
    private BaseEntity selectedPhotoEditorEntity;
    //endregion

    //region INTENT
    public static void openScreen(Event event, String path) {
        // The event goes through JSON so it can travel as a plain string extra. The extra keys
        // must match the ones read back in onBundle.
        Intent intent = new Intent(getIntentContext(), CameraPreviewScreen.class);
        intent.putExtra("EXTRA_EVENT", AppGson.getInstance().objectToJson(event));
        intent.putExtra("EXTRA_CAMERA_IMAGE_PATH", path);

        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onBundle(Bundle bundle) {
        // A null bundle leaves both fields null. A parse failure is only logged, so any field not
        // yet assigned stays null, and later steps guard against a null or empty path.
        if (bundle != null) {
            try {
                String jsonEvent = bundle.getString("EXTRA_EVENT");
                this.event = AppGson.getInstance().getGson().fromJson(jsonEvent, Event.class);

                this.path = bundle.getString("EXTRA_CAMERA_IMAGE_PATH");
            } catch (Exception ex) {
                AppExceptionManager.getInstance().logException(ex);
            }
        }
    }
    //endregion

    //region INHERITANCE
    @Override
    public CameraPreviewScreenBinding getContent() {
        return CameraPreviewScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * The editor is built in addInitItems before the tool buttons are wired, so the listeners that
     * call getPhotoEditor find it already set.
     */
    @Override
    public void onScreenReady(CameraPreviewScreenBinding binding) {
        addInitActionBar();
        addInitItems();

        addLoadImage(binding.cameraSource);

        addCameraToolSave(binding.cameraToolSave);
        addCameraToolStickers(binding.cameraToolStickers);
        addCameraToolTxt(binding.cameraToolTxt);

        addCameraPreviewCancel(binding.cameraPreviewCancel);
        addCameraPreviewSend(binding.cameraPreviewSend);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The tool overlay is shown again on every resume, which undoes a hide left over from
        // onMove or from onPause, for example after a child text or sticker screen closes.
        getBinding().cameraToolsOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The overlay is made INVISIBLE rather than GONE, so it keeps its layout space while the
        // screen is paused.
        getBinding().cameraToolsOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // No Firestore listeners are supplied for this screen.
        return null;
    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged status) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onUserUpdate(User user) {

    }
    //endregion

    //region ACTION_BAR
    private void addInitActionBar() {
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed as the action bar with an empty title.
        setActionBar(toolbar, "");
    }
    //endregion

    //region CAMERA

    private void addInitItems() {
        //region init PhotoEditor
        this.photoEditor = new PhotoEditor.Builder(getCompactActivity(), getBinding().cameraSourceContainer).setListener(new PhotoEditor.PhotoEditorListener() {
            @Override
            public void onPress(BaseEntity entity) {
                // Only text entities are remembered. Pressing a sticker clears the selection, so
                // the next text result adds new text rather than replacing anything.
                selectedPhotoEditorEntity = entity instanceof TextEntity ? entity : null;

                if (entity instanceof TextEntity) {
                    Font font = getPhotoEditor().getTextFont(entity);
                    String text = getPhotoEditor().getTextValue(entity);

                    // When the entity has no font, the text screen opens with start plus
                    // vertical-centre gravity, a null typeface and white colour.
                    CameraTxtResult cameraTxtResult = new CameraTxtResult(
                            font != null ? font.getGravity() : Gravity.START | Gravity.CENTER_VERTICAL,
                            font != null ? font.getTypeface() : null,
                            font != null ? font.getColor() : Color.WHITE,
                            text
                    );

                    // Request code 30123 is the one onActivityResult checks to route the reply to
                    // the text branch.
                    CameraTxtScreen.openScreen(cameraTxtResult, 30123);
                }
            }

            // While an entity is being dragged the overlay is GONE, so the controls do not cover
            // the image. It becomes VISIBLE again when movement stops.
            @Override
            public void onMove(boolean isMoving) {
                //region hide / show toolbar
                getBinding().cameraToolsOverlay.setVisibility(isMoving
                        ? View.GONE
                        : View.VISIBLE);
                //endregion
            }

            @Override
            public void onDoublePress(BaseEntity entity) {

            }

            @Override
            public void onLongPress(BaseEntity entity) {

            }
        }).build();
        //endregion
    }

    private void addLoadImage(AppCompatImageView imageView) {
        if (imageView != null && !TextUtils.isEmpty(getPath())) {
            File file = new File(getPath());
            // The bitmap is requested at 540 by 960 and decoded as RGB_565, which takes 2 bytes
            // per pixel instead of 4. Both Glide caches are skipped, so the file is decoded fresh
            // from disk each time.
            GlideApp.with(this)
                    .asBitmap()
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(540, 960)
                    .encodeFormat(Bitmap.CompressFormat.JPEG)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The decoded bitmap is placed in the preview view, which sits in the
                            // container the PhotoEditor was built on.
                            imageView.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // On a load failure the preview view is left unchanged and no error is
                            // reported to the user.
                            super.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Save asks for the STORAGE_WRITE permission and, only when it is granted, writes the edited
     * composite to a file asynchronously. Denial or a missing feature produces a snackbar and
     * nothing is saved.
     */
    private void addCameraToolSave(View view) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //region onPermissionsRequest
                    PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
                        @Override
                        public void onGranted() {
                            //region saveAsFile
                            getPhotoEditor().saveAsFileAsync(new PhotoEditorSaveAsFile.OnSaveListener() {
                                @Override
                                public void onSuccess(String imagePath) {
                                    // On success the user sees a short toast, and the new file is
                                    // broadcast to the media scanner so it appears in the gallery.
                                    ToastUtils.showShort(getString(R.string.camera_preview_saved));

                                    //region scan gallery
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imagePath))));
                                    //endregion
                                }

                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    // Save errors go to the screen's shared error display, the
                                    // same one used by send and submit.
                                    onShowError(throwable);
                                }

                                @Override
                                public void onDone() {

                                }
                            });
                            //endregion
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            PermissionsCenter.onDeniedSnackBar(permissions);
                        }

                        @Override
                        public void onFeatureMissing(String feature) {
                            PermissionsCenter.onMissingFeatureSnackBar(feature);
                        }
                    }, "STORAGE_WRITE");
                    //endregion
                }
            });
        }
    }

    /**
     * Sticker packs are fetched by an observer. Until it replies, the button keeps its layout
     * visibility and has no click listener, so taps do nothing yet.
     */
    private void addCameraToolStickers(View cameraToolStickers) {
        if (cameraToolStickers != null) {
            //region StickersObserver
            StickersObserver stickersObserver = new StickersObserver(new BaseObs.BaseObsCallback<StickersPacksList>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(StickersPacksList stickersPacksList) {
                    //region check stickers
                    cameraToolStickers.setVisibility(stickersPacksList != null && stickersPacksList.getStickers() != null && !stickersPacksList.getStickers().isEmpty()
                            ? View.VISIBLE
                            : View.GONE);
                    //endregion

                    //region onClick
                    cameraToolStickers.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The non-empty check is repeated on click, so the sticker screen is
                            // only opened with a usable list, together with the image path and
                            // request code 30124.
                            if (stickersPacksList != null && stickersPacksList.getStickers() != null && !stickersPacksList.getStickers().isEmpty()) {
                                CameraStickersScreen.openScreen(30124, getPath(), stickersPacksList);
                            }
                        }
                    });
                    //endregion
                }

                @Override
                public void onFailure(Throwable throwable) {
                    cameraToolStickers.setVisibility(View.GONE);
                }

                @Override
                public void onDone() {

                }
            });

            // The fetch is started against this screen's lifecycle.
            stickersObserver.start(getLifecycle());
            //endregion
        }
    }

    /**
     * The text tool always starts new text. It clears any remembered entity and opens the text
     * screen with no initial result.
     */
    private void addCameraToolTxt(View view) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //region open txt camera screen
                    selectedPhotoEditorEntity = null;
                    CameraTxtScreen.openScreen(null, 30123);
                    //endregion
                }
            });
        }
    }
    //endregion

    //region CAMERA ACTIONS
    private void addCameraPreviewCancel(LinearLayoutCompat cameraPreviewCancel) {
        if (cameraPreviewCancel != null) {
            cameraPreviewCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel simply runs the screen's back handling.
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Send follows the same permission and async save steps as the save button. The difference is
     * that the saved composite is handed to addSubmitFile instead of showing a toast.
     */
    private void addCameraPreviewSend(LinearLayoutCompat cameraPreviewSend) {
        if (cameraPreviewSend != null) {
            cameraPreviewSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //region onPermissionsRequest
                    PermissionsCenter.onPermissionsRequest(new PermissionsCenter.OnPermissionsCallback() {
                        @Override
                        public void onGranted() {
                            //region saveAsFile
                            getPhotoEditor().saveAsFileAsync(new PhotoEditorSaveAsFile.OnSaveListener() {
                                @Override
                                public void onSuccess(String imagePath) {
                                    addSubmitFile(imagePath);
                                }

                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                    onShowError(throwable);
                                }

                                @Override
                                public void onDone() {

                                }
                            });
                            //endregion
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            PermissionsCenter.onDeniedSnackBar(permissions);
                        }

                        @Override
                        public void onFeatureMissing(String feature) {
                            PermissionsCenter.onMissingFeatureSnackBar(feature);
                        }
                    }, "STORAGE_WRITE");
                    //endregion
                }
            });
        }
    }

    /**
     * A submit centre built for the current event uploads the saved file. The callbacks show a
     * loader on start and close it in onDone, so the loader is dismissed after both success and
     * failure.
     */
    private void addSubmitFile(String path) {
        AppSubmitCenter appSubmitCenter = new AppSubmitCenter.Builder(getCompactActivity(), getEvent()).build();
        appSubmitCenter.onSubmit(new File(path), new AppSubmitCenter.SubmitCallback() {
            //region appLoader
            final AppLoader appLoader = AppLoader.getInstance().getLoader();
            //endregion

            @Override
            public void onStart() {
                appLoader.show();
            }

            @Override
            public void onSuccess(File file) {
                //region delete old file
                FileUtils.delete(file);
                //endregion

                //region scan file again
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                //endregion

                //region post update event
                if (getEvent() != null) {
                    // Other parts of the app learn about the upload through the bus event. No
                    // event is posted when this screen has no event.
                    EventPhotoUploaded eventPhotoUploaded = new EventPhotoUploaded(getEvent());

                    AppBusProvider.getInstance().postObject(eventPhotoUploaded);
                }
                //endregion

                //region AppDialogs
                AppDialogs.getInstance()
                        .info(getString(R.string.camera_preview_upload_success))
                        .withPositiveButtonListener(getString(R.string.button_ok), new AppDialogs.OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                finish();
                            }
                        }).withCancelable(false).show();
                //endregion
            }

            @Override
            public void onFailed(Throwable throwable) {
                // A failed upload shows the error and leaves the screen open, so the user can try
                // sending again.
                onShowError(throwable);
            }

            @Override
            public void onDone() {
                appLoader.close();
            }
        });
    }
    //endregion

    //region android activity results
    private Event getEvent() {
        return event;
    }

    private String getPath() {
        return path;
    }

    private PhotoEditor getPhotoEditor() {
        return photoEditor;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the text code 30123 and the sticker code 30124 are handled, and each result is used
        // only when it is RESULT_OK and has extras. Any other request code goes no further than
        // super.
        if (requestCode == 30123) {
            if (resultCode == RESULT_OK) {
                //region on txt response
                if (data.getExtras() != null) {
                    String json = data.getExtras().getString("EXTRA_CAMERA_TXT_RESULT");
                    CameraTxtResult cameraTxtResult = AppGson.getInstance().getGson().fromJson(json, CameraTxtResult.class);

                    // The result is rebuilt into a Font with the chosen colour, typeface and
                    // gravity, matching the fields that onPress read out of an existing entity.
                    Font font = new Font();
                    font.setColor(cameraTxtResult.getSelectedColor());
                    font.setTypeface(cameraTxtResult.getSelectedFont());
                    font.setGravity(cameraTxtResult.getSelectedGravity());

                    // With no remembered entity the text is added as new. Otherwise the editor's
                    // edit call is used, and the selection is then cleared so the next text result
                    // adds text again.
                    if (selectedPhotoEditorEntity == null) {
                        getPhotoEditor().addText(cameraTxtResult.getSelectedTxt(), font);
                    } else {
                        getPhotoEditor().addEditText(cameraTxtResult.getSelectedTxt(), font);
                        selectedPhotoEditorEntity = null;
                    }
                }
                //endregion
            }
        } else if (requestCode == 30124) {
            if (resultCode == RESULT_OK) {
                //region on sticker response
                if (data.getExtras() != null) {
                    String json = data.getExtras().getString("EXTRA_CAMERA_STICKER_RESULT");
                    CameraStickerResult cameraStickerResult = AppGson.getInstance().getGson().fromJson(json, CameraStickerResult.class);

                    // The chosen sticker resource is placed on the image as a new image entity.
                    getPhotoEditor().addImage(cameraStickerResult.getResource());
                }
                //endregion
            }
        }
    }
    //endregion

    //region android activity
    @Override
    public void onDestroy() {
        super.onDestroy();

        // The file at the image path, the original capture rather than any saved composite, is
        // deleted on destroy. It is then broadcast to the media scanner so the gallery stops
        // listing it.
        if (getPath() != null) {
            //region delete file
            File file = new File(getPath());
            FileUtils.delete(file);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            //endregion
        }
    }
    //endregion
}
