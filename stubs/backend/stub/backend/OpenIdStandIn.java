/*
 * Answers the OpenID Connect routes from the store's seeded users rather than acting as a full
 * provider: no client is looked up, codes carry no expiry check, and the tokens come from Tokens.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.UUID;

import stub.backend.BackendServer.Call;
import stub.backend.BackendServer.Reply;
import stub.backend.BackendServer.Routes;

import static stub.backend.Api.str;

/**
 * Stand-in for the OpenID Connect sign-in server (auth.vendor.example / auth.example, a Keycloak
 * realm "master"). It is no identity provider: a plain login page, an authorization code with its
 * PKCE check, and a token endpoint that hands out the replacement's own tokens for the seeded
 * users and passwords, so that the app's OpenID sign-in, refresh and sign-out run against it.
 */
final class OpenIdStandIn {
    private static final String BASE = "auth/realms/master/protocol/openid-connect/";

    private OpenIdStandIn() {
    }

    static void register(Routes r) {
        r.get("auth/realms/master/.well-known/openid-configuration", OpenIdStandIn::discovery);
        r.get(BASE + "auth", c -> loginPage(c, null));
        r.post(BASE + "auth", OpenIdStandIn::signIn);
        r.post(BASE + "token", OpenIdStandIn::token);
        r.get(BASE + "logout", OpenIdStandIn::logout);
        r.post(BASE + "logout", OpenIdStandIn::logout);
        // Dynamic client registration here ignores the posted metadata and returns only a random
        // client_id, whereas RFC 7591 returns the registered client metadata with it.
        r.post("auth/realms/master/clients-registrations/openid-connect", c -> {
            JsonObject client = new JsonObject();
            client.addProperty("client_id", UUID.randomUUID().toString());
            client.addProperty("client_id_issued_at", System.currentTimeMillis() / 1000);
            client.addProperty("token_endpoint_auth_method", "none");
            return client;
        });
        r.get("auth/realms/master/login-actions/action-token", c -> resetPage(c, null));
        r.post("auth/realms/master/login-actions/action-token", OpenIdStandIn::resetPassword);
    }

    private static Object discovery(Call c) {
        String base = "https://" + (c.req.host.isEmpty() ? "auth.vendor.example" : c.req.host) + "/" + BASE;
        // OpenID Connect Discovery requires a jwks_uri, but this document lists none, and it names
        // HS256 as the only ID token signing algorithm.
        JsonObject doc = new JsonObject();
        doc.addProperty("issuer", Tokens.ISSUER);
        doc.addProperty("authorization_endpoint", base + "auth");
        doc.addProperty("token_endpoint", base + "token");
        doc.addProperty("end_session_endpoint", base + "logout");
        doc.addProperty("registration_endpoint", base.replace("protocol/openid-connect/", "clients-registrations/openid-connect"));
        doc.add("response_types_supported", com.google.gson.JsonParser.parseString("[\"code\"]"));
        doc.add("subject_types_supported", com.google.gson.JsonParser.parseString("[\"public\"]"));
        doc.add("id_token_signing_alg_values_supported", com.google.gson.JsonParser.parseString("[\"HS256\"]"));
        return doc;
    }

    private static String param(Call c, String name) {
        return c.req.field(name) != null ? c.req.field(name) : c.req.q(name);
    }

