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

    /** A toast of the text for the given duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void toast(android.content.Context context, String text, int duration) {
        android.widget.Toast.makeText(context, text, duration).show();
    }

    /** CommonExtensionsKt.showView under the name Kotlin callers use. */
    public static void show(View view) {
        CommonExtensionsKt.showView(view);
    }

    /** CommonExtensionsKt.hideView under the names Kotlin callers use. */
    public static void hide(View view) {
        CommonExtensionsKt.hideView(view);
    }

    public static void hideView(View view) {
        CommonExtensionsKt.hideView(view);
    }

    /** findChildById under the name that view-binding code calls it by. */
    public static View findChildViewById(View rootView, int id) {
        return findChildById(rootView, id);
    }
}
