/*
 * Value object for one marker, built from a JSON object or explicit fields and read through
 * getters. getColor converts the stored integer, which holds red in its low byte, into an opaque
 * Android color.
 */
package com.braderel.coreplayer;

import android.graphics.Color;

import org.json.JSONObject;

public class Marker {

    private int mId;
    private long mPos;
    private String mName;
    private int mColor;
    private int mType;
    private boolean mIsDeleted;


    public Marker(JSONObject jsonMarker) {
        try {
            jsonMarker.toString(3);
        } catch (Exception e) {
        }

        // The opt getters return 0, empty string or false for missing keys, so absent fields get
        // those defaults.
        mId = jsonMarker.optInt("id");
        // Pos is read as a string and parsed; a missing key yields "" and Long.parseLong throws
        // NumberFormatException out of the constructor.
        mPos = Long.parseLong(jsonMarker.optString("Pos"));
        mColor = jsonMarker.optInt("Color");
        mName = jsonMarker.optString("Name");
        mType = jsonMarker.optInt("Type");
        mIsDeleted = jsonMarker.optBoolean("Deleted");
    }

    public Marker(int id, long pos, int color, String name, int type, boolean isDeleted) {
        mId = id;
        mPos = pos;
        mColor = color;
        mName = name;
        mType = type;
        mIsDeleted = isDeleted;
    }

    public int getId() {
        return mId;
    }

    public long getPos() {
        return mPos;
    }

    /**
     * Red is the low byte and blue the third, so mColor 0x0000FF80 gives r=0x80, g=0xFF, b=0x00
     * and Color.rgb returns 0xFF80FF00; the top byte is ignored and alpha is always opaque.
     */
    public int getColor() {
        int r = (mColor & 0x000000FF);
        int g = (mColor & 0x0000FF00) >> 8;
        int b = (mColor & 0x00FF0000) >> 16;

        return Color.rgb(r, g, b);
    }

    public String getName() {
        return mName;
    }

    public int getType() {
        return mType;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }
}
