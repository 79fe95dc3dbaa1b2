package com.zaltatia.epod.module_presentation._design_system.components;

import androidx.compose.material.C;

import unnamed.ColorConverter;
import kotlin.jvm.functions.Function0;
import unnamed.ScopeWrapper;
import unnamed.Unit;

public final class CloseOnContentClickHandler implements Function0 {
    public final C state;
    public final ScopeWrapper scope;

    public CloseOnContentClickHandler(C state, ScopeWrapper scopeWrapper) {
        this.state = state;
        this.scope = scopeWrapper;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        C swipeState = this.state;
        // When the state is RevealValue.Default, a content click launches nothing. Unit is
        // returned either way.
        if (swipeState.d() != RevealValue.Default) {
            RevealSwipeKt$RevealSwipe$closeOnContentClickHandler$1$1$1 closeAction = new RevealSwipeKt$RevealSwipe$closeOnContentClickHandler$1$1$1(swipeState, null);
            ColorConverter.launch(this.scope, null, null, closeAction, 3);
        }
        return Unit.INSTANCE;
    }
}
