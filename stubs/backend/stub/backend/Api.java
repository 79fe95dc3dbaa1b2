package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Routes;

/** Sign-in, users and companies of the backend replacement, and the helpers its other parts share. */
final class Api {
    private static final String[] USER_FIELDS = {"full_name", "display_name", "truck_capacity", "truck_enclosed",
            "truck_handles_inoperable", "is_driver", "primary_role", "driver_license_state", "driver_license_number",
            "truck_type", "commission", "commission_percent", "commission_type", "license_number", "license_state",
            "routing_number", "account_number", "first_name", "last_name"};

    private Api() {
    }

    static void register(Routes r) {
        r.post("api/usermanagement/public/v2/login", Api::login);
        r.post("api/usermanagement/public/v2/login/refresh", Api::refresh);
        r.post("api/create_carrier", Api::register);
        r.post("api/users/reset_password", Api::requestPasswordReset);
        r.post("api/users/verify", Api::verify);
        r.post("api/users/accept_terms", c -> {
            c.user().addProperty("has_accepted_terms", true);
            return null;
        });
        r.post("api/users/change_password", Api::changePassword);
        r.post("api/users/change_email", c -> requestChange(c, c.user(), "email", "unconfirmed_email"));
        r.post("api/users/change_phone_number", c -> requestChange(c, c.user(), "phone_number", "unconfirmed_phone_number"));
        r.post("api/users/create_user", Api::createUser);
        r.get("api/users/me", c -> userView(c.store, c.user()));
        r.get("api/users", Api::users);
        r.get("api/users/monk_token", c -> AiVendorStandIn.tokenFor(c));
        r.get("api/users/{id}", c -> userView(c.store, colleague(c, c.p("id"))));
        r.add("PATCH", "api/users/{id}", c -> updateUser(c, false));
        r.add("PUT", "api/users/{id}", c -> updateUser(c, true));
        r.post("api/users/{id}/activate_user", c -> setActive(c, true));
        r.post("api/users/{id}/deactivate_user", c -> setActive(c, false));
        r.post("api/users/{id}/reset_user_password", Api::resetUserPassword);
        r.post("api/users/{id}/resend_activation", Api::resendActivation);
        r.post("api/users/{id}/resend_email_verification", c -> resendVerification(c, "email"));
        r.post("api/users/{id}/resend_sms_verification", c -> resendVerification(c, "sms"));
        r.post("api/users/{id}/change_user_phone_number", c -> {
            JsonObject user = managed(c, c.p("id"));
            requestChange(c, user, "phone_number", "unconfirmed_phone_number");
            return userView(c.store, user);
        });
        r.post("api/users/{id}/change_user_email", c -> {
            JsonObject user = managed(c, c.p("id"));
            requestChange(c, user, "email", "unconfirmed_email");
            return userView(c.store, user);
        });
        r.get("api/companies/{id}", c -> companyView(c.store, companyById(c, c.p("id"))));
        r.add("PATCH", "api/companies/{id}", Api::changeCompany);
        r.post("api/companies/{id}/inspection_used", Api::inspectionUsed);
    }

    // ---- sign-in ----

    private static Object login(Call c) {
        JsonObject body = c.req.jsonObject();
        String username = str(body, "username");
        String password = str(body, "password");
        if (username == null || username.isBlank() || password == null || password.isEmpty()) {
            throw new HttpError(400, HttpError.detail("Username and password are required."));
        }
        JsonObject user = findLogin(c.store, username);
        if (user == null || c.store.password(str(user, "id")) == null
                || !c.store.password(str(user, "id")).equals(password)) {
            throw new HttpError(401, HttpError.detail("Invalid username or password."));
        }
        if (!isTrue(user, "is_active")) {
            throw new HttpError(403, HttpError.detail("RESTRICTED_ACCESS"));
        }
        user.addProperty("last_login", Store.now());
        return tokens(c.store.tokens.issue(user));
    }

    private static Object refresh(Call c) {
        JsonObject body = c.req.jsonObject();
        String token = str(body, "refreshToken") != null ? str(body, "refreshToken") : str(body, "refresh_token");
        Tokens.Issued issued = c.store.tokens.refresh(token);
        if (issued == null) {
            throw new HttpError(401, HttpError.detail("Token is invalid or expired"));
        }
        return tokens(issued);
    }

