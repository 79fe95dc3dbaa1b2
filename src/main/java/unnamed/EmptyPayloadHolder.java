/*
 * A field-less class whose single shared instance is exposed as INSTANCE.
 */
package unnamed;

public final class EmptyPayloadHolder {
    public static final EmptyPayloadHolder INSTANCE = new EmptyPayloadHolder();

}
