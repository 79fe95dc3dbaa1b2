/*
 * Launches a coroutine in the given scope that copies each value from the fragment's loadboard
 * activity results flow into locationEnabled.
 */
package com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.getLoadboardActivity
import androidx.compose.runtime.MutableState

/**
 * Collects the hosting activity's results and updates the locationEnabled flag.
 */
fun observeLocationEnabled(
    scope: CoroutineScope,
    fragment: LoadboardSearchNearMeFragment,
    locationEnabled: MutableState<Boolean>
) {
    scope.launch {
        // With no activity or flow, the flag keeps its value.
        fragment.getLoadboardActivity()?.activityResults?.collect { result ->
            locationEnabled.value = result
        }
    }
}