    private static JsonObject tokens(Tokens.Issued issued) {
        JsonObject answer = new JsonObject();
        answer.addProperty("accessToken", issued.access);
        answer.addProperty("refreshToken", issued.refresh);
        answer.addProperty("idToken", issued.id);
        return answer;
    }

    /** A user by e-mail (any case) or phone number (digits compared). */
    static JsonObject findLogin(Store store, String name) {
        String digits = name.replaceAll("\\D", "");
        for (JsonObject user : store.table("users")) {
            String email = str(user, "email");
            String phone = str(user, "phone_number");
            if (email != null && email.equalsIgnoreCase(name.trim())) {
                return user;
            }
            if (phone != null && digits.length() >= 7 && lastDigits(phone).equals(lastDigits(digits))) {
                return user;
            }
        }
        return null;
    }

    private static String lastDigits(String phone) {
        String digits = phone.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private static Object register(Call c) {
        JsonObject body = c.req.jsonObject();
        JsonObject user = body.has("user") ? body.getAsJsonObject("user") : new JsonObject();
        JsonObject company = body.has("company") ? body.getAsJsonObject("company") : new JsonObject();
        String email = str(user, "email");
        String phone = str(user, "phone_number");
        String password = str(user, "password");
        String name = str(company, "name");
        if (email == null || password == null || name == null || phone == null) {
            throw new HttpError(400, HttpError.field("non_field_errors", "User e-mail, phone, password and company name are required."));
        }
        if (findLogin(c.store, email) != null || findLogin(c.store, phone) != null) {
            throw new HttpError(400, registerError("user_exists", "A user with this e-mail or phone number already exists."));
        }
        for (JsonObject existing : c.store.table("companies")) {
            String dot = str(company, "dot_number");
            if (name.trim().equalsIgnoreCase(str(existing, "name"))
                    || (dot != null && !dot.isBlank() && dot.equals(str(existing, "dot_number")))) {
                throw new HttpError(400, registerError("company_exists", "A carrier with this name or DOT number already exists."));
            }
        }
        JsonObject newCompany = c.store.settings().getAsJsonObject("new_company").deepCopy();
        String companyId = c.store.newId();
        newCompany.addProperty("id", companyId);
        newCompany.addProperty("url", c.store.apiBase + "companies/" + companyId + "/");
        newCompany.addProperty("user_management_id", UUID.randomUUID().toString());
        newCompany.addProperty("name", name.trim());
        copyFields(company, newCompany, "dot_number", "email", "phone_1", "type", "type_description", "hide_user_list");
        newCompany.addProperty("is_carrier", "true");
        c.store.table("companies").add(newCompany);
        JsonObject newUser = new JsonObject();
        String userId = c.store.newId();
        newUser.addProperty("id", userId);
        newUser.addProperty("url", c.store.apiBase + "users/" + userId + "/");
        newUser.addProperty("user_management_id", UUID.randomUUID().toString());
        copyFields(user, newUser, "email", "full_name", "phone_number", "primary_role", "roles", "truck_capacity",
                "truck_enclosed", "truck_handles_inoperable", "has_accepted_terms");
        newUser.addProperty("display_name", str(user, "full_name"));
        newUser.addProperty("is_active", "true");
        newUser.addProperty("is_company_owner", true);
        newUser.addProperty("is_driver", String.valueOf(hasRole(user, "Driver")));
        newUser.addProperty("company_id", companyId);
        newUser.addProperty("date_joined", Store.now());
        newUser.addProperty("update_time", Store.now());
        newUser.add("permissions", new JsonArray());
        c.store.table("users").add(newUser);
        c.store.setPassword(userId, password);
        JsonObject answer = new JsonObject();
        answer.add("company", companyView(c.store, newCompany));
        answer.add("user", userView(c.store, newUser));
        answer.add("non_field_errors", new JsonArray());
        return answer;
    }

    private static JsonObject registerError(String type, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("type", type);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("non_field_errors", errors);
        return body;
    }

    private static Object requestPasswordReset(Call c) {
        String name = c.req.field("email");
        JsonObject user = name == null ? null : findLogin(c.store, name);
        if (user == null) {
            throw new HttpError(400, HttpError.field("email", "No account uses this e-mail or phone number."));
        }
        String code = newCode(c.store, user, "password_reset");
        c.store.send("email", str(user, "email"), "Reset your password",
                "Set a new password: " + c.req.field("redirect_uri") + "#" + code);
        return null;
    }

    /** users/verify/: checks a code from a link; peek only describes it, else it is used up. */
    private static Object verify(Call c) {
        String code = c.req.field("code");
        boolean peek = "true".equalsIgnoreCase(c.req.field("peek"));
        JsonObject entry = null;
        for (JsonObject candidate : c.store.table("verification_codes")) {
            if (candidate.get("code").getAsString().equals(code) && !isTrue(candidate, "used")) {
                entry = candidate;
            }
        }
        if (entry == null) {
            throw new HttpError(400, HttpError.field("code", "This link is invalid or has already been used."));
        }
        JsonObject user = c.store.find("users", str(entry, "user_id"));
        String kind = str(entry, "kind");
        boolean needsPassword = "invitation".equals(kind) || "password_reset".equals(kind);
        if (peek) {
            JsonObject info = new JsonObject();
            info.addProperty("email", "phone_number".equals(str(entry, "field")) ? null : str(user, "email"));
            info.addProperty("phone_number", "phone_number".equals(str(entry, "field")) ? str(user, "phone_number") : null);
            info.addProperty("verify", !"password_reset".equals(kind));
            info.addProperty("password", needsPassword ? "required" : "");
            return info;
        }
        String password = c.req.field("password");
        if (needsPassword && (password == null || password.length() < 8)) {
            throw new HttpError(400, HttpError.field("password", "Enter a password of at least 8 characters."));
        }
        if (password != null) {
            c.store.setPassword(str(user, "id"), password);
        }
        if ("change".equals(kind)) {
            String field = str(entry, "field");
            user.add(field, user.remove("unconfirmed_" + field));
        }
        user.addProperty("is_active", "true");
        entry.addProperty("used", true);
        return null;
    }

    private static String newCode(Store store, JsonObject user, String kind) {
        JsonObject entry = new JsonObject();
        String code = UUID.randomUUID().toString().replace("-", "");
        entry.addProperty("code", code);
        entry.addProperty("user_id", str(user, "id"));
        entry.addProperty("kind", kind);
        store.table("verification_codes").add(entry);
        return code;
    }

    private static Object changePassword(Call c) {
        JsonObject body = c.req.jsonObject();
        String old = str(body, "old_password");
        String fresh = str(body, "new_password");
        if (old == null || !old.equals(c.store.password(c.userId()))) {
            throw new HttpError(400, HttpError.field("old_password", "Your old password was entered incorrectly."));
        }
        if (fresh == null || fresh.length() < 8) {
            throw new HttpError(400, HttpError.field("new_password", "This password is too short. It must contain at least 8 characters."));
        }
        c.store.setPassword(c.userId(), fresh);
        return null;
    }

    /** Keeps a new e-mail or phone number as unconfirmed and sends a confirmation link. */
    private static Object requestChange(Call c, JsonObject user, String field, String pending) {
        JsonObject body = c.req.jsonObject();
        String value = str(body, field);
        if (value == null || value.isBlank()) {
            throw new HttpError(400, HttpError.field(field, "This field may not be blank."));
        }
        JsonObject other = findLogin(c.store, value);
        if (other != null && other != user) {
            throw new HttpError(400, HttpError.field(field, "This " + field.replace('_', ' ') + " is already in use."));
        }
        user.addProperty(pending, value);
        String code = newCode(c.store, user, "change");
        c.store.table("verification_codes").get(c.store.table("verification_codes").size() - 1).addProperty("field", field);
        c.store.send(field.equals("email") ? "email" : "sms", value, "Confirm your " + field.replace('_', ' '),
                "Confirm: https://app.example/verify#" + code);
        return null;
    }

    // ---- users ----

    private static Object users(Call c) {
        String companyId = str(c.user(), "company_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : c.store.table("users")) {
            if (companyId != null && companyId.equals(str(user, "company_id"))) {
                rows.add(userView(c.store, user));
            }
        }
        return page(c, rows, 1000);
    }

    /** A user of the signed-in user's company; 404 for anyone else. */
    static JsonObject colleague(Call c, String id) {
        JsonObject user = c.store.find("users", id);
        if (user == null || !String.valueOf(str(user, "company_id")).equals(str(c.user(), "company_id"))) {
            throw HttpError.notFound();
        }
        return user;
    }

    /** A colleague whom the signed-in user may manage: supervisors and owners any, dispatchers drivers. */
    private static JsonObject managed(Call c, String id) {
        JsonObject user = colleague(c, id);
        JsonObject me = c.user();
        boolean driverOnly = hasRole(user, "Driver") && roles(user).size() == 1;
        if (!(isManager(me) || (hasRole(me, "Dispatcher") && driverOnly))) {
            throw HttpError.forbidden("You do not have permission to perform this action.");
        }
        return user;
    }

    private static Object createUser(Call c) {
        JsonObject me = c.user();
        List<String> roles = new ArrayList<>();
        for (String role : c.req.fieldAll("roles")) {
            if (!role.isEmpty()) {
                roles.add(role);
            }
        }
        boolean driverOnly = roles.size() == 1 && roles.get(0).equals("Driver");
        if (!(isManager(me) || (hasRole(me, "Dispatcher") && driverOnly))) {
            throw HttpError.forbidden("You do not have permission to perform this action.");
        }
        String email = c.req.field("email");
        String phone = c.req.field("phone_number");
        if ((email == null || email.isBlank()) && (phone == null || phone.isBlank())) {
            throw new HttpError(400, HttpError.field("email", "An e-mail or a phone number is required."));
        }
        if ((email != null && findLogin(c.store, email) != null) || (phone != null && !phone.isBlank() && findLogin(c.store, phone) != null)) {
            throw new HttpError(400, HttpError.field("email", "A user with this e-mail or phone number already exists."));
        }
        JsonObject user = new JsonObject();
        String id = c.store.newId();
        user.addProperty("id", id);
        user.addProperty("url", c.store.apiBase + "users/" + id + "/");
        user.addProperty("user_management_id", UUID.randomUUID().toString());
        user.addProperty("email", email);
        user.addProperty("phone_number", phone == null || phone.isBlank() ? null : phone);
        user.addProperty("is_active", "false");
        user.addProperty("company_id", str(me, "company_id"));
        user.addProperty("date_joined", Store.now());
        JsonArray roleArray = new JsonArray();
        roles.forEach(roleArray::add);
        user.add("roles", roleArray);
        user.add("permissions", new JsonArray());
        applyUserParts(c, user);
        user.addProperty("is_driver", String.valueOf(roles.contains("Driver")));
        user.addProperty("display_name", str(user, "full_name"));
        c.store.table("users").add(user);
        String code = newCode(c.store, user, "invitation");
        c.store.send(email != null ? "email" : "sms", email != null ? email : phone, "You are invited",
                "Accept the invitation: https://app.example/invite#" + code);
        return null;
    }

    /** PATCH (own avatar, signature, driver data, trailer type) and PUT (edit a user) of users/{id}/. */
    private static Object updateUser(Call c, boolean edit) {
        JsonObject user = c.p("id").equals(c.userId()) ? c.user() : managed(c, c.p("id"));
        applyUserParts(c, user);
        if (!c.req.fieldAll("roles").isEmpty()) {
            JsonArray roles = new JsonArray();
            c.req.fieldAll("roles").stream().filter(role -> !role.isEmpty()).forEach(roles::add);
            user.add("roles", roles);
        }
        String email = c.req.field("email");
        if (email != null && !email.equalsIgnoreCase(str(user, "email"))) {
            user.addProperty("unconfirmed_email", email);
        }
        String phone = c.req.field("phone_number");
        if (phone != null && !phone.equals(str(user, "phone_number"))) {
            user.addProperty("unconfirmed_phone_number", phone);
        }
        user.addProperty("update_time", Store.now());
        return userView(c.store, user);
    }

    private static void applyUserParts(Call c, JsonObject user) {
        for (String field : USER_FIELDS) {
            String value = c.req.field(field);
            if (value == null) {
                continue;
            }
            if (value.equals("true") || value.equals("false")) {
                boolean flag = Boolean.parseBoolean(value);
                if (field.equals("is_driver")) {
                    user.addProperty(field, value);
                } else {
                    user.addProperty(field, flag);
                }
            } else {
                user.addProperty(field, value);
            }
        }
        if (c.req.field("full_name") != null) {
            user.addProperty("display_name", c.req.field("full_name"));
        }
        for (Request.Part part : c.req.partList) {
            if (part.fileName != null && (part.name.equals("profile_picture") || part.name.equals("avatar") || part.name.equals("signature"))) {
                String field = part.name.equals("signature") ? "signature" : "profile_picture";
                user.addProperty(field, c.store.keepFile(field, part.fileName, part.bytes));
            }
        }
    }

    private static Object setActive(Call c, boolean active) {
        JsonObject user = managed(c, c.p("id"));
        if (user == c.user()) {
            throw HttpError.bad("You can't change your own activation.");
        }
        user.addProperty("is_active", String.valueOf(active));
        if (!active) {
            c.store.tokens.revoke(str(user, "id"));
        }
        return userView(c.store, user);
    }

    private static Object resetUserPassword(Call c) {
        JsonObject user = managed(c, c.p("id"));
        String code = newCode(c.store, user, "password_reset");
        c.store.send("email", str(user, "email"), "Reset your password", "Set a new password: https://app.example/reset#" + code);
        return userView(c.store, user);
    }

    private static Object resendActivation(Call c) {
        JsonObject user = managed(c, c.p("id"));
        if (isTrue(user, "is_active")) {
            throw HttpError.bad("This user is already active.");
        }
        String method = str(c.req.jsonObject(), "method");
        boolean sms = "sms".equalsIgnoreCase(method) || "phone".equalsIgnoreCase(method);
        String code = newCode(c.store, user, "invitation");
        c.store.send(sms ? "sms" : "email", sms ? str(user, "phone_number") : str(user, "email"), "You are invited",
                "Accept the invitation: https://app.example/invite#" + code);
        return userView(c.store, user);
    }

    private static Object resendVerification(Call c, String kind) {
        JsonObject user = c.p("id").equals(c.userId()) ? c.user() : managed(c, c.p("id"));
        String pending = str(user, kind.equals("sms") ? "unconfirmed_phone_number" : "unconfirmed_email");
        if (pending == null) {
            throw HttpError.bad("There is nothing to verify.");
        }
        String code = newCode(c.store, user, "change");
        c.store.table("verification_codes").get(c.store.table("verification_codes").size() - 1)
                .addProperty("field", kind.equals("sms") ? "phone_number" : "email");
        c.store.send(kind, pending, "Confirm your contact", "Confirm: https://app.example/verify#" + code);
        return null;
    }

    /** A user as the app reads it: the stored fields with the company inside. */
    static JsonObject userView(Store store, JsonObject user) {
        JsonObject view = user.deepCopy();
        if (hasRole(user, "Driver")) {
            view.add("location_sharing_state", MiscApi.driverState(store, str(user, "id")));
        }
        JsonObject company = store.find("companies", str(user, "company_id"));
        if (company != null) {
            view.add("company", companyView(store, company));
        }
        return view;
    }

    // ---- companies ----

    static JsonObject companyView(Store store, JsonObject company) {
        return company.deepCopy();
    }

    /** A carrier company by id, user management id or alias, or a shipper by id. */
    private static JsonObject companyById(Call c, String id) {
        JsonObject company = c.store.find("companies", id);
        if (company == null) {
            company = c.store.find("shippers", id);
        }
        if (company == null) {
            for (JsonObject row : c.store.table("companies")) {
                if (id.equals(str(row, "user_management_id")) || id.equals(str(row, "alias"))) {
                    company = row;
                }
            }
        }
        if (company == null) {
            throw HttpError.notFound();
        }
        return company;
    }

    private static Object changeCompany(Call c) {
        JsonObject company = companyById(c, c.p("id"));
        if (!company.get("id").getAsString().equals(str(c.user(), "company_id")) || !isManager(c.user())) {
            throw HttpError.forbidden("You do not have permission to perform this action.");
        }
        JsonObject body = c.req.jsonObject();
        if (body.has("inspection_configuration")) {
            company.add("inspection_configuration", body.get("inspection_configuration"));
        }
        return companyView(c.store, company);
    }

    /**
     * Counts an AI inspection of the company. The free plan has a number of free inspections; each
     * use takes one, and with none left the request is refused. Other plans are not counted.
     */
    private static Object inspectionUsed(Call c) {
        JsonObject company = companyById(c, c.p("id"));
        if (!company.get("id").getAsString().equals(str(c.user(), "company_id"))) {
            throw HttpError.forbidden("You do not have permission to perform this action.");
        }
        JsonObject subscription = company.getAsJsonObject("subscription");
        int left = subscription.get("remaining_free_inspections").getAsInt();
        boolean free = str(subscription, "plan").toUpperCase().startsWith("PLAN_SMART_HAUL_FREE");
        if (free) {
            if (left <= 0) {
                throw new HttpError(402, HttpError.detail("No free AI inspections left."));
            }
            left--;
            subscription.addProperty("remaining_free_inspections", left);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("remaining_free_inspections", left);
        return answer;
    }

    // ---- shared helpers ----

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    static boolean isTrue(JsonObject object, String key) {
        return "true".equalsIgnoreCase(str(object, key));
    }

    static double num(JsonObject object, String key) {
        String value = str(object, key);
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<String> roles(JsonObject user) {
        List<String> roles = new ArrayList<>();
        JsonElement array = user.get("roles");
        if (array != null && array.isJsonArray()) {
            array.getAsJsonArray().forEach(role -> roles.add(role.getAsString()));
        }
        return roles;
    }

    static boolean hasRole(JsonObject user, String role) {
        return roles(user).stream().anyMatch(role::equalsIgnoreCase);
    }

    /** Supervisors and company owners manage the company. */
    static boolean isManager(JsonObject user) {
        return hasRole(user, "Supervisor") || hasRole(user, "Owner") || isTrue(user, "is_company_owner");
    }

    /** Who may dispatch loads: supervisors, dispatchers and owners. */
    static boolean isDispatcher(JsonObject user) {
        return isManager(user) || hasRole(user, "Dispatcher");
    }

    static void copyFields(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
    }

    /** Sorts rows by an ordering parameter such as "-update_time" or "price_per_mile". */
    static void order(List<JsonObject> rows, String ordering) {
        if (ordering == null || ordering.isBlank()) {
            return;
        }
        boolean descending = ordering.startsWith("-");
        String key = ordering.replaceFirst("^[-+]", "");
        Comparator<JsonObject> comparator = (a, b) -> {
            String x = str(a, key);
            String y = str(b, key);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : 1) : -1;
            }
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
        rows.sort(descending ? comparator.reversed() : comparator);
    }

    /** A page of rows as limit and offset ask: {count, next, previous, results}. */
    static JsonObject page(Call c, List<JsonObject> rows, int defaultLimit) {
        int limit = c.req.q("limit") == null ? defaultLimit : Integer.parseInt(c.req.q("limit"));
        int offset = c.req.q("offset") == null ? 0 : Integer.parseInt(c.req.q("offset"));
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) {
            results.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", rows.size());
        String here = c.store.apiBase + c.req.path.replaceFirst("^/?api/", "");
        page.add("next", offset + limit < rows.size() ? new JsonPrimitive(here + "?limit=" + limit + "&offset=" + (offset + limit)) : null);
        page.add("previous", offset > 0 ? new JsonPrimitive(here + "?limit=" + limit + "&offset=" + Math.max(0, offset - limit)) : null);
        page.add("results", results);
        return page;
    }

    /**
     * Records an event (read back through events/{id}/) and queues its push for each user named,
     * except the one who caused it.
     */
    static JsonObject event(Call c, String objectType, String objectPk, String action, JsonElement newValue,
                            String loadId, List<String> notify, String title) {
        JsonObject event = new JsonObject();
        String id = c.store.newId();
        event.addProperty("id", id);
        event.addProperty("url", c.store.apiBase + "events/" + id + "/");
        event.addProperty("object_type", objectType);
        event.addProperty("object_pk", objectPk);
        event.addProperty("created", true);
        event.addProperty("deleted", false);
        event.addProperty("action", action);
        event.add("new_value", newValue);
        event.addProperty("actor_id", c.userId());
        event.addProperty("timestamp", Store.now());
        c.store.table("events").add(event);
        for (String userId : notify) {
            if (userId == null || userId.equals(c.userId())) {
                continue;
            }
            Map<String, String> data = new LinkedHashMap<>();
            data.put("object_type", objectType);
            data.put("action", action);
            data.put("object_pk", objectPk);
            data.put("event_pk", id);
            data.put("actor_pk", c.userId());
            data.put("actor_name", str(c.user(), "full_name"));
            if (loadId != null) {
                data.put("load_id", loadId);
            }
            if (title != null) {
                data.put("title", title);
                data.put("body", title);
            }
            c.store.push.add(userId, data);
        }
        return event;
    }
}
