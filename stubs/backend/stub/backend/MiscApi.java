/*
 * Serves location sharing, trips, load chat, place lookup, directions, the vehicle catalogue,
 * address lookup, the version check, data dumps and push subscriptions entirely from the in-memory
 * Store, with no outside service called. Places, addresses and geocoding answers come only from
 * the store's "places" table. Directions return a polyline through the given points joined by
 * straight legs, and distances are great-circle miles between those points, so no road path is
 * computed. Every geocoded place reports its country as "United States" whatever its coordinates.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Routes;

import static stub.backend.Api.num;
import static stub.backend.Api.str;

/**
 * Location sharing, trips, shipper chat, the location provider (places, geocoding, directions),
 * the vehicle catalogue (d1.api.example), address lookup, the app-version check, data dumps and
 * push subscriptions.
 */
final class MiscApi {
    private MiscApi() {
    }

    static void register(Routes r) {
        r.post("api/location_tracking/start", c -> driverSharing(c, "in_progress"));
        r.post("api/location_tracking/stop", c -> driverSharing(c, "stopped"));
        r.post("api/location_tracking/off_duty", c -> driverSharing(c, "off_duty"));
        r.post("api/location_tracking/start/{id}", c -> loadSharing(c, "in_progress"));
        r.post("api/location_tracking/stop/{id}", c -> loadSharing(c, "stopped"));
        r.get("api/location_tracking/driver/state", c -> driverState(c.store, c.userId()));
        r.get("api/location_tracking/load/state/{id}", c -> loadState(c, OrdersApi.visible(c, c.p("id"))));
        r.post("api/location_tracking/load/state", MiscApi::loadStates);
        r.post("api/location_tracking/history", MiscApi::addLocation);
        r.get("api/location_tracking/history/{id}", MiscApi::history);
        r.post("api/location_requests/{id}/accept", MiscApi::answerLocationRequest);
        r.get("api/tripplanner/v1/trips", MiscApi::trips);
        r.get("api/tripplanner/v1/trips/{id}/plan", c -> tripView(c, trip(c)));
        r.post("api/tripplanner/v1/trips/{id}/archive", c -> tripStatus(c, "ARCHIVED"));
        r.add("DELETE", "api/tripplanner/v1/trips/{id}", c -> {
            tripStatus(c, "DELETED");
            return null;
        });
        r.add("PATCH", "api/tripplanner/v1/trips/{id}", c -> tripStatus(c, str(c.req.jsonObject(), "status")));
        r.add("PUT", "api/tripplanner/v1/trips/{id}", c -> tripStatus(c, str(c.req.jsonObject(), "status")));
        r.get("api/chat/v1/discussions", c -> discussion(c, true).deepCopy());
        r.post("api/chat/v1/discussions/send-typing", MiscApi::typing);
        r.add("PATCH", "api/chat/v1/discussions", MiscApi::sendMessage);
        r.get("api/location-provider/v2/place/autocomplete", MiscApi::autocomplete);
        r.get("api/location-provider/v2/geocode", MiscApi::placeId);
        r.get("api/location-provider/v2/geocode/locations", MiscApi::place);
        r.get("api/location-provider/v2/directions", MiscApi::directions);
        r.get("makes", MiscApi::makes);
        r.get("models", MiscApi::models);
        r.get("api/address", MiscApi::address);
        r.post("api/version/is_latest", MiscApi::isLatest);
        r.post("api/data_dumps", MiscApi::dataDump);
        r.post("api/event_subscriptions", c -> {
            JsonObject body = c.req.jsonObject();
            String token = str(body, "external_id");
            if (token == null || token.isBlank()) {
                throw new HttpError(400, HttpError.field("external_id", "This field is required."));
            }
            c.store.push.subscribe(c.userId(), token);
            return null;
        });
    }

    // ---- location sharing ----

    private static JsonObject stateRow(Call c, String table, String id) {
        return stateRow(c.store, table, id);
    }

