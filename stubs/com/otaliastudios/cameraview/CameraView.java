// Stand-in for com.otaliastudios.cameraview.CameraView (library CameraView): a camera is a device,
// so this one films nothing. It opens and closes with its lifecycle owner, and each picture it
// takes is a blank JPEG frame of the size that the picture size selector picks from the display's.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<CameraListener> listeners = new ArrayList<>();
    private SizeSelector pictureSize = SizeSelectors.biggest();
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;
    private boolean opened;
    private boolean takingPicture;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Opens on resume, closes on pause; listeners go on destroy. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                open();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                opened = false;
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                listeners.clear();
            }
        });
    }

    private void open() {
        opened = true;
        for (CameraListener listener : new ArrayList<>(listeners)) {
            listener.onCameraOpened(new CameraOptions());
        }
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void setPictureSize(SizeSelector selector) {
        pictureSize = selector;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Facing getFacing() {
        return facing;
    }

    /** Switching the camera reopens it. */
    public void setFacing(Facing facing) {
        this.facing = facing;
        if (opened) open();
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isTakingPicture() {
        return takingPicture;
    }

    /** This camera records no video. */
    public boolean isTakingVideo() {
        return false;
    }

    public void takePicture() {
        if (!opened || takingPicture) return;
        takingPicture = true;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        List<Size> sizes = pictureSize.select(Collections.singletonList(new Size(metrics.widthPixels, metrics.heightPixels)));
        Size size = sizes.isEmpty() ? new Size(metrics.widthPixels, metrics.heightPixels) : sizes.get(0);
        Bitmap frame = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.RGB_565);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        frame.recycle();
        takingPicture = false;
        PictureResult result = new PictureResult(jpeg.toByteArray(), 0);
        for (CameraListener listener : new ArrayList<>(listeners)) {
            listener.onPictureTaken(result);
        }
    }
}
