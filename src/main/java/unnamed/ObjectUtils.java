package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * Null-safe checks on plain objects: the attachment list asks whether a user is there at all, the
 * location filter compares its parts.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True for null, and for an empty text, collection or map. */
    public static boolean isNullOrEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map) value).isEmpty();
        }
        return false;
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
