package com.zaltatia.epod.module_data.model;

import java.io.Serializable;

/**
 * A reason for declining or cancelling an order, as load_decline_reasons/ and
 * load_cancel_reasons/ list them: slug is sent back, full_text is shown.
 */
public class DeclineReason implements Serializable {

    private String slug;
    private String full_text;

    public DeclineReason(String slug, String fullText) {
        this.slug = slug;
        this.full_text = fullText;
    }

    public String getSlug() {
        return slug;
    }

    public String getFullText() {
        return full_text;
    }
}
