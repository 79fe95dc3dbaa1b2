/*
 * Turns an EditText's edits into a cold Flow. Each collector registers its own TextWatcher that
 * forwards the text from onTextChanged, and the field's current text is emitted first, before any
 * edit.
 */
package com.zaltatia.epod.module_presentation.widgets

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun EditText.textChanges(): Flow<CharSequence?> =
    callbackFlow {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                trySend(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }

        addTextChangedListener(watcher)

        // Unregisters the watcher when collection is cancelled.
        awaitClose { removeTextChangedListener(watcher) }
    }.onStart { emit(text) }
