/*
 * Refilters the user list on every change to the search field, and shows the clear icon only while
 * the field holds text.
 */
package com.zaltatia.epod.module_presentation.feature.users.users_list;

import android.text.Editable;
import android.text.TextWatcher;

import unnamed.CommonExtensionsKt;

public final class SearchTextWatcher implements TextWatcher {

    public final UsersListActivity activity;

    public SearchTextWatcher(UsersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int start, int count) {
        // The text is stored on the presenter before filtering, so spinner changes and
        // setupSpinners reuse the current query.
        if (charSequence != null) {
            UsersListPresenter presenter = activity.presenter;
            presenter.searchText = charSequence.toString();
            presenter.filterUsers(presenter.searchText, presenter.roleFilter, presenter.statusFilter);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after onTextChanged, so emptying the field by any means both refilters with an
        // empty query and hides the clear icon.
        if (editable.length() > 0) {
            CommonExtensionsKt.showView(activity.searchCloseIcon);
        } else {
            CommonExtensionsKt.hideView(activity.searchCloseIcon);
        }
    }
}
