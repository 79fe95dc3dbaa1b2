/*
 * Property values recorded for one View, keyed by name in values. Equality and hashing use the
 * view's identity and the map, but not distributionById.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList distributionById = new ArrayList();
    public final HashMap values = new HashMap();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        // The view is compared by reference, so records for two distinct View objects are never
        // equal.
        if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        HashMap hashMap = this.values;
        StringBuilder u = Strings.concatBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ");
        u.append(this.view);
        u.append("\n");
        String p = MessageBuilder.join(u.toString(), "    values:");
        // Keys are cast to String, so a non-String key makes this loop throw ClassCastException.
        // Each entry adds one line indented by four spaces.
        for (String str : (Set<String>) hashMap.keySet()) {
            p = p + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return p;
    }
}