    private static JsonObject stateRow(Store store, String table, String id) {
        JsonObject row = store.find(table, id);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("status", table.equals("driver_location_sharing") ? "not_sharing" : "not_started");
            store.table(table).add(row);
        }
        return row;
    }

    static JsonObject driverState(Store store, String driverId) {
        JsonObject row = stateRow(store, "driver_location_sharing", driverId);
        JsonObject state = new JsonObject();
        Api.copyFields(row, state, "status", "start_time", "stop_time");
        state.add("load_id", null);
        return state;
    }

    /** A load's state: its own if it was started or stopped, else its driver's while that one shares. */
    static JsonObject loadState(Call c, JsonObject load) {
        JsonObject row = c.store.find("load_location_sharing", str(load, "id"));
        JsonObject state = new JsonObject();
        if (row != null) {
            Api.copyFields(row, state, "status", "start_time", "stop_time");
        } else {
            String driver = str(load, "driver_id");
            JsonObject driverRow = driver == null ? null : c.store.find("driver_location_sharing", driver);
            boolean sharing = driverRow != null && "in_progress".equals(str(driverRow, "status"))
                    && ("assigned".equals(str(load, "status")) || "picked-up".equals(str(load, "status")));
            state.addProperty("status", "delivered".equals(str(load, "status")) || "archived".equals(str(load, "status"))
                    ? "completed" : sharing ? "in_progress" : "not_started");
            if (sharing) {
                Api.copyFields(driverRow, state, "start_time");
            }
        }
        state.addProperty("load_id", str(load, "id"));
        return state;
    }

    private static void requireDriver(Call c) {
        if (!Api.hasRole(c.user(), "Driver")) {
            throw HttpError.forbidden("Only drivers share their location.");
        }
    }

    private static Object driverSharing(Call c, String status) {
        requireDriver(c);
        JsonObject row = stateRow(c, "driver_location_sharing", c.userId());
        if (status.equals(str(row, "status"))) {
            return null;
        }
        if (status.equals("in_progress")) {
            row.addProperty("start_time", Store.now());
            row.remove("stop_time");
        } else {
            row.addProperty("stop_time", Store.now());
            markStopped(c, c.userId(), null);
        }
        row.addProperty("status", status);
        return null;
    }

    private static Object loadSharing(Call c, String status) {
        requireDriver(c);
        JsonObject load = OrdersApi.visible(c, c.p("id"));
        if (!c.userId().equals(str(load, "driver_id"))) {
            throw HttpError.forbidden("Only the assigned driver shares the location of this order.");
        }
        JsonObject row = stateRow(c, "load_location_sharing", str(load, "id"));
        if (status.equals("in_progress")) {
            row.addProperty("start_time", Store.now());
            row.remove("stop_time");
        } else {
            row.addProperty("stop_time", Store.now());
            markStopped(c, c.userId(), str(load, "id"));
        }
        row.addProperty("status", status);
        return null;
    }

    /** Ends the history of the loads whose sharing stops with a "stopped" point at the last place. */
    private static void markStopped(Call c, String driverId, String loadId) {
        for (String id : sharingLoads(c, driverId)) {
            if (loadId != null && !loadId.equals(id)) {
                continue;
            }
            JsonObject last = null;
            for (JsonObject point : c.store.table("location_history")) {
                if (id.equals(str(point, "load_id"))) {
                    last = point;
                }
            }
            if (last != null && "ongoing".equals(str(last, "status"))) {
                JsonObject stop = last.deepCopy();
                stop.addProperty("timestamp", Store.now());
                stop.addProperty("status", "stopped");
                c.store.table("location_history").add(stop);
            }
        }
    }

    /** The ids of the driver's loads whose location is being shared now. */
    private static List<String> sharingLoads(Call c, String driverId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject load : c.store.table("loads")) {
            if (driverId.equals(str(load, "driver_id")) && "in_progress".equals(str(loadState(c, load), "status"))) {
                ids.add(str(load, "id"));
            }
        }
        return ids;
    }

    private static Object loadStates(Call c) {
        JsonObject body = c.req.jsonObject();
        JsonArray states = new JsonArray();
        if (body.has("ids") && body.get("ids").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("ids")) {
                JsonObject load = c.store.find("loads", id.getAsString());
                if (load != null && OrdersApi.sees(c.store, c.user(), load)) {
                    states.add(loadState(c, load));
                }
            }
        }
        return states;
    }

    /** A position of the driver: kept in the history of each load shared now. */
    private static Object addLocation(Call c) {
        requireDriver(c);
        JsonObject body = c.req.jsonObject();
        JsonObject location = body.has("location") && body.get("location").isJsonObject() ? body.getAsJsonObject("location") : null;
        if (location == null || !location.has("latitude") || !location.has("longitude")) {
            throw new HttpError(400, HttpError.field("location", "Latitude and longitude are required."));
        }
        List<String> loads = sharingLoads(c, c.userId());
        JsonObject driverRow = stateRow(c, "driver_location_sharing", c.userId());
        if (loads.isEmpty() && !"in_progress".equals(str(driverRow, "status"))) {
            throw HttpError.bad("Location sharing is not active.");
        }
        driverRow.add("last_location", location.deepCopy());
        for (String loadId : loads) {
            JsonObject point = new JsonObject();
            point.addProperty("load_id", loadId);
            point.addProperty("driver_id", c.userId());
            point.add("location", location.deepCopy());
            point.addProperty("timestamp", str(body, "timestamp") != null ? str(body, "timestamp") : Store.now());
            point.addProperty("status", "ongoing");
            c.store.table("location_history").add(point);
        }
        return null;
    }

    private static Object history(Call c) {
        JsonObject load = OrdersApi.visible(c, c.p("id"));
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject point : c.store.table("location_history")) {
            if (str(load, "id").equals(str(point, "load_id"))) {
                JsonObject item = new JsonObject();
                Api.copyFields(point, item, "location", "timestamp", "status");
                points.add(item);
            }
        }
        Api.order(points, "timestamp");
        JsonArray answer = new JsonArray();
        points.forEach(answer::add);
        return answer;
    }

    private static Object answerLocationRequest(Call c) {
        JsonObject request = c.store.find("location_requests", c.p("id"));
        if (request == null || !c.userId().equals(str(request, "driver_id"))) {
            throw HttpError.notFound();
        }
        if (str(request, "answered_time") != null) {
            throw HttpError.bad("This request has already been answered.");
        }
        JsonObject body = c.req.jsonObject();
        if (!body.has("location")) {
            throw new HttpError(400, HttpError.field("location", "This field is required."));
        }
        request.add("location", body.get("location").deepCopy());
        request.addProperty("answered_time", Store.now());
        return null;
    }

    // ---- trips ----

    private static JsonObject trip(Call c) {
        JsonObject trip = c.store.find("trips", c.p("id"));
        if (trip == null || "DELETED".equals(str(trip, "status")) || !String.valueOf(str(trip, "company_id")).equals(str(c.user(), "company_id"))) {
            throw HttpError.notFound();
        }
        return trip;
    }

    private static Object trips(Call c) {
        String driver = c.req.q("driver_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject trip : c.store.table("trips")) {
            if (String.valueOf(str(trip, "company_id")).equals(str(c.user(), "company_id")) && !"DELETED".equals(str(trip, "status"))
                    && (driver == null || driver.equals(str(trip, "driver_id")))) {
                rows.add(tripView(c, trip));
            }
        }
        Api.order(rows, "-date");
        JsonArray results = new JsonArray();
        rows.forEach(results::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("count", rows.size());
        answer.add("results", results);
        return answer;
    }

    /** A trip with its loads as they stand now: the driver's own, posted or no longer to be had. */
    private static JsonObject tripView(Call c, JsonObject trip) {
        JsonObject view = trip.deepCopy();
        view.remove("load_refs");
        JsonArray loads = new JsonArray();
        for (JsonElement ref : trip.has("load_refs") ? trip.getAsJsonArray("load_refs") : new JsonArray()) {
            String loadId = str(ref.getAsJsonObject(), "load_id");
            String postingId = str(ref.getAsJsonObject(), "posting_id");
            JsonObject source = loadId != null ? c.store.find("loads", loadId) : c.store.find("postings", postingId);
            if (source == null) {
                continue;
            }
            JsonObject load = new JsonObject();
            load.addProperty("id", str(source, "id"));
            Api.copyFields(source, load, "shipper_load_id", "total_payment_to_carrier");
            load.addProperty("vehicles_count", source.has("vehicles") ? source.getAsJsonArray("vehicles").size() : 0);
            for (String side : new String[]{"pickup", "delivery"}) {
                JsonObject city = new JsonObject();
                city.addProperty("city", str(source, side + "_city"));
                city.addProperty("state", str(source, side + "_state"));
                load.add(side + "_city", city);
            }
            String status;
            if (loadId != null) {
                boolean ours = String.valueOf(str(source, "driver_id")).equals(str(trip, "driver_user_id"));
                String state = String.valueOf(str(source, "status"));
                status = !ours || str(source, "resolution") != null ? "UNAVAILABLE" : state.equals("picked-up") ? "PICKED_UP"
                        : state.equals("delivered") || state.equals("archived") ? "DELIVERED" : "ASSIGNED";
                load.addProperty("driverOnlyCanSeeOrderDetailsForThisLoad", ours);
                load.addProperty("supervisorCanSeeOrderDetailsForThisLoad", true);
                load.add("pickup_dates", dates(str(source, "pickup_contract_date_start"), str(source, "pickup_contract_date_end")));
                load.add("delivery_dates", dates(str(source, "delivery_contract_date_start"), str(source, "delivery_contract_date_end")));
            } else {
                status = "active".equals(str(source, "status")) ? (Api.isTrue(ref.getAsJsonObject(), "candidate") ? "LOAD_CANDIDATE" : "POSTED") : "UNAVAILABLE";
                load.addProperty("driverOnlyCanSeeOrderDetailsForThisLoad", false);
                load.addProperty("supervisorCanSeeOrderDetailsForThisLoad", false);
                load.add("pickup_dates", dates(millisToDate(str(source, "pickup_requested_date_start")), millisToDate(str(source, "pickup_requested_date_end"))));
                load.add("delivery_dates", dates(millisToDate(str(source, "delivery_requested_date_start")), millisToDate(str(source, "delivery_requested_date_end"))));
            }
            load.addProperty("total_payment_to_carrier", num(source, "total_payment_to_carrier"));
            load.addProperty("status", status);
            loads.add(load);
        }
        view.add("loads", loads);
        // The route runs through the stops in their order; its length is the sum of the legs.
        List<double[]> points = new ArrayList<>();
        double total = 0;
        for (JsonElement stop : trip.has("stops") ? trip.getAsJsonArray("stops") : new JsonArray()) {
            double[] at = {num(stop.getAsJsonObject(), "lat"), num(stop.getAsJsonObject(), "lng")};
            if (!points.isEmpty()) {
                total += miles(points.get(points.size() - 1), at);
            }
            points.add(at);
        }
        JsonObject route = new JsonObject();
        route.addProperty("total_distance_miles", Math.round(total * 10) / 10.0);
        route.addProperty("polyline", points.isEmpty() ? null : encode(points));
        view.add("route", route);
        view.addProperty("total_distance", Math.round(total * 10) / 10.0);
        return view;
    }

    private static JsonObject dates(String start, String end) {
        JsonObject dates = new JsonObject();
        dates.addProperty("start", start == null ? null : start.substring(0, Math.min(10, start.length())));
        dates.addProperty("end", end == null ? null : end.substring(0, Math.min(10, end.length())));
        return dates;
    }

    private static String millisToDate(String millis) {
        try {
            return millis == null ? null : java.time.Instant.ofEpochMilli(Long.parseLong(millis)).toString();
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    private static Object tripStatus(Call c, String status) {
        JsonObject trip = trip(c);
        if (status == null || !List.of("ACTIVE", "COMPLETED", "ARCHIVED", "DELETED").contains(status)) {
            throw new HttpError(400, HttpError.field("status", "Unknown trip status."));
        }
        trip.addProperty("status", status);
        trip.addProperty("is_active", status.equals("ACTIVE"));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(trip, "id"));
        answer.addProperty("status", status);
        return answer;
    }

    // ---- chat ----

    /** The discussion of a load with its shipper; made when first asked for. Reading marks the shipper's messages read. */
    private static JsonObject discussion(Call c, boolean read) {
        String loadId = c.req.q("loadId");
        JsonObject load = OrdersApi.visible(c, loadId == null ? "" : loadId);
        String target = c.req.q("targetId") != null ? c.req.q("targetId") : str(load, "shipper_id");
        return discussionOf(c, load, target, read);
    }

    private static JsonObject discussionOf(Call c, JsonObject load, String target, boolean read) {
        for (JsonObject discussion : c.store.table("chats")) {
            if (str(load, "id").equals(str(discussion, "loadId")) && String.valueOf(target).equals(str(discussion, "recipientId"))) {
                if (read) {
                    for (JsonElement message : discussion.getAsJsonArray("messages")) {
                        JsonObject creator = message.getAsJsonObject().getAsJsonObject("creator");
                        if (creator == null || !c.userId().equals(str(creator, "id"))) {
                            message.getAsJsonObject().addProperty("isRead", true);
                        }
                    }
                }
                return discussion;
            }
        }
        JsonObject discussion = new JsonObject();
        discussion.addProperty("id", c.store.newId());
        discussion.addProperty("loadId", str(load, "id"));
        discussion.add("messages", new JsonArray());
        discussion.addProperty("recipientId", target);
        discussion.addProperty("initiatorType", "USER");
        discussion.addProperty("recipientType", "COMPANY");
        c.store.table("chats").add(discussion);
        return discussion;
    }

    private static Object typing(Call c) {
        JsonObject discussion = discussion(c, false);
        discussion.addProperty("typing_user_id", c.userId());
        discussion.addProperty("typing_time", Store.now());
        return null;
    }

    private static Object sendMessage(Call c) {
        JsonObject body = c.req.jsonObject();
        JsonObject load = OrdersApi.visible(c, String.valueOf(str(body, "loadId")));
        String target = str(body, "recipientId") != null ? str(body, "recipientId") : str(load, "shipper_id");
        JsonArray given = body.has("messages") && body.get("messages").isJsonArray() ? body.getAsJsonArray("messages") : new JsonArray();
        if (given.size() == 0) {
            throw new HttpError(400, HttpError.field("messages", "A message is required."));
        }
        JsonObject discussion = discussionOf(c, load, target, false);
        JsonObject user = c.user();
        for (JsonElement element : given) {
            String content = str(element.getAsJsonObject(), "content");
            if (content == null || content.isBlank()) {
                throw new HttpError(400, HttpError.field("content", "A message can't be empty."));
            }
            JsonObject message = new JsonObject();
            message.addProperty("id", c.store.newId());
            message.addProperty("content", content);
            message.addProperty("createdAt", Store.now());
            message.addProperty("isRead", false);
            JsonObject creator = new JsonObject();
            creator.addProperty("id", str(user, "id"));
            creator.addProperty("externalId", str(user, "user_management_id"));
            creator.addProperty("companyExternalId", str(c.store.find("companies", str(user, "company_id")), "user_management_id"));
            creator.addProperty("email", str(user, "email"));
            creator.addProperty("name", str(user, "full_name"));
            creator.addProperty("phoneNumber", str(user, "phone_number"));
            creator.addProperty("profilePictureUrl", str(user, "profile_picture"));
            message.add("creator", creator);
            discussion.getAsJsonArray("messages").add(message);
        }
        return discussion.deepCopy();
    }

    // ---- places, directions, catalogue, address ----

    /** A place of the seed by id ("place_id:" prefix allowed) or name (spaces aside: route addresses come without them), or null. */
    static JsonObject findPlace(Store store, String ref) {
        if (ref == null || ref.isBlank()) {
            return null;
        }
        String key = ref.replaceFirst("^place_id:", "").trim();
        JsonObject byId = store.find("places", key);
        if (byId != null) {
            return byId;
        }
        for (JsonObject place : store.table("places")) {
            if (key.replace(" ", "").equalsIgnoreCase(String.valueOf(str(place, "name")).replace(" ", "")) || key.equalsIgnoreCase(str(place, "formattedAddress"))) {
                return place;
            }
        }
        for (JsonObject place : store.table("places")) {
            String name = String.valueOf(str(place, "name")).toLowerCase(Locale.ROOT);
            if (name.startsWith(key.toLowerCase(Locale.ROOT).split(",")[0].trim()) && !key.isEmpty()) {
                return place;
            }
        }
        return null;
    }

    /**
     * The centre and radius (lat, lon, miles) that a city and a range such as "place_id:abc|25" or
     * "Austin, TX|50|abc" describe; null when they name no known place.
     */
    static double[] center(Store store, String city, String range) {
        JsonObject place = null;
        double miles = 100;
        if (range != null) {
            for (String token : range.split("\\|")) {
                if (token.trim().matches("\\d+(\\.\\d+)?")) {
                    miles = Double.parseDouble(token.trim());
                } else if (place == null) {
                    place = findPlace(store, token);
                }
            }
        }
        if (place == null) {
            place = findPlace(store, city);
        }
        if (place == null) {
            return null;
        }
        return new double[]{num(place, "lat"), num(place, "lng"), miles};
    }

    /** Great-circle distance in miles. */
    static double miles(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Distance in miles from a point to the straight route from one point to another. */
    static double milesFromSegment(double[] point, double[] from, double[] to) {
        double best = Math.min(miles(point, from), miles(point, to));
        for (int i = 1; i < 50; i++) {
            double t = i / 50.0;
            best = Math.min(best, miles(point, new double[]{from[0] + (to[0] - from[0]) * t, from[1] + (to[1] - from[1]) * t}));
        }
        return best;
    }

    private static Object autocomplete(Call c) {
        String query = String.valueOf(c.req.q("query")).toLowerCase(Locale.ROOT).trim();
        JsonArray predictions = new JsonArray();
        for (JsonObject place : c.store.table("places")) {
            String name = String.valueOf(str(place, "name"));
            String address = String.valueOf(str(place, "formattedAddress"));
            if (!query.isEmpty() && (name.toLowerCase(Locale.ROOT).contains(query) || address.toLowerCase(Locale.ROOT).contains(query))) {
                JsonObject prediction = new JsonObject();
                prediction.addProperty("placeId", str(place, "id"));
                JsonObject formatting = new JsonObject();
                formatting.addProperty("mainText", name.split(",")[0]);
                formatting.addProperty("secondaryText", address.contains(",") ? address.substring(address.indexOf(',') + 1).trim() : "");
                prediction.add("structuredFormatting", formatting);
                predictions.add(prediction);
            }
        }
        return predictions;
    }

    private static Object placeId(Call c) {
        JsonObject place = findPlace(c.store, c.req.q("address"));
        JsonObject answer = new JsonObject();
        answer.addProperty("placeId", place == null ? null : str(place, "id"));
        return answer;
    }

    private static Object place(Call c) {
        JsonObject place = findPlace(c.store, c.req.q("placeId"));
        if (place == null) {
            place = findPlace(c.store, c.req.q("address"));
        }
        if (place == null && c.req.q("lat") != null && c.req.q("long") != null) {
            place = nearest(c.store, Double.parseDouble(c.req.q("lat")), Double.parseDouble(c.req.q("long")));
        }
        if (place == null) {
            throw HttpError.notFound();
        }
        return placeDto(place);
    }

    private static JsonObject nearest(Store store, double lat, double lng) {
        JsonObject best = null;
        double bestMiles = Double.MAX_VALUE;
        for (JsonObject place : store.table("places")) {
            double distance = miles(new double[]{lat, lng}, new double[]{num(place, "lat"), num(place, "lng")});
            if (distance < bestMiles) {
                bestMiles = distance;
                best = place;
            }
        }
        return best;
    }

    private static JsonObject placeDto(JsonObject place) {
        JsonObject dto = new JsonObject();
        dto.addProperty("placeId", str(place, "id"));
        JsonObject location = new JsonObject();
        location.addProperty("lat", num(place, "lat"));
        location.addProperty("lng", num(place, "lng"));
        dto.add("location", location);
        JsonArray components = new JsonArray();
        component(components, str(place, "street"), str(place, "street"), "route");
        component(components, str(place, "city"), str(place, "city"), "locality");
        component(components, str(place, "state_name"), str(place, "state"), "administrative_area_level_1");
        component(components, str(place, "zip"), str(place, "zip"), "postal_code");
        component(components, "United States", "US", "country");
        dto.add("addressComponents", components);
        dto.addProperty("formattedAddress", str(place, "formattedAddress"));
        return dto;
    }

    private static void component(JsonArray components, String name, String shortName, String type) {
        if (name == null) {
            return;
        }
        JsonObject component = new JsonObject();
        component.addProperty("longName", name);
        component.addProperty("shortName", shortName);
        JsonArray types = new JsonArray();
        types.add(type);
        component.add("types", types);
        components.add(component);
    }

    private static double[] point(Store store, String ref) {
        if (ref == null) {
            return null;
        }
        if (ref.matches("\\s*-?\\d+(\\.\\d+)?\\s*,\\s*-?\\d+(\\.\\d+)?\\s*")) {
            String[] parts = ref.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        }
        JsonObject place = findPlace(store, ref);
        return place == null ? null : new double[]{num(place, "lat"), num(place, "lng")};
    }

    /** A route through origin, waypoints and destination, as an encoded polyline of its stops. */
    private static Object directions(Call c) {
        List<double[]> points = new ArrayList<>();
        points.add(point(c.store, c.req.q("origin")));
        if (c.req.q("waypoints") != null && !c.req.q("waypoints").isBlank()) {
            for (String waypoint : c.req.q("waypoints").split("\\|")) {
                points.add(point(c.store, waypoint.replaceFirst("^via:", "")));
            }
        }
        points.add(point(c.store, c.req.q("destination")));
        if (points.contains(null)) {
            throw HttpError.bad("A point of the route is unknown.");
        }
        JsonObject polyline = new JsonObject();
        polyline.addProperty("encodedPaths", encode(points));
        JsonObject route = new JsonObject();
        route.add("overviewPolyline", polyline);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject answer = new JsonObject();
        answer.add("routes", routes);
        return answer;
    }

    /** The encoded polyline format (precision 5). */
    private static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long value = delta < 0 ? ~(delta << 1) : delta << 1;
                while (value >= 0x20) {
                    out.append((char) ((0x20 | (value & 0x1f)) + 63));
                    value >>= 5;
                }
                out.append((char) (value + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static boolean made(JsonObject entry, String year) {
        if (year == null) {
            return true;
        }
        int y = Integer.parseInt(year);
        return num(entry, "from_year") <= y && (str(entry, "to_year") == null || num(entry, "to_year") >= y);
    }

    private static Object makes(Call c) {
        TreeSet<String> makes = new TreeSet<>();
        for (JsonObject entry : c.store.table("vehicle_catalogue")) {
            if (made(entry, c.req.q("year"))) {
                makes.add(str(entry, "make"));
            }
        }
        JsonArray answer = new JsonArray();
        for (String make : makes) {
            JsonObject item = new JsonObject();
            item.addProperty("make", make);
            answer.add(item);
        }
        return answer;
    }

    private static Object models(Call c) {
        TreeSet<String> models = new TreeSet<>();
        String make = c.req.q("make");
        for (JsonObject entry : c.store.table("vehicle_catalogue")) {
            if (made(entry, c.req.q("year")) && (make == null || make.equalsIgnoreCase(str(entry, "make")))) {
                models.add(str(entry, "model"));
            }
        }
        JsonArray answer = new JsonArray();
        for (String model : models) {
            JsonObject item = new JsonObject();
            item.addProperty("model", model);
            answer.add(item);
        }
        return answer;
    }

    /** address/?location=: base64 of "longitude,latitude"; the nearest known address. */
    private static Object address(Call c) {
        c.user();
        String raw = c.req.rawQ("location");
        String decoded;
        try {
            String text = raw == null ? "" : java.net.URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
            // OrderApi.fetchLocationAddress sends "longitude,latitude" as it is; a base64-encoded value is read too.
            decoded = text.contains(",") ? text
                    : new String(Base64.getMimeDecoder().decode(text.replace('-', '+').replace('_', '/')), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, HttpError.field("location", "Not a base64 encoded location."));
        }
        double[] at = point(c.store, decoded);
        if (at == null) {
            throw new HttpError(400, HttpError.field("location", "Expected \"longitude,latitude\"."));
        }
        JsonObject place = nearest(c.store, at[1], at[0]);
        JsonObject address = new JsonObject();
        address.addProperty("street", str(place, "street"));
        address.addProperty("city", str(place, "city"));
        address.addProperty("state", str(place, "state"));
        address.addProperty("zip", str(place, "zip"));
        return address;
    }

    private static Object isLatest(Call c) {
        JsonObject body = c.req.jsonObject();
        String platform = String.valueOf(str(body, "platform")).toLowerCase(Locale.ROOT);
        String latest = str(c.store.settings().getAsJsonObject("latest_versions"), platform);
        String version = str(body, "version");
        if (latest == null || version == null) {
            throw HttpError.bad("Unknown platform or version.");
        }
        return new JsonPrimitive(compareVersions(version, latest) >= 0);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? parse(x[i]) : 0;
            long q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static long parse(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** data_dumps/: a diagnostic dump of an order (its id, type, JSON data and an optional file), kept. */
    private static Object dataDump(Call c) {
        c.user();
        String dumpId = c.req.field("dump_id");
        if (dumpId == null || dumpId.isBlank()) {
            throw new HttpError(400, HttpError.field("dump_id", "This field is required."));
        }
        JsonObject dump = new JsonObject();
        dump.addProperty("id", c.store.newId());
        dump.addProperty("dump_id", dumpId);
        dump.addProperty("dump_type", c.req.field("dump_type"));
        String json = c.req.field("json_data");
        if (json != null) {
            try {
                dump.add("json_data", com.google.gson.JsonParser.parseString(json));
            } catch (RuntimeException e) {
                throw new HttpError(400, HttpError.field("json_data", "Not JSON."));
            }
        }
        Request.Part file = c.req.file();
        dump.addProperty("file", file == null ? null : c.store.keepFile("dumps", file.fileName, file.bytes));
        dump.addProperty("user_id", c.userId());
        dump.addProperty("create_time", Store.now());
        c.store.table("data_dumps").add(dump);
        JsonObject answer = dump.deepCopy();
        answer.remove("user_id");
        return answer;
    }
}
