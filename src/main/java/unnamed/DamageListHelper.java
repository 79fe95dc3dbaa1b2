package unnamed;

import com.zaltatia.epod.module_data.model.AttachmentDamage;

import java.util.Comparator;
import java.util.List;

/** Readies the damages the server gives for a sketch. */
public final class DamageListHelper {

    private DamageListHelper() {
    }

    /** In the order they were marked, so that later marks are drawn over earlier ones. */
    public static void prepare(List<AttachmentDamage> damages) {
        damages.sort(Comparator.comparing(AttachmentDamage::getTimestamp, Comparator.nullsFirst(Comparator.naturalOrder())));
    }
}
