@file:JvmName("ReportDamagesContent")

package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage
import com.zaltatia.epod.module_presentation.feature.orders.other_type_inspection.OtherTypeDamage

/**
 * The inspection report's damages of a vehicle of the other type: the pickup's and, on a
 * delivery, the delivery's (InspectionReportPresenter.bindDamages, ComposeContentBlock).
 */
@Composable
fun OtherTypeDamagesReport(pickupDamages: List<OtherTypeDamage>, deliveryDamages: List<OtherTypeDamage>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        DamagesSection("Pickup damages", pickupDamages.map { "${it.side.label}: ${it.description}" })
        if (deliveryDamages.isNotEmpty()) {
            DamagesSection("Delivery damages", deliveryDamages.map { "${it.side.label}: ${it.description}" })
        }
    }
}

/**
 * The inspection report's damages that the AI inspection found, as area and damage type: the
 * pickup's and, on a delivery, the delivery's (PhotoDamagesContent).
 */
@Composable
fun AIPhotoDamagesReport(pickupDamages: List<AIPhotoDamage>, deliveryDamages: List<AIPhotoDamage>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        DamagesSection("Pickup damages", pickupDamages.map { "${it.area}: ${it.type}" })
        if (deliveryDamages.isNotEmpty()) {
            DamagesSection("Delivery damages", deliveryDamages.map { "${it.area}: ${it.type}" })
        }
    }
}

@Composable
private fun DamagesSection(title: String, lines: List<String>) {
    Text(title, fontWeight = FontWeight.Bold, fontSize = 16.sp, modifier = Modifier.padding(vertical = 8.dp))
    if (lines.isEmpty()) {
        Text("No damages", fontSize = 14.sp)
    } else {
        lines.forEach { Text(it, fontSize = 14.sp, modifier = Modifier.padding(vertical = 2.dp)) }
    }
}
