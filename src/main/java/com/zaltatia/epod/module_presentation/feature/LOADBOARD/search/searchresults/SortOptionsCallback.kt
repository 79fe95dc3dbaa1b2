/*
 * Sort choices are delegated straight to the fragment's loadPostings, which fetches the results
 * again with the chosen option.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchresults

internal class SortOptionsCallback(
    private val receiver: LoadboardSearchResultsFragment,
) : Function1<SortOptions, Unit> by receiver::loadPostings
