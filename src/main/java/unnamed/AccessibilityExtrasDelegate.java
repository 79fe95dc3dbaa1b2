/*
 * Adapts the platform accessibility extra-data callback to the compat delegate held by
 * NodeProviderLegacy, so the delegate only ever sees the node as a compat wrapper.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityExtrasDelegate extends NodeProviderLegacy {
    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle bundle) {
        // A fresh NodeInfoCompat wraps the platform node on every call before the delegate adds
        // its data to the bundle.
        this.delegate.addExtraDataToNode(virtualViewId, new NodeInfoCompat(accessibilityNodeInfo), extraDataKey, bundle);
    }

    public AccessibilityExtrasDelegate(NodeProviderCompat nodeProviderCompat) {
        super(nodeProviderCompat);
    }
}
