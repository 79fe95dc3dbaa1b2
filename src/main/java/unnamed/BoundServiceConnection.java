/*
 * Abstract base type joining ServiceClient with Android's ServiceConnection, declaring no members.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection implements ServiceClient, ServiceConnection {
}
