package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

/**
 * Step 1 of the AI damage editor: the damaged part (an ISDI area of the chosen side), or null
 * while none is chosen.
 */
public final class DamageLocationOption extends StepContent {
    public final ISDIDamage.ISDIDamageAreaAttribute<String> area;

    public DamageLocationOption(ISDIDamage.ISDIDamageAreaAttribute<String> area) {
        super(1, "Select a part");
        this.area = area;
    }
}
