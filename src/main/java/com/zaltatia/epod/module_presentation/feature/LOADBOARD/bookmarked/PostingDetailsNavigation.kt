/*
 * Navigates from the bookmarks screen to posting details, passing the posting id as a bundle
 * string.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.bookmarked

import androidx.core.os.bundleOf

import cars.ship.epod.mobile.R

import unnamed.navigateTo

internal fun LoadboardBookmarkedFragment.openPostingDetails(item: Triple<Int, String, Boolean>) {
    // Only the String element is used; the Int and the Boolean are ignored.
    val stringPostingId = item.second

    navigateTo(
        this,
        this,
        R.id.nav_posting_details,
        bundleOf(
            "BUNDLE_KEY_POSTING_ID" to stringPostingId
        )
    )
}
