/*
 * Immutable request body holding one email address, which Gson sends under the key email.
 */
package com.zaltatia.epod.module_data.model.json_requests;

import com.google.gson.annotations.SerializedName;

public final class EmailRequestBody {
    public static final int $stable = 0;
    @SerializedName("email")
    private final String email;

    public EmailRequestBody(String email) {
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}
