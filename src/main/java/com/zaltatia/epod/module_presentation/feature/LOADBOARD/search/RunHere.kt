package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

internal suspend fun LoadboardSearchViewModel.runHere(
    showLoading: Boolean = false,
    block: suspend LoadboardSearchViewModel.() -> Unit,
) {
    // The loading flag changes only when showLoading is true; block runs either way.
    showLoading.takeIf { it }?.let { isLoading.emit(true) }
    block()
    showLoading.takeIf { it }?.let { isLoading.emit(false) }
}
