/*
 * Abstract factory for service clients with two buildClient overloads. The deprecated overload
 * casts its legacy listeners to the current listener types and delegates to the other overload,
 * which throws unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class ApiClientBuilder extends ClientBuilderBase {
  @Deprecated
  public ServiceClient buildClient(Context context, Looper looper, ClientSettingsInfo clientSettings, Object options, LegacyConnectedListener connectedListener, ResourceObserver connectionFailedListener) {
    // A listener that does not also implement the newer interface fails here with
    // ClassCastException.
    return this.buildClient(context, looper, clientSettings, options, (ConnectedListener) connectedListener, (ConnectionFailedListener) connectionFailedListener);
  }

  public ServiceClient buildClient(Context context, Looper mainLooper, ClientSettingsInfo clientSettings, Object options, ConnectedListener connectedListener, ConnectionFailedListener connectionFailedListener) {
    throw new UnsupportedOperationException("buildClient must be implemented");
  }
}
