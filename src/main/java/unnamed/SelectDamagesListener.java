package unnamed;

import java.util.List;

/**
 * Takes the damages chosen in the ISDI damage dialog (SelectISDIDamagesFragment) when it closes:
 * the new ones and those chosen before (ISDIDamageAreasFragment redraws its sketches with both).
 */
public interface SelectDamagesListener {
    void applyDamages(List selectedAreaDamages, List previousDamages);
}
