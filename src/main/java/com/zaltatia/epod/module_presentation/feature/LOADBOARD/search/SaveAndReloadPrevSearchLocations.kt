/*
 * Only reloads previously searched locations; nothing is saved here.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search

suspend fun LoadboardSearchViewModel.saveAndReloadPrevSearchLocations() {
    loadPreviouslySearchedLocations()
}
