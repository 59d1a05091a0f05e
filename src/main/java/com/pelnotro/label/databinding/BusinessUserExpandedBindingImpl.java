/*
 * Locates the nine views of the expanded layout and keeps an Organization, but pushes nothing into
 * the views. sViewsWithIds sends eight view ids to slots 1 to 8, and the container takes slot 0
 * through its tag. setOrganization just records the reference, and executeBindings just zeroes the
 * dirty mask, so a rebind leaves every view as it is. The mask is read and written under the
 * instance lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class BusinessUserExpandedBindingImpl extends BusinessUserExpandedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is an index the private constructor reads back from bindings, so
        // editing this table means editing that cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expanded_user_image, 1);
        sViewsWithIds.put(R.id.expanded_company_image, 2);
        sViewsWithIds.put(R.id.expanded_user_name, 3);
        sViewsWithIds.put(R.id.expanded_user_company, 4);
        sViewsWithIds.put(R.id.expanded_user_job, 5);
        sViewsWithIds.put(R.id.expanded_linkedin, 6);
        sViewsWithIds.put(R.id.expanded_web, 7);
        sViewsWithIds.put(R.id.expanded_chat, 8);
    }

    public BusinessUserExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the container at slot 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BusinessUserExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.expanded_web maps to slot 7, so bindings[7] becomes expandedWeb; the
        // user name is slot 3 and the job is slot 5.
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
        // Only the container was located by tag, so only its tag is reset to null.
        this.expandedContent.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value rather than adding to it.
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
        // Id 4 is the only id recognised; other ids return false, and a value of the wrong type
        // fails the cast.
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
        // Only the reference is stored: there is no dirty bit and no rebind request, so pending
        // state is unchanged.
        this.mOrganization = Organization;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are observed, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the mask is the whole pass, so afterwards hasPendingBindings is false and
            // the views are untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
