/*
 * Click callback for a swipeable reveal item. If the state is anywhere other than
 * `RevealValue.Default`, it launches the reset action from `ResetRevealOnContentClickKt` in the
 * stored scope. It always returns `Unit`.
 */
package com.zaltatia.epod.module_presentation._design_system.components;

import androidx.compose.material.SwipeableState;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class CloseOnContentClickHandler implements Function0 {
    public final SwipeableState state;
    public final CoroutineScope scope;

    public CloseOnContentClickHandler(SwipeableState state, CoroutineScope scopeWrapper) {
        this.state = state;
        this.scope = scopeWrapper;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        SwipeableState swipeState = this.state;
        // When the item is already at `Default`, no coroutine is launched.
        if (swipeState.getCurrentValue() != RevealValue.Default) {
            Function2 closeAction = ResetRevealOnContentClickKt.resetRevealOnContentClickAction(swipeState);
            // The reset runs as a launched coroutine because `invoke` must return at once, while
            // the close action completes later.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, closeAction);
        }
        return Unit.INSTANCE;
    }
}
