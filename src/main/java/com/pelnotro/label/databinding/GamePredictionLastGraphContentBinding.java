/*
 * Holds typed references to the views of the game_prediction_last_graph_content layout and one
 * bindable Organization value. The views are a background container plus five numbered groups,
 * each made of three containers suffixed D, L and W and one score text. Callers obtain an instance
 * through the static inflate or bind factories: the short forms add the default binding component,
 * and the long forms ask ViewDataBinding to inflate or attach
 * R.layout.game_prediction_last_graph_content. The organization can be read here but only written
 * through the abstract setter that subclasses provide.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Subclasses supply setOrganization and decide how the organization reaches these views.
 */
public abstract class GamePredictionLastGraphContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemBackground;

  /**
   * Groups 1 to 5 repeat the same four fields: D, L and W containers and a Score text.
   */
  @NonNull
  public final LinearLayoutCompat itemGame1D;

  @NonNull
  public final LinearLayoutCompat itemGame1L;

  @NonNull
  public final MaterialTextView itemGame1Score;

  @NonNull
  public final LinearLayoutCompat itemGame1W;

  @NonNull
  public final LinearLayoutCompat itemGame2D;

  @NonNull
  public final LinearLayoutCompat itemGame2L;

  @NonNull
  public final MaterialTextView itemGame2Score;

  @NonNull
  public final LinearLayoutCompat itemGame2W;

  @NonNull
  public final LinearLayoutCompat itemGame3D;

  @NonNull
  public final LinearLayoutCompat itemGame3L;

  @NonNull
  public final MaterialTextView itemGame3Score;

  @NonNull
  public final LinearLayoutCompat itemGame3W;

  @NonNull
  public final LinearLayoutCompat itemGame4D;

  @NonNull
  public final LinearLayoutCompat itemGame4L;

  @NonNull
  public final MaterialTextView itemGame4Score;

  @NonNull
  public final LinearLayoutCompat itemGame4W;

  @NonNull
  public final LinearLayoutCompat itemGame5D;

  @NonNull
  public final LinearLayoutCompat itemGame5L;

  @NonNull
  public final MaterialTextView itemGame5Score;

  @NonNull
  public final LinearLayoutCompat itemGame5W;

  /**
   * Stays null until a subclass's setOrganization stores a value.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Every view reference is assigned once here and is final afterwards. _localFieldCount comes
   * from the subclass and is passed up unchanged.
   */
  protected GamePredictionLastGraphContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemBackground, LinearLayoutCompat itemGame1D,
      LinearLayoutCompat itemGame1L, MaterialTextView itemGame1Score,
      LinearLayoutCompat itemGame1W, LinearLayoutCompat itemGame2D,
      LinearLayoutCompat itemGame2L, MaterialTextView itemGame2Score,
      LinearLayoutCompat itemGame2W, LinearLayoutCompat itemGame3D,
      LinearLayoutCompat itemGame3L, MaterialTextView itemGame3Score,
      LinearLayoutCompat itemGame3W, LinearLayoutCompat itemGame4D,
      LinearLayoutCompat itemGame4L, MaterialTextView itemGame4Score,
      LinearLayoutCompat itemGame4W, LinearLayoutCompat itemGame5D,
      LinearLayoutCompat itemGame5L, MaterialTextView itemGame5Score,
      LinearLayoutCompat itemGame5W) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemGame1D = itemGame1D;
    this.itemGame1L = itemGame1L;
    this.itemGame1Score = itemGame1Score;
    this.itemGame1W = itemGame1W;
    this.itemGame2D = itemGame2D;
    this.itemGame2L = itemGame2L;
    this.itemGame2Score = itemGame2Score;
    this.itemGame2W = itemGame2W;
    this.itemGame3D = itemGame3D;
    this.itemGame3L = itemGame3L;
    this.itemGame3Score = itemGame3Score;
    this.itemGame3W = itemGame3W;
    this.itemGame4D = itemGame4D;
    this.itemGame4L = itemGame4L;
    this.itemGame4Score = itemGame4Score;
    this.itemGame4W = itemGame4W;
    this.itemGame5D = itemGame5D;
    this.itemGame5L = itemGame5L;
    this.itemGame5Score = itemGame5Score;
    this.itemGame5W = itemGame5W;
  }

  /**
   * Writes to the organization must go through this method so the subclass can react to them.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    // Returns the last stored organization, or null if none was ever set.
    return mOrganization;
  }

  @NonNull
  public static GamePredictionLastGraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the four-argument form. The new tree is attached to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GamePredictionLastGraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id, under root if one is given, and returns the
    // binding for the new tree. A null root is allowed.
    return ViewDataBinding.<GamePredictionLastGraphContentBinding>inflateInternal(inflater, R.layout.game_prediction_last_graph_content, root, attachToRoot, component);
  }

  @NonNull
  public static GamePredictionLastGraphContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree. The caller adds the returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GamePredictionLastGraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean no parent layout parameters are applied during inflation.
    return ViewDataBinding.<GamePredictionLastGraphContentBinding>inflateInternal(inflater, R.layout.game_prediction_last_graph_content, null, false, component);
  }

  public static GamePredictionLastGraphContentBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists, using the default component, instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static GamePredictionLastGraphContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from game_prediction_last_graph_content, since
    // the layout id determines the binding type.
    return (GamePredictionLastGraphContentBinding)bind(component, view, R.layout.game_prediction_last_graph_content);
  }
}
