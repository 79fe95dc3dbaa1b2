/*
 * Wraps the fragment as a (Posting) -> Unit click handler. Each click navigates to the posting
 * details destination, passing only the posting's id under BUNDLE_KEY_POSTING_ID.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

import androidx.core.os.bundleOf
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.Posting

internal class PostingClickCallback(
    private val receiver: LoadboardSearchResultsFragment,
) : Function1<Posting, Unit> {
    override fun invoke(post: Posting) {
        val extras = bundleOf(
            "BUNDLE_KEY_POSTING_ID" to post.id,
        )
        receiver.navigate(
            receiver,
            R.id.nav_posting_details,
            extras,
        )
    }
}
