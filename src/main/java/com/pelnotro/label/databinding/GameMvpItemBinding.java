/*
 * Gives typed access to the views and nested bindings of the game_mvp_item layout, holds one
 * bindable Organization, and offers static factories that inflate or bind that layout. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand R.layout.game_mvp_item to ViewDataBinding's
 * inflateInternal or bind, which build the concrete binding. That subclass resolves the views,
 * passes them to the protected constructor, and implements setOrganization to push the value into
 * views and nested bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameMvpItemBinding extends ViewDataBinding {
    @NonNull
    public final GeneralRestrictedContentBinding generalRestrictedContent;
    @NonNull
    public final MaterialButton itemAction;
    @NonNull
    public final RecyclerView itemAnswers;
    @NonNull
    public final AppCompatImageView itemMvpImage;
    @NonNull
    public final MaterialCardView itemMvpImageParent;
    @NonNull
    public final AppCompatImageView itemMvpLand;
    @NonNull
    public final MaterialTextView itemMvpName;
    @NonNull
    public final MaterialTextView itemMvpTitle;
    @NonNull
    public final MaterialTextView itemMvpVotes;
    @NonNull
    public final MaterialTextView itemMvpVotesLabel;
    @NonNull
    public final AppCompatImageView itemPartner;
    @NonNull
    public final GameItemPointsStatusBinding itemPointsStatus;
    @NonNull
    public final GameItemStatusBinding itemStatus;
    @NonNull
    public final GameItemTypeBinding itemType;
    @NonNull
    public final GameMvpPlayerItemBinding itemVoted;
    /**
     * Stays null until setOrganization stores a value; getOrganization returns exactly this
     * reference.
     */
    @Bindable
    protected Organization mOrganization;

    /**
     * _localFieldCount is the number of observed slots the base class reserves;
     * GameMvpItemBindingImpl passes 5, one for each nested binding handled in its onFieldChange.
     * Every view argument is stored as given, with no null check.
     */
    protected GameMvpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GeneralRestrictedContentBinding generalRestrictedContent, MaterialButton itemAction,
            RecyclerView itemAnswers, AppCompatImageView itemMvpImage,
            MaterialCardView itemMvpImageParent, AppCompatImageView itemMvpLand,
            MaterialTextView itemMvpName, MaterialTextView itemMvpTitle,
            MaterialTextView itemMvpVotes, MaterialTextView itemMvpVotesLabel,
            AppCompatImageView itemPartner, GameItemPointsStatusBinding itemPointsStatus,
            GameItemStatusBinding itemStatus, GameItemTypeBinding itemType,
            GameMvpPlayerItemBinding itemVoted) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generalRestrictedContent = generalRestrictedContent;
        this.itemAction = itemAction;
        this.itemAnswers = itemAnswers;
        this.itemMvpImage = itemMvpImage;
        this.itemMvpImageParent = itemMvpImageParent;
        this.itemMvpLand = itemMvpLand;
        this.itemMvpName = itemMvpName;
        this.itemMvpTitle = itemMvpTitle;
        this.itemMvpVotes = itemMvpVotes;
        this.itemMvpVotesLabel = itemMvpVotesLabel;
        this.itemPartner = itemPartner;
        this.itemPointsStatus = itemPointsStatus;
        this.itemStatus = itemStatus;
        this.itemType = itemType;
        this.itemVoted = itemVoted;
    }

    @Nullable
    public Organization getOrganization() {
        return mOrganization;
    }

    /** For incoming attribute binder call */
    public abstract void setOrganization(@Nullable Organization organization);

    /**
     * With attachToRoot true the inflated root is added to root; with root null the layout gets no
     * parent layout params, as with LayoutInflater itself.
     */
    @NonNull
    public static GameMvpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameMvpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated, so the returned object is always bound to
        // game_mvp_item.
        return ViewDataBinding.<GameMvpItemBinding>inflateInternal(inflater, R.layout.game_mvp_item, root, attachToRoot, component);
    }

    /**
     * Same as inflating with a null parent and attachToRoot false.
     */
    @NonNull
    public static GameMvpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameMvpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GameMvpItemBinding>inflateInternal(inflater, R.layout.game_mvp_item, null, false, component);
    }

    /**
     * view must be the root of an already inflated game_mvp_item; a binding stored on it by an
     * earlier inflate is returned rather than a new one being built.
     */
    @NonNull
    public static GameMvpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameMvpItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so it is cast here to this layout's
        // type.
        return (GameMvpItemBinding)bind(component, view, R.layout.game_mvp_item);
    }
}
