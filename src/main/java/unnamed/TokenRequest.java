/*
 * Holds the fields of an OAuth 2.0 token request and turns them into the form parameters sent to
 * the token endpoint. toParameterMap always adds grant_type, adds the other standard fields only
 * when they are set, then copies every additional parameter. TOKEN_REQUEST_KEYS lists the standard
 * parameter names.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.openid.appauth.AuthorizationServiceConfiguration;

public final class TokenRequest {

    /**
     * Seven standard parameter names, held in an unmodifiable set.
     */
    public static final Set TOKEN_REQUEST_KEYS;

    public final AuthorizationServiceConfiguration config;

    public final String clientId;

    public final String clientSecret;

    public final String grantType;

    public final Uri redirectUri;

    public final String scope;

    public final String code;

    public final String refreshToken;

    public final String codeVerifier;

    public final Map additionalParameters;

    public TokenRequest(AuthorizationServiceConfiguration config, String clientId, String clientSecret, String grantType, Uri redirectUri, String scope, String code, String refreshToken, String codeVerifier, Map additionalParameters) {
        this.config = config;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.grantType = grantType;
        this.redirectUri = redirectUri;
        this.scope = scope;
        this.code = code;
        this.refreshToken = refreshToken;
        this.codeVerifier = codeVerifier;
        this.additionalParameters = additionalParameters;
    }

    /**
     * Builds a new map on each call; clientId and clientSecret are not added to it.
     */
    public final HashMap toParameterMap() {
        HashMap hashMap = new HashMap();

        // grant_type is put even when null, so this key is always present.
        hashMap.put("grant_type", this.grantType);

        Uri uri = this.redirectUri;
        if (uri != null) {
            hashMap.put("redirect_uri", uri.toString());
        }

        String code = this.code;
        if (code != null) {
            hashMap.put("code", code.toString());
        }

        String refreshToken = this.refreshToken;
        if (refreshToken != null) {
            hashMap.put("refresh_token", refreshToken.toString());
        }

        String codeVerifier = this.codeVerifier;
        if (codeVerifier != null) {
            hashMap.put("code_verifier", codeVerifier.toString());
        }

        String scope = this.scope;
        if (scope != null) {
            hashMap.put("scope", scope.toString());
        }

        // Additional parameters are copied last, so an entry with a standard name replaces the
        // value set above; the map must be non-null and hold String keys and values, or this loop
        // throws.
        for (Map.Entry entry : (Set<Map.Entry>) this.additionalParameters.entrySet()) {
            hashMap.put((String) entry.getKey(), (String) entry.getValue());
        }

        return hashMap;
    }

    static {
        Set set = new HashSet<>(Arrays.asList(new String[]{"client_id", "code", "code_verifier", "grant_type",
                "redirect_uri", "refresh_token", "scope"}));

        TOKEN_REQUEST_KEYS = Collections.unmodifiableSet(set);
    }
}
