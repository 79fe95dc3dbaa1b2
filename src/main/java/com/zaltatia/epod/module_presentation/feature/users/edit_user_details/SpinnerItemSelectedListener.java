/*
 * One selection listener shared by the user form's spinners. Every selection refreshes field
 * visibility and marks the change tracker dirty once it is initialized; the account type and role
 * spinners get extra handling. Each spinner's tag carries state between calls: it is compared with
 * the new position and then overwritten with -9.
 */
package com.zaltatia.epod.module_presentation.feature.users.edit_user_details;

import android.view.View;
import android.widget.AdapterView;

import unnamed.ChangeTracker;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EditUserDetailsActivity activity;

    public SpinnerItemSelectedListener(EditUserDetailsActivity editUserDetailsActivity) {
        this.activity = editUserDetailsActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        int i3 = EditUserDetailsActivity.defaultIndex;
        EditUserDetailsActivity editUserDetailsActivity = this.activity;
        editUserDetailsActivity.updateFormVisibility();
        ChangeTracker changeTracker = editUserDetailsActivity.changeTracker;
        // changeTracker must be non-null here, because it is dereferenced without a check.
        if (changeTracker.initialized) {
            changeTracker.hasChanges = true;
        }
        // The tag must hold an Integer, or the cast fails. A new account-type position that
        // differs from the tag unchecks the driver toggle and resets the role spinner to position
        // 0. Since the tag becomes -9 afterwards, which matches no position, every later type
        // selection also resets them.
        if (adapterView == editUserDetailsActivity.accountTypeSpinner && ((Integer) adapterView.getTag()).intValue() != i) {
            editUserDetailsActivity.accountCombinedWithDriverToggle.setChecked(false);
            editUserDetailsActivity.accountCombinedWithRoleSpinner.setSelection(0);
        }
        // Overwritten on every call, for every spinner that uses this listener.
        adapterView.setTag(-9);
        // Editing only: role position 0 (driver alone) leaves the email optional, and any other
        // position makes it required.
        if (adapterView == editUserDetailsActivity.accountCombinedWithRoleSpinner && !editUserDetailsActivity.creating) {
            if (i == 0) {
                editUserDetailsActivity.formValidator.optionalLayout = editUserDetailsActivity.emailLayout;
                return;
            }
            editUserDetailsActivity.formValidator.optionalLayout = null;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
