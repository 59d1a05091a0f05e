/*
 * Maps the chat views into an eight-slot array and applies the organization's primary color to
 * three of them. setOrganization stores the value, sets dirty flag 0x1 and schedules a rebind;
 * invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit was set, it passes the current organization to three GlobalBRBinding helpers, one
 * each for the icon text, the open-chat button and the card.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class EventOverviewChatBindingImpl extends EventOverviewChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids mapped here occupy slots 4 to 7. Slots 1 to 3 hold views tagged for binding
        // expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.item_icon_img, 4);
        sViewsWithIds.put(R.id.item_messages_count, 5);
        sViewsWithIds.put(R.id.item_user, 6);
        sViewsWithIds.put(R.id.item_message, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public EventOverviewChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root, plus the three expression views, plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventOverviewChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // itemIconTxt comes from slot 2 and itemOpenChat from slot 3. These are two of the three
        // views that receive colors in executeBindings.
        this.itemIconTxt.setTag(null);
        this.itemOpenChat.setTag(null);
        this.itemParent.setTag(null);
        // The card in slot 1 has no public field, so this class keeps its own reference to it for
        // coloring.
        this.mboundView1 =
        (com.google.android.material.card.MaterialCardView)
        bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the generated id of the organization variable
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
            // The lock guards mDirtyFlags, which executeBindings reads and resets under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setOrganization that arrives during
            // a bind sets a fresh flag and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the helpers run
        // even while organization is still null. After setOrganization alone the flags are 0x1,
        // which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                GlobalBRBinding.BR_primaryColorAsBg(this.itemIconTxt, organization);
                GlobalBRBinding.BR_primaryColorAsButton(this.itemOpenChat, organization);
                GlobalBRBinding.BR_primaryColorAsCardViewBg(this.mboundView1, organization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
