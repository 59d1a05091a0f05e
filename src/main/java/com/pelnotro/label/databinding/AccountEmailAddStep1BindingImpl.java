/*
 * Concrete binding for the email step that nests the actions binding and styles a progress view
 * from the Organization. setOrganization sets flag 0x2 and requests a rebind. executeBindings then
 * passes the organization to GlobalBRBinding.BR_onFancyProgressBarStyle and runs the nested
 * binding on every pass. Invalidation, pending checks and the lifecycle owner are forwarded to
 * itemActions so the pair acts as one, and a change reported by the nested binding sets flag 0x1
 * through onFieldChange.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class AccountEmailAddStep1BindingImpl extends AccountEmailAddStep1Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are eight binding slots; the included actions layout lands in slot 3 and sits inside
    // the view in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"account_email_add_actions"},
        new int[] {3},
        new int[] {R.layout.account_email_add_actions});
    // Views reached by id take slots 4 to 7; slots 0 to 2 are the root, the inner container and
    // the progress view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_email_input, 4);
    sViewsWithIds.put(R.id.item_email, 5);
    sViewsWithIds.put(R.id.item_error, 6);
    sViewsWithIds.put(R.id.item_load, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @NonNull
  private final com.brasator.fancydialogs.FancyProgressView mboundView2;

  private long mDirtyFlags = -1L;

  public AccountEmailAddStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AccountEmailAddStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 means itemActions is observed as local field 0, the case
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (AccountEmailAddActionsBinding) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        );
    // Registers the nested binding so that its changes reach onFieldChange and it follows this
    // binding's lifecycle.
    setContainedBinding(this.itemActions);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.brasator.fancydialogs.FancyProgressView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit; it lies inside the 0x6 mask in executeBindings, so a full
      // invalidate reapplies the progress style.
      mDirtyFlags = 0x4L;
    }
    // The nested binding is invalidated too, so both layouts refresh together.
    itemActions.invalidateAll();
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
    if (itemActions.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the generated id of the "organization" variable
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
      // Marks only the organization bit; notifyPropertyChanged(4) then informs observers of the
      // bindable property before the rebind is requested.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same owner so that its lifecycle-aware bindings follow this one.
    itemActions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemActions((AccountEmailAddActionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemActions(AccountEmailAddActionsBinding ItemActions, int fieldId) {
    // 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              // Flag 0x1 records the nested change; returning true makes ViewDataBinding schedule
              // a rebind.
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
      // Flags are copied and cleared under the lock, so a setter that runs during this pass
      // re-marks its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;
    // Mask 0x6 covers organization (0x2) and invalidate-all (0x4). With dirtyFlags 0x1 alone, as
    // after a nested change, the style call is skipped; with 0x2 it runs with the current
    // organization.
    if ((dirtyFlags & 0x6L) != 0) {
      GlobalBRBinding.BR_onFancyProgressBarStyle(this.mboundView2, organization);
    }
    // The nested binding runs on every pass, whatever this binding's own flags are.
    executeBindingsOn(itemActions);
  }
  /* flag mapping
      flag 0 (0x1L): itemActions
      flag 1 (0x2L): organization
    flag mapping end*/
}
