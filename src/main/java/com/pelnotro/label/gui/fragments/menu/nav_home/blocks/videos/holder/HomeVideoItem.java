/*
 * Fills one latest-video card. bind applies the block's light or dark styling, then sets the
 * thumbnail, the title and a relative date, and last a click handler that passes the item to the
 * listener. A LatestVideo carries its content as a JSON string whose shape depends on getType():
 * "socialpost" is parsed as a Post and "asset" as an Asset, using the shared Gson from AppGson.
 * addImage and addTitle each parse that JSON on their own. For any other type string they set
 * nothing, so a reused view keeps its previous image and title.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.videos.holder;

import android.graphics.Color;
import android.view.View;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.LatestVideo;
import com.telranor.sdk.model.Post;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomeVideoItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.videos.adapter.HomeVideosAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.date.AppPrettyTime;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;

public class HomeVideoItem extends HomeBase<HomeVideoItemBinding, HomeVideosAdapter> {

    /* CONSTANTS */
    public static final String TYPE_SOCIAL = "socialpost";
    public static final String TYPE_ASSET = "asset";

    /* INIT */
    public HomeVideoItem(HomeVideoItemBinding binding, HomeVideosAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * The listener is checked at click time, so a null listener leaves the card tappable but
     * without effect.
     */
    public void bind(HomePageStructureBlock block, LatestVideo item, OnItemClickListener<LatestVideo> listener) {
        addStyle(block);
        addImage(item);
        addTitle(item);
        addDate(item);

        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    /* PRIVATE */
    private void addStyle(HomePageStructureBlock block) {
        // A light theme gives neutral_700 to the title and neutral_500 to the date; otherwise both
        // are white. isLightTheme and addBlockItemBackground come from HomeBase.
        boolean isLightTheme = isLightTheme(block);

        addBlockItemBackground(block, getBinding().itemParent);
        getBinding().itemTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemDate.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_500) : Color.WHITE);
    }

    private void addImage(LatestVideo item) {
        if(item != null) {
            // getType() must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (item.getType()) {
                case TYPE_SOCIAL: {
                    Post post = AppGson.getInstance().getGson().fromJson(item.getVideoContent(), Post.class);
                    if (post != null) {
                        // The thumbnail comes from the post's first attachment, so the post needs
                        // at least one attachment; get(0) on an empty list throws.
                        AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(post.getAttachments().get(0), true), getBinding().itemImage, null, false);
                    }

                    addRestrictedContent(post, getBinding().generalRestrictedContent.restrictedContent);
                    break;
                }
                case TYPE_ASSET: {
                    Asset asset = AppGson.getInstance().getGson().fromJson(item.getVideoContent(), Asset.class);
                    if (asset != null) {
                        AppImageLoad.getInstance().image(AppAssets.getInstance().getUnSignedImageUrl(asset, true), getBinding().itemImage, null, false);
                    }

                    addRestrictedContent(asset, getBinding().generalRestrictedContent.restrictedContent);
                    break;
                }
            }
        }
    }

    private void addTitle(LatestVideo item) {
        if(item != null) {
            switch (item.getType()) {
                case TYPE_SOCIAL: {
                    Post post = AppGson.getInstance().getGson().fromJson(item.getVideoContent(), Post.class);
                    if (post != null) {
                        // Both the post message and the asset title go through
                        // AppEncodeUtils.decode before they are shown.
                        getBinding().itemTitle.setText(AppEncodeUtils.decode(post.getMessage()));
                    }
                    break;
                }
                case TYPE_ASSET: {
                    com.telranor.sdk.model.Asset asset = AppGson.getInstance().getGson().fromJson(item.getVideoContent(), com.telranor.sdk.model.Asset.class);
                    if (asset != null) {
                        getBinding().itemTitle.setText(AppEncodeUtils.decode(asset.getTitle()));
                    }
                    break;
                }
            };
        }
    }

    private void addDate(LatestVideo item) {
        if(item != null) {
            // The boxed timestamp is narrowed with intValue() before AppPrettyTime formats it.
            getBinding().itemDate.setText(AppPrettyTime.getInstance().getPrettyTime(item.getTimestamp().intValue()));
        }
    }
}
