/*
 * Connects the subscriber cards layout to an Organization value so that its app bar, a strip view
 * and three included layouts follow that organization. The public constructor maps the inflated
 * view tree into a flat array. The private constructor then picks views and included bindings out
 * of that array, and invalidateAll queues a first pass. setOrganization stores the value, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later clears the bits under the lock,
 * applies the primary colour background, hands the organization to each included binding and runs
 * their pending bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class SubscriberCardsFragmentBindingImpl extends SubscriberCardsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds ten slots: 0 to 4 for views in the layout, 5 to 7 for included bindings
        // and 8 to 9 for views found by id. Every index the constructor reads must stay within
        // that range.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include inside the view at slot 1 gets its binding at slot 5. In the same way, slot
        // 2 holds slot 6 and slot 4 holds slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {5},
            new int[] {R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, 
            new String[] {"general_no_data"},
            new int[] {6},
            new int[] {R.layout.general_no_data});
        sIncludes.setIncludes(4, 
            new String[] {"general_progress_load"},
            new int[] {7},
            new int[] {R.layout.general_progress_load});
        // Views listed here are reached by resource id and placed at the given slot: the content
        // view at 8 and the list at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscriber_content_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.pelnotro.label.databinding.ToolbarAppBrandedBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralNoDataBinding mboundView21;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final com.pelnotro.label.databinding.GeneralProgressLoadBinding mboundView41;

    public SubscriberCardsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the same slot count given to IncludedLayouts above, covering slots 0
        // through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SubscriberCardsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.pelnotro.label.gui.view.subscriber.OrgSubscribeContent) bindings[8]
            );
        // The tags that mapBindings read are no longer needed once each view is held in a field,
        // so they are cleared.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelnotro.label.databinding.ToolbarAppBrandedBinding) bindings[5];
        // Registering the included binding as contained ties it to this binding as a child; slots
        // 6 and 7 get the same treatment below.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pelnotro.label.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.pelnotro.label.databinding.GeneralProgressLoadBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the organization, even while
        // it is still null.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the full-refresh bit, which replaces the field's all-ones starting value
     * during construction. Each included binding is invalidated too, and a rebind is then
     * requested, so the work runs later rather than inside this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView21.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks each of the three included bindings,
     * and returns true as soon as any of them has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows this binding does not hold that
        // variable.
        boolean variableSet = true;
        // 4 is the organization variable id
        if (4 == variableId) {
            setOrganization((com.telranor.sdk.model.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
        // A null organization is stored as well and later passed on unchanged to the background
        // setter and the included bindings.
        this.mOrganization = Organization;
        synchronized(this) {
            // Bit 0x1 marks the organization as changed. The lock keeps this update from racing
            // with executeBindings, which reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed to all three included bindings so they share the same owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setOrganization that
        // arrives during the bind sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // The mask 0x3 covers both bits. After setOrganization the flags are 0x1, after
        // invalidateAll they are 0x2, and either gives a nonzero result, so the block runs; with
        // flags 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.appBarLayout, organization);
            this.mboundView1.setOrganization(organization);
            this.mboundView21.setOrganization(organization);
            com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView3, organization);
            this.mboundView41.setOrganization(organization);
        }
        // Included bindings run their own pending work on every pass, even when this binding had
        // no dirty bits.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): null
    flag mapping end*/
}
