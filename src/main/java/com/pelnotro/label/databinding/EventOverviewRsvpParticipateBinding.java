/*
 * Declares the view fields and static entry points for the event_overview_rsvp_participate layout,
 * plus a bindable Organization whose setter each subclass supplies. Callers get an instance in one
 * of two ways: by inflating the layout, or by binding a view that was already inflated. Both
 * routes hand off to ViewDataBinding with the same layout id, and the overloads without a
 * component pass DataBindingUtil's default component. The constructor only stores the views it is
 * given, so the subclass decides which inflated view fills which field.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public abstract class EventOverviewRsvpParticipateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemCalendar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemParent;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemParticipantsContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemParticipantsCount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemParticipantsLabel;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemParticipate;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemParticipateParent;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemSpotsCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemSpotsIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemSpotsParent;
    /**
     * Typed as the app's own AppCompoundIconTextView rather than a Material text view, so the
     * layout must declare that class for the subclass's cast to succeed.
     */
    @NonNull
    public final com.pelnotro.label.gui.view.textview.AppCompoundIconTextView itemSubTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTime;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTimeInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemWaitingCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemWaitingIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemWaitingParent;
    /**
     * Protected so a subclass's setOrganization can store into it. getOrganization returns it as
     * is, and it stays null until set.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * _localFieldCount sizes the set of observable fields the binding can track, and the subclass
     * passes 0. The view parameters follow field name order, not their order in the layout.
     */
    protected EventOverviewRsvpParticipateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemCalendar
        , androidx.appcompat.widget.LinearLayoutCompat itemParent
        , androidx.appcompat.widget.LinearLayoutCompat itemParticipantsContainer
        , com.google.android.material.textview.MaterialTextView itemParticipantsCount
        , com.google.android.material.textview.MaterialTextView itemParticipantsLabel
        , com.google.android.material.button.MaterialButton itemParticipate
        , androidx.appcompat.widget.LinearLayoutCompat itemParticipateParent
        , com.google.android.material.textview.MaterialTextView itemSpotsCount
        , androidx.appcompat.widget.AppCompatImageView itemSpotsIcon
        , androidx.appcompat.widget.LinearLayoutCompat itemSpotsParent
        , com.pelnotro.label.gui.view.textview.AppCompoundIconTextView itemSubTitle
        , com.google.android.material.textview.MaterialTextView itemTime
        , com.google.android.material.textview.MaterialTextView itemTimeInfo
        , com.google.android.material.textview.MaterialTextView itemTitle
        , com.google.android.material.textview.MaterialTextView itemWaitingCount
        , androidx.appcompat.widget.AppCompatImageView itemWaitingIcon
        , androidx.appcompat.widget.LinearLayoutCompat itemWaitingParent
    ) {
        // Java requires the superclass constructor to run first, so the view fields are assigned
        // only after ViewDataBinding is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCalendar = itemCalendar;
        this.itemParent = itemParent;
        this.itemParticipantsContainer = itemParticipantsContainer;
        this.itemParticipantsCount = itemParticipantsCount;
        this.itemParticipantsLabel = itemParticipantsLabel;
        this.itemParticipate = itemParticipate;
        this.itemParticipateParent = itemParticipateParent;
        this.itemSpotsCount = itemSpotsCount;
        this.itemSpotsIcon = itemSpotsIcon;
        this.itemSpotsParent = itemSpotsParent;
        this.itemSubTitle = itemSubTitle;
        this.itemTime = itemTime;
        this.itemTimeInfo = itemTimeInfo;
        this.itemTitle = itemTitle;
        this.itemWaitingCount = itemWaitingCount;
        this.itemWaitingIcon = itemWaitingIcon;
        this.itemWaitingParent = itemWaitingParent;
    }

    /**
     * Each subclass decides whether storing the organization also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static EventOverviewRsvpParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventOverviewRsvpParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id through data binding and returns the binding for
        // the new layout; the type argument fixes the returned class.
        return ViewDataBinding.<EventOverviewRsvpParticipateBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participate, root, attachToRoot, component);
    }
    @NonNull
    public static EventOverviewRsvpParticipateBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload below with the default component, which inflates without a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventOverviewRsvpParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so nothing is attached and parent layout params are not applied;
        // the caller must add the returned root to a view tree.
        return ViewDataBinding.<EventOverviewRsvpParticipateBinding>inflateInternal(inflater, R.layout.event_overview_rsvp_participate, null, false, component);
    }
    /**
     * Returns the binding for a view that already holds this layout, using the default component.
     */
    public static EventOverviewRsvpParticipateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventOverviewRsvpParticipateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this class.
        return (EventOverviewRsvpParticipateBinding)bind(component, view, R.layout.event_overview_rsvp_participate);
    }
}
