/*
 * Links the eleven social_media_preview_content views to the parent binding and keeps one dirty
 * bit. A static table numbers the ids slot by slot through the layout, and mapBindings fills an
 * array with the views. The constructor then casts each array entry into the parent's name-sorted
 * parameter order. It also marks the binding dirty and requests a rebind. executeBindings only
 * clears that bit, since no view uses the organization variable. setVariable sends the
 * organization id to setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of SocialMediaPreviewContentBinding for the social_media_preview_content layout.
 * The layout has no expressions, so executeBindings only clears the dirty flags.
 */
public class SocialMediaPreviewContentBindingImpl extends SocialMediaPreviewContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids are numbered slot by slot: frame, image and play for one (1 to 3), then two (4 to 6),
     * then three (7 to 9), and slot three's two text views last (10 and 11).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_container_image_one, 1);
        sViewsWithIds.put(R.id.item_image_one, 2);
        sViewsWithIds.put(R.id.item_image_one_play, 3);
        sViewsWithIds.put(R.id.item_container_image_two, 4);
        sViewsWithIds.put(R.id.item_image_two, 5);
        sViewsWithIds.put(R.id.item_image_two_play, 6);
        sViewsWithIds.put(R.id.item_container_image_three, 7);
        sViewsWithIds.put(R.id.item_image_three, 8);
        sViewsWithIds.put(R.id.item_image_three_play, 9);
        sViewsWithIds.put(R.id.item_image_three_count, 10);
        sViewsWithIds.put(R.id.item_image_three_count_info, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SocialMediaPreviewContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve entries: the root at 0 plus the eleven ids, so the highest index used is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SocialMediaPreviewContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the parent's parameter order. For example, itemContainerImageThree is the
        // second argument and reads index 7. itemImageThreeCount reads index 10 because
        // item_image_three_count was put with 10.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag after mapBindings has used it. setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set. It replaces the all-ones starting value of mDirtyFlags
        // with the single bit 0x1.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock before asking for a rebind, so a later executeBindings
     * finds work pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from the dirty bit. There are no included bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 4 returns false so the caller knows this layout has no such variable. A
     * non-Organization object under id 4 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // 4 is BR.organization
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the value for getOrganization. Nothing is marked dirty and no rebind is
     * requested.
     */
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
    }

    /**
     * No observable fields are tracked, so every change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty bits atomically, which makes hasPendingBindings return false. No view is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
