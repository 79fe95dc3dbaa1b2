/*
 * One Paint, built with flags 3, shared by every caller.
 */
package unnamed;

import android.graphics.Paint;

public abstract class SharedPaint {
    public static final Paint PAINT = new Paint(3);
}
