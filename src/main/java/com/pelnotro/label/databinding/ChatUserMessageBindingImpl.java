/*
 * Builds the concrete binding for a user chat row and keeps the included date binding in step. It
 * maps nine slots, passes the eight views and the include up in the parent's parameter order, and
 * registers the include as watched local field 0. Three bits in mDirtyFlags, guarded by locking on
 * this, drive each pass: 0x1 is set when the include reports a change, 0x2 by setOrganization, and
 * 0x4 by invalidateAll. executeBindings forwards the organization to the include only when 0x2 or
 * 0x4 is set and always runs the include's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach into the include as well.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of ChatUserMessageBinding for the chat_user_message layout. executeBindings passes
 * the organization on to the included bindings.
 */
public class ChatUserMessageBindingImpl extends ChatUserMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root is 0, the include 1, and slots 2 to 8 are the views with ids. The
        // include sits under the root and comes from chat_date_content.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"chat_date_content"},
            new int[] {1},
            new int[] {R.layout.chat_date_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.chat_message_container, 2);
        sViewsWithIds.put(R.id.chat_icon_img, 3);
        sViewsWithIds.put(R.id.chat_icon_txt, 4);
        sViewsWithIds.put(R.id.chat_user, 5);
        sViewsWithIds.put(R.id.chat_message, 6);
        sViewsWithIds.put(R.id.chat_time, 7);
        sViewsWithIds.put(R.id.chat_report, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ChatUserMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 matches the IncludedLayouts size; a smaller size would leave higher
        // slots unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatUserMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 1 is the include, 3 the icon image, 4 the
        // icon text, 6 the message, 2 the container, 8 report, 7 time and 5 user. A wrong slot
        // fails the cast during construction.
        super(bindingComponent, root, 1
            , (com.pelnotro.label.databinding.ChatDateContentBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Registers the include, so its change reports return through onFieldChange as local field
        // 0.
        setContainedBinding(this.chatDateContent);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops 0x1 and 0x2, which is fine because a pass with 0x4 forwards
                // the organization anyway.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so its pass also runs in full.
        chatDateContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include makes this binding report pending, even with its own flags
        // at 0.
        if (chatDateContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 4; a value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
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
            // Bit 0x2 makes the next executeBindings forward the value into the include.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include, so observation inside it follows this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        chatDateContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, the only observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatDateContent((com.pelnotro.label.databinding.ChatDateContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatDateContent(com.pelnotro.label.databinding.ChatDateContentBinding ChatDateContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A change anywhere in the include sets 0x1, and the true result makes the
                    // library schedule a pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after clearing, so a value set during the pass sets 0x2 again and is forwarded on
        // the next pass.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0x6 is 0x2 | 0x4. After setOrganization, 0x2 & 0x6 = 0x2, so the value is forwarded.
        // After invalidateAll, 0x4 & 0x6 = 0x4, so it is also forwarded. An include-only change
        // gives 0x1 & 0x6 = 0, which skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.chatDateContent.setOrganization(organization);
        }
        // The include's pass runs on every pass, so a value just forwarded and the include's own
        // changes are applied now.
        executeBindingsOn(chatDateContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatDateContent
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