    private static Reply loginPage(Call c, String error) {
        StringBuilder hidden = new StringBuilder();
        for (String name : new String[]{"client_id", "redirect_uri", "state", "code_challenge", "code_challenge_method", "scope", "nonce"}) {
            String value = param(c, name);
            if (value != null) {
                hidden.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"").append(html(value)).append("\">");
            }
        }
        return Reply.html("<html><body><h1>Sign in</h1>" + (error == null ? "" : "<p id=\"error\">" + html(error) + "</p>")
                + "<form method=\"post\">" + hidden + "<input name=\"username\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>");
    }

    /** The login form: a good username and password go back to the app with a code. */
    private static Object signIn(Call c) {
        String username = c.req.field("username");
        JsonObject user = username == null ? null : Api.findLogin(c.store, username);
        if (user == null || !String.valueOf(c.req.field("password")).equals(c.store.password(str(user, "id")))) {
            return loginPage(c, "Invalid username or password.");
        }
        if (!Api.isTrue(user, "is_active")) {
            return loginPage(c, "Account is disabled, contact your administrator.");
        }
        // Any redirect_uri is taken as given, whereas an OpenID provider checks it against the
        // URIs registered for the client.
        String redirect = param(c, "redirect_uri");
        if (redirect == null) {
            return loginPage(c, "Missing redirect_uri.");
        }
        JsonObject code = new JsonObject();
        code.addProperty("id", UUID.randomUUID().toString());
        code.addProperty("user_id", str(user, "id"));
        code.addProperty("redirect_uri", redirect);
        code.addProperty("code_challenge", param(c, "code_challenge"));
        code.addProperty("code_challenge_method", param(c, "code_challenge_method"));
        code.addProperty("client_id", param(c, "client_id"));
        code.addProperty("nonce", param(c, "nonce"));
        c.store.table("openid_codes").add(code);
        String state = param(c, "state");
        return Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + str(code, "id")
                + (state == null ? "" : "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8)));
    }

    private static Object token(Call c) {
        String grant = c.req.field("grant_type");
        Tokens.Issued issued;
        if ("authorization_code".equals(grant)) {
            JsonObject code = c.store.find("openid_codes", c.req.field("code"));
            // The code's client_id is not compared with the request's, and no code lifetime is
            // checked, whereas OAuth 2.0 requires a code to be redeemed only by the client it was
            // issued to.
            if (code == null || !String.valueOf(str(code, "redirect_uri")).equals(c.req.field("redirect_uri"))
                    || !pkce(str(code, "code_challenge"), str(code, "code_challenge_method"), c.req.field("code_verifier"))) {
                return Reply.json(400, error("invalid_grant", "Code not valid"));
            }
            c.store.table("openid_codes").remove(code);
            issued = c.store.tokens.issue(c.store.find("users", str(code, "user_id")), str(code, "client_id"), str(code, "nonce"));
        } else if ("refresh_token".equals(grant)) {
            issued = c.store.tokens.refresh(c.req.field("refresh_token"), c.req.field("client_id"));
            if (issued == null) {
                return Reply.json(400, error("invalid_grant", "Token is not active"));
            }
        } else if ("password".equals(grant)) {
            // Unlike the form sign-in, this grant does not check is_active, so a disabled account
            // still gets tokens here, where Keycloak refuses them.
            JsonObject user = Api.findLogin(c.store, String.valueOf(c.req.field("username")));
            if (user == null || !String.valueOf(c.req.field("password")).equals(c.store.password(str(user, "id")))) {
                return Reply.json(401, error("invalid_grant", "Invalid user credentials"));
            }
            issued = c.store.tokens.issue(user, c.req.field("client_id"), null);
        } else {
            return Reply.json(400, error("unsupported_grant_type", "Unsupported grant_type"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", issued.access);
        answer.addProperty("refresh_token", issued.refresh);
        answer.addProperty("id_token", issued.id);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", Tokens.ACCESS_SECONDS);
        answer.addProperty("refresh_expires_in", Tokens.REFRESH_SECONDS);
        // The scope is fixed and does not follow the scope asked for at authorization.
        answer.addProperty("scope", "openid offline_access");
        return answer;
    }

    private static boolean pkce(String challenge, String method, String verifier) {
        if (challenge == null) {
            return true;
        }
        if (verifier == null) {
            return false;
        }
        // RFC 7636 defines only the plain and S256 methods, but here any method other than S256,
        // including a missing or unknown one, is compared as plain.
        if (!"S256".equalsIgnoreCase(method)) {
            return challenge.equals(verifier);
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash).equals(challenge);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sign-out: the tokens of the user named by the id token hint (or refresh token) stop working. */
    private static Object logout(Call c) {
        String hint = param(c, "id_token_hint") != null ? param(c, "id_token_hint") : param(c, "refresh_token");
        String userId = c.store.tokens.userOfAny(hint);
        if (userId != null) {
            c.store.tokens.revoke(userId);
        }
        String redirect = param(c, "post_logout_redirect_uri");
        return redirect != null ? Reply.redirect(redirect) : null;
    }

    private static Reply resetPage(Call c, String error) {
        return Reply.html("<html><body><h1>Update password</h1>" + (error == null ? "" : "<p id=\"error\">" + html(error) + "</p>")
                + "<form method=\"post\"><input type=\"hidden\" name=\"key\" value=\"" + html(String.valueOf(param(c, "key")))
                + "\"><input name=\"password-new\" type=\"password\"><input name=\"password-confirm\" type=\"password\">"
                + "<button type=\"submit\">Submit</button></form></body></html>");
    }

    /** A password-reset link's form: the code's user gets the new password, then the app's login. */
    private static Object resetPassword(Call c) {
        String key = param(c, "key");
        JsonObject entry = null;
        for (JsonObject candidate : c.store.table("verification_codes")) {
            if (candidate.get("code").getAsString().equals(key) && !Api.isTrue(candidate, "used")) {
                entry = candidate;
            }
        }
        String password = c.req.field("password-new");
        if (entry == null) {
            return resetPage(c, "The link is no longer valid.");
        }
        if (password == null || password.length() < 8 || !password.equals(c.req.field("password-confirm"))) {
            return resetPage(c, "Enter the same password of at least 8 characters twice.");
        }
        c.store.setPassword(str(entry, "user_id"), password);
        entry.addProperty("used", true);
        return Reply.redirect("https://app.example/app/login");
    }

    private static JsonObject error(String code, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        error.addProperty("error_description", description);
        return error;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
