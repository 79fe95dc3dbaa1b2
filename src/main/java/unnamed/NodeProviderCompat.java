/*
 * Wraps a platform accessibility node provider and picks a delegate by SDK level at construction.
 * The callback methods default to no extra data, no node, no focus and no action performed, so
 * subclasses override the ones they support.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProviderCompat {
    public final AccessibilityNodeProvider provider;

    public NodeProviderCompat() {
        // API 26 and later get the delegate that also handles extra data; older devices get the
        // legacy one.
        if (Build.VERSION.SDK_INT >= 26) {
            this.provider = new AccessibilityExtrasDelegate(this);
        } else {
            this.provider = new NodeProviderLegacy(this);
        }
    }

    public void addExtraDataToNode(int i, NodeInfoCompat nodeInfoCompat, String str, Bundle bundle) {
    }

    public NodeInfoCompat createAccessibilityNodeInfo(int i) {
        return null;
    }

    public NodeInfoCompat findFocus(int i) {
        return null;
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Wraps an existing provider directly and skips the SDK check.
     */
    public NodeProviderCompat(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.provider = accessibilityNodeProvider;
    }
}
