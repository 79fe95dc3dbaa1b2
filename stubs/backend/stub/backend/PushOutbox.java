package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for push delivery (the messaging service that carries the backend's pushes to devices).
 * It delivers nothing: the replacement queues here, per user, the data messages it would push
 * (object_type, action, object_pk, event_pk, actor_pk, load_id, title, body), and whoever plays
 * the device takes them and hands them to the app's push handler. Device tokens that the app
 * subscribes are kept beside them.
 */
public final class PushOutbox {
    private final Map<String, List<Map<String, String>>> queued = new LinkedHashMap<>();
    private final Map<String, String> deviceTokens = new LinkedHashMap<>();

    synchronized void add(String userId, Map<String, String> data) {
        queued.computeIfAbsent(userId, k -> new ArrayList<>()).add(data);
    }

    synchronized void subscribe(String userId, String deviceToken) {
        deviceTokens.put(userId, deviceToken);
    }

    /** Removes and returns the messages queued for a user, oldest first. */
    public synchronized List<Map<String, String>> take(String userId) {
        List<Map<String, String>> messages = queued.remove(userId);
        return messages == null ? new ArrayList<>() : messages;
    }

    /** The messages queued for a user, left in place. */
    public synchronized List<Map<String, String>> peek(String userId) {
        return new ArrayList<>(queued.getOrDefault(userId, new ArrayList<>()));
    }

    /** The device token a user's app subscribed with, or null. */
    public synchronized String deviceToken(String userId) {
        return deviceTokens.get(userId);
    }
}
