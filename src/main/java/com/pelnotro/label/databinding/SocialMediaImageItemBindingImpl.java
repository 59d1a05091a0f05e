/*
 * Binds a media image item with a linear container root in slot 0 and one image view in slot 1,
 * which is found by id and passed to the superclass. No binding expressions run: setOrganization
 * only stores the value and executeBindings only clears the dirty flags. As a result,
 * invalidateAll simply leads to a rebind pass that leaves no pending bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class SocialMediaImageItemBindingImpl extends SocialMediaImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the media view is looked up by id, and with no includes mapBindings needs just two
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media, 1);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayoutCompat container;

    public SocialMediaImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SocialMediaImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.container = (LinearLayoutCompat) bindings[0];
        // This clears the root container's tag, which mapBindings used to find it as slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        // No dirty bit, notification or rebind request follows, so the views do not change when a
        // new value is stored.
        this.mOrganization = Organization;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; clearing the flags is all that a pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
