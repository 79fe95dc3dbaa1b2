/*
 * A function object that takes a posting, puts its id in a bundle under BUNDLE_KEY_POSTING_ID, and
 * navigates from the bound fragment to the posting-details destination.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches

import cars.ship.epod.mobile.R

import com.zaltatia.epod.module_data.model.Posting

import kotlin.Pair

import unnamed.createBundle
import unnamed.navigateTo

class PostingDetailsReference(private val receiver: LoadboardSavedSearchesFragment) :
    (Posting) -> Unit {
    override fun invoke(posting: Posting) {
        val bundle = createBundle(
            Pair(
                "BUNDLE_KEY_POSTING_ID", posting.id
            )
        )
        navigateTo(receiver, receiver, R.id.nav_posting_details, bundle)
    }
}
