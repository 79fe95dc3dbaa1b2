/*
 * Forwards a chosen date and time value unchanged to the advanced search view model's
 * setDateAndTime.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

class DateAndTimeChangedHandler(
    private val receiver: LoadboardAdvancedSearchViewModel
) {
    fun onDateAndTimeChanged(dateAndTime: LoadboardAdvancedSearchViewState.DateAndTime) {
        receiver.setDateAndTime(dateAndTime)
    }
}
