/*
 * Opens the choose-on-map screen from the advanced search fragment, passing a label argument and
 * handing the fragment a callback for the result.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.advancedsearch

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import cars.ship.epod.mobile.R

class ChooseOnMapNavigator(
    private val receiver: LoadboardAdvancedSearchFragment
) {
    fun navigate(label: String, callback: (String) -> Unit) {
        with(receiver) {
            // Registered before navigate runs, so the fragment already holds the callback when the
            // map screen opens.
            setChooseOnMapResultCallback(callback)
            findNavController().navigate(
                R.id.nav_choose_on_map,
                bundleOf("PARAM_KEY_LABEL" to label)
            )
        }
    }
}
