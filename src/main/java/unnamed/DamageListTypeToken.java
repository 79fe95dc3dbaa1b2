/*
 * Captures the generic type List<ISDIDamage> at runtime so Gson can turn JSON into a list of
 * damage entries.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DamageListTypeToken extends TypeToken<List<ISDIDamage>> {
    public DamageListTypeToken() {}
}
