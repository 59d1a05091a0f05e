// Stand-in for com.otaliastudios.cameraview.CameraOptions (library CameraView): what the opened
// camera supports.
package com.otaliastudios.cameraview;

public class CameraOptions {
}
