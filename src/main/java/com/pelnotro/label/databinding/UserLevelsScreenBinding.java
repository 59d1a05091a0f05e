/*
 * Declares the abstract binding for the user levels screen: it holds the item container view and
 * the bindable organization, and offers static factories that inflate the user_levels_screen
 * layout or bind a view already inflated from it. The overloads without a component fill in the
 * default binding component and delegate to the overload that takes one. The implementing class
 * supplies setOrganization and the binding pass.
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

import com.pelnotro.label.R;

public abstract class UserLevelsScreenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemContainer;
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * Receives the container view, already located by the subclass in its slot array;
     * _localFieldCount is the number of observable fields that subclass watches.
     */
    protected UserLevelsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat itemContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
    }
    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }
    @NonNull
    public static UserLevelsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserLevelsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserLevelsScreenBinding)inflateInternal(inflater, R.layout.user_levels_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserLevelsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserLevelsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return (UserLevelsScreenBinding)inflateInternal(inflater, R.layout.user_levels_screen, null, false, bindingComponent);
    }
    @NonNull
    public static UserLevelsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserLevelsScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a tree inflated from user_levels_screen.
        return (UserLevelsScreenBinding)bind(bindingComponent, view, R.layout.user_levels_screen);
    }
}
