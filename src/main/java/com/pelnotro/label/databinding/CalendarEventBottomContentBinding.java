/*
 * Collects typed references to the championship logo and name, the description text, the parent
 * container and the nested binding of the included actions layout, plus the organization variable.
 * Every static factory hands calendar_event_bottom_content to ViewDataBinding, either to inflate
 * it or to bind to an existing view. The overloads without a component take DataBindingUtil's
 * default. The four action cards are reached through itemActions, whose type is the calendar
 * actions binding, rather than through fields of this class.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the calendar_event_bottom_content layout: the championship, the description and
 * the included event actions under an upcoming event.
 */
public abstract class CalendarEventBottomContentBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so its cards are read as itemActions.itemActionCamera and
   * the like.
   */
  @NonNull
  public final CalendarActionsContentBinding itemActions;

  @NonNull
  public final AppCompatImageView itemChampionshipLogo;

  @NonNull
  public final MaterialTextView itemChampionshipName;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final LinearLayoutCompat itemParent;

  @Bindable
  protected Organization mOrganization;

  /**
   * Parameter order is actions, championship logo, championship name, description, parent; the two
   * text views share a type, so swapping them compiles but binds the wrong text.
   */
  protected CalendarEventBottomContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarActionsContentBinding itemActions,
      AppCompatImageView itemChampionshipLogo, MaterialTextView itemChampionshipName,
      MaterialTextView itemDescription, LinearLayoutCompat itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActions = itemActions;
    this.itemChampionshipLogo = itemChampionshipLogo;
    this.itemChampionshipName = itemChampionshipName;
    this.itemDescription = itemDescription;
    this.itemParent = itemParent;
  }

  /**
   * Subclasses decide whether the value reaches any view or the nested actions binding.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Null until setOrganization has run.
    return mOrganization;
  }

  @NonNull
  public static CalendarEventBottomContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventBottomContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<CalendarEventBottomContentBinding>inflateInternal(inflater, R.layout.calendar_event_bottom_content, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEventBottomContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached.
    return ViewDataBinding.<CalendarEventBottomContentBinding>inflateInternal(inflater, R.layout.calendar_event_bottom_content, null, false, component);
  }

  public static CalendarEventBottomContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventBottomContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from calendar_event_bottom_content for the cast to hold.
    return (CalendarEventBottomContentBinding)bind(component, view, R.layout.calendar_event_bottom_content);
  }
}
