package com.zaltatia.epod.module_presentation.feature.dashboard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The bottom navigation of the main screens: Orders and Trips. selectedIndex marks the screen
 * shown (0 orders, 1 trips); each tab runs its action (the screen's own tab does nothing).
 * isDriver names the orders tab as a driver sees it.
 */
@Composable
fun OrdersBottomBar(selectedIndex: Int, isDriver: Boolean, onOrders: () -> Any?, onTrips: () -> Any?) {
    NavigationBar {
        NavigationBarItem(
            selected = selectedIndex == 0,
            onClick = { onOrders() },
            icon = { Icon(Icons.Filled.List, contentDescription = null) },
            label = { Text(if (isDriver) "My Orders" else "Orders") },
        )
        NavigationBarItem(
            selected = selectedIndex == 1,
            onClick = { onTrips() },
            icon = { Icon(Icons.Filled.Place, contentDescription = null) },
            label = { Text("Trips") },
        )
    }
}
