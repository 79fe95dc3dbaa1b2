/*
 * Hides the soft keyboard when its search key is pressed; filtering happens per keystroke in
 * SearchTextWatcher, so this only ends input.
 */
package com.zaltatia.epod.module_presentation.feature.users.users_list;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import unnamed.KeyboardUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final UsersListActivity activity;

    public SearchEditorActionListener(UsersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Returning true only for IME_ACTION_SEARCH consumes that action, and any other action
        // falls through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            handled = true;
            KeyboardUtils.hideKeyboard(activity, activity.searchView);
        }
        return handled;
    }
}
