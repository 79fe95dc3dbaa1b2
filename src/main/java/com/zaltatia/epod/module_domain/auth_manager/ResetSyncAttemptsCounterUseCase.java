package com.zaltatia.epod.module_domain.auth_manager;

import unnamed.ColorConverter;
import unnamed.ScopeWrapper;

public final class ResetSyncAttemptsCounterUseCase {
    public final ScopeWrapper appScope;

    public ResetSyncAttemptsCounterUseCase(ScopeWrapper scopeWrapper) {
        this.appScope = scopeWrapper;
    }

    /**
     * Hands the reset block to appScope and returns nothing the caller can wait on.
     */
    public final void resetSyncAttempts() {
        ResetSyncAttemptsCounterUseCase$invoke$1 block = new ResetSyncAttemptsCounterUseCase$invoke$1(2, null);
        ColorConverter.launch(this.appScope, null, null, block, 3);
    }
}
