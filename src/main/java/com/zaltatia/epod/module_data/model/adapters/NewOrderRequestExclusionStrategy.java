package com.zaltatia.epod.module_data.model.adapters;

import unnamed.DF;
import unnamed.RR;
import unnamed.nP;
import unnamed.x70;

/**
 * Field filter for NewOrderRequest output. No class is ever skipped; a field is skipped only when
 * its name is inspection_configuration and the shared static flag was set.
 */
public final class NewOrderRequestExclusionStrategy implements nP {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    /**
     * Static, so a set from any caller affects the next check by every instance.
     */
    private static boolean excludeInspectionConfiguration;

    @Override
    public boolean shouldSkipClass(Class<?> cls) {
        return false;
    }

    @Override
    public boolean shouldSkipField(RR field) {
        boolean skip = false;
        // The flag getter runs only after a name match, because of the short-circuit. So only the
        // inspection_configuration check clears the flag.
        if (x70.e(field != null ? field.a.getName() : null, "inspection_configuration") && NewOrderRequestExclusionStrategy.Companion.getExcludeInspectionConfiguration()) {
            skip = true;
        }
        return skip;
    }

    public static final class Companion {
        public Companion(DF defaultConstructorMarker) {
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
