package com.zaltatia.epod.module_data.model.json_requests;

import java.util.List;

import unnamed.FV0;
import unnamed.x70;

public final class LocationShareStatusFetchRequestBody {
    public static final int $stable = 8;
    @FV0("ids")
    private final List<String> ids;

    public LocationShareStatusFetchRequestBody(List<String> ids) {
        x70.l(ids, "ids");
        // Kept as passed, not copied. Later caller changes to the list reach this body.
        this.ids = ids;
    }

    public final List<String> getIds() {
        return this.ids;
    }
}
