/*
 * Binds the upcoming-game calendar card. It places the card's views and two included layouts into
 * a twelve-slot array and tracks changes in a bitmask. On each rebind it passes the Organization
 * variable to the bottom-content include, then runs both includes' own bindings. setOrganization,
 * setVariable and invalidateAll only set dirty bits and request a rebind; executeBindings later
 * reads and clears the mask in one locked step and acts on what it finds. Changes reported by the
 * two includes arrive through onFieldChange and set their own bits, so this binding stays pending
 * until those changes are applied.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class CalendarGameUpcomingBindingImpl extends CalendarGameUpcomingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The twelve slots match the array size passed to mapBindings. Slot 0 is the card root and
        // slot 1 the LinearLayoutCompat; each setIncludes call names the include held by that
        // parent and the slot its binding lands in (3 and 2).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {3},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(1, 
            new String[] {"calendar_event_bottom_content"},
            new int[] {2},
            new int[] {R.layout.calendar_event_bottom_content});
        // Views that carry an id but no binding expression are found by that id and put in slots 4
        // to 11, which the private constructor casts to its typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_team_1_logo, 4);
        sViewsWithIds.put(R.id.item_team_1_name, 5);
        sViewsWithIds.put(R.id.item_date, 6);
        sViewsWithIds.put(R.id.item_hour, 7);
        sViewsWithIds.put(R.id.item_cancel_or_postponed, 8);
        sViewsWithIds.put(R.id.item_notifications, 9);
        sViewsWithIds.put(R.id.item_team_2_logo, 10);
        sViewsWithIds.put(R.id.item_team_2_name, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public CalendarGameUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CalendarGameUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, matching the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[3]
            , (com.pelnotro.label.databinding.CalendarEventBottomContentBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.pelnotro.label.gui.view.notifications.NotificationsBellContent) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Registering each include as contained links it to this binding, so its change reports
        // come back through onFieldChange.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemBottom);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tag drops the marker the layout used so mapBindings could find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on that view returns
        // this same binding.
        setRootTag(root);
        // Ending with a full invalidate means the first executeBindings pass always pushes the
        // organization, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 alone is enough to force everything, because executeBindings tests 0xc. The
        // includes are invalidated separately because they keep their own flags.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        itemBottom.invalidateAll();
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit in the mask counts as pending, including a bit set by an include's change
            // report, before the includes themselves are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBottom.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the organization, is handled. Any other id returns false to tell the
        // caller nothing was applied. A value of another type fails the cast.
        if (4 == variableId) {
            setOrganization((Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable Organization organization) {
        this.mOrganization = organization;
        synchronized(this) {
            // Bit 0x4 marks the organization as changed, so the next pass hands the new value to
            // itemBottom, null included.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that property 4 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding, so all three observe under one
        // lifecycle.
        itemBottom.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is generalRestrictedContent and 1 is itemBottom. An unknown id leaves
        // the mask untouched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 1 :
                return onChangeItemBottom((com.pelnotro.label.databinding.CalendarEventBottomContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this include dirty with bit 0x1; a report with any other id
            // returns false and sets nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemBottom(com.pelnotro.label.databinding.CalendarEventBottomContentBinding ItemBottom, int fieldId) {
        switch (fieldId) {
            // Same rule for itemBottom: only fieldId 0 sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Organization organization = mOrganization;

        // 0xc combines the organization bit (0x4) with the full-invalidate bit (0x8). Example:
        // after setOrganization the mask is 0x4, and 0x4 & 0xc = 0x4, so itemBottom gets the
        // value. If only the restricted content changed, the mask is 0x1, 0x1 & 0xc = 0, and the
        // push is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            itemBottom.setOrganization(organization);
        }
        // The includes run their own pending bindings after receiving the organization, so
        // itemBottom applies the new value in this same pass.
        executeBindingsOn(itemBottom);
        executeBindingsOn(generalRestrictedContent);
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
