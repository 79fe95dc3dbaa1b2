/*
 * Hosts the other-type damages screen. It requires an Int process type from the launching intent
 * and gives it to the view model before any content is set. It then sets Compose content that
 * loads the damages each time the lifecycle reaches STARTED.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import unnamed.AppProviders
import unnamed.BaseActivity2
import unnamed.ImageLoadCallback

class OtherTypeDamagesActivity : BaseActivity2() {
    private val damagesViewModel: OtherTypeDamagesViewModel by viewModels()

    fun getViewModel(): OtherTypeDamagesViewModel = damagesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the EXTRA_PROCESS extra is missing or is not an Int, onCreate throws, so the screen
        // cannot open without a process type.
        getViewModel().setProcessType(intent?.extras?.get("EXTRA_PROCESS") as? Int ?: throw IllegalStateException("Process type not set!"))

        setContent {
            val lifecycleOwner = LocalLifecycleOwner.current
            // Reload the damages every time the screen is started
            LaunchedEffect(lifecycleOwner) {
                // repeatOnLifecycle cancels this block when the lifecycle drops below STARTED and
                // runs it again on the next start. Returning from another screen therefore reloads
                // the list.
                lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    getViewModel().loadDamages()
                }
            }
            ImageLoadCallback(activity = this)
        }
    }

    private val pendingDamageState = AppProviders.provideConfigStore()

}
