/*
 * Gson model of a notification list: a count plus the list of results, both fixed once the object
 * is built.
 */
package com.zaltatia.epod.module_data.model.json_requests;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoadScoutNotifications {
    public static final int $stable = 8;
    @SerializedName("count")
    private final int count;
    @SerializedName("results")
    private final List<com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification> results;

    public LoadScoutNotifications(int count, List<com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification> results) {
        // Passing a null list throws at once. The count is stored as given and is not checked
        // against the size of the list.
        Intrinsics.checkNotNullParameter(results, "results");
        this.count = count;
        this.results = results;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification> getResults() {
        return this.results;
    }
}
