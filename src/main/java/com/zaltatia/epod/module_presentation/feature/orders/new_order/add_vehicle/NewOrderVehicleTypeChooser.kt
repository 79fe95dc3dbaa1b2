/*
 * Shows the vehicle types as a horizontally scrolling row of chips and tracks which one is marked
 * in local Compose state. The initial mark comes from the draft's current vehicle, and each tap
 * updates the mark and passes the raw type name to the caller.
 */
package com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zaltatia.epod.module_data.model.BaseVehicleSpecVehicleType
import com.zaltatia.epod.module_presentation.feature.orders.new_order.NewOrderHolder

/**
 * The vehicle type chips of the add-vehicle screen; a tap marks the chip and hands its server name
 * on.
 */
@Composable
fun NewOrderVehicleTypeChooser(
    list: List<BaseVehicleSpecVehicleType>,
    onSelect: (String) -> Unit
) {
    // Read once, when first composed; remember has no keys, so later changes to the draft do not
    // move the mark, and a null type marks no chip.
    var selected by remember { mutableStateOf(NewOrderHolder.getVehicle()?.type) }
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(list) { type ->
            val isSelected = type.typeName.equals(selected, ignoreCase = true)
            val shape = RoundedCornerShape(16.dp)
            Text(
                text = type.typeName.replaceFirstChar { it.uppercase() },
                color = if (isSelected) Color.White else Color(0xFF4A5160),
                modifier = Modifier
                    .border(1.dp, Color(0xFF5E35B1), shape)
                    .background(if (isSelected) Color(0xFF5E35B1) else Color.White, shape)
                    .clickable {
                        // The mark is updated locally first, so the chip redraws without waiting
                        // on the caller.
                        selected = type.typeName
                        onSelect(type.typeName)
                    }
                    .padding(horizontal = 14.dp, vertical = 8.dp)
            )
        }
    }
}
