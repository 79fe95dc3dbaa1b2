/*
 * Holds one static instance built around the cancel text button slot.
 */
package unnamed;

import androidx.compose.runtime.internal.a;

public abstract class ComposeLambdas {

    public static final a composableContent = new a(1959331135, ComposableSlot.cancelTextButtonSlot, false);
}
