/*
 * Binds the social_media_link_item layout and applies organization styling to its link text.
 * setOrganization stores the value, sets bit 0 and requests a rebind. executeBindings then copies
 * and clears the flags and, if either the organization or the invalidate-all bit is set, passes
 * the link view and the organization to GlobalBRBinding.BR_primaryColorAsLinkTxt. The media image
 * is wired but never bound.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;
import com.google.android.material.textview.MaterialTextView;

public class SocialMediaLinkItemBindingImpl extends SocialMediaLinkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the media image is mapped by id; the link view in slot 1 is not in this map, so
        // mapBindings locates it by its tag, which the constructor then clears.
        sViewsWithIds.put(R.id.item_media, 2);
    }

    // bit 0: organization changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayoutCompat container;

    public SocialMediaLinkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SocialMediaLinkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.itemLink.setTag(null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // The first pass starts with only the invalidate-all bit, so executeBindings styles the
        // link even if no organization was ever set, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setOrganization((Organization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrganization(@Nullable Organization Organization) {
        this.mOrganization = Organization;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;

        // With the 0x3 mask, the first pass sees 0x2 and a later setOrganization produces 0x1;
        // both reapply the link styling.
        if ((dirtyFlags & 0x3L) != 0) {

            GlobalBRBinding.BR_primaryColorAsLinkTxt(this.itemLink, organization);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
