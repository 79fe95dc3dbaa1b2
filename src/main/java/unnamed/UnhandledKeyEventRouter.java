/*
 * Finds, in a view tree, the view that should receive an unhandled key event. The search is depth
 * first and visits only views in viewRegistry. A view qualifies when its unhandled-key listener
 * tag holds a non-empty list, and a matching descendant wins over its ancestors.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventRouter {

    public static final ArrayList unhandledKeyListeners = new ArrayList<>();
    public WeakHashMap viewRegistry;
    public SparseArray keyToViews;
    public WeakReference focusedView;


    public final View findKeyEventTarget(View view) {
        WeakHashMap registry = viewRegistry;

        // With no registry, or a view missing from it, the result is null and that view's whole
        // subtree is skipped.
        if (registry != null && registry.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup root = (ViewGroup)view;

                // Children are checked from last to first, so a later child that matches wins over
                // earlier siblings.
                for (int i = root.getChildCount() - 1; i >= 0; i--) {
                    View result = findKeyEventTarget(root.getChildAt(i));
                    if (result != null)
                        return result;
                }
            }

            // A missing tag or an empty list means this view does not qualify.
            ArrayList listeners = (ArrayList)view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                int last = listeners.size() - 1;

                if (last >= 0) {
                    // a view with at least one listener is the target
                    return view;
                }
            }
        }

        return null;
    }
}
