/*
 * Binds the upcoming tennis game card to an Organization. The constructor maps 12 view slots,
 * including two included layouts, registers those as contained, marks everything dirty and
 * requests a rebind. setOrganization and the included bindings' change callbacks set bits in
 * mDirtyFlags under the lock. When the organization or a full invalidate is flagged,
 * executeBindings takes and clears the bits and passes the organization to the bottom-content
 * binding, then runs both included bindings. Team names, dates and other views are only exposed as
 * fields; nothing here sets their content.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelnotro.label.R;

public class CalendarGameTennisUpcomingBindingImpl extends CalendarGameTennisUpcomingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 matches the slot count given to mapBindings: the root card is slot 0, the inner
        // layout slot 1, the includes slots 2 and 3, and the views found by id slots 4–11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The restricted-content layout is included directly in the root card (slot 0) and lands
        // in slot 3; the bottom content sits under the LinearLayoutCompat (slot 1) in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {3},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(1, 
            new String[] {"calendar_event_bottom_content"},
            new int[] {2},
            new int[] {R.layout.calendar_event_bottom_content});
        sViewsWithIds = new android.util.SparseIntArray();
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

    public CalendarGameTennisUpcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CalendarGameTennisUpcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching localFieldIds 0 and 1 in
        // onFieldChange. The arguments follow the parent constructor's parameter order, not slot
        // order.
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
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemBottom);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with flag 0x8, so the first executeBindings passes the 0xc mask and hands the
        // organization, null if still unset, to the bottom content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any existing bits. The included bindings are
                // invalidated too, so they redo their own bind.
                mDirtyFlags = 0x8L;
        }
        itemBottom.invalidateAll();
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
        // 4: organization
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before it is flagged, so the next executeBindings reads it; bit 0x4 lies
     * within the 0xc mask.
     */
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemBottom.setLifecycleOwner(lifecycleOwner);
        this.generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only fieldId 0 counts and sets bit 0x2. executeBindings tests only 0xc, so this bit just
     * keeps hasPendingBindings true until the next bind clears it.
     */
    private boolean onChangeItemBottom(com.pelnotro.label.databinding.CalendarEventBottomContentBinding ItemBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a setOrganization call during the
        // bind sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // The mask 0xc covers the organization bit (0x4) and the full invalidate (0x8). Example: a
        // bottom-content change alone sets 0x2, and 0x2 & 0xc is 0, so the organization is not
        // passed on again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemBottom.setOrganization(organization);
        }
        // Runs after the organization hand-off above, so the bottom content binds the new value in
        // the same pass.
        executeBindingsOn(itemBottom);
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): generalRestrictedContent
        flag 1 (0x2L): itemBottom
        flag 2 (0x4L): organization
        flag 3 (0x8L): null
    flag mapping end*/
}
