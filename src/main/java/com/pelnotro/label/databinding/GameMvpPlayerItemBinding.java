/*
 * Gives typed access to the game_mvp_player_item layout, which GameMvpItemBinding embeds as
 * itemVoted: an image inside a card, a name, votes and a votes label, and a nested vertical
 * divider. It holds one bindable Organization. The static factories inflate or bind
 * R.layout.game_mvp_player_item through ViewDataBinding's inflateInternal or bind, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameMvpPlayerItemBinding extends ViewDataBinding {
    /**
     * Binding of the included divider layout, exposed so callers can reach its views.
     */
    @NonNull
    public final GeneralVerticalDividerContentBinding itemDivider;
    @NonNull
    public final AppCompatImageView itemImage;
    @NonNull
    public final MaterialTextView itemName;
    @NonNull
    public final MaterialCardView itemParentImage;
    @NonNull
    public final MaterialTextView itemVotes;
    @NonNull
    public final MaterialTextView itemVotesLabel;
    /**
     * The executeBindings of GameMvpItemBindingImpl does not forward its organization here, so
     * this field holds only what is set on this binding directly.
     */
    @Bindable
    protected Organization mOrganization;

    /**
     * The concrete subclass chooses _localFieldCount; each view is stored exactly as passed.
     */
    protected GameMvpPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GeneralVerticalDividerContentBinding itemDivider, AppCompatImageView itemImage,
            MaterialTextView itemName, MaterialCardView itemParentImage,
            MaterialTextView itemVotes, MaterialTextView itemVotesLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDivider = itemDivider;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemParentImage = itemParentImage;
        this.itemVotes = itemVotes;
        this.itemVotesLabel = itemVotesLabel;
    }

    @Nullable
    public Organization getOrganization() {
        return mOrganization;
    }

    /** For incoming attribute binder call */
    public abstract void setOrganization(@Nullable Organization organization);

    /**
     * With a non-null root and attachToRoot false, the root gets that parent's layout params
     * without being added to it.
     */
    @NonNull
    public static GameMvpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameMvpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameMvpPlayerItemBinding>inflateInternal(inflater, R.layout.game_mvp_player_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root has no parent layout params.
     */
    @NonNull
    public static GameMvpPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameMvpPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GameMvpPlayerItemBinding>inflateInternal(inflater, R.layout.game_mvp_player_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated game_mvp_player_item; a binding already stored on
     * it is returned rather than a new one being built.
     */
    @NonNull
    public static GameMvpPlayerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameMvpPlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding from the base bind to this layout's type.
        return (GameMvpPlayerItemBinding)bind(component, view, R.layout.game_mvp_player_item);
    }
}
