/*
 * Concrete binding for the carousel square layout: the constructor maps the inflated tree into a
 * slot array, hands the slots to the base constructor, registers the included restricted-content
 * binding as a child and marks everything dirty. Setters and child change callbacks OR bits into
 * mDirtyFlags under the instance lock, and executeBindings snapshots and clears those bits,
 * restyles the see-more button when the organization or a full invalidation is pending, then runs
 * the child's bindings. Bit 0x1 is the child, 0x2 the organization and 0x4 a full invalidation.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class HomeCustomCarouselSquareBindingImpl extends HomeCustomCarouselSquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; slot 2 receives the binding of general_restricted_content included
        // under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {2},
            new int[] {R.layout.general_restricted_content});
        // Views that have ids but no binding expressions take slots 3 to 5; slot 1, the see-more
        // button, is located through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block_item_image, 3);
        sViewsWithIds.put(R.id.block_item_title_parent, 4);
        sViewsWithIds.put(R.id.block_item_title, 5);
    }

    public HomeCustomCarouselSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeCustomCarouselSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Registers the child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.generalRestrictedContent);
        // Clears the tags that were used to locate these views during mapping.
        this.itemParent.setTag(null);
        this.itemSeeMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which is enough for hasPendingBindings to report true and
                // for the 0x6 mask in executeBindings to apply the button colour on the first
                // pass.
                mDirtyFlags = 0x4L;
        }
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
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the organization variable
        if (4 == variableId) {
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
            // Bit 0x2 makes the next executeBindings restyle the see-more button.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the same variable id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the child bit, which executeBindings does not test; returning true
                    // reports the change so a rebind is requested.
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
            // Copies and clears the flags under the lock, so a setter running during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Mask 0x6 covers the organization and full-invalidation bits: after only a child change
        // dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so the button is left alone; after setOrganization
        // it is 0x2 and the button is restyled.
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsButton(this.itemSeeMore, organization);
        }
        // Runs the included binding's pending work in the same pass, whichever bits were set.
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRestrictedContent
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
}
