/*
 * Fills one timeline row from a commentary: a time or symbol label, a decoded title, an HTML
 * message, spacing that depends on whether the row is last, and an optional image. The row reads
 * the adapter's full item list to find the last entry and the adapter's event to choose a sport
 * symbol. Only the first attachment is shown, and tapping it opens a gallery built from that one
 * attachment.
 */
package com.pelnotro.label.gui.fragments.event.timeline.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Attachment;
import com.telranor.sdk.model.Commentary;
import com.telranor.sdk.model.Event;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.config.internal.EventType;
import com.pelnotro.label.databinding.EventTimeLineItemBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.timeline.adapter.EventTimeLineAdapter;
import com.pelnotro.label.gui.screens.photo.PhotoGalleryScreen;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.PhotosData;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.image.ratio.AppRatioImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventTimeLineHolder extends BaseHolder<EventTimeLineItemBinding, EventTimeLineAdapter> {

    public EventTimeLineHolder(final EventTimeLineItemBinding binding, final EventTimeLineAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(final Commentary commentary, final OnItemClickListener<Commentary> listener) {

        // Both lookups need a non-empty list, which holds whenever a row is being bound.
        final Commentary mFirstItem = ((EventTimeLineAdapter) getAdapter()).getItems().get(0);
        final Commentary mLastItem = Iterables.getLast(((EventTimeLineAdapter) getAdapter()).getItems());

        // Rows are matched to the first and last items by timestamp value, not identity, so any
        // row sharing the last item's timestamp is also treated as last.
        boolean mStartOfDay = mFirstItem.getTimestamp().longValue() == commentary.getTimestamp().longValue();
        // The last entry of the timeline has no divider and no bottom padding
        boolean mEndOfDay = mLastItem.getTimestamp().longValue() == commentary.getTimestamp().longValue();
        long mEventCurDate = AppDateUtils.getCorrectDate(commentary.getTimestamp());

        // A null or empty type becomes "" so the equals checks below cannot throw.
        String mType = "";
        if (!TextUtils.isEmpty(commentary.getType())) { mType = commentary.getType(); }

        // Start and end entries show the sport symbol instead of a time. Other entries show their
        // own timeline text, or the HH:mm of the corrected timestamp when that text is empty.
        if (mType.equals("event_start")) {
            getBinding().itemMinutes.setText(getGameIcon(getAdapter().getEvent()));
        } else if (mType.equals("event_end")) {
            getBinding().itemMinutes.setText(getGameIcon(getAdapter().getEvent()));
        } else {
            String mTimeLine = !TextUtils.isEmpty(commentary.getTimeline()) ? commentary.getTimeline() : AppDateUtils.TIME.fromMilliseconds(mEventCurDate, "HH:mm");
            getBinding().itemMinutes.setText(mTimeLine);
        }

        String mTitle = !TextUtils.isEmpty(commentary.getTitle()) ? commentary.getTitle() : "";
        // Each percent sign is escaped before decoding, e.g. "50%" becomes "50%25".
        getBinding().itemTitle.setText(AppEncodeUtils.decode(mTitle.replace("%", "%25")));

        String mMessage = !TextUtils.isEmpty(commentary.getText()) ? commentary.getText() : "";
        getBinding().itemMessage.setText(AppEncodeUtils.fromHtml(mMessage));

        // Right padding is always 16dp; bottom padding is 32dp, or 0 on the last row.
        getBinding().itemContent.setPadding(0, 0, ConvertUtils.dp2px(16), mEndOfDay ? 0 : ConvertUtils.dp2px(32));
        getBinding().itemDivider.setVisibility(mEndOfDay ? View.GONE : View.VISIBLE);

        final LinkedHashMap<Attachment, AppRatioImage> mItems = addGetPreparedData(commentary.getAttachments());

        // Holders are recycled, so visibility is set in both branches on every bind.
        if (!mItems.isEmpty()) {
            getBinding().itemImageParent.setVisibility(View.VISIBLE);

            final Map.Entry<Attachment, AppRatioImage> entry = mItems.entrySet().iterator().next();
            final Attachment attachment = entry.getKey();
            final AppRatioImage appRatioImage = entry.getValue();

            ConstraintSet mConstraint = new ConstraintSet();
            mConstraint.clone(getBinding().itemImageParent);
            // The ratio is applied to the image view before loading, so the view already has its
            // final shape.
            mConstraint.setDimensionRatio(getBinding().itemImageSource.getId(), appRatioImage.getConstraintRatio());
            mConstraint.applyTo(getBinding().itemImageParent);

            AppImageLoad.getInstance().image(
                    AppAssets.getInstance().getUnSignedImageUrl(appRatioImage.getObject(), false),
                    getBinding().itemImageSource,
                    null,
                    false
            );

            getBinding().itemImageParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    List<Asset> assets = new ArrayList<>();
                    assets.add(getAssetFromAttachment(attachment));

                    // The gallery receives a one-item list built from the tapped attachment.
                    PhotoGalleryScreen dialog = PhotoGalleryScreen.newInstance(new PhotosData(null, assets, 0));
                    dialog.show(AppApplication.getCompactActivity().getSupportFragmentManager(), dialog.getTag());

                }
            });
        } else {
            getBinding().itemImageParent.setVisibility(View.GONE);
        }

    }

    /**
     * A null list gives an empty map, which hides the image area. The map keeps list order, and an
     * attachment equal to an earlier one replaces that entry's value instead of adding a row.
     */
    private LinkedHashMap<Attachment, AppRatioImage> addGetPreparedData(final List<Attachment> items) {
        final LinkedHashMap<Attachment, AppRatioImage> mItems = new LinkedHashMap<>();
        if (items != null) {
            for (int i=0; i < items.size(); i++) {
                mItems.put(items.get(i), new AppRatioImage(items.get(i), 225, 125, true, true));
            }
        }
        return mItems;
    }

    /**
     * If anything throws, the exception is logged and the partly filled asset is still returned,
     * so the tap still opens the gallery.
     */
    private Asset getAssetFromAttachment(final Attachment attachment) {
        Asset asset = new Asset();
        try {
            // Each thumbnail URL is cut down to a storage key by removing everything up to and
            // including the matching S3 host and its slash. A URL without such a host is kept
            // whole.
            if (attachment.getThumbnailSdUrl() != null) asset.setThumbSdKey(attachment.getThumbnailSdUrl().replaceAll(".+sportarchive.+\\.s3.*?\\.amazonaws\\.com/", ""));
            if (attachment.getThumbnailHdUrl() != null) asset.setThumbHdKey(attachment.getThumbnailHdUrl().replaceAll(".+sportarchive.+\\.s3.*?\\.amazonaws\\.com/", ""));
            if (attachment.getDescription() != null) asset.setFilename(attachment.getDescription());
            if (attachment.getDescription() != null) asset.setDescription(attachment.getDescription());
            asset.setCustomUrl(attachment.getOriginalUrl());
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }
        return asset;
    }

    /**
     * GAME, VOLLEY and TENNIS each map to a fixed symbol; any other type yields an empty label.
     */
    private String getGameIcon(final Event event) {
        final EventType mGame = EventType.getType(event);
        if (mGame == EventType.GAME) return "\u26bd";
        if (mGame == EventType.VOLLEY) return "\uD83C\uDFD0";
        if (mGame == EventType.TENNIS) return "\uD83C\uDFF8";
        return "";
    }

}
