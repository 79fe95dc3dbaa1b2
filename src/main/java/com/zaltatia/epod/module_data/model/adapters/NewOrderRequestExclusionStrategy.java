/*
 * Gson exclusion strategy that can drop the inspection_configuration field from a serialization
 * pass. The flag it reads is static, so every instance shares it, and it is set through the
 * companion. When shouldSkipField meets a field with that name, it reads the flag, and the read
 * clears it. A caller therefore sets the flag just before one toJson call, and calls after that
 * include the field again.
 */
package com.zaltatia.epod.module_data.model.adapters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.FieldAttributes;
import com.google.gson.ExclusionStrategy;
import kotlin.jvm.internal.Intrinsics;

public final class NewOrderRequestExclusionStrategy implements ExclusionStrategy {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    public static boolean excludeInspectionConfiguration;

    @Override
    public boolean shouldSkipClass(Class<?> cls) {
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        boolean skip = false;
        // The name test comes first, so the flag is read, and so reset, only when a field named
        // inspection_configuration is met; other fields leave it set. A null field gives a null
        // name and is never skipped.
        if (Intrinsics.areEqual(field != null ? field.getName() : null, "inspection_configuration") && NewOrderRequestExclusionStrategy.Companion.getExcludeInspectionConfiguration()) {
            skip = true;
        }
        return skip;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Reading the flag resets it, so the exclusion applies only once.
        public final boolean getExcludeInspectionConfiguration() {
            boolean value = NewOrderRequestExclusionStrategy.excludeInspectionConfiguration;
            setExcludeInspectionConfiguration(false);
            return value;
        }

        private Companion() {
        }

        public final void setExcludeInspectionConfiguration(boolean value) {
            NewOrderRequestExclusionStrategy.excludeInspectionConfiguration = value;
        }
    }
}
