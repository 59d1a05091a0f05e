/* Stand-in for libVogoLive.so (the live video player's engine, a renderer): the native methods of
 * com.braderel.coreplayer.JNILoader. One player with no stream: it keeps what it is given (state,
 * speed, channel, configuration, network, addresses), answers getters with that or with empty
 * values (no markers, nothing to seek or record), lists as its channels the "streams" of the
 * configuration it is given, and reports through JNILoader.onGenericPlayerEvent a new configuration
 * (events 0 ConfigChanged and 1 ChannelsChanged) and state changes (event 2, StateChanged). */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define FN(ret, name) JNIEXPORT ret JNICALL Java_com_braderel_coreplayer_JNILoader_##name
#define ARGS JNIEnv *env, jobject thiz
#define UNUSED (void) env; (void) thiz

static struct {
    jint state, speed, channel;
    jboolean connected, listenRemote;
    jlong renderingMask;
    char *url, *listeningIp, *logoPath, *config;
} player = {0, 0, -1, JNI_FALSE, JNI_FALSE, 0, NULL, NULL, NULL, NULL};

static jmethodID onEvent;

/* Replaces *slot with a copy of the Java string (NULL for null). */
static jboolean keep(JNIEnv *env, char **slot, jstring value) {
    free(*slot);
    *slot = NULL;
    if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        *slot = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
    return JNI_TRUE;
}

static jstring str(JNIEnv *env, const char *value, const char *empty) {
    return (*env)->NewStringUTF(env, value != NULL ? value : empty);
}

JNIEXPORT jboolean JNICALL Java_com_braderel_coreplayer_JNILoader_nativeClassInit(JNIEnv *env, jclass cls) {
    onEvent = (*env)->GetMethodID(env, cls, "onGenericPlayerEvent", "(ILjava/lang/String;)V");
    return onEvent != NULL;
}

JNIEXPORT jstring JNICALL Java_com_braderel_coreplayer_JNILoader_nativePlayerConnector(JNIEnv *env, jclass cls) {
    (void) cls;
    return str(env, "", "");
}

FN(void, nativeInit)(ARGS) { UNUSED; }
FN(void, nativeFinalize)(ARGS) {
    UNUSED;
    free(player.url); free(player.listeningIp); free(player.logoPath); free(player.config);
    memset(&player, 0, sizeof player);
    player.channel = -1;
}

/* state */
FN(jboolean, nativeSetState)(ARGS, jint newState) {
    if (newState != player.state) {
        player.state = newState;
        (*env)->CallVoidMethod(env, thiz, onEvent, 2, (*env)->NewStringUTF(env, "{}"));
    }
    return JNI_TRUE;
}
FN(jint, nativeGetState)(ARGS) { UNUSED; return player.state; }
FN(jboolean, nativeSetSpeed)(ARGS, jint value) { UNUSED; player.speed = value; return JNI_TRUE; }
FN(jint, nativeGetSpeed)(ARGS) { UNUSED; return player.speed; }
FN(jboolean, nativeSetCurrentChannel)(ARGS, jint channelId, jint viewId) { UNUSED; (void) viewId; player.channel = channelId; return JNI_TRUE; }
FN(jint, nativeGetCurrentChannel)(ARGS, jint viewId) { UNUSED; (void) viewId; return player.channel; }
FN(void, nativeSetConnectedToNetwork)(ARGS, jboolean connected) { UNUSED; player.connected = connected; }
FN(jboolean, nativeIsConnectedToNetwork)(ARGS) { UNUSED; return player.connected; }
FN(void, nativeSetListenRemoteControls)(ARGS, jboolean value) { UNUSED; player.listenRemote = value; }
FN(jboolean, nativeGetListenRemoteControls)(ARGS) { UNUSED; return player.listenRemote; }
FN(jboolean, nativeSetRenderingMask)(ARGS, jlong value) { UNUSED; player.renderingMask = value; return JNI_TRUE; }
FN(jlong, nativeGetRenderingMask)(ARGS) { UNUSED; return player.renderingMask; }
FN(jboolean, nativeSetUrl)(ARGS, jstring value) { (void) thiz; return keep(env, &player.url, value); }
FN(jboolean, nativeSetListeningIp)(ARGS, jstring ip) { (void) thiz; return keep(env, &player.listeningIp, ip); }
FN(jstring, nativeGetListeningIp)(ARGS) { (void) thiz; return str(env, player.listeningIp, ""); }
FN(jboolean, nativeSetLogoFilePath)(ARGS, jstring path) { (void) thiz; return keep(env, &player.logoPath, path); }
FN(jstring, nativeGetLogoFilePath)(ARGS) { (void) thiz; return str(env, player.logoPath, ""); }
FN(jboolean, nativeSetConfiguration)(ARGS, jstring in) {
    keep(env, &player.config, in);
    (*env)->CallVoidMethod(env, thiz, onEvent, 0, str(env, player.config, "{}"));
    (*env)->CallVoidMethod(env, thiz, onEvent, 1, str(env, player.config, "{}"));
    return JNI_TRUE;
}
FN(jstring, nativeGetConfigJSON)(ARGS) { (void) thiz; return str(env, player.config, "{}"); }

