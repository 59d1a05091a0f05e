/*
 * Fills the large news row from a NewsPost: the restricted-content overlay through the base
 * holder, the thumbnail, the decoded title, and a line joining provider and relative time, then
 * routes row taps to the listener. NewsAdapter calls bind each time the row is rebound. Image and
 * title visibility are switched both ways, so a recycled row does not keep the previous post's
 * hidden or shown state.
 */
package com.pelnotro.label.gui.fragments.menu.nav_news.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.telranor.sdk.model.NewsPost;
import com.pelnotro.label.databinding.NewsLargeItemBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_news.adapter.NewsAdapter;
import com.pelnotro.label.utils.date.AppPrettyTime;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.text.MessageFormat;

public class NewsLargePostHolder extends BaseHolder<NewsLargeItemBinding, NewsAdapter> {

    public NewsLargePostHolder(NewsLargeItemBinding contentBinding, NewsAdapter contentAdapter) {
        super(contentBinding, contentAdapter);
    }

    /**
     * A new click listener replaces the old one on every bind and captures the current item, so a
     * recycled row reports the post it now shows.
     */
    public void bind(NewsPost item, OnItemClickListener<NewsPost> listener) {
        // Restricted content layout
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);
        // Image
        addItemImage(item, getBinding().itemImage);
        // Title
        addItemTitle(item, getBinding().itemTitle);
        // Date
        addItemDate(item, getBinding().itemDate);
        // Listener
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener a tap does nothing.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    // IMAGE
    private void addItemImage(NewsPost item, AppCompatImageView appCompatImageView) {
        // A null item or view leaves the view untouched, keeping whatever the previous bind set.
        if (item != null && appCompatImageView != null) {
            if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
                appCompatImageView.setVisibility(View.VISIBLE);
                AppImageLoad.getInstance().image(item.getThumbnailUrl(), appCompatImageView, null, false);
            } else {
                appCompatImageView.setVisibility(View.GONE);
            }
        }
    }

    // TITLE
    private void addItemTitle(NewsPost item, AppCompatTextView appCompatTextView) {
        if (item != null && appCompatTextView != null) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                appCompatTextView.setVisibility(View.VISIBLE);
                // The raw title goes through AppEncodeUtils.decode before display; VISIBLE is set
                // again because an earlier item may have hidden the view.
                appCompatTextView.setText(AppEncodeUtils.decode(item.getTitle()));
            } else {
                appCompatTextView.setVisibility(View.GONE);
            }
        }
    }

    // DATE
    private void addItemDate(NewsPost item, AppCompatTextView appCompatTextView) {
        if (item != null && appCompatTextView != null) {
            // With a provider the text becomes "Provider • <pretty time>", otherwise only the
            // time; the date view is never hidden. getTimestamp() must be non-null, because
            // intValue() is called on it directly.
            if (!TextUtils.isEmpty(item.getProviderName())) {
                // Provider name
                appCompatTextView.setText(MessageFormat.format("{0} • {1}", item.getProviderName(), AppPrettyTime.getInstance().getPrettyTime(item.getTimestamp().intValue())));
            } else {
                // Date
                appCompatTextView.setText(AppPrettyTime.getInstance().getPrettyTime(item.getTimestamp().intValue()));
            }
        }
    }
}
