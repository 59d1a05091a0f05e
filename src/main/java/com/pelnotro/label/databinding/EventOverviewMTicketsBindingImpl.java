/*
 * Applies an Organization's colours to the tickets overview views. The constructor maps the view
 * tree into five slots, keeps four children and calls invalidateAll, so a first pass always runs.
 * setOrganization stores the value, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under this object's lock before restyling the views.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventOverviewMTicketsBindingImpl extends EventOverviewMTicketsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView primaryImage;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView primaryText;
    @NonNull
    private final com.github.florent37.shapeofview.shapes.DiagonalView secondaryBackground;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView primaryTintImage;

    /**
     * Bit 0x1 marks a new organization and bit 0x2 a full rebind. The value -1 reports pending
     * work until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public EventOverviewMTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, slot 0 holds the root and slots 1 to 4 hold the four
        // colour-bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventOverviewMTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.itemParent.setTag(null);
        this.primaryImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.primaryImage.setTag(null);
        this.primaryText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryBackground = (com.github.florent37.shapeofview.shapes.DiagonalView) bindings[3];
        this.secondaryBackground.setTag(null);
        this.primaryTintImage = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.primaryTintImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing may drop a pending 0x1, which changes nothing
                // because executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and changes nothing, and a value of
        // another type fails the cast.
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Mask 0x3 catches either bit, for example 0x2 from invalidateAll or 0x1 from
        // setOrganization, so all four views are restyled; flags of 0 skip the work. A null
        // organization is handed to the helpers unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorImageTint(this.primaryImage, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsTxt(this.primaryText, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.secondaryBackground, organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorImageTint(this.primaryTintImage, organization);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
