/*
 * Static helpers for the player's networking and device reporting. The POST overloads send a JSON
 * body synchronously and return the response text, or an empty string on any failure.
 * postJSONAsync and POSTBasicAuthent wrap POST in HttpAsyncTask so the request runs off the main
 * thread and the result reaches a PostExecuteHandler. The default handler and GenerateUUID both
 * write to the private preferences file "VogoTSharedPref". The remaining methods read build,
 * package, locale and Wi-Fi details and format times, durations and channel numbers as strings.
 */
package com.braderel.coreplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Timer;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ToolKit
{
	
	private static final String LOG_TAG = ToolKit.class.getSimpleName();
	
	
	/**
	 * Reads the stream line by line and joins the lines with no separator, so a body of "{", a
	 * newline and "}" becomes "{}". The reader uses the platform default charset, and the stream
	 * is closed before returning.
	 */
	private static String convertInputStreamToString(InputStream inputStream) throws IOException{
	    BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
	    String line = "";
	    String result = "";
	    while((line = bufferedReader.readLine()) != null)
	        result += line;
	
	    inputStream.close();
	    return result;
	
	}
    
    /**
     * Returns the native connector status, turning a null from the native side into an empty
     * string so callers never get null.
     */
    public static String getPlayerConnector()
    {
    	String szPlayerStatus = JNILoader.nativePlayerConnector();
    	if (szPlayerStatus == null)
    		szPlayerStatus = "";
    	
    	return szPlayerStatus;
    }
	
    /**
     * Unauthenticated form: passing null login and password skips the Authorization header.
     */
    public static String POST(String url, JSONObject jp){
		return POST(url, jp, null, null);
	}
	
    /**
     * Sends jp as a UTF-8 JSON body and blocks until the reply is read, so it must not run on the
     * main thread; HttpAsyncTask calls it from doInBackground. The body is returned only for
     * status 200, and any other status, a timeout or any exception leaves the empty string. jp
     * must be non-null because it is logged before the try block.
     */
    public static String POST(String url, JSONObject jp, String login, String password){
    	InputStream inputStream = null;
		String result = "";

		Log.d(LOG_TAG, "POST to : "+url + " - JSON: "+jp.toString());
		try {	

	        URL u = new URL(url);
	        // Wrapping the connection with Firebase Performance lets that library record the
	        // request, and the returned object is still used as a plain HttpURLConnection.
	        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());

	        conn.setDoOutput(true);
	        conn.setRequestMethod("POST");
	        conn.setUseCaches(false);
	        // Connecting and reading each give up after 10 seconds, which ends in the catch block
	        // and an empty result.
	        conn.setConnectTimeout(10000);
	        conn.setReadTimeout(10000);

	        conn.setRequestProperty("Accept", "application/json");
	        conn.setRequestProperty("Content-Type", "application/json");
	        
	        // Basic authentication is added only when both credentials are given; for example,
	        // "user" and "pw" are joined as "user:pw" and then Base64-encoded.
	        if (login != null && password != null)
	        {
	        	 String logins = login+":"+password;
	        	 // NO_WRAP: a trailing line break is not allowed in a header value
	        	 String logins64 = Base64.encodeToString(logins.getBytes(), Base64.NO_WRAP);
	        	 conn.setRequestProperty("Authorization", "Basic " + logins64);
	        }
	        conn.connect();     
	        OutputStream os = conn.getOutputStream();
	        // The body is encoded explicitly as UTF-8 to match the application/json content type.
	        byte[] buf = jp.toString().getBytes("UTF-8");
	        os.write(buf);
	        os.close();

	        // Only exactly 200 counts as success, so 201 or 204 are treated as failures and return
	        // an empty string.
	        if(conn.getResponseCode() == 200)
			{
	        	inputStream = conn.getInputStream();
	            result = convertInputStreamToString(inputStream);
			}
	        else
		    {
	        	Log.i(LOG_TAG, "failed request:" + conn.getResponseMessage());
	        	System.out.println();
		    }
	    } catch (Exception e) {
	        Log.i(LOG_TAG, "failed exception :" + e.getLocalizedMessage());
	    }
		
		Log.i(LOG_TAG, "result :" + result);
	    
	    return result;
	}
	
	
	/**
	 * Runs the request on a background task with Basic credentials. The fields are set before
	 * execute because doInBackground reads them on the worker thread.
	 */
	public static void POSTBasicAuthent(String url, String basicAuthenLogin, String basicAuthenPassword, JSONObject jp, Context context) {
		HttpAsyncTask asyncTask = new HttpAsyncTask(new HttpAsyncTask.DefaultPostExecuteHandler(context));
		asyncTask.basicAuthenLogin = basicAuthenLogin;
		asyncTask.basicAuthenPassword = basicAuthenPassword;
		asyncTask.execute(url, jp);
	}
	
	
	/**
	 * Fire-and-forget POST whose reply goes to the default handler, which records a flag in
	 * preferences when the reply holds a "data" key.
	 */
	public static void postJSONAsync(String url, JSONObject jp, Context context) {		
		new HttpAsyncTask(new HttpAsyncTask.DefaultPostExecuteHandler(context)).execute(url, jp);
	}
	
	
	/**
	 * Same as above, but the caller handles the response text, which is empty on failure.
	 */
	public static void postJSONAsync(String url, JSONObject jp, HttpAsyncTask.PostExecuteHandler handler) 
	{
		new HttpAsyncTask(handler).execute(url, jp);
	}


	
	
	/**
	 * Runs POST on a worker thread and hands the result to mHandler on the main thread. execute
	 * must be given the URL String first and the JSONObject second, because doInBackground casts
	 * the parameters by position.
	 */
	public static class HttpAsyncTask extends AsyncTask<Object, Void, String> 
	{
		
		PostExecuteHandler mHandler;	
		/**
		 * Both credentials must be non-null for authentication to be used; otherwise the plain
		 * POST is sent.
		 */
		String basicAuthenLogin = null;
		String basicAuthenPassword = null;
		
		public HttpAsyncTask(PostExecuteHandler handler) 
		{
			mHandler = handler;
		}
		
		
	    @Override
	    protected String doInBackground(Object... param) {
	    	String szUrl = (String)param[0];
	    	JSONObject jsonObj = (JSONObject)param[1];
	    	if (basicAuthenLogin != null && basicAuthenPassword != null)
	        	return POST(szUrl, jsonObj, basicAuthenLogin, basicAuthenPassword);
	    	else
	    		return POST(szUrl, jsonObj);
	        
	    }
	    
	    @Override
	    protected void onPostExecute(String result) {
	    	// Called on the main thread after doInBackground returns, so handlers may touch UI
	    	// state.
	    	mHandler.onPostExecute(result);
	    }
	    
	    
	    public interface PostExecuteHandler
		{
			void onPostExecute(String szResult);
		}
	    
	    /**
	     * Marks success in preferences rather than returning data: if the reply parses as JSON
	     * with a "data" key, "datasuccess" is stored in "VogoTSharedPref".
	     */
	    public static class DefaultPostExecuteHandler implements PostExecuteHandler
		{

	    	Context mContext;
			public DefaultPostExecuteHandler(Context context) {
				mContext = context;
			}
			
			@Override
			public void onPostExecute(String szResult) 
			{
				JSONObject jObject;
				try 
		    	{
					// An empty result from a failed POST is not valid JSON, so failures end in the
					// catch block and nothing is written.
					jObject = new JSONObject(szResult);
					if(jObject.has("data"))
					{
						SharedPreferences vogoTSharedPref = mContext.getSharedPreferences("VogoTSharedPref", Context.MODE_PRIVATE);
				    	SharedPreferences.Editor e = vogoTSharedPref.edit();
				    	e.putString("datasuccess","datasuccess");
				    	// commit writes synchronously, and here it runs on the main thread.
				    	e.commit();
					}
				} catch (JSONException e) {
					Log.i(LOG_TAG, "onPostExecute / json parsing failed");
				}
			}
			
		}
	}
	
	/**
	 * Plain holder for Wi-Fi details. The default zeros and empty strings are what getVOGOWifiInfo
	 * returns when there is no usable connection.
	 */
	public static class VOGOWifiInfo
	{	
		public int m_iWifiRssi = 0;
		public int m_iWifiLinkspeed = 0;
		public String m_szSSID = "";
		public String m_szBSSID = "";
		public String m_szDetailsBSSID = "";
		public String m_szIpAdress = "";
	}
	
	public static String GenerateUUID(Context context)
	{
		
		// We first check if we already have a UUID for this user
		SharedPreferences vogoTSharedPref = context.getSharedPreferences("VogoTSharedPref", Context.MODE_PRIVATE);
		String szDeviceId = vogoTSharedPref.getString("deviceid", null);
		if (szDeviceId == null)
		{
			// A random UUID is generated only on the first call; later calls return the value
			// stored under "deviceid".
			String szUniqueID = UUID.randomUUID().toString();
			SharedPreferences.Editor e = vogoTSharedPref.edit();
			e.putString("deviceid", szUniqueID);
			e.commit();	
			szDeviceId= szUniqueID;
		}
		return szDeviceId;
	}
	
	/**
	 * Upper-cases only the first character and keeps the rest. Null or empty input gives "", and
	 * "abc x" becomes "Abc x".
	 */
	public static String capitalize(String s) 
	{
	    if (s == null || s.length() == 0) {
	        return "";
	    }
	    char first = s.charAt(0);
	    if (Character.isUpperCase(first)) {
	        return s;
	    } else {
	        return Character.toUpperCase(first) + s.substring(1);
	    } 
	}
	
	/**
	 * Avoids repeating the maker when the model string already starts with it: maker "abc" with
	 * model "abc X1" gives "Abc X1", and with model "X1" it also gives "Abc X1". The prefix check
	 * is case-sensitive.
	 */
	public static String GetDeviceModel()
	{
		String manufacturer = Build.MANUFACTURER;
	    String model = Build.MODEL;
	    if (model.startsWith(manufacturer)) {
	        return capitalize(model);
	    } else {
	        return capitalize(manufacturer) + " " + model;
	    }
	}
	
	/**
	 * Reads the versionName of this app's own package, returning an empty string if the lookup
	 * fails.
	 */
	public static String GetBundleVersion(Context context)
	{
		String szBundleVersion = "";
		try {
		    PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		    szBundleVersion = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		    e.printStackTrace();
		}
		
		return szBundleVersion;
	}
	
	public static String GetOSVersion()
	{
		return Build.VERSION.RELEASE;
	}
	
	/**
	 * Uses ConfigApp.sVersionName when it is set; otherwise it returns "sdk-" followed by the
	 * vogo_version_name string resource.
	 */
	public static String GetVersionName(Context context)
	{
		String szVOGOTAndroidVersion;
		if (ConfigApp.sVersionName == null)
			szVOGOTAndroidVersion = "sdk-" + context.getResources().getString(R.string.vogo_version_name);
		else
			szVOGOTAndroidVersion = ConfigApp.sVersionName;
			
		return szVOGOTAndroidVersion;
	}
	
	public static String GetOSType()
	{
		String szOSType = "Android";
		return szOSType;
	}
	
	/**
	 * Returns the full default locale string, with language and country joined by an underscore
	 * (for example "fr_FR"), not only a country code.
	 */
	public static String GetCountryCode()
	{
		String szCountryCodeISO2 = Locale.getDefault().toString();
		return szCountryCodeISO2;
	}
	
	
	/**
	 * Drops every character outside ASCII letters and digits, so "a-b_c 1!" becomes "abc1".
	 * Accented letters are removed too, and a null input throws.
	 */
	public static String sanitizeString(String szInputString)
	{
		String szSanitizedString;
		szSanitizedString = szInputString.replaceAll("[^A-Za-z0-9]", "");
		return szSanitizedString;
	}
	
	
	/**
	 * Rejects null, the empty string and the all-zero address; any other string passes, whether
	 * well-formed or not.
	 */
	public static boolean isValidBSSID(String szBSSID) {
		boolean bIsValid = true;
		if (szBSSID == null || szBSSID.isEmpty() || szBSSID.equals("00:00:00:00:00:00")) {
			bIsValid = false;
		}
		return bIsValid;
	}
	
	/**
	 * Formats only the time of day, in the device's default time zone; the date part is dropped.
	 */
	public static String timeSinceEpochToString(Long iTimeMStoEpoch) {
		Date date = new Date(iTimeMStoEpoch);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
		return simpleDateFormat.format(date);
	}
	
	/**
	 * Formats minutes and seconds with no hour field: 125000 ms is 2 minutes and 5 seconds, giving
	 * "2:05", and 3725000 ms gives "62:05". Leftover milliseconds are truncated.
	 */
	public static String durationMsToString(Long iDurationMs) {
		Long iDurationMS_Seconds = iDurationMs % (60 * 1000) / 1000;
		Long iDurationMS_Minutes = (iDurationMs / (60 * 1000));
		return String.format(Locale.getDefault(), "%d:%02d",
				iDurationMS_Minutes,
				iDurationMS_Seconds);
	}
	
	/**
	 * Maps a centre frequency in MHz to a channel number: 2412 gives (2412 - 2407) / 5 = 1, 2484
	 * is channel 14, and anything above, such as 5180, gives 5180 / 5 - 1000 = 36.
	 */
	public static int ieee80211_frequency_to_channel(int frequency) 
	{
		/* see 802.11-2007 17.3.8.3.2 and Annex J */
		if (frequency == 2484)
			return 14;
			/* freq: 2407 MHz + 5*ieee_channe*/
		else if (frequency < 2484)
			return (frequency - 2407) / 5;
		else
			return frequency/5 - 1000;
		}
	
	
	
	/**
	 * Decodes native bytes as UTF-8. The catch block only handles the checked exception, turning
	 * it into an empty string.
	 */
	public static String convertCStringToJniSafeString(byte[] contents)
	{
		String result = null;
		try {
			result = new String(contents,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.e(LOG_TAG,"Couldn't convert the jbyteArray to jstring");
			result = "";
		}
		return result;
	}
	
	/**
	 * Cancels the timer, drops its pending tasks and returns null; a null timer is returned
	 * unchanged. The caller must assign the result back, as in mTimer = cleanAndPurge(mTimer),
	 * because clearing the parameter does not change the caller's variable.
	 */
	public static Timer cleanAndPurge(Timer _mTimer) {
        if (_mTimer != null){
            _mTimer.cancel();
            _mTimer.purge();
            _mTimer = null;
        }
        return _mTimer;
    }
	

	/**
	 * Fills in the details only when WifiInfo is non-null and its BSSID passes isValidBSSID;
	 * otherwise the default empty holder is returned. The BSSID details hold the channel prefixed
	 * with "Ch", such as "Ch36" for 5180 MHz.
	 */
	public static VOGOWifiInfo getVOGOWifiInfo(WifiInfo WifiInfo)
	{
		VOGOWifiInfo vogoWifiInfo = new VOGOWifiInfo();
		
		boolean isWifiEnable = WifiInfo != null;
		// The && short-circuits, so getBSSID is never called on a null WifiInfo.
		isWifiEnable = isWifiEnable && isValidBSSID(WifiInfo.getBSSID());
		if (isWifiEnable) {
			vogoWifiInfo.m_iWifiRssi = WifiInfo.getRssi();
			vogoWifiInfo.m_iWifiLinkspeed = WifiInfo.getLinkSpeed();
			vogoWifiInfo.m_szIpAdress = Formatter.formatIpAddress(WifiInfo.getIpAddress());
			vogoWifiInfo.m_szSSID = WifiInfo.getSSID();
			vogoWifiInfo.m_szBSSID = WifiInfo.getBSSID();
			vogoWifiInfo.m_szDetailsBSSID = "Ch" + ieee80211_frequency_to_channel(WifiInfo.getFrequency());
		}
		
		return vogoWifiInfo;
	}

	/**
	 * Logs each network interface and its addresses, ignoring any error raised while enumerating
	 * them.
	 */
	private void listNics() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
				NetworkInterface intf = en.nextElement();
				Log.d(LOG_TAG, "NICS: "+ intf.toString());
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					Log.d(LOG_TAG, "NICS iNetAddress: "+ inetAddress.toString());
				}
			}
		} catch (Exception ex) {
		}
	}

	
	
}
