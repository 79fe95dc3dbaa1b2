/*
 * Describes one change within a revision: the object it touches, that object's new and original
 * values, and two flags. The flags classify the change: creating alone on a vehicle adds it,
 * deleting alone removes it, and both set means the change is ignored.
 */
package com.zaltatia.epod.module_data.model;

public class RevisionChange {
    private String url;
    private String id;
    private RevisionChangeObject object;
    /**
     * The field names match the JSON keys directly, so renaming them stops these values from being
     * filled.
     */
    private RevisionChangeValues new_values;
    private RevisionChangeValues original_values;
    private boolean creating;
    private boolean deleting;

    public String getId() {
        return id;
    }

    public RevisionChangeValues getNewValues() {
        return new_values;
    }

    public RevisionChangeObject getObject() {
        return object;
    }

    public RevisionChangeValues getOriginalValues() {
        return original_values;
    }

    public String getUrl() {
        return url;
    }

    /**
     * object must be non-null here. isAddVehicle and isRemoveVehicle are never both true, because
     * they need opposite flags.
     */
    public boolean isAddVehicle() {
        return ((object.isVehicleType()) && creating && !deleting);
    }

    public boolean isRemoveVehicle() {
        return ((object.isVehicleType()) && !creating && deleting);
    }

    /**
     * True when both flags are set, whatever the object type.
     */
    public boolean ignore() {
        return creating && deleting;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RevisionChange{");
        sb.append("url='").append(url).append('\'');
        sb.append(", id='").append(id).append('\'');
        sb.append(", object=").append(object);
        sb.append(", new_values=").append(new_values);
        sb.append(", original_values=").append(original_values);
        sb.append(", creating=").append(creating);
        sb.append(", deleting=").append(deleting);
        sb.append('}');
        return sb.toString();
    }
}
