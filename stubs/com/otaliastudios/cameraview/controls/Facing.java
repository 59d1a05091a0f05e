// Stand-in for com.otaliastudios.cameraview.controls.Facing (library CameraView): which camera is used.
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK, FRONT
}
