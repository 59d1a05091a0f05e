/*
 * Typed binding for the ticket_option_lend layout. Besides the info containers and the save
 * button, it exposes email, first-name and last-name input fields. The subclass constructor passes
 * in every view reference, and the only bound variable is the Organization. The binding has no
 * variable for input text, so that text is reached through these view fields. Instances come from
 * the inflate overloads or from bind on an existing tree, and each path passes the layout id to
 * ViewDataBinding.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.inputview.AppTextInputEditText;
import com.google.android.material.button.MaterialButton;

public abstract class TicketOptionLendBinding extends ViewDataBinding {
  /**
   * The binding pass never touches the three input views; this class only keeps their references.
   */
  @NonNull
  public final AppTextInputEditText itemEmail;

  @NonNull
  public final AppTextInputEditText itemFirstName;

  @NonNull
  public final LinearLayoutCompat itemInfoLabels;

  @NonNull
  public final LinearLayoutCompat itemInfoValues;

  @NonNull
  public final AppTextInputEditText itemLastName;

  @NonNull
  public final MaterialButton itemSave;

  /**
   * Null until set, and read by the subclass when it styles the button and the text view.
   */
  @Bindable
  protected Organization mOrganization;

  protected TicketOptionLendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextInputEditText itemEmail, AppTextInputEditText itemFirstName,
      LinearLayoutCompat itemInfoLabels, LinearLayoutCompat itemInfoValues,
      AppTextInputEditText itemLastName, MaterialButton itemSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmail = itemEmail;
    this.itemFirstName = itemFirstName;
    this.itemInfoLabels = itemInfoLabels;
    this.itemInfoValues = itemInfoValues;
    this.itemLastName = itemLastName;
    this.itemSave = itemSave;
  }

  /**
   * The implementation stores the value, flags it dirty and schedules a rebind, so the views
   * update later rather than during this call.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static TicketOptionLendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so callers without one can use this shorter
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionLendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the inflated tree is added to root; otherwise root
    // only supplies layout parameters.
    return ((TicketOptionLendBinding)ViewDataBinding.<TicketOptionLendBinding>inflateInternal(inflater, R.layout.ticket_option_lend, root, attachToRoot, component));
  }

  @NonNull
  public static TicketOptionLendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionLendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent, and the caller is responsible for attaching it.
    return ((TicketOptionLendBinding)ViewDataBinding.<TicketOptionLendBinding>inflateInternal(inflater, R.layout.ticket_option_lend, null, false, component));
  }

  public static TicketOptionLendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketOptionLendBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing tree inflated from ticket_option_lend. The layout id picks the binding
    // class.
    return (TicketOptionLendBinding)bind(component, view, R.layout.ticket_option_lend);
  }
}
