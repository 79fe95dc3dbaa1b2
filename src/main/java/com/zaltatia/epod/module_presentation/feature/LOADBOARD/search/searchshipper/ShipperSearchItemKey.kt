package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchshipper

import kotlin.jvm.internal.Lambda

// Content type shared by every shipper row: always null.
object ShipperSearchItemKey : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The argument is ignored, so rows are never told apart by type.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
