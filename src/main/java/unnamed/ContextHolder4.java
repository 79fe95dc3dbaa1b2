/*
 * Holds one Context, fixed at construction, as an ExtrasKey value.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder4 implements ExtrasKey {
    public final Context context;

    public ContextHolder4(Context context) {
        this.context = context;
    }
}
