/*
 * Exposes six views of the event_photo_item layout as typed final fields, including the root
 * ConstraintLayout itself, and holds one bindable Organization variable. Callers get an instance
 * from inflate, which builds a new tree from the layout, or from bind, which attaches to a view
 * already inflated from it. All overloads end in ViewDataBinding with this layout id. The
 * implementation subclass supplies the views in constructor order and sets mOrganization, which
 * getOrganization returns.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the event_photo_item layout: one photo of the event gallery, sized by its ratio,
 * with its vote action and count.
 */
public abstract class EventPhotoItemBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this comes from slot 0, the root of the inflated tree, rather than
   * from an id mapping.
   */
  @NonNull
  public final ConstraintLayout imageParent;

  @NonNull
  public final MaterialCardView imageParentSource;

  @NonNull
  public final AppCompatImageView imageSource;

  @NonNull
  public final AppCompatImageView imageVote;

  @NonNull
  public final MaterialTextView imageVoteCount;

  @NonNull
  public final LinearLayoutCompat imageVoteParent;

  /**
   * Written by setOrganization in the implementation and read by getOrganization. It is null until
   * set.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Positional: the subclass must pass the views in exactly this order, which differs from the
   * order of their slots.
   */
  protected EventPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageParent, MaterialCardView imageParentSource,
      AppCompatImageView imageSource, AppCompatImageView imageVote, MaterialTextView imageVoteCount,
      LinearLayoutCompat imageVoteParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageParent = imageParent;
    this.imageParentSource = imageParentSource;
    this.imageSource = imageSource;
    this.imageVote = imageVote;
    this.imageVoteCount = imageVoteCount;
    this.imageVoteParent = imageVoteParent;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * root gives the layout parameters and, when attachToRoot is true, also receives the view. Uses
   * DataBindingUtil's default component.
   */
  @NonNull
  public static EventPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventPhotoItemBinding>inflateInternal(inflater, R.layout.event_photo_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root ConstraintLayout has no container layout parameters
   * until it is added to one.
   */
  @NonNull
  public static EventPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventPhotoItemBinding>inflateInternal(inflater, R.layout.event_photo_item, null, false, component);
  }

  /**
   * The view must have been inflated from event_photo_item. bind looks up or creates the binding
   * for it.
   */
  public static EventPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventPhotoItemBinding)bind(component, view, R.layout.event_photo_item);
  }
}
