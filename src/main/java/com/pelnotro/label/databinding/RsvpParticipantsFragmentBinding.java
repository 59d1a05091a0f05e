/*
 * Declares the typed view handle for the rsvp_participants_fragment layout. It exposes the app
 * bar, the included business search binding and the recycler view, and holds the Organization
 * variable. Its static inflate and bind factories all resolve through the ViewDataBinding helpers
 * with R.layout.rsvp_participants_fragment, returning whichever concrete subclass the binding
 * component supplies.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class RsvpParticipantsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BusinessSearchContentBinding businessSearchContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backing field for the organization variable. It is set by the subclass's setOrganization,
   * returned by getOrganization, and stays null until assigned.
   */
  @Bindable
  protected Organization mOrganization;

  protected RsvpParticipantsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      BusinessSearchContentBinding businessSearchContent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.businessSearchContent = businessSearchContent;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static RsvpParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RsvpParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RsvpParticipantsFragmentBinding>inflateInternal(inflater, R.layout.rsvp_participants_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RsvpParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RsvpParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must attach the
    // returned root view.
    return ViewDataBinding.<RsvpParticipantsFragmentBinding>inflateInternal(inflater, R.layout.rsvp_participants_fragment, null, false, component);
  }

  public static RsvpParticipantsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RsvpParticipantsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects a view built from
    // rsvp_participants_fragment.
    return (RsvpParticipantsFragmentBinding)bind(component, view, R.layout.rsvp_participants_fragment);
  }
}
