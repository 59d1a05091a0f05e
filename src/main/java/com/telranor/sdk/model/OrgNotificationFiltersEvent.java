/*
 * Holds the per-event notification switches, one boxed Boolean per JSON key. Every getter maps
 * null to false, so a flag missing from the payload is treated as off. Only the public fields show
 * whether a value was actually sent. Setting a field to null brings back the off default instead
 * of failing.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class OrgNotificationFiltersEvent {
    @SerializedName("start")
    public Boolean start;

    @SerializedName("score_update")
    public Boolean score_update;

    @SerializedName("end")
    public Boolean end;

    /**
     * Read through getDefaultMvp, which like the other getters reports false when the
     * "default_mvp" key was never set.
     */
    @SerializedName("default_mvp")
    public Boolean default_mvp;

    @SerializedName("info")
    public Boolean info;

    public Boolean getStart() {
        return start != null ? start : false;
    }

    public void setStart(Boolean start) {
        this.start = start;
    }

    public Boolean getScoreUpdate() {
        return score_update != null ? score_update : false;
    }

    public void setScoreUpdate(Boolean score_update) {
        this.score_update = score_update;
    }

    public Boolean getEnd() {
        return end != null ? end : false;
    }

    public void setEnd(Boolean end) {
        this.end = end;
    }

    public Boolean getDefaultMvp() {
        return default_mvp != null ? default_mvp : false;
    }

    public void setDefaultMvp(Boolean default_mvp) {
        this.default_mvp = default_mvp;
    }

    public Boolean getInfo() {
        return info != null ? info : false;
    }

    public void setInfo(Boolean info) {
        this.info = info;
    }
}
