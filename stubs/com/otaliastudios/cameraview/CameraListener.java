// Stand-in for com.otaliastudios.cameraview.CameraListener (library CameraView): told when the
// camera opens and when a picture is taken.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onCameraOpened(CameraOptions options) {
    }

    public void onPictureTaken(PictureResult result) {
    }
}
