/*
 * Hosts the manual order update screen in Compose and gets its view model through the view model's
 * Factory. The screen reads the shared state and passes user events to the view model's onEvent. A
 * collector on the view model's events closes the activity when an OrderUpdated event arrives
 * while the state holds no error message. The route can also close it directly through
 * finishActivity.
 */
package com.zaltatia.epod.module_presentation.feature.orders.manual_update

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import unnamed.BaseActivity2

class UpdateOrderManuallyActivity : BaseActivity2() {

    /**
     * The delegate creates the view model on first access and keeps it across configuration
     * changes.
     */
    val viewModel by viewModels<UpdateOrderManuallyViewModel> { UpdateOrderManuallyViewModel.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EpodTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    val state by viewModel.sharedState.state.collectAsState()
                    val events = viewModel.events
                    // One-off events sent by the view model
                    LaunchedEffect(Unit) {
                        // The Unit key starts this collector once and keeps it running through
                        // recompositions. Because state is a delegated property, each read inside
                        // the lambda sees the latest value.
                        events.collect { event ->
                            if (event == OrdersUiEvent.OrderUpdated && state.errorMessage == null) {
                                finish()
                            }
                        }
                    }
                    UpdateOrderManuallyRoute(
                        viewModel.sharedState,
                        viewModel::onEvent,
                        attachmentRepository = viewModel.attachmentRepository,
                        finishActivity = { finish() }
                    )
                }
            }
        }
    }
}
