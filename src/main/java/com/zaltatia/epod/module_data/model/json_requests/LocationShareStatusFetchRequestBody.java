/*
 * Request body that sends a list of string ids under the key ids; the constructor rejects a null
 * list but accepts an empty one.
 */
package com.zaltatia.epod.module_data.model.json_requests;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LocationShareStatusFetchRequestBody {
    public static final int $stable = 8;
    @SerializedName("ids")
    private final List<String> ids;

    public LocationShareStatusFetchRequestBody(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }

    public final List<String> getIds() {
        return this.ids;
    }
}
