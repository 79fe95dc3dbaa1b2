package com.zaltatia.epod.module_presentation._design_system.components;

import androidx.compose.material.C;

import unnamed.ColorConverter;
import kotlin.jvm.functions.Function0;
import unnamed.ScopeWrapper;

/**
 * One handler serves both reveal backgrounds, chosen by side.
 */
public final class RevealBackgroundClickHandler implements Function0 {
    // 0 handles the start background click, any other value the end background click
    public final int side;
    public final C state;
    public final boolean closeOnClick;
    public final ScopeWrapper scope;
    public final Function0 onClick;

    public RevealBackgroundClickHandler(C state, boolean closeOnClick, ScopeWrapper scopeWrapper, Function0 onClick, int side) {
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
                C swipeState = this.state;
                // A start-background click launches a close only when the state is
                // FullyRevealedEnd and closeOnClick is set.
                if (swipeState.d() == RevealValue.FullyRevealedEnd && this.closeOnClick) {
                    RevealSwipeKt$RevealSwipe$backgroundStartClick$1$1$1 closeAction = new RevealSwipeKt$RevealSwipe$backgroundStartClick$1$1$1(swipeState, null);
                    ColorConverter.launch(this.scope, null, null, closeAction, 3);
                }
                // onClick runs whether or not a close was launched, and its result is returned.
                return this.onClick.invoke();
            }
            default: {
                C swipeState = this.state;
                // Mirror of the start case: a close is launched only from FullyRevealedStart.
                if (swipeState.d() == RevealValue.FullyRevealedStart && this.closeOnClick) {
                    RevealSwipeKt$RevealSwipe$backgroundEndClick$1$1$1 closeAction = new RevealSwipeKt$RevealSwipe$backgroundEndClick$1$1$1(swipeState, null);
                    ColorConverter.launch(this.scope, null, null, closeAction, 3);
                }
                return this.onClick.invoke();
            }
        }
    }
}
