/*
 * Opens the details screen for a tapped posting. Only the posting's id is placed in the bundle,
 * under BUNDLE_KEY_POSTING_ID, and the fragment is passed as both the first and second arguments
 * of navigateTo.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import androidx.core.os.bundleOf
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.Posting
import unnamed.navigateTo

private fun LoadboardSearchNearMeFragment.onCreateViewPostingClick(posting: Posting) {
    navigateTo(
        this@onCreateViewPostingClick,
        this@onCreateViewPostingClick,
        R.id.nav_posting_details,
        bundleOf("BUNDLE_KEY_POSTING_ID" to posting.id),
    )
}
