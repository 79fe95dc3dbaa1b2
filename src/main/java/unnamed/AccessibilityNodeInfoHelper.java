/*
 * Static forwards to AccessibilityNodeInfo for reading and writing a node's state description and
 * for building a RangeInfo. Each method makes one platform call and adds no checks of its own.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeInfoHelper {
   public static void setStateDescription(AccessibilityNodeInfo info, CharSequence stateDescription) {
      info.setStateDescription(stateDescription);
   }

   public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
      return info.getStateDescription();
   }

   /**
    * The RangeInfo is returned typed as Object, so a caller must cast it back before setting it on
    * a node.
    */
   public static Object createRangeInfo(int type, float min, float max, float current) {
      android.view.accessibility.AccessibilityNodeInfo.RangeInfo rangeInfo = new android.view.accessibility.AccessibilityNodeInfo.RangeInfo(type, min, max, current);
      return rangeInfo;
   }
}
