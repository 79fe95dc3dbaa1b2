package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** An error answer: its status and the JSON body the app's error handling reads. */
final class HttpError extends RuntimeException {
    final int status;
    final JsonElement body;

    HttpError(int status, JsonElement body) {
        super(body.toString(), null, false, false);
        this.status = status;
        this.body = body;
    }

    /** {"detail": message}, the body of errors that concern the whole request. */
    static JsonObject detail(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("detail", message);
        return body;
    }

    /** {field: [message]}, the body of a rejected field. */
    static JsonObject field(String field, String message) {
        JsonObject body = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(message);
        body.add(field, messages);
        return body;
    }

    static HttpError notFound() {
        return new HttpError(404, detail("Not found."));
    }

    static HttpError bad(String message) {
        return new HttpError(400, detail(message));
    }

    static HttpError forbidden(String message) {
        return new HttpError(403, detail(message));
    }
}
