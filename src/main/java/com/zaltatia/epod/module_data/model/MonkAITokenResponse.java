/*
 * Holder for a token response: access and refresh tokens, token type, expiry and scope. The fields
 * are public, snake_case and reachable directly, and they also have camelCase getters and setters.
 */
package com.zaltatia.epod.module_data.model;

public class MonkAITokenResponse {
    public String access_token;
    public String token_type;
    public String refresh_token;
    /**
     * Kept as a String, so any conversion to a number or a time happens outside this class.
     */
    public String expires_in;
    public String scope;

    public MonkAITokenResponse() {
    }

    public String getAccessToken() {
        return access_token;
    }

    public String getExpiresIn() {
        return expires_in;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public String getTokenType() {
        return token_type;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public void setExpiresIn(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setRefreshToken(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTokenType(String token_type) {
        this.token_type = token_type;
    }

    @Override
    public String toString() {
        return "LoginModel{" +
                "access_token='" + access_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", scope='" + scope + '\'' +
                '}';
    }
}
