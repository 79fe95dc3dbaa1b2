package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchshipper

import kotlin.jvm.internal.Lambda
import unnamed.DispatchLambda

// Maps a row index to the key of the item at that index.
class ShipperSearchItemKeyMapper<T : Any>(private val key: DispatchLambda, private val items: List<T>) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // An index outside items throws, so the list must match the rendered count.
        return key(items[index])
    }
}
