/*
 * Describes one profile view block with the same seven string keys as a summary block, plus a list
 * of selectable strings, the id of the selected entry and a list of child blocks of this same
 * type. Gson builds the tree recursively from nested block_data arrays, so a block may hold
 * children that hold children in turn. Every getter returns its field as parsed, with no defaults.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketingProfileViewBlocks {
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

    @SerializedName("block_select_list")
    public List<String> block_select_list;

    @SerializedName("selected_block_id")
    public String selected_block_id;

    @SerializedName("block_data")
    public List<TicketingProfileViewBlocks> block_data;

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

    public String getSelectedBlockId() {
        return selected_block_id;
    }

    public void setSelectedBlockId(String value) {
        this.selected_block_id = value;
    }

    public List<String> getBlockSelectList() {
        return block_select_list;
    }

    public void setBlockSelectList(List<String> value) {
        this.block_select_list = value;
    }

    public List<TicketingProfileViewBlocks> getBlockData() {
        return block_data;
    }

    public void setBlockData(List<TicketingProfileViewBlocks> value) {
        this.block_data = value;
    }

}
