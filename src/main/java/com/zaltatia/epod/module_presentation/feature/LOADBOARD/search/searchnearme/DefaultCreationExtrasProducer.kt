/*
 * Builds the CreationExtras passed to a view model factory and resolves the store owner lazily,
 * only when invoked. A separately supplied extras producer takes priority when present; otherwise
 * the owner's defaults are used.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class DefaultCreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        // Copied into a local so the null check smart-casts it for the call below.
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            extrasProducer() ?: defaultCreationExtras()
        } else
            defaultCreationExtras()

    }

    // Falls back to the owner's default extras, or empty extras if it provides none.
    private fun defaultCreationExtras(): CreationExtras {
        // Reading value forces the lazy owner on the first invoke, not at construction.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
