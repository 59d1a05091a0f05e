/* Stand-in for libgstreamer_android.so (GStreamer's Android SDK, a renderer): the native side of
 * org.freedesktop.gstreamer.GStreamer. There is no media pipeline here; init takes the context
 * and succeeds. */
#include <jni.h>

JNIEXPORT void JNICALL Java_org_freedesktop_gstreamer_GStreamer_nativeInit(JNIEnv *env, jclass cls, jobject context) {
    (void) env; (void) cls; (void) context;
}
