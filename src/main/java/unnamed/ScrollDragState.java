/*
 * Tracks a mutable long offset for one fixed orientation, starting at zero.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollDragState {
   public final Orientation orientation;
   public long offset;

   public ScrollDragState(Orientation orientation) {
      this.orientation = orientation;
      this.offset = 0L;
   }
}
