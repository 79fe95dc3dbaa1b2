package com.zaltatia.epod.module_data.model;

/**
 * Body of POST loads/{id}/cancel/: the chosen reason's slug.
 */
public class CancelReasonBody {

    private final String reason;

    public CancelReasonBody(DeclineReason reason) {
        this.reason = reason != null ? reason.getSlug() : null;
    }
}
