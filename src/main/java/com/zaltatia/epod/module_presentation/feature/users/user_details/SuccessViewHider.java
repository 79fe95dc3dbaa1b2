/*
 * Hides the success view and its holder frame once the animation calls onOpen, and does nothing on
 * onClose; ActivationCallback passes it to playSuccessAnimation after a successful toggle.
 */
package com.zaltatia.epod.module_presentation.feature.users.user_details;

import android.view.View;

import unnamed.StateCallbacks;

public final class SuccessViewHider implements StateCallbacks {
    public final UserDetailsActivity activity;

    public SuccessViewHider(UserDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onOpen() {
        this.activity.customSuccessView.setVisibility(View.GONE);
        this.activity.customSuccessViewHolder.setVisibility(View.GONE);
    }

    @Override
    public final void onClose() {
    }
}
