/*
 * Gson fills list from the JSON "list" array; getList returns that very list, or null when absent.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Segments the user belongs to.
 */
public class Segmentation {

    @SerializedName("list")
    public List<String> list;

    public List<String> getList() {
        return list;
    }
}
