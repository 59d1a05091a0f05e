/*
 * Holds five on/off flags for event notifications, start, score_update, end, default_mvp and info,
 * each bound to its JSON key by Gson. Every getter returns false for a null field, so an object
 * built from partial JSON reports any absent flag as off.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")

public class UserNotificationFiltersEvent {

    @SerializedName("start")
    public Boolean start;

    @SerializedName("score_update")
    public Boolean score_update;

    @SerializedName("end")
    public Boolean end;

    @SerializedName("default_mvp")
    public Boolean default_mvp;

    @SerializedName("info")
    public Boolean info;

    /**
     * Unboxing start directly would throw on null; the check returns false instead, and the same
     * pattern repeats in the other four getters.
     */
    public Boolean getStart() {
        if (start != null) {
            return start;
        }
        return false;
    }
    public void setStart(Boolean value) {
        this.start = value;
    }

    public Boolean getScoreUpdate() {
        if (score_update != null) {
            return score_update;
        }
        return false;
    }
    public void setScoreUpdate(Boolean value) {
        this.score_update = value;
    }

    public Boolean getEnd() {
        if (end != null) {
            return end;
        }
        return false;
    }
    public void setEnd(Boolean value) {
        this.end = value;
    }

    public Boolean getDefaultMvp() {
        if (default_mvp != null) {
            return default_mvp;
        }
        return false;
    }
    public void setDefaultMvp(Boolean value) {
        this.default_mvp = value;
    }

    public Boolean getInfo() {
        if (info != null) {
            return info;
        }
        return false;
    }
    public void setInfo(Boolean value) {
        this.info = value;
    }
}
