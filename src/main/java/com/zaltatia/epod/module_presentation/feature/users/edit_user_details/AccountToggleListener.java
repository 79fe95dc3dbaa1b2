package com.zaltatia.epod.module_presentation.feature.users.edit_user_details;

import android.widget.CompoundButton;

import unnamed.ChangeTracker;

/**
 * Reacts to a switch change. It marks the form changed and decides whether the phone field is
 * required.
 */
public final class AccountToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EditUserDetailsActivity activity;

    public AccountToggleListener(EditUserDetailsActivity editUserDetailsActivity) {
        this.activity = editUserDetailsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EditUserDetailsActivity editUserDetailsActivity = this.activity;
        ChangeTracker changeTracker = editUserDetailsActivity.changeTracker;
        // changeTracker may be null here. A toggle marks the form changed only while tracking is
        // on.
        if (changeTracker != null && changeTracker.tracking) {
            changeTracker.changed = true;
        }
        // Checked clears the requirement. Unchecked makes phone required only when editing; while
        // creating, requiredField keeps its previous value.
        if (z) {
            editUserDetailsActivity.formValidator.requiredField = null;
        } else if (!editUserDetailsActivity.creating) {
            editUserDetailsActivity.formValidator.requiredField = editUserDetailsActivity.phoneLayout;
        }
        editUserDetailsActivity.updateFormVisibility();
    }
}
