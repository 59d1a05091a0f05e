/*
 * Generic base for event overview blocks; it adds nothing of its own and passes the binding and
 * adapter straight to HomeBase.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.base;

import androidx.annotation.NonNull;

import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;

public abstract class EventOverviewBase<ViewBinding, BaseAdapter> extends HomeBase<ViewBinding, BaseAdapter> {

    public EventOverviewBase(@NonNull ViewBinding binding, BaseAdapter baseAdapter) {
        super(binding, baseAdapter);
    }
}
