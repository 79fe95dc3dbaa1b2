package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

/** The orders that search results can be sorted in, with their labels in the sort dialog. */
enum class SortOptions(val label: String) {
    CLOSEST_FIRST("Closest first"),
    PICK_UP_DATE("Pick-up date"),
    AMOUNT("Total carrier pay"),
    CAR_PER_MILE("Price per mile"),
    DATE_POSTED("Date posted"),
}
