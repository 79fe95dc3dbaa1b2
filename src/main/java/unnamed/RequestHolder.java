/*
 * Holds one request item in a final field set at construction.
 */
package unnamed;

public final class RequestHolder {
    public final Item request;

    public RequestHolder(Item request) {
        this.request = request;
    }
}
