package com.zaltatia.epod.module_presentation._design_system

import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zaltatia.epod.module_data.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.Loaders
import unnamed.showToast

/*
 * The screens' ways of reading a view model's flows: each follows the screen's lifecycle, so a
 * stopped screen collects nothing.
 */

@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsStateWithLifecycle()

@JvmName("collectStateOf")
@Composable
fun <T> StateFlow<T>.collectState(): State<T> = collectAsStateWithLifecycle()

/** The last result of an action; null until one comes. */
@Composable
fun <T> Flow<T?>.collectActionState(): State<T?> = collectAsStateWithLifecycle(null)

@Composable
fun <T> StateFlow<T>.collectAsUiState(): State<T> = collectAsStateWithLifecycle()

@Composable
fun <T> StateFlow<T>.collectAsStateLifecycleAware(): State<T> = collectAsStateWithLifecycle()

/** Shows the loader while the screen loads (Resource.Loading or true), and a toast on an error. */
@Composable
fun HandleScreenState(screenState: StateFlow<*>) {
    val state by screenState.collectAsStateWithLifecycle()
    when (val current = state) {
        is Resource.Loading<*>, true -> Loaders.Loading()
        is Resource.Error<*> -> showToast(current.error?.message ?: "Something went wrong", Toast.LENGTH_LONG)
    }
}

@Composable
fun ScreenStateHandler(screenState: StateFlow<*>) = HandleScreenState(screenState)

/** The device's current location, once. */
fun Context.currentLocationFlow(): Flow<Location> = callbackFlow { currentLocationFlowBlock(1, this@currentLocationFlow) }

/** The device's location as it changes. */
fun Context.locationUpdatesFlow(): Flow<Location> = callbackFlow { locationUpdatesFlowBlock(1, this@locationUpdatesFlow) }

fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
