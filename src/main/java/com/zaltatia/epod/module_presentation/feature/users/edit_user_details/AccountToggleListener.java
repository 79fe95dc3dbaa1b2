/*
 * Reacts to the combined-with-driver switch on the user edit form. It marks the change tracker
 * dirty, adjusts which layout the form validator may leave empty, and then asks the activity to
 * refresh which fields are visible.
 */
package com.zaltatia.epod.module_presentation.feature.users.edit_user_details;

import android.widget.CompoundButton;

import unnamed.ChangeTracker;

public final class AccountToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EditUserDetailsActivity activity;

    public AccountToggleListener(EditUserDetailsActivity editUserDetailsActivity) {
        this.activity = editUserDetailsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EditUserDetailsActivity editUserDetailsActivity = this.activity;
        ChangeTracker changeTracker = editUserDetailsActivity.changeTracker;
        // A change is recorded only when the tracker exists and is already initialized. Before
        // that, toggling leaves hasChanges as it was.
        if (changeTracker != null && changeTracker.initialized) {
            changeTracker.hasChanges = true;
        }
        // Checked makes every shown field required. Unchecked leaves the phone optional only when
        // editing; while creating, optionalLayout keeps its previous value.
        if (z) {
            editUserDetailsActivity.formValidator.optionalLayout = null;
        } else if (!editUserDetailsActivity.creating) {
            editUserDetailsActivity.formValidator.optionalLayout = editUserDetailsActivity.phoneLayout;
        }
        // Runs after optionalLayout has been updated, so the refresh sees the new setting.
        editUserDetailsActivity.updateFormVisibility();
    }
}
