/*
 * Binds the game poll item layout by collecting the root, four containers without ids (slots 1 to
 * 4), four included layouts (slots 5 to 8) and seven views with ids (slots 9 to 15), then casting
 * them and passing them to the superclass. Setting an Organization marks a dirty bit and schedules
 * a rebind. The binding pass then hands the Organization to three of the included bindings and
 * passes the card in slot 3 to a GlobalBRBinding helper. Each pass ends by running the pending
 * bindings of all four included layouts.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalBRBinding;

public class GamePollItemBindingImpl extends GamePollItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for all 16 slots. Each setIncludes call names the container slot, then the include
    // tags, the slots their bindings fill, and their layouts; for example, the type include inside
    // container 1 becomes slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
        new String[] {"game_item_type"},
        new int[] {5},
        new int[] {R.layout.game_item_type});
    sIncludes.setIncludes(2, 
        new String[] {"general_restricted_content"},
        new int[] {6},
        new int[] {R.layout.general_restricted_content});
    // Container 4 holds two includes, which fill slots 7 and 8 in the listed order.
    sIncludes.setIncludes(4, 
        new String[] {"game_item_points_status", "game_item_status"},
        new int[] {7, 8},
        new int[] {R.layout.game_item_points_status,
            R.layout.game_item_status});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_title, 9);
    sViewsWithIds.put(R.id.item_participants_count, 10);
    sViewsWithIds.put(R.id.item_up_points, 11);
    sViewsWithIds.put(R.id.item_partner, 12);
    sViewsWithIds.put(R.id.item_info, 13);
    sViewsWithIds.put(R.id.item_image, 14);
    sViewsWithIds.put(R.id.item_action, 15);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

  public GamePollItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private GamePollItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 4 matches the four ids handled in onFieldChange. The casts follow the
    // superclass parameter order, not slot order.
    super(bindingComponent, root, 4
        , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[13]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (com.pelnotro.label.databinding.GameItemPointsStatusBinding) bindings[7]
        , (com.pelnotro.label.databinding.GameItemStatusBinding) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.pelnotro.label.databinding.GameItemTypeBinding) bindings[5]
        , (com.pelnotro.label.gui.view.textview.AppCompoundIconTextView) bindings[11]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
    // Marks each included binding as contained by this one, so a rebind it requests goes through
    // this binding.
    setContainedBinding(this.generalRestrictedContent);
    setContainedBinding(this.itemPointsStatus);
    setContainedBinding(this.itemStatus);
    setContainedBinding(this.itemType);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not or-ed, so earlier bits are dropped. It lies inside the 0x30 mask in
        // executeBindings, so the next pass re-sends the Organization even if it never changed.
        mDirtyFlags = 0x20L;
    }
    // Included bindings are invalidated too, so each rebinds all its views when executeBindings
    // runs them.
    itemType.invalidateAll();
    generalRestrictedContent.invalidateAll();
    itemPointsStatus.invalidateAll();
    itemStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (itemType.hasPendingBindings()) {
        return true;
    }
    if (generalRestrictedContent.hasPendingBindings()) {
        return true;
    }
    if (itemPointsStatus.hasPendingBindings()) {
        return true;
    }
    if (itemStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 4 is the Organization. Any other id returns false, telling the caller the
      // variable was not taken here.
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
        // After the bit is set, notifyPropertyChanged tells observers of this binding that
        // property 4 changed, and requestRebind schedules the pass that pushes the value.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to each included binding so they follow the same lifecycle as this
    // one.
    itemType.setLifecycleOwner(lifecycleOwner);
    generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    itemPointsStatus.setLifecycleOwner(lifecycleOwner);
    itemStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the included binding: 0 is points status, 1 is restricted content, 2 is
    // type, and 3 is status. Unknown ids return false.
    switch (localFieldId) {
        case 0 :
            return onChangeItemPointsStatus((com.pelnotro.label.databinding.GameItemPointsStatusBinding) object, fieldId);
        case 1 :
            return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
        case 2 :
            return onChangeItemType((com.pelnotro.label.databinding.GameItemTypeBinding) object, fieldId);
        case 3 :
            return onChangeItemStatus((com.pelnotro.label.databinding.GameItemStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemPointsStatus(com.pelnotro.label.databinding.GameItemPointsStatusBinding ItemPointsStatus, int fieldId) {
    // fieldId 0 is the id data binding uses for a change to the whole object. Other property ids
    // return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemType(com.pelnotro.label.databinding.GameItemTypeBinding ItemType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemStatus(com.pelnotro.label.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Bits are copied and cleared under the lock, so a change arriving during the pass sets fresh
    // bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization mOrganization = this.mOrganization;
    // Example: after setOrganization the flags are 0x10, and 0x10 & 0x30 is nonzero, so the value
    // is pushed. After only an item type change they are 0x4, and 0x4 & 0x30 is 0, so only the
    // included bindings run.
    if ((dirtyFlags & 0x30L) != 0) {
        this.itemPointsStatus.setOrganization(mOrganization);
        this.itemStatus.setOrganization(mOrganization);
        this.itemType.setOrganization(mOrganization);
        // The card in slot 3 has no id and no public field, so this call is the only place it
        // receives the Organization.
        GlobalBRBinding.BR_primaryColorAsCardViewStroke(this.mboundView3, mOrganization);
    }
    // Runs each included binding's pending work in this same pass, after the Organization was
    // handed to them above.
    executeBindingsOn(itemType);
    executeBindingsOn(generalRestrictedContent);
    executeBindingsOn(itemPointsStatus);
    executeBindingsOn(itemStatus);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemPointsStatus
      flag 1 (0x2L): generalRestrictedContent
      flag 2 (0x4L): itemType
      flag 3 (0x8L): itemStatus
      flag 4 (0x10L): organization
      flag 5 (0x20L): null
    flag mapping end*/
}
