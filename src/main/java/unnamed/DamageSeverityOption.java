package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

/**
 * Step 2 of the AI damage editor: the ISDI damage type, or null while none is chosen.
 */
public final class DamageSeverityOption extends StepContent {
    public final ISDIDamage.ISDIDamageTypeAttribute type;

    public DamageSeverityOption(ISDIDamage.ISDIDamageTypeAttribute type) {
        super(2, "Select a damage type");
        this.type = type;
    }
}
