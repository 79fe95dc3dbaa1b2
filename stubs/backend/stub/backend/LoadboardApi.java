/*
 * Registers load-board routes whose handlers read and change the store's postings, bookmarks,
 * recommendations, load_scout_settings, saved_searches and web_sessions tables; BackendServer runs
 * each handler while holding the store's lock. Negotiations live in a posting's own "negotiations"
 * array, and view deep-copies a posting, drops private_carrier_ids, and keeps only the signed-in
 * company's negotiations, adding its count and a bookmark flag. An offer opens a negotiation or
 * appends to the active one. Instant booking and accepting the shipper's last offer both go
 * through book, which adds an accepted load to "loads" and marks the posting booked.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Reply;
import stub.backend.BackendServer.Routes;

import static stub.backend.Api.isDispatcher;
import static stub.backend.Api.num;
import static stub.backend.Api.str;

/**
 * The load board: postings with their search filters, offers and negotiations, instant booking,
 * bookmarks, shippers, Load Scout recommendations and its settings, and the saved search of Fill
 * My Truck. Negotiations are kept inside their posting; each carrier sees only its own.
 */
final class LoadboardApi {
    private LoadboardApi() {
    }

    static void register(Routes r) {
        r.get("api/loadboard/v2/postings", LoadboardApi::search);
        r.get("api/loadboard/v1/postings", LoadboardApi::negotiating);
        r.get("api/loadboard/v1/postings/{id}", c -> view(c, posting(c, c.p("id"))));
        r.post("api/postings/{id}/offer", LoadboardApi::offer);
        r.post("api/postings/{id}/claim", LoadboardApi::claim);
        r.post("api/negotiations/{id}/accept", LoadboardApi::acceptOffer);
        r.post("api/negotiations/{id}/cancel", LoadboardApi::cancelOffer);
        r.get("api/bookmarks/v2", LoadboardApi::bookmarks);
        r.post("api/bookmarks/v2", LoadboardApi::bookmark);
        r.add("DELETE", "api/bookmarks/v2/{id}", LoadboardApi::unbookmark);
        r.get("api/loadboard/v3/companies/shippers", LoadboardApi::shippers);
        r.get("api/load-recommender/v1/recommendations", LoadboardApi::recommendations);
        r.post("api/load-recommender/v1/recommendations/mark-as-seen", LoadboardApi::markSeen);
        r.post("api/load-recommender/v1/recommendations/{id}/mark-as-read", c -> {
            recommendation(c).addProperty("status", "read");
            return null;
        });
        r.add("DELETE", "api/load-recommender/v1/recommendations/{id}", c -> {
            recommendation(c).addProperty("status", "deleted");
            return null;
        });
        r.add("DELETE", "api/load-recommender/v1/recommendations", LoadboardApi::deleteAll);
        r.get("api/load-recommender/v1/settings", c -> scoutSettings(c).deepCopy());
        for (String[] setting : new String[][]{{"snooze", "notifications_snoozed"}, {"email", "email_enabled"}, {"in-app", "in_app_enabled"}}) {
            r.add("PUT", "api/load-recommender/v1/settings/" + setting[0], c -> {
                JsonElement body = c.req.json();
                if (!body.isJsonPrimitive()) {
                    throw HttpError.bad("A true or false body was expected.");
                }
                scoutSettings(c).addProperty(setting[1], body.getAsBoolean());
                return null;
            });
        }
        r.get("api/saved_searches", LoadboardApi::savedSearches);
        r.post("api/saved_searches", LoadboardApi::saveSearch);
        r.add("DELETE", "api/saved_searches/{id}", c -> {
            JsonObject search = c.store.find("saved_searches", c.p("id"));
            if (search == null || !c.userId().equals(str(search, "user_id"))) {
                throw HttpError.notFound();
            }
            c.store.table("saved_searches").remove(search);
            return null;
        });
        r.get("api/postings", LoadboardApi::runSavedSearch);
        r.get("oauth2/convert_to_session/{token}", LoadboardApi::webSession);
        r.get("app/loadboard/postings", LoadboardApi::webPostings);
    }

    // ---- postings ----

    private static String companyId(Call c) {
        return str(c.user(), "company_id");
    }

    private static JsonObject posting(Call c, String id) {
        JsonObject posting = c.store.find("postings", id);
        if (posting == null || (Api.isTrue(posting, "is_private") && !allowedPrivate(c, posting))) {
            throw HttpError.notFound();
        }
        return posting;
    }

