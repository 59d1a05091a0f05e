/*
 * Declares the views and the Organization variable of the ticket_event_item layout: two
 * image-and-title pairs, date, hour, count and label texts, a list and a CircleIndicator2.
 * Subclasses pass the views to the constructor and implement setOrganization. The static inflate
 * and bind methods without a component forward, with DataBindingUtil's default component, to the
 * deprecated versions, which inflate or bind R.layout.ticket_event_item and cast the result.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.google.android.material.textview.MaterialTextView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class TicketEventItemBinding extends ViewDataBinding {
    public final AppCompatImageView item1Image;
    public final LinearLayoutCompat item1Parent;
    public final MaterialTextView item1Title;
    public final AppCompatImageView item2Image;
    public final LinearLayoutCompat item2Parent;
    public final MaterialTextView item2Title;
    public final MaterialTextView itemCount;
    public final MaterialTextView itemDate;
    public final MaterialTextView itemHour;
    public final MaterialTextView itemLabel;
    public final RecyclerView recyclerView;
    public final CircleIndicator2 recyclerViewIndicator;
    /**
     * Read back through getOrganization; only subclasses assign it, through setOrganization.
     */
    @Bindable
    protected Organization mOrganization;

    public abstract void setOrganization(Organization organization);

    /**
     * obj, view and i go to ViewDataBinding unchanged. The twelve views follow the field order,
     * and swapping two arguments of the same type would not be caught at compile time.
     */
    protected TicketEventItemBinding(Object obj, View view, int i, AppCompatImageView item1Image, LinearLayoutCompat item1Parent, MaterialTextView item1Title, AppCompatImageView item2Image, LinearLayoutCompat item2Parent, MaterialTextView item2Title, MaterialTextView itemCount, MaterialTextView itemDate, MaterialTextView itemHour, MaterialTextView itemLabel, RecyclerView recyclerView, CircleIndicator2 recyclerViewIndicator) {
        super(obj, view, i);
        this.item1Image = item1Image;
        this.item1Parent = item1Parent;
        this.item1Title = item1Title;
        this.item2Image = item2Image;
        this.item2Parent = item2Parent;
        this.item2Title = item2Title;
        this.itemCount = itemCount;
        this.itemDate = itemDate;
        this.itemHour = itemHour;
        this.itemLabel = itemLabel;
        this.recyclerView = recyclerView;
        this.recyclerViewIndicator = recyclerViewIndicator;
    }

    public Organization getOrganization() {
        return this.mOrganization;
    }

    /**
     * z decides whether the root is attached to viewGroup during inflation.
     */
    public static TicketEventItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketEventItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TicketEventItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ticket_event_item, viewGroup, z, obj);
    }

    /**
     * Passes null and false below, so the root is created without a parent and left detached.
     */
    public static TicketEventItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketEventItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (TicketEventItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ticket_event_item, null, false, obj);
    }

    /**
     * The view is expected to be the root of ticket_event_item so that the cast to this binding
     * type holds.
     */
    public static TicketEventItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketEventItemBinding bind(View view, Object obj) {
        return (TicketEventItemBinding) bind(obj, view, R.layout.ticket_event_item);
    }
}
