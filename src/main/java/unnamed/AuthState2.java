/*
 * Converts an authorization state to and from a JSON string, and answers whether the registered
 * client secret has expired. toJson writes the top-level refresh token and scope, then each
 * non-null section under a fixed key ("config", "mAuthorizationException",
 * "lastAuthorizationResponse", "mLastTokenResponse", "lastRegistrationResponse"), nesting the
 * token and registration responses together with the requests that produced them. fromJson reads
 * those same keys back and rebuilds TokenRequest/AuthState and
 * ClientRegistrationRequest/RegistrationResult field by field, so a key renamed in one method must
 * be renamed in the other. hasClientSecretExpired reads only lastRegistrationResponse. All fields
 * are public and mutable.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import net.openid.appauth.AuthorizationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthState2 {
    public AuthorizationException authorizationException;
    /**
     * Saved under the key "config", not "configuration"; the nested request objects use
     * "configuration" for their own copies.
     */
    public Descriptor configuration;
    public AuthResponse lastAuthorizationResponse;
    public RegistrationResult lastRegistrationResponse;
    /**
     * Holds the last token response together with its originating TokenRequest, which must be
     * present for the JSON to read back.
     */
    public AuthState lastTokenResponse;
    /**
     * Top-level refresh token and scope, kept apart from the refreshToken and scope stored inside
     * the token response and its request.
     */
    public String refreshToken;
    public String scope;

    /**
     * True only for a nonzero expiry at or before the current epoch second. No registration, a
     * null expiry or 0 all count as not expired, so 0 means the secret never expires.
     */
    public final boolean hasClientSecretExpired() {
        RegistrationResult registration = this.lastRegistrationResponse;
        Long none = null;
        if ((registration != null ? registration.clientSecretExpiresAt : null) != null
                && (registration != null ? registration.clientSecretExpiresAt : null).longValue() != 0L) {
            RegistrationResult registration2 = this.lastRegistrationResponse;
            // Compares whole seconds: integer division drops the milliseconds, so a clock of 5_999
            // ms reads as 5 s, an expiry of 5 counts as expired because of <=, and an expiry of 6
            // does not.
            if ((registration2 != null ? registration2.clientSecretExpiresAt : none) <= System.currentTimeMillis() / 1000L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts from an empty state and fills only the sections whose keys are present; an absent
     * top-level section leaves its field null, but a present section that lacks its own required
     * parts makes the whole call throw.
     */
    public static AuthState2 fromJson(String jsonStr) throws JSONException {
        DatabaseInitializer.checkNotEmpty(jsonStr, "jsonStr cannot be null or empty");
        // The JSONObject constructor throws JSONException for malformed text, which propagates to
        // the caller.
        JSONObject jSONObject = new JSONObject(jsonStr);
        AuthState2 authState2 = new AuthState2();
        authState2.refreshToken = MathUtils.getOptionalString(jSONObject, "refreshToken");
        authState2.scope = MathUtils.getOptionalString(jSONObject, "scope");
        // Each section is guarded by has() because getJSONObject throws JSONException for a
        // missing key, and a missing section is allowed.
        if (jSONObject.has("config")) {
            authState2.configuration = Descriptor.fromJson(jSONObject.getJSONObject("config"));
        }
        if (jSONObject.has("mAuthorizationException")) {
            authState2.authorizationException = AuthorizationException.f(jSONObject.getJSONObject("mAuthorizationException"));
        }
        if (jSONObject.has("lastAuthorizationResponse")) {
            authState2.lastAuthorizationResponse = AuthResponse.fromJson(jSONObject.getJSONObject("lastAuthorizationResponse"));
        }
        if (jSONObject.has("mLastTokenResponse")) {
            JSONObject tokenJson = jSONObject.getJSONObject("mLastTokenResponse");
            HashSet knownParameters = AuthState.KNOWN_PARAMETERS;
            // Unlike the section itself, the nested "request" is mandatory, and its absence is
            // reported as IllegalArgumentException rather than JSONException.
            if (!tokenJson.has("request")) {
                throw new IllegalArgumentException("token request not provided and not found in JSON");
            }
            JSONObject requestJson = tokenJson.getJSONObject("request");
            Set tokenRequestKeys = TokenRequest.TOKEN_REQUEST_KEYS;
            DatabaseInitializer.checkNotNull(requestJson, "json object cannot be null");
            // getJSONObject throws if "configuration" is absent, so every stored token request
            // must carry its own configuration.
            Descriptor requestConfiguration = Descriptor.fromJson(requestJson.getJSONObject("configuration"));
            String clientId = MathUtils.getRequiredString(requestJson, "clientId");
            String nonce = MathUtils.getOptionalString(requestJson, "nonce");
            String grantType = MathUtils.getRequiredString(requestJson, "grantType");
            Uri redirectUri = MathUtils.getOptionalUri(requestJson, "redirectUri");
            String requestScope = MathUtils.getOptionalString(requestJson, "scope");
            String authorizationCode = MathUtils.getOptionalString(requestJson, "authorizationCode");
            String requestRefreshToken = MathUtils.getOptionalString(requestJson, "refreshToken");
            String codeVerifier = MathUtils.getOptionalString(requestJson, "codeVerifier");
            LinkedHashMap requestParameters = MathUtils.getStringMap(requestJson, "additionalParameters");
            // These keys mirror the ones toJson writes into the token response's "request" object.
            TokenRequest request = new TokenRequest(requestConfiguration, clientId, nonce, grantType, redirectUri, requestScope, authorizationCode, requestRefreshToken, codeVerifier, requestParameters);
            String tokenType = MathUtils.getOptionalString(tokenJson, "token_type");
            String accessToken = MathUtils.getOptionalString(tokenJson, "access_token");
            // Read back from the value that toJson writes from accessTokenExpirationTime.
            Long expiresAt = MathUtils.getOptionalLong(tokenJson, "expires_at");
            String idToken = MathUtils.getOptionalString(tokenJson, "id_token");
            String tokenRefreshToken = MathUtils.getOptionalString(tokenJson, "refresh_token");
            String tokenScope = MathUtils.getOptionalString(tokenJson, "scope");
            LinkedHashMap tokenParameters = MathUtils.getStringMap(tokenJson, "additionalParameters");
            authState2.lastTokenResponse = new AuthState(request, tokenType, accessToken, expiresAt, idToken, tokenRefreshToken, tokenScope, tokenParameters);
        }
        if (jSONObject.has("lastRegistrationResponse")) {
            JSONObject registrationJson = jSONObject.getJSONObject("lastRegistrationResponse");
            int resultClassId = RegistrationResult.CLASS_ID;
            DatabaseInitializer.checkNotNull(registrationJson, "json cannot be null");
            // The registration section needs its nested request just as the token section does,
            // with IllegalArgumentException when it is missing.
            if (!registrationJson.has("request")) {
                throw new IllegalArgumentException("registration request not found in JSON");
            }
            JSONObject requestJson = registrationJson.getJSONObject("request");
            int requestClassId = ClientRegistrationRequest.CLASS_ID;
            DatabaseInitializer.checkNotNull(requestJson, "json must not be null");
            Descriptor requestConfiguration = Descriptor.fromJson(requestJson.getJSONObject("configuration"));
            // redirect_uris is checked explicitly so its absence raises a JSONException that names
            // the field; toJson always writes it, even for an empty list.
            if (!requestJson.has("redirect_uris")) {
                throw new JSONException("field \"redirect_uris\" not found in json object");
            }
            JSONArray jSONArray = requestJson.getJSONArray("redirect_uris");
            ArrayList redirectUris = new ArrayList();
            if (jSONArray != null) {
                int i4 = 0;
                while (i4 < jSONArray.length()) {
                    Object obj = jSONArray.get(i4);
                    obj.getClass();
                    redirectUris.add(Uri.parse(obj.toString()));
                    i4++;
                }
            }
            ArrayList responseTypes = MathUtils.getOptionalStringList(requestJson, "response_types");
            ArrayList grantTypes = MathUtils.getOptionalStringList(requestJson, "grant_types");
            String subjectType = MathUtils.getOptionalString(requestJson, "subject_type");
            Uri jwksUri = MathUtils.getOptionalUri(requestJson, "jwks_uri");
            JSONObject jwks = MathUtils.getOptionalJsonObject(requestJson, "jwks");
            String requestAuthMethod = MathUtils.getOptionalString(requestJson, "token_endpoint_auth_method");
            LinkedHashMap requestParameters = MathUtils.getStringMap(requestJson, "additionalParameters");
            // The request is fully built before the response fields are read, because the
            // RegistrationResult constructor takes it as its first argument.
            ClientRegistrationRequest registrationRequest = new ClientRegistrationRequest(requestConfiguration, redirectUris, responseTypes, grantTypes, subjectType, jwksUri, jwks, requestAuthMethod, requestParameters);
            // client_id is the only required string in the registration response; the other
            // response fields are read as optional values.
            String clientId = MathUtils.getRequiredString(registrationJson, "client_id");
            Long clientIdIssuedAt = MathUtils.getOptionalLong(registrationJson, "client_id_issued_at");
            String clientSecret = MathUtils.getOptionalString(registrationJson, "client_secret");
            // This stored value is what hasClientSecretExpired later tests against the current
            // time.
            Long clientSecretExpiresAt = MathUtils.getOptionalLong(registrationJson, "client_secret_expires_at");
            String registrationAccessToken = MathUtils.getOptionalString(registrationJson, "registration_access_token");
            Uri registrationClientUri = MathUtils.getOptionalUri(registrationJson, "registration_client_uri");
            String authMethod = MathUtils.getOptionalString(registrationJson, "token_endpoint_auth_method");
            LinkedHashMap registrationParameters = MathUtils.getStringMap(registrationJson, "additionalParameters");
            authState2.lastRegistrationResponse = new RegistrationResult(registrationRequest, clientId, clientIdIssuedAt, clientSecret, clientSecretExpiresAt, registrationAccessToken, registrationClientUri, authMethod, registrationParameters);
        }
        return authState2;
    }

    /**
     * Writes only the non-null sections, so the output holds exactly the keys that fromJson's
     * has() checks will find.
     */
    public final String toJson() {
        JSONObject jSONObject = new JSONObject();
        MathUtils.putOptionalString(jSONObject, "refreshToken", this.refreshToken);
        MathUtils.putOptionalString(jSONObject, "scope", this.scope);
        Descriptor descriptor = this.configuration;
        if (descriptor != null) {
            MathUtils.putJsonObject(jSONObject, "config", descriptor.toJson());
        }
        AuthorizationException authorizationException = this.authorizationException;
        if (authorizationException != null) {
            // Uses the same "mAuthorizationException" key that fromJson tests for.
            MathUtils.putJsonObject(jSONObject, "mAuthorizationException", authorizationException.i());
        }
        AuthResponse authResponse = this.lastAuthorizationResponse;
        if (authResponse != null) {
            MathUtils.putJsonObject(jSONObject, "lastAuthorizationResponse", authResponse.toJson());
        }
        AuthState authState = this.lastTokenResponse;
        if (authState != null) {
            JSONObject jSONObject2 = new JSONObject();
            TokenRequest tokenRequest = authState.request;
            // Dereferences the request, so a token response without one fails here with
            // NullPointerException rather than writing JSON that fromJson would reject.
            tokenRequest.getClass();
            JSONObject jSONObject3 = new JSONObject();
            MathUtils.putJsonObject(jSONObject3, "configuration", tokenRequest.config.toJson());
            MathUtils.putRequiredString(jSONObject3, "clientId", tokenRequest.clientId);
            MathUtils.putOptionalString(jSONObject3, "nonce", tokenRequest.nonce);
            MathUtils.putRequiredString(jSONObject3, "grantType", tokenRequest.grantType);
            MathUtils.putOptionalUri(jSONObject3, "redirectUri", tokenRequest.redirectUri);
            MathUtils.putOptionalString(jSONObject3, "scope", tokenRequest.scope);
            MathUtils.putOptionalString(jSONObject3, "authorizationCode", tokenRequest.code);
            MathUtils.putOptionalString(jSONObject3, "refreshToken", tokenRequest.refreshToken);
            MathUtils.putOptionalString(jSONObject3, "codeVerifier", tokenRequest.codeVerifier);
            MathUtils.putJsonObject(jSONObject3, "additionalParameters", MathUtils.mapToJson(tokenRequest.additionalParameters));
            // The request is nested under "request" inside the token response, which is the place
            // fromJson requires it.
            MathUtils.putJsonObject(jSONObject2, "request", jSONObject3);
            MathUtils.putOptionalString(jSONObject2, "token_type", authState.tokenType);
            MathUtils.putOptionalString(jSONObject2, "access_token", authState.accessToken);
            // The expiration time is written under "expires_at", the key fromJson reads into the
            // AuthState's expiry.
            MathUtils.putOptionalLong(jSONObject2, "expires_at", authState.accessTokenExpirationTime);
            MathUtils.putOptionalString(jSONObject2, "id_token", authState.idToken);
            MathUtils.putOptionalString(jSONObject2, "refresh_token", authState.refreshToken);
            MathUtils.putOptionalString(jSONObject2, "scope", authState.scope);
            MathUtils.putJsonObject(jSONObject2, "additionalParameters", MathUtils.mapToJson(authState.additionalParameters));
            MathUtils.putJsonObject(jSONObject, "mLastTokenResponse", jSONObject2);
        }
        RegistrationResult registration = this.lastRegistrationResponse;
        if (registration != null) {
            JSONObject jSONObject4 = new JSONObject();
            ClientRegistrationRequest request = registration.request;
            JSONObject jSONObject5 = new JSONObject();
            // Written unconditionally, since fromJson treats redirect_uris as required.
            MathUtils.putJsonArray(jSONObject5, "redirect_uris", MathUtils.toJsonArray(request.redirectUris));
            // A constant "native" is written here, and fromJson never reads this key back.
            MathUtils.putRequiredString(jSONObject5, "application_type", "native");
            ArrayList arrayList = request.responseTypes;
            // Response and grant types are written only when present; fromJson reads both as
            // optional lists.
            if (arrayList != null) {
                MathUtils.putJsonArray(jSONObject5, "response_types", MathUtils.toJsonArray(arrayList));
            }
            ArrayList arrayList2 = request.grantTypes;
            if (arrayList2 != null) {
                MathUtils.putJsonArray(jSONObject5, "grant_types", MathUtils.toJsonArray(arrayList2));
            }
            MathUtils.putOptionalString(jSONObject5, "subject_type", request.subjectType);
            MathUtils.putOptionalUri(jSONObject5, "jwks_uri", request.jwksUri);
            JSONObject jSONObject6 = request.jwks;
            if (jSONObject6 != null) {
                // put declares a checked JSONException; here it is rethrown as
                // IllegalStateException, so toJson declares no checked exceptions.
                try {
                    jSONObject5.put("jwks", jSONObject6);
                } catch (JSONException e) {
                    throw new IllegalStateException("JSONException thrown in violation of contract", e);
                }
            }
            MathUtils.putOptionalString(jSONObject5, "token_endpoint_auth_method", request.tokenEndpointAuthMethod);
            // The request's configuration must be written, because fromJson reads it with
            // getJSONObject, which throws when the key is missing.
            MathUtils.putJsonObject(jSONObject5, "configuration", request.configuration.toJson());
            MathUtils.putJsonObject(jSONObject5, "additionalParameters", MathUtils.mapToJson(request.additionalParameters));
            MathUtils.putJsonObject(jSONObject4, "request", jSONObject5);
            MathUtils.putRequiredString(jSONObject4, "client_id", registration.clientId);
            MathUtils.putOptionalLong(jSONObject4, "client_id_issued_at", registration.clientIdIssuedAt);
            MathUtils.putOptionalString(jSONObject4, "client_secret", registration.clientSecret);
            // The expiry is stored unchanged; hasClientSecretExpired compares it directly with the
            // current time in seconds.
            MathUtils.putOptionalLong(jSONObject4, "client_secret_expires_at", registration.clientSecretExpiresAt);
            MathUtils.putOptionalString(jSONObject4, "registration_access_token", registration.registrationAccessToken);
            MathUtils.putOptionalUri(jSONObject4, "registration_client_uri", registration.registrationClientUri);
            MathUtils.putOptionalString(jSONObject4, "token_endpoint_auth_method", registration.tokenEndpointAuthMethod);
            MathUtils.putJsonObject(jSONObject4, "additionalParameters", MathUtils.mapToJson(registration.additionalParameters));
            MathUtils.putJsonObject(jSONObject, "lastRegistrationResponse", jSONObject4);
        }
        // The result is compact JSON text, which fromJson accepts as input.
        return jSONObject.toString();
    }
}
