/*
 * Drives a native media player through the JNILoader bridge and exposes it through the Player
 * interface; most public methods forward to one native call when the bridge exists and otherwise
 * return a neutral default such as false, 0, an empty string, null or Stopped. The constructor
 * starts the core: it installs a screen-mirroring privacy listener, initialises GStreamer once,
 * creates the bridge and schedules a device and Wi-Fi info refresh every 3 seconds on the main
 * looper, and release tears all of this down again. Native events arrive through
 * onGenericPlayerEvent, are handled on the main thread (config, channels, state, rendering), and
 * are then passed to the registered listeners. TextureViews are attached to native renderings per
 * rendering id through SurfaceBinder objects, and in-app purchases come back through InApp
 * callbacks, with 24-hour rentals stored as JSON in SharedPreferences and re-applied whenever the
 * channel list changes.
 */
package com.braderel.coreplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.Window;
import android.view.WindowManager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Semaphore;

import org.freedesktop.gstreamer.GStreamer;
import org.json.JSONArray;
import org.json.JSONObject;

// implementation of Player
class LitePlayer implements JNILoader.CallBackInterface, Player, MinimalWifiManager.ConnectivityChangeHandler, InApp.InAppCoreListener
{
    final private static String LOG_TAG = "⚪LitePlayer";
    /**
     * Sentinel rendering id: passed to nativeGetCurrentChannel to ask about any rendering, and
     * used as the default when a RenderingCreated payload has no renderingId, so that event is
     * then ignored.
     */
    final private static int RENDERING_ID_ANY = -1;
    /**
     * Bytes in one mebibyte (1024 * 1024); used only to print memory and storage figures as whole
     * MB in the logs.
     */
    final private static long UNIT_MB = 1048576L;

    /**
     * Window on which the privacy listener sets or clears FLAG_SECURE; while it is null, securing
     * the surface does nothing, so setWindow should be called before playback starts.
     */
    private Window activityWindow;
    protected Context mContext;

    /**
     * Listener from the most recent showInAppPopup call that produced a tier id; the purchase
     * dialogs and failure callbacks use it to ask for a title and to refresh a channel's cell.
     */
    private Player.InAppUIListener inAppUIListener;
    private InApp inAppController;
    /**
     * Privacy dialog shown while the video is blocked; a non-null value stops blockVideo from
     * stacking a second dialog, and showVideo cancels it and sets it back to null.
     */
    private AlertDialog alertDialogPrivacy;

    /**
     * Handler on the application's main looper; state polling, privacy changes, event dispatch and
     * the periodic session updater are all posted through it.
     */
    protected Handler mMainLoopHandler;

    /**
     * Listeners told about every native event except GetAvailableMemory; being a set, adding the
     * same listener twice registers it only once.
     */
    private Set<Player.EventListener> mEventListeners = new HashSet<>();
    /**
     * One SurfaceBinder per rendering id; bindSurface never replaces an existing entry, so a view
     * has to be removed before another can take its id.
     */
    private Map<Integer, SurfaceBinder> mSurfaceBinders = new HashMap<>();
    /**
     * Set when GStreamer.init throws during startCoreFunctions.
     */
    private boolean mHasGStreamerError = false;
    /**
     * Keeps GStreamer.init to one successful call for the lifetime of this object, even if the
     * core is stopped and started again.
     */
    private boolean mIsGStreamerInitialized = false;
    /**
     * Native bridge; null before startCoreFunctions finishes and after stopCoreFunctions, which is
     * why nearly every method tests it before calling through.
     */
    private JNILoader jni;
    /**
     * Latest Wi-Fi snapshot, refreshed by updateSessionInfo on every periodic tick.
     */
    private ToolKit.VOGOWifiInfo mWifiInfo = new ToolKit.VOGOWifiInfo();

    protected MinimalWifiManager mMinimalWifiManager;
    /**
     * Channels returned by nativeGetChannels(true), keyed by id; a TreeMap, so getChannels lists
     * them in ascending id order. Each ChannelsChanged event replaces the whole map.
     */
    private Map<Integer, ChannelImp> mBufferedChannels = new TreeMap<>();
    /**
     * Every channel returned by nativeGetChannels(false); getCurrentChannel resolves the native
     * current id against this map.
     */
    private Map<Integer, ChannelImp> mAllChannels = new TreeMap<>();
    /**
     * Payload of the last ConfigChanged event; onItemPurchaseBoughtOk reads event_id from it when
     * building a receipt.
     */
    private JSONObject mLastJSON;

    /**
     * Fair single-permit semaphore that serialises starting and stopping the core.
     */
    private Semaphore mCoreFunctionsSemaphore = new Semaphore(1, true);
    /**
     * True from a successful start until stop; a second start while it is true returns at once and
     * keeps the existing bridge.
     */
    private boolean mCoreFunctionsRunning = false;

    /**
     * Purchase history: channel id as a decimal string mapped to the rental's expiry time in epoch
     * milliseconds, also as a string; loaded from SharedPreferences on demand.
     */
    private HashMap<String, String> mPurchaseHistory;

    LitePlayer(Context appContext)
    {
        // A null context is rejected here, because the main-looper handler, the Wi-Fi manager and
        // GStreamer all need it.
        if (appContext == null)
            throw new IllegalArgumentException("Instanciating a Player on a null Context is not allowed.");
        mContext = appContext;
        mMainLoopHandler = new Handler(mContext.getMainLooper());
        mMinimalWifiManager = new MinimalWifiManager(appContext, this);
        // The Handler and MinimalWifiManager are created first because startCoreFunctions uses
        // both; once the constructor returns the native core is running until release is called.
        startCoreFunctions();
    }

    @Override
    public void setWindow(Window appWindow){
        // Only stores the window; secureSurface and unsecureSurface read it later, when the
        // privacy state changes.
        activityWindow = appWindow;
    }

    @Override
    public void showInAppPopup(Activity activity, Channel channel, Player.InAppUIListener InAppUIListener) {
        // Maps the channel's pay tier 1..10 to the product id stored by setPayTiers; for any other
        // tier tiersId keeps this initial value.
        String tiersId="";
        switch (channel.getPayTier()){
            case 1: {
                tiersId = this.tiers1;
                break;
            }
            case 2: {
                tiersId = this.tiers2;
                break;
            }
            case 3: {
                tiersId = this.tiers3;
                break;
            }
            case 4: {
                tiersId = this.tiers4;
                break;
            }
            case 5: {
                tiersId = this.tiers5;
                break;
            }
            case 6: {
                tiersId = this.tiers6;
                break;
            }
            case 7: {
                tiersId = this.tiers7;
                break;
            }
            case 8: {
                tiersId = this.tiers8;
                break;
            }
            case 9: {
                tiersId = this.tiers9;
                break;
            }
            case 10: {
                tiersId = this.tiers10;
                break;
            }

        }

        // When no tier from 1 to 10 matched, no listener is stored and no controller is created,
        // so nothing is shown.
        if (tiersId != ""){

            this.inAppUIListener = InAppUIListener;
            // The InApp controller gets this player as its InAppCoreListener, so its results come
            // back through onNewItem, onItemNotFound, onItemPurchaseSuccess, onItemPurchaseFailure
            // and onItemPurchaseBoughtOk.
            this.inAppController = new InApp(activity, tiersId, this, channel);
        }


    }

