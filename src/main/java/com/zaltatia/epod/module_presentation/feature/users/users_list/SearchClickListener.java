/*
 * Handles clicks on the users-list search controls. Mode 0 opens the soft keyboard on the search
 * field. Any other mode clears a non-empty search and refilters, or hides the keyboard when the
 * field is already empty.
 */
package com.zaltatia.epod.module_presentation.feature.users.users_list;

import android.view.View;

import unnamed.KeyboardUtils;

public final class SearchClickListener implements View.OnClickListener {

    public final UsersListActivity activity;

    public final int mode;

    public SearchClickListener(UsersListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                KeyboardUtils.showKeyboard(activity, activity.searchView);
                break;
            default:
                // Clearing also resets the presenter's stored search text, so later role or status
                // filtering does not reapply the old query.
                if (activity.searchView.getText() != null && activity.searchView.getText().length() > 0) {
                    activity.searchView.setText("");
                    UsersListPresenter presenter = activity.presenter;
                    presenter.searchText = "";
                    presenter.filterUsers("", presenter.roleFilter, presenter.statusFilter);
                } else {
                    KeyboardUtils.hideKeyboard(activity);
                }
                break;
        }
    }
}
