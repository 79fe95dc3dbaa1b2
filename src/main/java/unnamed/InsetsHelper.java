package unnamed;

import android.graphics.Insets;

/** Helper for creating {@link Insets}. */
public abstract class InsetsHelper {

  /**
   * Wraps Insets.of; callers pass the edges in left, top, right, bottom order.
   */
  public static Insets createInsets(int left, int top, int right, int bottom) {
    return Insets.of(left, top, right, bottom);
  }
}
