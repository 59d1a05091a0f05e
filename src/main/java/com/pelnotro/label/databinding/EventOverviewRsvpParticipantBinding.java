/*
 * Declares the handles and factory methods for the event_overview_rsvp_participant layout: an
 * image, a name, company and job texts, and a contact button. Instances come from the static
 * inflate and bind methods, which pass the layout id to the ViewDataBinding helpers. The concrete
 * subclass fills the five final fields and, through setOrganization, rebinds the views that depend
 * on the organization stored in mOrganization.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventOverviewRsvpParticipantBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemCompany;

  /**
   * Contact button; the concrete binding passes it with the organization to a GlobalBRBinding
   * helper after an organization change or a full invalidation.
   */
  @NonNull
  public final MaterialButton itemContact;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemJob;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * Holds the last organization given to setOrganization; getOrganization returns it unchanged.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * Views arrive already located in the inflated layout and are assigned once, so callers read
   * them directly without looking them up.
   */
  protected EventOverviewRsvpParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemCompany, MaterialButton itemContact,
      AppCompatImageView itemImage, AppCompatTextView itemJob, MaterialTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCompany = itemCompany;
    this.itemContact = itemContact;
    this.itemImage = itemImage;
    this.itemJob = itemJob;
    this.itemName = itemName;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  /**
   * root and attachToRoot follow LayoutInflater semantics, and the default binding component is
   * supplied.
   */
  @NonNull
  public static EventOverviewRsvpParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRsvpParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRsvpParticipantBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participant, root, attachToRoot, component);
  }

  @NonNull
  public static EventOverviewRsvpParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventOverviewRsvpParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventOverviewRsvpParticipantBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participant, null, false, component);
  }

  /**
   * view must be the root of an event_overview_rsvp_participant layout; the base bind matches the
   * layout id and the result is cast.
   */
  public static EventOverviewRsvpParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventOverviewRsvpParticipantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EventOverviewRsvpParticipantBinding)bind(component, view, R.layout.event_overview_rsvp_participant);
  }
}
