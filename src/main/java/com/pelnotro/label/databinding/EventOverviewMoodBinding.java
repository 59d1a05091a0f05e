/*
 * Declares the mood overview layout's public view handles and its Organization variable, and
 * offers the static entry points that inflate or bind that layout. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload hands the layout id event_overview_mood to ViewDataBinding. A
 * subclass must implement setOrganization and fill the view fields through the protected
 * constructor.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EventOverviewMoodBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so these references do not change
   * after construction.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView itemMoodImage;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemMoodName;
  @NonNull
  public final com.google.android.material.card.MaterialCardView itemMoodParent;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemMoodPercent;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemMoodSponsor;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemMoodTouch;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat itemParent;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemRateGlobal;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemRateGlobalTitle;
  @NonNull
  public final com.google.android.material.card.MaterialCardView itemRateParent;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView itemRateScore;
  @NonNull
  public final com.google.android.material.card.MaterialCardView itemRateScoreParent;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemRateSponsor;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView itemRateTouch;
  // variables
  @Bindable
  protected com.telranor.sdk.model.Organization mOrganization;
  /**
   * Arguments arrive in the order declared here, which a subclass must match when it passes views
   * out of its mapped array. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected EventOverviewMoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView itemMoodImage
        , com.google.android.material.textview.MaterialTextView itemMoodName
        , com.google.android.material.card.MaterialCardView itemMoodParent
        , com.google.android.material.textview.MaterialTextView itemMoodPercent
        , androidx.appcompat.widget.AppCompatImageView itemMoodSponsor
        , androidx.appcompat.widget.AppCompatImageView itemMoodTouch
        , androidx.appcompat.widget.LinearLayoutCompat itemParent
        , com.google.android.material.textview.MaterialTextView itemRateGlobal
        , com.google.android.material.textview.MaterialTextView itemRateGlobalTitle
        , com.google.android.material.card.MaterialCardView itemRateParent
        , com.google.android.material.textview.MaterialTextView itemRateScore
        , com.google.android.material.card.MaterialCardView itemRateScoreParent
        , androidx.appcompat.widget.AppCompatImageView itemRateSponsor
        , androidx.appcompat.widget.AppCompatImageView itemRateTouch
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMoodImage = itemMoodImage;
    this.itemMoodName = itemMoodName;
    this.itemMoodParent = itemMoodParent;
    this.itemMoodPercent = itemMoodPercent;
    this.itemMoodSponsor = itemMoodSponsor;
    this.itemMoodTouch = itemMoodTouch;
    this.itemParent = itemParent;
    this.itemRateGlobal = itemRateGlobal;
    this.itemRateGlobalTitle = itemRateGlobalTitle;
    this.itemRateParent = itemRateParent;
    this.itemRateScore = itemRateScore;
    this.itemRateScoreParent = itemRateScoreParent;
    this.itemRateSponsor = itemRateSponsor;
    this.itemRateTouch = itemRateTouch;
  }
  /**
   * Left abstract so each subclass decides whether storing the organization also marks the binding
   * dirty and schedules a rebind.
   */
  public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
  /**
   * Returns whatever the last setOrganization stored, or null if none was set.
   */
  @Nullable
  public com.telranor.sdk.model.Organization getOrganization() {
    return mOrganization;
  }
  /**
   * Passing attachToRoot true adds the inflated layout to root; with false, root is only used for
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static EventOverviewMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Both component-taking inflate overloads funnel into inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static EventOverviewMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewMoodBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_overview_mood, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static EventOverviewMoodBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static EventOverviewMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewMoodBinding>inflateInternal(inflater, com.pelnotro.label.R.layout.event_overview_mood, null, false, component);
  }
  /**
   * Binds a view already inflated from event_overview_mood rather than inflating a new one; the
   * layout id tells ViewDataBinding which layout the view came from.
   */
  public static EventOverviewMoodBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EventOverviewMoodBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewMoodBinding>bind(component, view, com.pelnotro.label.R.layout.event_overview_mood);
  }
}