    /**
     * Product id for each pay tier, one field per tier from 1 to 10; each stays null until
     * setPayTiers assigns it.
     */
    private String tiers1;
    private String tiers2;
    private String tiers3;
    private String tiers4;
    private String tiers5;
    private String tiers6;
    private String tiers7;
    private String tiers8;
    private String tiers9;
    private String tiers10;


    @Override
    public String payTiers(int tiers) {
        switch (tiers){
            case 1: {
                return this.tiers1;
            }
            case 2: {
                return this.tiers2;
            }
            case 3: {
                return this.tiers3;
            }
            case 4: {
                return this.tiers4;
            }
            case 5: {
                return this.tiers5;
            }
            case 6: {
                return this.tiers6;
            }
            case 7: {
                return this.tiers7;
            }
            case 8: {
                return this.tiers8;
            }
            case 9: {
                return this.tiers9;
            }
            case 10: {
                return this.tiers10;
            }
        }
        return "";
    }

    @Override
    public void setPayTiers(int tiers, String iDs){
        switch (tiers){
            case 1: {
                this.tiers1 = iDs;
                break;
            }
            case 2: {
                this.tiers2 = iDs;
                break;
            }
            case 3: {
                this.tiers3 = iDs;
                break;
            }
            case 4: {
                this.tiers4 = iDs;
                break;
            }
            case 5: {
                this.tiers5 = iDs;
                break;
            }
            case 6: {
                this.tiers6 = iDs;
                break;
            }
            case 7: {
                this.tiers7 = iDs;
                break;
            }
            case 8: {
                this.tiers8 = iDs;
                break;
            }
            case 9: {
                this.tiers9 = iDs;
                break;
            }
            case 10: {
                this.tiers10 = iDs;
                break;
            }
        }
    }

    @Override
    protected void finalize() {
        // Stops the core if the player is collected while still running; stopCoreFunctions does
        // nothing when the core is already stopped.
        release();
    }

    @Override
    public void release()
    {
        // After this jni is null, so every forwarding method returns its default until a new
        // player is created.
        stopCoreFunctions();
    }

    @Override
    public boolean setState(State state)
    {
        // The State is converted with State.toInt before crossing into native code; without a
        // bridge the request fails and returns false.
        if (jni != null)
            return jni.nativeSetState(stateToInt(state));
        return false;
    }

    @Override
    public State getState()
    {
        // A player without a bridge always reports Stopped.
        if (jni != null)
            return stateFromInt(jni.nativeGetState());
        return State.Stopped;
    }

    private void onStateChanged(final JSONObject config)
    {
        // The state is read back from native code rather than from the event payload, which this
        // handler ignores.
        State state = getState();
        if (state == State.Rendering)
        {
            // On entering Rendering, every bound TextureView is invalidated every 500 ms. The
            // first run happens at 500 ms with mCount 0 and reposts while mCount is below 10, so
            // the run with mCount 10 is the last: 11 redraw requests spread over about 5.5
            // seconds.
            mMainLoopHandler.postDelayed(new Runnable() {
                // Each runnable has its own counter, so every transition to Rendering starts a new
                // sequence of 11 redraws.
                private int mCount = 0;

                @Override
                public void run()
                {
                    for (SurfaceBinder binder : mSurfaceBinders.values())
                    {
                        binder.mTextureView.invalidate();
                    }
                    if (mCount++ < 10)
                        mMainLoopHandler.postDelayed(this, 500);
                }
            }, 500);
        }
    }

    private JSONObject onSubtitlesChanged(final JSONObject config)
    {
        try {
            // Without a bridge the empty string does not parse, so this returns null, the same as
            // for malformed subtitle JSON.
            return new JSONObject(jni != null ? jni.nativeGetLastSubtitlesJSON() : "");
        } catch (Exception e) {
        }
        return null;
    }

    void checkRecordAndScreenMirroringRights(JSONObject config)
    {
        // A null config, as produced by an unparseable ConfigChanged payload, leaves the mirroring
        // state unchanged.
        if (config == null)
            return;

        Log.i(LOG_TAG, "checkRecordAndScreenMirroringRights");
        // To check viewing rights, Screen mirroring state is checked
        // being especially permissive when nothing is sure about rights
        boolean recordAllowed = config.optBoolean("WithMirroring", true);
        // A missing WithMirroring key counts as allowed; only an explicit false makes the global
        // mirroring state deny.
        if (recordAllowed)
            ViewingRights.screenMirroringState.onMirroringAuthorized();
        else
            ViewingRights.screenMirroringState.onMirroringDenied();
    }

    private boolean startCoreFunctions()
    {   Log.d(LOG_TAG, "startCoreFunctions");
        boolean ret = true;
        try{
             // ViewingRights
            ViewingRights.screenMirroringState = new ViewingRights.ScreenMirroringStateUnknow(mContext,new ViewingRights.PrivacyModeListener() {

                private final int STATE_BLOCKED = 0;
                private final int STATE_SHOWN = 1;
                private final int STATE_UNSET = -1;
                // Starts unset, so the first blockVideo or showVideo call always acts; after that,
                // repeating the current state does nothing.
                private int mCurrentState = STATE_UNSET;

                @Override
                public void blockVideo() {
                    if (mCurrentState == STATE_BLOCKED)
                        return;
                    mCurrentState = STATE_BLOCKED;
                    Log.d(LOG_TAG, "Bock the video");
                    final Runnable blockRunnable  = new Runnable() {
                        @Override
                        public void run() {
                            Context context = null;
                            for (SurfaceBinder binder : mSurfaceBinders.values()) {
                                if (binder.mTextureView != null){
                                    binder.mTextureView.setAlpha(0);
                                    context =binder.mTextureView.getContext();}
                            }
                            // With no bound view there is no context, so the video stays hidden
                            // without any dialog; a dialog already on screen is not replaced.
                            if (context != null && alertDialogPrivacy == null){
                                final AlertDialog privacyDialog = new AlertDialog.Builder(context)
                                        .setTitle("Private Content")
                                        .setMessage("Disable the screen mirroring to resume the video")
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .create();

                                // The user cannot dismiss the dialog by back or by touching
                                // outside it; only showVideo removes it.
                                privacyDialog.setCancelable(false);
                                privacyDialog.setCanceledOnTouchOutside(false);
                                alertDialogPrivacy = privacyDialog;

                                privacyDialog.show();
                                Log.e(LOG_TAG, "Video view secured");
                            }
                        }
                    };

                    mMainLoopHandler.post(blockRunnable);
                }
                @Override
                public void showVideo() {
                    if (mCurrentState == STATE_SHOWN)
                        return;
                    mCurrentState = STATE_SHOWN;
                    Log.d(LOG_TAG, "Show the video");
                    final  Runnable showRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (alertDialogPrivacy != null) {
                                alertDialogPrivacy.cancel();
                                alertDialogPrivacy = null;
                            }
                            for (SurfaceBinder binder : mSurfaceBinders.values())
                                if (binder.mTextureView != null){
                                    binder.mTextureView.setAlpha(1);
                                }
                        }
                    };

                    mMainLoopHandler.post(showRunnable);

                }

                @Override
                public void secureSurface() {
                    final  Runnable secureRunnable = new Runnable() {
                        @Override
                        public void run() {
                    if (activityWindow != null) {
                        Log.d(LOG_TAG, "secureSurface");
                        activityWindow.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);}
                            }};

                    mMainLoopHandler.post(secureRunnable);
                }

                @Override
                public void unsecureSurface() {
                    if (activityWindow != null)
                        activityWindow.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            });

