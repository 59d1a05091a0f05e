// Stand-in for com.otaliastudios.cameraview.controls.Flash (library CameraView): the flash mode.
package com.otaliastudios.cameraview.controls;

public enum Flash {
    OFF, ON, AUTO
}
