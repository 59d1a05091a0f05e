/*
 * Abstract data-binding class for the home_result_item layout. It holds final references to the
 * layout's views, to an included GeneralRestrictedContentBinding, and to one bindable Organization
 * variable. Every static inflate and bind factory goes through ViewDataBinding's inflateInternal
 * or bind with R.layout.home_result_item, so the concrete class registered for that layout builds
 * the instance. The forms without a component argument fill in DataBindingUtil's default
 * component. A subclass must supply setOrganization, while getOrganization just returns the stored
 * field.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeResultItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemChampionship;

  @NonNull
  public final MaterialCardView itemChampionshipParent;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final MaterialCardView itemParent;

  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  @Bindable
  protected Organization mOrganization;

  /**
   * Called by the concrete subclass with views already pulled out of the inflated tree;
   * _localFieldCount is how many observed children the base class tracks, and the subclass passes
   * 1, for the included binding.
   */
  protected HomeResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemChampionship,
      MaterialCardView itemChampionshipParent, MaterialTextView itemDate,
      MaterialTextView itemDescription, MaterialCardView itemParent, AppCompatImageView itemTeam1Logo,
      MaterialTextView itemTeam1Name, MaterialTextView itemTeam1Score,
      AppCompatImageView itemTeam2Logo, MaterialTextView itemTeam2Name,
      MaterialTextView itemTeam2Score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemChampionship = itemChampionship;
    this.itemChampionshipParent = itemChampionshipParent;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemParent = itemParent;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
    this.itemTeam2Score = itemTeam2Score;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is not, it supplies layout params, and if attachToRoot is true the
    // new view is also added to it.
    return ViewDataBinding.<HomeResultItemBinding>inflateInternal(inflater, R.layout.home_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and never attaches, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<HomeResultItemBinding>inflateInternal(inflater, R.layout.home_result_item, null, false, component);
  }

  public static HomeResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_result_item; the cast relies on the view coming from
    // that layout.
    return (HomeResultItemBinding)bind(component, view, R.layout.home_result_item);
  }
}
