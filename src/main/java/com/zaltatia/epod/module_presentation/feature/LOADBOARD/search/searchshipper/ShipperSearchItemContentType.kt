package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchshipper

import kotlin.jvm.internal.Lambda

// Maps a row index to the content type of the item at that index.
class ShipperSearchItemContentType<T : Any>(private val contentType: ShipperSearchItemKey, private val items: List<T>) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The item is looked up first, so an out-of-range index throws before contentType runs.
        return contentType(items[index])
    }
}
