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

    /**
     * The icon of a bordered FancySwitch option: centred vertically at the card's start with a 5
     * dp margin, as its label beside it.
     */
    public static void prepareView(View icon) {
        android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) icon.getLayoutParams();
        params.leftMargin = AppUtils2.dpToPixelsInt(5);
        params.rightMargin = AppUtils2.dpToPixelsInt(5);
        params.gravity = android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.START;
        icon.setLayoutParams(params);
    }

    /** findChildById under the name that view-binding code calls it by. */
    public static View findChildViewById(View rootView, int id) {
        return findChildById(rootView, id);
    }
}
