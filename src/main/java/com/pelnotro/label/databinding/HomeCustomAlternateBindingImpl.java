/*
 * Binds a layout that wraps three cards, each holding an included restricted-content binding, and
 * hands one Organization to all three. Views are mapped into 22 slots: the root and cards in 0 to
 * 3, the included bindings in 4 to 6, and views with ids in 7 to 21. A single dirty-flag word
 * records which include changed, whether the organization was set and whether a full refresh is
 * due. setOrganization and the child change callbacks set bits. executeBindings reads and clears
 * them, forwards the organization when needed, then runs each include's pending bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;

/**
 * Implementation of HomeCustomAlternateBinding for the home_custom_alternate layout.
 * executeBindings passes the organization on to the included bindings.
 */
public class HomeCustomAlternateBindingImpl extends HomeCustomAlternateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 22 matches the mapBindings call. Each setIncludes call says that the
        // view in slot 1, 2 or 3 holds one general_restricted_content include, whose binding goes
        // into slot 4, 5 or 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(2, 
            new String[] {"general_restricted_content"},
            new int[] {5},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(3, 
            new String[] {"general_restricted_content"},
            new int[] {6},
            new int[] {R.layout.general_restricted_content});
        // Views with ids but no expressions are listed here, so mapBindings puts them in slots 7
        // to 21 for the constructor to pass up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 7);
        sViewsWithIds.put(R.id.item_sub_title, 8);
        sViewsWithIds.put(R.id.item_child1_image, 9);
        sViewsWithIds.put(R.id.item_child1_title_parent, 10);
        sViewsWithIds.put(R.id.item_child1_title, 11);
        sViewsWithIds.put(R.id.item_child1_see_more, 12);
        sViewsWithIds.put(R.id.item_square_items, 13);
        sViewsWithIds.put(R.id.item_child2_image, 14);
        sViewsWithIds.put(R.id.item_child2_title_parent, 15);
        sViewsWithIds.put(R.id.item_child2_title, 16);
        sViewsWithIds.put(R.id.item_child2_see_more, 17);
        sViewsWithIds.put(R.id.item_child3_image, 18);
        sViewsWithIds.put(R.id.item_child3_title_parent, 19);
        sViewsWithIds.put(R.id.item_child3_title, 20);
        sViewsWithIds.put(R.id.item_child3_see_more, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * These cards host the includes. They are held here only to clear their tags, since the super
     * call receives no reference to them.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;

    public HomeCustomAlternateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeCustomAlternateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 means the three included bindings are observed as local
        // fields 0, 1 and 2, which is how onFieldChange tells them apart. Arguments follow the
        // superclass constructor's parameter order, not slot order; for example, slot 12 is passed
        // before slot 11.
        super(bindingComponent, root, 3
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[4]
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[5]
            , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Marks each include as contained in this binding, so the include's rebind requests go
        // through this outer binding rather than being scheduled on their own.
        setContainedBinding(this.generalRestrictedContent1);
        setContainedBinding(this.generalRestrictedContent2);
        setContainedBinding(this.generalRestrictedContent3);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag is cleared on the root and on each card before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is the full-refresh bit. Assignment replaces any pending bits, and
                // 0x10 alone passes the 0x18 test in executeBindings, so a refresh always pushes
                // the organization to the includes. For example, right after construction the word
                // is 0x10; 0x10 & 0x18 = 0x10, so each include receives the current organization,
                // or null if none was set.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so a full refresh also reaches their own views.
        generalRestrictedContent1.invalidateAll();
        generalRestrictedContent2.invalidateAll();
        generalRestrictedContent3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, because executeBindings runs the
        // includes' bindings as part of this binding's pass.
        if (generalRestrictedContent1.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent2.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Bit 0x8 records the new organization so the next executeBindings forwards it.
            // notifyPropertyChanged then tells observers of property id 4, and requestRebind
            // schedules the pass. Setting the same object again still marks it dirty, because
            // there is no equality check.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is handed to each include, so all three use the owner this
        // binding uses.
        generalRestrictedContent1.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent2.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is an index within the constructor's local field count: 0, 1 and 2 are the
        // three includes. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRestrictedContent1((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 1 :
                return onChangeGeneralRestrictedContent2((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 2 :
                return onChangeGeneralRestrictedContent3((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent1(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent1, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a change in include 1, and returning true reports that this
                    // binding handled it. Any other field id leaves the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent2(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent2, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a change in include 2 when all of its properties changed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent3(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent3, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 records a change in include 3 when all of its properties changed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under the lock, so bits set by setters or change callbacks
            // during the pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local means all three includes get the same object, even
        // if setOrganization runs meanwhile.
        com.telranor.sdk.model.Organization organization = mOrganization;

        // Mask 0x18 combines the organization bit 0x8 and the full-refresh bit 0x10. For example,
        // after only a change in include 2 the word is 0x2; 0x2 & 0x18 = 0, so the organization is
        // not pushed again. After setOrganization the word is 0x8, and all three includes receive
        // it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.generalRestrictedContent1.setOrganization(organization);
            this.generalRestrictedContent2.setOrganization(organization);
            this.generalRestrictedContent3.setOrganization(organization);
        }
        // Runs regardless of the flags, so each include executes any bindings it has pending,
        // including an organization just set on it.
        executeBindingsOn(generalRestrictedContent1);
        executeBindingsOn(generalRestrictedContent2);
        executeBindingsOn(generalRestrictedContent3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRestrictedContent1
        flag 1 (0x2L): generalRestrictedContent2
        flag 2 (0x4L): generalRestrictedContent3
        flag 3 (0x8L): organization
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
