package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Reads the message out of an error body: {"detail": "..."}, {"field": ["..."]} or ["..."].
 */
public final class ErrorMessageExtractor {
    private ErrorMessageExtractor() {
    }

    /**
     * The "detail" entry when there is one; typed errors ({"non_field_errors": [{"type": ...}]}) as
     * the JSON body, which their reader (RegisterCallback) parses for the type; else the first
     * message of the first entry.
     */
    public static String fromMap(Map map) {
        Object detail = map.get("detail");
        if (detail != null) {
            return messageOf(detail);
        }
        Object errors = map.get("non_field_errors");
        if (errors instanceof List && !((List) errors).isEmpty() && ((List) errors).get(0) instanceof Map) {
            return AppProviders.provideGson().toJson(map);
        }
        for (Object value : map.values()) {
            String message = messageOf(value);
            if (message != null && !message.isEmpty()) {
                return message;
            }
        }
        return "";
    }

    public static String fromList(List list) {
        for (Object value : list) {
            String message = messageOf(value);
            if (message != null && !message.isEmpty()) {
                return message;
            }
        }
        return "";
    }

    private static String messageOf(Object value) {
        if (value instanceof Map) {
            return fromMap((Map) value);
        }
        if (value instanceof List) {
            return fromList((List) value);
        }
        return value == null ? null : value.toString();
    }
}
