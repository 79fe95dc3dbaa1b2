/*
 * Clears the email field's error each time the observed text changes, so a shown validation
 * message disappears once the user edits.
 */
package com.zaltatia.epod.module_presentation.feature.auth.forgottenpassword;

import rx.functions.Action1;

public final class ResetEmailErrorClearCallback implements Action1 {
    public final ForgottenPasswordFragment fragment;

    public ResetEmailErrorClearCallback(ForgottenPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        fragment.emailLayout.setError(null);
    }
}
