/*
 * Binds a card layout that holds two included sub-layouts and six id-mapped views, and feeds an
 * Organization into it. The constructor maps the inflated tree into an 11-slot array, keeps the
 * card, linear and constraint containers, and links both included bindings to this one. Setters
 * and child-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock, applies the organization when needed, and
 * then runs the included bindings' pending work.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class CalendarNonGameUpcomingBindingImpl extends CalendarNonGameUpcomingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count passed to mapBindings, so every include and id index
        // below must stay under 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The linear container in slot 1 includes calendar_event_bottom_content, whose binding
        // lands in slot 4 and becomes itemBottom in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"calendar_event_bottom_content"},
            new int[] {4},
            new int[] {R.layout.calendar_event_bottom_content});
        // The constraint container in slot 2 includes general_restricted_content into slot 3,
        // which becomes generalRestrictedContent.
        sIncludes.setIncludes(2, 
            new String[] {"general_restricted_content"},
            new int[] {3},
            new int[] {R.layout.general_restricted_content});
        // Views found by these ids fill slots 5 to 10, and the constructor casts them to their
        // widget types; slots 0 to 2 hold the three containers kept as fields here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 5);
        sViewsWithIds.put(R.id.item_image_gradient, 6);
        sViewsWithIds.put(R.id.item_title, 7);
        sViewsWithIds.put(R.id.item_status, 8);
        sViewsWithIds.put(R.id.item_date, 9);
        sViewsWithIds.put(R.id.item_hour, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintView;

    public CalendarNonGameUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 11-slot array that the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CalendarNonGameUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two included bindings that onFieldChange
        // handles as fields 0 and 1.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[3]
            , (com.pelnotro.label.databinding.CalendarEventBottomContentBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.linearView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.linearView.setTag(null);
        this.constraintView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintView.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemBottom);
        setRootTag(root);
        // Seeds the dirty state so the first executeBindings applies everything, even a null
        // organization.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Assigning it rather than OR-ing drops other
                // pending bits, which does not matter because 0x8 alone passes the 0xc test in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so a full refresh reaches the included layouts and not
        // only this binding's own bits.
        generalRestrictedContent.invalidateAll();
        itemBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        if (itemBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the id that setOrganization notifies, is accepted; any other id
        // returns false so the caller knows nothing was set.
        if (4 == variableId) {
            // A value of another type fails this cast with ClassCastException.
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
            // The field is written before bit 0x4 is set, so the next executeBindings reads the
            // new value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this one.
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 1 :
                return onChangeItemBottom((com.pelnotro.label.databinding.CalendarEventBottomContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // Only fieldId 0 from a child sets a bit: 0x1 here and 0x2 for itemBottom. Neither passes
        // the 0xc test, so such a change only leads to that child being run by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBottom(com.pelnotro.label.databinding.CalendarEventBottomContentBinding ItemBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and zeroed together under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // 0xc is 0x4 | 0x8. The branch runs after setOrganization (0x4 & 0xc = 0x4) or
        // invalidateAll (0x8), but not for the child-only bits 0x1 or 0x2.
        if ((dirtyFlags & 0xcL) != 0) {
            itemBottom.setOrganization(organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.constraintView, organization);
        }
        // The included bindings run after the organization branch, so itemBottom already holds the
        // new organization when its pending work runs.
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRestrictedContent
        flag 1 (0x2L): itemBottom
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
}
