/*
 * Shows a list of web TV videos as cards with a title, a relative date, a thumbnail and a row of
 * tag chips, and passes taps to the listener given at construction. The adapter creates one holder
 * type for every row. The holder's bind fills the card and builds the chips from getTags, with the
 * platform label first. After layout, it drops chips from the end until the rest fit the container
 * width. Each card and chip binding takes its organization from GlobalOrganization when it is
 * inflated.
 */
package com.pelnotro.label.gui.fragments.menu.nav_video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.WebTvVideo;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.WebTvType;
import com.pelnotro.label.databinding.WebTvItemBinding;
import com.pelnotro.label.databinding.WebTvTagItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.utils.date.AppPrettyTime;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.util.ArrayList;
import java.util.List;

public class WebTvItemsAdapter extends BaseAdapter<WebTvVideo> {

    /**
     * Passed to every bind; it may be null, and the click handler checks for that before calling
     * it.
     */
    private final OnItemClickListener<WebTvVideo> listener;

    public WebTvItemsAdapter(List<WebTvVideo> collection, OnItemClickListener<WebTvVideo> listener) {
        super(collection);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        WebTvVideo item = getItems().get(position);
        // Only a source equal to the YouTube type yields the YouTube ordinal; a null or any other
        // source yields the assets ordinal. It reads getSource, whereas the chip colouring and
        // label in bind read getSocial.
        return item.getSource() != null && item.getSource().equals(WebTvType.YOUTUBE.getType()) ? WebTvType.YOUTUBE.ordinal() : WebTvType.ASSETS.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same web_tv_item layout is inflated whatever viewType is; attachToRoot is false
        // because RecyclerView adds the row view to the parent itself.
        WebTvItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.web_tv_item,
                parent,
                false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new WebTvItemHolder1(binding, this);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates WebTvItemHolder1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((WebTvItemHolder1) viewHolder).bind(getItems().get(position), listener);
    }

    /** ----------------------------------
     *  WEB TV HOLDER
     ** ---------------------------------- */

    public static class WebTvItemHolder1 extends BaseHolder<WebTvItemBinding, WebTvItemsAdapter> {

        public WebTvItemHolder1(WebTvItemBinding binding, WebTvItemsAdapter base) {
            super(binding, base);
        }

        public void bind(final WebTvVideo item, final OnItemClickListener<WebTvVideo> callback) {

            /** ----------------------------------
             *  WEB TV ITEMS
             ** ---------------------------------- */

            getBinding().itemTitle.setText(AppEncodeUtils.decode(item.getTitle()));
            // The timestamp is narrowed with intValue before formatting, and a null timestamp
            // throws here.
            getBinding().itemDate.setText(AppPrettyTime.getInstance().getPrettyTime(item.getTimestamp().intValue()));
            AppImageLoad.getInstance().image(item.getThumbSdUrl(),
                    getBinding().itemImage,
                    null,
                    false);

            List<String> tags = getTags(item);
            // Holders are recycled, so chips left from the previously bound item are removed
            // before the new ones are added.
            getBinding().itemContainerTags.removeAllViews();

            for (int i = 0; i < tags.size(); i++) {
                // Inflated with no parent; the chip gets its parent only at the addView call at
                // the end of the loop.
                WebTvTagItemBinding tagItemBinding = DataBindingUtil.inflate(getInflater(),
                        R.layout.web_tv_tag_item,
                        null,
                        false);

                tagItemBinding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
                // measure(0, 0) passes an unspecified spec of size 0, so each view reports its
                // natural size and has a measured width before any layout pass.
                tagItemBinding.getRoot().measure(0, 0);
                tagItemBinding.itemParent.measure(0, 0);

                // Chip 0 is always the platform label that getTags inserts, so it is coloured by
                // the item's social value: YouTube, DailyMotion, or the assets colour for null or
                // anything else. Every later chip uses the secondary brand colour.
                if (i == 0) {
                    if (item.getSocial() != null && item.getSocial().equals(WebTvType.YOUTUBE.getType())) {
                        tagItemBinding.itemParent.setCardBackgroundColor(WebTvType.YOUTUBE.getColor());
                    } else if (item.getSocial() != null && item.getSocial().equals(WebTvType.DAILYMOTION.getType())) {
                        tagItemBinding.itemParent.setCardBackgroundColor(WebTvType.DAILYMOTION.getColor());
                    } else {
                        tagItemBinding.itemParent.setCardBackgroundColor(WebTvType.ASSETS.getColor());
                    }
                } else {
                    tagItemBinding.itemParent.setCardBackgroundColor(GlobalBRBinding.getSecondaryColor());
                }

                tagItemBinding.itemTag.measure(0, 0);
                tagItemBinding.itemTag.setText(tags.get(i));
                // Only the platform chip gets the play icon; the other chips get 0.
                tagItemBinding.itemTag.setVectorDrawableLeft(i == 0 ? R.drawable.web_tv_play : 0);

                getBinding().itemContainerTags.addView(tagItemBinding.getRoot());
            }

            // Posted so that it runs after the container has been laid out and has a real measured
            // width; a width of 0 skips trimming. Chips are removed from the end while their
            // summed widths reach or pass that width. For a 300 px container and chips of 120, 100
            // and 90 px, the sum of 310 drops the 90 px chip, then 220 fits. The platform chip is
            // first, so it is the last one removed.
            getBinding().itemContainerTags.post(() -> {
                int availableWidth = getBinding().itemContainerTags.getMeasuredWidth();
                if (availableWidth != 0) {
                    while (getTotalTagsWidthOfChildes(getBinding().itemContainerTags) >= availableWidth) {
                        getBinding().itemContainerTags.removeViewAt(getBinding().itemContainerTags.getChildCount() - 1);
                    }
                }
            });

            getBinding().itemContainerTags.setVisibility(View.VISIBLE);

            /** ----------------------------------
             *  WEB TV : RESTRICTED CONTENT
             ** ---------------------------------- */

            addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);

            /** ----------------------------------
             *  WEB TV ON CLICK LISTENER
             ** ---------------------------------- */

            getItemView().setOnClickListener(view -> {
                // Guards the nullable listener so a tap without one does nothing.
                if (callback != null) {
                    callback.onItemClick(item);
                }
            });
        }

        /**
         * Returns a new list whose element 0 is the platform label, so it is never empty. A null
         * tag list gives just the label, and tags [a, b] with a DailyMotion social give
         * [DailyMotion label, a, b].
         */
        private List<String> getTags(WebTvVideo item) {
            // A copy, so the label insert below leaves the item's own tag list as it is.
            List<String> tags = item.getTags() != null ? new ArrayList<>(item.getTags()) : new ArrayList<>();
            if (item.getSocial() != null && item.getSocial().equals(WebTvType.YOUTUBE.getType())) {
                tags.add(0, WebTvType.YOUTUBE.getLabel());
            } else if (item.getSocial() != null && item.getSocial().equals(WebTvType.DAILYMOTION.getType())) {
                tags.add(0, WebTvType.DAILYMOTION.getLabel());
            } else {
                tags.add(0, WebTvType.ASSETS.getLabel());
            }
            return tags;
        }

        /**
         * Adds only the children's measured widths, so margins between chips and the container's
         * padding are not counted.
         */
        private int getTotalTagsWidthOfChildes(LinearLayoutCompat linearLayout) {
            int totalWidth = 0;
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                totalWidth = totalWidth + linearLayout.getChildAt(i).getMeasuredWidth();
            }
            return totalWidth;
        }
    }
}
