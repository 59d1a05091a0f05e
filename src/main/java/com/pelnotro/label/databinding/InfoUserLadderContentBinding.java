/*
 * Provides typed access to the views of the info_user_ladder_content layout and holds one bindable
 * Organization value. Ten view references are fixed at construction, so a subclass must find them
 * in the view tree and pass them to the constructor. The static factories either inflate the
 * layout or attach to a view that already exists. Both paths end in ViewDataBinding helpers and
 * carry a binding component, which is the default component unless a caller passes one. Subclasses
 * implement setOrganization, while getOrganization only returns the stored field.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class InfoUserLadderContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompoundIconTextView itemAvailablePoints;

  @NonNull
  public final MaterialTextView itemLvl;

  @NonNull
  public final MaterialTextView itemLvlLabel;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final MaterialTextView itemProgressNextLvl;

  @NonNull
  public final MaterialTextView itemProgressPoints;

  @NonNull
  public final MaterialTextView itemRank;

  @NonNull
  public final MaterialButton itemSeeRanking;

  @NonNull
  public final AppCompoundIconTextView itemSpentPoints;

  @NonNull
  public final AppCompoundIconTextView itemTotalPoints;

  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; every view argument
   * must be non-null to match the field annotations.
   */
  protected InfoUserLadderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompoundIconTextView itemAvailablePoints, MaterialTextView itemLvl,
      MaterialTextView itemLvlLabel, ProgressBar itemProgress,
      MaterialTextView itemProgressNextLvl, MaterialTextView itemProgressPoints,
      MaterialTextView itemRank, MaterialButton itemSeeRanking,
      AppCompoundIconTextView itemSpentPoints, AppCompoundIconTextView itemTotalPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAvailablePoints = itemAvailablePoints;
    this.itemLvl = itemLvl;
    this.itemLvlLabel = itemLvlLabel;
    this.itemProgress = itemProgress;
    this.itemProgressNextLvl = itemProgressNextLvl;
    this.itemProgressPoints = itemProgressPoints;
    this.itemRank = itemRank;
    this.itemSeeRanking = itemSeeRanking;
    this.itemSpentPoints = itemSpentPoints;
    this.itemTotalPoints = itemTotalPoints;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views at once.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static InfoUserLadderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserLadderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for the new view tree.
    return ViewDataBinding.<InfoUserLadderContentBinding>inflateInternal(inflater, R.layout.info_user_ladder_content, root, attachToRoot, component);
  }

  @NonNull
  public static InfoUserLadderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserLadderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated with no parent and no parent layout
    // parameters are applied.
    return ViewDataBinding.<InfoUserLadderContentBinding>inflateInternal(inflater, R.layout.info_user_ladder_content, null, false, component);
  }

  public static InfoUserLadderContentBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated; the view is expected to come from
    // info_user_ladder_content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoUserLadderContentBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (InfoUserLadderContentBinding)bind(component, view, R.layout.info_user_ladder_content);
  }
}
