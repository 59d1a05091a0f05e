/*
 * Joins, and roams between, Wi-Fi access points for the player. It finds the strongest access
 * point whose SSID is on a preferred list, adds and enables a network configuration for it, and
 * signals the EventHandler through onWifiFound when startup can go on. The preferred list merges
 * ConfigAppUi entries, an optional extra SSID and a list fetched over HTTP in tryAutoStart; each
 * entry is an SSID, optionally followed by "//" and a password. After start, scan and connectivity
 * broadcasts feed onScanResultsAvailable and onConnectivityAction, which call back into
 * autoConnect until a preferred network is joined. Flags such as m_bIsAutoConnecting,
 * mScanHasBeenDone and m_bApiVogosportHasAnswered are shared by these callbacks and decide when to
 * stop waiting.
 */
package com.braderel.playerlib;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.braderel.coreplayer.ToolKit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * Each instance registers itself with both listener sources in the constructor, and answers them
 * through disconnectWifi and onWifiPopupFeatureConfigUpdate.
 */
class VOGOWifiManager implements NetworkState.Listener, PlayerService.ConfigurationUpdate{
    private static final boolean DISCONNECT_CURRENT = true;
    private static final boolean DO_NOT_DISCONNECT_CURRENT = false;
    private boolean bConnectionTimeOutHasBeenSet = false;

    @Override
    public void disconnectWifi(){
        if(mAutoEnableWifi) {
            mWifiManager.setWifiEnabled(false);
        }
    }

    private EventHandler mHandler;
    private Context mContext;
    private Activity mActivity;
    private WifiManager mWifiManager;
    private ConnectivityManager mConnectivityManager;
    private boolean mIsStarted = false;
    private boolean mAutoEnableWifi = true;
    private PlayerStatus mPlayerStatus;
    private String mBaseUrl;
    /**
     * Remote SSID list, set by the HTTP response in tryAutoStart. It stays null until then, so
     * getPreferredSSIDs and getSSIDPassword use only the local sources.
     */
    private JSONArray mSsidsJSON;
    /**
     * Extra entry in the same SSID//password form. It is appended after the ConfigAppUi list and
     * so ranks below it.
     */
    private String mOtherPreferredSsid;
    private static final int PERMISSION_ID_ACCESS_COARSE_LOCATION = 111;
    /**
     * mWifiReceiver handles connectivity changes and mRoamingReceiver handles scan results; both
     * are created in registerWifiServices.
     */
    private BroadcastReceiver mWifiReceiver;
    private BroadcastReceiver mRoamingReceiver;
    private Logger mLogger;

    private static final String LOG_TAG = "📡 VOGOWifiManager";

