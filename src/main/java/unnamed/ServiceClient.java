/*
 * The contract of a client bound to a remote service. It covers connecting with progress
 * callbacks, disconnecting with or without a reason, reading connection state, features, scopes
 * and versions, and user sign-out.
 */
package unnamed;

import java.util.Set;

public interface ServiceClient extends ClientBase {

    void connect(ConnectionProgressCallbacks callbacks);

    void disconnect();

    void disconnect(String reason);
    ServiceFeature[] getAvailableFeatures();
    String getEndpointPackageName();
    String getLastDisconnectMessage();
    int getMinApkVersion();
    void getRemoteService(AccountAccessor accountAccessor, Set scopes);
    Set getScopesForConnectionlessNonSignIn();
    boolean isConnected();
    boolean isConnecting();
    void onUserSignOut(SignOutCallbacks callbacks);
    boolean requiresGooglePlayServices();
    boolean requiresSignIn();
}
