/*
 * Serves the load, vehicle and attachment routes from in-memory store tables. Only the VIN
 * decoding and the PDF text reading follow public standards, and both cover less than those
 * standards.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Reply;
import stub.backend.BackendServer.Routes;

import static stub.backend.Api.hasRole;
import static stub.backend.Api.isDispatcher;
import static stub.backend.Api.isTrue;
import static stub.backend.Api.str;

/** Loads (orders) with their vehicles, attachments, revisions and events. */
final class OrdersApi {
    /** Order fields that an order's create or edit request may set. */
    private static final Set<String> EDITABLE = new LinkedHashSet<>(Arrays.asList("broker_load_id", "damages_type",
            "enclosed_trailer", "instructions", "inspection_configuration", "total_payment_to_carrier",
            "payment_on_pickup", "payment_on_pickup_method", "payment_on_delivery", "payment_on_delivery_method",
            "payment_term_business_days", "payment_term_calendar_days", "payment_method", "payment_term_begins",
            "payment_notes", "customer_name", "customer_address", "customer_city", "customer_state", "customer_zip",
            "customer_email", "customer_phone_1", "customer_phone_1_type", "customer_phone_2", "customer_phone_3"));
    private static final String[] VEHICLE_FIELDS = {"year", "make", "model", "type", "color", "vin", "operable",
            "lot_number", "buyer_number"};
    private static final Pattern VIN = Pattern.compile("\\b[A-HJ-NPR-Z0-9]{17}\\b");

    private OrdersApi() {
    }

    static void register(Routes r) {
        r.get("api/loads", OrdersApi::list);
        r.post("api/loads", OrdersApi::create);
        r.post("api/loads/parse_file_to_order", OrdersApi::parseFile);
        r.get("api/loads/{id}", c -> view(c, visible(c, c.p("id"))));
        r.add("PATCH", "api/loads/{id}", OrdersApi::edit);
        r.post("api/loads/{id}/accept", OrdersApi::accept);
        r.post("api/loads/{id}/decline", c -> close(c, "new", "declined", "decline_reason", "load_decline_reasons"));
        r.post("api/loads/{id}/cancel", c -> close(c, null, "cancelled", "cancel_reason", "load_cancel_reasons"));
        r.post("api/loads/{id}/assign", c -> assign(c, false));
        r.post("api/loads/{id}/reassign", c -> assign(c, true));
        r.post("api/loads/{id}/driver_seen", OrdersApi::driverSeen);
        r.post("api/loads/{id}/mark_paid", OrdersApi::markPaid);
        r.post("api/loads/{id}/manual_pickup", c -> manualStatus(c, "picked-up"));
        r.post("api/loads/{id}/manual_deliver", c -> manualStatus(c, "delivered"));
        r.post("api/loads/{id}/set_dates_estimation", OrdersApi::datesEstimation);
        r.post("api/loads/{id}/set_driver_instructions", OrdersApi::driverInstructions);
        r.post("api/loads/{id}/send_bol", c -> sendBol(c, "destination"));
        r.post("api/loads/{id}/email_bol", c -> sendBol(c, "destination"));
        r.post("api/loads/{id}/ready_for_sync", c -> record(c, "sync_reports", "ready_for_sync"));
        r.post("api/loads/{id}/report_sync_issue", c -> record(c, "sync_reports", "sync_issue"));
        r.get("api/load_decline_reasons", c -> reasons(c, "load_decline_reasons"));
        r.get("api/load_cancel_reasons", c -> reasons(c, "load_cancel_reasons"));
        r.get("api/revisions/{id}", c -> revision(c).deepCopy());
        r.post("api/revisions/{id}/accept", OrdersApi::acceptRevision);
        r.get("api/events/{id}", OrdersApi::event);
        r.get("api/vehicles/{vin}/vin", OrdersApi::decodeVin);
        r.get("api/vehicles/{id}", c -> vehicle(c, c.p("id")).deepCopy());
        r.post("api/vehicles/{id}/pick_up", c -> finishVehicle(c, "pickup", "picked-up"));
        r.post("api/vehicles/{id}/deliver", c -> finishVehicle(c, "delivery", "delivered"));
        for (String kind : new String[]{"other", "m22", "monk"}) {
            for (String segment : new String[]{"pickup", "delivery"}) {
                r.post("api/vehicles/{id}/replace_" + kind + "_" + segment + "_damages", c -> replaceDamages(c, kind, segment));
            }
        }
        r.post("api/vehicles/{id}/generate_monk_callback_url", OrdersApi::callbackUrl);
        r.post("api/vehicles/{id}/monk_callback/{code}", OrdersApi::aiCallback);
        r.post("api/attachments", OrdersApi::upload);
        r.add("DELETE", "api/attachments/{id}", OrdersApi::deleteAttachment);
        r.post("api/attachments/{id}/replace_damages", OrdersApi::replaceAttachmentDamages);
        r.get("media/{folder}/{name}", c -> {
            byte[] bytes = c.store.file(c.p("folder") + "/" + c.p("name"));
            if (bytes == null) {
                throw HttpError.notFound();
            }
            return new Reply(200, "application/octet-stream", bytes);
        });
    }

    // ---- reading ----

    /** Whether a user sees a load: dispatching roles and accountants see the company's, drivers their own (and new ones when allowed). */
    static boolean sees(Store store, JsonObject user, JsonObject load) {
        if (!String.valueOf(str(load, "carrier_id")).equals(str(user, "company_id"))) {
            return false;
        }
        if (isDispatcher(user) || hasRole(user, "Accountant")) {
            return true;
        }
        if (str(user, "id").equals(str(load, "driver_id"))) {
            return true;
        }
        JsonObject company = store.find("companies", str(user, "company_id"));
        return "new".equals(str(load, "status")) && isTrue(company, "drivers_enabled_accept");
    }

