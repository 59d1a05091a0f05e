/*
 * Holds typed references to the views of the home_header_small_game_item layout and two bindable
 * values, an Organization and an Event. It also provides static factories that either inflate that
 * layout or attach to a view already inflated from it. The concrete subclass supplies the views
 * through the constructor and implements both setters. The getters here only read the protected
 * fields that those setters write. Callers get an instance from inflate or bind, then assign the
 * values through the setters.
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

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeHeaderSmallGameItemBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included general_restricted_content layout rather than a plain view.
   * The subclass also registers it as a child binding.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

  @NonNull
  public final AppCompatImageView itemBackground;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final MaterialTextView itemDay;

  @NonNull
  public final LinearLayoutCompat itemInfo;

  @NonNull
  public final LinearLayoutCompat itemScore;

  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Score;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Score;

  /**
   * Written only by the subclass's setOrganization. The Bindable mark makes the binding library
   * assign it a variable id, which setVariable dispatches on.
   */
  @Bindable
  protected Organization mOrganization;

  @Bindable
  protected Event mEvent;

  /**
   * The view arguments must follow this parameter order, not layout order. The subclass fills them
   * by index from its mapped array.
   */
  protected HomeHeaderSmallGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, AppCompatImageView itemBackground,
      MaterialTextView itemDate, MaterialTextView itemDay, LinearLayoutCompat itemInfo,
      LinearLayoutCompat itemScore, AppCompatImageView itemTeam1Logo,
      MaterialTextView itemTeam1Score, AppCompatImageView itemTeam2Logo,
      MaterialTextView itemTeam2Score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
    this.itemBackground = itemBackground;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemInfo = itemInfo;
    this.itemScore = itemScore;
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Score = itemTeam1Score;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Score = itemTeam2Score;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static HomeHeaderSmallGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderSmallGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeHeaderSmallGameItemBinding>inflateInternal(inflater, R.layout.home_header_small_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderSmallGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderSmallGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<HomeHeaderSmallGameItemBinding>inflateInternal(inflater, R.layout.home_header_small_game_item, null, false, component);
  }

  public static HomeHeaderSmallGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderSmallGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_header_small_game_item for the cast to this type to hold.
    return (HomeHeaderSmallGameItemBinding)bind(component, view, R.layout.home_header_small_game_item);
  }
}
