/*
 * Passes a chosen condition straight to the advanced search view model, adding no logic of its
 * own.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

class ConditionChangedHandler(
    private val receiver: LoadboardAdvancedSearchViewModel
) {
    fun onConditionChanged(condition: LoadboardAdvancedSearchViewState.Condition) {
        receiver.setCondition(condition)
    }
}
