/*
 * Base view holder that keeps the item binding and its adapter. It offers helpers for the row
 * view, an inflater for the row's context and the app's current screen. The item view is the
 * binding's root, so the binding must be a ViewDataBinding whatever the generic type says.
 */
package com.pelnotro.label.gui.base.holder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.view.restricted.RestrictedContent;

/**
 * Base RecyclerView holder that keeps the item binding and the adapter that made it.
 *
 * @param <ViewBinding> the item binding
 * @param <BaseAdapter> the owning adapter
 */
public abstract class BaseHolder<ViewBinding, BaseAdapter> extends RecyclerView.ViewHolder {
    private final ViewBinding binding;
    private final BaseAdapter adapter;

    public BaseHolder(@NonNull ViewBinding binding, BaseAdapter adapter) {
        // The cast throws ClassCastException when the binding is not a ViewDataBinding. Its root
        // becomes itemView.
        super(((ViewDataBinding) binding).getRoot());
        this.binding = binding;
        this.adapter = adapter;
    }

    public ViewBinding getBinding() {
        return binding;
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public View getItemView() {
        return itemView;
    }

    public LayoutInflater getInflater() {
        // Looks the inflater up again on each call, using the context of the row's view.
        return LayoutInflater.from(itemView.getContext());
    }

    /**
     * The screen on top, which the holders use for strings, lifecycle and navigation.
     */
    protected BaseScreen<?> getBaseScreen() {
        // Comes from AppApplication, not from itemView's context, so it is whatever screen that
        // call returns at the time.
        return AppApplication.getCompactActivity();
    }

    protected void addRestrictedContent(final Object data, final RestrictedContent restrictedContent) {
        // With null data or no restricted view, nothing is initialised.
        if (data != null && restrictedContent != null)
            restrictedContent.init(data);
    }
}