    /** A private posting is seen only by the carriers its shipper lists. */
    private static boolean allowedPrivate(Call c, JsonObject posting) {
        JsonElement carriers = posting.get("private_carrier_ids");
        return carriers != null && carriers.isJsonArray() && carriers.toString().contains("\"" + companyId(c) + "\"");
    }

    /** A posting as the signed-in carrier sees it: only its own negotiations, its bookmark flag. */
    static JsonObject view(Call c, JsonObject posting) {
        JsonObject view = posting.deepCopy();
        view.remove("private_carrier_ids");
        JsonArray mine = new JsonArray();
        for (JsonElement negotiation : negotiations(posting)) {
            if (companyId(c).equals(str(negotiation.getAsJsonObject(), "carrier_id"))) {
                mine.add(negotiation.deepCopy());
            }
        }
        view.add("negotiations", mine);
        view.addProperty("negotiations_count", mine.size());
        view.addProperty("isBookmarked", bookmarkOf(c, str(posting, "id")) != null);
        return view;
    }

    private static JsonArray negotiations(JsonObject posting) {
        if (!posting.has("negotiations") || !posting.get("negotiations").isJsonArray()) {
            posting.add("negotiations", new JsonArray());
        }
        return posting.getAsJsonArray("negotiations");
    }

    private static boolean open(JsonObject posting) {
        return "active".equals(str(posting, "status"));
    }

