package com.braderel.coreplayer;

import android.app.Activity;
import android.view.TextureView;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface Player {

    /**
     * Rendering id used when a surface is set without an explicit id.
     */
    int MAIN_RENDERING_ID = 0;

    /* Streams rendering flags. A RenderingMask value is simply the OR'ed combination of those flags. */
    /***************************************************************
     * Mask used to identify a stream to its type, example usages:
     * - (renderingsMask & MainRenderingType) -> Main streams
     * - (renderingsMask & ThumbnailsType) -> Mini preview thumbnails
     ****************************************************************/
    int RENDERING_TYPE_MAIN = 0x01;
    int RENDERING_TYPE_THUMBNAILS = 0x02;

    /**
     * Matches every rendering type bit in the low byte, so a mask test against it accepts both
     * main and thumbnail streams.
     */
    int RENDERING_TYPE_ANY = 0xff;

    /** RenderingMask option for video. */
    int RENDERING_WITH_VIDEO = 0x01;

    /** RenderingMask option for sound. */
    int RENDERING_WITH_AUDIO = 0x02;

    /** RenderingMask option for subtitles. */
    int RENDERING_WITH_SUBTITLES = 0x08;

    /** RenderingMask option for zoom. */
    int RENDERING_WITH_ZOOM = 0x04;

    /** RenderingMask option for time overlay. */
    int RENDERING_WITH_TIME_OVERLAY = 0x10;

    /** RenderingMask option for auto reduce resolution. */
    int RENDERING_WITH_AUTO_REDUCE_RESOLUTION = 0x20;

    /** Enable saving of last sample on pause/seek. */
    int RENDERING_WITH_LAST_SAMPLE = 0x40;

    /** RenderingMask option for channel name overlay. */
    int RENDERING_WITH_CHANNEL_NAME_OVERLAY = 0x80;

    /** RenderingMask option to sound graph analysis. */
    int RENDERING_WITH_SOUNDGRAPH = 0x100;

    /** RenderingMask option to use decodebin instead of default decoder. */
    int RENDERING_WITH_DECODEBIN = 0x200;

    /** RenderingMask option for logo overlay. */
    int RENDERING_WITH_LOGO_OVERLAY = 0x400;

    /** RenderingMask option for censorship analysis. */
    int RENDERING_WITH_CENSOR = 0x800;

    /** RenderingMask option for recording. */
    int RENDERING_WITH_RECORDING = 0x1000;

    /** RenderingMask option for line vision analysis. */
    int RENDERING_WITH_LINE_VISION = 0x2000;

    /** Options used for rendering of the main video. */
    int RENDERING_MAIN_VIDEO_OPTIONS = Player.RENDERING_WITH_VIDEO |
            Player.RENDERING_WITH_AUDIO |
            Player.RENDERING_WITH_ZOOM |
            Player.RENDERING_WITH_LAST_SAMPLE |
            Player.RENDERING_WITH_LOGO_OVERLAY |
            Player.RENDERING_WITH_RECORDING;

    /** Options used for the thumbnails rendering. */
    int RENDERING_THUMBNAIL_VIDEO_OPTIONS = Player.RENDERING_WITH_VIDEO;

    /**
     * Channel index value passed in place of a real index; being negative, it cannot collide with
     * a list position.
     */
    int CHANNEL_AUTO_SELECT = -111;

    String EVENT_SPEED = "speed";
    String EVENT_STATE = "state";
    String EVENT_CURRENT_CHANNEL = "channel";
    String EVENT_CHANNELS = "channels";
    String EVENT_FILENAME = "Filename";
    String EVENT_ERROR_TEXT = "errorText";
    String EVENT_DISPLAY_ASKED = "displayAsked";
    String EVENT_RENDERING_ID = "renderingId";
    String EVENT_IS_SWAP = "memoryIsSwap";
    String EVENT_SWAP_PATH = "swapPath";
    String EVENT_STREAM_RENDERING_IS_WAITING = "isWaiting";
    /**
     * Same key string as EVENT_CURRENT_CHANNEL; the two are told apart only by which event's data
     * they are read from.
     */
    String EVENT_SUBTITLE_CHANNEL = "channel";
    String EVENT_SUBTITLE_COLOR = "color";
    String EVENT_SUBTITLE_DISPLAY_DELAY = "display_delay";
    String EVENT_SUBTITLE_HORZ_POS = "horz_pos";
    String EVENT_SUBTITLE_SIZE = "size";
    String EVENT_SUBTITLE_TEXT = "text";
    String EVENT_SUBTITLE_VERT_POS = "vert_pos";

    /**
     * The int codes 0 to 3 used by fromInt and toInt must stay in step; reordering the constants
     * does not change them.
     */
    public enum State {
        Stopped,
        Listening,
        Buffering,
        Rendering;

        /**
         * Any value outside 0 to 3 throws IllegalArgumentException instead of mapping to a default
         * state.
         */
        public static State fromInt(int state) {
            switch (state) {
                case 0: return Stopped;
                case 1: return Listening;
                case 2: return Buffering;
                case 3: return Rendering;
            }
            throw new IllegalArgumentException("Unknown state value. Add missing switch case.");
        }

        /**
         * A null state throws NullPointerException at the switch before the final throw is
         * reached.
         */
        public static int toInt(State state) {
            switch (state) {
                case Stopped:   return 0;
                case Listening: return 1;
                case Buffering: return 2;
                case Rendering: return 3;
            }
            throw new IllegalArgumentException("Unknown state value. Add missing switch case.");
        }
    }

    /**
     * Called with the player that raised the event, so one listener can serve several players.
     */
    interface EventListener {
        public void onEvent(Player player, EventType event, JSONObject data);
    }

    enum EventType {
        ConfigChanged,
        ChannelsChanged,
        StateChanged,
        PlayerTooOldButCompatible,
        ContentChanged,
        SubtitlesReceived,
        StreamRenderingChanged,
        TimeoutInBackground,
        CurrentChannelChanged,
        SpeedChanged,
        PositionChanged,
        RecordFileCreated,
        PreviewEnded,
        GetAvailableMemory,
        DisplayAsked,
        Progress,
        RenderingCreated,
        Error,
        IoRetransmitIn,
        VolCommandAsked,
        DrawOverlayColorWidthChanged,
        RequestedPositionChanged,
        GeoBlocked
    }

    /**
     * Offset_ms treats the position as relative to the current one, Epoch_ms as absolute; both
     * callers here pick the mode that matches how they computed the value.
     */
    enum SeekMode {
        Offset_ms,
        Pipeline_ms,
        Epoch_ms,
    }

    void addEventListener(EventListener eventListener);

    void clearEventListeners();

    void removeEventListener(EventListener eventListener);

    String getEventName();

    String getEventPlace();

    void setStartPosition(long position);

    void setStartChannel(int channelIndex);

    void resetStartParams();

    void setRemoteEventId(int eventId);

    int getSpeed();

    boolean setSpeed(int speed);

    /**
     * Applies the speed only to streams whose rendering type matches the given mask, such as
     * RENDERING_TYPE_MAIN or RENDERING_TYPE_ANY.
     */
    boolean setSpeedTargets(int speed, int renderingType);

    int getSpeedTargets(int renderingType, int renderingId, int fallbackSpeed);

    State getState();

    boolean setState(State state);

    boolean nativeAddMarkerSimple();

    boolean canAddMarkers();

    boolean setCurrentChannel(Channel channel);

    Channel getCurrentChannel();

    List<? extends Channel> getChannels();

    List<? extends Channel> getChannels(boolean displayHidden);

    void setWindow(@Nullable Window window);

    void showInAppPopup(Activity activity, Channel channel, InAppUIListener listener);

    boolean setSurface(TextureView surface);

    boolean setSurface(TextureView surface, int renderingId);

    boolean setSurface(TextureView surface, int renderingId, int width, int height, int rotation);

    void removeSurface(int renderingId);

    boolean setViewSize(int width, int height);

    void setWithThumbnails(int previousPosition);

    TextureView getSurface();

    TextureView getSurface(int renderingId);

    /**
     * Takes a long, although every option constant above fits in an int.
     */
    boolean setRenderingMask(long renderingsMask);

    long getRenderingMask();

    boolean canReplay();

    boolean canRecord();

    void setPaidChannel(Channel channel, boolean setPurchaseStatus);

    boolean channelIsAlreadyPurchased(Channel channel);


    public static interface InAppUIListener {
        String titleForInAppPopup(Channel channel);

        void reloadChannelCell(Channel channel);
    }

    int getLiveDesynchronization();

    JSONArray getMatchTimeJSON();

    long getTimeStampMsToMatchTime(long timeStampMs);

    void setPayTiers(int tier, String payButtonTitle);

    String payTiers(int tier);

    void setUsername(String username, String identifier);

    void setConnectedToNetwork(boolean isConnectedToNet);

    boolean isConnectedToNetwork();

    boolean backToLive();

    void setListeningIP(String animalId);

    void setGpsCoordinates(double latitude, double longitude);

    void setUrl(String vogoUrlValue);

    boolean startRecord();

    boolean stopRecord(String path);

    boolean isRecording();

    int getVideoWidth();

    int getVideoHeight();

    int getTotalDuration();

    long getCurrentPosition();

    long getLivePosition();

    boolean setZoom(double zoom, double xCenter, double yCenter);

    double getZoom();

    boolean moveZoom(double deltaX, double deltaY);

    boolean resetZoom();

    boolean addMarker(String name, long duration, int offsetBefore, boolean modifyRenderingMaskIfNeeded);

    void setPreventNeededChannelsUpdate(boolean preventDefaultProcessing);

    /**
     * modifyRenderingMaskIfNeeded lets the seek change the rendering mask when the target position
     * requires it.
     */
    boolean seek(long position, boolean modifyRenderingMaskIfNeeded, boolean waitForPreroll, SeekMode seekMode);

    long getBufferMinAbsoluteTimestamp();

    boolean isLive();

    JSONObject getConfiguration();

    JSONObject getConfigurationDiff();

    void setConfiguration(String configDiff);

    boolean seek(long timeStampMs);

    void setListenRemoteControls(boolean value);

    boolean getListenRemoteControls();

    void setVogoEventsProject(int vogoEventsProject);

    /**
     * Never returns null.
     */
    @NonNull
    String getDebugInfos();

    /**
     * Returns the debug information of the stream rendering.
     * @param renderingId the id of the rendering for which the information must be gathered.
     * @param pad the size of the string that the information will be padded with (to create beautifully formated trees).
     * @param yDebugLineStartValue and @param yDebugLineIncrement are parameters that provide useful information on how to display this information.
     * @return the debug information. 'line breaks' shoud be referenced with '\r\n'
     */
    @NonNull
    String getDebugInfos(int renderingId, int pad, int yDebugLineStartValue, int yDebugLineIncrement);

    boolean isReceptionTimeout();

    boolean isTooOld();

    boolean isWaiting();

    List<Marker> getMarkers();

    boolean goToNextMarker(boolean delayed);

    boolean goToMarkerByPos(long presumedDuration);

    void release();

    void addTemporaryDebugMsg(String msg, int priority);

    boolean isPlayerWithRetransmitOnly();

}
