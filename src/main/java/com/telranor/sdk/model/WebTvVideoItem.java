/*
 * Wraps one video under the capitalised JSON key Item, so Gson can read a response whose video
 * sits inside that field.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")

public class WebTvVideoItem {

    @SerializedName("Item")
    public WebTvVideo item = null;

    public WebTvVideo getItem() {
        return item;
    }
    public void setItem(WebTvVideo value) {
        this.item = value;
    }
}
