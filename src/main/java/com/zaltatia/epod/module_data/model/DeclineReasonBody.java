package com.zaltatia.epod.module_data.model;

/**
 * Body of POST loads/{id}/decline/: the chosen reason's slug.
 */
public class DeclineReasonBody {

    private final String reason;

    public DeclineReasonBody(DeclineReason reason) {
        this.reason = reason != null ? reason.getSlug() : null;
    }
}
