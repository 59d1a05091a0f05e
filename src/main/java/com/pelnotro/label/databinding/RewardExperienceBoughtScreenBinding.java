/*
 * Declares the typed view and included-binding fields of the reward experience bought screen
 * layout, plus its organization variable and static factories that inflate or bind that layout. A
 * subclass supplies the views through the protected constructor and implements setOrganization.
 * Every factory ends in the base ViewDataBinding inflate or bind call for
 * R.layout.reward_experience_bought_screen, using the default component when none is given.
 */
package com.pelnotro.label.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnotro.label.R;

public abstract class RewardExperienceBoughtScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton itemCalendar;
    /**
     * Included layouts appear as their own binding objects rather than views, so their contents
     * are reached through these fields.
     */
    @NonNull
    public final com.pelnotro.label.databinding.RewardContactContentBinding itemContact;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemDate;
    @NonNull
    public final com.pelnotro.label.databinding.RewardDescriptionContentBinding itemDescription;
    @NonNull
    public final com.pelnotro.label.databinding.RewardHeaderContentBinding itemHeader;
    @NonNull
    public final com.pelnotro.label.databinding.RewardHelpContentBinding itemHelp;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemLocation;
    /**
     * Bindable so a change to it can be notified; it is written by the subclass's setOrganization
     * and read by getOrganization.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * _localFieldCount tells the base class how many observables the subclass watches; the
     * remaining arguments are stored as given, so they must be non-null to honour the NonNull
     * fields.
     */
    protected RewardExperienceBoughtScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                  , com.google.android.material.appbar.AppBarLayout appBarLayout
                                                  , com.google.android.material.button.MaterialButton itemCalendar
                                                  , com.pelnotro.label.databinding.RewardContactContentBinding itemContact
                                                  , com.google.android.material.textview.MaterialTextView itemDate
                                                  , com.pelnotro.label.databinding.RewardDescriptionContentBinding itemDescription
                                                  , com.pelnotro.label.databinding.RewardHeaderContentBinding itemHeader
                                                  , com.pelnotro.label.databinding.RewardHelpContentBinding itemHelp
                                                  , com.google.android.material.textview.MaterialTextView itemLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.itemCalendar = itemCalendar;
        this.itemContact = itemContact;
        this.itemDate = itemDate;
        this.itemDescription = itemDescription;
        this.itemHeader = itemHeader;
        this.itemHelp = itemHelp;
        this.itemLocation = itemLocation;
    }

    /**
     * Each implementation decides how a new value reaches the views; getOrganization returns
     * whatever was last stored.
     */
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);

    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the returned
     * root view itself.
     */
    @NonNull
    public static RewardExperienceBoughtScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardExperienceBoughtScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; it is handed to the new binding for use by binding adapters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.reward_experience_bought_screen, root, attachToRoot, component);
    }

    @NonNull
    public static RewardExperienceBoughtScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardExperienceBoughtScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // parameters.
        return ViewDataBinding.<RewardExperienceBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_experience_bought_screen, null, false, component);
    }

    /**
     * The view must already be inflated from this layout; the result is cast to this type.
     */
    @NonNull
    public static RewardExperienceBoughtScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardExperienceBoughtScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (RewardExperienceBoughtScreenBinding) bind(component, view, R.layout.reward_experience_bought_screen);
    }
}
