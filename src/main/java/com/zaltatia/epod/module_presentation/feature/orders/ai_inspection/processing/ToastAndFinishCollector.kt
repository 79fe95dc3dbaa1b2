package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing

import android.app.Activity
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

/** Shows each message of the AI processing screen as a toast and closes the screen. */
class ToastAndFinishCollector(private val activity: Activity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Toast.makeText(activity, value, Toast.LENGTH_LONG).show()
        activity.finish()
    }
}
