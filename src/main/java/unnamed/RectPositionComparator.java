/*
 * Sorts nodes by their bounds, row first. Each compare fills two reused Rect fields from the nodes
 * and compares their edges in turn. Because the Rects are shared fields, one instance must not
 * serve two sorts at the same time.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
   public final Rect firstRect;
   public final Rect secondRect;
   public final boolean reverse;
   public final CompositeHandler owner;

   public RectPositionComparator(boolean reverse, CompositeHandler owner) {
      this.reverse = reverse;
      this.owner = owner;
      this.firstRect = new Rect();
      this.secondRect = new Rect();
   }

   // Orders by top, then left (mirrored when reverse is set), then bottom, then right (mirrored as well).
   @Override
   public final int compare(Object first, Object second) {
      // Throws NullPointerException if owner is null; compare reads owner nowhere else.
      this.owner.getClass();
      NodeInfoCompat firstNode = (NodeInfoCompat)first;
      Rect firstBounds = this.firstRect;
      firstNode.getBounds(firstBounds);
      NodeInfoCompat secondNode = (NodeInfoCompat)second;
      Rect secondBounds = this.secondRect;
      secondNode.getBounds(secondBounds);
      int firstValue = firstBounds.top;
      int secondValue = secondBounds.top;
      if (firstValue < secondValue) {
         return -1;
      } else {
         if (firstValue > secondValue) {
            return 1;
         } else {
            firstValue = firstBounds.left;
            secondValue = secondBounds.left;
            boolean reversed = this.reverse;
            // With reverse set, a smaller left sorts later: lefts 10 and 50 give 1 instead of -1.
            if (firstValue < secondValue) {
               if (!reversed) {
                  return -1;
               }
            } else if (firstValue > secondValue) {
               if (reversed) {
                  return -1;
               }
            } else {
               firstValue = firstBounds.bottom;
               secondValue = secondBounds.bottom;
               if (firstValue < secondValue) {
                  return -1;
               }

               if (firstValue > secondValue) {
                  return 1;
               }

               // Right edges break the last tie, and bounds equal on all four edges return 0.
               firstValue = firstBounds.right;
               secondValue = secondBounds.right;
               if (firstValue < secondValue) {
                  if (!reversed) {
                     return -1;
                  }
               } else {
                  if (firstValue <= secondValue) {
                     return 0;
                  }

                  if (reversed) {
                     return -1;
                  }
               }
            }

            // Shared exit for every branch that falls through without returning earlier.
            return 1;
         }
      }
   }
}
