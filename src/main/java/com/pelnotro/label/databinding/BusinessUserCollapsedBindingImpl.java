/*
 * Finds the nine views of the collapsed layout and holds the Organization, but writes nothing to
 * any view. Lookup uses sViewsWithIds, which maps eight view ids to array slots 1 to 8, while the
 * container fills slot 0 through its tag. setOrganization only stores the reference, and
 * executeBindings only clears the dirty mask, so a rebind changes no view. The mask is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class BusinessUserCollapsedBindingImpl extends BusinessUserCollapsedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the bindings indexes the private constructor casts, so changing
        // one means changing the matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsed_user_image, 1);
        sViewsWithIds.put(R.id.collapsed_company_image, 2);
        sViewsWithIds.put(R.id.collapsed_user_name, 3);
        sViewsWithIds.put(R.id.collapsed_user_company, 4);
        sViewsWithIds.put(R.id.collapsed_user_job, 5);
        sViewsWithIds.put(R.id.collapsed_linkedin, 6);
        sViewsWithIds.put(R.id.collapsed_web, 7);
        sViewsWithIds.put(R.id.collapsed_chat, 8);
    }

    public BusinessUserCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: slot 0 for the container plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BusinessUserCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.collapsed_chat maps to slot 8, so bindings[8] becomes collapsedChat;
        // in the same way the user image comes from slot 1 and the company image from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Only the container is found by tag, so it is the only view whose tag is reset; views
        // found by id keep theirs.
        this.collapsedContent.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value of the mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false, and a non-Organization value fails the
        // cast.
        if (4 == variableId) {
            setOrganization((Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable Organization Organization) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings stays as it was.
        this.mOrganization = Organization;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all this does, so hasPendingBindings turns false after each
            // pass and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
