package com.braderel.coreplayer;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Concrete Implementation of a Channel
 */

class ChannelImp implements Channel {

    /**
     * Fields not present in the JSON keep these initializers, except where optX supplies its own
     * default below.
     */
    private int mId;
    private boolean mCanReplay = true;
    private boolean mWithAudio = false;
    private String mTitle;
    private String mDescription;
    private String mIP;
    private int mPort;
    private boolean mIsBuffered;
    /* If the Channel is a Video, mFilename is empty, otherwise it holds the file name */
    private String mFilename;
    private boolean mIsLowRes;
    private boolean mPaying = false;
    private int mPayTiers = 0;
    private boolean mIsPaid = false;

    /**
     * Instantiate a ChannelImp from a JSONObject, taken from the server response.
     *
     * @param stream the JSONObject that describes the Channel properties, such as:
     *               the Value Pair : "id" : 12
     *               the Value Pair : "CanReplay" : true
     *               the Value Pair : "Title" : "Le meilleur live du monde !"
     *               the Value Pair : "description" : "Voir toutes les matchs actuellement !"
     *               the Value Pair : "IP" : "mlive"
     *               the Value Pair : "Port": 13000
     *               the Value Pair : "FileName" : "" // or the filename of the photo to be displayed
     */
    public ChannelImp(JSONObject stream) {
        // optInt and optBoolean yield 0 or false for a missing key, and optString yields an empty
        // string, so the string fields are never null and equals can call them directly.
        mId = stream.optInt(ConfigApp.kID);
        // A missing CanReplay becomes false here, overriding the true initializer.
        mCanReplay = stream.optBoolean(ConfigApp.kCanReplay);
        mTitle = stream.optString(ConfigApp.kTitle);
        mDescription = stream.optString(ConfigApp.kDescription);
        mIP = stream.optString(ConfigApp.kIP);
        mPort = stream.optInt(ConfigApp.kPort);
        /* optional fields */
        if (stream.has(ConfigApp.kWithAudio)) {
            mWithAudio = stream.optBoolean(ConfigApp.kWithAudio, false);
        }
        mFilename = stream.optString(ConfigApp.kFileName);
        // Buffering and low resolution default to true when absent, unlike the other flags.
        mIsBuffered = stream.optBoolean(ConfigApp.kIsBuffered, true);
        mIsLowRes = stream.optBoolean(ConfigApp.kIsWithLowRes, true);
        /* payment related optional fields */
        if (stream.has(ConfigApp.kIsPaying)) {
            mPaying = stream.optBoolean(ConfigApp.kIsPaying, false);
        }
        if (stream.has(ConfigApp.kPayTiers)) {
            mPayTiers = stream.optInt(ConfigApp.kPayTiers);
        }
        if (stream.has(ConfigApp.kIsPaid)) {
            mIsPaid = stream.optBoolean(ConfigApp.kIsPaid, false);
        }
    }

    public boolean isPaying() {
        return mPaying;
    }

    public int getPayTier() {
        return mPayTiers;
    }

    public boolean isWithLowRes() {
        return mIsLowRes;
    }

    public boolean isPaid() {
        return mIsPaid;
    }

    public void setPaid(boolean mIsPaid) {
        this.mIsPaid = mIsPaid;
    }

    public Status getStatus() {
        Status status;
        // Paying is checked first, so a paid flag on a free channel is ignored and the status
        // stays Free.
        if (isPaying()) {
            if (isPaid()) {
                status = Status.Purchased;
            } else {
                status = Status.NotPurchased;
            }
        } else {
            status = Status.Free;
        }
        return status;
    }

    /**
     * Copies the stream properties of other into this Channel.
     *
     * @return true if the properties differed and were updated
     */
    public boolean updateStream(ChannelImp other) {
        // Payment and low-resolution fields are neither compared nor copied, so an update never
        // resets a purchase made through setPaid.
        boolean result = false;
        // Same id and stream coordinates means nothing is copied and false is returned.
        if (!equals(other)) {
            result = true;
            mId = other.mId;
            mCanReplay = other.mCanReplay;
            mWithAudio = other.mWithAudio;
            mTitle = other.mTitle;
            mDescription = other.mDescription;
            mIP = other.mIP;
            mPort = other.mPort;
            mFilename = other.mFilename;
            mIsBuffered = other.mIsBuffered;
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument throws NullPointerException here instead of returning false; hashCode is
        // not overridden, so instances that are equal can still hash differently.
        if (getClass() != object.getClass()) {
            return false;
        }
        ChannelImp other = (ChannelImp) object;
        // Buffering, low resolution and payment fields take no part in equality.
        return (mId == other.mId &&
                mCanReplay == other.mCanReplay &&
                mWithAudio == other.mWithAudio &&
                mTitle.equals(other.mTitle) &&
                mDescription.equals(other.mDescription) &&
                mIP.equals(other.mIP) &&
                mPort == other.mPort &&
                mFilename.equals(other.mFilename));
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean canReplay() {
        return mCanReplay;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getIP() {
        return mIP;
    }

    public int getPort() {
        return mPort;
    }

    public String getFullURL() {
        return "udp://" + mIP + ':' + mPort;
    }

    public boolean hasAudio() {
        return mWithAudio;
    }

    /**
     * @return The Type of the Channel
     */
    public Type getType() {
        // Relies on mFilename being non-null, which the constructor guarantees through optString.
        return mFilename.length() == 0 ? Type.Video : Type.File;
    }

    /**
     * @return true if the Channel is buffered
     */
    public boolean isBuffered() {
        return mIsBuffered;
    }

    //region Static Methods

    /**
     * Parses a JSON array of streams into Channels.
     *
     * @param jsonArray : the array of streams, in JSON
     * @return a Map of Streams reference (to their ID)
     */
    public static Map<Integer, ChannelImp> parseJsonArray(String jsonArray) {
        // TreeMap keeps channels ordered by ascending id; a duplicate id replaces the earlier
        // entry.
        Map<Integer, ChannelImp> result = new TreeMap<>();
        try {
            // Any parse error ends the loop silently, so the map holds only the channels read
            // before the failing element, or is empty for invalid input.
            JSONArray streamsArray = new JSONArray(jsonArray);

            for (int idx = 0; idx < streamsArray.length(); idx++) {
                JSONObject jsonStream = streamsArray.getJSONObject(idx);
                ChannelImp stream = new ChannelImp(jsonStream);
                result.put(stream.getId(), stream);
            }
        } catch (Exception ignore) {
        }

        return result;
    }

    //endregion
}
