/*
 * Static helpers that call AccessibilityNodeInfo methods for callers holding the node or a plain
 * Object. Child and parent lookups pass the prefetching strategy through unchanged. A found node
 * is wrapped in a NodeInfoWrapper with 0, and a missing one returns null. The other helpers read
 * or set a single node property.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityCompat {
    public static CollectionItemInfoWrapper createCollectionItemInfo(boolean heading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean selected, String rowTitle, String columnTitle) {
        // Each argument is copied into the platform CollectionItemInfo builder, and the built item
        // is wrapped so callers receive a CollectionItemInfoWrapper rather than the platform type.
        return new CollectionItemInfoWrapper(new AccessibilityNodeInfo.CollectionItemInfo.Builder()
                .setHeading(heading)
                .setColumnIndex(columnIndex)
                .setRowIndex(rowIndex)
                .setColumnSpan(columnSpan)
                .setRowSpan(rowSpan)
                .setSelected(selected)
                .setRowTitle(rowTitle)
                .setColumnTitle(columnTitle)
                .build());
    }

    public static NodeInfoWrapper getChildWrapper(AccessibilityNodeInfo info, int index, int prefetchingStrategy) {
        // A null child, such as an index with no child, returns null instead of a wrapper, so
        // callers must check the result.
        AccessibilityNodeInfo child = info.getChild(index, prefetchingStrategy);
        if (child != null) {
            return new NodeInfoWrapper(child, 0);
        }
        return null;
    }

    public static String getColumnTitle2(Object collectionItemInfo) {
        // The argument must be a CollectionItemInfo or the cast throws ClassCastException; the
        // same cast is used in getRowTitle2.
        AccessibilityNodeInfo.CollectionItemInfo coll = (AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo;
        return coll.getColumnTitle();
    }

    public static String getRowTitle2(Object collectionItemInfo) {
        AccessibilityNodeInfo.CollectionItemInfo coll = (AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo;
        return coll.getRowTitle();
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo info) {
        return info.getExtraRenderingInfo();
    }

    public static NodeInfoWrapper getParentWrapper(AccessibilityNodeInfo info, int prefetchingStrategy) {
        // Mirrors getChildWrapper: a null parent, as at a root node, yields null instead of a
        // wrapper.
        AccessibilityNodeInfo parent = info.getParent(prefetchingStrategy);
        if (parent != null) {
            return new NodeInfoWrapper(parent, 0);
        }
        return null;
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static void setTextSelectable(AccessibilityNodeInfo info, boolean selectable) {
        info.setTextSelectable(selectable);
    }

    public static void setUniqueId(AccessibilityNodeInfo info, String id) {
        info.setUniqueId(id);
    }
}
