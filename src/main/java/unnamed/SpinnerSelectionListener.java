/*
 * Stores a spinner choice on the users list activity and refilters through its presenter: kind 0
 * sets the status position and filter, any other kind sets the role ones, then filterUsers runs
 * with the presenter's current search text and both filters.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zaltatia.epod.module_presentation.feature.users.users_list.UsersListActivity;
import com.zaltatia.epod.module_presentation.feature.users.users_list.UsersListPresenter;

/**
 * The users list's filters: kind 0 is the status spinner, 1 the role spinner. A choice filters the
 * list again.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final UsersListActivity activity;
    public final int kind;

    public SpinnerSelectionListener(UsersListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        UsersListPresenter presenter = activity.presenter;
        if (kind == 0) {
            activity.statusSelectionPosition = position;
            // position indexes statusOptions directly, so the spinner's items must follow that
            // array's order and length.
            presenter.statusFilter = activity.statusOptions[position];
        } else {
            activity.roleSelectionPosition = position;
            presenter.roleFilter = activity.roleOptions[position];
        }
        // Both filters are passed each time, so a new role choice keeps the current status filter,
        // and the other way round.
        presenter.filterUsers(presenter.searchText, presenter.roleFilter, presenter.statusFilter);
    }

    /**
     * Clearing the selection leaves filters and positions unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
