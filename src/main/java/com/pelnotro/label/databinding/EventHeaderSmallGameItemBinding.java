/*
 * Exposes the views of the event_header_small_game_item layout as final fields: a day and date
 * block, two team logos with their scores, and an included restricted-content layout. It also
 * holds an Organization and an Event as bindable variables. The static inflate methods build the
 * view tree from the layout resource, and bind maps an existing tree. Both return a concrete
 * subclass that fills these fields and implements the two setters. The constructor sets every
 * field once, so the view references never change for the life of the binding.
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

public abstract class EventHeaderSmallGameItemBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent;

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

  @Bindable
  protected Organization mOrganization;

  @Bindable
  protected Event mEvent;

  protected EventHeaderSmallGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent, MaterialTextView itemDate,
      MaterialTextView itemDay, LinearLayoutCompat itemInfo, LinearLayoutCompat itemScore,
      AppCompatImageView itemTeam1Logo, MaterialTextView itemTeam1Score,
      AppCompatImageView itemTeam2Logo, MaterialTextView itemTeam2Score) {
    // The third argument is the number of locally observed fields, and it sizes the base class's
    // array of change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent = generalRestrictedContent;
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
  public static EventHeaderSmallGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a component set app-wide also applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventHeaderSmallGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventHeaderSmallGameItemBinding>inflateInternal(inflater, R.layout.event_header_small_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventHeaderSmallGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes are therefore
    // not turned into LayoutParams here, and the caller must add the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventHeaderSmallGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventHeaderSmallGameItemBinding>inflateInternal(inflater, R.layout.event_header_small_game_item, null, false, component);
  }

  public static EventHeaderSmallGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EventHeaderSmallGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventHeaderSmallGameItemBinding)bind(component, view, R.layout.event_header_small_game_item);
  }
}
