/*
 * Declares the typed handle for the quiz screen layout: a set of final view references, one per
 * widget with an id, plus a single bindable Organization value. Instances come only from the
 * static inflate and bind methods, which hand the layout resource to the data binding library; it
 * builds the concrete subclass and passes the views to the protected constructor. The subclass
 * supplies setOrganization, while getOrganization reads the shared mOrganization field that the
 * subclass writes. Callers set the organization after obtaining a binding, since nothing here
 * assigns it.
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

public abstract class GameQuizzScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout generalScreenActionBar;

  @NonNull
  public final MaterialTextView itemAnswersCount;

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
   * This is a nested binding for the included status layout rather than a plain view, so its own
   * organization variable and lifecycle are driven through it.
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
  public final AppCompoundIconTextView itemWinPoints;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setOrganization; it stays null until that is called.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument is stored as-is in its matching field.
   */
  protected GameQuizzScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout generalScreenActionBar, MaterialTextView itemAnswersCount,
      MaterialTextView itemDate, AppCompatImageView itemImage,
      AppCompoundIconTextView itemParticipants, AppCompoundIconTextView itemParticipatePoints,
      AppCompatImageView itemPartner, AppCompatImageView itemSponsor,
      GameItemStatusBinding itemStatus, ShapeableImageView itemTeam1,
      ShapeableImageView itemTeam2, FrameLayout itemTeams, MaterialTextView itemTitle,
      AppCompoundIconTextView itemWinPoints, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalScreenActionBar = generalScreenActionBar;
    this.itemAnswersCount = itemAnswersCount;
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
    this.itemWinPoints = itemWinPoints;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static GameQuizzScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<GameQuizzScreenBinding>inflateInternal(inflater, R.layout.game_quizz_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GameQuizzScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameQuizzScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<GameQuizzScreenBinding>inflateInternal(inflater, R.layout.game_quizz_screen, null, false, component);
  }

  public static GameQuizzScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameQuizzScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the layout id lets the library
    // pick the matching subclass.
    return (GameQuizzScreenBinding)bind(component, view, R.layout.game_quizz_screen);
  }
}