    static JsonObject visible(Call c, String id) {
        JsonObject load = c.store.find("loads", id);
        if (load == null || !sees(c.store, c.user(), load)) {
            throw HttpError.notFound();
        }
        return load;
    }

    /** A load as the app reads it. */
    static JsonObject view(Call c, JsonObject load) {
        JsonObject view = load.deepCopy();
        view.add("location_sharing_state", MiscApi.loadState(c, load));
        JsonObject carrier = c.store.find("companies", str(load, "carrier_id"));
        if (carrier != null) {
            view.add("company", Api.companyView(c.store, carrier));
        }
        return view;
    }

    private static Object list(Call c) {
        JsonObject user = c.user();
        Set<String> statuses = new LinkedHashSet<>(c.req.qAll("status"));
        String search = c.req.q("search");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject load : c.store.table("loads")) {
            String status = str(load, "status");
            if (!sees(c.store, user, load)
                    || ("1".equals(c.req.q("no_archived")) && "archived".equals(status))
                    || ("1".equals(c.req.q("no_delivered")) && "delivered".equals(status))
                    || (!statuses.isEmpty() && !statuses.contains(status))
                    || (search != null && !search.isBlank() && !matches(load, search))) {
                continue;
            }
            rows.add(view(c, load));
        }
        Api.order(rows, c.req.q("ordering") == null ? "-update_time" : c.req.q("ordering"));
        return Api.page(c, rows, 1000);
    }

    /** Free-text search over the load's id, places, customer and vehicles. */
    private static boolean matches(JsonObject load, String search) {
        String needle = search.toLowerCase(Locale.ROOT).trim();
        StringBuilder haystack = new StringBuilder();
        for (String key : new String[]{"id", "shipper_load_id", "broker_load_id", "customer_name", "pickup_city",
                "pickup_state", "pickup_address", "delivery_city", "delivery_state", "delivery_address", "shipper_name"}) {
            haystack.append(' ').append(str(load, key));
        }
        for (JsonElement vehicle : vehicles(load)) {
            for (String key : new String[]{"vin", "make", "model", "year"}) {
                haystack.append(' ').append(str(vehicle.getAsJsonObject(), key));
            }
        }
        return haystack.toString().toLowerCase(Locale.ROOT).contains(needle);
    }

    static JsonArray vehicles(JsonObject load) {
        if (!load.has("vehicles") || !load.get("vehicles").isJsonArray()) {
            load.add("vehicles", new JsonArray());
        }
        return load.getAsJsonArray("vehicles");
    }

    static JsonArray attachments(JsonObject holder) {
        if (!holder.has("attachments") || !holder.get("attachments").isJsonArray()) {
            holder.add("attachments", new JsonArray());
        }
        return holder.getAsJsonArray("attachments");
    }

    /** The users to tell about a change of a load: its driver and the company's dispatching users. */
    static List<String> audience(Store store, JsonObject load) {
        List<String> users = new ArrayList<>();
        for (JsonObject user : store.table("users")) {
            if (String.valueOf(str(user, "company_id")).equals(str(load, "carrier_id"))
                    && (isDispatcher(user) || str(user, "id").equals(str(load, "driver_id")))) {
                users.add(str(user, "id"));
            }
        }
        return users;
    }

    private static void changed(Call c, JsonObject load, String action, String title) {
        load.addProperty("update_time", Store.now());
        JsonObject activity = new JsonObject();
        activity.addProperty("id", c.store.newId());
        activity.addProperty("timestamp", Store.now());
        activity.addProperty("event_type", action);
        activity.addProperty("event_type_category", "load");
        activity.addProperty("load_id", str(load, "id"));
        activity.addProperty("actor_id", c.userId());
        activity.addProperty("actor", str(c.user(), "url"));
        activity.addProperty("load", str(load, "url"));
        activity.addProperty("carrier_id", str(load, "carrier_id"));
        if (!load.has("activity_log") || !load.get("activity_log").isJsonArray()) {
            load.add("activity_log", new JsonArray());
        }
        load.getAsJsonArray("activity_log").add(activity);
        Api.event(c, "order", str(load, "id"), action, view(c, load), str(load, "id"), audience(c.store, load), title);
    }

    private static void requireDispatcher(Call c) {
        if (!isDispatcher(c.user())) {
            throw HttpError.forbidden("You do not have permission to perform this action.");
        }
    }

    private static void requireStatus(JsonObject load, String... statuses) {
        if (!Arrays.asList(statuses).contains(str(load, "status"))) {
            throw HttpError.bad("This action is not possible for a load in status " + str(load, "status") + ".");
        }
    }

    // ---- creating and editing ----

    private static Object create(Call c) {
        JsonObject user = c.user();
        JsonObject company = c.store.find("companies", str(user, "company_id"));
        boolean driverMayCreate = company != null && company.has("features")
                && company.getAsJsonArray("features").toString().contains("\"driver_order_create_allow\"");
        if (!isDispatcher(user) && !(hasRole(user, "Driver") && driverMayCreate)) {
            throw HttpError.forbidden("You do not have permission to create orders.");
        }
        JsonObject body = c.req.jsonObject();
        JsonObject load = new JsonObject();
        String id = c.store.newId();
        load.addProperty("id", id);
        load.addProperty("url", c.store.apiBase + "loads/" + id + "/");
        String brokerId = str(body, "broker_load_id");
        load.addProperty("shipper_load_id", brokerId != null ? brokerId : "SC" + id);
        load.addProperty("carrier_id", str(user, "company_id"));
        load.addProperty("created_by", str(user, "id"));
        load.addProperty("create_time", Store.now());
        load.addProperty("accept_time", Store.now());
        load.add("attachments", new JsonArray());
        load.add("labels", new JsonArray());
        applyEdits(c, load, body);
        boolean byDriver = !isDispatcher(user);
        load.addProperty("status", byDriver ? "assigned" : "accepted");
        if (byDriver) {
            setDriver(load, user);
        }
        for (JsonElement vehicle : vehicles(load)) {
            vehicle.getAsJsonObject().addProperty("status", byDriver ? "assigned" : "new");
        }
        c.store.table("loads").add(load);
        changed(c, load, "create", null);
        return view(c, load);
    }

    private static Object edit(Call c) {
        JsonObject load = visible(c, c.p("id"));
        JsonObject user = c.user();
        boolean creatorDriver = str(user, "id").equals(str(load, "created_by")) || str(user, "id").equals(str(load, "driver_id"));
        if (!isDispatcher(user) && !creatorDriver) {
            throw HttpError.forbidden("You do not have permission to edit this order.");
        }
        if (Arrays.asList("delivered", "archived").contains(str(load, "status"))) {
            throw HttpError.bad("A delivered order can't be edited.");
        }
        applyEdits(c, load, c.req.jsonObject());
        changed(c, load, "update", null);
        return view(c, load);
    }

    /** Copies the editable fields of a request into a load; vehicles with an id are updated, others added. */
    private static void applyEdits(Call c, JsonObject load, JsonObject body) {
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue().isJsonNull()) {
                continue;
            }
            if (EDITABLE.contains(key) || key.startsWith("pickup_") || key.startsWith("delivery_")) {
                load.add(key, entry.getValue().deepCopy());
            }
        }
        if (body.has("vehicles") && body.get("vehicles").isJsonArray()) {
            JsonArray vehicles = vehicles(load);
            for (JsonElement element : body.getAsJsonArray("vehicles")) {
                JsonObject given = element.getAsJsonObject();
                JsonObject vehicle = null;
                for (JsonElement existing : vehicles) {
                    if (str(given, "id") != null && str(given, "id").equals(str(existing.getAsJsonObject(), "id"))) {
                        vehicle = existing.getAsJsonObject();
                    }
                }
                if (vehicle == null) {
                    vehicle = newVehicle(c, load);
                    vehicles.add(vehicle);
                }
                for (String field : VEHICLE_FIELDS) {
                    if (given.has(field) && !given.get(field).isJsonNull()) {
                        vehicle.add(field, field.equals("year") ? yearOf(given.get(field)) : given.get(field).deepCopy());
                    }
                }
                if (isTrue(given, "deleted") || isTrue(given, "delete")) {
                    vehicles.remove(vehicle);
                }
            }
        }
    }

    private static JsonElement yearOf(JsonElement year) {
        try {
            return new com.google.gson.JsonPrimitive(Integer.parseInt(year.getAsString().trim()));
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    private static JsonObject newVehicle(Call c, JsonObject load) {
        JsonObject vehicle = new JsonObject();
        String id = c.store.newId();
        vehicle.addProperty("id", id);
        vehicle.addProperty("url", c.store.apiBase + "vehicles/" + id + "/");
        vehicle.addProperty("load_id", str(load, "id"));
        vehicle.addProperty("load", str(load, "url"));
        vehicle.addProperty("status", "assigned".equals(str(load, "status")) ? "assigned" : "new");
        vehicle.addProperty("operable", true);
        vehicle.addProperty("pickup_driver_notes", "");
        vehicle.addProperty("delivery_driver_notes", "");
        vehicle.add("attachments", new JsonArray());
        return vehicle;
    }

    /**
     * Reads a dispatch sheet (PDF) into an unsaved order: the text of its content is searched for
     * VINs, an order number and the pickup and delivery lines it labels.
     */
    private static Object parseFile(Call c) {
        c.user();
        Request.Part file = c.req.parts.get("file");
        if (file == null || file.bytes.length < 5 || !new String(file.bytes, 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-")) {
            throw HttpError.bad("The file is not a PDF dispatch sheet.");
        }
        String text = pdfText(file.bytes);
        JsonObject order = new JsonObject();
        JsonArray vehicles = new JsonArray();
        Matcher vins = VIN.matcher(text);
        Set<String> seen = new LinkedHashSet<>();
        while (vins.find()) {
            if (seen.add(vins.group())) {
                JsonObject vehicle = new JsonObject();
                vehicle.addProperty("vin", vins.group());
                JsonObject decoded = decode(c.store, vins.group());
                Api.copyFields(decoded, vehicle, "year", "make");
                vehicles.add(vehicle);
            }
        }
        Matcher number = Pattern.compile("(?i)(?:order|load)\\s*(?:#|no\\.?|number)?\\s*[:#]?\\s*([A-Z0-9-]{3,})").matcher(text);
        if (number.find()) {
            order.addProperty("shipper_load_id", number.group(1));
        }
        for (String side : new String[]{"pickup", "delivery"}) {
            Matcher place = Pattern.compile("(?i)" + (side.equals("pickup") ? "pick ?up" : "deliver(?:y)?")
                    + "\\s*:\\s*([^,\\n]+),\\s*([^,\\n]+),\\s*([A-Z]{2})\\s*(\\d{5})?").matcher(text);
            if (place.find()) {
                order.addProperty(side + "_address", place.group(1).trim());
                order.addProperty(side + "_city", place.group(2).trim());
                order.addProperty(side + "_state", place.group(3));
                order.addProperty(side + "_zip", place.group(4));
            }
        }
        if (vehicles.size() == 0 && !order.has("shipper_load_id")) {
            throw HttpError.bad("No order could be read from this file.");
        }
        order.add("vehicles", vehicles);
        return order;
    }

    /** The text of a PDF's uncompressed content: the strings shown with Tj and TJ, one line each. */
    private static String pdfText(byte[] bytes) {
        String raw = new String(bytes, StandardCharsets.ISO_8859_1);
        StringBuilder text = new StringBuilder();
        // Only literal strings shown in uncompressed content are found, so a Flate-compressed
        // content stream (the usual form in PDF files) or a hex string in angle brackets yields
        // nothing. When nothing matches, the whole raw file is returned as the text.
        Matcher shown = Pattern.compile("\\((?<s>(?:\\\\.|[^\\\\)])*)\\)\\s*Tj|\\[(?<a>[^\\]]*)\\]\\s*TJ").matcher(raw);
        while (shown.find()) {
            // In a TJ array the numbers between strings are kerning offsets. This drops them and
            // joins the strings with no space, even where a large offset stands for a gap between
            // words.
            String part = shown.group("s") != null ? shown.group("s")
                    : shown.group("a").replaceAll("\\)\\s*-?\\d*\\.?\\d*\\s*\\(", "").replaceAll("^\\s*\\(|\\)\\s*$", "");
            // Only \( and \) are unescaped; the other PDF string escapes, such as \n, \\ and octal
            // codes, stay as written.
            text.append(part.replace("\\(", "(").replace("\\)", ")")).append('\n');
        }
        return text.length() == 0 ? raw : text.toString();
    }

    // ---- dispatching ----

    private static Object accept(Call c) {
        JsonObject load = visible(c, c.p("id"));
        requireStatus(load, "new");
        JsonObject user = c.user();
        JsonObject company = c.store.find("companies", str(user, "company_id"));
        if (!isDispatcher(user) && !(hasRole(user, "Driver") && isTrue(company, "drivers_enabled_accept"))) {
            throw HttpError.forbidden("You do not have permission to accept orders.");
        }
        if (str(load, "expiration_time") != null && str(load, "expiration_time").compareTo(Store.now()) < 0) {
            throw HttpError.bad("This order has expired.");
        }
        JsonObject body = c.req.jsonObject();
        String driverUrl = str(body, "driver");
        JsonObject driver = driverUrl == null ? null : driverByUrl(c, driverUrl);
        if (driver == null && isTrue(load, "force_driver_assignment")) {
            if (hasRole(user, "Driver") && !isDispatcher(user)) {
                driver = user;
            } else {
                throw new HttpError(400, HttpError.field("driver", "The shipper requires a driver to be assigned."));
            }
        }
        if (isTrue(load, "force_dates_estimation") && (str(body, "pickup_estimate_date") == null || str(body, "delivery_estimate_date") == null)) {
            throw new HttpError(400, HttpError.field("pickup_estimate_date", "The shipper requires estimated dates."));
        }
        for (String key : new String[]{"pickup_estimate_date", "delivery_estimate_date", "pickup_estimate_timeframe",
                "pickup_estimate_reason", "delivery_estimate_timeframe", "delivery_estimate_reason"}) {
            if (str(body, key) != null) {
                load.addProperty(key, str(body, key));
            }
        }
        load.addProperty("status", "accepted");
        load.addProperty("accept_time", Store.now());
        if (driver != null) {
            setDriver(load, driver);
            load.addProperty("status", "assigned");
            load.addProperty("assign_time", Store.now());
        }
        setVehicleStatus(load, driver != null ? "assigned" : "new");
        changed(c, load, "accept", "Order #" + str(load, "shipper_load_id") + " was accepted");
        return null;
    }

    /** Declines a new load or cancels an accepted or assigned one, with one of the listed reasons. */
    private static Object close(Call c, String from, String resolution, String reasonKey, String reasons) {
        JsonObject load = visible(c, c.p("id"));
        requireDispatcherOrAcceptingDriver(c);
        if (from != null) {
            requireStatus(load, from);
        } else {
            requireStatus(load, "accepted", "assigned");
        }
        JsonObject reason = findReason(c, c.req.json(), reasons);
        if (reason == null) {
            throw new HttpError(400, HttpError.field("reason", "Choose one of the listed reasons."));
        }
        load.addProperty("status", "archived");
        load.addProperty("resolution", resolution);
        load.addProperty(reasonKey, str(reason, "slug"));
        load.addProperty(resolution.equals("declined") ? "decline_time" : "cancel_time", Store.now());
        load.addProperty(resolution.equals("declined") ? "declined_by" : "cancelled_by", str(c.user(), "full_name"));
        changed(c, load, resolution.equals("declined") ? "decline" : "cancel",
                "Order #" + str(load, "shipper_load_id") + " was " + resolution);
        return null;
    }

    private static void requireDispatcherOrAcceptingDriver(Call c) {
        JsonObject company = c.store.find("companies", str(c.user(), "company_id"));
        if (!isDispatcher(c.user()) && !(hasRole(c.user(), "Driver") && isTrue(company, "drivers_enabled_accept"))) {
            throw HttpError.forbidden("You do not have permission to perform this action.");
        }
    }

    /** The reason named anywhere in a body, by slug, id, URL or text. */
    private static JsonObject findReason(Call c, JsonElement body, String table) {
        List<String> values = new ArrayList<>();
        collectStrings(body, values);
        for (JsonObject reason : c.store.table(table)) {
            for (String value : values) {
                for (String key : new String[]{"slug", "id", "url", "full_text", "text"}) {
                    if (value.equals(str(reason, key))) {
                        return reason;
                    }
                }
            }
        }
        return null;
    }

    private static void collectStrings(JsonElement element, List<String> into) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonPrimitive()) {
            into.add(element.getAsString());
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> collectStrings(e, into));
        } else {
            element.getAsJsonObject().entrySet().forEach(e -> collectStrings(e.getValue(), into));
        }
    }

    private static Object reasons(Call c, String table) {
        c.user();
        JsonArray results = new JsonArray();
        c.store.table(table).forEach(reason -> results.add(reason.deepCopy()));
        JsonObject answer = new JsonObject();
        answer.addProperty("count", results.size());
        answer.add("results", results);
        return answer;
    }

    private static JsonObject driverByUrl(Call c, String urlOrId) {
        for (JsonObject user : c.store.table("users")) {
            if (urlOrId.equals(str(user, "url")) || urlOrId.equals(str(user, "id"))) {
                if (!String.valueOf(str(user, "company_id")).equals(str(c.user(), "company_id")) || !hasRole(user, "Driver")) {
                    break;
                }
                if (!isTrue(user, "is_active")) {
                    throw new HttpError(400, HttpError.field("driver", "This driver's account is not active."));
                }
                return user;
            }
        }
        throw new HttpError(400, HttpError.field("driver", "No such driver in your company."));
    }

    private static void setDriver(JsonObject load, JsonObject driver) {
        load.addProperty("driver", str(driver, "url"));
        load.addProperty("driver_id", str(driver, "id"));
        load.addProperty("driver_name", str(driver, "full_name"));
        load.add("seen_by_driver_time", JsonNull.INSTANCE);
    }

    private static void setVehicleStatus(JsonObject load, String status) {
        for (JsonElement vehicle : vehicles(load)) {
            String current = str(vehicle.getAsJsonObject(), "status");
            if (current == null || current.equals("new") || current.equals("assigned")) {
                vehicle.getAsJsonObject().addProperty("status", status);
            }
        }
    }

    private static Object assign(Call c, boolean reassign) {
        JsonObject load = visible(c, c.p("id"));
        requireDispatcher(c);
        if (reassign) {
            requireStatus(load, "assigned", "picked-up");
        } else {
            requireStatus(load, "accepted", "assigned");
        }
        JsonObject body = c.req.jsonObject();
        String driverUrl = str(body, "driver");
        if (driverUrl == null) {
            throw new HttpError(400, HttpError.field("driver", "This field is required."));
        }
        JsonObject driver = driverByUrl(c, driverUrl);
        if (isTrue(load, "truck_number_required") && (str(body, "truck_number") == null || str(body, "truck_number").isBlank())) {
            throw new HttpError(400, HttpError.field("truck_number", "The shipper requires a truck number."));
        }
        String previous = str(load, "driver_id");
        setDriver(load, driver);
        if (str(body, "truck_number") != null) {
            load.addProperty("truck_number", str(body, "truck_number"));
        }
        if ("accepted".equals(str(load, "status"))) {
            load.addProperty("status", "assigned");
        }
        load.addProperty("assign_time", Store.now());
        setVehicleStatus(load, "assigned");
        changed(c, load, "assign", "Order #" + str(load, "shipper_load_id") + " was assigned to " + str(driver, "full_name"));
        if (previous != null && !previous.equals(str(driver, "id"))) {
            Api.event(c, "order", str(load, "id"), "unassign", view(c, load), str(load, "id"), List.of(previous),
                    "Order #" + str(load, "shipper_load_id") + " was assigned to another driver");
        }
        return view(c, load);
    }

    private static Object driverSeen(Call c) {
        JsonObject load = visible(c, c.p("id"));
        if (!c.userId().equals(str(load, "driver_id"))) {
            throw HttpError.forbidden("Only the assigned driver can mark the order as seen.");
        }
        if (str(load, "seen_by_driver_time") == null) {
            load.addProperty("seen_by_driver_time", Store.now());
            changed(c, load, "driver_seen", null);
        }
        return null;
    }

    private static Object markPaid(Call c) {
        JsonObject load = visible(c, c.p("id"));
        if (!isDispatcher(c.user()) && !hasRole(c.user(), "Accountant")) {
            throw HttpError.forbidden("You do not have permission to perform this action.");
        }
        requireStatus(load, "delivered");
        load.addProperty("is_paid", true);
        load.addProperty("paid_time", Store.now());
        load.addProperty("status", "archived");
        changed(c, load, "mark_paid", "Order #" + str(load, "shipper_load_id") + " was marked as paid");
        return null;
    }

    /** Picked up or delivered without an inspection, with the dates given. */
    private static Object manualStatus(Call c, String status) {
        JsonObject load = visible(c, c.p("id"));
        JsonObject body = c.req.jsonObject();
        if (status.equals("picked-up")) {
            requireStatus(load, "assigned");
        } else {
            requireStatus(load, "assigned", "picked-up");
        }
        String pickupDate = str(body, "pickup_date");
        if (pickupDate != null) {
            load.addProperty("pickup_date", pickupDate);
        } else if (status.equals("picked-up")) {
            throw new HttpError(400, HttpError.field("pickup_date", "This field is required."));
        }
        if (status.equals("delivered")) {
            if (str(body, "delivery_date") == null) {
                throw new HttpError(400, HttpError.field("delivery_date", "This field is required."));
            }
            load.addProperty("delivery_date", str(body, "delivery_date"));
        }
        load.addProperty("status", status);
        load.addProperty("status_manually_changed", true);
        for (JsonElement vehicle : vehicles(load)) {
            vehicle.getAsJsonObject().addProperty("status", status);
        }
        if (str(body, "email") != null && !str(body, "email").isBlank() && !"false".equals(str(body, "send_status_update"))) {
            c.store.send("email", str(body, "email"), "Order #" + str(load, "shipper_load_id") + " status update",
                    "The order is " + status.replace('-', ' ') + ".");
        }
        changed(c, load, status.equals("delivered") ? "delivered" : "picked_up", null);
        return null;
    }

    private static Object datesEstimation(Call c) {
        JsonObject load = visible(c, c.p("id"));
        JsonObject body = c.req.jsonObject();
        if (str(body, "pickup_estimate_date") == null || str(body, "delivery_estimate_date") == null) {
            throw new HttpError(400, HttpError.field("pickup_estimate_date", "Both estimated dates are required."));
        }
        if (str(body, "delivery_estimate_date").compareTo(str(body, "pickup_estimate_date")) < 0) {
            throw new HttpError(400, HttpError.field("delivery_estimate_date", "Delivery can't be estimated before pickup."));
        }
        for (String key : body.keySet()) {
            if (key.endsWith("_estimate_date") || key.endsWith("_estimate_timeframe") || key.endsWith("_estimate_reason")) {
                load.add(key, body.get(key));
            }
        }
        changed(c, load, "set_dates_estimation", null);
        return null;
    }

    private static Object driverInstructions(Call c) {
        JsonObject load = visible(c, c.p("id"));
        requireDispatcher(c);
        load.addProperty("driver_instructions", str(c.req.jsonObject(), "instructions"));
        changed(c, load, "set_driver_instructions", "New driver instructions for order #" + str(load, "shipper_load_id"));
        return null;
    }

    private static Object sendBol(Call c, String field) {
        JsonObject load = visible(c, c.p("id"));
        String to = str(c.req.jsonObject(), field);
        if (to == null || !to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new HttpError(400, HttpError.field(field, "Enter a valid e-mail address."));
        }
        if (!Arrays.asList("picked-up", "delivered", "archived").contains(str(load, "status"))) {
            throw HttpError.bad("There is no BOL before the pickup.");
        }
        c.store.send("email", to, "BOL of order #" + str(load, "shipper_load_id"),
                "The bill of lading of order #" + str(load, "shipper_load_id") + " is attached.");
        return null;
    }

    private static Object record(Call c, String table, String kind) {
        JsonObject load = visible(c, c.p("id"));
        JsonObject entry = c.req.jsonObject().deepCopy();
        entry.addProperty("kind", kind);
        entry.addProperty("load_id", str(load, "id"));
        entry.addProperty("user_id", c.userId());
        entry.addProperty("time", Store.now());
        c.store.table(table).add(entry);
        return null;
    }

    // ---- revisions and events ----

    private static JsonObject revision(Call c) {
        JsonObject revision = c.store.find("revisions", c.p("id"));
        if (revision == null || c.store.find("loads", str(revision, "load_id")) == null
                || !sees(c.store, c.user(), c.store.find("loads", str(revision, "load_id")))) {
            throw HttpError.notFound();
        }
        return revision;
    }

    /** Accepts a revision: its new values go into the load and its vehicles, and the load leaves revision. */
    private static Object acceptRevision(Call c) {
        JsonObject revision = revision(c);
        requireDispatcherOrAcceptingDriver(c);
        if (str(revision, "status") != null && !"pending".equals(str(revision, "status"))) {
            throw HttpError.bad("This revision is no longer pending.");
        }
        JsonObject load = c.store.find("loads", str(revision, "load_id"));
        for (JsonElement element : revision.getAsJsonArray("changes")) {
            JsonObject change = element.getAsJsonObject();
            JsonObject object = change.getAsJsonObject("object");
            JsonObject target = load;
            if ("vehicle".equals(str(object, "object_type"))) {
                target = null;
                for (JsonElement vehicle : vehicles(load)) {
                    if (String.valueOf(str(object, "pk")).equals(str(vehicle.getAsJsonObject(), "id"))) {
                        target = vehicle.getAsJsonObject();
                    }
                }
                if (target == null && change.has("creating") && change.get("creating").getAsBoolean()) {
                    target = newVehicle(c, load);
                    vehicles(load).add(target);
                }
            }
            if (target == null) {
                continue;
            }
            if (change.has("deleting") && change.get("deleting").getAsBoolean() && target != load) {
                vehicles(load).remove(target);
                continue;
            }
            JsonObject values = change.getAsJsonObject("new_values");
            for (Map.Entry<String, JsonElement> value : values.entrySet()) {
                target.add(value.getKey(), value.getValue().deepCopy());
            }
        }
        revision.addProperty("status", "accepted");
        load.remove("active_revision");
        changed(c, load, "change_accepted", null);
        return null;
    }

    private static Object event(Call c) {
        JsonObject event = c.store.find("events", c.p("id"));
        if (event == null) {
            throw HttpError.notFound();
        }
        JsonObject view = event.deepCopy();
        // The value is the object as it is now, as the app reloads it from the event.
        if ("order".equals(str(event, "object_type"))) {
            JsonObject load = c.store.find("loads", str(event, "object_pk"));
            if (load == null || !sees(c.store, c.user(), load)) {
                throw HttpError.notFound();
            }
            view.add("new_value", view(c, load));
        }
        return view;
    }

    // ---- vehicles ----

    static JsonObject loadOfVehicle(Call c, String vehicleId) {
        for (JsonObject load : c.store.table("loads")) {
            for (JsonElement vehicle : vehicles(load)) {
                if (vehicleId.equals(str(vehicle.getAsJsonObject(), "id"))) {
                    if (!sees(c.store, c.user(), load)) {
                        throw HttpError.notFound();
                    }
                    return load;
                }
            }
        }
        throw HttpError.notFound();
    }

    static JsonObject vehicle(Call c, String vehicleId) {
        for (JsonElement vehicle : vehicles(loadOfVehicle(c, vehicleId))) {
            if (vehicleId.equals(str(vehicle.getAsJsonObject(), "id"))) {
                return vehicle.getAsJsonObject();
            }
        }
        throw HttpError.notFound();
    }

    /** Decodes a VIN: model year from its 10th character, maker from its first three (or two). */
    private static Object decodeVin(Call c) {
        c.user();
        String vin = c.p("vin").toUpperCase(Locale.ROOT);
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            throw new HttpError(400, HttpError.field("vin", "A VIN has 17 letters and digits (no I, O or Q)."));
        }
        JsonObject decoded = decode(c.store, vin);
        if (decoded.get("make").isJsonNull()) {
            throw HttpError.notFound();
        }
        return decoded;
    }

    /**
     * The ninth character, the VIN check digit, is never verified, so a VIN with a wrong check
     * digit still decodes.
     */
    static JsonObject decode(Store store, String vin) {
        JsonObject makers = store.settings().getAsJsonObject("vin_makers");
        String make = str(makers, vin.substring(0, 3));
        if (make == null) {
            make = str(makers, vin.substring(0, 2));
        }
        String codes = "ABCDEFGHJKLMNPRSTVWXY123456789";
        int index = codes.indexOf(vin.charAt(9));
        int year = 2010 + index;
        // The code repeats every 30 years; letters in the 7th position mark the later cycle.
        if (Character.isDigit(vin.charAt(6))) {
            year -= 30;
        }
        JsonObject decoded = new JsonObject();
        decoded.addProperty("year", index < 0 ? null : String.valueOf(year));
        decoded.addProperty("make", make);
        String model = null;
        String type = null;
        // A model is matched on characters four and five only, while the vehicle descriptor
        // section of a VIN runs from character four to eight.
        for (JsonObject entry : store.table("vehicle_catalogue")) {
            if (make != null && make.equals(str(entry, "make")) && entry.has("vds")
                    && vin.substring(3, 5).equals(str(entry, "vds"))) {
                model = str(entry, "model");
                type = str(entry, "body_type");
            }
        }
        decoded.addProperty("model", model);
        decoded.addProperty("color", (String) null);
        decoded.addProperty("body_type", type);
        return decoded;
    }

    /** Finishes a vehicle's pickup or delivery inspection; the load follows once all its vehicles have. */
    private static Object finishVehicle(Call c, String segment, String status) {
        JsonObject load = loadOfVehicle(c, c.p("id"));
        JsonObject vehicle = vehicle(c, c.p("id"));
        if (!c.userId().equals(str(load, "driver_id"))) {
            throw HttpError.forbidden("Only the assigned driver can inspect this vehicle.");
        }
        if (segment.equals("pickup") ? !Arrays.asList("new", "assigned").contains(str(vehicle, "status"))
                : !"picked-up".equals(str(vehicle, "status"))) {
            throw HttpError.bad("This vehicle can't be " + status.replace('-', ' ') + " now.");
        }
        JsonObject body = c.req.jsonObject();
        vehicle.addProperty("status", status);
        vehicle.addProperty(segment + "_time", str(body, "timestamp") != null ? str(body, "timestamp") : Store.now());
        for (String key : new String[]{"exceptions", "odometer_reading", "driver_notes"}) {
            if (str(body, key) != null) {
                vehicle.addProperty(segment + "_" + (key.equals("odometer_reading") ? "odometer" : key), str(body, key));
            }
        }
        if (segment.equals("pickup")) {
            for (String key : new String[]{"dirty", "night", "snow", "rain"}) {
                vehicle.addProperty("pickup_" + key, isTrue(body, key));
            }
        }
        if (body.has("location")) {
            vehicle.add(segment + "_location", body.get("location"));
        }
        if (str(body, "full_name") != null) {
            vehicle.addProperty(segment + "_signer", str(body, "full_name"));
        }
        for (String key : new String[]{"actual_payment_on_pickup_method", "actual_payment_on_delivery_method", "uship_code"}) {
            if (str(body, key) != null) {
                load.addProperty(key, str(body, key));
            }
        }
        if (str(body, "email") != null && !str(body, "email").isBlank()) {
            c.store.send("email", str(body, "email"), "BOL of order #" + str(load, "shipper_load_id"),
                    "The " + segment + " inspection of " + str(vehicle, "vin") + " is attached.");
        }
        boolean all = true;
        for (JsonElement other : vehicles(load)) {
            String otherStatus = str(other.getAsJsonObject(), "status");
            all &= segment.equals("pickup") ? Arrays.asList("picked-up", "delivered").contains(otherStatus) : "delivered".equals(otherStatus);
        }
        if (all) {
            load.addProperty("status", status);
            load.addProperty(segment + "_date", Store.now());
            changed(c, load, segment.equals("pickup") ? "picked_up" : "delivered", null);
        } else {
            load.addProperty("update_time", Store.now());
        }
        return null;
    }

    private static Object replaceDamages(Call c, String kind, String segment) {
        JsonObject vehicle = vehicle(c, c.p("id"));
        JsonElement body = c.req.json();
        JsonElement damages = body.isJsonObject() && body.getAsJsonObject().has("damages") ? body.getAsJsonObject().get("damages") : body;
        if (!damages.isJsonArray()) {
            throw HttpError.bad("A list of damages was expected.");
        }
        // One list per vehicle, each damage marked with its inspection; this inspection's are replaced.
        String key = kind.equals("m22") ? "m22_damages" : kind.equals("other") ? "other_type_damages" : "ai_damages";
        JsonArray kept = new JsonArray();
        if (vehicle.has(key) && vehicle.get(key).isJsonArray()) {
            for (JsonElement old : vehicle.getAsJsonArray(key)) {
                if (!segment.equals(str(old.getAsJsonObject(), "inspection_type"))) {
                    kept.add(old);
                }
            }
        }
        for (JsonElement given : damages.getAsJsonArray()) {
            JsonObject damage = given.getAsJsonObject().deepCopy();
            damage.addProperty("id", c.store.newId());
            damage.addProperty("vehicle_id", str(vehicle, "id"));
            damage.addProperty("inspection_type", segment);
            if (kind.equals("m22")) {
                for (String field : new String[]{"area", "type", "severity"}) {
                    if (!String.valueOf(str(damage, field)).matches("\\d+")) {
                        throw new HttpError(400, HttpError.field(field, "A damage code number was expected."));
                    }
                    damage.addProperty(field, Integer.parseInt(str(damage, field)));
                }
            }
            kept.add(damage);
        }
        vehicle.add(key, kept);
        return null;
    }

    private static Object callbackUrl(Call c) {
        JsonObject vehicle = vehicle(c, c.p("id"));
        String code = c.store.newId() + Long.toHexString(System.nanoTime());
        vehicle.addProperty("ai_callback_code", code);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", c.store.apiBase + "vehicles/" + str(vehicle, "id") + "/monk_callback/" + code + "/");
        return answer;
    }

    /** The AI vendor reports a finished inspection: the vehicle's driver gets the ai_inspection push. */
    private static Object aiCallback(Call c) {
        for (JsonObject load : c.store.table("loads")) {
            for (JsonElement element : vehicles(load)) {
                JsonObject vehicle = element.getAsJsonObject();
                if (c.p("id").equals(str(vehicle, "id")) && c.p("code").equals(str(vehicle, "ai_callback_code"))) {
                    JsonObject body = c.req.jsonObject();
                    vehicle.addProperty("ai_inspection_id", str(body, "inspection_id"));
                    Map<String, String> data = new java.util.LinkedHashMap<>();
                    data.put("object_type", "vehicle");
                    data.put("action", "ai_inspection");
                    data.put("object_pk", str(vehicle, "id"));
                    data.put("parent_pk", str(load, "id"));
                    data.put("load_id", str(load, "id"));
                    if (str(body, "inspection_id") != null) {
                        data.put("inspection_id", str(body, "inspection_id"));
                    }
                    if (str(load, "driver_id") != null) {
                        c.store.push.add(str(load, "driver_id"), data);
                    }
                    return null;
                }
            }
        }
        throw HttpError.notFound();
    }

    // ---- attachments ----

    private static Object upload(Call c) {
        JsonObject user = c.user();
        String loadRef = c.req.field("load");
        if (loadRef == null) {
            throw new HttpError(400, HttpError.field("load", "This field is required."));
        }
        JsonObject load = visible(c, loadRef.replaceAll(".*/loads/([^/]+)/?$", "$1"));
        Request.Part file = c.req.file();
        if (file == null) {
            throw new HttpError(400, HttpError.field("file", "No file was submitted."));
        }
        JsonObject attachment = new JsonObject();
        String id = c.store.newId();
        attachment.addProperty("id", id);
        attachment.addProperty("url", c.store.apiBase + "attachments/" + id + "/");
        attachment.addProperty("type", c.req.field("type"));
        attachment.addProperty("segment", c.req.field("segment"));
        attachment.addProperty("load", str(load, "url"));
        attachment.addProperty("order", str(load, "url"));
        attachment.addProperty("load_id", str(load, "id"));
        attachment.addProperty("comments", c.req.field("comments"));
        attachment.addProperty("timestamp", c.req.field("timestamp"));
        attachment.addProperty("timezone", c.req.field("timezone"));
        attachment.addProperty("share_with_driver", "true".equalsIgnoreCase(c.req.field("share_with_driver")));
        attachment.addProperty("damage_external_id", c.req.field("damage_external_id"));
        String location = c.req.field("location");
        if (location != null) {
            try {
                attachment.add("location", JsonParser.parseString(location));
            } catch (RuntimeException e) {
                attachment.addProperty("location", location);
            }
        }
        attachment.addProperty("file", c.store.keepFile("attachments", file.fileName, file.bytes));
        attachment.addProperty("file_name", file.fileName);
        attachment.addProperty("create_time", Store.now());
        attachment.addProperty("creator_id", str(user, "id"));
        attachment.add("damages", new JsonArray());
        String vehicleRef = c.req.field("vehicle");
        JsonObject vehicle = null;
        if (vehicleRef != null && !vehicleRef.isBlank()) {
            String vehicleId = vehicleRef.replaceAll(".*/vehicles/([^/]+)/?$", "$1");
            for (JsonElement element : vehicles(load)) {
                if (vehicleId.equals(str(element.getAsJsonObject(), "id"))) {
                    vehicle = element.getAsJsonObject();
                }
            }
            if (vehicle == null) {
                throw new HttpError(400, HttpError.field("vehicle", "This vehicle is not on the order."));
            }
            attachment.addProperty("vehicle", str(vehicle, "url"));
            attachment.addProperty("vehicle_id", str(vehicle, "id"));
            attachments(vehicle).add(attachment);
        } else {
            attachments(load).add(attachment);
        }
        load.addProperty("update_time", Store.now());
        if (attachment.get("share_with_driver").getAsBoolean() && str(load, "driver_id") != null) {
            Api.event(c, "attachment", id, "create", attachment.deepCopy(), str(load, "id"), List.of(str(load, "driver_id")),
                    "New document on order #" + str(load, "shipper_load_id"));
        }
        return attachment.deepCopy();
    }

    /** The attachment with an id, and the array holding it (a load's or a vehicle's). */
    private static Object[] findAttachment(Call c, String id) {
        for (JsonObject load : c.store.table("loads")) {
            List<JsonArray> holders = new ArrayList<>();
            holders.add(attachments(load));
            vehicles(load).forEach(vehicle -> holders.add(attachments(vehicle.getAsJsonObject())));
            for (JsonArray holder : holders) {
                for (JsonElement attachment : holder) {
                    if (id.equals(str(attachment.getAsJsonObject(), "id")) && sees(c.store, c.user(), load)) {
                        return new Object[]{attachment.getAsJsonObject(), holder, load};
                    }
                }
            }
        }
        throw HttpError.notFound();
    }

    private static Object deleteAttachment(Call c) {
        Object[] found = findAttachment(c, c.p("id"));
        JsonObject attachment = (JsonObject) found[0];
        if (!c.userId().equals(str(attachment, "creator_id")) && !isDispatcher(c.user())) {
            throw HttpError.forbidden("You can't delete this document.");
        }
        ((JsonArray) found[1]).remove(attachment);
        return null;
    }

    private static Object replaceAttachmentDamages(Call c) {
        Object[] found = findAttachment(c, c.p("id"));
        JsonElement damages = c.req.json();
        if (!damages.isJsonArray()) {
            throw HttpError.bad("A list of damages was expected.");
        }
        ((JsonObject) found[0]).add("damages", damages.deepCopy());
        return null;
    }
}
