/*
 * Fills one small carousel card for a news post on the home screen and wires its two tap targets.
 * bind applies the block's theme colors first, then the thumbnail, relative date, title, decoded
 * description, read button and the base class's restricted-content view, and finally the card
 * click. Each content step does nothing for a null post. Tapping the card hands the post to the
 * listener, while the read button may open the post's original link in a custom tab.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.news.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.NewsPost;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.HomeBlockType;
import com.pelnotro.label.databinding.HomeNewsCarouselSmallItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.news.adapter.HomeNewsCarouselAdapter;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppPrettyTime;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;

public class HomeNewsCarouselSmallItem extends HomeBase<HomeNewsCarouselSmallItemBinding, HomeNewsCarouselAdapter> {

    public HomeNewsCarouselSmallItem(HomeNewsCarouselSmallItemBinding itemBinding, HomeNewsCarouselAdapter adapter) {
        super(itemBinding, adapter);
    }

    /**
     * Holders are reused for other posts, so each call sets both click listeners again; they then
     * capture the current block and post instead of those from an earlier bind.
     */
    public void bind(final HomePageStructureBlock block, final NewsPost item, final OnItemClickListener<NewsPost> listener){
        addStyle(block);
        addImage(item);
        addDate(item);
        addTitle(item);
        addSubTitle(item);
        addRead(block, item);
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);

        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the card tap does nothing.
                if (listener != null) listener.onItemClick(item);
            }
        });
    }

    /** Blocks style **/
    private void addStyle(HomePageStructureBlock block){
        // Only the block decides the theme, so every color below follows from this one flag.
        boolean isLightTheme = isLightTheme(block);
        addBlockItemBackground(block, getBinding().itemParent);
        getBinding().itemDate.setTextColor(isLightTheme ? GlobalBRBinding.getPrimaryColor() : GlobalBRBinding.getSecondaryColor());
        getBinding().itemTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
        getBinding().itemSubTitle.setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_500) : Color.WHITE);
        // The button's tint and text color are opposites so the label stays readable: on a light
        // theme it has a primary fill with white text, on a dark theme a white fill with primary
        // text.
        getBinding().itemRead.setBackgroundTintList(ColorStateList.valueOf(isLightTheme ? GlobalBRBinding.getPrimaryColor() : Color.WHITE));
        getBinding().itemRead.setTextColor(!isLightTheme ? GlobalBRBinding.getPrimaryColor() : Color.WHITE);
    }

    /** Image **/
    private void addImage(final NewsPost item){
        if(item != null){
            AppImageLoad.getInstance().image(item.getThumbnailUrl(), getBinding().itemImage, null, false);
        }
    }

    /** Date **/
    private void addDate(final NewsPost item){
        if(item != null){
            // The timestamp is narrowed to an int before AppPrettyTime turns it into display text.
            getBinding().itemDate.setText(AppPrettyTime.getInstance().getPrettyTime(item.getTimestamp().intValue()));
        }
    }

    /** Title **/
    private void addTitle(final NewsPost item){
        if(item != null){
            getBinding().itemTitle.setText(item.getTitle());
        }
    }

    /** Subtitle **/
    private void addSubTitle(final NewsPost item){
        if(item != null){
            // The description goes through AppEncodeUtils.decode before it is shown, while the
            // title is shown as received.
            getBinding().itemSubTitle.setText(AppEncodeUtils.decode(item.getDescription()));
        }
    }

    /** Open button **/
    private void addRead(final HomePageStructureBlock block, final NewsPost item){
        if(item != null){
            getBinding().itemRead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both checks must pass: the block must not be login-restricted, and
                    // GlobalSegments must accept this post. If either fails, the tap is ignored
                    // and no tab opens.
                    if(!HomeBlockType.isLoggedRestricted(block) && GlobalSegments.getInstance().isValidForRestrictedAccess(item, true)){
                        CustomTabs.getInstance().openCustomTab(item.getOriginalUrl());
                    }
                }
            });
        }
    }
}
