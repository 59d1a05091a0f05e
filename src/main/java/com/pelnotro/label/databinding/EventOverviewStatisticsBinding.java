/*
 * Declares the views with ids in the event_overview_statistics layout, which are the root and two
 * team logos, along with a bindable Organization that subclasses pass on to other views of the
 * layout. Instances come from the inflate overloads or from bind on a view that is already
 * inflated. All of these pass the same layout id to ViewDataBinding, and the default component
 * when none is given. The constructor only keeps the three views it receives.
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

public abstract class EventOverviewStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemParent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView team1Logo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView team2Logo;
    /**
     * Null until set. A subclass setter may also mark the binding dirty and request a rebind, so
     * assigning this field directly would skip that.
     */
    @Bindable
    protected com.telranor.sdk.model.Organization mOrganization;

    /**
     * team1Logo and team2Logo must receive the views with ids team_1_logo and team_2_logo; the
     * subclass takes them from the slots those ids map to.
     */
    protected EventOverviewStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat itemParent
        , androidx.appcompat.widget.AppCompatImageView team1Logo
        , androidx.appcompat.widget.AppCompatImageView team2Logo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemParent = itemParent;
        this.team1Logo = team1Logo;
        this.team2Logo = team2Logo;
    }

    public abstract void setOrganization(@Nullable com.telranor.sdk.model.Organization Organization);
    @Nullable
    public com.telranor.sdk.model.Organization getOrganization() {
        return mOrganization;
    }

    @NonNull
    public static EventOverviewStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the layout to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventOverviewStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EventOverviewStatisticsBinding>inflateInternal(inflater, R.layout.event_overview_statistics, root, attachToRoot, component);
    }
    @NonNull
    public static EventOverviewStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventOverviewStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root.
        return ViewDataBinding.<EventOverviewStatisticsBinding>inflateInternal(inflater, R.layout.event_overview_statistics, null, false, component);
    }
    public static EventOverviewStatisticsBinding bind(@NonNull View view) {
        // Returns the binding for a view that already holds this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventOverviewStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this class.
        return (EventOverviewStatisticsBinding)bind(component, view, R.layout.event_overview_statistics);
    }
}
