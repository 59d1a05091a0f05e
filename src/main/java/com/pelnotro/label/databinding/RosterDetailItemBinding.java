/*
 * Holds typed references to the seventeen views of the roster_detail_item layout, plus a nullable
 * Organization value. The views include text fields, images, a divider, a NestedScrollView, two
 * RecyclerViews and a custom compound icon text view. Callers get an instance only through the
 * static inflate and bind methods, which go through ViewDataBinding and return the concrete
 * subclass. That subclass passes the views to the protected constructor and implements
 * setOrganization. The shown subclass re-applies colours to several of these views whenever that
 * value changes.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class RosterDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final MaterialTextView roasterBioLabel;

  @NonNull
  public final MaterialTextView roasterBioValue;

  @NonNull
  public final MaterialTextView roasterFirstName;

  @NonNull
  public final AppCompatImageView roasterImage;

  @NonNull
  public final MaterialTextView roasterLastName;

  @NonNull
  public final AppCompatImageView roasterMvpImage;

  @NonNull
  public final MaterialTextView roasterNationality;

  @NonNull
  public final MaterialTextView roasterNumber;

  /**
   * In the concrete subclass this is the layout's root, taken from bindings slot 0.
   */
  @NonNull
  public final NestedScrollView roasterParent;

  @NonNull
  public final MaterialTextView roasterPosition;

  @NonNull
  public final AppCompatImageView roasterSocialFb;

  @NonNull
  public final AppCompatImageView roasterSocialInstagram;

  @NonNull
  public final AppCompatImageView roasterSocialTwitter;

  /**
   * Both lists are exposed bare; adapters and layout managers must be attached by the caller.
   */
  @NonNull
  public final RecyclerView roasterStatsPerformance;

  @NonNull
  public final RecyclerView roasterStatsPersonal;

  @NonNull
  public final AppCompoundIconTextView roasterSwipe;

  /**
   * Backing field for getOrganization; it stays null until setOrganization runs and may be set
   * back to null.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The view parameters come in alphabetical order of the field names, itemDivider first and
   * roasterSwipe last. A subclass must pass its views in exactly this order.
   */
  protected RosterDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider itemDivider, MaterialTextView roasterBioLabel,
      MaterialTextView roasterBioValue, MaterialTextView roasterFirstName,
      AppCompatImageView roasterImage, MaterialTextView roasterLastName,
      AppCompatImageView roasterMvpImage, MaterialTextView roasterNationality,
      MaterialTextView roasterNumber, NestedScrollView roasterParent,
      MaterialTextView roasterPosition, AppCompatImageView roasterSocialFb,
      AppCompatImageView roasterSocialInstagram, AppCompatImageView roasterSocialTwitter,
      RecyclerView roasterStatsPerformance, RecyclerView roasterStatsPersonal,
      AppCompoundIconTextView roasterSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.roasterBioLabel = roasterBioLabel;
    this.roasterBioValue = roasterBioValue;
    this.roasterFirstName = roasterFirstName;
    this.roasterImage = roasterImage;
    this.roasterLastName = roasterLastName;
    this.roasterMvpImage = roasterMvpImage;
    this.roasterNationality = roasterNationality;
    this.roasterNumber = roasterNumber;
    this.roasterParent = roasterParent;
    this.roasterPosition = roasterPosition;
    this.roasterSocialFb = roasterSocialFb;
    this.roasterSocialInstagram = roasterSocialInstagram;
    this.roasterSocialTwitter = roasterSocialTwitter;
    this.roasterStatsPerformance = roasterStatsPerformance;
    this.roasterStatsPersonal = roasterStatsPersonal;
    this.roasterSwipe = roasterSwipe;
  }

  /**
   * Subclasses decide what a change does. The shown one marks the bindings dirty, notifies
   * listeners and requests a rebind.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * Uses the default component; the result is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static RosterDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates roster_detail_item into a new binding; the returned object's concrete class depends
    // on ViewDataBinding's lookup for that layout id.
    return ViewDataBinding.<RosterDetailItemBinding>inflateInternal(inflater, R.layout.roster_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static RosterDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RosterDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the view is left unattached and its
    // layout params are not taken from any parent.
    return ViewDataBinding.<RosterDetailItemBinding>inflateInternal(inflater, R.layout.roster_detail_item, null, false, component);
  }

  public static RosterDetailItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RosterDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the looked-up binding matches the cast to this type.
    return (RosterDetailItemBinding)bind(component, view, R.layout.roster_detail_item);
  }
}
