package com.zaltatia.epod.module_presentation.feature.users.edit_user_details;

import android.app.Activity;
import android.view.View;

import unnamed.StateCallbacks;

public final class SuccessDismissListener implements StateCallbacks {
    public final EditUserDetailsActivity activity;

    public SuccessDismissListener(EditUserDetailsActivity editUserDetailsActivity) {
        this.activity = editUserDetailsActivity;
    }

    @Override
    public final void onClose() {
    }

    /**
     * Hides the success overlay, returns RESULT_OK and finishes. finish()
     * only schedules teardown, so the menu item can still be re-enabled afterwards.
     */
    @Override
    public final void onOpen() {
        EditUserDetailsActivity editUserDetailsActivity = this.activity;
        editUserDetailsActivity.customSuccessView.setVisibility(View.GONE);
        editUserDetailsActivity.customSuccessViewHolder.setVisibility(View.GONE);
        editUserDetailsActivity.setResult(Activity.RESULT_OK);
        editUserDetailsActivity.finish();
        editUserDetailsActivity.saveMenuItem.setEnabled(true);
    }
}
