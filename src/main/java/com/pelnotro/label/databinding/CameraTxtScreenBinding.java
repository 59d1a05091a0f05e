/*
 * Declares the view holder for the text-entry screen. It holds the done label, the text input, the
 * list and the three tool icons as final fields, plus an organization variable. The inflate
 * overloads route to ViewDataBinding.inflateInternal with this layout, and the bind overloads
 * route to the library's layout-keyed bind, so the concrete class comes from the data binding
 * library. The views are fixed at construction; only the organization changes later, through the
 * abstract setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelnotro.label.R;
import com.telranor.sdk.model.Organization;

/**
 * Binding for the camera_txt_screen layout: the text input with its done, align, color and
 * font tools and the color or font list.
 */
public abstract class CameraTxtScreenBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from a mapped slot of the layout, and each
   * is declared non-null.
   */
  @NonNull
  public final AppCompatTextView cameraTxtDone;

  /**
   * A material TextInputEditText, so its text is read and changed through the usual EditText
   * methods.
   */
  @NonNull
  public final TextInputEditText cameraTxtInput;

  /**
   * The binding holds only the reference; the adapter and layout manager are set by the caller.
   */
  @NonNull
  public final RecyclerView cameraTxtRecyclerView;

  /**
   * The align, color and font icons are separate fields, so each one can be addressed on its own.
   */
  @NonNull
  public final AppCompatImageView cameraTxtToolAlign;

  @NonNull
  public final AppCompatImageView cameraTxtToolColor;

  @NonNull
  public final AppCompatImageView cameraTxtToolFont;

  /**
   * An observable property that is null until setOrganization stores a value.
   */
  @Bindable
  protected Organization mOrganization;

  /**
   * The view parameters are in alphabetical order of their names, not in layout order; the
   * subclass passes the matching mapped slots.
   */
  protected CameraTxtScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cameraTxtDone, TextInputEditText cameraTxtInput,
      RecyclerView cameraTxtRecyclerView, AppCompatImageView cameraTxtToolAlign,
      AppCompatImageView cameraTxtToolColor, AppCompatImageView cameraTxtToolFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraTxtDone = cameraTxtDone;
    this.cameraTxtInput = cameraTxtInput;
    this.cameraTxtRecyclerView = cameraTxtRecyclerView;
    this.cameraTxtToolAlign = cameraTxtToolAlign;
    this.cameraTxtToolColor = cameraTxtToolColor;
    this.cameraTxtToolFont = cameraTxtToolFont;
  }

  public abstract void setOrganization(@Nullable Organization organization);

  @Nullable
  public Organization getOrganization() {
    return mOrganization;
  }

  @NonNull
  public static CameraTxtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTxtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraTxtScreenBinding>inflateInternal(inflater, R.layout.camera_txt_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CameraTxtScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTxtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the root to a view group.
    return ViewDataBinding.<CameraTxtScreenBinding>inflateInternal(inflater, R.layout.camera_txt_screen, null, false, component);
  }

  public static CameraTxtScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraTxtScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast back from the base ViewDataBinding type that the library's layout-keyed bind returns.
    return (CameraTxtScreenBinding)bind(component, view, R.layout.camera_txt_screen);
  }
}
