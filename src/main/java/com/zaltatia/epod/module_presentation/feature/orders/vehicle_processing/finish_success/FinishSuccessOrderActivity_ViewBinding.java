/*
 * Butter Knife binding for a single required view, which is assigned as a plain View with no type
 * cast. unbind nulls that field and throws if it is called a second time.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.finish_success;

import android.view.View;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;

public class FinishSuccessOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    public FinishSuccessOrderActivity target;

    public FinishSuccessOrderActivity_ViewBinding(FinishSuccessOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws when the id is absent from the source view.
        target.locationSharingStoppedLabel = Utils.findRequiredView(source, R.id.location_sharing_stopped_label, "field 'locationSharingStoppedLabel'");
    }

    @Override
    public final void unbind() {
        FinishSuccessOrderActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.locationSharingStoppedLabel = null;

            super.unbind();
        }
    }
}
