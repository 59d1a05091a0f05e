/*
 * Binds one sponsor object to its item view: it stores the object, then hands it to the base
 * holder to load its image into itemImage and attach its click action.
 */
package com.pelnotro.label.gui.fragments.common.holder;

import com.pelnotro.label.databinding.GeneralSponsorItemBinding;
import com.pelnotro.label.gui.base.holder.BaseSponsorHolder;

public class GeneralSponsorHolder extends BaseSponsorHolder<GeneralSponsorItemBinding> {
    /********************************************
     * FIELD
     ******************************************/
    // Bound sponsor object
    public Object object;

    /********************************************
     * SETUP
     ******************************************/
    public GeneralSponsorHolder(GeneralSponsorItemBinding bind) {
        super(bind);
    }

    /*******************************************
     * INIT
     ******************************************/
    public void bind(Object object){
        // The object is stored first, so getObject returns the most recently bound item.
        this.object = object;
        addLoadImage(object, getBinding().itemImage);
        addOnClickAction(this.object);
    }

    public Object getObject() {
        return object;
    }
}
