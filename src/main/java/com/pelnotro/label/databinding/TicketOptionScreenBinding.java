/*
 * Exposes the date, day and hour texts, both team logos and names, and the option container of the
 * ticket_option_screen layout as typed fields, plus an Organization variable that the subclass
 * pushes into the layout. Static inflate and bind factories produce an instance either from a
 * LayoutInflater or from an existing view. The overloads without a component argument delegate to
 * DataBindingUtil's default component, and the subclass must implement setOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class TicketOptionScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final MaterialTextView itemHour;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat itemOptionContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  /**
   * Read by the subclass's executeBindings, which passes it to the included toolbar and to a
   * background helper; it is null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The subclass fills these from binding slots 6, 5, 4, 11, 7, 8, 9 and 10, in that order. The
   * date, day and hour texts share one type, so swapping two of them would compile but bind the
   * wrong views.
   */
  protected TicketOptionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDate, MaterialTextView itemDay, MaterialTextView itemHour,
      androidx.appcompat.widget.LinearLayoutCompat itemOptionContainer,
      androidx.appcompat.widget.AppCompatImageView itemTeam1Logo, MaterialTextView itemTeam1Name,
      androidx.appcompat.widget.AppCompatImageView itemTeam2Logo, MaterialTextView itemTeam2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemHour = itemHour;
    this.itemOptionContainer = itemOptionContainer;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns the last value passed to setOrganization, or null if it was never called.
    return mOrganization;
  }

  @NonNull
  public static TicketOptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params; the deprecated form accepts a
    // caller-chosen binding component.
    return ViewDataBinding.<TicketOptionScreenBinding>inflateInternal(inflater, R.layout.ticket_option_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TicketOptionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<TicketOptionScreenBinding>inflateInternal(inflater, R.layout.ticket_option_screen, null, false, component);
  }

  @NonNull
  public static TicketOptionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketOptionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ticket_option_screen layout, because the result is cast to
    // this type.
    return (TicketOptionScreenBinding)bind(component, view, R.layout.ticket_option_screen);
  }
}
