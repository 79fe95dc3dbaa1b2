package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement's data, kept in memory and seeded from stubs/backend/seed.json. Each table is a
 * list of JSON objects in the form the app reads them. Passwords and realm roles are kept apart
 * from the user objects, so that no answer carries them. Tests may read and change the tables.
 */
public final class Store {
    static final String SEED = "stubs/backend/seed.json";
    private static final Pattern NOW = Pattern.compile("^@now([+-]\\d+)?([dhm])?(:ms|:date)?$");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final JsonObject settings = new JsonObject();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, List<String>> realmRoles = new ConcurrentHashMap<>();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(100000);
    final String apiBase;
    final Tokens tokens = new Tokens(this);
    final PushOutbox push = new PushOutbox();

    Store(JsonObject seed) {
        resolveTimes(seed);
        apiBase = seed.get("api_base").getAsString();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(entry.getKey(), rows);
            } else {
                settings.add(entry.getKey(), entry.getValue());
            }
        }
        if (settings.has("media")) {
            for (Map.Entry<String, JsonElement> file : settings.getAsJsonObject("media").entrySet()) {
                media.put(file.getKey(), file.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
        for (JsonObject user : table("users")) {
            JsonElement password = user.remove("password");
            if (password != null) {
                passwords.put(user.get("id").getAsString(), password.getAsString());
            }
            List<String> roles = new ArrayList<>();
            JsonElement realm = user.remove("realm_roles");
            if (realm != null) {
                realm.getAsJsonArray().forEach(role -> roles.add(role.getAsString()));
            }
            realmRoles.put(user.get("id").getAsString(), roles);
        }
    }

    /** Reads the seed file from the project root (or a folder above the working one), else from the class path. */
    static Store seeded() {
        try {
            Path dir = Paths.get("").toAbsolutePath();
            while (dir != null) {
                Path file = dir.resolve(SEED);
                if (Files.exists(file)) {
                    return new Store(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                }
                dir = dir.getParent();
            }
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                if (in == null) {
                    throw new IllegalStateException("Seed data " + SEED + " not found");
                }
                return new Store(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A table by name; created empty when the seed has none. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The row of a table whose "id" is the given one, or null. */
    public synchronized JsonObject find(String table, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject row : table(table)) {
            JsonElement rowId = row.get("id");
            if (rowId != null && !rowId.isJsonNull() && rowId.getAsString().equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** The settings of the seed that are no table (latest app versions, load scout settings...). */
    public JsonObject settings() {
        return settings;
    }

    /** E-mails and text messages that the backend sent (password resets, BOLs, activations...). */
    public synchronized List<JsonObject> outbox() {
        return new ArrayList<>(outbox);
    }

    /** Push messages that the backend queued for delivery, per user. */
    public PushOutbox pushes() {
        return push;
    }

    /** Realm roles that a user's tokens carry from the next sign-in or refresh on. */
    public List<String> realmRoles(String userId) {
        return realmRoles.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Access tokens issued so far stop working, as if they had expired; refresh tokens stay valid. */
    public void expireAccessTokens() {
        tokens.expireAccessTokens();
    }

    /** Withdraws a user's access and refresh tokens, as a sign-out elsewhere does. */
    public void revokeTokens(String userId) {
        tokens.revoke(userId);
    }

    String password(String userId) {
        return passwords.get(userId);
    }

    void setPassword(String userId, String password) {
        passwords.put(userId, password);
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    synchronized void send(String kind, String to, String subject, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("kind", kind);
        message.addProperty("to", to);
        message.addProperty("subject", subject);
        message.addProperty("text", text);
        message.addProperty("time", now());
        outbox.add(message);
    }

    /** Keeps an uploaded file and returns its URL, under the backend's host. */
    String keepFile(String folder, String fileName, byte[] bytes) {
        String name = folder + "/" + newId() + "-" + (fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        media.put(name, bytes);
        return apiBase.replaceAll("api/$", "") + "media/" + name;
    }

    byte[] file(String name) {
        return media.get(name);
    }

    static String now() {
        return iso(Instant.now().truncatedTo(ChronoUnit.SECONDS));
    }

    /** A time as the backend writes it: UTC with six fraction digits, such as 2024-03-04T15:20:00.000000Z. */
    static String iso(Instant time) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX").withZone(ZoneOffset.UTC).format(time);
    }

    /** Replaces "@now", "@now+2d", "@now-3h", "@now+1d:ms", "@now+1d:date" in the seed by times relative to the start. */
    private static void resolveTimes(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                JsonElement resolved = resolveTime(value);
                if (resolved != null) {
                    entry.setValue(resolved);
                } else {
                    resolveTimes(value);
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement resolved = resolveTime(array.get(i));
                if (resolved != null) {
                    array.set(i, resolved);
                } else {
                    resolveTimes(array.get(i));
                }
            }
        }
    }

    private static JsonElement resolveTime(JsonElement value) {
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            return null;
        }
        Matcher m = NOW.matcher(value.getAsString());
        if (!m.matches()) {
            return null;
        }
        Instant time = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        if (m.group(1) != null) {
            long amount = Long.parseLong(m.group(1));
            String unit = m.group(2) == null ? "d" : m.group(2);
            time = time.plus(amount, unit.equals("d") ? ChronoUnit.DAYS : unit.equals("h") ? ChronoUnit.HOURS : ChronoUnit.MINUTES);
        }
        if (":date".equals(m.group(3))) {
            return new JsonPrimitive(time.toString().substring(0, 10));
        }
        return m.group(3) != null ? new JsonPrimitive(String.valueOf(time.toEpochMilli())) : new JsonPrimitive(iso(time));
    }
}
