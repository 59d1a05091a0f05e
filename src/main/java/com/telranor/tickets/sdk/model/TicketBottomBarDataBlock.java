/*
 * Describes one block of a ticket's bottom bar as parsed by Gson. Blocks nest, because block_data
 * holds child blocks of the same class, so a bar forms a tree of any depth. Each block has an id,
 * a type, label text with a label id, body text, and an action with its own label and label id.
 * The getters return fields as stored, so code that walks the tree must expect a null block_data
 * at any level.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketBottomBarDataBlock {

    @SerializedName("block_id")
    public String block_id;

    @SerializedName("block_label")
    public String block_label;

    @SerializedName("block_label_id")
    public String block_label_id;

    @SerializedName("block_type")
    public String block_type;

    @SerializedName("block_text")
    public String block_text;

    /**
     * block_action is a plain string that this class does not interpret. Its display label comes
     * from block_action_label and block_action_label_id.
     */
    @SerializedName("block_action")
    public String block_action;

    @SerializedName("block_action_label")
    public String block_action_label;

    @SerializedName("block_action_label_id")
    public String block_action_label_id;

    /**
     * This is the recursive field: a null or empty list marks a leaf block, and walking stops
     * there.
     */
    @SerializedName("block_data")
    public List<TicketBottomBarDataBlock> block_data;

    public String getBlockId() {
        return this.block_id;
    }

    public void setBlockId(String block_id) {
        this.block_id = block_id;
    }

    public String getBlockLabel() {
        return this.block_label;
    }

    public void setBlockLabel(String block_label) {
        this.block_label = block_label;
    }

    public String getBlockLabelId() {
        return this.block_label_id;
    }

    public void setBlockLabelId(String block_label_id) {
        this.block_label_id = block_label_id;
    }

    public String getBlockType() {
        return this.block_type;
    }

    public void setBlockType(String block_type) {
        this.block_type = block_type;
    }

    public String getBlockText() {
        return this.block_text;
    }

    public void setBlockText(String block_text) {
        this.block_text = block_text;
    }

    public String getBlockAction() {
        return this.block_action;
    }

    public void setBlockAction(String block_action) {
        this.block_action = block_action;
    }

    public String getBlockActionLabel() {
        return this.block_action_label;
    }

    public void setBlockActionLabel(String block_action_label) {
        this.block_action_label = block_action_label;
    }

    public String getBlockActionLabelId() {
        return this.block_action_label_id;
    }

    public void setBlockActionLabelId(String block_action_label_id) {
        this.block_action_label_id = block_action_label_id;
    }

    /**
     * This getter returns the stored list and not a copy, so edits made through it change this
     * block's children.
     */
    public List<TicketBottomBarDataBlock> getBlockData() {
        return this.block_data;
    }

    public void setBlockData(List<TicketBottomBarDataBlock> block_data) {
        this.block_data = block_data;
    }
}
