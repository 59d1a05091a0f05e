/*
 * Fills one link card with a translated title, a thumbnail image and a see-more marker, and makes
 * the whole card pass taps to the given listener. The title text and the image URL both go through
 * the translation lookup first and then through AppEncodeUtils.decode before they are used.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.cards.holders;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.CustomLinksEvent;
import com.telranor.sdk.model.CustomLinksEventDetails;
import com.pelnotro.label.databinding.EventOverviewCardItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.gui.fragments.event.overview.blocks.cards.adapter.EventOverviewCardsAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;

public class EventOverviewCardHolder extends EventOverviewBase<EventOverviewCardItemBinding, EventOverviewCardsAdapter> {

    public EventOverviewCardHolder(@NonNull EventOverviewCardItemBinding binding, EventOverviewCardsAdapter baseAdapter) {
        super(binding, baseAdapter);
    }

    public void bind(final CustomLinksEvent item, final OnItemClickListener<CustomLinksEvent> listener) {

        // A null item leaves the recycled view as it was, including any click listener set by an
        // earlier bind.
        if (item != null) {

            CustomLinksEventDetails details = item.getDetails();

            String title = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(details.getNameTranslations(), details.getName()));
            getBinding().itemTitle.setText(title);
            // The title shows only when the decoded text is non-empty and getDisplayName is true;
            // otherwise GONE removes it from the layout.
            getBinding().itemTitle.setVisibility((!TextUtils.isEmpty(title) && details.getDisplayName()) ? View.VISIBLE : View.GONE);

            // The raw thumbnail is first turned into an unsigned asset URL, which goes to
            // getTranslatedImage together with the thumbnail translations.
            String image = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedImage(item.getThumbnailTranslations(), AppAssets.getInstance().getUnSignedImageUrl(item.getThumbnail(), false)));
            AppImageLoad.getInstance().image(image, getBinding().itemImage, null, false);

            // This matches the tap rule in EventOverviewCardsHolder, which opens a tab only when
            // the URL is non-null.
            getBinding().itemSeeMore.setVisibility(details.getUrl() != null ? View.VISIBLE : View.GONE);

            // A new click listener is set on every bind so that a recycled view reports its
            // current item, not the one it showed before.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(item);
                }
            });
        }
    }
}
