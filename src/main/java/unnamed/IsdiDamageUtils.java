package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

import java.util.ArrayList;
import java.util.List;

/** Look-ups in the M22 (ISDI) attribute tables. */
public final class IsdiDamageUtils {
    private IsdiDamageUtils() {
    }

    /** The attribute with the given code, or null when the table has none. */
    public static <T extends ISDIDamage.GenericISDIDamageAttribute> T findAttributeByCode(int code, List<T> attributes) {
        for (T attribute : attributes) {
            if (attribute.getCode() == code) {
                return attribute;
            }
        }
        return null;
    }

    /** The areas of one side of the vehicle (an ISDIDamage.AreaGroup value). */
    public static ArrayList<ISDIDamage.ISDIDamageAreaAttribute> getAreasByGroup(int areaGroup) {
        ArrayList<ISDIDamage.ISDIDamageAreaAttribute> areas = new ArrayList<>();
        for (ISDIDamage.ISDIDamageAreaAttribute area : ISDIDamage.AREAS) {
            if (area.getAreaGroup() == areaGroup) {
                areas.add(area);
            }
        }
        return areas;
    }

    /** The damages whose area lies on the given side of the vehicle. */
    public static List<ISDIDamage> filterDamagesByAreaGroup(int areaGroup, List damages) {
        ArrayList<ISDIDamage> onSide = new ArrayList<>();
        for (Object item : damages) {
            ISDIDamage damage = (ISDIDamage) item;
            ISDIDamage.ISDIDamageAreaAttribute area = findAttributeByCode(damage.getArea(), ISDIDamage.AREAS);
            if (area != null && area.getAreaGroup() == areaGroup) {
                onSide.add(damage);
            }
        }
        return onSide;
    }
}
