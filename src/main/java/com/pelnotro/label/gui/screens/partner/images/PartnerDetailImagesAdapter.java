/*
 * Shows a list of image URLs as swipeable pages, one inflated image view per page, loaded through
 * the app image loader. The pager adds a page's view in instantiateItem and removes it in
 * destroyItem, and that same view is the object it matches in isViewFromObject.
 */
package com.pelnotro.label.gui.screens.partner.images;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.pelnotro.label.R;
import com.pelnotro.label.utils.image.load.AppImageLoad;

import java.util.List;

public class PartnerDetailImagesAdapter extends PagerAdapter {

    // Image URLs
    private final List<String> items;

    public PartnerDetailImagesAdapter(List<String> items){
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so instantiateItem is never asked for a position.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without a parent, so it has to be attached to the pager container
        // by hand below.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.partner_details_image_item, null);
        AppCompatImageView itemImage = view.findViewById(R.id.item_image);
        // Position indexes straight into the URL list; getCount keeps it in range.
        AppImageLoad.getInstance().image(items.get(position), itemImage, null, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because each page's key object is its own view.
        return object == view;
    }
}