    /** loadboard/v2/postings: open postings that pass every filter given, sorted and limited. */
    private static Object search(Call c) {
        Request q = c.req;
        Set<String> pickupStates = upper(q.qAll("pickup_state"));
        Set<String> deliveryStates = upper(q.qAll("delivery_state"));
        Set<String> shippers = new HashSet<>(q.qAll("shipper_ids"));
        Set<String> types = new HashSet<>(q.qAll("vehicle_types"));
        double[] pickup = MiscApi.center(c.store, q.q("pickup_city"), q.q("pickup_range"));
        double[] delivery = MiscApi.center(c.store, q.q("delivery_city"), q.q("delivery_range"));
        double[] origin = MiscApi.center(c.store, null, q.q("route_origin"));
        double[] destination = MiscApi.center(c.store, null, q.q("route_destination"));
        List<double[]> route = new ArrayList<>();
        route.add(origin);
        for (String waypoint : q.qAll("route_waypoint")) {
            route.add(MiscApi.center(c.store, null, waypoint));
        }
        route.add(destination);
        double offset = q.q("route_offset") == null ? 50 : Double.parseDouble(q.q("route_offset"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject posting : c.store.table("postings")) {
            if (!open(posting) || (Api.isTrue(posting, "is_private") && !allowedPrivate(c, posting))) {
                continue;
            }
            int count = posting.has("vehicles") ? posting.getAsJsonArray("vehicles").size() : 0;
            double[] from = point(posting, "pickup_address_location");
            double[] to = point(posting, "delivery_address_location");
            if ((!pickupStates.isEmpty() && !pickupStates.contains(String.valueOf(str(posting, "pickup_state"))))
                    || (!deliveryStates.isEmpty() && !deliveryStates.contains(String.valueOf(str(posting, "delivery_state"))))
                    || (!shippers.isEmpty() && !shippers.contains(str(posting, "shipper_id")))
                    || ("true".equals(q.q("private_only")) && !Api.isTrue(posting, "is_private"))
                    || (q.q("enclosed_trailer") != null && !q.q("enclosed_trailer").equalsIgnoreCase(String.valueOf(Api.isTrue(posting, "enclosed_trailer"))))
                    || ("true".equalsIgnoreCase(q.q("operable")) && !allOperable(posting))
                    || (q.q("number_vehicles") != null && count < Integer.parseInt(q.q("number_vehicles")))
                    || (q.q("max_number_vehicles") != null && count > Integer.parseInt(q.q("max_number_vehicles")))
                    || (q.q("total_carrier_pay") != null && num(posting, "total_payment_to_carrier") < Double.parseDouble(q.q("total_carrier_pay")))
                    || (q.q("price_per_mile") != null && num(posting, "price_per_mile") < Double.parseDouble(q.q("price_per_mile")))
                    || (q.q("payment_terms") != null && !q.q("payment_terms").equalsIgnoreCase(paymentTerms(posting)))
                    || (q.q("ship_within") != null && !shipsWithin(posting, Integer.parseInt(q.q("ship_within"))))
                    || (!types.isEmpty() && !hasType(posting, types))
                    || (pickup != null && (from == null || MiscApi.miles(pickup, from) > pickup[2]))
                    || (delivery != null && (to == null || MiscApi.miles(delivery, to) > delivery[2]))
                    || (origin != null && destination != null && (from == null || to == null
                    || milesFromRoute(from, route) > offset || milesFromRoute(to, route) > offset))) {
                continue;
            }
            rows.add(view(c, posting));
        }
        Api.order(rows, q.q("ordering") == null ? "-create_time" : q.q("ordering"));
        int limit = q.q("limit") == null ? rows.size() : Integer.parseInt(q.q("limit"));
        return results(rows.subList(0, Math.min(limit, rows.size())));
    }

    private static Set<String> upper(List<String> values) {
        Set<String> set = new HashSet<>();
        values.forEach(value -> set.add(value.toUpperCase(Locale.ROOT)));
        return set;
    }

    private static double[] point(JsonObject posting, String key) {
        JsonElement location = posting.get(key);
        if (location == null || !location.isJsonObject()) {
            return null;
        }
        return new double[]{num(location.getAsJsonObject(), "lat"), num(location.getAsJsonObject(), "lon")};
    }

    private static boolean allOperable(JsonObject posting) {
        for (JsonElement vehicle : posting.getAsJsonArray("vehicles")) {
            if (!Api.isTrue(vehicle.getAsJsonObject(), "operable")) {
                return false;
            }
        }
        return true;
    }

    /** Distance in miles from a point to a route through the given stops, in their order. */
    private static double milesFromRoute(double[] point, List<double[]> stops) {
        double best = Double.MAX_VALUE;
        for (int i = 1; i < stops.size(); i++) {
            if (stops.get(i - 1) != null && stops.get(i) != null) {
                best = Math.min(best, MiscApi.milesFromSegment(point, stops.get(i - 1), stops.get(i)));
            }
        }
        return best;
    }

    private static boolean hasType(JsonObject posting, Set<String> types) {
        for (JsonElement vehicle : posting.getAsJsonArray("vehicles")) {
            if (types.contains(str(vehicle.getAsJsonObject(), "type_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The posting's payment terms, named as PaymentTermsType: cop, cod, cop_cod or billing. */
    private static String paymentTerms(JsonObject posting) {
        boolean cop = num(posting, "payment_on_pickup") > 0;
        boolean cod = num(posting, "payment_on_delivery") > 0;
        if (str(posting, "payment_term_business_days") != null || str(posting, "payment_term_calendar_days") != null) {
            return cop || cod ? "mixed" : "billing";
        }
        return cop && cod ? "cop_cod" : cop ? "cop" : cod ? "cod" : "notdefined";
    }

    private static boolean shipsWithin(JsonObject posting, int days) {
        String start = str(posting, "pickup_requested_date_start");
        try {
            return start == null || Long.parseLong(start) <= Instant.now().plusSeconds(days * 86400L).toEpochMilli();
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static JsonObject results(List<JsonObject> rows) {
        JsonArray results = new JsonArray();
        rows.forEach(results::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("count", rows.size());
        answer.add("results", results);
        return answer;
    }

    /** loadboard/v1/postings?negotiation_state=reply|review: postings where the carrier negotiates. */
    private static Object negotiating(Call c) {
        Set<String> states = new HashSet<>(c.req.qAll("negotiation_state"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject posting : c.store.table("postings")) {
            for (JsonElement element : negotiations(posting)) {
                JsonObject negotiation = element.getAsJsonObject();
                if (!companyId(c).equals(str(negotiation, "carrier_id")) || !"active".equals(str(negotiation, "status"))) {
                    continue;
                }
                boolean mineLast = companyId(c).equals(str(negotiation.getAsJsonObject("last_offer"), "company_id"));
                if (states.isEmpty() || states.contains(mineLast ? "review" : "reply")) {
                    rows.add(view(c, posting));
                    break;
                }
            }
        }
        return results(rows);
    }

    private static void requireOffering(Call c) {
        if (!isDispatcher(c.user())) {
            throw HttpError.forbidden("You need additional permissions to see and post offers.");
        }
    }

    /** An offer from the carrier: a new negotiation, or the next offer of its active one. */
    private static Object offer(Call c) {
        requireOffering(c);
        JsonObject posting = posting(c, c.p("id"));
        if (!open(posting)) {
            throw HttpError.bad("This load is no longer available.");
        }
        JsonObject body = c.req.jsonObject();
        JsonObject info = body.has("offer") && body.get("offer").isJsonObject() ? body.getAsJsonObject("offer") : null;
        if (info == null || num(info, "price") <= 0) {
            throw new HttpError(400, HttpError.field("price", "Enter the price you offer."));
        }
        JsonObject negotiation = activeNegotiation(c, posting);
        if (negotiation == null) {
            negotiation = new JsonObject();
            String id = c.store.newId();
            negotiation.addProperty("id", id);
            negotiation.addProperty("carrier_id", companyId(c));
            JsonObject company = c.store.find("companies", companyId(c));
            negotiation.addProperty("carrier_user_management_id", str(company, "user_management_id"));
            JsonObject carrierInfo = new JsonObject();
            carrierInfo.addProperty("dot_number", str(company, "dot_number"));
            carrierInfo.addProperty("logo", str(company, "logo") == null ? "" : str(company, "logo"));
            carrierInfo.addProperty("name", str(company, "name"));
            negotiation.add("carrier_info", carrierInfo);
            negotiation.addProperty("shipper_id", str(posting, "shipper_id"));
            negotiation.addProperty("shipper_user_management_id", str(posting, "shipper_user_management_id"));
            JsonObject shipperInfo = new JsonObject();
            shipperInfo.addProperty("dot_number", str(posting, "shipper_dot_number"));
            shipperInfo.addProperty("logo", str(posting, "shipper_logo") == null ? "" : str(posting, "shipper_logo"));
            shipperInfo.addProperty("name", str(posting, "shipper_name"));
            negotiation.add("shipper_info", shipperInfo);
            negotiation.addProperty("order_id", str(posting, "id"));
            negotiation.addProperty("original_price", str(posting, "total_payment_to_carrier"));
            negotiation.addProperty("is_book_attempt", false);
            negotiation.addProperty("cancel_reason", "");
            negotiation.addProperty("create_time", String.valueOf(System.currentTimeMillis()));
            negotiation.add("offers", new JsonArray());
            negotiations(posting).add(negotiation);
        } else if (companyId(c).equals(str(negotiation.getAsJsonObject("last_offer"), "company_id"))) {
            for (JsonElement old : negotiation.getAsJsonArray("offers")) {
                if ("pending".equals(str(old.getAsJsonObject(), "status"))) {
                    old.getAsJsonObject().addProperty("status", "replaced");
                }
            }
        }
        JsonObject offer = new JsonObject();
        offer.addProperty("id", c.store.newId());
        offer.addProperty("company_id", companyId(c));
        offer.addProperty("company_user_management_id", str(c.store.find("companies", companyId(c)), "user_management_id"));
        offer.addProperty("create_time", String.valueOf(System.currentTimeMillis()));
        offer.addProperty("update_time", String.valueOf(System.currentTimeMillis()));
        int hours = body.has("offer_validity_hours") && !body.get("offer_validity_hours").isJsonNull()
                ? body.get("offer_validity_hours").getAsInt() : 24;
        offer.addProperty("expiration_time", String.valueOf(System.currentTimeMillis() + hours * 3600_000L));
        offer.add("offer", info.deepCopy());
        offer.addProperty("status", "pending");
        negotiation.getAsJsonArray("offers").add(offer);
        negotiation.add("last_offer", offer.deepCopy());
        negotiation.addProperty("last_offer_id", str(offer, "id"));
        negotiation.addProperty("status", "active");
        negotiation.addProperty("update_time", String.valueOf(System.currentTimeMillis()));
        return view(c, posting);
    }

    private static JsonObject activeNegotiation(Call c, JsonObject posting) {
        for (JsonElement element : negotiations(posting)) {
            JsonObject negotiation = element.getAsJsonObject();
            if (companyId(c).equals(str(negotiation, "carrier_id")) && "active".equals(str(negotiation, "status"))) {
                return negotiation;
            }
        }
        return null;
    }

    /** Instant booking: the posting becomes an accepted order of the carrier, at the posted price. */
    private static Object claim(Call c) {
        requireOffering(c);
        JsonObject posting = posting(c, c.p("id"));
        if (!open(posting) || !Api.isTrue(posting, "can_be_claimed")) {
            throw HttpError.bad("This load can't be booked instantly.");
        }
        JsonObject body = c.req.jsonObject();
        if (!body.has("pickup_date") || !body.has("delivery_date")) {
            throw new HttpError(400, HttpError.field("pickup_date", "Pickup and delivery dates are required."));
        }
        JsonObject order = book(c, posting, str(posting, "total_payment_to_carrier"), body.getAsJsonObject("pickup_date"),
                body.getAsJsonObject("delivery_date"));
        JsonObject inner = new JsonObject();
        inner.addProperty("order_id", str(order, "id"));
        JsonObject answer = new JsonObject();
        answer.add("posting", inner);
        return answer;
    }

    /** Turns a posting into a load of the signed-in carrier. */
    private static JsonObject book(Call c, JsonObject posting, String price, JsonObject pickupDate, JsonObject deliveryDate) {
        JsonObject load = new JsonObject();
        String id = c.store.newId();
        load.addProperty("id", id);
        load.addProperty("url", c.store.apiBase + "loads/" + id + "/");
        load.addProperty("status", "accepted");
        load.addProperty("carrier_id", companyId(c));
        load.addProperty("posting_id", str(posting, "id"));
        load.addProperty("create_time", Store.now());
        load.addProperty("update_time", Store.now());
        load.addProperty("accept_time", Store.now());
        Api.copyFields(posting, load, "shipper_load_id", "shipper_id", "shipper_name", "customer_name", "instructions",
                "pickup_city", "pickup_state", "pickup_zip", "delivery_city", "delivery_state", "delivery_zip",
                "payment_on_pickup", "payment_on_pickup_method", "payment_on_delivery", "payment_on_delivery_method",
                "payment_term_begins", "payment_term_business_days", "payment_term_calendar_days", "enclosed_trailer");
        load.addProperty("total_payment_to_carrier", price);
        if (pickupDate != null) {
            load.addProperty("pickup_contract_date_start", str(pickupDate, "start"));
            load.addProperty("pickup_contract_date_end", str(pickupDate, "end"));
        }
        if (deliveryDate != null) {
            load.addProperty("delivery_contract_date_start", str(deliveryDate, "start"));
            load.addProperty("delivery_contract_date_end", str(deliveryDate, "end"));
        }
        JsonArray vehicles = new JsonArray();
        if (posting.has("vehicles")) {
            for (JsonElement given : posting.getAsJsonArray("vehicles")) {
                JsonObject vehicle = new JsonObject();
                String vehicleId = c.store.newId();
                vehicle.addProperty("id", vehicleId);
                vehicle.addProperty("url", c.store.apiBase + "vehicles/" + vehicleId + "/");
                vehicle.addProperty("load_id", id);
                vehicle.addProperty("status", "new");
                Api.copyFields(given.getAsJsonObject(), vehicle, "year", "make", "model", "type", "color", "vin", "operable");
                vehicle.add("attachments", new JsonArray());
                vehicles.add(vehicle);
            }
        }
        load.add("vehicles", vehicles);
        load.add("attachments", new JsonArray());
        load.add("labels", new JsonArray());
        c.store.table("loads").add(load);
        posting.addProperty("status", "booked");
        posting.addProperty("booked_by", companyId(c));
        return load;
    }

    private static Object[] negotiationById(Call c) {
        for (JsonObject posting : c.store.table("postings")) {
            for (JsonElement element : negotiations(posting)) {
                JsonObject negotiation = element.getAsJsonObject();
                if (c.p("id").equals(str(negotiation, "id")) && companyId(c).equals(str(negotiation, "carrier_id"))) {
                    return new Object[]{posting, negotiation};
                }
            }
        }
        throw HttpError.notFound();
    }

    /** Accepts the shipper's counter-offer: the load is booked at its price. */
    private static Object acceptOffer(Call c) {
        requireOffering(c);
        Object[] found = negotiationById(c);
        JsonObject posting = (JsonObject) found[0];
        JsonObject negotiation = (JsonObject) found[1];
        JsonObject last = negotiation.getAsJsonObject("last_offer");
        // The app names the offer by its path, /api/offers/<id>/.
        String offerId = str(c.req.jsonObject(), "offer");
        if (offerId != null) {
            offerId = offerId.replaceAll("^.*/offers/([^/]+)/?$", "$1");
        }
        if (!"active".equals(str(negotiation, "status")) || last == null || companyId(c).equals(str(last, "company_id"))
                || (offerId != null && !offerId.equals(str(last, "id")))) {
            throw HttpError.bad("There is no counter-offer to accept.");
        }
        if (str(last, "expiration_time") != null && Long.parseLong(str(last, "expiration_time")) < System.currentTimeMillis()) {
            negotiation.addProperty("status", "expired");
            throw HttpError.bad("This offer has expired.");
        }
        JsonObject info = last.getAsJsonObject("offer");
        JsonObject order = book(c, posting, str(info, "price"), info.getAsJsonObject("pickup_date"), info.getAsJsonObject("delivery_date"));
        negotiation.addProperty("status", "accepted");
        last.addProperty("status", "accepted");
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", str(order, "id"));
        return answer;
    }

    private static Object cancelOffer(Call c) {
        requireOffering(c);
        Object[] found = negotiationById(c);
        JsonObject negotiation = (JsonObject) found[1];
        if (!"active".equals(str(negotiation, "status"))) {
            throw HttpError.bad("This negotiation is not active.");
        }
        negotiation.addProperty("status", "cancelled");
        String reason = str(c.req.jsonObject(), "cancel_reason");
        negotiation.addProperty("cancel_reason", reason == null ? "" : reason);
        negotiation.addProperty("update_time", String.valueOf(System.currentTimeMillis()));
        return view(c, (JsonObject) found[0]);
    }

    // ---- bookmarks ----

    private static JsonObject bookmarkOf(Call c, String postingId) {
        for (JsonObject bookmark : c.store.table("bookmarks")) {
            if (postingId.equals(str(bookmark, "load_id")) && companyId(c).equals(str(bookmark, "company_id"))) {
                return bookmark;
            }
        }
        return null;
    }

    /** bookmarks/v2: the bookmarked postings, with coordinates as [lat, lon] points. */
    private static Object bookmarks(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bookmark : c.store.table("bookmarks")) {
            JsonObject posting = c.store.find("postings", str(bookmark, "load_id"));
            if (posting == null || !companyId(c).equals(str(bookmark, "company_id"))) {
                continue;
            }
            JsonObject row = view(c, posting);
            row.addProperty("id", str(bookmark, "id"));
            row.addProperty("load_id", str(posting, "id"));
            for (String key : new String[]{"pickup_address_location", "delivery_address_location"}) {
                double[] at = point(posting, key);
                if (at != null) {
                    JsonObject geo = new JsonObject();
                    geo.addProperty("type", "Point");
                    JsonArray coordinates = new JsonArray();
                    coordinates.add(at[0]);
                    coordinates.add(at[1]);
                    geo.add("coordinates", coordinates);
                    row.add(key, geo);
                }
            }
            rows.add(row);
        }
        return results(rows);
    }

    private static Object bookmark(Call c) {
        String postingId = str(c.req.jsonObject(), "loadId");
        JsonObject posting = posting(c, postingId == null ? "" : postingId);
        if (bookmarkOf(c, str(posting, "id")) == null) {
            JsonObject bookmark = new JsonObject();
            bookmark.addProperty("id", str(posting, "id"));
            bookmark.addProperty("load_id", str(posting, "id"));
            bookmark.addProperty("company_id", companyId(c));
            c.store.table("bookmarks").add(bookmark);
        }
        return null;
    }

    private static Object unbookmark(Call c) {
        JsonObject bookmark = null;
        for (JsonObject candidate : c.store.table("bookmarks")) {
            if (companyId(c).equals(str(candidate, "company_id"))
                    && (c.p("id").equals(str(candidate, "id")) || c.p("id").equals(str(candidate, "load_id")))) {
                bookmark = candidate;
            }
        }
        if (bookmark == null) {
            throw HttpError.notFound();
        }
        c.store.table("bookmarks").remove(bookmark);
        return null;
    }

    private static Object shippers(Call c) {
        c.user();
        String search = c.req.q("search");
        int limit = c.req.q("limit") == null ? 20 : Integer.parseInt(c.req.q("limit"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shipper : c.store.table("shippers")) {
            if (search == null || String.valueOf(str(shipper, "name")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                rows.add(shipper.deepCopy());
            }
        }
        Api.order(rows, "name");
        return results(rows.subList(0, Math.min(limit, rows.size())));
    }

    // ---- Load Scout ----

    private static JsonObject recommendation(Call c) {
        JsonObject recommendation = c.store.find("recommendations", c.p("id"));
        if (recommendation == null || !c.userId().equals(str(recommendation, "user_id")) || "deleted".equals(str(recommendation, "status"))) {
            throw HttpError.notFound();
        }
        return recommendation;
    }

    /** The user's recommendations (deleted ones left out), filtered by status, sorted, limited. */
    private static Object recommendations(Call c) {
        Set<String> statuses = new HashSet<>(c.req.qAll("status"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject recommendation : c.store.table("recommendations")) {
            String status = str(recommendation, "status");
            if (!c.userId().equals(str(recommendation, "user_id")) || "deleted".equals(status)
                    || (!statuses.isEmpty() && !(statuses.contains(status) || (statuses.contains("unseen") && isUnseen(status))))) {
                continue;
            }
            JsonObject posting = c.store.find("postings", str(recommendation, "posting_id"));
            if (posting == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", str(recommendation, "id"));
            row.addProperty("status", status);
            row.addProperty("create_time", str(recommendation, "create_time"));
            row.add("entity", view(c, posting));
            rows.add(row);
        }
        String sort = c.req.q("sort");
        if (sort != null && !sort.isBlank()) {
            boolean descending = sort.startsWith("-");
            String key = sort.replaceFirst("^-", "");
            List<JsonObject> keyed = new ArrayList<>(rows);
            keyed.sort((a, b) -> Double.compare(num(a.getAsJsonObject("entity"), key), num(b.getAsJsonObject("entity"), key)));
            if (key.equals("create_time")) {
                keyed.sort((a, b) -> String.valueOf(str(a, key)).compareTo(String.valueOf(str(b, key))));
            }
            if (descending) {
                java.util.Collections.reverse(keyed);
            }
            rows = keyed;
        }
        int limit = c.req.q("limit") == null ? rows.size() : Integer.parseInt(c.req.q("limit"));
        JsonObject answer = results(rows.subList(0, Math.min(limit, rows.size())));
        answer.addProperty("count", rows.size());
        return answer;
    }

    private static boolean isUnseen(String status) {
        return "new".equals(status) || "sent".equals(status);
    }

    private static Object markSeen(Call c) {
        String until = str(c.req.jsonObject(), "timestamp");
        for (JsonObject recommendation : c.store.table("recommendations")) {
            if (c.userId().equals(str(recommendation, "user_id")) && isUnseen(str(recommendation, "status"))
                    && (until == null || String.valueOf(str(recommendation, "create_time")).compareTo(until) <= 0)) {
                recommendation.addProperty("status", "seen");
            }
        }
        return null;
    }

    private static Object deleteAll(Call c) {
        String until = c.req.q("timestamp");
        for (JsonObject recommendation : c.store.table("recommendations")) {
            if (c.userId().equals(str(recommendation, "user_id"))
                    && (until == null || String.valueOf(str(recommendation, "create_time")).compareTo(until) <= 0)) {
                recommendation.addProperty("status", "deleted");
            }
        }
        return null;
    }

    private static JsonObject scoutSettings(Call c) {
        for (JsonObject settings : c.store.table("load_scout_settings")) {
            if (c.userId().equals(str(settings, "user_id"))) {
                return settings;
            }
        }
        JsonObject settings = new JsonObject();
        settings.addProperty("user_id", c.userId());
        settings.addProperty("in_app_enabled", true);
        settings.addProperty("email_enabled", true);
        settings.addProperty("notifications_snoozed", false);
        c.store.table("load_scout_settings").add(settings);
        return settings;
    }

    // ---- Fill My Truck ----

    private static Object savedSearches(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject search : c.store.table("saved_searches")) {
            boolean temporary = Api.isTrue(search, "temporary");
            if (c.userId().equals(str(search, "user_id")) && (c.req.q("temporary") == null
                    || temporary == "true".equalsIgnoreCase(c.req.q("temporary")))
                    && String.valueOf(str(search, "expiration_time")).compareTo(Store.now()) > 0) {
                rows.add(search.deepCopy());
            }
        }
        return results(rows);
    }

    private static Object saveSearch(Call c) {
        JsonObject body = c.req.jsonObject();
        if (!body.has("query_params") || !body.get("query_params").isJsonObject()) {
            throw new HttpError(400, HttpError.field("query_params", "This field is required."));
        }
        if (Api.isTrue(body, "temporary")) {
            c.store.table("saved_searches").removeIf(s -> c.userId().equals(str(s, "user_id")) && Api.isTrue(s, "temporary"));
        }
        JsonObject search = body.deepCopy();
        String id = c.store.newId();
        search.addProperty("id", id);
        search.addProperty("url", c.store.apiBase + "saved_searches/" + id + "/");
        search.addProperty("user_id", c.userId());
        search.addProperty("create_time", Store.now());
        search.addProperty("update_time", Store.now());
        search.addProperty("expiration_time", Instant.now().plusSeconds(7 * 86400L).toString());
        if (!search.has("web_notification")) {
            search.addProperty("web_notification", false);
        }
        c.store.table("saved_searches").add(search);
        return search.deepCopy();
    }

    /** postings/?...: ids of open postings that fit a saved search, newest first, at most limit. */
    private static Object runSavedSearch(Call c) {
        c.user();
        Request q = c.req;
        double[] pickup = MiscApi.center(c.store, q.q("pickup_city"), q.q("pickup_range"));
        double[] delivery = MiscApi.center(c.store, q.q("delivery_city"), q.q("delivery_range"));
        // A saved search numbers its vehicle types as SearchManager does (sedan 1, mini-van 2, motorcycle 3, pickup 4,
        // SUV 5, van 6); the postings' types follow the search's numbering (GetPostingsRequest).
        Map<String, String> postingType = Map.of("1", "2", "2", "5", "3", "motorcycle", "4", "7", "5", "6", "6", "1");
        Set<String> types = new HashSet<>();
        for (String type : q.qAll("vehicle_types")) {
            types.add(postingType.getOrDefault(type, type));
        }
        types.remove("");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject posting : c.store.table("postings")) {
            int count = posting.has("vehicles") ? posting.getAsJsonArray("vehicles").size() : 0;
            double[] from = point(posting, "pickup_address_location");
            double[] to = point(posting, "delivery_address_location");
            if (!open(posting) || Api.isTrue(posting, "is_private")
                    || (q.q("enclosed_trailer") != null && !q.q("enclosed_trailer").equalsIgnoreCase(String.valueOf(Api.isTrue(posting, "enclosed_trailer"))))
                    || ("true".equalsIgnoreCase(q.q("operable")) && !allOperable(posting))
                    || (q.q("max_number_vehicles") != null && count > Integer.parseInt(q.q("max_number_vehicles")))
                    || (!types.isEmpty() && !hasType(posting, types))
                    || (pickup != null && (from == null || MiscApi.miles(pickup, from) > pickup[2]))
                    || (delivery != null && (to == null || MiscApi.miles(delivery, to) > delivery[2]))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", str(posting, "id"));
            row.addProperty("create_time", str(posting, "create_time"));
            rows.add(row);
        }
        Api.order(rows, q.q("ordering") == null ? "-create_time" : q.q("ordering"));
        int limit = q.q("limit") == null ? 50 : Integer.parseInt(q.q("limit"));
        JsonObject answer = results(rows.subList(0, Math.min(limit, rows.size())));
        answer.addProperty("count", rows.size());
        for (JsonElement row : answer.getAsJsonArray("results")) {
            row.getAsJsonObject().remove("create_time");
        }
        return answer;
    }

    // ---- the web load board (opened in a browser) ----

    /** Turns an access token into a web session and goes on to the page asked for. */
    private static Object webSession(Call c) {
        String userId = c.store.tokens.userOfAccess(c.p("token"));
        if (userId == null) {
            return Reply.json(401, HttpError.detail("Session could not be created."));
        }
        String session = c.store.newId() + Long.toHexString(System.nanoTime());
        JsonObject entry = new JsonObject();
        entry.addProperty("id", session);
        entry.addProperty("user_id", userId);
        c.store.table("web_sessions").add(entry);
        String next = c.req.q("next") == null ? "/app/loadboard/postings/" : c.req.q("next");
        Reply reply = Reply.redirect(next);
        reply.headers.put("Set-Cookie", "sessionid=" + session + "; Path=/; HttpOnly");
        return reply;
    }

    private static Object webPostings(Call c) {
        String cookie = c.req.header("Cookie");
        JsonObject session = null;
        for (JsonObject entry : c.store.table("web_sessions")) {
            if (cookie != null && cookie.contains("sessionid=" + str(entry, "id"))) {
                session = entry;
            }
        }
        if (session == null) {
            return Reply.redirect("/login/");
        }
        StringBuilder html = new StringBuilder("<html><body><h1>Load board</h1><ul>");
        for (JsonObject posting : c.store.table("postings")) {
            if (open(posting) && !Api.isTrue(posting, "is_private")) {
                html.append("<li>").append(str(posting, "pickup_city")).append(", ").append(str(posting, "pickup_state"))
                        .append(" &rarr; ").append(str(posting, "delivery_city")).append(", ").append(str(posting, "delivery_state"))
                        .append(": $").append(str(posting, "total_payment_to_carrier")).append("</li>");
            }
        }
        return Reply.html(html.append("</ul></body></html>").toString());
    }
}
