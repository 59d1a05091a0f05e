// Stand-in for com.otaliastudios.cameraview.size.SizeSelector (library CameraView): picks the sizes
// that fit, in order of preference, from the sizes that a camera offers.
package com.otaliastudios.cameraview.size;

import java.util.List;

public interface SizeSelector {
    List<Size> select(List<Size> source);
}
