package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtils {
    /**
     * Searches only the children's subtrees, never viewGroup itself, and returns the first match
     * in child order. A non-ViewGroup yields null.
     */
    public static View findChildById(View viewGroup, int id) {
        if (!(viewGroup instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup2 = (ViewGroup) viewGroup;
        int childCount = viewGroup2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View viewFindViewById = viewGroup2.getChildAt(i).findViewById(id);
            if (viewFindViewById != null) {
                return viewFindViewById;
            }
        }
        return null;
    }

    /** findChildById under the name that view-binding code calls it by. */
    public static View findChildViewById(View rootView, int id) {
        return findChildById(rootView, id);
    }
}
