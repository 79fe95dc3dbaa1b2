/*
 * Returns the advanced search fragment, captured at construction and typed as Fragment, on every
 * invoke.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

import androidx.fragment.app.Fragment

class FragmentViewModelOwnerProducer(fragment: LoadboardAdvancedSearchFragment) {
    private val thisViewModels: Fragment = fragment

    operator fun invoke(): Fragment = thisViewModels
}
