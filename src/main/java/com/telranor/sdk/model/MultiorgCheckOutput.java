/*
 * Wraps a list of MultiOrgCheckEntry results that Gson reads from the capitalized key Items;
 * getItems returns null when that key is absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiorgCheckOutput {

    @SerializedName("Items")
    public List<MultiOrgCheckEntry> Items;

    public MultiorgCheckOutput() {}

    public List<MultiOrgCheckEntry> getItems() {
        return Items;
    }

    public void setItems(List<MultiOrgCheckEntry> Items) {
        this.Items = Items;
    }

}
