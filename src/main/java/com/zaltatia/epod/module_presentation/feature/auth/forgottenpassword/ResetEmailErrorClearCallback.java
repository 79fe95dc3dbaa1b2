package com.zaltatia.epod.module_presentation.feature.auth.forgottenpassword;

import unnamed.EventConsumer;

/**
 * Clears the email field's error whenever a text event arrives.
 */
public final class ResetEmailErrorClearCallback implements EventConsumer {
    public final ForgottenPasswordFragment fragment;

    public ResetEmailErrorClearCallback(ForgottenPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        // emailLayout must still be bound; unbind sets it to null.
        fragment.emailLayout.setError(null);
    }
}
