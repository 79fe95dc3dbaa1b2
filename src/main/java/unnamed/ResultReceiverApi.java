/*
 * Binder interface type whose descriptor swaps each '$' for '.'.
 */
package unnamed;

import android.os.IInterface;

public interface ResultReceiverApi extends IInterface {
    String descriptor = "android$support$v4$os$IResultReceiver"
            .replace('$', '.');
}
