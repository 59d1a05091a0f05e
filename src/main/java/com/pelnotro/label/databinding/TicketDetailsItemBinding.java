/*
 * Declares the typed view fields and the Organization variable for the ticket_details_item layout,
 * and offers static factories that inflate or bind that layout. The constructor only stores views
 * handed to it by a subclass, which also supplies setOrganization. The inflate and bind overloads
 * without a component argument forward, with DataBindingUtil's default component, to the
 * deprecated ones, which call into ViewDataBinding with the layout id.
 */
package com.pelnotro.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.pelnotro.label.R;
import com.pelnotro.label.gui.view.textview.AppCompoundIconTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TicketDetailsItemBinding extends ViewDataBinding {
    public final AppCompatTextView itemCategory;
    public final AppCompatImageView itemCode;
    public final MaterialButton itemCodeState;
    public final MaterialTextView itemCodeValue;
    public final AppCompatImageView itemDownloadStatus;
    public final RecyclerView itemInfo;
    public final AppCompoundIconTextView itemMoreInfo;
    public final LinearLayoutCompat itemOptions;
    public final MaterialTextView itemOwner;
    public final AppCompatImageView itemSponsor;
    public final AppCompatImageView itemZoom;
    /**
     * Holds the last value passed to setOrganization in a subclass; it is marked bindable so
     * property change notifications can refer to it.
     */
    @Bindable
    protected Organization mOrganization;

    public abstract void setOrganization(Organization organization);

    /**
     * The first three arguments go straight to ViewDataBinding. The remaining views are stored in
     * the same order as the field declarations, so a subclass has to pass them in that order.
     */
    protected TicketDetailsItemBinding(Object obj, View view, int i, AppCompatTextView itemCategory, AppCompatImageView itemCode, MaterialButton itemCodeState, MaterialTextView itemCodeValue, AppCompatImageView itemDownloadStatus, RecyclerView itemInfo, AppCompoundIconTextView itemMoreInfo, LinearLayoutCompat itemOptions, MaterialTextView itemOwner, AppCompatImageView itemSponsor, AppCompatImageView itemZoom) {
        super(obj, view, i);
        this.itemCategory = itemCategory;
        this.itemCode = itemCode;
        this.itemCodeState = itemCodeState;
        this.itemCodeValue = itemCodeValue;
        this.itemDownloadStatus = itemDownloadStatus;
        this.itemInfo = itemInfo;
        this.itemMoreInfo = itemMoreInfo;
        this.itemOptions = itemOptions;
        this.itemOwner = itemOwner;
        this.itemSponsor = itemSponsor;
        this.itemZoom = itemZoom;
    }

    public Organization getOrganization() {
        return this.mOrganization;
    }

    /**
     * z is the attach-to-parent flag passed through to inflation, and viewGroup supplies the
     * parent.
     */
    public static TicketDetailsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketDetailsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TicketDetailsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ticket_details_item, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, because the overload below passes null and
     * false.
     */
    public static TicketDetailsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketDetailsItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (TicketDetailsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ticket_details_item, null, false, obj);
    }

    /**
     * Wraps an already inflated view of this layout in a binding object using the default
     * component; the cast assumes the view came from ticket_details_item.
     */
    public static TicketDetailsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketDetailsItemBinding bind(View view, Object obj) {
        return (TicketDetailsItemBinding) bind(obj, view, R.layout.ticket_details_item);
    }
}
