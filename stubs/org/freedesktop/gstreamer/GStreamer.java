// Stand-in for org.freedesktop.gstreamer.GStreamer (GStreamer's Android SDK): init hands the
// context to the native library (libgstreamer_android, a C stand-in in stubs/native), which the
// app loads first.
package org.freedesktop.gstreamer;

import android.content.Context;

public final class GStreamer {
    private GStreamer() {
    }

    private static native void nativeInit(Context context) throws Exception;

    public static void init(Context context) throws Exception {
        // The SDK's init also copies fonts and CA certificates.
        nativeInit(context);
    }
}
