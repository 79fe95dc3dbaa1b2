package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.MarkDamagesFragment;
import com.zaltatia.epod.module_presentation.widgets.SelectionListener;

/** The damage marking screen listening to its damage Selector: the damage picked there labels the markers just set. */
public final class MarkDamagesSelectionListener implements SelectionListener {
    public final MarkDamagesFragment fragment;

    public MarkDamagesSelectionListener(MarkDamagesFragment fragment) {
        this.fragment = fragment;
    }
}
