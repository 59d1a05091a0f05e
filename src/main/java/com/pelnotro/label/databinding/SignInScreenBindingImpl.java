/*
 * Concrete binding for the main sign-in layout: it locates twelve slots of views and included
 * bindings, paints the root background from the Organization and hands the Organization to the
 * toolbar and social-content children. Three observed fields, one per included binding, each set
 * their own dirty bit through onFieldChange. setOrganization and invalidateAll set the remaining
 * two bits. executeBindings clears all the flags, updates the organization-dependent targets only
 * when bit 0x8 or 0x10 is set, and then always runs the three children's bindings.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public class SignInScreenBindingImpl extends SignInScreenBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 3 are the root and the three include hosts, 4 to 6 are the included bindings, and
    // 7 to 11 are views found by id, for 12 in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The AppBarLayout in slot 1 hosts the toolbar include, whose binding goes to slot 4.
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {R.layout.toolbar_app});
    // The layout in slot 2 hosts the back/skip include, stored in slot 6; the numbering does not
    // follow the order of the hosts, since slot 3's include goes to slot 5.
    sIncludes.setIncludes(2, 
            new String[] {"sign_in_back_skip_content"},
            new int[] {6},
            new int[] {R.layout.sign_in_back_skip_content});
    sIncludes.setIncludes(3, 
            new String[] {"sign_in_social_content"},
            new int[] {5},
            new int[] {R.layout.sign_in_social_content});
    // The views registered here by id fill slots 7 to 11, which the constructor passes up as the
    // plain view fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sign_in_branding, 7);
    sViewsWithIds.put(R.id.sign_in_title, 8);
    sViewsWithIds.put(R.id.sign_in_table_layout, 9);
    sViewsWithIds.put(R.id.action_email, 10);
    sViewsWithIds.put(R.id.action_create, 11);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

  public SignInScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private SignInScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 3 gives one observer slot for each included binding, matching the local field ids
    // 0 to 2 that onFieldChange handles.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.pelnotro.label.databinding.SignInBackSkipContentBinding) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.pelnotro.label.databinding.SignInSocialContentBinding) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.pelnotro.label.databinding.ToolbarAppBinding) bindings[4]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The binding tags of the root and the three include hosts were needed only to locate them, so
    // each one is cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
    this.mboundView3.setTag(null);
    // Registering all three children makes their rebinds run inside this binding's pass instead of
    // being scheduled on their own.
    setContainedBinding(this.signInBackSkipContent);
    setContainedBinding(this.signInSocialContent);
    setContainedBinding(this.toolbarApp);
    setRootTag(root);
    // Forces the first pass, so the root background and both children receive the organization
    // even while it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit; the bits from the children's field changes are not needed,
        // since the children are invalidated directly below.
        mDirtyFlags = 0x10L;
    }
    toolbarApp.invalidateAll();
    signInSocialContent.invalidateAll();
    signInBackSkipContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks each child in turn and reports true as soon as any of them has pending work.
    if (toolbarApp.hasPendingBindings()) {
      return true;
    }
    if (signInSocialContent.hasPendingBindings()) {
      return true;
    }
    if (signInBackSkipContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled, the same id that setOrganization announces; every other id returns
    // false.
    if (4 == variableId) {
      setOrganization((com.telranor.sdk.model.Organization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrganization(@Nullable Organization Organization) {
    this.mOrganization = Organization;
    synchronized(this) {
      // The organization bit is 0x8, since bits 0x1 to 0x4 belong to the three observed child
      // bindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed to all three children, so observers in the included layouts follow this
    // screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarApp.setLifecycleOwner(lifecycleOwner);
    signInSocialContent.setLifecycleOwner(lifecycleOwner);
    signInBackSkipContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each local field id to the child it observes; the returned boolean tells the base class
    // whether anything became dirty and a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeSignInBackSkipContent((com.pelnotro.label.databinding.SignInBackSkipContentBinding) object, fieldId);
      case 1 :
        return onChangeToolbarApp((com.pelnotro.label.databinding.ToolbarAppBinding) object, fieldId);
      case 2 :
        return onChangeSignInSocialContent((com.pelnotro.label.databinding.SignInSocialContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSignInBackSkipContent(com.pelnotro.label.databinding.SignInBackSkipContentBinding SignInBackSkipContent, int fieldId) {
    // Only field id 0, data binding's id for all properties, marks the child as dirty; any other
    // field id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarApp(com.pelnotro.label.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
    // Same rule for the toolbar child, whose dirty bit is 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignInSocialContent(com.pelnotro.label.databinding.SignInSocialContentBinding SignInSocialContent, int fieldId) {
    // Same rule for the social-content child, whose dirty bit is 0x4.
    if (fieldId == 0) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;
    // Example: after setOrganization the flags hold 0x8, and 0x8 & 0x18 is non-zero, so all three
    // targets update. A change that sets only the toolbar bit 0x2 gives 0x2 & 0x18 = 0, so this
    // block is skipped, but the children still execute below.
    if ((dirtyFlags & 0x18L) != 0) {

      // The back/skip child is not given the organization here; only the root background and the
      // other two children depend on it.
      com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsBg(this.mboundView0, organization);
      this.signInSocialContent.setOrganization(organization);
      this.toolbarApp.setOrganization(organization);
    }
    // Runs every child's pending bindings right away, in toolbar, social-content and back/skip
    // order, whether or not this block ran.
    executeBindingsOn(toolbarApp);
    executeBindingsOn(signInSocialContent);
    executeBindingsOn(signInBackSkipContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): signInBackSkipContent
      flag 1 (0x2L): toolbarApp
      flag 2 (0x4L): signInSocialContent
      flag 3 (0x8L): organization
      flag 4 (0x10L): null
    flag mapping end*/
}
