/*
 * Holds a list of videos together with a token string, both mapped by Gson; each is returned as
 * stored, and is null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class WebTvVideosList {

    @SerializedName("videos")
    public List<WebTvVideo> videos;

    @SerializedName("token")
    public String token;


    public List<WebTvVideo> getVideos() {
        return videos;
    }
    public void setVideos(List<WebTvVideo> value) { this.videos = value; }

    public String getToken() {
        return token;
    }
    public void setToken(String value) {
        this.token = value;
    }
}
