/*
 * Wraps a core Player made by PlayerFactory and holds its display customizations: partner and
 * event images with their links, main logo, colors, share settings and session state. Values come
 * from two sources: launch extras through readExtras, and server configuration JSON through
 * updateConfiguration. Extras take precedence, because the configuration skips every image whose
 * extra key was present in the stored copy. gifImageEnum tracks which partner slot holds a path
 * ending in "gif", and getPartnerGifPath and getPartnerGifUrl read their answer from it. The class
 * also builds the on-screen label showing live state, delay, speed, zoom and recording from the
 * player.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.braderel.coreplayer.Player;
import com.braderel.coreplayer.PlayerFactory;

import org.json.JSONObject;

/**
 * <pre>
 * Objet player qui gère toutes les personnalisations Vogo.
 * </pre>
 */

/* package */ class RichPlayer {

  private static String TAG = "\ud83d\udcb2RichPlayer";

  /**
   * Passed as the size argument to every ToolKitExtended.getDrawable call in this class.
   */
  private static final Integer HD_IMAGE_SIZE = 1920;

  /* package */
  Context mContext;
  /* package */
  Player mPlayer;

  /**
   * A clone of the last extras; hasExtra consults it so that configuration updates do not
   * overwrite values given at launch.
   */
  private Bundle mExtras;

  /**
   * Empty-string defaults; isLogoEmpty treats null and empty alike, and config can set these to
   * null.
   */
  private String mEventImagePath = "";
  private String mPartner1ImagePath = "";

  /**
   * Marks which partner slot holds a GIF, or None.
   */
  public enum GifImageEnum {
    None,
    Parter1Img,
    Parter2Img,
    Parter3Img,
    Parter4Img
  }


  /**
   * Reset to None at the start of readExtras and updateConfiguration, then set by
   * checkIfGifDrawable; when several slots hold GIFs, the last slot checked wins, e.g. partners 1
   * and 3 give Parter3Img.
   */
  private GifImageEnum gifImageEnum = GifImageEnum.None;
  private String mPartner2ImagePath = "";
  private String mPartner3ImagePath = "";
  public String mPartner4ImagePath = "";
  private String mMainLogoImagePath = "";
  private String mPartner1Url = "";
  private String mPartner2Url = "";
  private String mPartner3Url = "";
  public String mPartner4Url = "";

  // USPs
  private int mPrimaryColor = ConfigAppUi.VOGO_BLUE;
  /**
   * Changed only by the configuration's clrButtonSelected; there is no extra for it.
   */
  private int mSecondaryColor =  Color.WHITE;

  private String mShareHashtag = "";

  private boolean bCanShare = false;
  private boolean bSessionEnded = false;

  /**
   * The initial URL comes from a string resource; setUrl or a vogoEventsBaseUrl extra replaces it
   * later.
   */
  RichPlayer(Context context) {
    mContext = context;
    mPlayer = PlayerFactory.create(mContext);
    mPlayer.setUrl(mContext.getString(R.string.events_server_url));
  }

  /**
   * Gives package code direct access to the wrapped player.
   */
  Player core() { return mPlayer; }

  public void setUrl(String url)
  {
    mPlayer.setUrl(url);
  }

  public String getmEventImagePath() { return mEventImagePath; }

  public Drawable getEventDrawable() {
    // Passes 0 where getMainLogoDrawable passes a bundled default resource.
    return ToolKitExtended.getDrawable(mContext, 0, mEventImagePath, HD_IMAGE_SIZE);
  }

  private void setEventLogoDrawable(String eventImageUrl) {
    mEventImagePath = eventImageUrl;
  }

  public String getPartnerGifPath()
  {
    String path = "";
    // The path for the slot chosen by gifImageEnum, or "" for None.
    switch (gifImageEnum)
    {
      case Parter1Img:
        path = mPartner1ImagePath;
        break;
      case Parter2Img:
        path = mPartner2ImagePath;
        break;
      case Parter3Img:
        path = mPartner3ImagePath;
        break;
      case Parter4Img:
        path = mPartner4ImagePath;
        break;
      case None:
        default:
          ;
    }

    return path;
  }

  public GifImageEnum getGifImageEnum() {
    return gifImageEnum;
  }

  public static boolean isDrawableGif(String pathParameter)
  {
      // Case-insensitive suffix test on "gif" without a dot, so "logo.GIF" matches.
      return pathParameter != null
              && pathParameter.toLowerCase() != null
              && !pathParameter.isEmpty()
              && pathParameter.toLowerCase().endsWith("gif");
  }

  public void checkIfGifDrawable(String pathParameter, GifImageEnum param)
  {
    // Only ever sets the slot and never clears it, which is why callers reset to None before
    // checking slots.
    if (pathParameter != null && pathParameter.toLowerCase().endsWith("gif"))
    {
      gifImageEnum = param;
    }
  }

  public Drawable getPartner1Drawable() {
    return ToolKitExtended.getDrawable(mContext, 0, mPartner1ImagePath, HD_IMAGE_SIZE);
  }

  private void setPartner1Drawable(String partner1ImageUrl) {
    mPartner1ImagePath = partner1ImageUrl;
    checkIfGifDrawable(partner1ImageUrl, GifImageEnum.Parter1Img);


  }

  public Drawable getPartner2Drawable() {
    return ToolKitExtended.getDrawable(mContext, 0, mPartner2ImagePath, HD_IMAGE_SIZE);
  }

  private void setPartner2Drawable(String partner2ImageUrl) {
    mPartner2ImagePath = partner2ImageUrl;
    checkIfGifDrawable(partner2ImageUrl, GifImageEnum.Parter2Img);
  }

  public void setGifImageEnum(GifImageEnum gifImageEnum) {
    this.gifImageEnum = gifImageEnum;
  }

  public Drawable getPartner3Drawable() {
    return ToolKitExtended.getDrawable(mContext, 0, mPartner3ImagePath, HD_IMAGE_SIZE);
  }

  private void setPartner3Drawable(String partner3ImageUrl) {
    mPartner3ImagePath = partner3ImageUrl;
    checkIfGifDrawable(partner3ImageUrl, GifImageEnum.Parter3Img);
  }

  public Drawable getPartner4Drawable() {
    return ToolKitExtended.getDrawable(mContext,  0, mPartner4ImagePath, HD_IMAGE_SIZE);
  }

  private void setPartner4Drawable(String partner4ImageUrl) {
    mPartner4ImagePath = partner4ImageUrl;
    checkIfGifDrawable(partner4ImageUrl, GifImageEnum.Parter4Img);
  }

  public boolean isLogoEmpty() {
    // True only when all four partner paths and the event image path are null or empty; the main
    // logo is not counted.
    return (mPartner1ImagePath == null || mPartner1ImagePath.isEmpty()) &&
        (mPartner2ImagePath == null || mPartner2ImagePath.isEmpty()) &&
        (mPartner3ImagePath == null || mPartner3ImagePath.isEmpty()) &&
        (mPartner4ImagePath == null || mPartner4ImagePath.isEmpty()) &&
        (mEventImagePath == null || mEventImagePath.isEmpty());
  }

  public Drawable getMainLogoDrawable() {
    // Falls back to the bundled main logo resource.
    return ToolKitExtended.getDrawable(mContext, R.drawable.vogo_mainlogo, mMainLogoImagePath, HD_IMAGE_SIZE);
  }

  private void setMainLogoDrawable(String mainLogoUrl) {
    mMainLogoImagePath = mainLogoUrl;
  }


  public String getPartner1Url() {
    return mPartner1Url;
  }

  private void setPartner1Url(String partner1Url) {
    this.mPartner1Url = partner1Url;
  }

  public String getPartner2Url() {
    return mPartner2Url;
  }

  private void setPartner2Url(String partner2Url) {
    this.mPartner2Url = partner2Url;
  }

  public String getPartner3Url() {
    return mPartner3Url;
  }

  private void setPartner3Url(String partner3Url) {
    this.mPartner3Url = partner3Url;
  }

  public String getPartner4Url() {
    return mPartner4Url;
  }

  private void setPartner4Url(String partner4Url) {
    this.mPartner4Url = partner4Url;
  }

  public String getPartnerGifUrl()
  {
    String url = "";
    switch (gifImageEnum)
    {
      case Parter1Img:
        url = mPartner1Url;
        break;
      case Parter2Img:
        url = mPartner2Url;
        break;
      case Parter3Img:
        url = mPartner3Url;
        break;
      case Parter4Img:
        url = mPartner4Url;
        break;
      case None:
      default:
        ;
    }

    return url;
  }

  public int getPrimaryColor() {
    return mPrimaryColor;
  }

  private void setPrimaryColor(int color) { mPrimaryColor = color; }


  public int getSecondaryColor() {
    return mSecondaryColor;
  }

  private void setSecondaryColor(int color) { mSecondaryColor = color; }

  private void setShareHashtag(String hashtag) { mShareHashtag = hashtag; }

  public String getShareHashtag() { return mShareHashtag; }

  private void setCanShare(boolean canShare) {
    this.bCanShare = canShare;
  }
  public boolean canShare() { return bCanShare; }

  public boolean isSessionEnded() { return bSessionEnded; }
  public void setSessionEnded(boolean ended) { this.bSessionEnded = ended; }


  public void readExtras(final Bundle extras) {
    // A null bundle leaves all previous state, including the stored extras, unchanged.
    if (extras == null)
      return;

    mExtras = (Bundle) extras.clone();

    // Zone
    if (extras.containsKey("latitude") && extras.containsKey("longitude"))
      mPlayer.setGpsCoordinates(extras.getDouble("latitude", 0), extras.getDouble("longitude", 0));

    // VOgo Extended
    if (extras.containsKey("primaryColor"))
      setPrimaryColor(extras.getInt("primaryColor", 0));

    // Reset before the partner setters so a GIF chosen by an earlier read does not carry over.
    setGifImageEnum(GifImageEnum.None);
    if (extras.containsKey("sponsor1"))
      setPartner1Drawable(extras.getString("sponsor1"));
    if (extras.containsKey("sponsor2"))
      setPartner2Drawable(extras.getString("sponsor2"));
    if (extras.containsKey("sponsor3"))
      setPartner3Drawable(extras.getString("sponsor3"));
    if (extras.containsKey("sponsor4"))
      setPartner4Drawable(extras.getString("sponsor4"));
    if (extras.containsKey("mainLogo"))
      setMainLogoDrawable(extras.getString("mainLogo"));
    if (extras.containsKey("sponsor5"))
      setEventLogoDrawable(extras.getString("sponsor5"));

    // Pay tiers
    if (extras.containsKey("payTierId1"))
      mPlayer.setPayTiers(1, extras.getString("payTierId1"));
    if (extras.containsKey("payTierId2"))
      mPlayer.setPayTiers(2, extras.getString("payTierId2"));
    if (extras.containsKey("payTierId3"))
      mPlayer.setPayTiers(3, extras.getString("payTierId3"));
    if (extras.containsKey("payTierId4"))
      mPlayer.setPayTiers(4, extras.getString("payTierId4"));
    if (extras.containsKey("payTierId5"))
      mPlayer.setPayTiers(5, extras.getString("payTierId5"));
    if (extras.containsKey("payTierId6"))
      mPlayer.setPayTiers(6, extras.getString("payTierId6"));
    if (extras.containsKey("payTierId7"))
      mPlayer.setPayTiers(7, extras.getString("payTierId7"));
    if (extras.containsKey("payTierId8"))
      mPlayer.setPayTiers(8, extras.getString("payTierId8"));
    if (extras.containsKey("payTierId9"))
      mPlayer.setPayTiers(9, extras.getString("payTierId9"));
    if (extras.containsKey("payTierId10"))
      mPlayer.setPayTiers(10, extras.getString("payTierId10"));

    // Applied last, replacing the resource URL set in the constructor.
    if (extras.containsKey("vogoEventsBaseUrl")) {
      mPlayer.setUrl(extras.getString("vogoEventsBaseUrl"));
    }

  }

  public Bundle getExtras() { return mExtras; }

  private boolean hasExtra(String name) {
    return mExtras != null && mExtras.containsKey(name);
  }

  //
  // Player data updating
  //

  void updateConfiguration(JSONObject config) {
    try {
      // Configurations carrying a timestamp at or below the last one are dropped; e.g. after 1000,
      // another 1000 is ignored. Configurations without a timestamp are always applied and do not
      // advance it. Any exception stops the remaining fields silently, while fields already set
      // stay applied.
      if (config.has("current_timestamp")) {
        long ts = config.getInt("current_timestamp");
        if (ts <= mLastConfigurationTimestamp)
          return; // ancienne
        mLastConfigurationTimestamp = ts;
      }
      // Each slot either loads its image and link from the configuration or, when an extra
      // supplied it, rechecks the kept path so the GIF choice survives the reset.
      setGifImageEnum(GifImageEnum.None);
      if (!hasExtra("sponsor5")) this.setEventLogoDrawable(getJsonStringOrNull(config,"img_logo"));

      if (!hasExtra("sponsor1")) {
        this.setPartner1Drawable(getJsonStringOrNull(config, "img_partner1"));
        this.setPartner1Url(getJsonStringOrEmpty(config, "url_partner1"));
      } else checkIfGifDrawable(mPartner1ImagePath, GifImageEnum.Parter1Img);

      if (!hasExtra("sponsor2")) {
        this.setPartner2Drawable(getJsonStringOrNull(config,"img_partner2"));
        this.setPartner2Url(getJsonStringOrEmpty(config, "url_partner2"));
      } else checkIfGifDrawable(mPartner2ImagePath, GifImageEnum.Parter2Img);

      if (!hasExtra("sponsor3")) {
        this.setPartner3Drawable(getJsonStringOrNull(config, "img_partner3"));
        this.setPartner3Url(getJsonStringOrEmpty(config, "url_partner3"));
      } else checkIfGifDrawable(mPartner3ImagePath, GifImageEnum.Parter3Img);

      if (!hasExtra("sponsor4")) {
        this.setPartner4Drawable(getJsonStringOrNull(config, "img_partner4"));
        this.setPartner4Url(getJsonStringOrEmpty(config, "url_partner4"));
      } else checkIfGifDrawable(mPartner4ImagePath, GifImageEnum.Parter4Img);

      // The main logo follows the same precedence, but without a link or GIF check.
      if (!hasExtra("mainLogo"))  this.setMainLogoDrawable(getJsonStringOrNull(config,"img_Main_Logo"));
      // Colors are converted with WindowToAndroidColor before storage; the primary color from
      // config overrides a primaryColor extra.
      if (config.has("clrButtonNormal")) this.setPrimaryColor(ToolKitExtended.WindowToAndroidColor(config.getInt("clrButtonNormal")));
      if (config.has("clrButtonSelected")) this.setSecondaryColor(ToolKitExtended.WindowToAndroidColor(config.getInt("clrButtonSelected")));
      if (config.has("ShareHashtag")) this.setShareHashtag(config.getString("ShareHashtag"));
      if (config.has("CanShare")) this.setCanShare(config.getBoolean("CanShare"));
      if (config.has("SessionEnded")) this.setSessionEnded(config.getBoolean("SessionEnded"));

    } catch (Exception e) {
    }
  }

  /**
   * Returns null when the key is absent or the read fails, so a slot missing from the
   * configuration clears its image.
   */
  private String getJsonStringOrNull(JSONObject json, String key) {
    String s = null;
    try {
      if (json.has(key)) s = json.getString(key);
    } catch (Exception e) {
    }
    return s;
  }

  /**
   * Returns "" instead, so partner links set from the configuration are never null.
   */
  private String getJsonStringOrEmpty(JSONObject json, String key) {
    String s = "";
    try {
      if (json.has(key)) s = json.getString(key);
    } catch (Exception e) {
    }
    return s;
  }

  //
  // Etiquette [Decalage]
  //
  long mLastConfigurationTimestamp = 0;

  /**
   * Etiquette sync. à la lecture d'un player
   */
  public String getDesyncLabel(boolean showSpeed) {
    // Live shows only the live string plus zoom or recording lines. Otherwise, the delay time
    // comes first; with showSpeed, speed 0 adds the pause line and any speed other than 100 or 0
    // adds the slow-motion line.
    final int iSpeed = mPlayer.getSpeed();
    int iDesync = mPlayer.getLiveDesynchronization();
    String szSync = "";

    if (mPlayer.isLive()) {
      szSync = mContext.getString(R.string.video_live);
    } else {
      szSync = computeSyncLabelTime(iDesync);

      if (showSpeed) {
        if (iSpeed != 100 && iSpeed != 0) {
          szSync+= "\n" + mContext.getString(R.string.video_slowmotion);
        }
        if (iSpeed == 0) {
          szSync+= "\n" + mContext.getString(R.string.video_pause);
        }
      }
    }

    // Formatted to two significant digits, so 2.25 gives "Zoom x2.3", and %n adds a line
    // separator.
    if (mPlayer.getZoom() != 1)
      szSync += ("\n"+ "Zoom x" + String.format("%.2g%n",mPlayer.getZoom()));

    if (mPlayer.isRecording()) {
      szSync += "\n" + mContext.getString(R.string.video_recording);
    }

    return szSync;
  }

  public int getDesyncLabelColor() {
    // Red while live, white when delayed.
    return mPlayer.isLive() ? ContextCompat.getColor(mContext, R.color.red) : Color.WHITE;
  }

  /**
   * @param msLate ms
   */
  protected String computeSyncLabelTime(int msLate) {

    String szSync = "";
    // Splits milliseconds into hours, minutes and seconds; e.g. 3,725,000 gives 1, 2 and 5 and
    // returns "-01:02:05", while 65,000 returns "-01:05".
    int hours = (int)(msLate / (3600*1000));
    msLate -= (hours*(3600*1000));

    int minutes = (int)((float)msLate / (60*1000));
    msLate -= (minutes*(60*1000));

    int secondes = (int)((float)msLate / (1000));

    if (secondes >= 60)
      secondes -= 60;
    // : - 99:59:59

    szSync = "-";
    // The hours field appears only when at least one hour behind.
    if (hours > 0) {
      szSync = "-" + ((hours < 10) ? ("0" + hours) : hours) + ":";
    }

    if (minutes < 10) {
      szSync += ("0" + minutes);
    } else {
      szSync += ("" + minutes);
    }

    if (secondes < 10) {
      szSync += (":0" + secondes);
    } else {
      szSync += (":" + secondes);
    }

    return (szSync);
  }

}
