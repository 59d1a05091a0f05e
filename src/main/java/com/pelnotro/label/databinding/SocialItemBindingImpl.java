/*
 * Wires the views of social_item without evaluating any binding expressions: the card root and
 * five post views are taken from slots filled by id. setOrganization only stores the value in the
 * superclass field; it sets no flag, sends no notification and requests no rebind. executeBindings
 * only clears the dirty flags, so hasPendingBindings turns false after the first pass.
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
import com.pelnotro.label.gui.view.textview.AppAutoLinkTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class SocialItemBindingImpl extends SocialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes; the five post views map by id to slots 1 to 5, leaving slot 0 for
        // the card root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.social_post_message, 1);
        sViewsWithIds.put(R.id.social_post_date, 2);
        sViewsWithIds.put(R.id.social_post_type, 3);
        sViewsWithIds.put(R.id.social_post_container_media, 4);
        sViewsWithIds.put(R.id.social_post_share, 5);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final MaterialCardView card;

    public SocialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SocialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters follow a different order from the slot numbers (the media
        // container is slot 4 but is passed first), so both must change together.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[4]
                , (MaterialTextView) bindings[2]
                , (AppAutoLinkTextView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[3]
        );
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags start at -1; the constructor's invalidateAll replaces them with 0x2 and
            // asks for the first pass.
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
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrganization(@Nullable Organization Organization) {
        // The value is only stored, so a later change reaches no view unless something else
        // triggers a rebind, and executeBindings does not read it anyway.
        this.mOrganization = Organization;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
