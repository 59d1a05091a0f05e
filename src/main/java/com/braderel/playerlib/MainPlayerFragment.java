/*
 * Drives the player screen: it binds its views on each view creation, attaches to the RichPlayer
 * owned by PlayerService, and turns that player's events (state, channels, configuration,
 * rendering, documents, subtitles, records) into view updates, thumbnail rebuilds and control
 * fades. On resume it either binds the service's player at once, or starts the service and polls
 * every 200 ms until a player exists. On pause, setBackgroundState drops the surfaces and unbinds,
 * leaving mPlayer null, so most methods guard on it. The main-thread handler mMainLoopHandler
 * carries a 100 ms UI refresh loop, a two-minute location loop, the five-second auto-hide of
 * controls and the current alpha fade. thumbnailMode (video thumbnails or info cells) and the
 * screen orientation together choose the thumbnail panel, constraints and colors; the mode can
 * switch when the player reaches Buffering with channels.
 */
package com.braderel.playerlib;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.braderel.coreplayer.Channel;
import com.braderel.coreplayer.Marker;
import com.braderel.coreplayer.Player;
import com.braderel.coreplayer.PlayerTouchHandler;
import com.braderel.coreplayer.SeekbarTouchHandler;
import com.braderel.playerlib.ThumbnailView.ThumbnailMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance listens to the timeline view, answers the wifi manager's player-status queries, and
 * receives player events, marker taps, in-app purchase callbacks and texture-view scroll start and
 * stop. Every callback therefore reaches the same fields and the same main-thread handler.
 */
public class MainPlayerFragment extends Fragment implements TimeLineView.OnTimeLineViewChangeListener, VOGOWifiManager.PlayerStatus, Player.EventListener, MarkerManager.OnClickListener, Player.InAppUIListener, PlayerTouchHandler.ScrollListener {

    private static final String FRAGMENT_PDF_RENDERER_BASIC = "pdf_renderer_basic";
    /**
     * Tag given to the CGU fragment when showCguFragment puts it in this fragment's container.
     */
    public static final String FRAGMENT_TAG = "\ufe0fMainPlayerFragment";

    // Video aspect ratio (16:9)
    private static final double THUMBNAIL_RATIO = 16.0 / 9.0;

    /**
     * Flipped by each full-screen toggle built in buildControlVisibilityAnimationRunnable while
     * the player is rendering, and reset to false by updateThumbnailMode. Close-button and texture
     * constraints read it.
     */
    public boolean mIsFullScreen = false;
    /**
     * Filled from the FullScreen key of a configuration by updateProperties. It gates the
     * full-screen change requested through toggleFullScreen.
     */
    private boolean mIsFullScreenAllowed = false;
    /**
     * Header and bottom logo strip visibility, both recomputed from the thumbnail mode in
     * updateThumbnailMode. In video mode, updateBanner also sets the header from whether the
     * player has a logo.
     */
    private boolean mIsHeaderLayoutVisible = true;
    private boolean mIsBottomLayoutVisible = false;
    /**
     * Direction of the next scroll-toggle tap: true scrolls the vertical panel up. The flag flips
     * after every tap.
     */
    private boolean isArrowUp = true;

    private static final String LOG_TAG = "MainPlayerFragment";

    private MainTextureView mMainTextureView = null;
    private TimeLineView mTimeLineView;
    private TextView mSyncLabel;
    private TextView mSyncLabelComplement;
    private TextView mControlSyncLabel;
    private ViewGroup mSyncLabelContainer;
    private TextView mDebugTextView;
    private ProgressBar mProgressBar;
    private ImageView mDocumentImage;
    private FrameLayout mDocumentLayout;
    private LinearLayout mThumbnailVerticalLayout;
    private LinearLayout mThumbnailHorizontalLayout;
    /**
     * One ThumbnailView per channel, kept in the player's channel order so updateThumbnails can
     * compare ids position by position.
     */
    private List<ThumbnailView> mThumbnailViews = new ArrayList<>();
    ConstraintLayout mSeekbarLayout;
    ConstraintLayout mMarkerContainerView;
    SeekBar mSeekbar;
    private ImageView mImageVogo;

    /**
     * Aspect ratio the landscape texture view is fitted to in updateMainTextureViewConstraints. It
     * starts at 16:9.
     */
    private double viewAspetRatio = THUMBNAIL_RATIO;

    private Handler mMainLoopHandler;
    private SeekbarTouchHandler mSeekbarTouchHandler;
    private TimeLineTouchHandler mTimeLineTouchHandler;

    private MarkerManager mMarkerManager;
    /**
     * When true, the seek buttons jump between markers instead of seeking 15 s. refreshMarkers
     * keeps it equal to MarkerManager.hasVisibleMarkers.
     */
    private boolean mMarkerControlsEnabled = false;
    /**
     * Step of the rotation watch started by forceToggleOrientation. Null means the orientation
     * listener has nothing left to do.
     */
    private SensorStateChangeActions mSensorStateChanges;
    /**
     * Which scroll panel holds the thumbnails: VERTICAL for video mode or landscape, HORIZONTAL
     * for portrait info mode.
     */
    private enum ThumbnailListMode {
        HORIZONTAL,
        VERTICAL,
    };

    private ThumbnailListMode mThumbnailListMode = ThumbnailListMode.HORIZONTAL;

    /**
     * Picks between two alpha or offset values during a control fade. The fade uses max or min so
     * that each value only moves one way.
     */
    protected interface ValueComparator {
        int compare(int a, int b);
    }

    private String mBackgroundImagePath = "";

    // UI Colors
    private int mPrimaryColor = ConfigAppUi.VOGO_BLUE;
    /**
     * Fallback colors taken from the primaryColor and secondaryColor extras. getPrimaryColor and
     * getSecondaryColor prefer the bound player's colors over these.
     */
    private int mSecondaryColor = Color.WHITE;
    private boolean mIsDefaultTextHidden = false;

    private String mDialogIconPath;
    /**
     * Set from withBackgroundAudio. When true and the player is not paused, going to the
     * background keeps an audio-only rendering alive.
     */
    private boolean m_withwithBackgroundAudio = false;
    /**
     * Set from withBackgroundReception. It is one of the conditions hasBackgroundService needs
     * before onStop lets the service keep running.
     */
    private boolean m_withBackgroundReception = false;
    /**
     * Orientation requested by the screenOrientation extra. UNSPECIFIED leaves rotation free and
     * is the only case that shows the full-screen button; any other value makes onActivityCreated
     * lock landscape or portrait.
     */
    private int mScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private boolean mIsStandalone = false;
    /**
     * Orientation the configuration had in onActivityCreated. setForegroundState binds the main
     * surface only when a locked orientation matches it.
     */
    private int mScreenOrientationOnCreate = Configuration.ORIENTATION_PORTRAIT;
    /**
     * True after a fresh view creation and false after a restore. setForegroundState resets the
     * player's start parameters once while it is true, then clears it.
     */
    private boolean shouldResetStartParams = true;
    /**
     * One-shot flag: the first time all enabled thumbnail renderings exist, the controls are shown
     * automatically and the flag drops. Channel changes and restores arm it again.
     */
    private boolean mShouldShowThumbnailsOnRenderingCreated = true;
    /**
     * Id of the channel whose purchase popup is open, or -1. While it is set, that thumbnail shows
     * loading and auto-hide is skipped.
     */
    private int mPaymentInProgressChannelId = -1;
    private ThumbnailMode thumbnailMode = ThumbnailMode.Video;


    /**
     * Time of the last onResume. getState uses it to answer with mSavedState during the following
     * 2000 ms.
     */
    private long mOnResumeLastCallTimestamp = 0;
    /**
     * Last state seen by onStateChanged. Keeping it lets onStateChanged detect a move out of
     * Rendering as well as into it.
     */
    private Player.State mSavedState;

    // Rendering id used for background audio
    private static final int BACKGROUND_AUDIO_RENDERING = -100;


    /**
     * Copy of the arguments taken in onCreate, handed to the debug context menu.
     */
    Bundle storeExtras;



    /**
     * Orientation listener created on the first forced rotation and re-enabled on later ones. It
     * disables itself once the device has been turned back.
     */
    private OrientationEventListener sensorEvent;
    private OrientationEventListener orientationEventListener;

    /**
     * Static so the service-start callback can read it. It is set true in onResume and false in
     * onPause, and startAndWaitService starts PlayerService only while it is true.
     */
    public static boolean isInForeground = false;

    private RichPlayer mPlayer;

    private String mPlayerTitle;

    private ImageButton mPlayButton;
    private ImageButton mRecordButton;
    private ImageButton mSlowMotionButton;

    private ImageButton mSeekForwardButton;
    private ImageButton mSeekBackButton;
    private ImageButton mMarkerButton;

    private ImageButton mCloseButton;
    private GradientDrawable mCloseBackground;

    private ImageButton mFullScreenButton;
    private TextView mRequestTextView;

    private LinearLayoutCompat mControlButtonsBar;

    private ImageButton mArrowBackButton;
    private ImageButton mArrowForwardButton;
    private ImageButton mButtonsToggleScroll;

    private View mMainBackgroundView;
    private View mWaitingMessageContainerView;
    private GradientDrawable mWaitingBackground;
    private View mBottomLogoLinearLayout;
    private View mArrowDownView;
    private RelativeLayout mHeaderPaneLayout;
    private ProgressBar mWaitingMessageProgressBar;
    private TextView mWaitingMessageTextView;
    ConstraintLayout mParentLayout;
    TouchListeningConstraintLayout mControlLayout;

    private TouchListeningScrollView mThumbnailVerticalScrollView;
    private TouchListeningHorizontalScrollView mThumbnailHorizontalScrollView;

    private String mConnectingText;
    private String mNotConnectedText;

    private String mQuitQuestionText;
    private String mOtherPreferredSsid;

    /**
     * Request codes. askPermission keys mPermissionHandlers by them so that
     * onRequestPermissionsResult finds the right handler.
     */
    protected static final int PERMISSION_ID_WRITE_EXTERNAL_STORAGE = 112;
    protected static final int PERMISSION_ID_FINE_LOCATION = 114 ;


    private String mBackgroundNotificationMessage;
    /**
     * Events server base URL, taken from the vogoEventsBaseUrl extra or else from a string
     * resource. It is passed to the wifi manager and to the user-registration retry.
     */
    private String mVogoEventsBaseUrl;
    private VOGOWifiManager mVogoWifiManager;
    /**
     * Handlers waiting for a permission answer. askPermission adds them, and they are removed
     * after the first non-empty result for their code. A later request with the same code replaces
     * the stored handler.
     */
    private Map<Integer, VOGOWifiManager.PermissionHandler> mPermissionHandlers = new HashMap<>();

    /**
     * Stops checkRecordPermission from asking more than once. A record tap without permission
     * clears it, so that tap can ask again.
     */
    private boolean m_alreadyAskedRecordPermission = false;
    /**
     * True while the PDF child fragment is on the back stack. onPause and each new document pop it
     * first.
     */
    private boolean bIsPdfFramentVisible = false;

    /**
     * Position, in ms, that the player is seeking to, from RequestedPositionChanged. 0 means no
     * request is pending.
     */
    long mLastRequestedPosition = 0;

    RichPlayer getPlayer() {
        return mPlayer;
    }

    /**
     * Returns the scroll panel matching mThumbnailListMode. Most visibility and alpha changes go
     * through it, so the unused panel is left as it is.
     */
    protected FrameLayout getCurrentThumbnailPanel() {

        return (mThumbnailListMode == ThumbnailListMode.VERTICAL) ?
                mThumbnailVerticalScrollView : mThumbnailHorizontalScrollView;
    }

    /**
     * Copies visibility and alpha from the panel of the current mode to the panel of the new mode,
     * so a mode switch keeps the shown or hidden state. It does not store the new mode;
     * setupThumbnailListMode does that afterwards. That is why the comparison with
     * mThumbnailListMode must run before the assignment.
     */
    protected void setCurrentThumbnailPanel(ThumbnailListMode mode) {
        if (mode != mThumbnailListMode) {
            // Sync alpha and visibility to new panel
            //
            if (mThumbnailListMode == ThumbnailListMode.VERTICAL) {
                if (mThumbnailHorizontalScrollView != null) {
                    mThumbnailHorizontalScrollView.setVisibility(mThumbnailVerticalScrollView.getVisibility());
                    mThumbnailHorizontalScrollView.setAlpha(mThumbnailVerticalScrollView.getAlpha());
                }
            } else {
                if (mThumbnailVerticalScrollView != null) {
                    mThumbnailVerticalScrollView.setVisibility(mThumbnailHorizontalScrollView.getVisibility());
                    mThumbnailVerticalScrollView.setAlpha(mThumbnailHorizontalScrollView.getAlpha());
                }
            }
        }
    }

    /**
     * Inner layout of the current panel. Thumbnails and their row layouts are added here.
     */
    protected LinearLayout getCurrentThumbnailLinearLayout() {
        return (mThumbnailListMode == ThumbnailListMode.VERTICAL) ?
                mThumbnailVerticalLayout : mThumbnailHorizontalLayout;
    }

    public MainPlayerFragment() {
    }

    /**
     * Reads the arguments before copying them, and keeps the instance across activity recreation.
     * Fields such as colors, texts and the chosen orientation therefore survive rotation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(LOG_TAG, "============= onCreate =============");
        super.onCreate(savedInstanceState);

        mMainLoopHandler = new Handler(Looper.getMainLooper());
        readExtras(getArguments());

        storeExtras = new  Bundle(getArguments());

        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "============= onCreateView  ===============");
        View view = inflater.inflate(R.layout.main_player_fragment, container, false);
        return view;
    }


    /**
     * Runs for every new view. A restored state keeps the player's start parameters and re-arms
     * the automatic showing of controls. It also restores the payment id, timeline zoom, last
     * state and geo-block flag before the views are rebuilt.
     */
    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        Log.d(LOG_TAG, "============= onViewCreated  ===============");
        super.onViewCreated(view, savedInstanceState);

        int timelineScaleRatio = 1;



        shouldResetStartParams = true;
        if (savedInstanceState != null) {
            shouldResetStartParams = false;
            mShouldShowThumbnailsOnRenderingCreated = true;
            // Keys match those written by onSaveInstanceState. An int key that is absent reads
            // back as 0.
            mPaymentInProgressChannelId = savedInstanceState.getInt(InstanceStateKeys.PAYMENT_IN_PROGRESS_CHANNEL_ID);
            timelineScaleRatio = savedInstanceState.getInt(InstanceStateKeys.TIMELINE_SCALE_RATIO);
            mSavedState = Player.State.fromInt(savedInstanceState.getInt(InstanceStateKeys.SAVED_STATE));
            isGeoBlocked = savedInstanceState.getBoolean(InstanceStateKeys.IS_GEO_BLOCKED);
        }

        // Replaces the built-in default waiting text with the localized one from resources.
        geoBlockedWaitingText = getResources().getString(R.string.geo_blocked_waiting_msg);

