/*
 * Typed handle on the home_custom_alternate layout, which holds a title, a subtitle, a square
 * items container and three child blocks. Each block has an image, a title, a title container, a
 * see-more button and its own included restricted-content binding. The protected constructor
 * receives every view and nested binding from the concrete binding and stores them in final
 * fields. The static inflate overloads create the tree from the layout id, detached or inside a
 * parent, and the bind overloads wrap a view that already exists. Each overload without a
 * component argument passes DataBindingUtil's default component to its counterpart, and
 * getOrganization returns the organization that subclasses set.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeCustomAlternateBinding extends ViewDataBinding {
  /**
   * Nested binding for the first child's included restricted-content layout; the next two fields
   * hold one each for the other two children, so each block's restricted content is reached
   * separately.
   */
  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent1;

  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent2;

  @NonNull
  public final GeneralRestrictedContentBinding generalRestrictedContent3;

  /**
   * The Child1, Child2 and Child3 groups repeat the same four views for each block: image,
   * see-more button, title and title container.
   */
  @NonNull
  public final AppCompatImageView itemChild1Image;

  @NonNull
  public final MaterialButton itemChild1SeeMore;

  @NonNull
  public final MaterialTextView itemChild1Title;

  @NonNull
  public final LinearLayoutCompat itemChild1TitleParent;

  @NonNull
  public final AppCompatImageView itemChild2Image;

  @NonNull
  public final MaterialButton itemChild2SeeMore;

  @NonNull
  public final MaterialTextView itemChild2Title;

  @NonNull
  public final LinearLayoutCompat itemChild2TitleParent;

  @NonNull
  public final AppCompatImageView itemChild3Image;

  @NonNull
  public final MaterialButton itemChild3SeeMore;

  @NonNull
  public final MaterialTextView itemChild3Title;

  @NonNull
  public final LinearLayoutCompat itemChild3TitleParent;

  @NonNull
  public final LinearLayoutCompat itemSquareItems;

  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final MaterialTextView itemTitle;

  @Bindable
  protected Organization mOrganization;

  /**
   * The eighteen arguments after _localFieldCount are stored unchanged, in the same order, into
   * final fields.
   */
  protected HomeCustomAlternateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRestrictedContentBinding generalRestrictedContent1,
      GeneralRestrictedContentBinding generalRestrictedContent2,
      GeneralRestrictedContentBinding generalRestrictedContent3, AppCompatImageView itemChild1Image,
      MaterialButton itemChild1SeeMore, MaterialTextView itemChild1Title,
      LinearLayoutCompat itemChild1TitleParent, AppCompatImageView itemChild2Image,
      MaterialButton itemChild2SeeMore, MaterialTextView itemChild2Title,
      LinearLayoutCompat itemChild2TitleParent, AppCompatImageView itemChild3Image,
      MaterialButton itemChild3SeeMore, MaterialTextView itemChild3Title,
      LinearLayoutCompat itemChild3TitleParent, LinearLayoutCompat itemSquareItems,
      MaterialTextView itemSubTitle, MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRestrictedContent1 = generalRestrictedContent1;
    this.generalRestrictedContent2 = generalRestrictedContent2;
    this.generalRestrictedContent3 = generalRestrictedContent3;
    this.itemChild1Image = itemChild1Image;
    this.itemChild1SeeMore = itemChild1SeeMore;
    this.itemChild1Title = itemChild1Title;
    this.itemChild1TitleParent = itemChild1TitleParent;
    this.itemChild2Image = itemChild2Image;
    this.itemChild2SeeMore = itemChild2SeeMore;
    this.itemChild2Title = itemChild2Title;
    this.itemChild2TitleParent = itemChild2TitleParent;
    this.itemChild3Image = itemChild3Image;
    this.itemChild3SeeMore = itemChild3SeeMore;
    this.itemChild3Title = itemChild3Title;
    this.itemChild3TitleParent = itemChild3TitleParent;
    this.itemSquareItems = itemSquareItems;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
  }

  /**
   * Abstract, so whether setting the organization only stores it or also schedules a rebind
   * depends on the concrete binding.
   */
  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static HomeCustomAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<HomeCustomAlternateBinding>inflateInternal(inflater, R.layout.home_custom_alternate, null, false, component);
  }

  @NonNull
  public static HomeCustomAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HomeCustomAlternateBinding>inflateInternal(inflater, R.layout.home_custom_alternate, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCustomAlternateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCustomAlternateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_custom_alternate, the layout id passed to
    // bind.
    return (HomeCustomAlternateBinding)bind(component, view, R.layout.home_custom_alternate);
  }
}
