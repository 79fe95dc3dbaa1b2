package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Reply;
import stub.backend.BackendServer.Routes;

import static stub.backend.Api.str;

/**
 * Stand-in for the AI damage-detection vendor (the service behind MonkVisionAPI: its token host
 * and its inspections API). It detects nothing: it hands out tokens, keeps inspections and the
 * names of their uploaded images, and when damage detection is started it reports the inspection
 * done, with no damages found, to the callbacks the inspection was created with.
 */
final class AiVendorStandIn {
    private AiVendorStandIn() {
    }

    static void register(Routes r) {
        r.post("(?:.+/)?oauth/token", c -> {
            if (c.req.field("client_id") == null || c.req.field("client_secret") == null) {
                return Reply.json(401, HttpError.detail("Invalid client credentials."));
            }
            return token(c.store, "client:" + c.req.field("client_id"));
        });
        r.post("(?:.+/)?inspections", AiVendorStandIn::create);
        r.post("(?:.+/)?inspections/{id}/images", AiVendorStandIn::upload);
        r.add("PATCH", "(?:.+/)?inspections/{id}/tasks/damage_detection", AiVendorStandIn::start);
        r.get("(?:.+/)?inspections/{id}", AiVendorStandIn::results);
    }

    /** users/monk_token/ of the backend: a vendor token for the signed-in user. */
    static JsonObject tokenFor(Call c) {
        return token(c.store, "user:" + c.userId());
    }

    private static JsonObject token(Store store, String owner) {
        JsonObject row = new JsonObject();
        row.addProperty("id", UUID.randomUUID().toString());
        row.addProperty("owner", owner);
        store.table("ai_tokens").add(row);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", str(row, "id"));
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("refresh_token", UUID.randomUUID().toString());
        answer.addProperty("id_token", UUID.randomUUID().toString());
        answer.addProperty("expires_in", 86400);
        answer.addProperty("scope", "inspections");
        return answer;
    }

    private static void authorize(Call c) {
        String header = c.req.header("Authorization");
        String token = header == null ? null : header.replaceFirst("(?i)^Bearer ", "").trim();
        if (token == null || c.store.find("ai_tokens", token) == null) {
            throw new HttpError(401, HttpError.detail("Invalid token."));
        }
    }

    private static JsonObject inspection(Call c) {
        authorize(c);
        JsonObject inspection = c.store.find("ai_inspections", c.p("id"));
        if (inspection == null) {
            throw HttpError.notFound();
        }
        return inspection;
    }

    private static Object create(Call c) {
        authorize(c);
        JsonObject body = c.req.jsonObject();
        JsonObject inspection = new JsonObject();
        inspection.addProperty("id", UUID.randomUUID().toString());
        inspection.add("request", body.deepCopy());
        inspection.addProperty("status", "NOT_STARTED");
        inspection.add("images", new JsonArray());
        c.store.table("ai_inspections").add(inspection);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(inspection, "id"));
        answer.addProperty("object_type", "inspection");
        return answer;
    }

    private static Object upload(Call c) {
        JsonObject inspection = inspection(c);
        Request.Part file = c.req.file();
        if (file == null) {
            throw HttpError.bad("An image file is required.");
        }
        String name = file.fileName;
        Request.Part metadata = c.req.parts.get("json");
        if (metadata != null) {
            try {
                JsonObject meta = JsonParser.parseString(metadata.text()).getAsJsonObject();
                if (str(meta, "name") != null) {
                    name = str(meta, "name");
                }
            } catch (RuntimeException e) {
                throw HttpError.bad("The image metadata is not JSON.");
            }
        }
        JsonObject image = new JsonObject();
        image.addProperty("id", UUID.randomUUID().toString());
        image.addProperty("name", name);
        image.add("views", new JsonArray());
        JsonObject compliance = new JsonObject();
        JsonObject quality = new JsonObject();
        quality.addProperty("is_compliant", true);
        compliance.add("image_quality_assessment", quality);
        image.add("compliances", compliance);
        inspection.getAsJsonArray("images").add(image);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(image, "id"));
        return answer;
    }

    /** Starts damage detection: done at once, and the inspection's callbacks are called after the answer. */
    private static Object start(Call c) {
        JsonObject inspection = inspection(c);
        inspection.addProperty("status", "DONE");
        int port = c.req.exchange.getLocalAddress().getPort();
        String apiBase = c.store.apiBase;
        JsonElement callbacks = null;
        try {
            callbacks = inspection.getAsJsonObject("request").getAsJsonObject("tasks")
                    .getAsJsonObject("damage_detection").get("callbacks");
        } catch (RuntimeException e) {
            // an inspection without callbacks is only read back
        }
        if (callbacks != null && callbacks.isJsonArray()) {
            String id = str(inspection, "id");
            for (JsonElement callback : callbacks.getAsJsonArray()) {
                String url = str(callback.getAsJsonObject(), "url");
                if (url != null && url.startsWith(apiBase)) {
                    String local = "http://127.0.0.1:" + port + "/api/" + url.substring(apiBase.length());
                    Thread thread = new Thread(() -> notify(local, id), "ai-vendor-callback");
                    thread.setDaemon(true);
                    thread.start();
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(inspection, "id"));
        answer.addProperty("status", "DONE");
        return answer;
    }

    private static void notify(String url, String inspectionId) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("{\"inspection_id\":\"" + inspectionId + "\",\"status\":\"DONE\"}").getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (java.io.IOException e) {
            System.err.println("AI vendor stand-in: callback failed: " + e);
        }
    }

    private static Object results(Call c) {
        JsonObject inspection = inspection(c);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(inspection, "id"));
        answer.addProperty("status", str(inspection, "status"));
        answer.add("images", inspection.getAsJsonArray("images").deepCopy());
        answer.add("damages", new JsonArray());
        answer.add("parts", new JsonArray());
        answer.add("damagesWithData", new JsonArray());
        return answer;
    }
}
