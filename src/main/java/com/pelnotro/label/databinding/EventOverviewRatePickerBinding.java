/*
 * Exposes the eleven views of the event_overview_rate_picker layout as typed final fields and
 * holds one bindable Organization variable. Instances come from two paths: the inflate overloads
 * build a fresh tree, and bind attaches to a view already inflated from this layout. All paths
 * reach ViewDataBinding with this layout id. The implementation subclass finds the views, passes
 * them to the protected constructor, and writes mOrganization through setOrganization, which
 * getOrganization returns.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the event_overview_rate_picker layout: the rating slider with the chosen score,
 * the global rating, the graph of past ratings and the sponsor.
 */
public abstract class EventOverviewRatePickerBinding extends ViewDataBinding {
  /**
   * item0 to item4 are five FrameLayouts filled in that order. The constructor keeps the same
   * order, so reordering its parameters would swap the views they refer to.
   */
  @NonNull
  public final FrameLayout item0;

  @NonNull
  public final FrameLayout item1;

  @NonNull
  public final FrameLayout item2;

  @NonNull
  public final FrameLayout item3;

  @NonNull
  public final FrameLayout item4;

  @NonNull
  public final LinearLayoutCompat itemGraph;

  @NonNull
  public final MaterialTextView itemRateGlobal;

  @NonNull
  public final MaterialTextView itemRateParticipants;

  @NonNull
  public final MaterialTextView itemRateScore;

  @NonNull
  public final Slider itemRateSlider;

  @NonNull
  public final AppCompatImageView itemRateSponsor;

  /**
   * Shared with the implementation, which writes it in setOrganization. getOrganization returns it
   * unchanged, and it is null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Takes the views already cast by the subclass. The parameter list is positional, so each
   * argument must be the view for the field of the same name.
   */
  protected EventOverviewRatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout item0, FrameLayout item1, FrameLayout item2,
      FrameLayout item3, FrameLayout item4, LinearLayoutCompat itemGraph,
      MaterialTextView itemRateGlobal, MaterialTextView itemRateParticipants,
      MaterialTextView itemRateScore, Slider itemRateSlider, AppCompatImageView itemRateSponsor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.itemGraph = itemGraph;
    this.itemRateGlobal = itemRateGlobal;
    this.itemRateParticipants = itemRateParticipants;
    this.itemRateScore = itemRateScore;
    this.itemRateSlider = itemRateSlider;
    this.itemRateSponsor = itemRateSponsor;
  }

  /**
   * Implemented by the subclass. It is also reached through setVariable when the organization
   * variable id is passed.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * root gives the layout parameters and, when attachToRoot is true, also becomes the new view's
   * parent. Uses the default component set on DataBindingUtil.
   */
  @NonNull
  public static EventOverviewRatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is passed through untyped, and inflateInternal builds the tree from this layout's
    // resource id.
    return ViewDataBinding.<EventOverviewRatePickerBinding>inflateInternal(inflater, R.layout.event_overview_rate_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root to a container.
   */
  @NonNull
  public static EventOverviewRatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRatePickerBinding>inflateInternal(inflater, R.layout.event_overview_rate_picker, null, false, component);
  }

  /**
   * The view must have been inflated from event_overview_rate_picker. bind looks up or creates its
   * binding.
   */
  public static EventOverviewRatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewRatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventOverviewRatePickerBinding)bind(component, view, R.layout.event_overview_rate_picker);
  }
}