            // The permit is taken only after the privacy state is installed; the finally block
            // returns it on every path, including the early return just below.
            mCoreFunctionsSemaphore.acquire(1);
            if (mCoreFunctionsRunning)
            {
                return true;
            }

            mCoreFunctionsRunning = true;
            // Wi-Fi monitoring starts before the bridge exists; connectivity callbacks that arrive
            // in the meantime are dropped by the null check in setConnectedToNetwork.
            mMinimalWifiManager.start();

            // A fresh bridge is built on every start, with this player as the target for native
            // callbacks.
            jni = new JNILoader(this);
            // GStreamer is initialised once per player; when it throws, start still goes on with
            // the native setup but reports false.
            if (!mIsGStreamerInitialized)
                try {
                    GStreamer.init(mContext);
                    mIsGStreamerInitialized = true;
                } catch (Exception e) {
                    Log.e(LOG_TAG, "GStreamer Init Exception");
                    mHasGStreamerError = true;
                    ret = false;
                }

            jni.nativeInit(); // Init the Jni callBack
            // Passes the app's private files directory, with a trailing slash, as the native logo
            // path.
            jni.nativeSetLogoFilePath(mContext.getFilesDir().getAbsolutePath() + "/");
            jni.nativeSetWithSwap(false);
            // The network starts out as disconnected until MinimalWifiManager reports a change
            // through onConnectivityChanged.
            setConnectedToNetwork(false);

