// Stand-in for com.otaliastudios.cameraview.PictureResult (library CameraView): a taken picture,
// as JPEG bytes and the rotation to show them upright.
package com.otaliastudios.cameraview;

public class PictureResult {
    private final byte[] data;
    private final int rotation;

    PictureResult(byte[] data, int rotation) {
        this.data = data;
        this.rotation = rotation;
    }

    public byte[] getData() {
        return data;
    }

    public int getRotation() {
        return rotation;
    }
}
