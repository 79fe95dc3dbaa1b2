/*
 * A message builder over a preferences protobuf message; all behaviour comes from its base class.
 */
package unnamed;

public final class PreferencesSerializer extends MessageBuilder {
    public PreferencesSerializer(androidx.datastore.preferences.protobuf.f message) {
        super(message);
    }
}
