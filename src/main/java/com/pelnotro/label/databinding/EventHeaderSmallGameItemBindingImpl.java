/*
 * This concrete binding for the game header finds each view of the inflated tree by slot index and
 * registers the included restricted-content binding as a child. A set of dirty-flag bits controls
 * when bindings run. The constructor maps the views, clears the root's tag, stores the binding on
 * the root and calls invalidateAll, which schedules the first executeBindings. The Organization
 * and Event setters only store their values. executeBindings binds nothing in this layout beyond
 * running the included binding's pending work.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class EventHeaderSmallGameItemBindingImpl extends EventHeaderSmallGameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the count passed to mapBindings. Slot 0 is the root FrameLayout,
        // slot 1 is the include placed under it, and slots 2 to 9 are the views listed by id
        // below. For example, R.id.item_date maps to 5, so itemDate is cast from bindings[5].
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {1},
            new int[] {R.layout.general_restricted_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_team_1_logo, 2);
        sViewsWithIds.put(R.id.item_info, 3);
        sViewsWithIds.put(R.id.item_day, 4);
        sViewsWithIds.put(R.id.item_date, 5);
        sViewsWithIds.put(R.id.item_score, 6);
        sViewsWithIds.put(R.id.item_team_1_score, 7);
        sViewsWithIds.put(R.id.item_team_2_score, 8);
        sViewsWithIds.put(R.id.item_team_2_logo, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EventHeaderSmallGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EventHeaderSmallGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which the included binding uses as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Registers the include as a child, so its change notifications reach onFieldChange.
        this.setContainedBinding(this.generalRestrictedContent);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root child.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any partial flags with the single
                // full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so one full refresh also covers the nested views.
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
        // Pending work in the include also counts, so this reports true until both levels are
        // flushed.
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are compared as raw ints. Any other id returns false, which tells the caller
        // this layout declares no such variable.
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else if (2 == variableId) {
            setEvent((com.telranor.sdk.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        // Only stores the value. No dirty flag is set and no rebind is requested, and
        // executeBindings never reads the field.
        this.mOrganization = Organization;
    }
    @Override
    public void setEvent(@Nullable com.telranor.sdk.model.Event Event) {
        this.mEvent = Event;
    }

    @Override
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
    private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // Only fieldId 0 marks flag 0 and reports a change. Any other property id of the include
        // returns false and is ignored here.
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
        synchronized(this) {
            // Flags are reset under the lock before the include runs. A change that arrives during
            // the pass therefore sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRestrictedContent
        flag 1 (0x2L): organization
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    */
}
