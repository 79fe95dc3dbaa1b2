/*
 * Wires the cancel button of the chooser dialog's layout to a BindingClickListener for the dialog;
 * unbind removes that click listener and drops both references.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import unnamed.BindingClickListener;

public class DialogDamageChooser_ViewBinding implements Unbinder {
    public DialogDamageChooser target;

    public View buttonCancelView;

    public DialogDamageChooser_ViewBinding(final DialogDamageChooser target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onButtonCancelClick'");
        buttonCancelView = view;
        view.setOnClickListener(new BindingClickListener(target, 1));
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one cleared target.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.buttonCancelView.setOnClickListener(null);
        this.buttonCancelView = null;
    }
}
