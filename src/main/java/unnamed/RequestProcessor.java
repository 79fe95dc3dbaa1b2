/*
 * Abstract step that produces a RequestBuilder from a CancelListener signal.
 */
package unnamed;

public abstract class RequestProcessor {
    public abstract RequestBuilder process(CancelListener signal);
}
