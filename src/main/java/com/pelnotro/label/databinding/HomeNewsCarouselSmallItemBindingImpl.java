/*
 * Binds the home_news_carousel_small_item layout, whose root card holds one included
 * general_restricted_content layout and five id views. The constructor maps them into seven slots
 * and registers the include as observed field 0. setOrganization and changes reported by the
 * include set bits in mDirtyFlags under the lock and schedule a pass. executeBindings snapshots
 * and clears the bits, forwards the organization to the include only when bit 1 or 2 is set, and
 * always runs the include's own pass. invalidateAll in the constructor makes the first pass
 * forward the initial value.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of HomeNewsCarouselSmallItemBinding for the home_news_carousel_small_item layout.
 * executeBindings passes the organization on to the included bindings.
 */
public class HomeNewsCarouselSmallItemBindingImpl extends HomeNewsCarouselSmallItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. Entry 0 says the root (slot 0) holds the
        // general_restricted_content include, placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {1},
            new int[] {R.layout.general_restricted_content});
        // The ids take slots 2 to 6, which must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.item_date, 3);
        sViewsWithIds.put(R.id.item_title, 4);
        sViewsWithIds.put(R.id.item_sub_title, 5);
        sViewsWithIds.put(R.id.item_read, 6);
    }

    public HomeNewsCarouselSmallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array by slot number in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeNewsCarouselSmallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include. Arguments follow the superclass order, so for
        // example slot 3 (R.id.item_date) is the first MaterialTextView and slot 6
        // (R.id.item_read) is the MaterialButton.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Removes the layout tag the root card carried during mapping.
        this.itemParent.setTag(null);
        // Makes the include local field 0, so its changes arrive through onFieldChange.
        setContainedBinding(this.generalRestrictedContent);
        // Tags the root with this binding so the view can be mapped back to it.
        setRootTag(root);
        // Sets flag 2 so that the first pass forwards the organization, still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 only; it falls inside the 0x6 mask, so a full invalidate re-forwards the
                // organization.
                mDirtyFlags = 0x4L;
        }
        // The include tracks its own flags, so it is invalidated separately.
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted outside this binding's lock, so the two locks are never held together here.
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so callers know the variable is unknown here; a non-Organization
        // value fails at the cast.
        if (4 == variableId) {
            // 4 is BR.organization
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            // Flag 1 makes the next pass forward the value, even if it is unchanged or null.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that organization changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its observers start and stop with this
        // binding.
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all the include's properties sets flag 0 and returns true, so the base
     * class reschedules. Other property ids return false.
     */
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear share one lock, so bits set by a concurrent setter survive
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // The mask 0x6 is flags 1 and 2. After setOrganization alone the snapshot is 0x2, and 0x2
        // & 0x6 = 0x2, so the value is forwarded. A snapshot of 0x1, from an include change only,
        // gives 0 and skips forwarding.
        if ((dirtyFlags & 0x6L) != 0) {
            this.generalRestrictedContent.setOrganization(organization);
        }
        // Runs the include's pending pass right away, whatever the flags were.
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRestrictedContent
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
