/*
 * Gives typed access to the three views of the business_user_goal_item layout, a card, an icon and
 * a name text, along with a nullable Organization variable. Static factories either inflate that
 * layout or wrap a view already built from it. All of them end in a ViewDataBinding call keyed by
 * R.layout.business_user_goal_item.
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

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;

public abstract class BusinessUserGoalItemBinding extends ViewDataBinding {
    /**
     * The view fields are final and marked non-null, so their references are fixed once the
     * constructor returns.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView goalIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView goalName;
    /**
     * The card container; its concrete subclass takes it from slot 0 of the mapped views.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView goalParent;

    /**
     * Stored by subclasses and returned by getOrganization; it starts as null.
     */
    @Bindable
    protected Organization mOrganization;

    /**
     * Parameters are ordered by field name (icon, name, parent), and a subclass must pass the
     * views in that order.
     */
    protected BusinessUserGoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView goalIcon,
            com.google.android.material.textview.MaterialTextView goalName,
            com.google.android.material.card.MaterialCardView goalParent) {
        // super must run before any assignment; the count it receives is the number of observable
        // fields tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.goalIcon = goalIcon;
        this.goalName = goalName;
        this.goalParent = goalParent;
    }

    /**
     * The subclass decides what storing a value triggers.
     */
    public abstract void setOrganization(@Nullable Organization organization);

    @Nullable
    public Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static BusinessUserGoalItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component, so callers give only the parent and the attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessUserGoalItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<BusinessUserGoalItemBinding>inflateInternal(inflater, R.layout.business_user_goal_item, root, attachToRoot, component);
    }

    @NonNull
    public static BusinessUserGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, this delegates to the null-and-false overload, so the view is returned
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessUserGoalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BusinessUserGoalItemBinding>inflateInternal(inflater, R.layout.business_user_goal_item, null, false, component);
    }

    @NonNull
    public static BusinessUserGoalItemBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessUserGoalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was built from business_user_goal_item.
        return (BusinessUserGoalItemBinding)bind(component, view, R.layout.business_user_goal_item);
    }
}
