/*
 * Starts the reset routine invoke on the injected coroutine scope and returns at once. The work
 * may finish after resetSyncAttempts returns, and it does not run if that scope is already
 * cancelled.
 */
package com.zaltatia.epod.module_domain.auth_manager;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ResetSyncAttemptsCounterUseCase {
    public final CoroutineScope appScope;

    public ResetSyncAttemptsCounterUseCase(CoroutineScope scopeWrapper) {
        this.appScope = scopeWrapper;
    }

    public final void resetSyncAttempts() {
        BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            ResetSyncAttemptsCounterUseCaseInvokeKt.invoke(this);
            return Unit.INSTANCE;
        });
    }
}
