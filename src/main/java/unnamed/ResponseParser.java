/*
 * Base for parsers that expose headers and turn a response source into an object.
 */
package unnamed;

import java.util.Map;

public abstract class ResponseParser {
    public abstract Map getHeaders();
    public abstract Object parse(ResponseSource responseBody);
}
