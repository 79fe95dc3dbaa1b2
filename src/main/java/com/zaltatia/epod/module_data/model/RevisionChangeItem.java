package com.zaltatia.epod.module_data.model;

/**
 * One changed field of an order revision, as the revision screen lists it. oldValue is null for
 * an added item.
 */
public class RevisionChangeItem {

    public final String field;
    public final String oldValue;
    public final String newValue;

    public RevisionChangeItem(String field, String oldValue, String newValue) {
        this.field = field;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
}
