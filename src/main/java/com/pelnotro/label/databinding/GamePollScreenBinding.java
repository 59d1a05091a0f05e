/*
 * Declares the binding type for the game poll screen layout. It holds public final references to
 * the app bar, team images, recycler view and other views, one nested binding for an included
 * status layout, a bindable Organization, and static factories. The inflate and bind overloads all
 * reach ViewDataBinding with R.layout.game_poll_screen, and those without a component use
 * DataBindingUtil's default component.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GamePollScreenBinding extends ViewDataBinding {
  /**
   * In the implementation this app bar is also the container slot that holds the included toolbar,
   * whose binding is kept private there.
   */
  @NonNull
  public final AppBarLayout generalScreenActionBar;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompoundIconTextView itemParticipants;

  @NonNull
  public final AppCompoundIconTextView itemParticipatePoints;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final AppCompatImageView itemSponsor;

  /**
   * Nested binding of an included layout; its views are reached through it, not as fields here.
   */
  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final ShapeableImageView itemTeam1;

  @NonNull
  public final ShapeableImageView itemTeam2;

  @NonNull
  public final FrameLayout itemTeams;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the implementation's binding pass. getOrganization returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Arguments arrive in this order, not slot order. itemTeam1 and itemTeam2 share a type, as do
   * several image and text views, so swapped arguments compile without error.
   */
  protected GamePollScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout generalScreenActionBar, MaterialTextView itemDate, AppCompatImageView itemImage,
      AppCompoundIconTextView itemParticipants, AppCompoundIconTextView itemParticipatePoints,
      AppCompatImageView itemPartner, AppCompatImageView itemSponsor,
      GameItemStatusBinding itemStatus, ShapeableImageView itemTeam1, ShapeableImageView itemTeam2,
      FrameLayout itemTeams, MaterialTextView itemTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalScreenActionBar = generalScreenActionBar;
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemParticipants = itemParticipants;
    this.itemParticipatePoints = itemParticipatePoints;
    this.itemPartner = itemPartner;
    this.itemSponsor = itemSponsor;
    this.itemStatus = itemStatus;
    this.itemTeam1 = itemTeam1;
    this.itemTeam2 = itemTeam2;
    this.itemTeams = itemTeams;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Each implementation decides how a new value marks dirty flags and gets scheduled for binding.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GamePollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the returned binding still
    // belongs to the layout's own root view.
    return ViewDataBinding.<GamePollScreenBinding>inflateInternal(inflater, R.layout.game_poll_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GamePollScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePollScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view later.
    return ViewDataBinding.<GamePollScreenBinding>inflateInternal(inflater, R.layout.game_poll_screen, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it must be that layout's root.
   */
  public static GamePollScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePollScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (GamePollScreenBinding)bind(component, view, R.layout.game_poll_screen);
  }
}
