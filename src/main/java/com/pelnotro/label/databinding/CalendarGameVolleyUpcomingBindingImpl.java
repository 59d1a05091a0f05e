/*
 * Binds a card layout for an upcoming volley game to an Organization value and forwards that value
 * to one of its two nested bindings. The constructor maps the inflated views into a twelve-slot
 * array, hands them to the base class and registers both nested bindings. setOrganization marks a
 * dirty bit and schedules a rebind, and executeBindings later consumes the bits and pushes the
 * value down. Changes reported by the nested bindings set their own bits through onFieldChange,
 * and invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to both nested
 * bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CalendarGameVolleyUpcomingBindingImpl extends CalendarGameVolleyUpcomingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count given to mapBindings: the view in slot 0 hosts
        // general_restricted_content, whose binding lands in slot 3, and the view in slot 1 hosts
        // calendar_event_bottom_content, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {3},
            new int[] {com.pelnotro.label.R.layout.general_restricted_content});
        sIncludes.setIncludes(1, 
            new String[] {"calendar_event_bottom_content"},
            new int[] {2},
            new int[] {com.pelnotro.label.R.layout.calendar_event_bottom_content});
        // Views found by id take slots 4 to 11, and these slot numbers must agree with the casts
        // passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_logo, 4);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_1_name, 5);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_date, 6);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_hour, 7);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_cancel_or_postponed, 8);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_notifications, 9);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_logo, 10);
        sViewsWithIds.put(com.pelnotro.label.R.id.item_team_2_name, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public CalendarGameVolleyUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CalendarGameVolleyUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one field each for the two nested bindings, which
        // onFieldChange handles as fields 0 and 1.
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
        // Marks both nested bindings as contained by this one, so their passes are driven from
        // executeBindings here.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemBottom);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer left every dirty bit set; invalidateAll replaces that with the
        // single 0x8 bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any partial bits, since 0x8 alone already passes the 0xc
                // check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        itemBottom.invalidateAll();
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either nested binding counts, so this returns false only
            // when all three are clean.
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
        // Only variable id 4 is accepted and routed to setOrganization; any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        // The field is written before bit 0x4 is set, so a pass that sees the bit also reads the
        // new value.
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBottom.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 from the nested binding sets bit 0x1 and is reported as handled; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBottom(com.pelnotro.label.databinding.CalendarEventBottomContentBinding ItemBottom, int fieldId) {
        // Same rule as above, but a change from itemBottom sets bit 0x2.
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
            // Bits are read and cleared together under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization Organization = mOrganization;
        // Mask 0xc covers the Organization bit 0x4 and the invalidate bit 0x8: after
        // setOrganization alone, 0x4 & 0xc = 0x4 and the value is pushed, while after only a
        // nested change, 0x1 & 0xc = 0 and the push is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemBottom.setOrganization(Organization);
        }
        // The nested bindings run after the value is pushed, so itemBottom applies the new
        // Organization in this same pass.
        executeBindingsOn(itemBottom);
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRestrictedContent
        flag 1 (0x2L): itemBottom
        flag 2 (0x4L): Organization
        flag 3 (0x8L): null
    flag mapping end*/
}
