/*
 * Concrete binding for the fragment header. It resolves five slots, including the services binding
 * built from an include. It forwards the Organization both to that binding and to a branding
 * helper applied to the image view. setOrganization, invalidateAll and change reports from
 * itemServices set bits in mDirtyFlags under the instance lock, and executeBindings consumes them.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also reach into
 * itemServices, so the nested binding follows this one's refreshes.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

public class HomeHeaderFragmentBindingImpl extends HomeHeaderFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 2, and its binding, inflated from
        // home_header_services_content, is stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"home_header_services_content"},
            new int[] {3},
            new int[] {com.pelnotro.label.R.layout.home_header_services_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has only an id, so it takes the last slot, 4.
        sViewsWithIds.put(R.id.item_events, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public HomeHeaderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeHeaderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which setContainedBinding fills with
        // itemServices as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pelnotro.label.databinding.HomeHeaderServicesContentBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Registers itemServices as local field 0, so changes it reports arrive in onFieldChange.
        setContainedBinding(this.itemServices);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full pass redraw the included layout too.
        itemServices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here.
        if (itemServices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mOrganization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes lifecycle-aware data with the same owner.
        this.itemServices.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemServices((com.pelnotro.label.databinding.HomeHeaderServicesContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemServices(com.pelnotro.label.databinding.HomeHeaderServicesContentBinding ItemServices, int fieldId) {
        // Only fieldId 0 marks itemServices dirty (0x1); other ids return false and cause no
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sdk.model.Organization organization = mOrganization;

        // 0x6 covers organization and invalidate-all but not 0x1. A change reported only by
        // itemServices gives 0x1 & 0x6 = 0, so these calls are skipped, but it still reaches
        // executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.itemServices.setOrganization(organization);
                    com.pelnotro.label.global.GlobalBRBinding.BR_homeHeaderBranding(this.mboundView1, organization);
        }
        // Runs the nested binding's pending work inside this pass, after its organization was set
        // above.
        executeBindingsOn(itemServices);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemServices
        flag 1 (0x2L): organization
        flag 2 (0x4L): null
    flag mapping end*/
}
