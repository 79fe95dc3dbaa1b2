/*
 * Holds a revision's id, load id, url and list of changes, filled from JSON where load_id maps to
 * loadId and the other keys match the field names.
 */
package com.zaltatia.epod.module_data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Revision {
    private String id;
    @SerializedName(value = "load_id")
    private String loadId;
    private String url;
    /**
     * Stays null when the JSON has no changes key.
     */
    private List<RevisionChange> changes;

    public List<RevisionChange> getChanges() {
        return changes;
    }

    public String getId() {
        return id;
    }

    public String getLoadId() {
        return loadId;
    }

    public String getUrl() {
        return url;
    }
}
