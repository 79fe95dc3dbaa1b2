package unnamed;

import com.zaltatia.epod.module_data.model.AttachmentDamage;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type information of List<AttachmentDamage>.
 */
class AttachmentDamageListType extends TypeToken<List<AttachmentDamage>> {
    /**
     * Subclassing keeps List<AttachmentDamage> in the generic superclass, which erasure would
     * otherwise lose at runtime.
     */
    public AttachmentDamageListType() {
    }
}
