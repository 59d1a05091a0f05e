/*
 * Binds a NewsPost into the small news row, with the same steps as the large holder:
 * restricted-content overlay, thumbnail, decoded title, provider-and-time line, and a tap
 * listener. NewsAdapter calls bind for every position after the first that is not a sponsor. Each
 * field is reset on every bind, so recycled rows show only the current post's data.
 */
package com.pelnotro.label.gui.fragments.menu.nav_news.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.telranor.sdk.model.NewsPost;
import com.pelnotro.label.databinding.NewsSmallItemBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_news.adapter.NewsAdapter;
import com.pelnotro.label.utils.date.AppPrettyTime;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.text.MessageFormat;

public class NewsSmallPostHolder extends BaseHolder<NewsSmallItemBinding, NewsAdapter> {

    public NewsSmallPostHolder(NewsSmallItemBinding contentBinding, NewsAdapter contentAdapter) {
        super(contentBinding, contentAdapter);
    }

    /**
     * Runs on every rebind; the tap handler is replaced and captures the current item, so taps on
     * a reused row report the new post.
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
                // A null listener turns taps into no-ops.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    // IMAGE
    private void addItemImage(NewsPost item, AppCompatImageView appCompatImageView) {
        // The visibility change is skipped when the item or view is null, leaving the prior state
        // in place.
        if (item != null && appCompatImageView != null) {
            if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
                appCompatImageView.setVisibility(View.VISIBLE);
                // An empty or null thumbnail URL hides the image instead, so it takes no space in
                // the row.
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
                // Decoded before display; VISIBLE is restored because a reused row may have been
                // hidden for an untitled post.
                appCompatTextView.setText(AppEncodeUtils.decode(item.getTitle()));
            } else {
                appCompatTextView.setVisibility(View.GONE);
            }
        }
    }

    // DATE
    private void addItemDate(NewsPost item, AppCompatTextView appCompatTextView) {
        if (item != null && appCompatTextView != null) {
            // For example, provider "Daily" gives "Daily • <pretty time>", and an empty provider
            // gives only the time. The timestamp must not be null, because intValue() is called on
            // it.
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
