/*
 * Butter Knife view binding: the constructor looks up three required TextViews in the source view
 * and assigns them to the activity's fields, and unbind clears those fields.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.enter_uship_code;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;

public class EnterUShipCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    public EnterUShipCodeActivity target;

    public EnterUShipCodeActivity_ViewBinding(EnterUShipCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        // If the id is missing or the view is not a TextView, findRequiredViewAsType throws, and
        // the field name in the message identifies which binding failed.
        target.uShipCodeView = Utils.findRequiredViewAsType(source, R.id.edit_text_card_input, "field 'uShipCodeView'", TextView.class);
        target.skipLabelView = Utils.findRequiredViewAsType(source, R.id.text_view_skip_label, "field 'skipLabelView'", TextView.class);
        target.skipButton = Utils.findRequiredViewAsType(source, R.id.text_view_skip, "field 'skipButton'", TextView.class);
    }

    @Override
    public final void unbind() {
        EnterUShipCodeActivity target = this.target;
        // The first unbind nulls target, so a second call reaches this branch and throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.uShipCodeView = null;
            target.skipLabelView = null;
            target.skipButton = null;

            super.unbind();
        }
    }
}
