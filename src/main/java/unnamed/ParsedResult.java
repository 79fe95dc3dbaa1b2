/*
 * Holds a map of values and a list of entries. EMPTY shares the immutable empty collections, so it
 * cannot be filled.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ParsedResult {
    public static final ParsedResult EMPTY = new ParsedResult(Collections.EMPTY_MAP, Collections.EMPTY_LIST);

    public final Map values;

    public final List entries;

    public ParsedResult(Map values, List entries) {
        this.values = values;
        this.entries = entries;
    }
}