    public VOGOWifiManager(EventHandler eventHandler,
            PlayerStatus playerStatus,
            Context context,
            Logger logger,
            Activity activity, // This can be null if the WifiManager is launched in a service
            boolean autoEnableWifi,
            String baseUrl
            ){

        // NetworkState holds a single listener field, so the most recently constructed instance
        // replaces any earlier one.
        NetworkState.shared().listener = this;
        PlayerService.addConfigurationListener(this);

        mActivity = activity;
        mContext = context;
        mHandler = eventHandler;
        mPlayerStatus = playerStatus;
        mLogger = logger;
        mWifiManager = ((WifiManager)mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        mConnectivityManager = ((ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
        mBaseUrl = baseUrl;
        mAutoEnableWifi = autoEnableWifi;

        // Nearly every method dereferences these services, so a missing one fails here rather than
        // later.
        if(mWifiManager == null){
            throw new AssertionError("🤥🤥🤥WifiManager is null🤥🤥🤥");
        }
        if(mConnectivityManager == null){
            throw new AssertionError("🤥🤥🤥ConnectivityManager is null🤥🤥🤥");
        }
    }

    /**
     * Takes effect on the next read of the preferred list; nothing is rescanned or reconnected
     * here.
     */
    public void setOtherPreferredSSID(String otherSsid){
        mOtherPreferredSsid = otherSsid;
    }


    /**
     * Receives human-readable progress messages such as scan completion, the access point list and
     * roaming or autoconnect decisions, separate from Logcat output.
     */
    interface Logger{
        void log(String logMessage);
    }

    /**
     * onWifiFound is the go-ahead signal. It fires when a preferred network is joined, when the
     * user declines to switch, when permission is denied or when waiting is given up.
     */
    interface EventHandler{
        void onWifiFound();
    }

    /**
     * True for any connected active network, not only Wi-Fi; autoConnect uses it to decide whether
     * the current connection must be dropped first.
     */
    public boolean isConnected(){
        boolean isConnected = false;
        if(mConnectivityManager != null) {
            NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
            isConnected = networkInfo != null && networkInfo.isConnected();
        }
        return isConnected;
    }

    /**
     * Returns an empty string when ToolKit cannot build info from the current connection.
     */
    public String getSSID() {
      ToolKit.VOGOWifiInfo wifiInfos = ToolKit.getVOGOWifiInfo(mWifiManager.getConnectionInfo());
      return wifiInfos != null ? wifiInfos.m_szSSID : "";
    }

    /**
     * Pushes three separate facts to the current NetworkState state: whether disconnect-on-quit is
     * active, whether a network is connected and whether internet is reachable. It runs after
     * every connectivity broadcast and on configuration updates.
     */
    public void updateNetworkState(){
        if(PlayerService.mWifiMustBeDisconnectedOnQuit){
            NetworkState.shared().currentNetworkState.onFeatureActivation();
        }else{
            NetworkState.shared().currentNetworkState.onFeatureDeactivation();
        }

        if(isConnected()){
            NetworkState.shared().currentNetworkState.onVOGOWifiOnline();
        }else{
            NetworkState.shared().currentNetworkState.onVOGOWifiOffline();
        }

        if(isOnline()){
            NetworkState.shared().currentNetworkState.onInternetOnline();
        }else{
            NetworkState.shared().currentNetworkState.onInternetOffline();
        }
    }


    /**
     * A second start without a stop does nothing, so the receivers are not registered twice.
     */
    public void start() {
        if(mIsStarted) return;
        mIsStarted = true;
        registerWifiServices();
    }

    /**
     * Besides unregistering, restores the global roaming settings in ConfigAppUi to their
     * defaults, so a later start begins with software roaming off.
     */
    public void stop(){
      if(!mIsStarted) return;
      mIsStarted = false;
      unregisterWifiServices();
      ConfigAppUi.withSoftwareRoaming = false;
      ConfigAppUi.roamingThreshold = 10;
      ConfigAppUi.roamingMinLevel = -70;
      ConfigAppUi.currentRSSI = 0;
    }

    /**
     * Candidates are scan results whose SSID equals, ignoring case, a list entry with any "//"
     * suffix removed. They are logged, and the strongest is returned; the result is null when
     * nothing matches or there is no scan list.
     */
    private static ScanResult getBestReceptionForSSID(final List<String> ssidList, List<ScanResult> scanResultList, Logger logger){
        if(scanResultList == null){
            return null;
        }
        final List<String> upperCaseValidSSIDs = ToolKitExtended.map(ssidList, new ToolKitExtended.IFunction<String>() {
            @Override
            public String apply(String item) {
                return item.toUpperCase().split("//")[0];
            }
        });

        List<ScanResult> scanResults = ToolKitExtended.filter(scanResultList, new ToolKitExtended.IPredicate<ScanResult>() {
            @Override
            public boolean apply(ScanResult item) {
                return upperCaseValidSSIDs.contains(item.SSID.toUpperCase());
            }
        });

        // compare(a, b) = b.level - a.level sorts by descending signal. With a at -70 and b at -50
        // it returns 20, so the -50 entry comes first.
        Collections.sort(scanResults, new Comparator<ScanResult>() {
            @Override
            public int compare(ScanResult scanResult, ScanResult t1) {
                return t1.level - scanResult.level;
            }
        });

        for(ScanResult scanResult : scanResults){
            logger.log(String.format("Available AP SSID: %s / BSSID: %s / RSSI: %d dB", scanResult.SSID, scanResult.BSSID, scanResult.level));
        }

        return scanResults.isEmpty() ? null : scanResults.get(0);// Returns the strongest one
    }

    /**
     * Android reports most SSIDs wrapped in double quotes. This strips them when both ends are
     * quotes and maps null or empty input to an empty string.
     */
    private static String unquoteSSIDIfNecessary(String szSSID){
        if(szSSID == null || szSSID.length() == 0){
            return "";
        }
        if(szSSID.charAt(0) == '"' && szSSID.charAt(szSSID.length()-1) == '"'){
            return szSSID.substring(1, szSSID.length() - 1);
        }
        return szSSID;
    }

    /**
     * Without coarse-location permission, returns an empty list instead of calling getScanResults,
     * so callers simply see no access points.
     */
    private List<ScanResult> getScanResultIfAuthorized() {
        List<ScanResult> scanResults;
        if(ToolKitExtended.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            scanResults = mWifiManager.getScanResults();
        }else {
            scanResults = Collections.emptyList();
        }
        return scanResults;
    }

    /**
     * -1000 dB is a sentinel for missing connection info, far below any real signal level.
     */
    public int getRSSI(){
        WifiInfo connectionInfo = mWifiManager.getConnectionInfo();
        return connectionInfo != null ? connectionInfo.getRssi() : -1000;
    }

    /**
     * Uses the level from the latest scan for the given BSSID. It falls back to the connection's
     * own RSSI when that BSSID is not in the scan, and returns -1000 when the BSSID is null.
     */
    private int getUpdatedRSSI(String szCurrentBSSID){
        String log;
        if(szCurrentBSSID == null){
            Log.i(LOG_TAG, "Current BSSID null. RSSI: -1000 dB");
            return -1000;
        }
        List<ScanResult> scanResults = getScanResultIfAuthorized();

        for (ScanResult scanResult : scanResults) {
            if (scanResult.BSSID.equals(szCurrentBSSID)) {
                log = "Updated RSSI: " + scanResult.level + " dB";
                Log.i(LOG_TAG, log);
                return scanResult.level;
            }
        }

        int rssi = getRSSI();
        log = "Current BSSID " + szCurrentBSSID + " not found in " + scanResults.size() + " scan results. Non updated RSSI: " + rssi + " dB";
        Log.i(LOG_TAG, log);
        return rssi;
    }

    private void onScanResultsAvailable(Context c, Intent intent) {
        // Marking the scan as done lets startListeningAnyways stop waiting even if nothing
        // suitable was found.
        mScanHasBeenDone = true;

        mLogger.log("Wifi scan complete !");
        WifiInfo connectionInfo = mWifiManager.getConnectionInfo();

        if(mPlayerStatus.isConnectedToVOGO()){
            // Software roaming only considers access points with the same SSID as the current one,
            // and compares them against the fresher scan-based RSSI.
            if(ConfigAppUi.withSoftwareRoaming){
                int updatedRSSI = getUpdatedRSSI(connectionInfo.getBSSID());
                List<String> ssid = Collections.singletonList(unquoteSSIDIfNecessary(connectionInfo.getSSID()));
                ScanResult newConnection = getBestReceptionForSSID(ssid, getScanResultIfAuthorized(), mLogger);

                // Roams only to a different BSSID that beats the current level by at least
                // roamingThreshold. With the current level at -72 dB and a threshold of 10, a
                // candidate needs -62 dB or better.
                if(newConnection != null &&
                        !newConnection.BSSID.equals(connectionInfo.getBSSID()) &&
                        newConnection.level >= updatedRSSI + ConfigAppUi.roamingThreshold){
                    String log = String.format("Roaming to better AP: %d db -> %d dB / New BSSID : %s", updatedRSSI, newConnection.level, newConnection.BSSID);
                    Log.i(LOG_TAG, log);
                    mLogger.log(log);
                    // Preferred configurations are removed first, so the new one, pinned to the
                    // better BSSID, is the one that gets enabled.
                    removeOldWifi();
                    addWifi(newConnection.BSSID, newConnection.SSID);
                }
            }
        }
        else {
            // When not yet on the target network, each scan is another chance to find a preferred
            // network.
            autoConnect();
        }
    }

    /**
     * Offers the found network in a dialog; it needs an Activity and a non-empty SSID.
     */
    private void askUserToConnect(final ScanResult connection, final boolean bMustDisconnectCurrentFirst) {
        if(mActivity == null) return;
        if(connection == null){
            return;
        }
        if(connection.SSID == null){
            return;
        }
        if(connection.SSID.isEmpty()){
            return;
        }
        if(!ConfigAppUi.mAskAutoconnect){
            return;
        }
        // The flag is cleared before the dialog shows, so at most one prompt appears until
        // something sets it again. The dialog cannot be dismissed without a choice.
        ConfigAppUi.mAskAutoconnect = false;

        Log.i(LOG_TAG, "askUserToConnect to " + connection.SSID);

        new AlertDialog.Builder(mActivity)
                .setMessage(mContext.getResources().getString(R.string.WifiAutoConnectionMessage, connection.SSID))
                .setPositiveButton(mContext.getResources().getString(R.string.AcceptConnection), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        autoConnectTo(connection, bMustDisconnectCurrentFirst);
                    }
                })
                .setNegativeButton(mContext.getResources().getString(R.string.ignore), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Declining keeps the current network and lets startup proceed.
                        mHandler.onWifiFound();
                    }
                }).setCancelable(false).create().show();
    }

    /**
     * Set by autoConnectTo and cleared only by onConnectivityAction once a preferred network is
     * joined. While it is set, startListeningAnyways keeps waiting.
     */
    private boolean m_bIsAutoConnecting = false;
    public boolean isAutoConnecting(){
        // Once connected, the flag no longer counts, even if it has not been cleared yet.
        return m_bIsAutoConnecting && !mPlayerStatus.isConnectedToVOGO();
    }

    /**
     * Guarded by m_bIsAutoConnecting, which onConnectivityAction clears once a preferred network
     * is joined, so one connection is scheduled at a time until then.
     */
    private void autoConnectTo(final ScanResult connection, boolean bMustDisconnectCurrentFirst) {
        if(m_bIsAutoConnecting) return;
        m_bIsAutoConnecting = true;

        // Timer delay in milliseconds. When disconnecting first, one second gives the asynchronous
        // disconnection time to finish before the new network is added.
        int iWaitTimeInMS = 1;// 1 is equivalent to next loop of the run queue
        if(bMustDisconnectCurrentFirst){
            Log.i(LOG_TAG, "autoConnectTo: disconnect");
            mWifiManager.disconnect();
            // Disconnection is asynchronous We cannot connect before we receive notifications...
            iWaitTimeInMS = 1000;
        }

        // A java.util.Timer task runs on the Timer's own background thread, so addWifi is called
        // off the caller's thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                mLogger.log(String.format("Autoconnect to SSID %s / BSSID: %s", connection.SSID, connection.BSSID));
                Log.i(LOG_TAG, String.format("autoConnectTo: SSID %s / BSSID: %s", connection.SSID, connection.BSSID));
                addWifi(connection.BSSID, connection.SSID);
            }
        }, iWaitTimeInMS);
    }

    /**
     * Picks the strongest preferred access point. It connects directly when nothing is active,
     * asks the user when another network is active, and falls back to startListeningAnyways when
     * connected but already on that SSID or when nothing was found.
     */
    public void autoConnect() {

        WifiInfo currentConnection = mWifiManager.getConnectionInfo();
        Log.i(LOG_TAG, String.format("autoConnect - current=%s", currentConnection != null ? currentConnection.getSSID() : ""));

        boolean mustDisconnectCurrentFirst = isConnected();
        ScanResult newConnection = getBestReceptionForSSID(getPreferredSSIDs(), getScanResultIfAuthorized(), mLogger);
        // When not connected, currentSSID becomes null and then an empty string, so any found
        // network counts as different.
        String currentSSID = mustDisconnectCurrentFirst ? currentConnection.getSSID() : null;
        currentSSID = unquoteSSIDIfNecessary(currentSSID);

       // This SSID comparison is exact and case-sensitive, unlike the case-insensitive matching
       // used to pick candidates.
       if(newConnection != null &&
               !newConnection.SSID.equals(currentSSID)){
           if(mustDisconnectCurrentFirst){
               askUserToConnect(newConnection, true);
           }else {
               autoConnectTo(newConnection, false);
           }
       }
       else if(mustDisconnectCurrentFirst){
           startListeningAnyways();
       }
    }

    /**
     * Handles every connectivity broadcast. It closes the loop started by autoConnectTo, because
     * joining the added network triggers another broadcast.
     */
    public void onConnectivityAction(Context context, Intent intent) {
        WifiInfo currentConnection = mWifiManager.getConnectionInfo();
        String log = String.format("onConnectivityAction - BSSID=%s / SSID=%s", currentConnection.getBSSID(), currentConnection.getSSID());
        Log.i(LOG_TAG, log);
        // Requires both a valid BSSID and an SSID that contains a preferred entry.
        if(ToolKit.isValidBSSID(currentConnection.getBSSID()) &&
                getWifiPreferenceLevel(unquoteSSIDIfNecessary(currentConnection.getSSID())) != -1){
            log = String.format("onConnectivityAction - Connected to a preferred SSID: %s - Startup", currentConnection.getSSID());
            Log.i(LOG_TAG, log);
            // Any auto-connection is over; losing this network later may start another one.
            m_bIsAutoConnecting = false;
            mHandler.onWifiFound();
        }
        else{
            // Any other state, including a disconnection, retries autoConnect.
            autoConnect();
        }
    }

    /**
     * Earlier entries rank higher, and -1 means no match. With three preferred SSIDs and the
     * second one contained in remoteSsid, it returns 3 - 1 = 2. Matching is a case-insensitive
     * substring test, so a quoted SSID still matches.
     */
    public int getWifiPreferenceLevel(String remoteSsid) {
        if(remoteSsid == null) return -1;

        int iPreferenceLevel = 0;
        List<String> preferedSSIDs = getPreferredSSIDs();
        int i = 0;

        for (String szPrefSSID : preferedSSIDs) {
            if(remoteSsid.toUpperCase().contains(szPrefSSID.toUpperCase())) {
                iPreferenceLevel = preferedSSIDs.size() - i;
                return iPreferenceLevel;
            }
            i++;
        }
        return -1;
    }

    /**
     * Removes every saved configuration whose SSID matches a preferred entry and leaves other
     * saved networks untouched. The substring match tolerates the quotes around saved SSIDs.
     */
    public void removeOldWifi(){
        List<WifiConfiguration> availableNetworks = mWifiManager.getConfiguredNetworks();
        for(WifiConfiguration net : availableNetworks){
            if(getWifiPreferenceLevel(net.SSID) == -1) continue;
            mWifiManager.removeNetwork(net.networkId);
            mWifiManager.saveConfiguration();
            Log.i(LOG_TAG, "removed one network");
        }
    }

    /**
     * Builds a configuration for one SSID, optionally pinned to a BSSID, and enables it. A
     * password from getSSIDPassword selects WPA-PSK; otherwise the network is open.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void addWifi(String bssid, String ssid) {
        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        // WifiConfiguration expects a plain-text SSID wrapped in double quotes.
        wifiConfiguration.SSID = String.format("\"%s\"", ssid);

        if (bssid != null) {
            wifiConfiguration.BSSID = String.format("%s", bssid);
        }
        String szPassword = getSSIDPassword(ssid);
        if (szPassword != null && szPassword.length() > 0) {
            // Passphrases are quoted too. The bit indices below are the WifiConfiguration
            // constants for the WPA and RSN protocols, WPA_PSK key management, TKIP and CCMP
            // pairwise ciphers, and WEP40, WEP104, TKIP and CCMP group ciphers.
            wifiConfiguration.preSharedKey = "\"".concat(szPassword).concat("\"");
            wifiConfiguration.allowedProtocols.set(1);
            wifiConfiguration.allowedProtocols.set(0);

            wifiConfiguration.allowedKeyManagement.set(1);
            wifiConfiguration.allowedPairwiseCiphers.set(2);
            wifiConfiguration.allowedPairwiseCiphers.set(1);
            wifiConfiguration.allowedGroupCiphers.set(0);
            wifiConfiguration.allowedGroupCiphers.set(1);
            wifiConfiguration.allowedGroupCiphers.set(3);
            wifiConfiguration.allowedGroupCiphers.set(2);
        }
        else {
            // Index 0 is KeyMgmt.NONE, which configures an open network.
            wifiConfiguration.allowedKeyManagement.set(0);
        }
        wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
        wifiConfiguration.priority = -1;
        int netId = mWifiManager.addNetwork(wifiConfiguration);
        // addNetwork returns -1 on failure, and then nothing is saved or enabled. Passing true to
        // enableNetwork disables the other networks so that this one is joined.
        if(netId != -1) {
            mWifiManager.saveConfiguration();
            mWifiManager.enableNetwork(netId, true);
        }

        Log.i(LOG_TAG, "addWifi: connecting to ssid :" + wifiConfiguration.SSID + " / BSSID: " + wifiConfiguration.BSSID);
    }

    /**
     * Set by the first scan-results broadcast; it is one of the conditions that let
     * startListeningAnyways give up waiting.
     */
    private boolean mScanHasBeenDone = false;

    /**
     * Merges the local ConfigAppUi entries, then mOtherPreferredSsid, then the remote list,
     * keeping only the part before "//". This order is the ranking used by getWifiPreferenceLevel.
     * Null local entries stay null, and remote entries that fail to parse are skipped.
     */
    public List<String> getPreferredSSIDs(){
        List<String> prefSSIDs = new ArrayList<>();
        for(String szLocalSSID : ConfigAppUi.m_szPreferedSSIDs) {
            prefSSIDs.add(szLocalSSID != null ? szLocalSSID.split("//")[0] : null);
        }
        if(mOtherPreferredSsid != null && !mOtherPreferredSsid.isEmpty()) {
            prefSSIDs.add(mOtherPreferredSsid.split("//")[0]);
        }
        if (mSsidsJSON != null) {
            for(int i=0;i<mSsidsJSON.length();i++){
                try {
                    String szRemoteSSID = mSsidsJSON.getJSONObject(i).getString("ssid");
                    String szRemoteSSIDs[] = szRemoteSSID.split("//");
                    prefSSIDs.add(szRemoteSSIDs[0]);
                } catch (Exception e) {

                }
            }
        }
        return prefSSIDs;
    }

    /**
     * Reads the same three sources in the same order. It returns the text after "//" in the first
     * entry whose SSID part equals the given SSID exactly, or null. For "Arena//secret" and
     * "Arena" it returns "secret", and the entry "Arena" alone gives null.
     */
    public String getSSIDPassword(String szCurrentSSID) {
        List<String> prefSSIDs = new ArrayList<>(Arrays.asList(ConfigAppUi.m_szPreferedSSIDs));
        if (mOtherPreferredSsid != null && !mOtherPreferredSsid.isEmpty()) {
            prefSSIDs.add(mOtherPreferredSsid);
        }

        if(mSsidsJSON != null && mSsidsJSON.length() > 0){
            for(int i=0;i<mSsidsJSON.length();i++){
                try {
                    String szRemoteSSID = mSsidsJSON.getJSONObject(i).getString("ssid");
                    prefSSIDs.add(szRemoteSSID);
                } catch (Exception e) {

                }
            }
        }
        for(String szPrefSSID : prefSSIDs){
            String szPrefSSIDs[] = null;
            if(szPrefSSID != null) {
              szPrefSSIDs = szPrefSSID.split("//");
            }else{
                // A null entry is compared as an empty SSID instead of throwing.
                szPrefSSIDs = new String[]{""};
            }

            if(szPrefSSIDs[0].equals(szCurrentSSID)) {
                String szPassword = null;
                if(szPrefSSIDs.length > 1) szPassword = szPrefSSIDs[1];
                return szPassword;
            }
        }
        return null;
    }

    /**
     * On versions after Lollipop MR1, the first call uses the Activity to prompt for location
     * services before scanning, and a refusal blocks every later scan. Without an Activity on
     * those versions, no scan starts.
     */
    private void startWifiScan() {
        if(m_bUnableToScanWifi) return;

        if((Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) &&
            !m_bHasAskedForLocalization) {
            if(mActivity != null) {
                m_bHasAskedForLocalization = true;

                ToolKitExtended.ConnectionHandler cnx = new ToolKitExtended.ConnectionHandler() {
                    @Override
                    public void onOk() {
                        mWifiManager.startScan();
                    }

                    @Override
                    public void onError() {
                        m_bUnableToScanWifi = true;
                        startListeningAnyways();
                    }
                };
                ToolKitExtended.promptToEnableLocalization(mActivity, cnx);
            }
        }else{
            mWifiManager.startScan();
        }
    }

    /**
     * m_bHasAskedForLocalization limits the location prompt to one time; m_bUnableToScanWifi stops
     * all later scan attempts.
     */
    private boolean m_bHasAskedForLocalization = false;
    private boolean m_bUnableToScanWifi = false;

    private boolean m_bApiVogosportHasAnswered = false;
    /**
     * Stops waiting for a preferred network and fires onWifiFound once scanning is impossible, the
     * SSID list request has finished or a scan has completed. It keeps waiting while an
     * auto-connection is still pending.
     */
    private void startListeningAnyways() {
        boolean bListeningEvenThoughNotFound = (m_bUnableToScanWifi
                || m_bApiVogosportHasAnswered
                || mScanHasBeenDone)
                && !isAutoConnecting();

        Log.i(LOG_TAG, String.format("startListeningAnyways ? %b", bListeningEvenThoughNotFound));

        if(bListeningEvenThoughNotFound) {
            mHandler.onWifiFound(); // TODO or disconnect all if any.
        }
    }

    /**
     * Returns at once if already on an authorized network. Otherwise it starts a scan, asks for
     * location permission after 500 ms, or proceeds without scanning; in each of these cases it
     * also requests the remote SSID list, whose answer triggers autoConnect.
     */
    public void tryAutoStart(){
        if(mAutoEnableWifi) {
            mWifiManager.setWifiEnabled(true);
        }

        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        String szBSSID = wifiInfo.getBSSID();
        String ssid = wifiInfo.getSSID();
        ssid = unquoteSSIDIfNecessary(ssid);

        // Here the SSID must equal a preferred entry exactly, which is stricter than the substring
        // test in getWifiPreferenceLevel.
        boolean isConnectedToAnAuthorizedWifi = ToolKit.isValidBSSID(szBSSID) &&
                (getPreferredSSIDs().contains(ssid) || mPlayerStatus.hasReceivedStreams());
        if(isConnectedToAnAuthorizedWifi) {
            // If the system is receiving some stream.
            // Let's make the assumption that even though the SSID does not match the authorized list.
            // It could come from an added player in a setup with ViewHyte and ViewSee.
            // It needs to be always authorized
            mHandler.onWifiFound();
            return;
        }
        // In order to access the list of SSID and BSSID
        // The app needs to be granted with ACCESS_COARSE_LOCATION
        boolean isLocationPermissionGranted = ToolKitExtended.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
        if(isLocationPermissionGranted){
            if(mAutoEnableWifi) {
                mWifiManager.setWifiEnabled(true);
            }
            Log.i("VOGOLive", "tryAutoStart: startWifiScan");
            startWifiScan();
        }
        else if(mAutoEnableWifi){
            // The permission request runs from the Timer thread after half a second; onDenied
            // still lets startup go on.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    PermissionHandler permissionHandler = new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            Log.i(LOG_TAG, "tryAutoStart: startWifiScan");
                            startWifiScan();
                        }

                        @Override
                        public void onDenied() {
                            mHandler.onWifiFound();
                        }
                    };
                    mPlayerStatus.askPermission(permissionHandler,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            PERMISSION_ID_ACCESS_COARSE_LOCATION,
                            mContext.getResources().getString(R.string.WifiScanPermissionRationale,
                                    MainPlayerFragment.getApplicationName(mContext)),
                            "Wifi Scan Access");
                }
            }, 500);
        }else {
            // Without permission and without leave to toggle Wi-Fi, startup proceeds without
            // scanning.
            mHandler.onWifiFound();
        }

        // The request path carries the current Unix time in seconds, and the player connector is
        // sent as api_token.
        long t = System.currentTimeMillis() / 1000;
        String szPlayerConnector = ToolKit.getPlayerConnector();
        String szSSIDRequestUrl = mBaseUrl + "/event/activessids/" + t + "?api_token=" + szPlayerConnector;
        ToolKitExtended.RequestHttp(szSSIDRequestUrl, mContext,
                new ToolKitExtended.StringRequestHandler() {
            @Override
            public void onResponse(String response) {
                m_bApiVogosportHasAnswered = true;
                try {
                    // A response that is not a JSON array leaves the previous list in place;
                    // either way the request counts as answered.
                    mSsidsJSON = new JSONArray(response);
                    Log.i(LOG_TAG, mBaseUrl + " ssids response !");
                } catch (Exception e) {
                    Log.e(LOG_TAG, mBaseUrl + " ssids error: " + response);
                }
                if(!mPlayerStatus.isConnectedToVOGO()) autoConnect();
            }

            @Override
            public void onError() {
                Log.e(LOG_TAG, mBaseUrl + " could not complete request");
                m_bApiVogosportHasAnswered = true;
                if(!mPlayerStatus.isConnectedToVOGO()) autoConnect();
            }
        });
    }

    /**
     * Starts RoamingService and registers the scan and connectivity receivers. The connectivity
     * receiver runs onConnectivityAction before updateNetworkState.
     */
    private void registerWifiServices(){
        Intent i = new Intent(mContext, RoamingService.class);
        mContext.startService(i);

        mRoamingReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onScanResultsAvailable(c, intent);
            }
        };

        IntentFilter scanFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        mContext.registerReceiver(mRoamingReceiver, scanFilter);

        mWifiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onConnectivityAction(c, intent);
                updateNetworkState();
            }
        };
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mWifiReceiver, intentFilter);
    }

    private void unregisterWifiServices(){
        Intent i = new Intent(mContext, RoamingService.class);
        mContext.stopService(i);

        if(mWifiReceiver != null) {
            mContext.unregisterReceiver(mWifiReceiver);
        }
        if(mRoamingReceiver != null) {
            mContext.unregisterReceiver(mRoamingReceiver);
        }
    }

    public static boolean isOnline() {
       //TODO check wether we are online
        return true;
    }

    @Override
    public void onWifiPopupFeatureConfigUpdate() {
        updateNetworkState();
    }

    /**
     * Hooks supplied by the host: the connection status, whether streams have arrived, and a
     * permission prompt that reports back through PermissionHandler.
     */
    interface PlayerStatus {
        boolean hasReceivedStreams();
        void askPermission(PermissionHandler permissionHandler,
                           String permissionToAsk,
                           Integer permissionID,
                           String message,
                           String title);
        public boolean isConnectedToVOGO();
    }

    interface PermissionHandler{
        void onGranted();
        void onDenied();
    }
}