/* content: the configuration's "streams" array, found by matching its brackets */
FN(jstring, nativeGetChannels)(ARGS, jboolean refresh) {
    (void) thiz; (void) refresh;
    const char *start = player.config != NULL ? strstr(player.config, "\"streams\"") : NULL, *end;
    int depth = 0, quoted = 0;
    for (start = start != NULL ? strchr(start, '[') : NULL, end = start; end != NULL && *end; end++) {
        if (quoted) { if (*end == '\\' && end[1]) end++; else if (*end == '"') quoted = 0; }
        else if (*end == '"') quoted = 1;
        else if (*end == '[' || *end == '{') depth++;
        else if ((*end == ']' || *end == '}') && --depth == 0) break;
    }
    if (end == NULL || !*end) return str(env, "[]", "");
    char *streams = strndup(start, end - start + 1);
    jstring result = str(env, streams, "[]");
    free(streams);
    return result;
}
FN(jstring, nativeGetMarkersList)(ARGS) { (void) thiz; return str(env, "[]", ""); }
FN(jstring, nativeGetConfigJSONDiff)(ARGS) { (void) thiz; return str(env, "{}", ""); }
FN(jstring, nativeGetLastSubtitlesJSON)(ARGS) { (void) thiz; return str(env, "{}", ""); }
FN(jstring, nativeGetMatchTimeJSON)(ARGS) { (void) thiz; return str(env, "{}", ""); }
FN(jstring, nativeGetEventName)(ARGS) { (void) thiz; return str(env, "", ""); }
FN(jstring, nativeGetEventPlace)(ARGS) { (void) thiz; return str(env, "", ""); }
FN(jstring, nativeGetServerIp)(ARGS) { (void) thiz; return str(env, "", ""); }
FN(jstring, nativeGetDebugString__)(ARGS) { (void) thiz; return str(env, "", ""); }
FN(jstring, nativeGetDebugString__IIII)(ARGS, jint a, jint b, jint c, jint d) { (void) thiz; (void) a; (void) b; (void) c; (void) d; return str(env, "", ""); }
FN(jobject, nativeGetView)(ARGS, jint viewId) { UNUSED; (void) viewId; return NULL; }
FN(jdouble, nativeGetZoom)(ARGS, jint zoomId) { UNUSED; (void) zoomId; return 1.0; }
FN(jint, nativeGetWidth)(ARGS) { UNUSED; return 0; }
FN(jint, nativeGetHeight)(ARGS) { UNUSED; return 0; }
FN(jint, nativeGetTotalDuration)(ARGS) { UNUSED; return 0; }
FN(jint, nativeGetLiveDesync)(ARGS) { UNUSED; return 0; }
FN(jint, nativeGetSpeedTargets)(ARGS, jint camIndex, jint layoutId, jint fourCC) { UNUSED; (void) camIndex; (void) layoutId; (void) fourCC; return 0; }
FN(jlong, nativeGetCurrentPosition)(ARGS) { UNUSED; return 0; }
FN(jlong, nativeGetLivePosition)(ARGS) { UNUSED; return 0; }
FN(jlong, nativeGetBufferMinAbsoluteTimestamp)(ARGS) { UNUSED; return 0; }
FN(jlong, nativeGetTimeStampMsToMatchTime)(ARGS, jlong ts) { UNUSED; (void) ts; return 0; }

/* questions about the stream: no */
FN(jboolean, nativeAreStreamsSynchronized)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeCanAddMarkers)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeCanRecord)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeCanReplay)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeIsLive)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeIsLongReceptionTimeout)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeIsPlayerOldButCompatible)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeIsPlayerTooOld)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeIsPlayerWithRetransmitOnly)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeIsReceptionTimeout)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeIsRecording)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeIsWaiting)(ARGS, jint viewId) { UNUSED; (void) viewId; return JNI_FALSE; }

