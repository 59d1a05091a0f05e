/*
 * Gives typed access to the game_mvp_not_answered_item layout: an answer text and image, an info
 * text, a parent card, and a confirm row holding cancel and confirm cards. It also holds one
 * bindable Organization. The static inflate and bind factories pass DataBindingUtil's default
 * component to the deprecated overloads, which use R.layout.game_mvp_not_answered_item with
 * ViewDataBinding's inflateInternal or bind. The concrete subclass resolves the views, passes them
 * to the protected constructor, and implements setOrganization.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameMvpNotAnsweredItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView itemAnswer;
    @NonNull
    public final ShapeableImageView itemAnswerImage;
    @NonNull
    public final MaterialCardView itemCancel;
    @NonNull
    public final MaterialCardView itemConfirm;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemConfirmParent;
    @NonNull
    public final MaterialTextView itemInfo;
    @NonNull
    public final MaterialCardView itemParent;
    /**
     * Null until setOrganization runs; the getter returns the stored reference unchanged.
     */
    @Bindable
    protected Organization mOrganization;

    /**
     * GameMvpNotAnsweredItemBindingImpl passes 0 for _localFieldCount because this layout observes
     * no nested bindings. The seven views are stored as given.
     */
    protected GameMvpNotAnsweredItemBinding(Object _bindingComponent, View _root, int
            _localFieldCount, MaterialTextView itemAnswer, ShapeableImageView itemAnswerImage,
            MaterialCardView itemCancel, MaterialCardView itemConfirm,
            androidx.appcompat.widget.LinearLayoutCompat itemConfirmParent,
            MaterialTextView itemInfo, MaterialCardView itemParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAnswer = itemAnswer;
        this.itemAnswerImage = itemAnswerImage;
        this.itemCancel = itemCancel;
        this.itemConfirm = itemConfirm;
        this.itemConfirmParent = itemConfirmParent;
        this.itemInfo = itemInfo;
        this.itemParent = itemParent;
    }

    @Nullable
    public Organization getOrganization() {
        return mOrganization;
    }

    /** For incoming attribute binder call */
    public abstract void setOrganization(@Nullable Organization organization);

    /**
     * attachToRoot decides whether the inflated card is added to root; a RecyclerView adapter
     * would normally pass its parent and false.
     */
    @NonNull
    public static GameMvpNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameMvpNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameMvpNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_mvp_not_answered_item, root, attachToRoot, component);
    }

    /**
     * Equivalent to a null parent and attachToRoot false, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static GameMvpNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameMvpNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GameMvpNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_mvp_not_answered_item, null, false, component);
    }

    /**
     * The view must be the root of an inflated game_mvp_not_answered_item.
     */
    @NonNull
    public static GameMvpNotAnsweredItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameMvpNotAnsweredItemBinding bind(@NonNull View view, @Nullable Object component
    ) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
        // type.
        return (GameMvpNotAnsweredItemBinding)bind(component, view, R.layout.game_mvp_not_answered_item);
    }
}
