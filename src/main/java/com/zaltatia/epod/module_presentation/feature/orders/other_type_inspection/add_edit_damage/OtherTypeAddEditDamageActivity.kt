/*
 * Hosts the add/edit damage flow, passing the required EXTRA_PROCESS integer to the view model
 * before the Compose screen is set.
 */
package com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.add_edit_damage

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import unnamed.BaseActivity2
import unnamed.OtherTypeDamageViewModel

class OtherTypeAddEditDamageActivity : BaseActivity2() {
    val viewModel: OtherTypeDamageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws IllegalStateException when the extra is absent or is not an Int, so the screen
        // never starts without a process type.
        val processType = intent?.extras?.get("EXTRA_PROCESS") as? Int ?: (error("Process type not set!"))
        viewModel.setProcessType(processType)

        setContent { OtherTypeAddEditDamageScreen() }
    }
}
