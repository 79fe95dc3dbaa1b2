package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.MarkDamagesFragmentLand;

/**
 * Debounced click of one of the landscape marking screen's five sketches, bound by its
 * ViewBinding; sketchIndex (0 left to 4 above) names the view, which onSketchViewClick reads by id.
 */
public final class SketchClickListener extends DebouncingOnClickListener {
    public final MarkDamagesFragmentLand fragment;
    public final int sketchIndex;

    public SketchClickListener(MarkDamagesFragmentLand fragment, int sketchIndex) {
        this.fragment = fragment;
        this.sketchIndex = sketchIndex;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onSketchViewClick(view);
    }
}
