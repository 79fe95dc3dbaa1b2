/*
 * Runs a block on the view model, optionally setting isLoading around it.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun LoadboardSearchViewModel.runHere(
    showLoading: Boolean = false,
    block: suspend LoadboardSearchViewModel.() -> Unit,
) {
    showLoading.takeIf { it }?.let { isLoading.emit(true) }
    try {
        block()
    } finally {
        // NonCancellable still clears the loading flag after an exception or cancellation.
        withContext(NonCancellable) { showLoading.takeIf { it }?.let { isLoading.emit(false) } }
    }
}
