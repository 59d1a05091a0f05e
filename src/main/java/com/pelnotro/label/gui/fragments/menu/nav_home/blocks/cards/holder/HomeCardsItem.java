/*
 * Fills one row of a home-page cards list from a card: a countdown number, a translated image, a
 * translated description, and a button with a translated title and a remote icon. A click on the
 * row passes the card to the listener. bind runs the helpers in a set order. The icon step and the
 * title step both set the same button's visibility, so the title step, which runs last, decides
 * whether the button shows.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.cards.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.ComCard;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.pelnotro.label.databinding.HomeCardsItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.cards.adapter.HomeCardsAdapter;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * 卡片列表
 */
public class HomeCardsItem extends HomeBase<HomeCardsItemBinding, HomeCardsAdapter> {

    public HomeCardsItem(@NonNull HomeCardsItemBinding binding, HomeCardsAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Each helper skips its work when the card is null, leaving that view as it was. The click
     * handler captures this card, so it must be set again on every bind.
     */
    public void bind(HomePageStructureBlock block, ComCard item, int position, OnItemClickListener<ComCard> listener) {
        // 给Item添加数量位置
        addPosition(position, getBinding().itemCount);
        // 添加图片
        addImage(item, getBinding().itemImage);
        // 添加内容
        addContent(item, getBinding().itemContent);
        // 添加按钮
        addButtonIcon(item, getBinding().itemButton);
        addButtonTitle(item, getBinding().itemButton);
        addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);
        // 点击事件
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    private void addPosition(int position, MaterialTextView itemPosition) {
        // Numbers count down rather than up: with 5 items, position 0 shows "5" and position 4
        // shows "1".
        itemPosition.setText(String.valueOf(getAdapter().getItemCount() - position));
    }

    private void addImage(ComCard comCard, AppCompatImageView itemImage) {
        if (comCard != null) {
            // The translated image is chosen, with the card's unsigned image URL as the fallback;
            // the view is hidden when the final path is empty.
            String path = AppTranslateUtil.getInstance().getTranslatedImage(comCard.getImageTranslations(), AppAssets.getInstance().getUnSignedImageUrl(comCard.getImage(), false));
            AppImageLoad.getInstance().image(path, itemImage, null, false);
            itemImage.setVisibility(TextUtils.isEmpty(path) ? View.GONE : View.VISIBLE);
        }
    }

    private void addContent(ComCard comCard, MaterialTextView itemContent) {
        if (comCard != null) {
            String content = AppTranslateUtil.getInstance().getTranslatedValue(comCard.getDescriptionTranslations(), comCard.getDescription());
            itemContent.setText(content);
            itemContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
    }

    private void addButtonIcon(ComCard comCard, MaterialButton itemButton) {
        if (comCard != null) {
            if (!TextUtils.isEmpty(comCard.getIconUrl())) {
                itemButton.setVisibility(View.VISIBLE);
                // The button is shown at once, but the icon is fetched as a bitmap asynchronously
                // and scaled to 24dp by 24dp before being set.
                AppImageLoad.getInstance().getGlideInstance().asBitmap().load(AppImageLoad.getInstance().getRealUrl(comCard.getIconUrl())).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        itemButton.setIcon(ImageUtils.bitmap2Drawable(ImageUtils.compressByScale(resource, ConvertUtils.dp2px(24), ConvertUtils.dp2px(24))));
                    }

                    // Nothing is done on clear, so an icon that was already set stays on the
                    // button.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            } else {
                // The icon is cleared so that a reused row does not keep an icon from an earlier
                // card.
                itemButton.setIcon(null);
                itemButton.setVisibility(View.GONE);
            }
        }
    }

    private void addButtonTitle(ComCard comCard, MaterialButton itemButton) {
        if (comCard != null) {
            // The translated title is used, with the plain title as the fallback. An empty result
            // hides the button even if an icon is loading.
            String title = AppTranslateUtil.getInstance().getTranslatedValue(comCard.getTitleTranslations(), comCard.getTitle());
            itemButton.setText(title);
            itemButton.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }
}
