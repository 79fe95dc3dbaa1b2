package com.zaltatia.epod.module_presentation.feature.LOADBOARD.savedsearches

import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Dialogs of the saved searches. */
object SaveSearchDialogs {
    /** Names the current search before saving it; saving searches is not offered in the app yet. */
    @Composable
    fun saveSearchDialog(onDismiss: () -> Unit) {
        var name by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Save search") },
            text = { OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Search name") }) },
            confirmButton = { TextButton(onClick = onDismiss) { Text("Save") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        )
    }
}
