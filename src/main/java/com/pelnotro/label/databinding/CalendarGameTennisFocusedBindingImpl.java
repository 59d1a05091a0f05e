/*
 * Binds an Organization and an Event to the focused tennis calendar card, and passes the
 * organization on to two nested bindings. Each setter stores its value, sets a bit in mDirtyFlags,
 * notifies the property and requests a rebind. executeBindings later copies and clears those bits
 * under the lock, runs only the work their masks select, then runs all three nested bindings.
 * Changes inside a nested binding reach this class through onFieldChange, which maps observed
 * slots 0 to 2 to bits 0x1 to 0x4. invalidateAll sets the full-refresh bit 0x20 and cascades to
 * the nested bindings.
 */
package com.pelnotro.label.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public class CalendarGameTennisFocusedBindingImpl extends CalendarGameTennisFocusedBinding {

  /**
   * Built once per class, then reused for every instance by mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 19 is the size of the bindings array, slots 0 to 18. The includes hang off container slots 0
    // and 1 and land in slots 5, 6 and 4; slots 7 to 18 hold views found by id, and slots 0 to 3
    // are the views bound without an id.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
            new String[] {"calendar_broadcaster_content", "calendar_actions_content"},
            new int[] {5, 6},
            new int[] {R.layout.calendar_broadcaster_content, R.layout.calendar_actions_content});
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {R.layout.general_restricted_content});
    // Maps view ids to array slots; the constructor reads these same slot numbers, for example
    // R.id.item_hour is slot 7 and becomes itemHour.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_hour, 7);
    sViewsWithIds.put(R.id.item_cancel_or_postponed, 8);
    sViewsWithIds.put(R.id.item_day, 9);
    sViewsWithIds.put(R.id.item_date, 10);
    sViewsWithIds.put(R.id.item_partner, 11);
    sViewsWithIds.put(R.id.item_description, 12);
    sViewsWithIds.put(R.id.item_team_1_logo, 13);
    sViewsWithIds.put(R.id.item_team_1_name, 14);
    sViewsWithIds.put(R.id.item_championship_logo, 15);
    sViewsWithIds.put(R.id.item_notifications, 16);
    sViewsWithIds.put(R.id.item_team_2_logo, 17);
    sViewsWithIds.put(R.id.item_team_2_name, 18);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView2;
  @NonNull
  private final android.widget.FrameLayout mboundView3;

  /**
   * mapBindings walks the inflated tree once, filling the 19-slot array that the private
   * constructor then splits into fields.
   */
  public CalendarGameTennisFocusedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 3 as the observed-slot count, matching the three cases in onFieldChange. Slot order in
   * the super call follows the parameter order of the base constructor, not the array order.
   */
  private CalendarGameTennisFocusedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.pelnotro.label.databinding.GeneralRestrictedContentBinding) bindings[4]
        , (com.pelnotro.label.databinding.CalendarActionsContentBinding) bindings[6]
        , (com.pelnotro.label.databinding.CalendarBroadcasterContentBinding) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.pelnotro.label.gui.view.notifications.NotificationsBellContent) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        );
    // Registering each nested binding makes its change notifications arrive here through
    // onFieldChange.
    setContainedBinding(this.generalRestrictedContent);
    setContainedBinding(this.itemActions);
    setContainedBinding(this.itemBroadcaster);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clearing the tag on each bound view removes the marker mapBindings used to find it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, because it reaches the nested bindings and asks for the first
    // rebind.
    invalidateAll();
  }

  /**
   * Replaces every pending bit with the single full-refresh bit 0x20, which both masks in
   * executeBindings include, so the next pass redoes all view updates.
   */
  @Override
  public void invalidateAll() {
    // The setters and executeBindings take the same lock on this object, so no bit is lost between
    // the read and the clear.
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    generalRestrictedContent.invalidateAll();
    itemBroadcaster.invalidateAll();
    itemActions.invalidateAll();
    requestRebind();
  }

  /**
   * Reports true if this binding or any nested binding still has work; own flags are checked first
   * under the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (generalRestrictedContent.hasPendingBindings()) {
        return true;
    }
    if (itemBroadcaster.hasPendingBindings()) {
        return true;
    }
    if (itemActions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Generic entry point. Id 4 routes to setOrganization and id 2 to setEvent, the same ids those
   * setters notify; any other id returns false and changes nothing. A value of the wrong type
   * throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setOrganization((com.telranor.sdk.model.Organization) variable);
    }
    else if (2 == variableId) {
      setEvent((com.telranor.sdk.model.Event) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization) {
    // The value is stored before the bit is set, so a pass that sees the bit also sees the new
    // value.
    this.mOrganization = Organization;
    synchronized(this) {
      // Bit 0x8 alone matches both masks in executeBindings (0x28 and 0x38), so the organization
      // drives both the nested setters and the header branding.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setEvent(@Nullable com.telranor.sdk.model.Event Event) {
    this.mEvent = Event;
    synchronized(this) {
      // Bit 0x10 matches only the 0x38 mask, so a new event updates the header branding but leaves
      // the nested bindings and colors alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Forwarded so LiveData observed in the nested layouts follows the same lifecycle as this
   * binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    itemBroadcaster.setLifecycleOwner(lifecycleOwner);
    itemActions.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Returning true tells the base class the change needs a rebind; unknown slots return false and
   * are ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemActions((com.pelnotro.label.databinding.CalendarActionsContentBinding) object, fieldId);
      case 1 :
        return onChangeGeneralRestrictedContent((com.pelnotro.label.databinding.GeneralRestrictedContentBinding) object, fieldId);
      case 2 :
        return onChangeItemBroadcaster((com.pelnotro.label.databinding.CalendarBroadcasterContentBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) counts; other field ids return false and set no bit.
   */
  private boolean onChangeItemActions(com.pelnotro.label.databinding.CalendarActionsContentBinding ItemActions, int fieldId) {
    if (fieldId == com.pelnotro.label.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGeneralRestrictedContent(com.pelnotro.label.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
    if (fieldId == com.pelnotro.label.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemBroadcaster(com.pelnotro.label.databinding.CalendarBroadcasterContentBinding ItemBroadcaster, int fieldId) {
    if (fieldId == com.pelnotro.label.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copy-then-clear under the lock means bits set while this pass runs survive to the next one.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sdk.model.Organization organization = mOrganization;
    com.telranor.sdk.model.Event event = mEvent;
    // 0x38 is 0x8 | 0x10 | 0x20: organization, event or a full refresh.
    long dirtyFlagsOrganizationOrEvent = dirtyFlags & 0x38L;

    // 0x28 is 0x8 | 0x20. For example, after only setEvent the flags are 0x10, so this block is
    // skipped and only the branding below runs.
    if ((dirtyFlags & 0x28L) != 0) {
      this.itemActions.setOrganization(organization);
      this.itemBroadcaster.setOrganization(organization);
      // Card background and frame background both take their colors from the organization, so they
      // are refreshed on the same bits as the nested setters.
      com.pelnotro.label.global.GlobalBRBinding.BR_primaryColorAsCardViewBg(this.mboundView1, organization);
      com.pelnotro.label.global.GlobalBRBinding.BR_secondaryColorAsBg(this.mboundView3, organization);
    }
    if (dirtyFlagsOrganizationOrEvent != 0) {
      // Takes both values, so either one changing, or a full refresh, redraws it.
      com.pelnotro.label.global.GlobalBRBinding.BR_eventHeaderBranding(this.mboundView2, organization, event);
    }
    // Runs every time, whatever the bits: bits 0x1, 0x2 and 0x4 from nested changes match neither
    // mask above and lead only to these calls.
    executeBindingsOn(generalRestrictedContent);
    executeBindingsOn(itemBroadcaster);
    executeBindingsOn(itemActions);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemActions
      flag 1 (0x2L): generalRestrictedContent
      flag 2 (0x4L): itemBroadcaster
      flag 3 (0x8L): organization
      flag 4 (0x10L): event
      flag 5 (0x20L): null
    flag mapping end*/
}
