/*
 * Binder subclass that adds only INTERFACE_VERSION, fixed at zero.
 */
package unnamed;

import android.os.Binder;

public abstract class StubBinder extends Binder implements n20 {
    public static final int INTERFACE_VERSION = 0;
}
