/*
 * Bridge to a native player library. Loading the class loads the native libraries and then runs
 * nativeClassInit once. Every other native method is called on an instance, through which the
 * native side keeps its own data in native_jni_data. Player events reach Java through
 * onGenericPlayerEvent, which forwards them to the callback given at construction.
 */
package com.braderel.coreplayer;

class JNILoader {

    /**
     * Static one-time native setup, run by the static initializer right after the libraries load.
     */
    private native static boolean nativeClassInit();

    /**
     * Opaque value owned by native code; Java code never reads or writes it.
     */
    private long native_jni_data;			// Native code will use this to keep private data

    /**
     * Receiver for player events, given an integer event code and a text message.
     */
    public interface CallBackInterface
    {
        public void onGenericPlayerEvent(int what, String message);
    }

    /**
     * Set once by the constructor and used by every forwarded event; a null callback would fail on
     * the first event.
     */
    private CallBackInterface m_cb;


    public JNILoader(CallBackInterface cb)
    {
        m_cb = cb;
    }

    /**
     * Shortcut for the native overload with refresh set to true.
     */
    public String nativeGetChannels()
    {
        return nativeGetChannels(true);
    }


    /**
     * Forwards the event unchanged to m_cb on the calling thread.
     */
    public void onGenericPlayerEvent(final int what, final String message) {
        m_cb.onGenericPlayerEvent(what, message);
    }

    static {
        // Libraries load in this order before nativeClassInit; a missing library throws
        // UnsatisfiedLinkError and the class fails to initialise.
        System.loadLibrary("gstreamer_android");
        System.loadLibrary("VogoLive");
        nativeClassInit();
    }


    /**
     * Static, so it can be called without an instance.
     */
    public static native String nativePlayerConnector();

    public native void nativeAddMarker(String label, long posMs, int color, boolean markerVisible);
    public native void nativeAddMarkerSimple();
    public native void nativeAddTemporaryDebugMsg(String msg, int time);
    public native boolean nativeAreStreamsSynchronized();
    public native boolean nativeBackToLive();
    public native boolean nativeCanAddMarkers();
    public native boolean nativeCanRecord();
    public native boolean nativeCanReplay();
    public native void nativeFinalize();
    public native long nativeGetBufferMinAbsoluteTimestamp();
    public native String nativeGetChannels(boolean refresh);
    public native String nativeGetConfigJSON();
    public native String nativeGetConfigJSONDiff();
    public native int nativeGetCurrentChannel(int viewId);
    public native long nativeGetCurrentPosition();
    public native String nativeGetDebugString();
    public native String nativeGetDebugString(int playerId, int playerRxLevel, int movieRxLevel, int screenZoom);
    public native String nativeGetEventName();
    public native String nativeGetEventPlace();
    public native int nativeGetHeight();
    public native String nativeGetLastSubtitlesJSON();
    public native boolean nativeGetListenRemoteControls();
    public native String nativeGetListeningIp();
    public native int nativeGetLiveDesync();
    public native long nativeGetLivePosition();
    public native String nativeGetLogoFilePath();
    public native String nativeGetMarkersList();
    public native String nativeGetMatchTimeJSON();
    public native long nativeGetRenderingMask();
    public native String nativeGetServerIp();
    public native int nativeGetSpeed();
    public native int nativeGetSpeedTargets(int camIndex, int layoutId, int fourCC);
    public native int nativeGetState();
    public native long nativeGetTimeStampMsToMatchTime(long ts_ms);
    public native int nativeGetTotalDuration();
    /**
     * Returned as Object; callers must cast it to the type they expect.
     */
    public native Object nativeGetView(int viewId);
    public native int nativeGetWidth();
    public native double nativeGetZoom(int zoomId);
    public native boolean nativeGoToMarkerByPos(long posMs);
    public native boolean nativeGoToNextMarker(boolean next);
    public native void nativeInit();
    public native boolean nativeIsConnectedToNetwork();
    public native boolean nativeIsLive();
    public native boolean nativeIsLongReceptionTimeout();
    public native boolean nativeIsPlayerOldButCompatible();
    public native boolean nativeIsPlayerTooOld();
    public native boolean nativeIsPlayerWithRetransmitOnly();
    public native boolean nativeIsReceptionTimeout();
    public native boolean nativeIsRecording();
    public native boolean nativeIsWaiting(int viewId);
    public native boolean nativeMoveZoom(int viewId, double a, double b);
    public native void nativePlayerSetWithThumbnails(int value);
    public native void nativeRemoveView(int viewId);
    public native void nativeResetStartParams();
    public native boolean nativeResetZoom(int zoomId);
    public native boolean nativeSeek(long value);
    public native boolean nativeSeekEx(long target, boolean tmp, boolean tmp2, int playMode);
    public native void nativeSetAvailableMemory(boolean critical, long availableMemoryInBytes);
    public native boolean nativeSetConfiguration(String in);
    public native void nativeSetConnectedToNetwork(boolean connected);
    public native boolean nativeSetCurrentChannel(int channelId, int viewId);
    public native void nativeSetDeviceInfos(String deviceId, String model, String brand, String manufacturer, String bootloader, String device, String hardware, String host, String serial, int apiLevel, String androidVersion, int appVersion);
    public native void nativeSetGpsCoordinates(double lat, double longitude);
    public native void nativeSetListenRemoteControls(boolean value);
    public native boolean nativeSetListeningIp(String ip);
    public native boolean nativeSetLogoFilePath(String path);
    public native void nativeSetPaidChannel(int channel, boolean value);
    public native void nativeSetPreventNeededChannelsUpdate(boolean value);
    public native void nativeSetRemoteEventId(int value);
    public native boolean nativeSetRenderingMask(long value);
    public native boolean nativeSetSpeed(int value);
    public native boolean nativeSetSpeedTargets(int camIndex, int layoutId);
    public native void nativeSetStartChannel(int value);
    public native void nativeSetStartPosition(long posMs);
    public native boolean nativeSetState(int newState);
    public native boolean nativeSetUrl(String value);
    public native void nativeSetUsername(String user, String pass);
    /**
     * The window object is passed untyped as Object to the native side.
     */
    public native void nativeSetView(int viewId, int x, int y, int width, Object windowObjet);
    public native boolean nativeSetViewSize(int viewId, int x, int y);
    public native void nativeSetVogoEventsProject(int value);
    public native void nativeSetWithSwap(boolean value);
    public native boolean nativeSetZoom(int a, double b, double c, double d);
    public native boolean nativeStartRecording();
    public native boolean nativeStopRecording(String outputPath);
}
