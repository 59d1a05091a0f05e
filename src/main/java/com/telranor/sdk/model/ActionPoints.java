/*
 * Holds the Gson-decoded actions array. getActions returns that same list, or null when the JSON
 * had no actions key.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Points rules of an organization, one entry per action that earns points.
 */
public class ActionPoints {

    @SerializedName("actions")
    public List<ActionPointsActionsItem> actions;

    public List<ActionPointsActionsItem> getActions() {
        return actions;
    }
}
