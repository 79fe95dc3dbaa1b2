/*
 * Immutable pair of an OkHttp Request and a RequestHandler, both set at construction.
 */
package unnamed;

import okhttp3.Request;

public final class RequestWithHandler {
    public final Request request;
    public final RequestHandler handler;

    public RequestWithHandler(Request request, RequestHandler handler) {
        this.request = request;
        this.handler = handler;
    }
}
