/*
 * Hands actions submitted through a shared flow to the subclass's handleAction, and sends events
 * over a channel, with each step launched in viewModelScope.
 */
package com.zaltatia.epod.module_presentation.core.process_aware

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    protected val pending = MutableSharedFlow<Any>()
    protected val actionChannel = Channel<Any>()

    protected abstract fun handleAction(action: Any)

    /**
     * Each call adds another collector, so calling it twice makes every action reach handleAction
     * twice.
     */
    fun collectActions() {
        viewModelScope.launch {
            pending.collect {
                handleAction(it)
            }
        }
    }

    /**
     * With no collector yet, emit returns at once and the action is dropped, so collectActions
     * must run first.
     */
    fun submitAction(action: Any) {
        viewModelScope.launch {
            pending.emit(action)
        }
    }

    fun submitEvent(event: Any) {
        viewModelScope.launch {
            actionChannel.send(event)
        }
    }
}
