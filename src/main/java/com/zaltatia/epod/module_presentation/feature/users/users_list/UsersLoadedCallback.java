/*
 * Receives the users fetched by UsersListPresenter.loadUsers and rebuilds the presenter's cache
 * from them. The list is sorted by full name, ignoring case. It is then narrowed to non-demo users
 * of the selected user's company that the selected user's top role may see. The result becomes
 * presenter.filteredUsers and, with a view attached, is shown and the spinners are set up. A null
 * result only hides the loading indicator. UserSelectedCallback must already have set
 * presenter.selectedUser, which is read without a null check.
 */
package com.zaltatia.epod.module_presentation.feature.users.users_list;

import com.zaltatia.epod.module_data.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.UserListCacheHolder;

public final class UsersLoadedCallback implements Function1<List<User>, Unit> {

    public final UsersListPresenter presenter;

    public UsersLoadedCallback(UsersListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(List<User> users) {
        if (users == null) {
            if (presenter.isViewAttached()) {
                ((UsersListActivity) presenter.view).loadingView.hide();
            }
        } else {
            // Sorting works on this copy, so the caller's list keeps its order.
            ArrayList<User> usersList = new ArrayList<>(users);
            String companyId = presenter.selectedUser.getCompanyId();
            UserListCacheHolder usersCache = presenter.usersCache;
            usersCache.companyId = companyId;
            boolean toHideInUsersList = presenter.selectedUser.toHideInUsersList();
            String topRole = presenter.selectedUser.getTopRole();

            // An empty result leaves usersCache.users as it was, so the previous users are shown
            // again.
            if (usersList.size() != 0) {
                if (usersCache.users == null) {
                    usersCache.users = new ArrayList<>();
                } else {
                    usersCache.users.clear();
                }
                // Sorting before filtering keeps the cache in name order; a name starting with "a"
                // sorts before one starting with "B" because case is ignored.
                Collections.sort(usersList,
                        (first, second) -> first.getFullName().compareToIgnoreCase(second.getFullName()));
                // Keep only the company's real users that the current role is allowed to see
                for (User user : usersList) {
                    if (!user.isDemo() && usersCache.companyId.equals(user.getCompanyId())) {
                        // Owners and supervisors see everyone. Dispatchers see active users, or
                        // only active drivers when toHideInUsersList is set. Accountants and
                        // drivers see active users only while that flag is clear, and any other
                        // top role sees nobody.
                        switch (topRole) {
                            case "Owner":
                            case "Supervisor":
                                usersCache.users.add(user);
                                break;
                            case "Dispatcher":
                                if (!user.isActive()) {
                                    break;
                                }
                                if (toHideInUsersList) {
                                    if (user.isDriver()) {
                                        usersCache.users.add(user);
                                    }
                                    break;
                                }
                                usersCache.users.add(user);
                                break;
                            case "Accountant":
                            case "Driver":
                                if (!user.isActive() || toHideInUsersList) {
                                    break;
                                }
                                usersCache.users.add(user);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            // filteredUsers shares the cache's list object, so a later clear of the cache empties
            // it as well.
            presenter.filteredUsers = usersCache.users;

            if (presenter.isViewAttached()) {
                ((UsersListActivity) presenter.view).loadingView.hide();
                ((UsersListActivity) presenter.view).showUsers(presenter.filteredUsers);
                ((UsersListActivity) presenter.view).setupSpinners();
            }
        }
        return null;
    }
}
