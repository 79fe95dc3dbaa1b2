/*
 * Wraps a string-to-string map of values for one side of a revision change.
 */
package com.zaltatia.epod.module_data.model;

import java.util.Map;

public class RevisionChangeValues {
    public Map<String, String> values;
}
