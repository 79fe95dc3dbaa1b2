/*
 * Forwards to the ViewConfiguration fling velocity limits that are scaled per input device, axis
 * and event source, returning them unchanged.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingVelocityHelper
{
    public static int getMaxFlingVelocity(ViewConfiguration viewconfiguration, int i, int j, int k)
    {
        return viewconfiguration.getScaledMaximumFlingVelocity(i, j, k);
    }

    public static int getMinFlingVelocity(ViewConfiguration viewconfiguration, int i, int j, int k)
    {
        return viewconfiguration.getScaledMinimumFlingVelocity(i, j, k);
    }
}
