/*
 * Passes a protobuf datastore value straight to ProtoPreferencesBase unchanged.
 */
package unnamed;

public final class ProtoPreferencesWrapper extends ProtoPreferencesBase {
    public ProtoPreferencesWrapper(androidx.datastore.preferences.protobuf.f value) {
        super(value);
    }

}
