/*
 * Binds the landscape layout's submit button, five sketch thumbnails and five counter badges onto
 * MarkDamagesFragmentLand, on top of the views the base binding sets. Each thumbnail gets a
 * SketchClickListener carrying its index in the shared order of left 0, right 1, front 2, back 3
 * and above 4. unbind reverses this and then lets the base binding clear its own fields.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import unnamed.SketchClickListener;

/**
 * Each thumbnail is kept twice: as a typed ImageView on the fragment and as a plain View here, so
 * unbind can remove its click listener after the fragment's fields are cleared.
 */
public class MarkDamagesFragmentLand_ViewBinding extends MarkDamagesFragment_ViewBinding {
    public MarkDamagesFragmentLand target;

    public View leftSketchClickView;
    public View rightSketchClickView;
    public View frontSketchClickView;
    public View backSketchClickView;
    public View aboveSketchClickView;

    /**
     * The base constructor runs first and binds the shared views, so both sets of fields are in
     * place once this constructor returns. Every lookup is required, so a layout without one of
     * these ids fails here instead of leaving a null field.
     */
    public MarkDamagesFragmentLand_ViewBinding(MarkDamagesFragmentLand targetL, View source) {
        super(targetL, source);

        this.target = targetL;
        targetL.submitButton = Utils.findRequiredViewAsType(source, R.id.button_submit_2, "field 'submitButton'", Button.class);

        // The View found is stored in leftSketchClickView inside the cast call, so the same object
        // serves as both the fragment field and the listener holder.
        targetL.sketchLeftView =
                Utils.castView(
                        this.leftSketchClickView = Utils.findRequiredView(source, R.id.image_view_sketch_left, "field 'sketchLeftView' and method 'onSketchViewClick'"),
                        R.id.image_view_sketch_left,
                        "field 'sketchLeftView'",
                        ImageView.class
                );
        // Index 0 matches the left position in the fragment's sketch order; the following
        // thumbnails use 1 to 4 in the same order.
        this.leftSketchClickView.setOnClickListener(
                new SketchClickListener(
                        this.target,
                        0
                )

        );


        targetL.sketchRightView =
                Utils.castView(
                        this.rightSketchClickView = Utils.findRequiredView(source, R.id.image_view_sketch_right, "field 'sketchRightView' and method 'onSketchViewClick'"),
                        R.id.image_view_sketch_right,
                        "field 'sketchRightView'",
                        ImageView.class
                );

        this.rightSketchClickView.setOnClickListener
                (
                        new SketchClickListener(
                                this.target,
                                1
                        )

                );

        targetL.sketchFrontView =
                Utils.castView(

                        this.frontSketchClickView = Utils.findRequiredView(source, R.id.image_view_sketch_front, "field 'sketchFrontView' and method 'onSketchViewClick'"),
                        R.id.image_view_sketch_front,
                        "field 'sketchFrontView'",
                        ImageView.class
                );

        this.frontSketchClickView.setOnClickListener
                (
                        new SketchClickListener(
                                this.target,
                                2
                        )

                );

        targetL.sketchBackView =
                Utils.castView(

                        this.backSketchClickView = Utils.findRequiredView(source, R.id.image_view_sketch_back, "field 'sketchBackView' and method 'onSketchViewClick'"),
                        R.id.image_view_sketch_back,
                        "field 'sketchBackView'",
                        ImageView.class
                );
        this.backSketchClickView.setOnClickListener
                (
                        new SketchClickListener(
                                this.target,
                                3
                        )

                );
        targetL.sketchAboveView =
                Utils.castView(

                        this.aboveSketchClickView = Utils.findRequiredView(source, R.id.image_view_sketch_above, "field 'sketchAboveView' and method 'onSketchViewClick'"),
                        R.id.image_view_sketch_above,
                        "field 'sketchAboveView'",
                        ImageView.class
                );

        this.aboveSketchClickView.setOnClickListener
                (
                        new SketchClickListener(
                                this.target,
                                4
                        )

                );
        // The badges only need their FrameLayout type; they get no listener.
        targetL.sketchDamagesCounterViewLeft = Utils.findRequiredViewAsType(source, R.id.image_view_counter_left, "field 'sketchDamagesCounterViewLeft'", FrameLayout.class);
        targetL.sketchDamagesCounterViewRight = Utils.findRequiredViewAsType(source, R.id.image_view_counter_right, "field 'sketchDamagesCounterViewRight'", FrameLayout.class);
        targetL.sketchDamagesCounterViewFront = Utils.findRequiredViewAsType(source, R.id.image_view_counter_front, "field 'sketchDamagesCounterViewFront'", FrameLayout.class);
        targetL.sketchDamagesCounterViewBack = Utils.findRequiredViewAsType(source, R.id.image_view_counter_back, "field 'sketchDamagesCounterViewBack'", FrameLayout.class);
        targetL.sketchDamagesCounterViewTop = Utils.findRequiredViewAsType(source, R.id.image_view_counter_top, "field 'sketchDamagesCounterViewTop'", FrameLayout.class);
    }

    /**
     * Throws on a second call because target is already null. Clearing target first marks the
     * binding as spent before any field is touched.
     */
    @Override
    public final void unbind() {
        final MarkDamagesFragmentLand targetL = this.target;
        if (targetL == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        targetL.submitButton = null;
        targetL.sketchLeftView = null;
        targetL.sketchRightView = null;
        targetL.sketchFrontView = null;
        targetL.sketchBackView = null;
        targetL.sketchAboveView = null;
        targetL.sketchDamagesCounterViewLeft = null;
        targetL.sketchDamagesCounterViewRight = null;
        targetL.sketchDamagesCounterViewFront = null;
        targetL.sketchDamagesCounterViewBack = null;
        targetL.sketchDamagesCounterViewTop = null;

        // The thumbnails' listeners hold the fragment, so they are removed and the views released.
        this.leftSketchClickView.setOnClickListener(null);
        this.leftSketchClickView = null;

        this.rightSketchClickView.setOnClickListener(null);
        this.rightSketchClickView = null;

        this.frontSketchClickView.setOnClickListener(null);
        this.frontSketchClickView = null;

        this.backSketchClickView.setOnClickListener(null);
        this.backSketchClickView = null;

        this.aboveSketchClickView.setOnClickListener(null);
        this.aboveSketchClickView = null;

        // Runs last so the base binding clears the shared views after the landscape ones.
        super.unbind();
    }
}
