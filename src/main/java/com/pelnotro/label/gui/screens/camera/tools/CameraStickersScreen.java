/*
 * Full-height screen that lets the user pick one sticker and returns it to the caller as a bitmap.
 * openScreen passes the image path and the sticker packs as intent extras, with the packs
 * serialized to JSON; onBundle reads them back before onScreenReady sizes the window, wires the
 * bottom sheet and fills a three-column grid with every sticker from every pack. Tapping an
 * allowed sticker loads its thumbnail, puts it in the result intent with RESULT_OK and closes the
 * screen; collapsing the sheet closes it without setting a result here.
 */
package com.pelnotro.label.gui.screens.camera.tools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Sticker;
import com.telranor.sdk.model.StickerPack;
import com.telranor.sdk.model.StickersPacksList;
import com.telranor.sdk.model.User;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CameraStickersScreenBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.screens.camera.model.CameraStickerResult;
import com.pelnotro.label.gui.screens.camera.tools.adapter.CameraStickersAdapter;
import com.pelnotro.label.gui.view.behavior.AppBottomSheetBehavior;
import com.pelnotro.label.gui.view.recylerview.decoration.GridSpacingItemDecoration;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public class CameraStickersScreen extends BaseScreen<CameraStickersScreenBinding> {
    private String path;
    private StickersPacksList response;
    private AppBottomSheetBehavior stickersSheetBehavior;

    /**
     * Starts from whichever activity is on top, so that activity receives the result with the
     * given request code; the packs travel as a JSON string extra.
     */
    public static void openScreen(int requestCode, String path, StickersPacksList response) {
        Intent intent = new Intent(getIntentContext(), CameraStickersScreen.class);
        intent.putExtra("EXTRA_CAMERA_IMAGE_PATH", path);
        intent.putExtra("EXTRA_STICKERS", AppGson.getInstance().objectToJson(response));
        ActivityUtils.getTopActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBundle(Bundle extras) {
        if (extras != null) {
            // If reading or parsing throws, the error is only logged and the fields keep the
            // values set so far, so path may be set while response stays unset.
            try {
                this.path = extras.getString("EXTRA_CAMERA_IMAGE_PATH");
                String sResponse = extras.getString("EXTRA_STICKERS");
                this.response = AppGson.getInstance().getGson().fromJson(sResponse, StickersPacksList.class);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }

    @Override
    public CameraStickersScreenBinding getContent() {
        return CameraStickersScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onScreenReady(CameraStickersScreenBinding binding) {
        // Full height and device screen width override the window's default size;
        // setFinishOnTouchOutside(false) stops outside touches from closing it, so only the sheet
        // decides when to finish.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = ScreenUtils.getScreenWidth();
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(false);

        // The cast requires the layout to attach AppBottomSheetBehavior to stickersBottomSheet; a
        // plain BottomSheetBehavior would throw ClassCastException here.
        this.stickersSheetBehavior = (AppBottomSheetBehavior) BottomSheetBehavior.from(binding.stickersBottomSheet);
        getStickersSheetBehavior().setOnTouchListener(new AppBottomSheetBehavior.OnTouchListener() {
            @Override
            public void onTouch(boolean isTouching) {
                // A touch reported by the behavior collapses the sheet, and the callback below
                // finishes the screen on collapse, so touching the sheet closes the screen.
                if (isTouching) {
                    getStickersSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        getStickersSheetBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    finish();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        addData(binding.stickersRecyclerView, getResponse());

        // Expansion is requested only after the grid is filled and the callbacks are in place; the
        // callback reacts only to STATE_COLLAPSED, so expanding does not finish the screen.
        getStickersSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void addData(RecyclerView recyclerView, StickersPacksList stickersPacksList) {
        // Packs are flattened in order into one list; for example, packs of 4 and 5 stickers give
        // a 9-item grid of three rows.
        List<Sticker> stickerList = new ArrayList<>();
        for (StickerPack stickerPack : stickersPacksList.getStickers()) {
            stickerList.addAll(stickerPack.getItems());
        }

        // Only the first call builds the grid, with 16dp spacing (32px at density 2.0); later
        // calls just refresh the existing adapter.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getCompactActivity(), 3));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(16f), true));
            recyclerView.setAdapter(new CameraStickersAdapter(stickerList, new OnItemClickListener<Sticker>() {
                @Override
                public void onItemClick(Sticker model) {
                    // A sticker that fails the restricted-access check does nothing when tapped.
                    if (GlobalSegments.getInstance().isValidForRestrictedAccess(model, true)) {
                        // AT_MOST downsampling keeps the decoded thumbnail no larger than the
                        // requested size, which limits the size of the bitmap serialized into the
                        // result.
                        AppImageLoad.getInstance().getGlideInstance()
                                .asBitmap()
                                .placeholder(R.drawable.default_placeholder_round)
                                .load(model.getThumbnail())
                                .downsample(DownsampleStrategy.AT_MOST)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The bitmap is wrapped in CameraStickerResult and stored
                                        // as JSON in the result extra; onBackPressed then closes
                                        // the screen so the caller gets RESULT_OK with it.
                                        Intent data = new Intent();
                                        data.putExtra("EXTRA_CAMERA_STICKER_RESULT", AppGson.getInstance().objectToJson(new CameraStickerResult(resource)));
                                        setResult(Activity.RESULT_OK, data);
                                        onBackPressed();
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                }
            }));
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private StickersPacksList getResponse() {
        return response;
    }

    private AppBottomSheetBehavior getStickersSheetBehavior() {
        return stickersSheetBehavior;
    }

    @Override
    public List<ListenerRegistration> getFirebaseListeners() {
        // No Firestore listeners are registered for this screen.
        return null;
    }

    /**
     * User, organization and login-status updates do not affect this screen.
     */
    @Override
    public void onUserUpdate(User user) {

    }

    @Override
    public void onOrganizationUpdate(Organization organization) {

    }

    @Override
    public void onLoginStatusChanged(LoginStatusChanged event) {

    }
}