/* actions on a stream that is not there: refused */
FN(jboolean, nativeBackToLive)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeGoToMarkerByPos)(ARGS, jlong posMs) { UNUSED; (void) posMs; return JNI_FALSE; }
FN(jboolean, nativeGoToNextMarker)(ARGS, jboolean next) { UNUSED; (void) next; return JNI_FALSE; }
FN(jboolean, nativeMoveZoom)(ARGS, jint viewId, jdouble a, jdouble b) { UNUSED; (void) viewId; (void) a; (void) b; return JNI_FALSE; }
FN(jboolean, nativeResetZoom)(ARGS, jint zoomId) { UNUSED; (void) zoomId; return JNI_FALSE; }
FN(jboolean, nativeSetZoom)(ARGS, jint a, jdouble b, jdouble c, jdouble d) { UNUSED; (void) a; (void) b; (void) c; (void) d; return JNI_FALSE; }
FN(jboolean, nativeSeek)(ARGS, jlong value) { UNUSED; (void) value; return JNI_FALSE; }
FN(jboolean, nativeSeekEx)(ARGS, jlong target, jboolean a, jboolean b, jint playMode) { UNUSED; (void) target; (void) a; (void) b; (void) playMode; return JNI_FALSE; }
FN(jboolean, nativeSetSpeedTargets)(ARGS, jint camIndex, jint layoutId) { UNUSED; (void) camIndex; (void) layoutId; return JNI_FALSE; }
FN(jboolean, nativeSetViewSize)(ARGS, jint viewId, jint x, jint y) { UNUSED; (void) viewId; (void) x; (void) y; return JNI_FALSE; }
FN(jboolean, nativeStartRecording)(ARGS) { UNUSED; return JNI_FALSE; }
FN(jboolean, nativeStopRecording)(ARGS, jstring outputPath) { UNUSED; (void) outputPath; return JNI_FALSE; }

/* settings that change nothing without a stream */
FN(void, nativeAddMarker)(ARGS, jstring label, jlong posMs, jint color, jboolean visible) { UNUSED; (void) label; (void) posMs; (void) color; (void) visible; }
FN(void, nativeAddMarkerSimple)(ARGS) { UNUSED; }
FN(void, nativeAddTemporaryDebugMsg)(ARGS, jstring msg, jint time) { UNUSED; (void) msg; (void) time; }
FN(void, nativePlayerSetWithThumbnails)(ARGS, jint value) { UNUSED; (void) value; }
FN(void, nativeRemoveView)(ARGS, jint viewId) { UNUSED; (void) viewId; }
FN(void, nativeResetStartParams)(ARGS) { UNUSED; }
FN(void, nativeSetAvailableMemory)(ARGS, jboolean critical, jlong bytes) { UNUSED; (void) critical; (void) bytes; }
FN(void, nativeSetDeviceInfos)(ARGS, jstring deviceId, jstring model, jstring brand, jstring manufacturer, jstring bootloader,
        jstring device, jstring hardware, jstring host, jstring serial, jint apiLevel, jstring androidVersion, jint appVersion) {
    UNUSED; (void) deviceId; (void) model; (void) brand; (void) manufacturer; (void) bootloader; (void) device;
    (void) hardware; (void) host; (void) serial; (void) apiLevel; (void) androidVersion; (void) appVersion;
}
FN(void, nativeSetGpsCoordinates)(ARGS, jdouble lat, jdouble longitude) { UNUSED; (void) lat; (void) longitude; }
FN(void, nativeSetPaidChannel)(ARGS, jint channel, jboolean value) { UNUSED; (void) channel; (void) value; }
FN(void, nativeSetPreventNeededChannelsUpdate)(ARGS, jboolean value) { UNUSED; (void) value; }
FN(void, nativeSetRemoteEventId)(ARGS, jint value) { UNUSED; (void) value; }
FN(void, nativeSetStartChannel)(ARGS, jint value) { UNUSED; (void) value; }
FN(void, nativeSetStartPosition)(ARGS, jlong posMs) { UNUSED; (void) posMs; }
FN(void, nativeSetUsername)(ARGS, jstring user, jstring pass) { UNUSED; (void) user; (void) pass; }
FN(void, nativeSetView)(ARGS, jint viewId, jint x, jint y, jint width, jobject window) { UNUSED; (void) viewId; (void) x; (void) y; (void) width; (void) window; }
FN(void, nativeSetVogoEventsProject)(ARGS, jint value) { UNUSED; (void) value; }
FN(void, nativeSetWithSwap)(ARGS, jboolean value) { UNUSED; (void) value; }
