/*
 * Click handler for a reveal item's background. It may first launch a reset of a fully revealed
 * side, then always forwards to `onClick`. A reset happens only when `closeOnClick` is true and
 * the state equals one exact `RevealValue`. With side 0, that value is `FullyRevealedEnd` and the
 * end reset is used. With any other side, it is `FullyRevealedStart` and the start reset is used.
 */
package com.zaltatia.epod.module_presentation._design_system.components;

import androidx.compose.material.SwipeableState;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class RevealBackgroundClickHandler implements Function0 {
    // 0 handles the start background click, any other value the end background click
    public final int side;
    public final SwipeableState state;
    public final boolean closeOnClick;
    public final CoroutineScope scope;
    public final Function0 onClick;

    public RevealBackgroundClickHandler(SwipeableState state, boolean closeOnClick, CoroutineScope scopeWrapper, Function0 onClick, int side) {
        this.side = side;
        this.state = state;
        this.closeOnClick = closeOnClick;
        this.scope = scopeWrapper;
        this.onClick = onClick;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.side) {
            case 0: {
                SwipeableState swipeState = this.state;
                if (swipeState.getCurrentValue() == RevealValue.FullyRevealedEnd && this.closeOnClick) {
                    Function2 closeAction = ResetRevealEndKt.resetRevealEndAction(swipeState);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, closeAction);
                }
                // `onClick` runs right after the launch without waiting for the reset to finish.
                // Its result is returned as the handler's result.
                return this.onClick.invoke();
            }
            default: {
                SwipeableState swipeState = this.state;
                if (swipeState.getCurrentValue() == RevealValue.FullyRevealedStart && this.closeOnClick) {
                    Function2 closeAction = ResetRevealStartKt.resetRevealStartAction(swipeState);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, closeAction);
                }
                // `onClick` runs whether or not a reset was launched.
                return this.onClick.invoke();
            }
        }
    }
}
