/*
 * Provides typed references to two logo images and two name texts from
 * calendar_ended_teams_content, plus the organization variable. The static inflate and bind
 * overloads all end in ViewDataBinding with this layout id, and those without a component use
 * DataBindingUtil's default. The views are final and set once by the constructor, so the team 1
 * and team 2 pairs stay the same objects for the binding's lifetime.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the calendar_ended_teams_content layout: the logos and names of both teams of an
 * ended game.
 */
public abstract class CalendarEndedTeamsContentBinding extends ViewDataBinding {
  /**
   * The team 1 logo pairs with itemTeam1Name and the team 2 logo with itemTeam2Name, so code
   * filling one team must use the matching pair.
   */
  @NonNull
  public final AppCompatImageView itemTeam1Logo;

  @NonNull
  public final MaterialTextView itemTeam1Name;

  @NonNull
  public final AppCompatImageView itemTeam2Logo;

  @NonNull
  public final MaterialTextView itemTeam2Name;

  @Bindable
  protected Organization mOrganization;

  /**
   * Parameters give logo then name for team 1, then the same for team 2; a subclass that swaps the
   * two logos or the two names still compiles but binds the wrong team.
   */
  protected CalendarEndedTeamsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemTeam1Logo, MaterialTextView itemTeam1Name,
      AppCompatImageView itemTeam2Logo, MaterialTextView itemTeam2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTeam1Logo = itemTeam1Logo;
    this.itemTeam1Name = itemTeam1Name;
    this.itemTeam2Logo = itemTeam2Logo;
    this.itemTeam2Name = itemTeam2Name;
  }

  /**
   * The subclass decides whether setting the organization affects any view.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Null until an organization is set.
    return mOrganization;
  }

  @NonNull
  public static CalendarEndedTeamsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEndedTeamsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the parent only when attachToRoot is true; otherwise it just yields layout
    // parameters.
    return ViewDataBinding.<CalendarEndedTeamsContentBinding>inflateInternal(inflater, R.layout.calendar_ended_teams_content, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEndedTeamsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarEndedTeamsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the tree is returned detached.
    return ViewDataBinding.<CalendarEndedTeamsContentBinding>inflateInternal(inflater, R.layout.calendar_ended_teams_content, null, false, component);
  }

  public static CalendarEndedTeamsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEndedTeamsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from calendar_ended_teams_content.
    return (CalendarEndedTeamsContentBinding)bind(component, view, R.layout.calendar_ended_teams_content);
  }
}