        // setupUI needs the restored timeline scale, so it runs after the restore block.
        setupUI(timelineScaleRatio, thumbnailMode);
    }

    /**
     * Keeps the screen on and shows the CGU screen instead of the player when required. It then
     * applies a locked orientation, treating any requested value other than LANDSCAPE as PORTRAIT.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        Log.d(LOG_TAG, "============= onActivityCreated  ===============");
        super.onActivityCreated(savedInstanceState);

        // without that, backlight goes to sleep after a few seconds.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Captured before the orientation request below, so it records the orientation the screen
        // was created in.
        mScreenOrientationOnCreate = getResources().getConfiguration().orientation;

        // When the CGU screen is needed, this fragment is removed in the same call. Otherwise an
        // earlier failed user registration is retried.
        if (mustLaunchCgu()) {
            showCguFragment(this.mScreenOrientation);
        } else {
            // Retry register user to remote
            repostToRemoteIfNecessary();
        }

        if ( this.mScreenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            getActivity().setRequestedOrientation( (this.mScreenOrientation  == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ?
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * A new wifi manager is made on every start because onStop stops the previous one. The UI
     * refresh loop is posted here and removed in onStop.
     */
    @Override
    public void onStart() {
        Log.d(LOG_TAG, "============= onStart  ===============");
        super.onStart();
        toggleSystemBarsVisibility(isLandscape());
        mVogoWifiManager = createWifiManager();
        mMainLoopHandler.post(mUiUpdateRunnable);
        PlayerService.setShouldNotStop();
    }




    /**
     * If the service already holds a player, it is bound at once and the configuration is
     * re-applied 500 ms later with a forced marker reload. The delayed task re-checks mPlayer
     * because a pause may unbind it first. Without a player, the service is started and polled.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(LOG_TAG, "============= onResume ============= ");
        isInForeground = true;
        NetworkState.shared().currentNetworkState.onUserInBackInTheApplication();

        // Refresh location updates
        mMainLoopHandler.post(mUpdateLocationRunnable);

        if (PlayerService.getPlayer() != null) {
            onConnectedToPlayer();
            // Refresh controls state once back in foreground
            mMainLoopHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPlayer == null) { return; }
                    updateConfiguration(mPlayer.core().getConfiguration(), true);
                }
            }, 500);
        } else {
            startAndWaitService();
        }

        // Opens the 2000 ms window in which getState reports mSavedState.
        mOnResumeLastCallTimestamp = System.currentTimeMillis();
        // Get last playerState and refresh screen if necessary
        if (mPlayer != null) {
            // mPlayer is non-null here only when onConnectedToPlayer ran earlier in this call, so
            // a start that still has to poll skips this refresh.
            updateVideoViews(mPlayer.core().isReceptionTimeout());
        }
    }

    /**
     * Applies the visibility and ConstraintSet changes that depend on mode and orientation. In
     * portrait video mode the thumbnail panel takes the full width at 16:9 height; in portrait
     * info mode it takes the constrained width and 160 px of height. Landscape keeps the layout's
     * own constraints. The header shows only when it is wanted and the thumbnail panel is visible.
     */
    private void updateConstraints() {

        if (mArrowForwardButton != null)
            mArrowForwardButton.setVisibility(isVideoMode() ? View.GONE:View.VISIBLE);
        if (mArrowBackButton != null)
            mArrowBackButton.setVisibility(isVideoMode() ? View.GONE:View.VISIBLE);

        mBottomLogoLinearLayout.setVisibility(mIsBottomLayoutVisible ? View.VISIBLE : View.GONE);
        boolean hasThumbnails = getCurrentThumbnailPanel().getVisibility() == View.VISIBLE;
        mHeaderPaneLayout.setVisibility(mIsHeaderLayoutVisible && hasThumbnails ? View.VISIBLE : View.GONE);

        ConstraintSet set = new ConstraintSet();
        set.clone(mParentLayout);

        // Posted so the close button has been measured. Its width becomes the logo strip's right
        // padding, which keeps the logos out from under the button.
        mCloseButton.post( () -> {

            View linearLayoutLogo = this.getView().findViewById(isLandscape() ? R.id.logo_linear_layout : R.id.top_logo_linear_layout);

            if (linearLayoutLogo == null) {
                return;
            }
            int paddingRight = mCloseButton.getWidth();
            linearLayoutLogo.setPadding(0, Utils.dpToPx(getContext(), 6), paddingRight, 0);
        });

        int containerId = getCurrentThumbnailPanel().getId();
        if (isVideoMode()) {
            if (!isLandscape()) {
                set.setDimensionRatio(containerId, "H, 16:9");
                set.constrainWidth(containerId, ConstraintLayout.LayoutParams.MATCH_PARENT);
            }
        } else {
            if (!isLandscape()) {
                set.constrainWidth(containerId, ConstraintSet.MATCH_CONSTRAINT);
                set.constrainHeight(containerId, 160);
            }
        }
        set.applyTo(mParentLayout);
    }

    /**
     * Set by a GeoBlocked event and kept across restores. While it is true, every non-empty
     * waiting message is replaced by geoBlockedWaitingText.
     */
    private boolean isGeoBlocked = false;
    /**
     * Default waiting text, replaced from resources in onViewCreated.
     */
    private String geoBlockedWaitingText = "Mise à jour de votre position GPS\nNous vérifions que vous êtes au stade\nVeuillez patienter ...";

    /**
     * Player state, or Stopped when no player or core is bound.
     */
    private Player.State currentState(){
        return (getPlayer() != null && getPlayer().core() != null) ? getPlayer().core().getState():Player.State.Stopped;
    }

    long lastLocationUpdateTime = 0;
    /**
     * Two minutes (120000 ms) between forwarded location fixes once playback has reached
     * Buffering. It is also the period of the location loop.
     */
    public static long locationUpdateInterval_ms = 1000 * 60 * 2;
    
    /**
     * Starts location updates and forwards each accepted fix to the core as GPS coordinates.
     * lastLocationUpdateTime is set one interval back so the first fix always passes the throttle.
     */
    public void updateLocation() {
        lastLocationUpdateTime = new Date().getTime() - locationUpdateInterval_ms;
        LocationService.startLocationUpdates(getActivity(), new LocationService.LocationCallbackWrapper() {
            @Override
            public void onGetLocation(Location location) {
                long now = new Date().getTime();
                // Before Buffering every fix is forwarded (delay 0); after that, a fix passes only
                // once two minutes have gone by. Example: the last fix was sent at 0 ms, the
                // player is rendering and a new fix comes at 60000 ms; 120000 > 60000, so it is
                // dropped.
                long delay = (currentState().ordinal() < Player.State.Buffering.ordinal()) ? 0 : locationUpdateInterval_ms ;
                if (delay > (now - lastLocationUpdateTime) ) return;

                // A null location is sent as latitude 0, longitude 0.
                double longitude = 0;
                double latitude = 0;

                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                }

                if (getPlayer() != null && getPlayer().core() != null) {
                    getPlayer().core().setGpsCoordinates(latitude, longitude);
                }
                // The time is recorded even when no player is bound, so the throttle still
                // advances.
                lastLocationUpdateTime = now;
            }
        }, Looper.getMainLooper());
    }

    /**
     * Leaves the PDF fragment, detaches from the player and stops location updates. The 100 ms UI
     * loop keeps running until onStop, but it does nothing while mPlayer is null.
     */
    @Override
    public void onPause() {
        Log.d(LOG_TAG, "============= onPause =============");
        isInForeground = false;

        if (bIsPdfFramentVisible) {
            getChildFragmentManager().popBackStack();
            bIsPdfFramentVisible = false;
        }

        if (mPlayer != null) {
            setBackgroundState();
        }
        mMainLoopHandler.removeCallbacks(mUpdateLocationRunnable);
        LocationService.stopLocationUpdates(getActivity());
        super.onPause();
    }





    /**
     * Bundle keys shared by onSaveInstanceState and onViewCreated.
     */
    private static class InstanceStateKeys {
        private static String CONTROLS_VISIBLE = "CONTROLS_VISIBLE";
        private static String PAYMENT_IN_PROGRESS_CHANNEL_ID = "PAYMENT_IN_PROGRESS_CHANNEL_ID";
        private static String TIMELINE_SCALE_RATIO = "TIMELINE_SCALE_RATIO";
        private static String SAVED_STATE = "SAVED_STATE";
        private static String IS_GEO_BLOCKED = "IS_GEO_BLOCKED";
    }

    /**
     * Stores control visibility, payment id, timeline zoom and the geo-block flag for the next
     * view creation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(InstanceStateKeys.CONTROLS_VISIBLE, (getCurrentThumbnailPanel().getVisibility() == View.VISIBLE));
        outState.putInt(InstanceStateKeys.PAYMENT_IN_PROGRESS_CHANNEL_ID, mPaymentInProgressChannelId);
        outState.putInt(InstanceStateKeys.TIMELINE_SCALE_RATIO, mTimeLineView.getmScaleRatio());
        outState.putBoolean(InstanceStateKeys.IS_GEO_BLOCKED, isGeoBlocked);
    }

    @Override
    public void onStop() {
        Log.d(LOG_TAG, "============= onStop  ===============");

        NetworkState.shared().currentNetworkState.onUserTapedOnHome();

        // Computed before anything is stopped. It reads the service's player because onPause has
        // already unbound mPlayer.
        boolean hasBackgroundService = hasBackgroundService();

        if (PlayerService.getPlayerService() != null) {
            if ((PlayerService.getPlayer() != null && PlayerService.getPlayer().core().getState().ordinal() <= Player.State.Listening.ordinal())
                    || !hasBackgroundService)
                PlayerService.stopAfterDelay(getContext());
            else
                PlayerService.getPlayerService().scheduleNotification();
        }

        mVogoWifiManager.stop();

        // Reset so the next start refreshes the sync label on its first tick.
        runnableCounter = 0;
        mMainLoopHandler.removeCallbacks(mUiUpdateRunnable);
        super.onStop();
    }

    /**
     * Reschedules itself every two minutes. It is posted in onResume and removed in onPause.
     */
    private Runnable mUpdateLocationRunnable = new Runnable() {
        @Override
        public void run() {
            updateLocation();
            mMainLoopHandler.postDelayed(this, locationUpdateInterval_ms);
        }
    };


    private int runnableCounter = 0;
    /**
     * Runs every 100 ms on the main thread while started. The timeline seekbar and markers refresh
     * on every tick; the sync label, statistics and RSSI only on every third. Trace: counter 0
     * updates and becomes 1, ticks 1 and 2 skip, tick 3 updates, resets to 0 and becomes 1. The
     * heavy updates therefore run every 300 ms.
     */
    private Runnable mUiUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null) {
                if (runnableCounter % 3 == 0) {
                    updateSyncLabel();
                    if (ConfigAppUi.m_bDisplayStatistics != 0)
                        updateStats();
                    ConfigAppUi.currentRSSI = mVogoWifiManager.getRSSI();
                    if( runnableCounter != 0  ) runnableCounter=0;
                }
                runnableCounter++;

                if (mTimeLineTouchHandler != null) {
                    mTimeLineTouchHandler.updateSeekbar();
                    refreshMarkers();
                }
            }
            // Reposted unconditionally, so the loop continues while unbound until onStop removes
            // it.
            mMainLoopHandler.postDelayed(this, 100);
        }
    };

    /**
     * Toggles marker mode only when marker visibility differs from the current mode. This avoids
     * reloading button drawables on every 100 ms tick.
     */
    private void refreshMarkers() {
        if (mPlayer != null && mMarkerManager != null) {
            boolean hasVisibleMarkers = mMarkerManager.hasVisibleMarkers();
            if (hasVisibleMarkers != mMarkerControlsEnabled) {
                toggleMarkerControls(hasVisibleMarkers);
            }
        }
    }

    /**
     * Swaps the seek-button icons between marker navigation and plain seek. The click handlers
     * read mMarkerControlsEnabled to pick the action.
     */
    private void toggleMarkerControls(boolean enabled) {
        mMarkerControlsEnabled = enabled;
        mSeekBackButton.setImageDrawable(adaptColor(ContextCompat.getDrawable(getContext(),
                enabled ? R.drawable.marker_previous : R.drawable.button_back)));
        mSeekForwardButton.setImageDrawable(adaptColor(ContextCompat.getDrawable(getContext(),
                enabled ? R.drawable.marker_next : R.drawable.button_next)));
    }

    /**
     * Reports mSavedState only while it is set and fewer than 2000 ms have passed since onResume.
     * Otherwise it reads the core, so a player must be bound at that point.
     */
    public Player.State getState() {
        // Shortly after resume, report the saved state if any
        if (mOnResumeLastCallTimestamp + 2000 > System.currentTimeMillis() && mSavedState != null) {
            return mSavedState;
        }
        return mPlayer.core().getState();
    }

    //----------------------------------------------------------------------------------------------
    // UI Setup
    //----------------------------------------------------------------------------------------------
    private void setupUI(int timeLineScaleRatio, ThumbnailMode thumbnailMode) {
        // Order matters. bindUI fills every view field the later steps use, updateThumbnailMode
        // needs those views and sets the list mode, and the listeners are attached last so they
        // capture the final views.
        Log.d(LOG_TAG, "setupUI");

        toggleSystemBarsVisibility(isLandscape());

        bindUI(timeLineScaleRatio);
        updateThumbnailMode(false);
        setupUIVisibility();
        if (isVogoscopeFlavor()) {
            mImageVogo = (ImageView) getView().findViewById(R.id.imageVogo);
            mImageVogo.setImageDrawable(null);
        }

        clearThumbnailViews();
        setupUIListeners();
        handleRegisterContextMenu();

    }


    /**
     * Derives layout flags from thumbnailMode. Info mode shows the bottom logos and header, and
     * picks InfosHorizontal in landscape or InfosVertical in portrait. Video mode shows the header
     * only if the player has a logo. With setCurrentPanel true, the old panel's visibility and
     * alpha move to the new one. It then restyles the waiting views, re-applies all constraints
     * and leaves full screen.
     */
    private void updateThumbnailMode(boolean setCurrentPanel) {
        boolean isVideoMode = isVideoMode();
        mIsBottomLayoutVisible  = !isVideoMode;
        mIsHeaderLayoutVisible = !isVideoMode || (mPlayer != null && !mPlayer.isLogoEmpty());

        if (!isVideoMode) {
            thumbnailMode = isLandscape() ? ThumbnailMode.InfosHorizontal : ThumbnailMode.InfosVertical;
        }
        setupThumbnailListMode(setCurrentPanel);
        setupWaitingViews();

        if (thumbnailMode == ThumbnailMode.Video) {
            mMainBackgroundView.setBackgroundColor(Color.BLACK);
        } else {
            // Rebind background
            mMainBackgroundView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background));
            // In info mode the waiting box is sized to three quarters of the fragment width after
            // the next layout pass. The listener removes itself, so this runs once; for example, a
            // 1080 px fragment gives 810 px.
            final ViewTreeObserver observer = mWaitingMessageContainerView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mWaitingMessageContainerView.getLayoutParams().width = getView().getWidth() * 3/4;

                    if (observer.isAlive()) {
                        observer.removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }

        mIsFullScreen = false;

        updateConstraints();
        updateCloseButtonConstraint();
        updateWaitingContainerConstraints();
    }

    /**
     * Looks up every view once per view creation, and most later code assumes these fields are
     * set. The scroll panels, arrow views and horizontal layout are null-checked where they are
     * used.
     */
    private void bindUI(int timeLineScaleRatio) {

        // Get main views
        mDebugTextView = (TextView) getView().findViewById(R.id.debugTextView);
        mProgressBar = (ProgressBar) getView().findViewById(R.id.progressBar);
        // Tints the loading spinner with the secondary color. The waiting spinner below is always
        // white.
        mProgressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(getSecondaryColor(), PorterDuff.Mode.SRC_IN));
        mWaitingMessageContainerView = getView().findViewById(R.id.waitingMessageContainerView);
        mWaitingMessageTextView = (TextView) getView().findViewById(R.id.waitingMessageTextView);
        mWaitingBackground = (GradientDrawable) mWaitingMessageContainerView.getBackground();
        mWaitingMessageProgressBar = (ProgressBar) getView().findViewById(R.id.waitingMessageProgressBar);

        mWaitingMessageProgressBar.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);

        mRequestTextView = (TextView) getView().findViewById(R.id.requestTextView);
        mRequestTextView.setVisibility(View.GONE);

        mButtonsToggleScroll = (ImageButton) getView().findViewById(R.id.arrowDownImageButton);
        mArrowDownView = getView().findViewById(R.id.arrowDownView);

        mSyncLabelContainer = (ViewGroup) getView().findViewById(R.id.syncLabelContainer);
        mSyncLabel = (TextView) getView().findViewById(R.id.syncLabel);
        mSyncLabelComplement = (TextView) getView().findViewById(R.id.syncLabelComplement);
        mControlSyncLabel = (TextView) getView().findViewById(R.id.controlSyncLabel);

        mDocumentImage = (ImageView) getView().findViewById(R.id.documentImage);
        mDocumentImage.setVisibility(View.INVISIBLE);
        mDocumentLayout = (FrameLayout) getView().findViewById(R.id.documentLayout);
        mDocumentLayout.setBackgroundColor(Color.BLACK);
        mDocumentLayout.setVisibility(View.INVISIBLE);

        mMainTextureView = (MainTextureView) getView().findViewById(R.id.mainTextureView);

        // Manage background view
        mMainBackgroundView = getView().findViewById(R.id.mainBackgroundView);


        mTimeLineView = (TimeLineView) getView().findViewById(R.id.timeLineView);
        mArrowBackButton = (ImageButton) getView().findViewById(R.id.arrowBackButton);
        mArrowForwardButton = (ImageButton) getView().findViewById(R.id.arrowForwardButton);
        mMarkerButton = (ImageButton) getView().findViewById(R.id.markerButton);
        mHeaderPaneLayout = (RelativeLayout) getView().findViewById(R.id.headerPaneLayout);
        mBottomLogoLinearLayout = (View) getView().findViewById(R.id.bottom_logo_linearLayout);

        // Restores the timeline zoom saved in onSaveInstanceState, or 1 on a fresh start.
        mTimeLineView.setmScaleRatio(timeLineScaleRatio);
        mTimeLineView.setOnTimeLineViewChangeListener(this);


        mControlLayout = (TouchListeningConstraintLayout) getView().findViewById(R.id.controlLayout);
        mSeekBackButton = (ImageButton) getView().findViewById(R.id.seekBackButton);
        mSeekForwardButton = (ImageButton) getView().findViewById(R.id.seekForwardButton);
        mPlayButton = (ImageButton) getView().findViewById(R.id.playButton);
        mRecordButton = (ImageButton) getView().findViewById(R.id.recordButton);
        mSlowMotionButton = (ImageButton) getView().findViewById(R.id.slowMotionButton);
        mFullScreenButton = (ImageButton) getView().findViewById(R.id.fullScreenButton);
        mCloseButton = (ImageButton) getView().findViewById(R.id.closeButton);
        mMarkerButton = (ImageButton) getView().findViewById(R.id.markerButton);

        mSeekbarLayout = (ConstraintLayout) getView().findViewById(R.id.seekbarLayout);

        mParentLayout = (ConstraintLayout) getView().findViewById(R.id.parentLayout);

        mThumbnailVerticalScrollView = (TouchListeningScrollView) getView().findViewById(R.id.thumbnailVerticalScrollView);
        mThumbnailHorizontalScrollView = (TouchListeningHorizontalScrollView) getView().findViewById(R.id.thumbnailHorizontalScrollView);
        mThumbnailVerticalLayout = (LinearLayout) getView().findViewById(R.id.thumbnailVerticalLayout);
        mThumbnailHorizontalLayout = (LinearLayout) getView().findViewById(R.id.thumbnailHorizontalLayout);
        mControlButtonsBar = (LinearLayoutCompat) getView().findViewById(R.id.controlButtonsBar);
    }

    /**
     * Sets the initial hidden state before any player event. Controls, the marker and record
     * buttons, the scroll toggle and both panels start hidden. The close button follows header
     * visibility and standalone mode, and the full-screen button appears only with a free
     * orientation. The MarkerManager is created here, before bindToPlayer hands it to the
     * timeline.
     */
    private void setupUIVisibility() {

        int hiddenFrameType = (mIsHeaderLayoutVisible && !mIsStandalone) ? View.VISIBLE : View.INVISIBLE;

        mControlLayout.setVisibility(View.GONE);
        mMarkerButton.setVisibility(View.GONE);

        mCloseButton.setVisibility(hiddenFrameType);
        mRecordButton.setVisibility(View.GONE);
        mButtonsToggleScroll.setVisibility(View.GONE);
        mFullScreenButton.setVisibility(mScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED  ?
                View.VISIBLE : View.GONE);

        mMarkerManager = new MarkerManager(getContext(), (MarkerManager.OnClickListener)this );
        toggleMarkerControls(false);


        mCloseBackground = (GradientDrawable) mCloseButton.getBackground();

        mButtonsToggleScroll.setImageDrawable(adaptColor(ResourcesCompat.getDrawable(getResources(),isArrowUp ? R.drawable.arrow_down: R.drawable.arrow_up, null)));

        mThumbnailVerticalScrollView.setVisibility(View.INVISIBLE);
        if (mThumbnailHorizontalScrollView != null) {
            mThumbnailHorizontalScrollView.setVisibility(View.INVISIBLE);
        }
        mThumbnailVerticalLayout.setVisibility(View.INVISIBLE);
        if (mThumbnailHorizontalLayout != null) {
            mThumbnailHorizontalLayout.setVisibility(View.INVISIBLE);
        }
        if(mArrowDownView!=null)
            mArrowDownView.setVisibility(View.INVISIBLE);
    }

    /**
     * Wires every button and touch path. The horizontal scroll arrows are wired only when the view
     * is created in portrait.
     */
    private void setupUIListeners() {
        Boolean isPortrait =  (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);

        // =========================== SYNCHRO ============================================
        View.OnClickListener syncToLiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayer.core().backToLive();
            }
        };
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MainPlayerFragment.this.getActivity() != null) {
                    MainPlayerFragment.this.getActivity().onBackPressed();
                }
            }
        });

        // Both sync labels return the player to live through the same listener.
        mSyncLabelContainer.setOnClickListener(syncToLiveListener);
        mControlSyncLabel.setOnClickListener(syncToLiveListener);

        // =========================== Controls ============================================

        mSeekBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSeekBackClick();
            }
        });

        mSeekForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSeekForwardClick();
            }
        });

        mPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer != null) {
                    // Play toggles between paused (speed 0) and normal speed (100).
                    int speed = mPlayer.core().getSpeed();
                    mPlayer.core().setSpeed(speed == 0 ? 100 : 0);
                }
            }
        });

        mSlowMotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer != null) {
                    int speed = mPlayer.core().getSpeed();
                    // Slow motion goes back to 100 from a slow speed, and otherwise to 40.
                    // Examples: from 0 or from 100 it goes to 40; from 40 it goes back to 100.
                    mPlayer.core().setSpeed(speed != 100 && speed != 0 ? 100 : 40);
                }
            }
        });

        mButtonsToggleScroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Scrolls the vertical panel fully up or down. The icon for the opposite direction
                // is then shown, before the flag flips.
                onArrowClick(isArrowUp, false);

                mButtonsToggleScroll.setImageDrawable(adaptColor(
                        ResourcesCompat.getDrawable(getResources(),isArrowUp ? R.drawable.arrow_down: R.drawable.arrow_up, null),
                        getPrimaryColor()));

                isArrowUp = !isArrowUp;
                delayAutoHideControls();

            }
        });

        // In portrait, wire the horizontal scroll arrows
        if (isPortrait) {

            mArrowBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onArrowClick(true, true);
                }
            });

            mArrowForwardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onArrowClick(false, true);
                }
            });
        }

        mFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forceToggleOrientation();
            }
        });

        mRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordButtonDidClick();
            }
        });

        mMarkerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer != null) {
                    // Asks the core to add a marker, then reloads all markers into the manager
                    // that the timeline also uses.
                    mPlayer.core().nativeAddMarkerSimple();
                    mMarkerManager.setMarkers(mPlayer.core().getMarkers());
                }
            }
        });

        // Shared by the control layout and both scroll panels. A touch down brings back faded
        // controls and holds auto-hide. A down outside the button bar, timeline, thumbnail panel
        // and control sync label also counts toward the debug gesture. Up or cancel restarts the 5
        // s auto-hide.
        ViewGroupTouchListener touchListener = new ViewGroupTouchListener() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mControlLayout.getAlpha() != 1f) {
                            showControlsWithAutoHide();
                        }
                        cancelAutoHideControls();
                        if (!isInside(mControlButtonsBar, event) &&
                                !isInside(mTimeLineView, event) &&
                                !isInside(getCurrentThumbnailPanel(), event) &&
                                !isInside(mControlSyncLabel, event)) {
                            onDebugTrickClick();
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        delayAutoHideControls();
                        break;
                }
            }
        };

        mControlLayout.setTouchListener(touchListener);
        if (mThumbnailVerticalScrollView != null) {
            mThumbnailVerticalScrollView.setTouchListener(touchListener);
        }
        if (mThumbnailHorizontalScrollView != null) {
            mThumbnailHorizontalScrollView.setTouchListener(touchListener);
        }

        // Debug Trick

        View.OnTouchListener trickTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("debug", "TrickTouchListener");

                int action = event.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        onDebugTrickClick();
                        break;
                }

                // Not consuming the touch lets the view's other handling still run.
                return false;
            }
        };

        View.OnClickListener trickClickineListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDebugTrickClick();
            }
        };

        getView().findViewById(R.id.imageVogo).setOnClickListener(trickClickineListener);
        getView().findViewById(R.id.mainLogo).setOnClickListener(trickClickineListener);
        mWaitingMessageContainerView.setOnTouchListener(trickTouchListener);
        mDebugTextView.setOnTouchListener(trickTouchListener);



    }

    /**
     * Sums getLeft up the parent chain until the parent is the root view. For example, a view at
     * 10 inside a parent at 100 gives 110. isInside compares the result with raw screen
     * coordinates.
     */
    private int getRelativeLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }

    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * Inclusive bounds test of the event's raw point against the view's rectangle.
     */
    private boolean isInside(View view, MotionEvent event) {
        int left = getRelativeLeft(view);
        int top = getRelativeTop(view);
        return left <= event.getRawX() && event.getRawX() <= left + view.getWidth() &&
                top <= event.getRawY() && event.getRawY() <= top + view.getHeight();
    }

    /**
     * Applies the theme colors. In landscape the round button backgrounds take the secondary color
     * and the icons the primary one; in portrait it is the reverse. The toggle and arrow tints
     * read the bound player's color, so a player must be bound. It ends by restyling the waiting
     * views, thumbnails and the timeline match segment.
     */
    public void setupUIColors() {
        Log.d(LOG_TAG, "setupUIColors");

        // Apply opacity
        mPlayButton.getBackground().setAlpha(200);
        mRecordButton.getBackground().setAlpha(200);
        mSlowMotionButton.getBackground().setAlpha(200);
        mSeekBackButton.getBackground().setAlpha(200);
        mSeekForwardButton.getBackground().setAlpha(200);
        mMarkerButton.getBackground().setAlpha(200);

        // isVogoscopeFlavor always returns false, so these choices depend on orientation alone.
        int colorInControls = (isLandscape() && !isVogoscopeFlavor()) ? getSecondaryColor() : getPrimaryColor();
        int colorInTexture = (isLandscape() && !isVogoscopeFlavor()) ? getPrimaryColor() : getSecondaryColor();

        // Change background color for touch
        mPlayButton.setBackground(makeSelector(getResources().getColor(R.color.darker_gray), colorInControls));
        mSlowMotionButton.setBackground(makeSelector(getResources().getColor(R.color.darker_gray), colorInControls));
        mSeekBackButton.setBackground(makeSelector(getResources().getColor(R.color.darker_gray), colorInControls));
        mSeekForwardButton.setBackground(makeSelector(getResources().getColor(R.color.darker_gray), colorInControls));
        mMarkerButton.setBackground(makeSelector(getResources().getColor(R.color.darker_gray), colorInControls));
        mRecordButton.setBackground(makeSelector(getResources().getColor(R.color.darker_gray), colorInControls));

        mPlayButton.setImageDrawable(adaptColor(mPlayButton.getDrawable(), colorInTexture));

        mSlowMotionButton.setImageDrawable(adaptColor(mSlowMotionButton.getDrawable(), colorInTexture));

        mSeekBackButton.setImageDrawable(adaptColor(mSeekBackButton.getDrawable(), colorInTexture));

        mSeekForwardButton.setImageDrawable(adaptColor(mSeekForwardButton.getDrawable(), colorInTexture));

        mMarkerButton.setImageDrawable(adaptColor(mMarkerButton.getDrawable(), colorInTexture));

        mMainTextureView.invalidate();

        mSeekBackButton.setColorFilter(new PorterDuffColorFilter(colorInTexture, PorterDuff.Mode.SRC_IN));
        mSeekForwardButton.setColorFilter(new PorterDuffColorFilter(colorInTexture, PorterDuff.Mode.SRC_IN));
        mPlayButton.setColorFilter(new PorterDuffColorFilter(colorInTexture, PorterDuff.Mode.SRC_IN));
        mSlowMotionButton.setColorFilter(new PorterDuffColorFilter(colorInTexture, PorterDuff.Mode.SRC_IN));


        if(mButtonsToggleScroll != null){
            Drawable wrappedDrawable =  mButtonsToggleScroll.getDrawable();
            DrawableCompat.setTint(wrappedDrawable, getPlayer().getPrimaryColor());
        }
        if(mArrowBackButton != null)
            mArrowBackButton.setColorFilter(new PorterDuffColorFilter(getPlayer().getPrimaryColor(), PorterDuff.Mode.SRC_IN));
        if(mArrowForwardButton != null)
            mArrowForwardButton.setColorFilter(new PorterDuffColorFilter(getPlayer().getPrimaryColor(), PorterDuff.Mode.SRC_IN));

        // Info mode paints the vertical layout in the primary color and video mode paints it
        // black. The arrow strip follows the secondary color or black, and the header always takes
        // the primary color.
        int backgroundColor =   (!isVideoMode() && !isVogoscopeFlavor()) ? getPrimaryColor() : Color.BLACK;
        int bgArrow =  (!isVideoMode() && !isVogoscopeFlavor()) ?  getSecondaryColor():  Color.BLACK;
        int headerPanelColor = !isVogoscopeFlavor() ? getPrimaryColor() : Color.BLACK;

        mThumbnailVerticalLayout.setBackgroundColor(backgroundColor);
        if (isVideoMode()) {
            mThumbnailVerticalScrollView.setBackgroundColor(backgroundColor);
        }

        if (mArrowDownView != null) {
            mArrowDownView.setBackgroundColor(bgArrow);
        }

        mCloseButton.setImageDrawable(adaptColor(mCloseButton.getDrawable(), getSecondaryColor()));

        if (mIsHeaderLayoutVisible)
            getView().findViewById(R.id.headerPaneLayout).setBackgroundColor(headerPanelColor);


        setupWaitingViews();
        updateThumbnailColors();

        if (mTimeLineView != null) {
            mTimeLineView.setmMatchSegmentColor( getPrimaryColor());
        }
    }

    /**
     * Loads a fresh background drawable on each call and styles it. Video mode uses the dark box
     * with a spinner and white text. Info mode uses a vignette with a 10 px primary stroke,
     * primary text and no spinner. The close button background follows the same mode.
     */
    private void setupWaitingViews() {
        boolean isVideoMode = isVideoMode();
        mWaitingBackground = (GradientDrawable) getResources().getDrawable( isVideoMode ? R.drawable.waiting_message_background : R.drawable.waiting_message_background_vignette) ;
        mWaitingMessageContainerView.setBackground(mWaitingBackground);

        mWaitingBackground.setColor(isVideoMode ? getResources().getColor(R.color.waiting_bg): getSecondaryColor());
        mWaitingBackground.setStroke(isVideoMode ? 0 : 10, getPrimaryColor());
        mWaitingMessageProgressBar.setVisibility(isVideoMode ? View.VISIBLE : View.GONE);
        mWaitingMessageTextView.setTextColor(isVideoMode ? getResources().getColor(R.color.white) : getPrimaryColor());

        if ( mCloseBackground != null) {
            mCloseBackground.setColor(isVideoMode ? getResources().getColor(R.color.waiting_bg) : Color.BLACK);
            mCloseBackground.setStroke(!isVideoMode ? 4: 0, isVogoscopeFlavor() ? getSecondaryColor():Color.BLACK);
        }
    }

    // creates a new selector.
    public static StateListDrawable makeSelector(int pressedColor, int inactiveColor) {

        // The pressed state is added first because StateListDrawable uses the first entry whose
        // states match, and the empty state set matches every state.
        StateListDrawable res = new StateListDrawable();
        OvalShape ovalShape = new OvalShape();



        ShapeDrawable stateDrawableActive = new ShapeDrawable(ovalShape);//Shown when button is pressed
        ShapeDrawable stateDrawableInactive = new ShapeDrawable(ovalShape);//Shown otherwise
        stateDrawableInactive.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN);
        stateDrawableActive.setColorFilter(pressedColor, PorterDuff.Mode.SRC_IN);
        res.addState(new int[]{android.R.attr.state_pressed}, stateDrawableActive);
        res.addState(new int[]{}, stateDrawableInactive);

        return res;
    }

    /**
     * Tap counter and time of the last tap for the hidden statistics gesture.
     */
    private int m_iNbDebugTrick = 0;
    private long m_LastDebugTrickTime = 0;

    /**
     * Ten taps, each less than 350 ms after the previous one, toggle statistics between 0 and 1
     * and register or drop the context menu. A gap over 350 ms resets the count, so that tap
     * counts as the first.
     */
    private void onDebugTrickClick() {
        mMainLoopHandler.post(new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - m_LastDebugTrickTime > 350) {
                    m_iNbDebugTrick = 0;
                }
                m_iNbDebugTrick++;
                if (m_iNbDebugTrick >= 10) {
                    ConfigAppUi.m_bDisplayStatistics = (ConfigAppUi.m_bDisplayStatistics + 1) % 2;
                    updateStats();
                    handleRegisterContextMenu();
                    m_iNbDebugTrick = 0;
                }

                m_LastDebugTrickTime = System.currentTimeMillis();
            }
        });
    }

    /**
     * The context menu on the statistics text exists only while statistics are shown.
     */
    private void handleRegisterContextMenu() {
        if (ConfigAppUi.m_bDisplayStatistics == 0)
            unregisterForContextMenu(mDebugTextView);
        else
            registerForContextMenu(mDebugTextView);
    }

    /**
     * Whether the main rendering is waiting. updateLoadingViews shows the spinner from it unless a
     * seek offset is on screen.
     */
    boolean mIsLoaderVisible = false;

    private void toggleLoader(boolean isVisible) {
        mIsLoaderVisible = isVisible;
        updateLoadingViews();
    }

    /**
     * Shows or hides the overlay on reception timeout. On timeout the panel, arrows, bottom logos
     * and controls hide and the spinner goes away. isStopped is true unless the state is past
     * Buffering, there is no timeout and replay is allowed. The scroll toggle needs video mode, a
     * scrollable panel and a state that is not stopped. A player must be bound.
     */
    public void updateVideoViews(boolean isTimeout) {

        if (isTimeout) {
            mProgressBar.setVisibility(View.GONE);
        }

        mMainTextureView.invalidate();
        boolean isStopped =  !(getPlayer().core().getState().ordinal() > Player.State.Buffering.ordinal() && !isTimeout && getPlayer().core().canReplay());
        mHeaderPaneLayout.setVisibility((mIsHeaderLayoutVisible) ? View.VISIBLE: View.GONE);
        getCurrentThumbnailPanel().setVisibility(isTimeout ? View.INVISIBLE: View.VISIBLE);
        if (mArrowDownView != null)
            mArrowDownView.setVisibility(isTimeout ? View.INVISIBLE : View.VISIBLE);
        mBottomLogoLinearLayout.setVisibility((mIsBottomLayoutVisible && !isTimeout) ? View.VISIBLE : View.GONE);
        mControlLayout.setVisibility(!isTimeout ? View.VISIBLE : View.INVISIBLE);
        if (mArrowForwardButton != null)
            mArrowForwardButton.setVisibility((!isTimeout && !isVideoMode()) ? View.VISIBLE : View.GONE);
        if (mArrowBackButton != null)
            mArrowBackButton.setVisibility((!isTimeout && !isVideoMode()) ? View.VISIBLE : View.GONE);

        if (mButtonsToggleScroll != null)
            mButtonsToggleScroll.setVisibility(isVideoMode() && isScrollViewScrollable() && !isStopped ? View.VISIBLE : View.GONE);
    }

    /**
     * Formats a signed offset: under a minute as seconds with an s suffix, under an hour as m:ss,
     * otherwise as h:mm:ss. Examples: 45000 gives +45s, -90000 gives -1:30, 3723000 gives
     * +1:02:03, and 0 gives +0s.
     */
    private String deltaMsToString(long deltatime) {
        boolean positive = (deltatime >= 0);
        deltatime = Math.abs(deltatime);
        String stringDelta;
        int totalSeconds = (int) (deltatime / 1000);
        int deltaSeconds = totalSeconds % 60;
        int deltaMinutes = totalSeconds / 60 % 60;
        int deltaHours = totalSeconds / 3600;
        if (deltatime < (1000 * 60)) {
            stringDelta = String.format("%d", deltaSeconds);
        } else {
            if (deltatime < (1000 * 60 * 60)) {
                stringDelta = String.format("%d:%02d", deltaMinutes, deltaSeconds);
            } else {
                stringDelta = String.format("%d:%02d:%02d", deltaHours, deltaMinutes, deltaSeconds);
            }
        }
        return (positive ? "+" : "-") + stringDelta + (deltatime < (1000 * 60) ? "s" : "");
    }

    /**
     * While a seek request is pending and the user scrolls, the offset from the scroll start
     * replaces the spinner. For example, a request for 75000 ms with the scroll started at 60000
     * ms shows +15s.
     */
    private void updateLoadingViews() {
        if (mLastRequestedPosition != 0 && isScrolling()) {
            long delta = mLastRequestedPosition - getStartScrollPosition();
            mRequestTextView.setVisibility(View.VISIBLE);
            mRequestTextView.setText(deltaMsToString(delta));
            mProgressBar.setVisibility(View.GONE);
        } else {
            mRequestTextView.setVisibility(View.GONE);
            mProgressBar.setVisibility(mIsLoaderVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Landscape hides the navigation bar in sticky immersive mode; portrait makes it translucent.
     */
    private void toggleSystemBarsVisibility(boolean isLandscape) {
        // Fullscreen
        View decorView = requireActivity().getWindow().getDecorView();
        if (isLandscape) {
            // Hide the navigation bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            // Restore the decor view.
            decorView.setVisibility(View.VISIBLE);
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Portrait info mode uses the horizontal panel; every other case uses the vertical one.
     */
    private void setupThumbnailListMode(boolean updateCurrentThumbnailPanel) {

        ThumbnailListMode newMode = (isLandscape() || isVideoMode()) ? ThumbnailListMode.VERTICAL : ThumbnailListMode.HORIZONTAL;
        if (updateCurrentThumbnailPanel) {
            // Should do nothing if same mode
            //
            setCurrentThumbnailPanel(newMode);
        }

        mThumbnailListMode = newMode;
    }

    /**
     * Rebuilds the thumbnails when the channel ids differ in count or order from the current
     * views, or when forced. Each channel gets a ThumbnailView with its loading state, click
     * handler and size. In portrait video mode they are grouped two per horizontal row. Surfaces
     * are then bound and the current channel is highlighted. A player must be bound.
     */
    private void updateThumbnails(boolean forceUpdate) {

        List<? extends Channel> channels = getPlayer().core().getChannels();

        // Check if update is necessary
        //
        boolean updateNeeded = channels.size() != mThumbnailViews.size();
        if (channels.size() == mThumbnailViews.size()) {
            for (int i = 0 ; i < channels.size() ; i++) {
                if (channels.get(i).getId() != mThumbnailViews.get(i).getChannel().getId()) {
                    updateNeeded = true;
                    break;
                }
            }
        }

        if (updateNeeded == false && forceUpdate == false)
            return;

        // Remove existing thumbnails
        //
        clearThumbnailViews();

        // Nothing to show if no channel
        if (channels.size() == 0)
            return;

        LinearLayout layout = getCurrentThumbnailLinearLayout();
        // Recreate thumbnails, for new channel list
        //
        LinearLayout secondLayout = new LinearLayout(getContext());

        secondLayout.setLayoutParams(new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        secondLayout.setOrientation(LinearLayout.VERTICAL);

        layout.setGravity(Gravity.CENTER);

        for (int i = 0 ; i < channels.size() ; i++) {

            final Channel c = channels.get(i);

            // A thumbnail shows loading while its channel's purchase is pending, or while a
            // purchased channel is not yet buffered.
            boolean isNotPurchased  = (c.getStatus() == Channel.Status.NotPurchased);
            boolean isPaymentInProgressChannel = isNotPurchased && c.getId() == mPaymentInProgressChannelId;
            boolean isLoading = isPaymentInProgressChannel || (!isNotPurchased && !c.isBuffered());
            ThumbnailView v = new ThumbnailView(getContext(), thumbnailMode, getPrimaryColor(), getSecondaryColor());
            v.setChannel(c);
            v.setLoading(isLoading);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onThumbnailClicked(v);
                }
            });

            // Check if just purchased
            if ((c.getId() == mPaymentInProgressChannelId) && c.isBuffered()) {
                // A pending purchase whose channel is now buffered ends the payment, and playback
                // switches to that channel.
                mPaymentInProgressChannelId = -1;
                getPlayer().core().setCurrentChannel(c);
            }

            mThumbnailViews.add(v);

            // configure LinearLayout depending on others channels than main on wide than tall
            layout.setOrientation(isVideoMode() || isLandscape()? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

            // Update layout for new size
            int width = 0;
            int height = 0;
            // Video sizes: portrait takes half the main texture width, landscape the smaller of
            // 220 dp and a quarter of the screen width, and the height follows 16:9. Example: a
            // 1080 px texture gives 540 x 303, since 540 / 1.777… = 303.75 is truncated. Info mode
            // uses 160 x 160 px, narrowed to 83 dp in the vertical list.
            if (isVideoMode()) {
                float thumbWidth = !isLandscape() ?
                        (float) (mMainTextureView.getWidth() / 2.) :
                        Math.min(Utils.dpToPx(getContext(), 110 * 2), getResources().getDisplayMetrics().widthPixels / 4);
                width = (int) thumbWidth;
                height = (int) (thumbWidth / THUMBNAIL_RATIO);
            } else {
                width = 160;
                height = 160;
                switch (mThumbnailListMode) {
                    case HORIZONTAL:
                        Log.d("HORIZONTAL", "HORIZONTAL");
                        break;

                    default:
                        Log.d("VERTICAL", "VERTICAL");
                        width = Utils.dpToPx(getContext(), 83);
                        break;
                }


            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width,
                    height
            );
            // Video thumbnails have no margin. Portrait vertical info cells keep 20 px on the
            // right for the panning indicator, and other info cells get 3 px on every side.
            if (isVideoMode() ) {
                params.setMargins(0, 0, 0, 0);
            } else if (!isLandscape() && thumbnailMode == ThumbnailMode.InfosVertical  ){
                // Allow space for panning  indicator
                params.setMargins(1, 1, 20, 1);
            } else {
                params.setMargins(3, 3, 3, 3);
            }
            v.setLayoutParams(params);

            // Portrait video rows: an even index opens a new row and an odd index closes it. With
            // 5 channels the rows hold 0-1, 2-3 and 4; the last row is added alone when the even
            // index is the last one. getChannels() is a map keyed by id, so its size equals the
            // list size when the ids are distinct.
            if (!isLandscape() && isVideoMode()) {

                if (i %2 == 0 ) {
                    secondLayout = new LinearLayout(getContext());
                    secondLayout.setLayoutParams(new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                    secondLayout.setOrientation(LinearLayout.HORIZONTAL);
                    secondLayout.addView(v);
                    if (i == getChannels().size() - 1) {
                        layout.addView(secondLayout);
                    }
                } else {

                    secondLayout.addView(v);
                    layout.addView(secondLayout);

                }
            }else layout.addView(v);
        }

        layout.setVisibility(View.VISIBLE);

        // After layout, the scroll toggle appears only if the content overflows. Otherwise video
        // mode removes it, while info mode keeps its space as invisible.
        final ViewTreeObserver observer = layout.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                mButtonsToggleScroll.setVisibility(isScrollViewScrollable() ? View.VISIBLE : isVideoMode() ? View.GONE : View.INVISIBLE);

                if (observer.isAlive()) {
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });

        bindThumbnailSurfaces();
        final FrameLayout thumbnailPanel = getCurrentThumbnailPanel();
        if (thumbnailPanel.getVisibility() == View.INVISIBLE) {

            // Lay the panel out while transparent, then hide it again if it is still transparent
            thumbnailPanel.setAlpha(0);
            thumbnailPanel.setVisibility(View.VISIBLE);

            // After 100 ms the panel is hidden again, unless a fade has raised its alpha in the
            // meantime.
            mMainLoopHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (thumbnailPanel.getAlpha() == 0)
                        thumbnailPanel.setVisibility(View.INVISIBLE);
                }
            }, 100);
        }

        updateSelectedThumbnail();
    }

    /**
     * Unbinds surfaces before removing the views, so the core stops drawing into them. Each view
     * is removed from whatever parent holds it, which also covers the portrait row layouts.
     */
    private void clearThumbnailViews() {
        unbindThumbnailSurfaces();
        mThumbnailVerticalLayout.setVisibility(View.INVISIBLE);
        for (ThumbnailView c: mThumbnailViews) {
            ViewParent p = c.getParent();
            if (p instanceof ViewGroup) {
                ((ViewGroup) p).removeView(c);
            }
        }
        mThumbnailViews.clear();
    }

    /**
     * Binds only in video mode. Each thumbnail with rendering enabled and a channel gets its
     * texture view as the surface for that channel's id.
     */
    protected void bindThumbnailSurfaces() {
        if (getPlayer() == null)
            return;

        if (isVideoMode()) {
            for (ThumbnailView t : mThumbnailViews) {
                Channel c = t.getChannel();
                if (t.isRenderingEnabled() && c != null) {
                    getPlayer().core().setSurface(t.getTextureView(), c.getId());
                }
            }
        }
    }

    /**
     * Removes each enabled thumbnail's surface and marks its rendering as not created, so
     * onRenderingCreatedWithId waits for fresh RenderingCreated events.
     */
    protected void unbindThumbnailSurfaces() {

        if (getPlayer() == null)
            return;

        for (ThumbnailView t: mThumbnailViews) {
            Channel c = t.getChannel();
            if (t.isRenderingEnabled() && c != null) {
                getPlayer().core().removeSurface(c.getId());
                t.setRenderingCreated(false);
            }
        }
    }

    /**
     * The target speed is the player's current speed when playing and 0 otherwise. The first
     * thumbnail whose current target differs triggers a single setSpeedTargets call, and the loop
     * stops; if all match, nothing is sent. The touch handler's rendering type follows the same
     * flag.
     */
    private void setThumbnailsPlaying(boolean newValue) {

        if (getPlayer() == null) return;

        int speed = 0;
        if (newValue) {
            speed = getPlayer().core().getSpeed();
        }
        for (ThumbnailView t: mThumbnailViews) {
            Channel c = t.getChannel();
            int channelId = c.getId();
            int currentValue = getPlayer().core().getSpeedTargets(2, channelId, channelId);

            if (currentValue != speed) {
                Log.d(LOG_TAG, "setThumbnailsPlaying: " + Integer.toString(speed));
                getPlayer().core().setSpeedTargets(speed, 2);
                break;
            }
        }

        mMainTextureView.mPlayerTouchHandler.setRenderingType(newValue ? 0xff : 0x01);
    }

    /**
     * Skipped until a current channel exists.
     */
    private void updateThumbnailColors() {
        if (getPlayer().core().getCurrentChannel() == null)
            return;

        for (ThumbnailView v: mThumbnailViews) {

            v.setColors(getPrimaryColor(), getSecondaryColor());
            v.setThumbnailColors();
        }
    }

    /**
     * Highlights the thumbnail whose channel id equals the current channel's. Does nothing without
     * a current channel.
     */
    private void updateSelectedThumbnail() {
        Channel selectedChannel = getPlayer().core().getCurrentChannel();
        if (selectedChannel == null)
            return;
        for (ThumbnailView v: mThumbnailViews) {
            Channel c = v.getChannel();
            v.setSelected(c != null && c.getId() == selectedChannel.getId());
        }
    }

    /**
     * A tap on the current channel resets the zoom, and a tap on another purchased channel
     * switches to it. A tap on an unpurchased channel keeps the controls up, marks the payment as
     * in progress, shows loading and opens the in-app popup, which reports back through
     * reloadChannelCell.
     */
    private void onThumbnailClicked(ThumbnailView v) {
        final Channel c = v.getChannel();
        if (c == null || getPlayer() == null) {
            return;
        }
        Channel current = getPlayer().core().getCurrentChannel();
        if (current != null && current.getId() == c.getId()) {
            mMainTextureView.resetZoom();
        } else {
            if (c.getStatus() != Channel.Status.NotPurchased) {
                getPlayer().core().setCurrentChannel(c);
            } else {
                showControlsWithAutoHide();
                mPaymentInProgressChannelId = c.getId();
                v.setLoading(true);
                getPlayer().core().showInAppPopup(getActivity(), c, this);
            }
        }
    }

    /**
     * Linear search by channel id; returns null when no thumbnail matches.
     */
    private ThumbnailView getThumbnailView(Channel c) {
        for (ThumbnailView t: mThumbnailViews) {
            Channel c2 = t.getChannel();
            if (c2 != null && c2.getId() == c.getId()) {
                return t;
            }
        }
        return null;
    }

    //--------------------------------------------------------------------------------------------
    // Payment
    //--------------------------------------------------------------------------------------------
    @Override
    public void reloadChannelCell(Channel c) {
        // Called back after the purchase popup. The cell stops loading and the payment mark
        // clears, which lets auto-hide run again.
        ThumbnailView t = getThumbnailView(c);
        if (t != null) {
            t.setLoading(false);
        }
        mPaymentInProgressChannelId = -1;
    }

    @Override
    public String titleForInAppPopup(Channel channel) {
        return getResources().getString(R.string.title_in_app, channel.getTitle());
    }

    //----------------------------------------------------------------------------------------------
    // Wifi Manager interface
    //----------------------------------------------------------------------------------------------

    @Override
    public boolean isConnectedToVOGO() {
        // Both status answers use the same test: the state has reached Buffering or later.
        return mPlayer != null && mPlayer.core().getState().ordinal() >= Player.State.Buffering.ordinal();
    }

    @Override
    public boolean hasReceivedStreams() {
        return mPlayer != null && mPlayer.core().getState().ordinal() >= Player.State.Buffering.ordinal();
    }

    public String getTextFrom(int ressourceId) {
        return getResources().getString(ressourceId);
    }


    /**
     * Returns without calling the handler when the permission is already held. Otherwise the
     * handler is stored under the request code and, on the main loop, the request is made. When a
     * rationale should be shown, a dialog comes first and its Ok button triggers the request.
     */
    @Override
    public void askPermission(final VOGOWifiManager.PermissionHandler handler, @NonNull final String permission, @NonNull final Integer requestCode,
                              final String permissionRationaleMsg, final String permissionRationaleTitle) {
        if (ToolKitExtended.hasPermission(getContext(), permission)) {
            return;
        }

        Log.i(LOG_TAG, "Asking for : " + permission);
        mPermissionHandlers.put(requestCode, handler);

        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
            mMainLoopHandler.post(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(getContext())
                            .setTitle(permissionRationaleTitle)
                            .setMessage(permissionRationaleMsg)
                            .setCancelable(true)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(getActivity(), new String[] {permission}, requestCode);
                                }
                            })
                            .setNegativeButton(getTextFrom(R.string.dismiss), null)
                            .create()
                            .show();
                }
            });
        } else {
            mMainLoopHandler.post(new Runnable() {
                @Override
                public void run() {
                    ActivityCompat.requestPermissions(getActivity(), new String[] {permission}, requestCode);
                }
            });
        }
    }

    /**
     * Only the first grant result is used; the handler for the code is called and then removed. An
     * empty result array leaves the handler stored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults.length > 0) {
            // Ignore
            if(mPermissionHandlers.get(requestCode) == null) {
                return;
            }

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPermissionHandlers.get(requestCode).onGranted();
            } else {
                mPermissionHandlers.get(requestCode).onDenied();
            }
            mPermissionHandlers.remove(requestCode);
        }
    }

    /**
     * Compares the inner layout's height with its scroll view's height for the current panel.
     * Before layout both are 0, which gives false.
     */
    public boolean isScrollViewScrollable() {

        if (mThumbnailListMode == ThumbnailListMode.VERTICAL && mThumbnailVerticalScrollView != null && mThumbnailVerticalLayout != null) {
            return mThumbnailVerticalLayout.getHeight() > mThumbnailVerticalScrollView.getHeight();
        }
        else if (mThumbnailHorizontalScrollView != null && mThumbnailHorizontalLayout != null) {
            return mThumbnailHorizontalLayout.getHeight() > mThumbnailHorizontalScrollView.getHeight();
        }
        return false;
    }


    /**
     * Kept in a field so that wifi managers created later in onStart receive it. During readExtras
     * no manager exists yet.
     */
    private void setOtherPreferredSSID(String pSSID) {
        Log.d(LOG_TAG, "setOtherPreferredSSID");
        mOtherPreferredSsid = pSSID;
        if (mVogoWifiManager != null) {
            mVogoWifiManager.setOtherPreferredSSID(pSSID);
        }
    }

    //----------------------------------------------------------------------------------------------
    // Record and share
    //----------------------------------------------------------------------------------------------

    private void shareVideo(Uri uri) {

        // Sends the saved video, adding the share hashtag as text when it is not empty.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        String shareMessage = getPlayer().getShareHashtag();
        if (!shareMessage.isEmpty()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        }
        shareIntent.setType("video/*");
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.shareClip)));
    }

    /**
     * Splits the record path just before /vogo. For .../Movies/vogo-123.mp4, parts[1] is
     * /vogo-123.mp4 and the display name becomes vogo-123.mp4. The file is moved into the gallery;
     * then a toast is shown, or the share chooser opens when sharing is allowed.
     */
    void onRecordFileCreated(JSONObject json){
        Log.d(LOG_TAG, "onRecordFileCreated");
        String value= json.optString("Filename");
        String[] parts = value.split("(?=/vogo)");
        Uri uri = saveVideoToGallery(this.getContext() ,  parts[1].replace("/", ""), json.optString("Filename"));
        if(!mPlayer.canShare() || !json.has("Filename"))
            Toast.makeText(this.getContext(),  getString(R.string.recordCreated ), Toast.LENGTH_LONG).show();
        else
            shareVideo(uri);

    }


    /**
     * Reads the DATA column of the first row for a content URI. When the query returns no cursor,
     * the URI's own path is used.
     */
    private String getRealPathFromURI(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        } else {
            cursor.moveToFirst();
            int idData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            String res =  cursor.getString(idData);
            cursor.close();
            return res;

        }


    }

    /**
     * Creates a MediaStore video row under the given name and resolves its file path. It deletes
     * whatever is at that path and renames the recording onto it, so the row refers to the
     * recorded file without a copy. A failure during the move still returns the row's URI; a
     * failure before it returns null.
     */
    private Uri saveVideoToGallery (Context context , String dateFormated, String filePath){
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();


            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, dateFormated);
            contentValues.put(MediaStore.Video.VideoColumns.DESCRIPTION, dateFormated);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");

            // DATE_ADDED is stored in seconds, hence the division.
            contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            Uri collection;
            // From API 29 the primary external volume is addressed by name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                collection  = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            else
                collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Uri imageUri = resolver.insert(collection, contentValues);

            File sourceFile = new File(filePath);
            File destFile = new File(getRealPathFromURI(context, imageUri));

            try {
                OutputStream fos = resolver.openOutputStream(imageUri);
                boolean deleteB = destFile.delete();
                boolean sourceFileB = sourceFile.renameTo(destFile);

                Log.d(LOG_TAG,  "destFile is deleted: " + deleteB);
                Log.d(LOG_TAG,  "sourceFile is rename to destFile" + sourceFileB);

                fos.close();

            } catch (Exception exception) {
                Log.e( LOG_TAG ,  "exception while writing video: ",  exception);
            }
            return imageUri;
        }
        catch (Exception e){
            Log.e( LOG_TAG ,  "Saving progress pic to gallery failed",  e);
        }
        return null;
    }


    /**
     * Starts a recording, or stops it into the app's Movies directory as vogo-<seconds>.mp4, the
     * name that onRecordFileCreated later splits. The button icon follows the recording state.
     */
    private void toggleRecordAndShare() {
        Log.d(LOG_TAG, "toggleRecordAndShare");
        if (mPlayer != null && mPlayer.core() != null) {
            if (!mPlayer.core().isRecording()) {
                mPlayer.core().startRecord();
                mRecordButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.recstop, null));
            } else {
                String vogoFolderPath = Long.toString(System.currentTimeMillis() / 1000);
                String fullPath = getActivity().getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString();
                fullPath += String.format("/vogo-%s.mp4", vogoFolderPath);
                Log.d("toggleRecordAndShare", "toggleRecordAndShare: fullPath" + fullPath);
                mPlayer.core().stopRecord(fullPath);
                mRecordButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.rec, null));
            }
        }
    }

    /**
     * Up to API 28, a missing storage permission turns the tap into a permission request and
     * nothing is recorded. A later tap records once permission is granted.
     */
    private void recordButtonDidClick() {
        Log.d(LOG_TAG, "recordButtonDidClick");
        // Write permission is only needed up to API 28
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (!ToolKitExtended.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                m_alreadyAskedRecordPermission = false;
                checkRecordPermission();
                return;
            }
        }

        toggleRecordAndShare();
    }

    /**
     * Shows play when the speed is 0 and pause otherwise. The slow button shows the play icon
     * while in slow motion, meaning a speed neither 0 nor 100. Icons take the primary color in
     * landscape and the secondary color otherwise.
     */
    private void updateControlButtons() {
        Log.d(LOG_TAG, "updateControlButtons");

        if (mPlayer == null) return;

        int currentSpeed = mPlayer.core().getSpeed();
        boolean usePrimaryColor = (isLandscape() && !isVogoscopeFlavor());
        int buttonsColor = usePrimaryColor ? getPrimaryColor() :  getSecondaryColor();

        Drawable playDrawable = ResourcesCompat.getDrawable(getResources(), (currentSpeed == 0 ? R.drawable.button_play : R.drawable.button_pause), null);
        playDrawable.setColorFilter(buttonsColor, PorterDuff.Mode.SRC_ATOP);

        Drawable slowMotionDrawable = ResourcesCompat.getDrawable(getResources(), ((currentSpeed != 0 && currentSpeed != 100) ? R.drawable.button_play : R.drawable.button_slow), null);
        slowMotionDrawable.setColorFilter(buttonsColor, PorterDuff.Mode.SRC_ATOP);

        mPlayButton.setImageDrawable(playDrawable);
        mSlowMotionButton.setImageDrawable(slowMotionDrawable);

    }

    /**
     * Tints the given drawable in place and returns it. An explicit color wins; otherwise the
     * primary color is used, or the secondary one for the flavor, which is never active.
     */
    private Drawable adaptColor(Drawable currentDrawable, int... args) {
        int finalColor = getPrimaryColor();

        if (args.length > 0) {
            finalColor = args[0];
        }
        else if (isVogoscopeFlavor())
            finalColor = getSecondaryColor();

        Log.d(LOG_TAG, "adaptColor");
        DrawableCompat.setTint(currentDrawable, finalColor );
        return currentDrawable;
    }

    /**
     * Refreshes the header-dependent layout and all logos from the player. A GIF replaces the four
     * partner logos, the event logo is shown as a GIF or a drawable according to its file, and the
     * main logo is always updated.
     */
    public void updateBanner(){
        Log.i(LOG_TAG, "new content updating banners");

        if (this.mPlayer == null) return;

        CustomGifView logoGifView = (CustomGifView) getView().findViewById(R.id.gifview);
        LinearLayout logoLayout =  (LinearLayout) getView().findViewById(R.id.logo_linear_layout);

        // In video mode, header visibility depends on a logo being present, and the texture is
        // re-fitted only while the controls show. In info mode outside full screen, it is
        // re-fitted with the panel at once.
        if (isVideoMode()) {
            mIsHeaderLayoutVisible = !mPlayer.isLogoEmpty();
            updateCloseButtonConstraint();
            updateConstraints();
            if (mControlLayout.getVisibility() == View.VISIBLE)
                updateMainTextureViewConstraints(0, true);
        } else if (!mIsFullScreen){
            updateMainTextureViewConstraints(0, true);
        }

        if (this.mPlayer.getGifImageEnum() != RichPlayer.GifImageEnum.None ){
            logoLayout.setVisibility(View.INVISIBLE);
            logoGifView.setVisibility(View.VISIBLE);
            logoGifView.setGifInputStreams(this.mPlayer.getPartnerGifPath());
            setLogoListener(logoGifView, null, this.mPlayer.getPartnerGifUrl(), true);
            logoGifView.invalidate();
        }else{
            logoGifView.setVisibility(View.INVISIBLE);
            logoLayout.setVisibility(View.VISIBLE);
            setupPartnerLogo((ImageView) getView().findViewById(R.id.logo_partner1), this.mPlayer.getPartner1Drawable(), this.mPlayer.getPartner1Url());
            setupPartnerLogo((ImageView) getView().findViewById(R.id.logo_partner2), this.mPlayer.getPartner2Drawable(), this.mPlayer.getPartner2Url());
            setupPartnerLogo((ImageView) getView().findViewById(R.id.logo_partner3), this.mPlayer.getPartner3Drawable(), this.mPlayer.getPartner3Url());
            setupPartnerLogo((ImageView) getView().findViewById(R.id.logo_partner4), this.mPlayer.getPartner4Drawable(), this.mPlayer.getPartner4Url());
        }

        CustomGifView logoEvenementGif = (CustomGifView) getView().findViewById(R.id.logo_evenement_gif);
        ImageView logoEvenementImg = (ImageView) getView().findViewById(R.id.logo_evenement);

        if ( this.mPlayer != null && this.mPlayer.getmEventImagePath() != null && RichPlayer.isDrawableGif(this.mPlayer.getmEventImagePath()) ) {
            logoEvenementGif.setVisibility(View.VISIBLE);
            logoEvenementImg.setVisibility(View.GONE);
            logoEvenementGif.setGifInputStreams(this.mPlayer.getmEventImagePath());
            logoEvenementGif.invalidate();
        } else {
            logoEvenementImg.setVisibility(View.VISIBLE);
            logoEvenementImg.setImageDrawable(this.mPlayer.getEventDrawable());
            logoEvenementGif.setVisibility(View.GONE);

        }

        ImageView mainLogo = (ImageView) getView().findViewById(R.id.mainLogo);
        mainLogo.setImageDrawable(this.mPlayer.getMainLogoDrawable());

    }

    /**
     * Clears the click listener when there is no image (GIF views pass none) or the link is blank.
     * Otherwise a tap opens the link, provided some activity can handle it.
     */
    private void setLogoListener(final ImageView logoImg, Drawable imageDrawable, String linkUrl, boolean isGif){

        if ((imageDrawable == null && !isGif) || linkUrl == null || linkUrl.trim().isEmpty()) {
            logoImg.setOnClickListener(null);
        } else {

            final Uri uri = Uri.parse(linkUrl);
            logoImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (uri == null) return;
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        }


    }

    private void setupPartnerLogo(final ImageView imageView, Drawable drawable, String targetUrl) {
        imageView.setImageDrawable(drawable);
        setLogoListener(imageView, drawable, targetUrl, false);
    }

    @Override
    public void onMarkerClick(Marker marker) {
        if (mPlayer == null) {
            return;
        }
        mPlayer.core().goToMarkerByPos(marker.getPos());
    }

    //----------------------------------------------------------------------------------------------
    // Controls
    //----------------------------------------------------------------------------------------------
    private void onArrowClick(Boolean updown, boolean isControlsArrow) {
        // Arrow buttons on a horizontal panel scroll left (true) or right. Every other case
        // scrolls the vertical panel up (true) or down.
        if (isControlsArrow && getCurrentThumbnailPanel() == mThumbnailHorizontalScrollView) {
            mThumbnailHorizontalScrollView.fullScroll(updown ? View.FOCUS_LEFT : View.FOCUS_RIGHT);

        }else {
            mThumbnailVerticalScrollView.fullScroll(updown?View.FOCUS_UP:View.FOCUS_DOWN);
        }
    }

    /**
     * Back button: the previous marker in marker mode, otherwise 15000 ms back.
     */
    private void onSeekBackClick() {
        if (mPlayer == null) return;

        if (mMarkerControlsEnabled == true) {
            mPlayer.core().goToNextMarker(false);
        } else {
            mPlayer.core().seek(-15000);
        }
    }

    /**
     * Forward button: the next marker in marker mode, otherwise 15000 ms ahead.
     */
    private void onSeekForwardClick() {
        if (mPlayer == null) return;

        if (mMarkerControlsEnabled == true) {
            mPlayer.core().goToNextMarker(true);
        } else {
            mPlayer.core().seek(15000);
        }
    }


    /**
     * True when the system auto-rotate setting is 1. The orientation watch acts only in that case.
     */
    private boolean isAutoRotationEnable(){
        return getActivity() != null && Settings.System.getInt(getActivity().getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0) == 1 &&
                        Settings.System.getInt(getActivity().getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    /**
     * Locks the opposite orientation and arms the orientation watch. The watch frees the
     * orientation again once the device has physically reached the forced orientation and then
     * turned back.
     */
    private void forceToggleOrientation() {
        if (getActivity() == null) { return; }
        if (isLandscape()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mSensorStateChanges = SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES;
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            mSensorStateChanges = SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES;
        }

        if (sensorEvent == null) {
            initialiseSensor(true);
        } else {
            sensorEvent.enable();
        }
    }

    // Read Player Intent configuration

    private String loadJSONConfigurationFile(Intent intent) {
        // Returns the text of a file opened through a VIEW or MAIN intent with a file scheme. Any
        // other intent, missing data or read error gives null.
        if (intent == null)
            return null;
        String action = intent.getAction();
        if (action == null)
            return null;
        if ((action.compareTo("android.intent.action.VIEW") == 0) || (action.compareTo("android.intent.action.MAIN") == 0)) {

            String scheme = intent.getScheme();
            if (scheme == null)
                return null;
            if (scheme.compareTo(ContentResolver.SCHEME_FILE) == 0) {
                Uri uri = intent.getData();
                if (uri == null)
                    return null;
                String filePath = null;
                try {
                    String path = uri.getPath();
                    filePath = readText(path);
                } catch (Exception e) {
                    return null;
                }
                return filePath;
            }
        }
        return null;
    }

    /**
     * Copies the stream byte by byte and decodes it with the platform default charset.
     */
    private String readText(String fullPath) {
        File file = new File(fullPath);
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // Write content to the output stream

        try {
            int c;
            while ((c = inputStream.read()) != -1) {
                byteArrayOutputStream.write(c);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    /**
     * Attaches to the service's player. It registers the listener and sets the window and texture
     * parent first, then applies a configuration file from the intent if one is present, then sets
     * up the timeline, match time and markers. It ends by re-evaluating the thumbnail mode for the
     * current state, and throws on null.
     */
    private void bindToPlayer(RichPlayer theplayer) {
        Log.d(LOG_TAG, "bindToPlayer");

        if (theplayer == null) {
            throw new IllegalArgumentException("Can not bind to a null Player !");
        }
        mPlayer = theplayer;
        mPlayer.core().addEventListener(this);

        mPlayer.core().setWindow(getActivity().getWindow());

        mMainTextureView.SetParent(this, null ,this);

        String manualConfiguration = loadJSONConfigurationFile(getActivity().getIntent());
        if (manualConfiguration != null && !manualConfiguration.isEmpty()) {
            Log.i(LOG_TAG,"Set manual configuration : " + manualConfiguration);
            mPlayer.core().setConfiguration(manualConfiguration);
        }

        // The timeline gets the core and the marker manager before its touch handler is built on
        // it.
        mTimeLineView.mPlayer = getPlayer().core();
        mTimeLineView.setMarkerManager(mMarkerManager);
        setMatchTimeJson();

        mMarkerManager.setMarkers(mPlayer.core().getMarkers());

        mTimeLineTouchHandler = new TimeLineTouchHandler(getContext(), getPlayer().core(), mTimeLineView, false);

        if (mPlayer != null && mPlayer.core() != null) {
            mPlayer.core().setWithThumbnails(-1);
        }

        updateDynamicallyThumbnailMode(currentState());
    }

    /**
     * Reverses bindToPlayer and requires a bound player. It leaves mPlayer null, so the UI loop
     * and the null guards skip their work.
     */
    private void unbindFromPlayer() {
        Log.i(LOG_TAG, "unbindFromPlayer");
        mTimeLineTouchHandler.unbind();
        mTimeLineTouchHandler = null;
        mPlayer.core().removeEventListener(this);
        mPlayer = null;
    }

    /**
     * True while either the timeline or the main texture is being scrolled.
     */
    private boolean isScrolling() {
        if (mTimeLineTouchHandler != null && mTimeLineTouchHandler.isScrolling())
            return true;

        if (mMainTextureView.isScrolling())
            return true;
        return false;
    }

    /**
     * A timeline drag takes priority; returns 0 when neither is scrolling.
     */
    private long getStartScrollPosition() {
        if (mTimeLineTouchHandler.isScrolling())
            return mTimeLineTouchHandler.getStartScrollPosition();
        if (mMainTextureView.isScrolling())
            return mMainTextureView.mPlayerTouchHandler.getStartScrollPosition();
        return 0;
    }

    // PlayerTouchHandler.ScrollListener impl

    @Override
    public void onScrollStarted() {
        // Controls stay up during a scroll, and auto-hide restarts 5 s after it ends.
        cancelAutoHideControls();
    }

    @Override
    public void onScrollStopped() {
        delayAutoHideControls();
    }

    /**
     * Splits the player's sync label into its first line and the rest. Example: A\nB\nC shows A,
     * with complement B\nC. The complement shows only when it is non-empty and the player is
     * rendering. Colors follow getDesyncLabelColor.
     */
    public void updateSyncLabel() {
        String[] labels = getPlayer().getDesyncLabel(!isScrolling()).split("\n");
        String text = labels[0];

        mSyncLabel.setText(text);
        mControlSyncLabel.setText(getContext().getString(R.string.video_live));

        StringBuilder builder = new StringBuilder();
        if (labels.length > 1) {
            builder.append(labels[1]);
            for (int i = 2 ; i < labels.length ; i++) {
                builder.append("\n");
                builder.append(labels[i]);
            }
        }

        String complement = builder.toString();
        mSyncLabelComplement.setText(complement);
        mSyncLabelComplement.setVisibility(complement.isEmpty() || mPlayer.core().getState() != Player.State.Rendering ? View.INVISIBLE : View.VISIBLE);

        mSyncLabel.setTextColor(getPlayer().getDesyncLabelColor());
        mControlSyncLabel.setTextColor(getPlayer().getDesyncLabelColor());
    }

    /**
     * Shows the core's debug text with the four display options while statistics are on, and hides
     * it otherwise.
     */
    public void updateStats() {
        if (ConfigAppUi.m_bDisplayStatistics != 0) {

            mDebugTextView.setText(mPlayer.core().getDebugInfos(
                    ConfigAppUi.m_displayStatisticsOptions[0],
                    ConfigAppUi.m_displayStatisticsOptions[1],
                    ConfigAppUi.m_displayStatisticsOptions[2],
                    ConfigAppUi.m_displayStatisticsOptions[3]));
            mDebugTextView.setVisibility(View.VISIBLE);
        } else {
            mDebugTextView.setVisibility(View.GONE);
        }
    }

    /**
     * After forcing landscape, a reading of 60-120 or 240-300 degrees means the device is
     * sideways. A later reading at or below 40, or at or above 320, means it is upright again,
     * which frees the orientation and disables the listener. Forcing portrait uses 300-359 or 0-45
     * first, then 240-300 or 60-130. No step runs while auto-rotate is off.
     */
    private void initialiseSensor( boolean isEnabled) {
        sensorEvent = new OrientationEventListener(getContext(), SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (getActivity() != null && mSensorStateChanges != null) {

                    if (isAutoRotationEnable()) {
                        if (mSensorStateChanges == SensorStateChangeActions.WATCH_FOR_LANDSCAPE_CHANGES) {
                            if ( (orientation >= 60 && orientation <= 120) || (orientation >= 240 && orientation <= 300)) {
                                mSensorStateChanges = SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD;
                            }
                        } else if (mSensorStateChanges == SensorStateChangeActions.SWITCH_FROM_LANDSCAPE_TO_STANDARD) {
                            if (orientation <= 40 || orientation >= 320) {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                                mSensorStateChanges = null;
                                sensorEvent.disable();
                            }
                        } else if (mSensorStateChanges == SensorStateChangeActions.WATCH_FOR_POTRAIT_CHANGES) {
                            if ((orientation >= 300 && orientation <= 359 )|| (orientation >= 0 && orientation <= 45)) {
                                mSensorStateChanges = SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD;
                            }
                        } else if (mSensorStateChanges == SensorStateChangeActions.SWITCH_FROM_POTRAIT_TO_STANDARD) {
                            if ( (orientation <= 300 && orientation >= 240) || (orientation <= 130 && orientation >= 60)) {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                                 mSensorStateChanges = null;
                                sensorEvent.disable();
                            }
                        }
                    }
                }
            }
        };

        if (isEnabled) {
            sensorEvent.enable();
        }

    }





    /**
     * Two watched steps per forced orientation: wait until the device matches it, then wait until
     * it turns away.
     */
    private enum SensorStateChangeActions {
        WATCH_FOR_LANDSCAPE_CHANGES,
        SWITCH_FROM_LANDSCAPE_TO_STANDARD,
        WATCH_FOR_POTRAIT_CHANGES,
        SWITCH_FROM_POTRAIT_TO_STANDARD
    };


    /**
     * Shows the document named in the event. Any PDF fragment already shown is popped first. A new
     * PDF opens in an in-app renderer above API 21, or in an external viewer with a read grant.
     * Images load into the image view by file name. The image view shows only for image names and
     * the layout follows displayAsked, so an empty JSON hides both.
     */
    private void onDisplayAsked(JSONObject json) {
        Log.d(LOG_TAG, "onDisplayAsked");

        String filename = json.optString("Filename","");
        final boolean isDisplayed = json.optBoolean("displayAsked",false);
        // Extension checks ignore case.
        final boolean isPdf = filename.toLowerCase().endsWith("pdf");
        final boolean isImage = filename.toLowerCase().endsWith("png") || filename.toLowerCase().endsWith("jpg") || filename.toLowerCase().endsWith("jpeg");

        if (bIsPdfFramentVisible) {
            getChildFragmentManager().popBackStack();
            bIsPdfFramentVisible = false;
        }

        if (!filename.isEmpty()) {
            File file = new File(filename);
            if (isPdf) {
                // Display pdf in app above API 21, otherwise in an external viewer
                if (Build.VERSION.SDK_INT > 21 ) {

                    PdfRendererBasicFragment pdfRendererBasicFragment = new PdfRendererBasicFragment();
                    // A touch down on the PDF shows the controls if the panel is hidden, and hides
                    // them otherwise.
                    pdfRendererBasicFragment.setZoomTouchListener(new PdfRendererBasicFragment.TouchListener() {
                        @Override
                        public void onTouchEvent(MotionEvent event) {
                            int action = event.getAction();
                            int actionCode = action & MotionEvent.ACTION_MASK;
                            if (actionCode != MotionEvent.ACTION_DOWN) {
                                return;
                            }
                            if (mPlayer == null)  return;

                            boolean isControlShown = getCurrentThumbnailPanel().getVisibility() == View.VISIBLE;
                            if (!isControlShown) {
                                showControlsWithAutoHide();
                            } else {
                                hideControls();
                            }
                        }
                    });

                    Bundle bundle = new Bundle();
                    bundle.putString("filename", filename);
                    pdfRendererBasicFragment.setArguments(bundle);

                    getChildFragmentManager().beginTransaction()
                            .add(R.id.documentLayout, pdfRendererBasicFragment, FRAGMENT_PDF_RENDERER_BASIC)
                            .addToBackStack(null)
                            .commit();

                    bIsPdfFramentVisible = true;

                } else {
                    Uri uri = VogoFileProvider.getUriForFile(getContext(), getContext().getPackageName()  + ".contentvogo", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                }
            } else if (isImage) {
                mDocumentImage.setImageDrawable(ToolKitExtended.getDrawable(getContext(), file.getName()));
            }
        }

        mDocumentImage.setVisibility(isImage ? View.VISIBLE : View.GONE);
        mDocumentLayout.setVisibility(isDisplayed ? View.VISIBLE : View.GONE);
    }


    /**
     * Shows the subtitle text with its converted color and its size plus 8, then hides it after
     * display_delay ms. A missing delay reads as 0, so the text is hidden as soon as the view's
     * queue runs.
     */
    private void onSubtitleReceived(JSONObject json) {
        Log.d(LOG_TAG, "onSubtitleReceived");

        String txt = json.optString("text");
        int col = json.optInt("color");
        col = ToolKitExtended.WindowToAndroidColor(col);
        int  size = json.optInt("size");
        int  delay = json.optInt("display_delay");
        Log.i(LOG_TAG, "received subtitles " + txt + " col " + col + " size " + size +" delay " +delay);

        final TextView ftv = (TextView) getView().findViewById(R.id.subtitle);
        ftv.setVisibility(View.VISIBLE);
        ftv.setText(txt);
        ftv.setTextColor(col);
        ftv.setTextSize(size+8);
        ftv.postDelayed(new Runnable(){
            public void run() {ftv.setVisibility(View.GONE);}
        }, delay);

    }

    //----------------------------------------------------------------------------------------------
    // TimeLineView.OnTimeLineViewChangeListener INTERFACE
    //----------------------------------------------------------------------------------------------

    @Override
    public void onProgressChanged(TimeLineView timeLineView, long progress) {
        // Timeline callbacks are forwarded only while a touch handler exists, that is, while a
        // player is bound.
        if (mTimeLineTouchHandler != null) {
            mTimeLineTouchHandler.onProgressChanged(timeLineView, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(TimeLineView timeLineView) {
        if (mTimeLineTouchHandler != null) {
            mTimeLineTouchHandler.onStartTrackingTouch(timeLineView);
        }

    }

    @Override
    public void onStopTrackingTouch(TimeLineView timeLineView) {
        if (mTimeLineTouchHandler != null) {
            mTimeLineTouchHandler.onStopTrackingTouch(timeLineView);
        }
    }

    //----------------------------------------------------------------------------------------------
    // Permissions
    //----------------------------------------------------------------------------------------------

    private void checkRecordPermission() {
        // The handlers are empty: the answer only matters on the next record tap, which checks the
        // permission again.
        Log.d(LOG_TAG, "checkRecordPermission");
        if(m_alreadyAskedRecordPermission) return;
        m_alreadyAskedRecordPermission = true;
        askPermission(new VOGOWifiManager.PermissionHandler() {
            @Override
            public void onGranted() { }
            @Override
            public void onDenied() { }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,  PERMISSION_ID_WRITE_EXTERNAL_STORAGE,
                "Access to storage is needed to save video clips","Save clips");
    }
    private void checkLocationPermission() {
        askPermission(new VOGOWifiManager.PermissionHandler() {
            @Override
            public void onGranted() { }
            @Override
            public void onDenied() { }
        }, Manifest.permission.ACCESS_FINE_LOCATION,  PERMISSION_ID_FINE_LOCATION,
                getTextFrom(R.string.geo_blocked_auth_msg), getTextFrom(R.string.geo_blocked_auth_title));
    }

    //----------------------------------------------------------------------------------------------
    // Player Helpers
    //----------------------------------------------------------------------------------------------

    void onConfigChangedEvent(JSONObject json) {
        Log.d(LOG_TAG, "onConfigChangedEvent");
        updateConfiguration(json);
    }

    void updateConfiguration(JSONObject json) {
        updateConfiguration(json, false);
    }

    /**
     * The player takes the new configuration first, because colors and banner read from it.
     * Markers reload when forced or when the diff has Markers. The marker and record buttons
     * follow the player's abilities, controls hide when replay is off, and on API 28 or lower
     * recording asks for storage permission once.
     */
    void updateConfiguration(JSONObject json, boolean isForce) {

        mPlayer.updateConfiguration(json);
        updateProperties(json);
        setupUIColors();
        updateBanner();
        JSONObject diff = mPlayer.core().getConfigurationDiff();

        if (isForce || diff != null && diff.has("Markers")) {
            mMarkerManager.setMarkers(mPlayer.core().getMarkers());
            refreshMarkers();
        }

        mMarkerButton.setVisibility(mPlayer.core().canAddMarkers()  ? View.VISIBLE : View.GONE);
        mRecordButton.setVisibility(mPlayer.core().canRecord() ? View.VISIBLE : View.GONE);

        if (!mPlayer.core().canReplay()) {
            mControlLayout.setVisibility(View.GONE);
        }

        // record needs write permission
        if (mPlayer.core().canRecord() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            checkRecordPermission();
        }
    }

    /**
     * A change in the channel list forces a thumbnail rebuild and re-arms the automatic showing of
     * controls.
     */
    void onChannelsChangedEvent() {
        Log.d(LOG_TAG, "onChannelsChangedEvent");
        updateThumbnails(true);
        mShouldShowThumbnailsOnRenderingCreated = true;
    }

    void onCurrentChannelChanged() {
        Log.d(LOG_TAG, "onCurrentChannelChanged");
        updateSelectedThumbnail();
    }

    /**
     * A speed change refreshes the texture, the sync label and the play and slow-motion icons.
     */
    void onSpeedChanged(JSONObject json) {
        Log.d(LOG_TAG, "onSpeedChanged");
        mMainTextureView.invalidate();
        updateSyncLabel();
        updateControlButtons();
    }

    void onPositionChanged(JSONObject json) {
        Log.d(LOG_TAG, "onPositionChanged");
        updateSyncLabel();
    }

    /**
     * Copies the roaming settings into the static ConfigAppUi and reads FullScreen. Any exception
     * silently ends the remaining reads: a non-numeric RoamingThreshold leaves RoamingMinLevel and
     * FullScreen unread.
     */
    void updateProperties(JSONObject json) {
        Log.d(LOG_TAG, "updateProperties");
        try {
            if (json.has("WithRoaming"))
                ConfigAppUi.withSoftwareRoaming = json.getBoolean("WithRoaming");
            if (json.has("RoamingThreshold"))
                ConfigAppUi.roamingThreshold = json.getInt("RoamingThreshold");
            if (json.has("RoamingMinLevel"))
                ConfigAppUi.roamingMinLevel = json.getInt("RoamingMinLevel");
            if (json.has("FullScreen"))
                mIsFullScreenAllowed = json.getBoolean("FullScreen");

        } catch (Exception ignored) {
        }
    }

    /**
     * Posted to the main loop; the message includes the app's name.
     */
    void onPlayerTooOldButCompatibleEvent() {
        mMainLoopHandler.post(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(getContext(), getString(R.string.PlayerTooOldButCompatible, getApplicationName(getContext())), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * New content is first given to the player, then the logos and match time refresh.
     */
    private void onContentChangedEvent(JSONObject json) {
        Log.d(LOG_TAG, "onContentChangedEvent");
        mPlayer.updateConfiguration(json);
        updateBanner();
        setMatchTimeJson();
    }

    /**
     * Skipped when no player is bound or no match time exists, which leaves the previous time on
     * the timeline.
     */
    private void setMatchTimeJson() {
        if (mPlayer != null && mPlayer.core().getMatchTimeJSON() != null) {
            mTimeLineView.setmMatchTimeJson(mPlayer.core().getMatchTimeJSON());
        }
    }

    /**
     * A missing id reads as -1 and is ignored like any rendering other than the main one.
     */
    private void onStreamRenderingChanged(JSONObject json) {
        int renderingId = json.optInt("renderingId", -1);
        // Only the main rendering drives the loader
        if (renderingId != 0) return;
        boolean isWaiting  = json.optBoolean("isWaiting",false);
        toggleLoader(isWaiting);
    }

    /**
     * Acts only at Buffering with at least one channel. Video mode is chosen when the first
     * channel has low resolution or the player is not retransmit-only, info mode otherwise.
     * updateThumbnailMode then turns info mode into InfosHorizontal in landscape and carries the
     * panel state across.
     */
    private void updateDynamicallyThumbnailMode(Player.State payloadState) {
        // determine thumbnail mode
        if (payloadState == Player.State.Buffering && mPlayer.core() != null){

            Player core = mPlayer.core();
            if (core.getChannels(false).size() > 0) {
                boolean hasLowRes = ((Channel) mPlayer.core().getChannels(false).get(0)).isWithLowRes();
                boolean hasRetransmitChannel = mPlayer.core().isPlayerWithRetransmitOnly();

                thumbnailMode = hasLowRes || !hasRetransmitChannel ? ThumbnailMode.Video : ThumbnailMode.InfosVertical;
                updateThumbnailMode(true);
            }
        }
    }

    /**
     * updateVideoViews runs when entering or leaving Rendering, because mSavedState still holds
     * the previous state here. Rendering hides the background, shows the sync label if replay is
     * allowed, and rebuilds thumbnails unless every enabled rendering exists. Other states show
     * the background and hide the controls, label, panel and spinner.
     */
    private void onStateChanged(Player.State state) {

        if (state == Player.State.Rendering || mSavedState == Player.State.Rendering ) {
            updateVideoViews(mPlayer.core().isReceptionTimeout());
        }
        mSavedState = state;
        updateDynamicallyThumbnailMode(state);

        updateWaitingMessage();

        if (state == Player.State.Rendering) {
            mMainBackgroundView.setVisibility(View.GONE);
            mSyncLabelContainer.setVisibility(getPlayer().core().canReplay() ? View.VISIBLE : View.INVISIBLE);

            if (!onRenderingCreatedWithId(0)) {
                updateThumbnails(true);
            }
        } else {
            mMainBackgroundView.setVisibility(View.VISIBLE);
            mControlLayout.setVisibility(View.GONE);
            mSyncLabelContainer.setVisibility(View.INVISIBLE);
            getCurrentThumbnailPanel().setVisibility(View.INVISIBLE);
            toggleLoader(false);
        }
    }

    /**
     * A missing state reads as 0.
     */
    public void onStateChanged(JSONObject json) {
        Log.d(LOG_TAG, "onStateChanged");
        onStateChanged(Player.State.fromInt(json.optInt("state", 0)));
    }

    /**
     * Marks the thumbnail with this id as created and reports whether every enabled thumbnail now
     * has a rendering. The first time this holds, the controls appear 500 ms later with a 1 s fade
     * and stay 10 s before hiding. Returns false when there are no thumbnails.
     */
    private boolean onRenderingCreatedWithId(int renderingId) {
        Log.i(LOG_TAG, "onRenderingCreatedWithId : " + renderingId);
        boolean isMainCreated = true;
        for (ThumbnailView t: mThumbnailViews) {
            Channel c = t.getChannel();
            if (c == null) {
                continue;
            }
            if (c.getId() == renderingId) {
                t.setRenderingCreated(true);
            }
            if (!t.isRenderingCreated() && t.isRenderingEnabled()) {
                isMainCreated = false;
            }
        }
        if (isMainCreated && mShouldShowThumbnailsOnRenderingCreated) {
            mMainLoopHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showControlsWithAutoHide(1000, 10000);
                }
            }, 500);
            mShouldShowThumbnailsOnRenderingCreated = false;
        }

        return isMainCreated && mThumbnailViews.size() > 0;
    }



    /**
     * The main rendering (id 0) unblocks channel updates only in info mode. A thumbnail rendering
     * unblocks them once all enabled thumbnails have renderings. setBackgroundState is what blocks
     * them.
     */
    private void onRenderingCreated(final JSONObject json) {
        int renderingId = json.optInt("renderingId", 0);
        if (renderingId == 0) {
            if (!isVideoMode()) {
                // Unblock channel updates manually outside video mode
                mPlayer.core().setPreventNeededChannelsUpdate(false);
            }
            return;
        }

        if (onRenderingCreatedWithId(renderingId) && mThumbnailViews.size() > 0) {
            mPlayer.core().setPreventNeededChannelsUpdate(false);
        }
    }

    /**
     * A missing position reads as 0. The texture seek factor is 15 while a request is pending and
     * 5 otherwise.
     */
    private void onRequestedPositionChanged(JSONObject json) {
        mLastRequestedPosition = json.optLong("requestedPosition", 0);
        mMainTextureView.mPlayerTouchHandler.setSeekFactor( mLastRequestedPosition == 0 ? 5 : 15 );
        updateLoadingViews();
    }


    /**
     * Shows the texture's background image, and hides any document by passing an empty JSON to
     * onDisplayAsked.
     */
    private void cleanupUiIfNecessary() {
        Log.d(LOG_TAG, "cleanupUiIfNecessary");
        mMainTextureView.setBackgroundImageVisibility(true);
        this.onDisplayAsked(new JSONObject());
    }

    //----------------------------------------------------------------------------------------------
    // Interfaces with Player Loader through intent
    //----------------------------------------------------------------------------------------------

    private void setBackgroundDrawable(String imagePath) {
        // Only stores the path.
        mBackgroundImagePath = imagePath;

    }

    /**
     * The bound player's colors win; the values from the extras apply while unbound.
     */
    public int getPrimaryColor() {
        return mPlayer != null ? mPlayer.getPrimaryColor() : mPrimaryColor;
    }
    public int getSecondaryColor() {
        return mPlayer != null ? mPlayer.getSecondaryColor() : mSecondaryColor;
    }
    public void setPrimaryColor(int primaryColor) {
        mPrimaryColor = primaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        mSecondaryColor = secondaryColor;
    }

    public void setDefaultTextHidden(boolean isHidden) {
    }

    /**
     * Resource id for the dialog icon path, falling back to R.drawable.vogo.
     */
    public int getDialogIcon() {
        return ToolKitExtended.getResourceIdFromPath(getContext(), mDialogIconPath, R.drawable.vogo);
    }

    public void setDialogIcon(String path) {
        mDialogIconPath = path;
    }


    public void setPlayerTitle(String title) {
        mPlayerTitle = title;
    }


    /**
     * Each text getter falls back to a string resource while its field is null.
     */
    public String getPlayerTitle() {
        return mPlayerTitle == null ? getString(R.string.app_name) : mPlayerTitle;
    }

    public void setConnectingText(String text) {
        mConnectingText = text;
    }

    public String getConnectingText() {
        return mConnectingText == null ? getString(R.string.Connecting) : mConnectingText;
    }

    public boolean isDefaultTextHidden() {
        return mIsDefaultTextHidden;
    }

    /**
     * The default is two resource strings on separate lines.
     */
    public String getNotConnectedText() {
        return mNotConnectedText == null ? getString(R.string.join1) + "\n" + getString(R.string.join2) : mNotConnectedText;
    }

    public void setNotConnectedText(String text) {
        mNotConnectedText = text;
    }

    private String getBackgroundNotificationMessage() {
        return mBackgroundNotificationMessage == null ? getString(R.string.backgroundNotificationMessage) : mBackgroundNotificationMessage;
    }

    private void setBackgroundNotificationMessage(String message) {
        mBackgroundNotificationMessage = message;
    }


    public void setQuitText(String text) {
        mQuitQuestionText = text;
    }


    /**
     * Copies only the keys that are present, so absent keys keep the field defaults. The events
     * URL falls back to a resource. Null extras leave everything unchanged.
     */
    private void readExtras(Bundle extras) {
        // Basic checks ...
        //
        Log.d(LOG_TAG, "readExtras");
        if (extras == null)
            return;

        // Get colors and text
        //
        if (extras.containsKey("background")) {
            setBackgroundDrawable(extras.getString("background"));
        }

        if (extras.containsKey("primaryColor")) {
            setPrimaryColor(extras.getInt("primaryColor", 0));
        }

        if (extras.containsKey("secondaryColor")) {
            setSecondaryColor(extras.getInt("secondaryColor", 0));
        }
        if (extras.containsKey("defaultTextHidden")) {
            setDefaultTextHidden(extras.getBoolean("defaultTextHidden", false));
        }
        if (extras.containsKey("defaultText")) {
            setNotConnectedText(extras.getString("defaultText"));
        }
        if (extras.containsKey("quitText")) {
            setQuitText(extras.getString("quitText"));
        }
        if (extras.containsKey("connectingText")) {
            setConnectingText(extras.getString("connectingText"));
        }
        if (extras.containsKey("playerTitle")) {
            setPlayerTitle(extras.getString("playerTitle"));
        }
        if (extras.containsKey("dialogIcon")) {
            setDialogIcon(extras.getString("dialogIcon"));
        }

        if (extras.containsKey("backgroundNotificationMessage")) {
            setBackgroundNotificationMessage(extras.getString("backgroundNotificationMessage"));
        }

        if (extras.containsKey("preferredSSID")) {
            setOtherPreferredSSID(extras.getString("preferredSSID"));
        }

        if (extras.containsKey("withBackgroundAudio"))
            setAudioInBackground(extras.getBoolean("withBackgroundAudio"));

        if (extras.containsKey("withBackgroundReception"))
            setBackgroundReception(extras.getBoolean("withBackgroundReception"));

        if (extras.containsKey("vogoEventsBaseUrl")) {
            mVogoEventsBaseUrl = extras.getString("vogoEventsBaseUrl");
        } else {
            mVogoEventsBaseUrl = getString(R.string.events_server_url);
        }

        if (extras.containsKey("screenOrientation"))
            mScreenOrientation = extras.getInt("screenOrientation");

        if (extras.containsKey("isStandalone"))
            mIsStandalone = extras.getBoolean("isStandalone");

    }

    //----------------------------------------------------------------------------------------------
    // Player Service
    //----------------------------------------------------------------------------------------------

    private void startAndWaitService() {
        Log.d(LOG_TAG, "startAndWaitService");

        // Service is not started or has been killed
        cleanupUiIfNecessary();

        // The last known location is added to the arguments before the service starts. The service
        // starts only while in the foreground. The player is then polled every 200 ms until it
        // exists, while the screen stays resumed and unbound; the next resume polls again.
        LocationService.getLastKnowLocation(getActivity(), new LocationService.LocationCallbackWrapper() {
            @Override
            public void onGetLocation(Location location) {

                double longitude = 0;
                double latitude = 0;

                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                }

         
                // The coordinates are written into the fragment's own arguments, which are then
                // passed to PlayerService.start.
                Bundle arguments = getArguments();
                if (arguments == null) { arguments = new Bundle(); }
                arguments.putDouble("longitude", longitude);
                arguments.putDouble("latitude", latitude);



                if (isInForeground) {
                    PlayerService.start(getContext(), getArguments());
                }

                mMainLoopHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Polling stops once the fragment is paused or already bound; a later
                        // resume starts a new poll.
                        if (!isResumed() || mPlayer != null) return;
                        if (PlayerService.getPlayer() != null) {
                            Log.i(LOG_TAG, "startAndWaitService: PlayerService.getPlayer() = " + (PlayerService.getPlayer() == null ? "null" : "something"));
                            onConnectedToPlayer();
                        } else {
                            mMainLoopHandler.postDelayed(this, 200);
                        }
                    }
                });


            }
        });

    }

    /**
     * Builds the wifi manager. Each time wifi is found, the handler notes SSID changes and, when
     * connected, tells the core. If the core has no configuration and the SSID changed, the state
     * is cycled Stopped then Rendering to restart. Its logger shows messages on the player's debug
     * overlay for 10000 ms.
     */
    private VOGOWifiManager createWifiManager() {
        VOGOWifiManager vogoWifiManager = new VOGOWifiManager(new VOGOWifiManager.EventHandler() {
            protected String mLastWifiFoundSSID;

            @Override
            public void onWifiFound() {
                boolean isConnected = mVogoWifiManager.isConnected();
                String newWifiSSID = mVogoWifiManager.getSSID();
                boolean wifiSSIDHasChanged = false;

                if (mLastWifiFoundSSID != null && newWifiSSID != null && !mLastWifiFoundSSID.equals(newWifiSSID)) {
                    wifiSSIDHasChanged = true;
                }

                if (wifiSSIDHasChanged) {
                    Log.i(LOG_TAG, String.format("onWifiFound: SSID changed from %s to %s", mLastWifiFoundSSID, newWifiSSID));
                }
                mLastWifiFoundSSID = newWifiSSID;

                Log.i(LOG_TAG, String.format("onWifiFound: connected=%b", isConnected));

                if (isConnected && mPlayer != null) {
                    mPlayer.core().setConnectedToNetwork(true);
                    boolean restartNeeded = mPlayer.core().getConfiguration() == null;
                    if (restartNeeded && wifiSSIDHasChanged) {
                        Log.i(LOG_TAG, String.format("onWifiFound: null configuration, SSID changed: restart"));
                        mPlayer.core().setState(Player.State.Stopped);
                        mPlayer.core().setState(Player.State.Rendering);
                    }
                }
            }
        }, this, getContext(), new VOGOWifiManager.Logger() {
            @Override
            public void log(String message) {
                if(mPlayer != null) {
                    mPlayer.core().addTemporaryDebugMsg(message, 10000);
                }
            }
        }, getActivity(), false, mVogoEventsBaseUrl);

        if (mOtherPreferredSsid != null)
            vogoWifiManager.setOtherPreferredSSID(mOtherPreferredSsid);

        return vogoWifiManager;
    }

    private void setAudioInBackground(boolean withBackgroundAudio) {
        m_withwithBackgroundAudio = withBackgroundAudio;
    }

    private void setBackgroundReception(boolean withBackgroundReception) {
        m_withBackgroundReception = withBackgroundReception;
    }

    private boolean audioPlaysInBackground() {
        return m_withwithBackgroundAudio;
    }


    /**
     * setForegroundState binds first because colors, banner and waiting text read from mPlayer.
     * The wifi manager starts last.
     */
    private void onConnectedToPlayer() {
        Log.d(LOG_TAG, "onConnectedToPlayer");

        setForegroundState();
        setupUIColors();
        updateBanner();
        updateWaitingMessage();

        Log.i(LOG_TAG, "onConnectedToPlayer 3: PlayerService.getPlayer() = " + (PlayerService.getPlayer() == null ? "null" : "something"));

        mVogoWifiManager.start();
    }

    /**
     * Prepares the player for the background. Channel updates are blocked once the state is
     * Buffering or later. Without background audio, or when paused, the state drops to Buffering;
     * otherwise it stays Rendering with a surface-less rendering on the current channel. The main
     * surface (0) and the thumbnail surfaces are removed before unbindFromPlayer, since removing
     * them needs getPlayer.
     */
    private void setBackgroundState() {
        Log.d(LOG_TAG, "setBackgroundState");
        if (mPlayer.core().getState().ordinal() >= Player.State.Buffering.ordinal()) {
            mPlayer.core().setPreventNeededChannelsUpdate(true);
        }
        if (!audioPlaysInBackground() || mPlayer.core().getSpeed() == 0) {
            mPlayer.core().setState(Player.State.Buffering);
        } else {
            mPlayer.core().setState(Player.State.Rendering);
            Channel current = mPlayer.core().getCurrentChannel();
            if (current != null) {
                mPlayer.core().setSurface(null, BACKGROUND_AUDIO_RENDERING, current.getId(), 1 , 2);
            }
        }

        // Remove the main rendering surface
        mPlayer.core().removeSurface(0);

        toggleLoader(false);
        unbindThumbnailSurfaces();
        unbindFromPlayer();
        cancelAutoHideControls();
    }


    /**
     * Binds the service's player and restores playback. Start parameters are reset once after a
     * fresh creation. The start channel and position are applied from the activity's intent extras
     * and removed from the bundle read. The background audio rendering is dropped and the state
     * set to Rendering. The main surface binds only when the orientation is free or matches the
     * creation orientation; thumbnails then bind, and play if the panel is shown.
     */
    private void setForegroundState() {
        Log.d(LOG_TAG, "setForegroundState");
        bindToPlayer(PlayerService.getPlayer());

        if(shouldResetStartParams){
            mPlayer.core().resetStartParams();
            shouldResetStartParams = false;
        }

        Intent intent = getActivity().getIntent();
        Bundle localExtras = ( intent == null) ? new Bundle() : intent.getExtras();

        if (localExtras != null && localExtras.containsKey("startChannel")) {
            int startCh = localExtras.getInt("startChannel");
            mPlayer.core().setStartChannel(startCh);
            localExtras.remove("startChannel");
        }
        if (localExtras != null && localExtras.containsKey("startPosition")) {
            long startPos = localExtras.getLong("startPosition");
            mPlayer.core().setStartPosition(startPos);
            localExtras.remove("startPosition");
        }

        if (audioPlaysInBackground())
            mPlayer.core().removeSurface(BACKGROUND_AUDIO_RENDERING);
        mPlayer.core().setState(Player.State.Rendering);

        boolean isPortraitConfig = mScreenOrientationOnCreate == Configuration.ORIENTATION_PORTRAIT;
        if (mScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED ||
                (isPortraitConfig && mScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ||
                (!isPortraitConfig && mScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ) {

            // Bind the main surface only when the current orientation matches the requested one
            mPlayer.core().setSurface(mMainTextureView);
        }
        bindThumbnailSurfaces();

        final FrameLayout thumbnailPanel = getCurrentThumbnailPanel();
        if (thumbnailPanel.getVisibility() == View.VISIBLE && thumbnailPanel.getAlpha() > 0) {
            setThumbnailsPlaying(true);
            delayAutoHideControls();
        }
    }


    //----------------------------------------------------------------------------------------------
    // Information
    //----------------------------------------------------------------------------------------------

    Map<Integer, Channel> getChannels() {
        // Channels keyed by id; with duplicate ids the last one is kept.
        HashMap<Integer, Channel> channelMap = new HashMap<>();
        for (Channel c: mPlayer.core().getChannels()) {
            channelMap.put(c.getId(), c);
        }
        return channelMap;
    }

    //----------------------------------------------------------------------------------------------
    // Player Events
    //----------------------------------------------------------------------------------------------

    @Override
    public void onEvent(Player player, Player.EventType type, final JSONObject json) {
        // Ignored once the fragment has no context. Otherwise each event type goes to its handler
        // on the calling thread.
        if (getContext() == null) {
            return;
        }
        Log.i(LOG_TAG,  String.format("onEvent %s %s", type.toString(), (json != null ? json.toString() : "")));

        switch (type) {
            case SubtitlesReceived:
                onSubtitleReceived(json);
                break;

            case ChannelsChanged:
                onChannelsChangedEvent();
                break;

            case DisplayAsked:
                onDisplayAsked(json);
                break;

            case PositionChanged:
                onPositionChanged(json);
                break;

            case RecordFileCreated:
                onRecordFileCreated(json);
                break;

            case SpeedChanged:
                onSpeedChanged(json);
                break;

            case ConfigChanged:
                onConfigChangedEvent(json);
                break;

            case ContentChanged:
                onContentChangedEvent(json);
                break;

            case CurrentChannelChanged:
                onCurrentChannelChanged();
                break;

            case StreamRenderingChanged:
                onStreamRenderingChanged(json);
                break;

            case RenderingCreated:
                onRenderingCreated(json);
                break;

            case RequestedPositionChanged:
                onRequestedPositionChanged(json);

                break;

            case StateChanged:
                onStateChanged(json);
                break;

            case PlayerTooOldButCompatible:
                onPlayerTooOldButCompatibleEvent();
                break;

            // A missing hasTimeout only logs the exception and leaves the views unchanged.
            case TimeoutInBackground:
                    try {
                        updateVideoViews(json.getBoolean("hasTimeout"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                break;
            case GeoBlocked:
                onGeoBlocked();
                break;

            default:
                break;
        }
    }

    /**
     * With location enabled for the app, the waiting text switches to the geo-block message at
     * once. Otherwise location permission is requested.
     */
    private void onGeoBlocked() {
        if (LocationService.isLocationEnableForApp(getContext())) {
            isGeoBlocked = true;
            mWaitingMessageTextView.setText(geoBlockedWaitingText);

        } else {
            checkLocationPermission();
        }
    }

    /**
     * Picks the waiting text in priority order. First, the connecting text while reconnecting or
     * Buffering. Then empty text when the state is neither Stopped nor Listening, or the default
     * text is hidden. Then the too-old message. Otherwise, the configuration's ZeroStreamsText or
     * the not-connected text. A geo-block replaces any non-empty text. Empty text reveals the
     * controls; any other text fades them out behind the message.
     */
    private void updateWaitingMessage() {
        if(mPlayer == null)
            return;

        Player.State state = mPlayer.core().getState();
        boolean isStopped = state == Player.State.Stopped;
        boolean isListening = state == Player.State.Listening;
        boolean isBuffering = state == Player.State.Buffering;
        String newText = "";
        if (NetworkState.shared().currentNetworkState.showWaitingMessageOnReconnect() || isBuffering) {
            newText = getConnectingText();
        } else  if (!isStopped && !isListening || isDefaultTextHidden()) {
            newText = "";
        } else if (getPlayer().core().isTooOld()) {
            newText = getString(R.string.PlayerTooOld, getApplicationName(getContext()));
        } else {
            JSONObject config = mPlayer.core().getConfiguration();
            boolean hasZeroStreamText = config != null && config.has("ZeroStreamsText");
            newText =  hasZeroStreamText ? config.optString("ZeroStreamsText") : getNotConnectedText();
        }
        if(isGeoBlocked && !newText.isEmpty()){
            newText = geoBlockedWaitingText;
        }

        if (newText.isEmpty()) {
            toggleViewVisibility(false);
        } else {
            toggleViewVisibility(true);
        }
        mWaitingMessageTextView.setText(newText);
    }



    /**
     * Only alpha changes, so the views keep their visibility and come back through alpha alone.
     * Showing the message sets view alpha to 0 and the arrow and full-screen images to 0; hiding
     * it restores 1 and 255.
     */
    private void toggleViewVisibility(boolean showWaitingLabel) {

        float alpha = showWaitingLabel ? 0f : 1f;
        int waitingAlpha = showWaitingLabel ? 0 : 255;
        mControlLayout.setAlpha(alpha);
        getCurrentThumbnailPanel().setAlpha(alpha);
        mBottomLogoLinearLayout.setAlpha(alpha);

        mSyncLabelComplement.setAlpha(alpha);
        mDocumentLayout.setAlpha(alpha);
        mSyncLabelContainer.setAlpha(alpha);
        mSyncLabel.setAlpha(alpha);
        mProgressBar.setAlpha(alpha);
        mRequestTextView.setAlpha(alpha);
        if (mArrowBackButton != null)
            mArrowBackButton.setImageAlpha(waitingAlpha);
        if (mArrowForwardButton != null)
            mArrowForwardButton.setImageAlpha(waitingAlpha);
        mFullScreenButton.setImageAlpha(waitingAlpha);
        mMainBackgroundView.setVisibility(showWaitingLabel ? View.VISIBLE: View.GONE);
        mWaitingMessageContainerView.setVisibility(showWaitingLabel ? View.VISIBLE: View.GONE);

    }

    /**
     * Reads from the service's player rather than mPlayer, so it works while this fragment is
     * unbound, as in onStop. A missing player, core or configuration gives the default.
     */
    private boolean getJsonConfigBool(String key , boolean defaultValue)
    {
        RichPlayer player = PlayerService.getPlayer();
        if( player == null ) return defaultValue;
        Player core = player.core();
        if( core == null ) return defaultValue;
        JSONObject config = core.getConfiguration();
        if (config == null) return defaultValue;
        return config.optBoolean(key, defaultValue);
    }

    private boolean hasSessionEnded() {
        return getJsonConfigBool("SessionEnded" , false);
    }

    /**
     * All must hold: a player exists, the session has not ended, replay is allowed, the internet
     * is reachable and background reception was requested.
     */
    private boolean hasBackgroundService() {
        boolean isInternetUnreachable =  NetworkState.shared().currentNetworkState.internetIsUnreachable();
        return PlayerService.getPlayer() != null
                && !hasSessionEnded()
                && PlayerService.getPlayer().core().canReplay()
                && !isInternetUnreachable
                && m_withBackgroundReception;
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        DebugMenu.onCreateContextMenu(getContext(), menu, v, menuInfo, mPlayer, storeExtras);
    }

    /**
     * Always reports the item as handled.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        DebugMenu.onContextItemSelected(item);
        return true;
    }

    //----------------------------------------------------------------------------------------------
    // CGU
    //----------------------------------------------------------------------------------------------

    private boolean mustLaunchCgu() {
        // CGU is needed while no email is saved and CGU is not disabled.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("VogoTSharedPref", Context.MODE_PRIVATE);
        final String email = sharedPreferences.getString("email", null);
        return !areCguDisabled() && email == null;
    }

    /**
     * Retries user registration while no success marker is saved.
     */
    private void repostToRemoteIfNecessary() {
        if (!areCguDisabled()) {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("VogoTSharedPref", Context.MODE_PRIVATE);
            final String datasuccess = sharedPreferences.getString("datasuccess", null);
            if (datasuccess == null) {
                Log.d(LOG_TAG, "Retry register user to remote");
                APICallMethods.createOrUpdateUser(getContext(), mVogoEventsBaseUrl, null, null);
            }
        }
    }


    /**
     * CGU is disabled for the Japanese locale or by the CguHidden argument.
     */
    private boolean areCguDisabled() {
        Bundle args = getArguments();
        return Locale.getDefault().getLanguage().equals("ja") || ( args != null && args.getBoolean("CguHidden", false));
    }

    /**
     * Puts the CGU fragment in this fragment's container and removes this fragment without a
     * back-stack entry. This screen's orientation is added to the shared arguments first.
     */
    private void showCguFragment(int mainPlayerScreenOrientation) {
        Log.d(LOG_TAG, "Show CGU");
        Fragment fragment = new CGUFragment();

        Bundle args = getArguments();
        args.putInt("screenOrientation", mainPlayerScreenOrientation);
        fragment.setArguments(args);

        // Replace this fragment by the CGU one
        getActivity().getSupportFragmentManager().beginTransaction()
                .remove(this)
                .add(((ViewGroup) getView().getParent()).getId(), fragment, FRAGMENT_TAG)
                .disallowAddToBackStack()
                .commit();
        getActivity().getFragmentManager().executePendingTransactions();
    }


    //----------------------------------------------------------------------------------------------
    // CONTROL VIEW ANIMATION
    //----------------------------------------------------------------------------------------------

    private Runnable mControlVisibilityAnimationRunnable = null;
    /**
     * At most one pending fade runnable and one running animator exist; starting a new one cancels
     * the old.
     */
    private ValueAnimator mCurrentAlphaAnimation = null;

    /**
     * Defaults to a 400 ms fade-in and a 5 s auto-hide.
     */
    protected void showControlsWithAutoHide() {
        showControlsWithAutoHide(400, 5000);
    }

    /**
     * Landscape info mode only. It fades the controls in when already in full screen and out
     * otherwise, and marks the fade as a full-screen change. The close button is then re-pinned
     * using the flag that building the runnable has just flipped.
     */
    protected void toggleFullScreen() {
        if(mPlayer != null && isLandscape() && !isVideoMode()) {
            setControlVisibilityAnimationRunnable(buildControlVisibilityAnimationRunnable(mIsFullScreen, 300, true));
            updateCloseButtonConstraint();
        }
    }



    /**
     * In video mode or landscape, the waiting box is centered on the whole parent; in portrait
     * info mode, on the main texture.
     */
    void updateWaitingContainerConstraints() {
        ConstraintSet set = new ConstraintSet();
        set.clone(mParentLayout);
        if (isVideoMode() || isLandscape() ) {
            set.connect(R.id.waitingMessageContainerView, ConstraintSet.BOTTOM, R.id.parentLayout, ConstraintSet.BOTTOM, 0);
            set.connect(R.id.waitingMessageContainerView, ConstraintSet.TOP, R.id.parentLayout, ConstraintSet.TOP, 0);
        } else {
            set.connect(R.id.waitingMessageContainerView, ConstraintSet.BOTTOM, R.id.mainTextureView, ConstraintSet.BOTTOM, 0);
            set.connect(R.id.waitingMessageContainerView, ConstraintSet.TOP, R.id.mainTextureView, ConstraintSet.TOP, 0);
        }
        set.applyTo(mParentLayout);
    }

    /**
     * The close button sits in the header when the header is shown (video mode) or outside full
     * screen (info mode). Otherwise it is pinned to the top with no bottom constraint.
     */
    void updateCloseButtonConstraint() {
        ConstraintSet set = new ConstraintSet();
        set.clone(mParentLayout);
        if (isVideoMode() ? mIsHeaderLayoutVisible: !mIsFullScreen) {
            set.connect(R.id.closeButton, ConstraintSet.BOTTOM, R.id.headerPaneLayout, ConstraintSet.BOTTOM, 0);
            set.connect(R.id.closeButton, ConstraintSet.TOP, R.id.headerPaneLayout, ConstraintSet.TOP, 0);
        } else {
            set.connect(R.id.closeButton, ConstraintSet.TOP, R.id.parentLayout, ConstraintSet.TOP, 0);
            set.clear(R.id.closeButton, ConstraintSet.BOTTOM);
        }
        set.applyTo(mParentLayout);
    }

    /**
     * The fade needs a bound player, and auto-hide is scheduled only in landscape, so portrait
     * controls stay up.
     */
    protected void showControlsWithAutoHide(final int duration, final int interval) {
        if (mPlayer != null) {
            setControlVisibilityAnimationRunnable(buildControlVisibilityAnimationRunnable(true, duration));
        }
        if(isLandscape())  delayAutoHideControls(interval);
    }


    /**
     * Portrait never hides the controls.
     */
    protected void hideControls() {
        if (isLandscape()) {
            hideControls(300);
        }
    }

    protected void hideControls(int milli) {
        if (mPlayer != null && isLandscape()) {
            setControlVisibilityAnimationRunnable(buildControlVisibilityAnimationRunnable(false, milli));
        }
    }

    /**
     * Skipped while unbound or while a purchase popup is pending.
     */
    private Runnable mAutoHideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            if (getPlayer() != null && mPaymentInProgressChannelId == -1) {
                hideControls(500);
            }
        }
    };

    protected void delayAutoHideControls() {
        delayAutoHideControls(5000);
    }

    /**
     * Cancels first, so only one auto-hide is ever pending.
     */
    protected void delayAutoHideControls(int delay) {
        cancelAutoHideControls();
        mMainLoopHandler.postDelayed(mAutoHideControlsRunnable,delay);
    }

    protected void cancelAutoHideControls() {
        mMainLoopHandler.removeCallbacks(mAutoHideControlsRunnable);
    }

    /**
     * A fade that was posted but has not yet run is dropped in favour of the new one.
     */
    public void setControlVisibilityAnimationRunnable(Runnable controlVisibilityAnimationRunnable) {
        if (mControlVisibilityAnimationRunnable != null) {
            mMainLoopHandler.removeCallbacks(mControlVisibilityAnimationRunnable);
        }
        mControlVisibilityAnimationRunnable = controlVisibilityAnimationRunnable;
        mMainLoopHandler.post(mControlVisibilityAnimationRunnable);
    }

    /**
     * Captures at build time which views fade and whether this is a full-screen change. Full
     * screen applies when shouldThumbnailsResize is passed and allowed, or always in video mode.
     * While rendering, that flips mIsFullScreen and adds the panel, header, bottom logos, arrow
     * strip and scroll toggle. With replay allowed, the control layout and close button join, and
     * the sync label fades opposite to the controls.
     */
    protected Runnable buildControlVisibilityAnimationRunnable(final boolean visible, final int duration, boolean...shouldThumbnailsResize) {
        final boolean syncLabelVisible = !visible;
        final boolean isPlayingRendering = (getPlayer() != null ) &&   (getPlayer().core().getState().ordinal() > Player.State.Buffering.ordinal());
        final boolean syncControlVisibility = isPlayingRendering && getPlayer().core().canReplay();
        final int startAlpha = visible ? 0 : 255;
        final int endAlpha = visible ? 255 : 0;
        final int startValue = startAlpha;
        final int endValue = endAlpha;
        final ArrayList<View> controlViews = new ArrayList<View>();
        final  boolean isFullScreenToggle = (shouldThumbnailsResize.length > 0 && isFullScreenAllowed()) || isVideoMode();

        if (isFullScreenToggle && isPlayingRendering) {
            mIsFullScreen = !mIsFullScreen;
            controlViews.add(getCurrentThumbnailPanel());
            if (mIsHeaderLayoutVisible) {
                controlViews.add(mHeaderPaneLayout);
            }
            if (mIsBottomLayoutVisible) {
                controlViews.add(mBottomLogoLinearLayout);
            }

            if(mArrowDownView !=null)
                controlViews.add(mArrowDownView);
            if (isScrollViewScrollable()){
                controlViews.add(mButtonsToggleScroll);
            }
        }

        if (syncControlVisibility) {
            controlViews.add(mControlLayout);
            // The close button fades when in full screen, or in video mode when landscape or
            // standalone. Otherwise it is forced fully visible.
            if (mIsFullScreen || isVideoMode() && (isLandscape() || mIsStandalone)) {
                controlViews.add(mCloseButton);
            } else {
                mCloseButton.setAlpha(1);
                mCloseButton.setVisibility(View.VISIBLE);
            }
        }

        return new Runnable() {

            // Max while showing and min while hiding, so a view already past the animated value is
            // not pulled back. For example, showing from 0 while a view sits at 204 keeps it at
            // 204 until the animation passes that value.
            private ValueComparator controlsAlphaComparator = visible ? new ValueComparator() {
                @Override
                public int compare(int a, int b) {
                    return Math.max(a, b);
                }
            } : new ValueComparator() {
                @Override
                public int compare(int a, int b) {
                    return Math.min(a, b);
                }
            };

            private ValueComparator syncLabelAlphaComparator = syncLabelVisible ? new ValueComparator() {
                @Override
                public int compare(int a, int b) {
                    return Math.max(a, b);
                }
            } : new ValueComparator() {
                @Override
                public int compare(int a, int b) {
                    return Math.min(a, b);
                }
            };

            private ValueComparator syncLabelTranslationYComparator = syncLabelVisible ? new ValueComparator() {
                @Override
                public int compare(int a, int b) {
                    return Math.max(a, b);
                }
            } : new ValueComparator() {
                @Override
                public int compare(int a, int b) {
                    return Math.min(a, b);
                }
            };

            private void updateControlAlpha(View view, int alpha) {
                view.setAlpha(controlsAlphaComparator.compare(alpha, (int)(view.getAlpha() * 255)) / 255f);
            }

            private void updateSyncLabelAlpha(int alpha) {
                mSyncLabel.setAlpha(syncLabelAlphaComparator.compare(alpha, (int)(mSyncLabel.getAlpha() * 255)) / 255f);
            }

            private void updateCloseButtonAlpha(int alpha) {
                mSyncLabel.setAlpha(syncLabelAlphaComparator.compare(alpha, (int)(mCloseButton.getAlpha() * 255)) / 255f);
            }
            private void updateSyncLabelContainerTranslationY(int translationY) {
                mSyncLabelContainer.setTranslationY(syncLabelTranslationYComparator.compare(translationY, (int)(mSyncLabelContainer.getTranslationY())));
            }

            @Override
            public void run() {

                // Cancelling the previous animator runs its cancel callback, which applies its own
                // end values before this one starts.
                if (mCurrentAlphaAnimation != null) {
                    mCurrentAlphaAnimation.cancel();
                }

                mCurrentAlphaAnimation = ValueAnimator.ofInt(startValue, endValue);
                mCurrentAlphaAnimation.setDuration(duration);

                mCurrentAlphaAnimation.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // When showing, hidden views are first made visible at alpha 0 so they
                        // fade in from nothing.
                        for (View v: controlViews) {
                            if (v.getVisibility() != View.VISIBLE && visible) {
                                v.setAlpha(0);
                                v.setVisibility(View.VISIBLE);
                            }
                            updateControlAlpha(v, startValue);
                        }
                        if (syncControlVisibility) {
                            if (mSyncLabel.getVisibility() != View.VISIBLE && syncLabelVisible) {
                                mSyncLabel.setAlpha(0);
                                mSyncLabel.setVisibility(View.VISIBLE);
                                mSyncLabelContainer.setTranslationY(-mSyncLabel.getMeasuredHeight());
                            }

                            if (isVideoMode() || (mIsFullScreen)) {
                                mCloseButton.setVisibility(visible && !mIsStandalone ? View.VISIBLE : View.INVISIBLE);
                                updateControlAlpha(mCloseButton, startValue);
                            }

                            updateSyncLabelAlpha(endValue);
                            // The offset is height × (end / 255 − 1): 0 when the fade ends at 255,
                            // and −height when it ends at 0.
                            updateSyncLabelContainerTranslationY((int)(mSyncLabel.getMeasuredHeight() * (endValue / 255f - 1)));
                        }
                        if (isPlayingRendering && visible) {
                            setThumbnailsPlaying(true);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        onAnimationEndOrCancel(animation);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        onAnimationEndOrCancel(animation);
                    }

                    private void onAnimationEndOrCancel(Animator animation) {

                        // Clears the reference so the next fade does not cancel a finished
                        // animator.
                        mCurrentAlphaAnimation = null;

                        // In the final state every faded view except the close button becomes
                        // VISIBLE or GONE, so hidden controls stop receiving touches.
                        for (View v: controlViews) {
                            if (v != mCloseButton) {
                                v.setVisibility(visible ? View.VISIBLE : View.GONE);
                                updateControlAlpha(v, endValue);
                            }
                        }

                        if (syncControlVisibility) {

                            updateCloseButtonAlpha(endValue);

                            if (isVideoMode()) {
                                mCloseButton.setVisibility(visible && !mIsStandalone ? View.VISIBLE : View.INVISIBLE);
                            }
                            // The sync label ends visible only when the controls are hidden. Its
                            // alpha then ends at 255 (hiding starts at 255 and uses max);
                            // otherwise it ends at 0.
                            mSyncLabel.setVisibility(syncLabelVisible ? View.VISIBLE : View.INVISIBLE);
                            updateSyncLabelAlpha(startValue);
                            mSyncLabelContainer.setTranslationY(0);
                        }


                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }


                });

                mCurrentAlphaAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        for (View v: controlViews) {
                            updateControlAlpha(v, (int)( (Integer)(animation.getAnimatedValue())));
                        }
                        if (syncControlVisibility) {
                            // The sync label's alpha mirrors the controls (255 minus the value),
                            // and its container rises by height × value / 255. For example, a
                            // height of 60 at value 255 gives −60.
                            updateSyncLabelAlpha(255 - (int)( (Integer)(animation.getAnimatedValue())));
                            updateSyncLabelContainerTranslationY(
                                    (int)(mSyncLabel.getMeasuredHeight() * ((((Integer)(animation.getAnimatedValue())) / -255f)))
                            );
                        }
                    }
                });

                mCurrentAlphaAnimation.start();

                // The texture re-fit animates over the same duration as the fade.
                if(isFullScreenToggle)
                    updateMainTextureViewConstraints(duration, visible);
            }
        };
    }

    public boolean isFullScreenAllowed() {
        return mIsFullScreenAllowed;
    }

    /**
     * Landscape only. Fits the texture at viewAspetRatio into the width left by the panel and the
     * height under the header, and turns the rest into centering margins, with the odd pixel going
     * right or bottom. Example: parent 2000 × 1000, panel 400, header 100 gives width 1600 and
     * height 900, a 1600 × 900 fit, top margin 100, bottom 0 and left 400.
     */
    private void updateMainTextureViewConstraints(long duration, boolean showThumbnailPanel) {
        ConstraintSet set = new ConstraintSet();
        set.clone(mParentLayout);

        if (isLandscape()) {
            TransitionManager.beginDelayedTransition(mParentLayout,
                    new TransitionSet().addTransition(new ChangeBounds()).setDuration(duration));

            int textureViewWidth = mParentLayout.getWidth();
            if (showThumbnailPanel) {
                textureViewWidth -= getCurrentThumbnailPanel().getWidth();
            }

            int wSize = getWidthWithBestRatio(textureViewWidth, mIsHeaderLayoutVisible && showThumbnailPanel ?
                    mParentLayout.getHeight() - mHeaderPaneLayout.getHeight() : mParentLayout.getHeight(), viewAspetRatio);
            int heightWithBestRatio = (int) ((wSize) / viewAspetRatio);
            int hMargin = mParentLayout.getHeight() - heightWithBestRatio;
            int horizontalMargin = textureViewWidth - wSize;
            int topMargin = mIsHeaderLayoutVisible && showThumbnailPanel ? Math.max(mHeaderPaneLayout.getHeight(), hMargin / 2) : hMargin / 2;
            int bottomMargin = mIsHeaderLayoutVisible && showThumbnailPanel ? hMargin - topMargin : hMargin / 2 + hMargin % 2;

            if (showThumbnailPanel) {
                set.connect(R.id.debugTextView, ConstraintSet.LEFT, R.id.parentLayout, ConstraintSet.LEFT, getCurrentThumbnailPanel().getWidth() + horizontalMargin / 2);
                set.connect(R.id.mainTextureView, ConstraintSet.LEFT, R.id.parentLayout, ConstraintSet.LEFT, getCurrentThumbnailPanel().getWidth() + horizontalMargin / 2);
            } else {
                set.connect(R.id.debugTextView, ConstraintSet.LEFT, R.id.parentLayout, ConstraintSet.LEFT, horizontalMargin / 2);
                set.connect(R.id.mainTextureView, ConstraintSet.LEFT, R.id.parentLayout, ConstraintSet.LEFT, horizontalMargin / 2);
            }
            set.connect(R.id.mainTextureView, ConstraintSet.RIGHT, R.id.parentLayout, ConstraintSet.RIGHT, horizontalMargin / 2 + horizontalMargin % 2);
            set.connect(R.id.mainTextureView, ConstraintSet.TOP, R.id.parentLayout, ConstraintSet.TOP, topMargin);
            set.connect(R.id.mainTextureView, ConstraintSet.BOTTOM, R.id.parentLayout, ConstraintSet.BOTTOM, bottomMargin);
            set.applyTo(mParentLayout);
        }
    }



    /**
     * Largest width within both limits at the given ratio: the height derived from the width is
     * capped by the available height and converted back. Example: 1600 × 800 at 16:9 gives height
     * 900, capped to 800, and width 1422.
     */
    public int getWidthWithBestRatio( int width, int height, double aspectRatio) {
        int hScaled = (int) ((width) / aspectRatio);
        int hMin = Math.min(hScaled, height);
        int wScaled = (int) ( (hMin) * aspectRatio );

        // limit size to drawing area
        wScaled = wScaled  <= width ? wScaled  : width;
        return wScaled;
    }

   /**
    * Every mode except Video counts as an info mode.
    */
   public boolean isVideoMode() {
        return thumbnailMode == ThumbnailMode.Video;
   }

    /**
     * Uses the label resource, or the non-localized label when the resource id is 0.
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * Constant false, so every flavor branch in this class takes the default path.
     */
    public static boolean isVogoscopeFlavor() {
        return false;
    }


}