            // Device info is sent once synchronously; the posted updater then resends it every 3
            // seconds until stopCoreFunctions removes it.
            updateSessionInfo();
            mMainLoopHandler.post(mPeriodicSessionInfoUpdater);

        }catch(Exception ex){

        }finally
        {
            mCoreFunctionsSemaphore.release(1);
        }
        return ret;
    }

    private boolean stopCoreFunctions()
    {
        // Only acts while running: it stops Wi-Fi monitoring, finalises and drops the bridge,
        // clears both channel maps and the last config, and cancels the periodic updater. Always
        // returns true, and exceptions are caught.
        Log.d(LOG_TAG, "stopCoreFunctions");
        boolean needSemaphoreRelease = false;
        try{

            if (mCoreFunctionsRunning)
            {
                needSemaphoreRelease = true;
                mCoreFunctionsSemaphore.acquire(1);
                    mMinimalWifiManager.stop();
                    jni.nativeFinalize();
                    // Clearing the reference makes every forwarding method fall back to its
                    // default from now on.
                    jni = null;
                    mBufferedChannels.clear();
                    mAllChannels.clear();
                    mLastJSON = null;
                    mCoreFunctionsRunning = false;
                    // updateSessionInfo calls the bridge without a null check, so the periodic
                    // updater is cancelled together with dropping the bridge.
                    mMainLoopHandler.removeCallbacks(mPeriodicSessionInfoUpdater);
            }
        } catch (Exception ex)
        {

        }finally {
            if (needSemaphoreRelease)
                mCoreFunctionsSemaphore.release(1);
        }
        return true;
    }

    @Override
    public boolean seek(long pos, boolean accurate, boolean octavPlayerTime, SeekMode mode)
    {
        if (jni != null)
            return jni.nativeSeekEx(pos, accurate, octavPlayerTime, mode.ordinal());
        return false;
    }

    @Override
    public boolean seek(long pos)
    {
        if (jni != null)
            return jni.nativeSeek(pos);
        return false;
    }

    @Override
    public void setGpsCoordinates(double longitude, double latitude)
    {
        if (jni != null)
            jni.nativeSetGpsCoordinates(longitude, latitude);
    }

    @Override
    public boolean setSpeed(int speed)
    {
        if (jni != null)
            return jni.nativeSetSpeed(speed);
        return false;
    }

    @Override
    public boolean setSpeedTargets(int speedLow, int speedHigh)
    {
        if (jni != null)
            return jni.nativeSetSpeedTargets(speedLow, speedHigh);
        return false;
    }

    @Override
    public boolean setCurrentChannel(Channel channel)
    {
        // Passes the channel id with 0 as the second argument; a null channel or a missing bridge
        // returns false without any native call.
        if (jni != null && channel != null)
            return jni.nativeSetCurrentChannel(channel.getId(), 0);
        return false;
    }

    @Override
    public boolean backToLive()
    {
        if (jni != null)
            return jni.nativeBackToLive();
        return false;
    }

    @Override
    public void addEventListener(EventListener listener)
    {
        // Listeners are called on the main thread from a copy of this set, so they may add or
        // remove listeners while handling an event.
        mEventListeners.add(listener);
    }

    @Override
    public void clearEventListeners()
    {
        mEventListeners.clear();
    }

    @Override
    public void removeEventListener(EventListener listener)
    {
        mEventListeners.remove(listener);
    }

    @Override
    public boolean isRecording()
    {
        if (jni != null)
            return jni.nativeIsRecording();
        return false;
    }

    @Override
    public boolean canRecord()
    {
        if (jni != null)
            return jni.nativeCanRecord();
        return false;
    }

    @Override
    public boolean canAddMarkers()
    {
        if (jni != null)
            return jni.nativeCanAddMarkers();
        return false;
    }

    @Override
    public boolean isReceptionTimeout()
    {
        if (jni != null)
            return jni.nativeIsLongReceptionTimeout();
        return false;
    }

    private void onConfigChanged(JSONObject config)
    {
        // The config is stored before the rights check so purchase receipts can read its event_id;
        // a null config is stored as null and the check returns early.
        mLastJSON = config;
        checkRecordAndScreenMirroringRights(config);
    }

    @Override
    public Channel getCurrentChannel()
    {
        // The native side returns 0 when there is no current channel, and also when no bridge
        // exists; an id that is not in mAllChannels gives null as well.
        int id = 0;
        if (jni != null)
            id = jni.nativeGetCurrentChannel(RENDERING_ID_ANY);
        return id != 0 ? mAllChannels.get(id) : null;
    }

    private void updateSessionInfo()
    {
        // Takes a fresh Wi-Fi snapshot and pushes device model, generated UUID, OS type and
        // version, app version, country code and the Wi-Fi address, BSSID, SSID, RSSI, details and
        // link speed to native code; this needs a non-null bridge.
        mWifiInfo = ToolKit.getVOGOWifiInfo(mMinimalWifiManager.getConnectionInfo());

        jni.nativeSetDeviceInfos(ToolKit.GetDeviceModel(),
                                    ToolKit.GenerateUUID(mContext),
                                    ToolKit.GetOSType(),
                                    ToolKit.GetOSVersion(),
                                    ToolKit.GetVersionName(mContext),
                                    ToolKit.GetCountryCode(),
                                    mWifiInfo.m_szIpAdress,
                                    mWifiInfo.m_szBSSID,
                                    mWifiInfo.m_szSSID,
                                    mWifiInfo.m_iWifiRssi,
                                    mWifiInfo.m_szDetailsBSSID,
                                    mWifiInfo.m_iWifiLinkspeed);
    }

    @Override
    public String getDebugInfos()
    {
        return jni != null ? jni.nativeGetDebugString() : "";
    }

    @Override
    public String getDebugInfos(int showTemperature,
            int showSignalsStrength,
            int showMatchTime,
            int showConfigs) {
        // The four display flags are forwarded unchanged; without a bridge the result is an empty
        // string.
        return jni != null ? jni.nativeGetDebugString(showTemperature, showSignalsStrength, showMatchTime, showConfigs) : "";
    }

    @Override
    public void addTemporaryDebugMsg(String msg, int temporaryDisplayDurationMs)
    {
        // The message and its display duration in milliseconds are forwarded; without a bridge
        // they are dropped.
        if (jni != null)
            jni.nativeAddTemporaryDebugMsg(msg, temporaryDisplayDurationMs);
    }

    private static EventType eventTypeFromInt(int t)
    {
        // Native event codes 0 to 22 map one-to-one to EventType constants in this order; any
        // other code throws IllegalArgumentException back into the native callback that called
        // onGenericPlayerEvent.
        switch (t)
        {
            case 0: return EventType.ConfigChanged;
            case 1: return EventType.ChannelsChanged;
            case 2: return EventType.StateChanged;
            case 3: return EventType.PlayerTooOldButCompatible;
            case 4: return EventType.ContentChanged;
            case 5: return EventType.SubtitlesReceived;
            case 6: return EventType.StreamRenderingChanged;
            case 7: return EventType.TimeoutInBackground;
            case 8: return EventType.CurrentChannelChanged;
            case 9: return EventType.SpeedChanged;
            case 10: return EventType.PositionChanged;
            case 11: return EventType.RecordFileCreated;
            case 12: return EventType.PreviewEnded;
            case 13: return EventType.GetAvailableMemory;
            case 14: return EventType.DisplayAsked;
            case 15: return EventType.Progress;
            case 16: return EventType.RenderingCreated;
            case 17: return EventType.Error;
            case 18: return EventType.IoRetransmitIn;
            case 19: return EventType.VolCommandAsked;
            case 20: return EventType.DrawOverlayColorWidthChanged;
            case 21: return EventType.RequestedPositionChanged;
            case 22: return EventType.GeoBlocked;
        }
        throw new IllegalArgumentException("Unknown enum value!");
    }

    private void onChannelsChanged(JSONObject config)
    {
        // Without a bridge both lists come from an empty string; what ChannelImp.parseJsonArray
        // returns for that is decided in ChannelImp.
        String bufferedJson = jni != null ? jni.nativeGetChannels(true) : "";
        String allJson = jni != null ? jni.nativeGetChannels(false) : "";
        mBufferedChannels = ChannelImp.parseJsonArray(bufferedJson);
        mAllChannels = ChannelImp.parseJsonArray(allJson);

        // Re-applies unexpired rentals after every reload, because freshly parsed channels carry
        // only the paid flag sent by native code; each hit marks the channel paid both on the
        // object and in native code.
        for (Channel channel : mBufferedChannels.values())
        {
            // channelIsAlreadyPurchased reloads the history from SharedPreferences on every call,
            // once per buffered channel.
            if (channelIsAlreadyPurchased(channel) && !channel.isPaid())
            {
                Log.d(LOG_TAG, "🆕 Unlocking this channel because there is an purchase history");
                setPaidChannel(channel, true);
            }

        }
        try {
            // Adds the buffered-channel map to the same config object the listeners will receive;
            // if the payload was unparseable, config is null and the failure is caught here.
            config.put("channels", mBufferedChannels);
        }catch (Exception e){}
    }

    private JSONObject createJSONObject(String name, Object value)
    {
        // Returns a one-entry object, or an empty object when put throws.
        JSONObject obj = new JSONObject();
        try {
            obj.put(name, value);
        }catch(Exception e){
        }
        return obj;
    }

    private JSONArray createJSONArray(String jsonString)
    {
        try {
            // Returns null for malformed input, including the empty string used when there is no
            // bridge.
            return new JSONArray(jsonString);
        } catch (Exception e){}
        return null;
    }

    private JSONObject parseJSONOrNull(String jsonString)
    {
        // Returns null for empty or malformed input, so every event handler that receives this
        // config has to cope with null.
        JSONObject obj = null;
        try {
            obj = new JSONObject(jsonString);
        } catch (Exception e){}
        return obj;
    }

    private long getAvailableStorage(String storagePath)
    {
        // Free space is measured on the data partition as available blocks times block size; for
        // example, 250000 blocks of 4096 bytes give 1,024,000,000 bytes, logged as 976 MB.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();

        long availableBlocks = stat.getAvailableBlocksLong();

        long availableStorage = availableBlocks * blockSize;
        Log.i(LOG_TAG, "availableStorage = " + availableStorage / UNIT_MB + "MB");
        return availableStorage;
    }

    private long getAvailableMemory()
    {
        Runtime runtime = Runtime.getRuntime();
        // Heap headroom is the maximum heap minus what is in use now; with a 256 MB maximum, 64 MB
        // allocated and 16 MB free, 48 MB is used and 208 MB is reported.
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        long maxMemory = runtime.maxMemory();
        long availableMemory = maxMemory - usedMemory;

        Log.i(LOG_TAG, "availableMemory = " + availableMemory / UNIT_MB + "MB");
        return availableMemory;
    }

    private void onGetAvailableMemory(JSONObject config) {
        // Runs on the thread that delivered the native event, not on the main thread; it always
        // reports heap headroom with the swap flag false, and when memoryIsSwap is set it also
        // reports free storage with the flag true.
        boolean memoryIsSwap = config.optBoolean("memoryIsSwap", false);
        String swapPath = config.optString("swapPath", "");

        long freeMem = getAvailableMemory();
        jni.nativeSetAvailableMemory(false, freeMem);
        if (memoryIsSwap) {
            long freeStorage = getAvailableStorage(swapPath);
            jni.nativeSetAvailableMemory(true, freeStorage);
        }
    }

    @Override
    public void onGenericPlayerEvent(int typeInt, final String jsonString)
    {
        // Unknown codes throw here, before anything is posted.
        final EventType type = eventTypeFromInt(typeInt);
        // GetAvailableMemory is answered synchronously on the calling thread and never reaches the
        // listeners; every other event is parsed and handled on the main thread.
        if (type == EventType.GetAvailableMemory) {
            onGetAvailableMemory(parseJSONOrNull(jsonString));
        } else {
            mMainLoopHandler.post(new Runnable() {
                @Override
                public void run() {
                    JSONObject config = parseJSONOrNull(jsonString);
                    // The internal handler runs before the listeners, so they already see the
                    // updated channel maps, stored config and privacy state, and for
                    // ChannelsChanged the config they receive includes the channels entry.
                    switch (type) {
                        case ConfigChanged: {
                            onConfigChanged(config);
                            break;
                        }
                        case ChannelsChanged: {
                            onChannelsChanged(config);
                            break;
                        }
                        case StateChanged: {
                            onStateChanged(config);
                            break;
                        }
                        case SubtitlesReceived: {
                            onSubtitlesChanged(config);
                            break;
                        }
                        case CurrentChannelChanged: {
                            onCurrentChannelChanged(config);
                            break;
                        }
                        case RenderingCreated: {
                            onRenderingCreated(config);
                            break;
                        }
                    }

                    // Iterating over a copy stops a listener that adds or removes listeners from
                    // breaking the loop with a ConcurrentModificationException.
                    for (EventListener listener : new ArrayList<>(mEventListeners))
                        listener.onEvent(LitePlayer.this, type, config);
                }});
        }
    }

    private void onCurrentChannelChanged(JSONObject config)
    {
        // Forces every bound view to redraw after the current channel changes; the event payload
        // is not used.
        for (SurfaceBinder binder : mSurfaceBinders.values())
            binder.mTextureView.invalidate();
    }

    private void onRenderingCreated(JSONObject config)
    {
        // Acts only for a rendering id that has a binder and whose type has bit 0x02, which is
        // OVERLAY_ONLY; it then sends the view's current pixel size. A view set with
        // setSurface(view, 3) has type 2, so 2 & 2 is non-zero and the size is sent, while the
        // preview type 1 gives 1 & 2 = 0 and is skipped.
        int renderingId = config.optInt("renderingId", RENDERING_ID_ANY);
        if (renderingId != RENDERING_ID_ANY && mSurfaceBinders.containsKey(renderingId))
        {
            int type = mSurfaceBinders.get(renderingId).mType;
            if ((type & 0x02) != 0)
            {
                int w = mSurfaceBinders.get(renderingId).mTextureView.getWidth();
                int h = mSurfaceBinders.get(renderingId).mTextureView.getHeight();
                setViewSize(renderingId, w, h);
            }
        }
    }

    @Override
    public void setStartChannel(int startChannelId)
    {
        // Without a bridge the start channel is dropped.
        if (jni == null)
            return;
        jni.nativeSetStartChannel(startChannelId);
    }

    @Override
    public void setStartPosition(long startPosMs)
    {
        if (jni == null)
            return;
        jni.nativeSetStartPosition(startPosMs);
    }

    @Override
    public void resetStartParams()
    {
        if (jni == null)
            return;
        jni.nativeResetStartParams();
    }

    @Override
    public void removeSurface(int renderingId)
    {
        setSurface(null, renderingId, 0, 0, 0);
    }

    @Override
    public boolean setSurface(TextureView targetView, int renderingId, int channelId, int renderingType, int renderingOptions)
    {
        // Works in two phases: unset when options are 0 or the id already has a different bound
        // view, then set when options are non-zero. The set phase goes through a SurfaceBinder
        // when bit 0x01 is on, and otherwise calls the native view directly with a null surface.
        // The return value is from the last phase that ran.
        boolean ret = false;
        TextureView previousSurface = getSurface(renderingId);
        // Java precedence reads this as 0 == renderingOptions || (previous != null && previous !=
        // targetView); passing the same bound view again skips the unset, and bindSurface then
        // returns false because the id is already taken.
        boolean needUnset = 0 == renderingOptions || null != previousSurface && previousSurface != targetView;
        if (needUnset)
        {
            if (mSurfaceBinders.containsKey(renderingId))
            {
                ret = unbindSurface(renderingId);
            }
            else
            {
                if (jni != null)
                {
                    // With no binder for the id, the native view is cleared with zeroed ids and a
                    // null surface.
                    jni.nativeSetView(renderingId, 0, 0, 0, null);
                    ret = true;
                }
            }
        }

        boolean needSet = renderingOptions != 0;
        if (needSet)
        {
            if ((renderingOptions & RENDERING_WITH_SURFACE_BINDER) != 0)
            {
                ret = bindSurface(targetView, renderingId, channelId, renderingType, renderingOptions);
            }
            else
            {
                if (jni != null)
                {
                    // Views set on this path are not recorded in mSurfaceBinders, so getSurface
                    // returns null for them and the binder-based redraws skip them.
                    jni.nativeSetView(renderingId, channelId, renderingType, renderingOptions, null);
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * Bit in renderingOptions that selects the SurfaceBinder path, which attaches the view only
     * once its SurfaceTexture exists.
     */
    static final private int RENDERING_WITH_SURFACE_BINDER = 0x01;
    static final private int PREVIEW_ONLY = 1;
    /**
     * Rendering types; OVERLAY_ONLY's value 2 is the bit onRenderingCreated tests for.
     */
    static final private int OVERLAY_ONLY = 2;

    @Override
    public boolean setSurface(TextureView videoView, int renderingId)
    {
        // Rendering id 0 becomes PREVIEW_ONLY with channel -111; any other id becomes OVERLAY_ONLY
        // with a channel id equal to the rendering id, and a null view turns into a removal with
        // options 0. For setSurface(v, 2) the options are 0x01; for setSurface(v, 0) they are
        // 0x1447, which is odd, so both go through a binder.
        int renderingType = PREVIEW_ONLY;
        if (0 != renderingId)
            renderingType = OVERLAY_ONLY;
        int channelId = 0 == renderingId ? -111 : renderingId;
        int renderingOptions = null != videoView ? getRenderingOptions(renderingType) : 0;
        return setSurface(videoView, renderingId, channelId, renderingType, renderingOptions);
    }

    @Override
    public boolean setSurface(TextureView videoView)
    {
        // Rendering id 0 is the main view that the zoom, isWaiting and setViewSize(w, h) methods
        // act on.
        return setSurface(videoView, 0);
    }

    @Override
    public TextureView getSurface()
    {
        return getSurface(0);
    }

    @Override
    public TextureView getSurface(int renderingId)
    {
        TextureView ret = null;
        // Only binder-tracked views are returned; an unknown id gives null.
        if (mSurfaceBinders.containsKey(renderingId))
        {
            ret = mSurfaceBinders.get(renderingId).mTextureView;
        }
        return ret;
    }

    private boolean bindSurface(TextureView videoView, int renderingId, int channelId, int renderingType, int renderingOptions) {
        // A null view, or an id that already has a binder, returns false and leaves the existing
        // binder in place.
        if (null == videoView)
            return false;

        if (!mSurfaceBinders.containsKey(renderingId))
        {
            // The constructor registers the texture listener; bind() then asks for attachment,
            // which reaches native code once the SurfaceTexture is available, and possibly at
            // once.
            SurfaceBinder binder = new SurfaceBinder(videoView, renderingId, channelId, renderingType, renderingOptions);
            mSurfaceBinders.put(renderingId, binder);
            binder.bind();
            return true;
        }
        return false;
    }

    private boolean unbindSurface(int renderingId)
    {
        if (mSurfaceBinders.containsKey(renderingId))
        {
            // unbind detaches the native view through updateBind before the map entry is dropped;
            // this is also called when a binder's texture is destroyed.
            mSurfaceBinders.get(renderingId).unbind();
            mSurfaceBinders.remove(renderingId);
            return true;
        }
        return false;
    }

    @Override
    public int getTotalDuration()
    {
        // The duration comes from native code in the units it uses; without a bridge it is 0.
        return jni != null ? jni.nativeGetTotalDuration() : 0;
    }

    @Override
    public int getVideoWidth()
    {
        return jni != null ? jni.nativeGetWidth() : 0;
    }

    @Override
    public int getVideoHeight()
    {
        return jni != null ? jni.nativeGetHeight() : 0;
    }

    public boolean areStreamsSynchronized()
    {
        return jni != null && jni.nativeAreStreamsSynchronized();
    }

    @Override
    public boolean canReplay()
    {
        return jni != null && jni.nativeCanReplay();
    }

    public boolean canReplayCurrent()
    {
        // True only when both the player can replay and the current channel, which must exist,
        // allows replay.
        Channel currentChannel = getCurrentChannel();
        return canReplay() && currentChannel != null && currentChannel.canReplay();
    }

    @Override
    public JSONObject getConfiguration()
    {
        // Null when there is no bridge or when the native config string does not parse.
        if (jni == null)
            return null;
        return parseJSONOrNull(jni.nativeGetConfigJSON());
    }

    @Override
    public JSONObject getConfigurationDiff()
    {
        if (jni == null)
            return null;
        return parseJSONOrNull(jni.nativeGetConfigJSONDiff());
    }

    @Override
    public String getEventName()
    {
        return jni != null ? jni.nativeGetEventName() : "";
    }

    @Override
    public String getEventPlace()
    {
        return jni != null ? jni.nativeGetEventPlace() : "";
    }

    @Override
    public List<? extends Channel> getChannels()
    {
        // Returns a new list in ascending id order, so callers can change it without touching the
        // player's maps.
        return new ArrayList<>(mBufferedChannels.values());
    }

    @Override
    public List<? extends Channel> getChannels(boolean essentialOnly)
    {
        // essentialOnly chooses between the list from nativeGetChannels(true) and the full list
        // from nativeGetChannels(false).
        return new ArrayList<>(essentialOnly ? mBufferedChannels.values() : mAllChannels.values());
    }

    @Override
    public int getLiveDesynchronization()
    {
        return jni != null ? jni.nativeGetLiveDesync() : 0;
    }

    @Override
    public long getBufferMinAbsoluteTimestamp()
    {
        return jni != null ? jni.nativeGetBufferMinAbsoluteTimestamp() : 0;
    }

    @Override
    public  boolean isLive()
    {
        return jni != null && jni.nativeIsLive();
    }

    @Override
    public boolean isWaiting()
    {
        // The waiting and zoom calls all target rendering id 0.
        return jni != null && jni.nativeIsWaiting(0);
    }

    @Override
    public double getZoom()
    {
        return jni != null ? jni.nativeGetZoom(0) : 0;
    }

    @Override
    public boolean setZoom(double zoomRate, double focusX, double focusY)
    {
        return jni != null && jni.nativeSetZoom(0, zoomRate, focusX, focusY);
    }

    @Override
    public boolean moveZoom(double focusX, double focusY)
    {
        return jni != null && jni.nativeMoveZoom(0, focusX, focusY);
    }

    @Override
    public boolean resetZoom()
    {
        return jni != null && jni.nativeResetZoom(0);
    }

    private boolean setViewSize(int textureId, int w, int h)
    {
        // Sizes the view for one rendering id; the public overload always uses id 0, and
        // onRenderingCreated uses the new overlay's id.
        return jni != null && jni.nativeSetViewSize(textureId, w, h);
    }

    @Override
    public boolean setViewSize(int w, int h)
    {
        return setViewSize(0, w, h);
    }

    @Override
    public int getSpeed()
    {
        return jni != null ? jni.nativeGetSpeed() : 0;
    }

    @Override
    public int getSpeedTargets(int speed, int speedLowIndex, int speedHighIndex)
    {
        return jni != null ? jni.nativeGetSpeedTargets(speed, speedLowIndex, speedHighIndex) : 0;
    }


    @Override
    public void onNewItem(final InApp controller, final Activity activity,
                        String localPrice, String fullPrice,
                          final Channel channel) {

        //Launch the dialog on main thread
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                //Dialog creation
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setTitle(channel.getTitle());
                // The message comes from the listener stored by showInAppPopup.
                alertDialogBuilder.setMessage(inAppUIListener.titleForInAppPopup(channel));
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        controller.buyItem(channel);
                    }
                });

                alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        inAppUIListener.reloadChannelCell(channel);
                        dialog.cancel();
                    }
                });

                //Showing of the alert dialog
                AlertDialog dialog = alertDialogBuilder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();


            }
        });

    }

    @Override
    public void onItemNotFound(final InApp controller, final Activity activity, String errorMessage, final Channel channel) {


        // The error dialog is created and shown on the calling thread, without posting; its Ok
        // button only closes it.
        Log.i(LOG_TAG, "onItemNotFound");
        if (inAppUIListener != null){
            inAppUIListener.reloadChannelCell(channel);}
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("Error");
        alertDialogBuilder.setMessage(errorMessage);
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        alertDialogBuilder.create().show();
    }

    @Override
    public void onItemPurchaseSuccess(InApp controller,Activity activity, Channel channel) {
        Log.i(LOG_TAG, "onItemPurchaseSuccess");

        // The 24-hour rental is saved before the channel is unlocked, so a later channel reload
        // re-applies it.
        saveItemLocaly(channel);
        setPaidChannel(channel, true);

    }

    @Override
    public void onItemPurchaseBoughtOk(String receipt, Channel channel, String currency, double price) {

            // This read is outside the try block and needs a ConfigChanged event to have set
            // mLastJSON; event_id defaults to 0 when the key is missing.
            int eventId = mLastJSON.optInt("event_id", 0);
            int channelId = channel.getId();
            int tier = channel.getPayTier();
            String deviceType = ToolKit.GetOSType();
            String deviceId = ToolKit.GenerateUUID(mContext);
            String deviceLang = ToolKit.GetCountryCode();

            JSONObject jsonReceipt = new JSONObject();
            try {
                jsonReceipt.put("purchaseId", receipt);
                jsonReceipt.put("deviceType", deviceType);
                jsonReceipt.put("eventId", eventId);
                jsonReceipt.put("channelId", channelId);
                jsonReceipt.put("tier", tier);
                jsonReceipt.put("uuid", deviceId);
                jsonReceipt.put("deviceCountry", deviceLang);
                jsonReceipt.put("price", price);
                jsonReceipt.put("currency", currency);

                // The token is appended as a query parameter, and the receipt JSON is posted
                // asynchronously; failures while building it are caught.
                String apiToken = ToolKit.getPlayerConnector();

                ToolKit.postJSONAsync("https://events.player.example/appPurchase/registerInAppPurchase" + "?api_token="+apiToken, jsonReceipt, mContext);
            }catch (Exception e){
            }

    }

    @Override
    public void setPaidChannel(Channel channel, boolean paid) {

        Log.i(LOG_TAG, "setPaidChannel");

        // Updates both the Channel object and native code; the bridge is used without a null
        // check, so this must only be called while the core is running.
        channel.setPaid(paid);
        jni.nativeSetPaidChannel(channel.getId(), paid);
    }

    @Override
    public void onItemPurchaseFailure(InApp controller, Activity activity, final Channel channel) {

        Log.i(LOG_TAG, "onItemPurchaseFailure");
        // The UI listener refreshes the channel's cell so it shows the unpaid state again.
        if (inAppUIListener != null){
            inAppUIListener.reloadChannelCell(channel);}

    }


    @Override
    public void setListeningIP(String ip)
    {
        if (jni != null)
            jni.nativeSetListeningIp(ip);
    }

    @Override
    public void setUrl(String urlStr)
    {
        if (jni != null)
            jni.nativeSetUrl(urlStr);
    }

    @Override
    public void setConfiguration(String jsonStr)
    {
        if (jni != null) {
            jni.nativeSetConfiguration(jsonStr);
        }
    }

    private static State stateFromInt(int i)
    {
        // State conversions go through State's own mapping, keeping the integer values in one
        // place.
        return State.fromInt(i);
    }

    private static int stateToInt(State state)
    {
        return State.toInt(state);
    }

    @Override
    public boolean isTooOld()
    {
        return jni != null && jni.nativeIsPlayerTooOld();
    }

    @Override
    public boolean startRecord()
    {
        return jni != null && jni.nativeStartRecording();
    }

    @Override
    public boolean stopRecord(String outFileName)
    {
        return jni != null && jni.nativeStopRecording(outFileName);
    }

    @Override
    public boolean isConnectedToNetwork()
    {
        return jni != null && jni.nativeIsConnectedToNetwork();
    }

    @Override
    public void setConnectedToNetwork(boolean connected)
    {
        // Called with false during start and then from onConnectivityChanged; without a bridge the
        // value is dropped.
        if (jni != null)
            jni.nativeSetConnectedToNetwork(connected);
    }

    @Override
    public void setVogoEventsProject(int vogoEventsProject)
    {
        if (jni != null)
            jni.nativeSetVogoEventsProject(vogoEventsProject);
    }

    @Override
    public void setRemoteEventId(int remoteEventId)
    {
        if (jni != null)
            jni.nativeSetRemoteEventId(remoteEventId);
    }

    @Override
    public void setUsername(String username, String password)
    {
        if (jni != null)
            jni.nativeSetUsername(username, password);
    }

    @Override
    public void onConnectivityChanged(boolean connected)
    {
        // Forwards MinimalWifiManager's connectivity reports straight to native code.
        setConnectedToNetwork(connected);
    }

    @Override
    public long getLivePosition()
    {
        // Positions come from native code; without a bridge both are 0.
        return jni != null ? jni.nativeGetLivePosition() : 0;
    }

    @Override
    public long getCurrentPosition()
    {
        return jni != null ? jni.nativeGetCurrentPosition() : 0;
    }

    @Override
    public boolean addMarker(final String description, final long tsMs, final int headRadiusS, final boolean isImportant)
    {
        // A true result only means the marker was forwarded; the native call's own outcome is not
        // checked.
        if (jni != null)
        {
            jni.nativeAddMarker(description, tsMs, headRadiusS, isImportant);
            return true;
        }
        return false;
    }


    @Override
    public boolean nativeAddMarkerSimple()
    {
        if (jni != null)
        {
            jni.nativeAddMarkerSimple();
            return true;
        }
        return false;
    }

    @Override
    public List<Marker> getMarkers()
    {
        List<Marker> ret = new ArrayList<>();
        // Without a bridge, or with malformed JSON, this returns an empty list; an element that is
        // not an object reaches the Marker constructor as null through optJSONObject.
        JSONArray array = createJSONArray(jni != null ? jni.nativeGetMarkersList() : "");
        if (array == null)
            return ret;
        for (int i = 0; i < array.length(); ++i)
        {
            JSONObject obj = array.optJSONObject(i);
            ret.add(new Marker(obj));
        }
        return ret;
    }

    @Override
    public boolean goToNextMarker(boolean isForward)
    {
        // Without a bridge there is nothing to seek, so the result is false.
        if (jni == null)
            return false;
        return jni.nativeGoToNextMarker(isForward);
    }

    @Override
    public boolean goToMarkerByPos(long posTimestampMS)
    {
        if (jni == null)
            return false;
        return jni.nativeGoToMarkerByPos(posTimestampMS);
    }

    @Override
    public void setListenRemoteControls(boolean enable)
    {
        if (jni != null)
            jni.nativeSetListenRemoteControls(enable);
    }

    @Override
    public boolean getListenRemoteControls()
    {
        return jni != null && jni.nativeGetListenRemoteControls();
    }

    @Override
    public boolean isPlayerWithRetransmitOnly()
    {
        return jni != null && jni.nativeIsPlayerWithRetransmitOnly();
    }

    @Override
    public long getTimeStampMsToMatchTime(long matchTimeSec)
    {
        // Converts a match time in seconds to a timestamp in milliseconds; without a bridge it is
        // 0.
        return jni != null ? jni.nativeGetTimeStampMsToMatchTime(matchTimeSec) : 0L;
    }

    @Override
    public JSONArray getMatchTimeJSON()
    {
        if (jni == null)
            return null;
        return createJSONArray(jni.nativeGetMatchTimeJSON());
    }

    @Override
    public long getRenderingMask()
    {
        // The mask is passed through as a long; without a bridge it reads as 0 and setting it
        // fails.
        return jni != null ? jni.nativeGetRenderingMask() : 0;
    }

    @Override
    public boolean setRenderingMask(long mask)
    {
        return jni != null && jni.nativeSetRenderingMask(mask);
    }

    //InApp Purchase
    public void saveItemLocaly(Channel channel)
    {
        // Loads the history on first use, then stores the expiry as now plus 24 hours in epoch
        // milliseconds; a purchase made at T ms is saved as T + 86,400,000. The channel id string
        // is the key, so buying the same channel again replaces the earlier expiry.
        Log.i(LOG_TAG, "saveItemLocaly)");
        if(mPurchaseHistory == null) {
            mPurchaseHistory = loadMap("inapp_history", mContext);
        }
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        // Calendar.HOUR adds clock hours, so this is exactly 24 hours later, not the next calendar
        // day.
        calendar.add(Calendar.HOUR, 24);
        String strLong = Long.valueOf(calendar.getTime().getTime()).toString();
        String channelID = Integer.valueOf(channel.getId()).toString();
        mPurchaseHistory.put(channelID, strLong);
        Log.d(LOG_TAG, "new history: )" + mPurchaseHistory);
        saveMap(mContext, "inapp_history", mPurchaseHistory);
    }

    @Override
    public boolean channelIsAlreadyPurchased(Channel channel)
    {
        // Always reloads from SharedPreferences, replacing the in-memory cache, so purchases saved
        // elsewhere are seen.
        mPurchaseHistory = loadMap("inapp_history", mContext);
        if (mPurchaseHistory == null)
            return false;
        String channelID = String.valueOf(channel.getId());
        if (!mPurchaseHistory.containsKey(channelID))
            return false;
        Long expires = Long.parseLong(mPurchaseHistory.get(channelID));
        Date expirationDate = new Date(expires);
        // The rental counts only while the current time is strictly before the stored expiry.
        boolean isStillRented = (new Date()).before(expirationDate);
        Log.i(LOG_TAG, "channelIsAlreadyPurchased = " + isStillRented + "-> (Now: " + (new Date()) + "is before " + expirationDate + ")");
        return isStillRented;
    }

    public boolean saveMap(Context context, String nameSave, HashMap<String,String> mapSave)
    {
        // The map is written as one JSON string under nameSave in a private preferences file;
        // commit writes synchronously, and its result is what this returns.
        SharedPreferences pSharedPref = context.getSharedPreferences("VogoTSharedPref", Context.MODE_PRIVATE);
        if (pSharedPref != null){
            JSONObject jsonObject = new JSONObject(mapSave);
            String jsonString = jsonObject.toString();
            SharedPreferences.Editor editor = pSharedPref.edit();
            boolean saved = editor.putString(nameSave, jsonString).commit();
            if (saved) {
                Log.d(LOG_TAG, "Shared preferences saved");
            } else {
                Log.e(LOG_TAG, "Shared preferences saving problem");
            }
            return saved;
        }
        Log.e(LOG_TAG, "Shared preferences is null, not saved");
        return false;
    }

    public HashMap<String,String> loadMap(String nameLoad, Context context)
    {
        SharedPreferences pSharedPref = context.getSharedPreferences("VogoTSharedPref", Context.MODE_PRIVATE);
        String savedHashMap = pSharedPref.getString(nameLoad, null);
        // A missing entry, or stored text that does not parse, gives an empty map, never null.
        HashMap<String,String> mapLoad = new HashMap<String,String>();
        if(savedHashMap == null)
            return mapLoad;
        ObjectMapper mapper = new ObjectMapper();
        // The anonymous TypeReference subclass keeps the HashMap<String,String> type at runtime,
        // so Jackson builds a String to String map.
        TypeReference<HashMap<String,String>> ref = new TypeReference<HashMap<String, String>>() {};
        HashMap<String,String> readmap = null;
        try {
            readmap = mapper.readValue(savedHashMap, ref);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return mapLoad;
        }
        return readmap;
    }

    @Override
    public void setPreventNeededChannelsUpdate(boolean prevent)
    {
        if (jni != null)
            jni.nativeSetPreventNeededChannelsUpdate(prevent);
    }

    @Override
    public void setWithThumbnails(int mode)
    {
        // The mode is forwarded unchanged; without a bridge it is dropped.
        if (jni != null)
            jni.nativePlayerSetWithThumbnails(mode);
    }

    // Binds the surface of a TextureView to a native rendering once it is both available and asked for.
    private class SurfaceBinder implements TextureView.SurfaceTextureListener {
        /**
         * The view being attached; it is never null, because bindSurface rejects null before
         * creating a binder.
         */
        private TextureView mTextureView;
        /**
         * Surface wrapping the view's SurfaceTexture, handed to nativeSetView; it is released and
         * set to null when the texture is destroyed.
         */
        private Surface mSurface = null;
        /**
         * Set once the SurfaceTexture exists; binding waits for this.
         */
        private boolean mIsAvailable = false;
        /**
         * Set by bind and cleared by unbind; records whether this binder should be attached.
         */
        private boolean mBoundAsked = false;
        /**
         * Whether native code currently has this view; updateBind keeps it in line with
         * mIsAvailable && mBoundAsked.
         */
        private boolean mIsBound = false;
        /**
         * Set after the texture is destroyed, so later listener callbacks are ignored.
         */
        private boolean mDisableCallbacks = false;
        private int mRenderingId;
        private int mChannelId;
        /**
         * Rendering type passed to native code; onRenderingCreated tests its 0x02 bit.
         */
        private int mType;
        private int mOptions;

        public SurfaceBinder(TextureView textureView, int renderingId, int channelId, int type, int options)
        {
            mTextureView = textureView;
            mRenderingId = renderingId;
            mChannelId = channelId;
            mType = type;
            mOptions = options;
            // The listener is registered first; if the texture already exists, availability is
            // handled here at once, because the listener would not be told about a texture that
            // was created before it was set.
            mTextureView.setSurfaceTextureListener(this);

            if (mTextureView.isAvailable())
                onSurfaceTextureAvailable(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());

            // mBoundAsked is still false at this point, so this never attaches; attachment waits
            // for bind().
            updateBind(mTextureView.getHeight());
        }

        /**
         * Hook called with the view height after each updateBind while bound; it does nothing
         * here.
         */
        protected void correctMainScreenSize(int viewHeight){}

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int w, int h) {
            if (mDisableCallbacks)
                return;
            Log.i(LOG_TAG, "SurfaceTextureAvailable");
            mIsAvailable = true;
            // The Surface wraps the texture so it can be passed to native code; updateBind
            // attaches it if bind was already asked for.
            mSurface = new Surface(surfaceTexture);
            updateBind(h);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int w, int h) {
            if (mDisableCallbacks)
                return;
            Log.i(LOG_TAG, "SurfaceTextureSizeChanged " + w + " / " + h);
            // A size change only re-runs updateBind, which calls the height hook while bound; the
            // new size is not sent to native code here.
            updateBind(h);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            if (mDisableCallbacks)
                return true;
            Log.i(LOG_TAG, "SurfaceTextureDestroyed");
            // Removes this binder through the outer unbindSurface, which detaches the native view
            // before the Surface is released below.
            unbindSurface(mRenderingId);
            mDisableCallbacks = true;
            if (mSurface != null)
            {
                mSurface.release();
                mSurface = null;
            }
            // Returning true lets the TextureView release the SurfaceTexture itself, and the view
            // is already detached from native code.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}

        private void updateBind(int viewHeight) {
            // Attaches when available and asked for, detaches when either is missing. The bound
            // flag changes even without a bridge, so later calls stay consistent; for example,
            // bind() before the texture exists does nothing, and the later availability callback
            // makes nativeSetView send the new Surface.
            boolean doBind = mIsAvailable && mBoundAsked;
            if (!mIsBound && doBind)
            {
                if (jni != null)
                    jni.nativeSetView(mRenderingId, mChannelId, mType, mOptions, mSurface);
                mIsBound = true;
            }
            if (mIsBound && !doBind)
            {
                if (jni != null)
                    jni.nativeRemoveView(mRenderingId);
                mIsBound = false;
            }

            // The height hook runs only while bound.
            if (mIsBound)
                correctMainScreenSize(viewHeight);
        }

        private void unbind()
        {
            mBoundAsked = false;
            updateBind(mTextureView.getHeight());

        }
        private void bind()
        {
            mBoundAsked = true;
            updateBind(mTextureView.getHeight());
        }
    }

    private void fillChannels()
    {

    }

    private static int getRenderingOptions(int renderingType)
    {
        // OVERLAY_ONLY uses only the binder bit; PREVIEW_ONLY uses 0x1447, whose lowest bit also
        // selects the binder path; any other type gives 0, which setSurface treats as a removal.
        switch (renderingType)
        {
            case OVERLAY_ONLY:
                return RENDERING_WITH_SURFACE_BINDER;
            case PREVIEW_ONLY:
                return 0x1447;
        }
        return 0;
    }

    /**
     * Also on the main looper; used only to post the in-app purchase dialog.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Sends device and Wi-Fi info every 3000 ms once startCoreFunctions has posted it, and runs
     * until stopCoreFunctions removes it from mMainLoopHandler.
     */
    private Runnable mPeriodicSessionInfoUpdater = new Runnable() {

        @Override
        public void run()
        {
            updateSessionInfo();
            mMainLoopHandler.postDelayed(this, 3000);
        }
    };
}
