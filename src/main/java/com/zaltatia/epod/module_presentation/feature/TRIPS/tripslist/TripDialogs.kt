/*
 * Two small dialog composables for the trips list: a card of tappable action texts and an alert
 * with buttons the caller supplies.
 */
package com.zaltatia.epod.module_presentation.feature.TRIPS.tripslist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * A dialog listing the actions of a trip; picking one hands its text to onSelect.
 */
@Composable
fun TripActionDialog(options: List<String>, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Card {
            Column {
                // Each option is a full-width clickable row, and onSelect gets the text itself, so
                // two equal texts can't be told apart. Tapping does not close the dialog; that is
                // left to the caller.
                options.forEach { option ->
                    Text(text = option, modifier = Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(16.dp))
                }
            }
        }
    }
}

/**
 * A message with a confirm and a dismiss button.
 */
@Composable
fun AlertMessage(
    message: String,
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
) {
    // No title is given, so the dialog shows only the message and the two buttons.
    AlertDialog(onDismissRequest = onDismiss, text = { Text(text = message) }, confirmButton = confirmButton, dismissButton = dismissButton)
}
