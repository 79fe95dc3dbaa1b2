/*
 * A fixed set of payment term kinds, with a static list of all constants that is built once from
 * values() and returned by getEntries.
 */
package com.zaltatia.epod.module_data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum PaymentTermsType {
    COP,
    COD,
    USHIP,
    COP_COD,
    BILLING,
    MIXED,
    NOTDEFINED;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
