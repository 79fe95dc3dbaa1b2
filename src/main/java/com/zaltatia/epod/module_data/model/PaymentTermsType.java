package com.zaltatia.epod.module_data.model;

import kotlin.enums.a;

import unnamed.ResultList;

public enum PaymentTermsType {
    COP,
    COD,
    USHIP,
    COP_COD,
    BILLING,
    MIXED,
    NOTDEFINED;

    public static ResultList getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), in declaration order.
     */
    private static final ResultList ENTRIES = a.a(values());
}
