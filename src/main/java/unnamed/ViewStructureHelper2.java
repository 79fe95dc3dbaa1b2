/*
 * Stateless singleton that forwards each call unchanged to the matching Android ViewStructure
 * method, so callers can reach these methods through one shared object.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureHelper2 {
    public static final ViewStructureHelper2 INSTANCE = new ViewStructureHelper2();

    public final void setDimensionsOf(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
        viewStructure.setDimens(i, i2, i3, i4, i5, i6);
    }

    public final void setIdOf(ViewStructure viewStructure, int i, String str, String str2, String str3) {
        viewStructure.setId(i, str, str2, str3);
    }

    public final int addChildCountTo(ViewStructure viewStructure, int i) {
        // Returns what addChildCount returns, the index of the first of the i children just added.
        return viewStructure.addChildCount(i);
    }

    public final ViewStructure newChildOf(ViewStructure viewStructure, int i) {
        return viewStructure.newChild(i);
    }
}
