/*
 * Binds one Post into a social carousel card. The block sets the background and text color, the
 * first attachment becomes the image, the message is decoded and shown as link-aware text, and a
 * restricted-content overlay is added. A tap anywhere on the card goes to the listener supplied by
 * the adapter. A tap on the message text opens the post directly through SocialType.TWITTER.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.social.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Post;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.SocialType;
import com.pelnotro.label.databinding.HomeSocialsItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.social.adapter.HomeSocialsAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;

public class HomeSocialsItem extends HomeBase<HomeSocialsItemBinding, HomeSocialsAdapter> {

    public HomeSocialsItem(HomeSocialsItemBinding binding, HomeSocialsAdapter adapter) {
        super(binding, adapter);
    }

    public void bind(HomePageStructureBlock block, Post item, OnItemClickListener<Post> listener) {
        addStyle(block);
        addImage(item);
        addMesasge(item);
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);

        // The card listener is reset on each bind, so a recycled view reports the item it
        // currently shows. A null listener makes card taps do nothing.
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    private void addStyle(HomePageStructureBlock block) {
        boolean lightTheme = isLightTheme(block);

        addBlockItemBackground(block, getBinding().itemParent);
        getBinding().itemMessage.setTextColor(lightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
    }

    private void addImage(Post item) {
        if (item != null) {
            // Starts as an empty string so the loader is still called for a post without
            // attachments. When there are several attachments, only the first is used.
            String imageUrl = "";
            if (item.getAttachments() != null && !item.getAttachments().isEmpty()) {
                imageUrl = AppAssets.getInstance().getUnSignedImageUrl(item.getAttachments().get(0), false);
            }
            AppImageLoad.getInstance().image(imageUrl, getBinding().itemImage, null, false);
        }
    }

    private void addMesasge(Post item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getMessage())) {
                // The post is handed to the text view before the text is set. The message is then
                // decoded by AppEncodeUtils and shown with auto-linking.
                getBinding().itemMessage.setOnObjectUse(item);
                getBinding().itemMessage.setAutoLinkText(AppEncodeUtils.decode(item.getMessage()));
                getBinding().itemMessage.setVisibility(View.VISIBLE);
                // This tap opens the post straight away rather than going through the card
                // listener.
                getBinding().itemMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SocialType.TWITTER.openPost(getBaseScreen(), item);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the space the text takes in the layout when a
                // post has no message.
                getBinding().itemMessage.setVisibility(View.INVISIBLE);
            }
        }
    }

}
