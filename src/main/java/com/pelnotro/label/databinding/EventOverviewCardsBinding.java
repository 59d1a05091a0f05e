/*
 * Exposes the root container of the event_overview_cards layout and its RecyclerView as final
 * fields, with one bindable Organization variable. The static inflate and bind methods create or
 * map the view tree. They return a concrete subclass that fills the fields and implements
 * setOrganization.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class EventOverviewCardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Organization mOrganization;

  protected EventOverviewCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, RecyclerView recyclerView) {
    // The third argument sizes the base class's array of local field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static EventOverviewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventOverviewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewCardsBinding>inflateInternal(inflater, R.layout.event_overview_cards, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventOverviewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // parent itself.
    return ViewDataBinding.<EventOverviewCardsBinding>inflateInternal(inflater, R.layout.event_overview_cards, null, false, component);
  }

  public static EventOverviewCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EventOverviewCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree under this layout's id and casts the result to this type.
    return (EventOverviewCardsBinding)bind(component, view, R.layout.event_overview_cards);
  }
}
