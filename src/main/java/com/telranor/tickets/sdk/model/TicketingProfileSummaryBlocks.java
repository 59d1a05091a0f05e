/*
 * Describes one flat profile summary entry as seven strings parsed by Gson: an id, a label and
 * label id, an icon id, a type, text and an action. It shares these seven keys with
 * TicketingProfileViewBlocks but has no selection list or nested blocks. Every getter returns the
 * stored string unchanged, or null when the key is missing.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

public class TicketingProfileSummaryBlocks {
    @SerializedName("block_id")
    public String block_id;

    @SerializedName("block_label")
    public String block_label;

    @SerializedName("block_label_id")
    public String block_label_id;

    @SerializedName("block_icon_id")
    public String block_icon_id;

    @SerializedName("block_type")
    public String block_type;

    @SerializedName("block_text")
    public String block_text;

    @SerializedName("block_action")
    public String block_action;

    public String getBlockId() {
        return block_id;
    }

    public void setBlockId(String value) {
        this.block_id = value;
    }

    public String getBlockLabel() {
        return block_label;
    }

    public void setBlockLabel(String value) {
        this.block_label = value;
    }

    public String getBlockLabelId() {
        return block_label_id;
    }

    public void setBlockLabelId(String value) {
        this.block_label_id = value;
    }

    public String getBlockIconId() {
        return block_icon_id;
    }

    public void setBlockIconId(String value) {
        this.block_icon_id = value;
    }

    public String getBlockType() {
        return block_type;
    }

    public void setBlockType(String value) {
        this.block_type = value;
    }

    public String getBlockText() {
        return block_text;
    }

    public void setBlockText(String value) {
        this.block_text = value;
    }

    public String getBlockAction() {
        return block_action;
    }

    public void setBlockAction(String value) {
        this.block_action = value;
    }

}
