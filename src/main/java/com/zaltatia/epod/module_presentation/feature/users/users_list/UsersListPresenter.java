/*
 * Holds the users screen's filter state and filters the cached user list for display. loadUsers
 * shows a loading message and asks the users cache to fetch, passing results to
 * UsersLoadedCallback, which fills usersCache.users. filterUsers builds a fresh list from that
 * cache on each call and pushes it to the view. The activity and its listeners write the filter
 * fields and pass them back into filterUsers.
 */
package com.zaltatia.epod.module_presentation.feature.users.users_list;

import com.zaltatia.epod.module_data.model.User;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import rx.subscriptions.CompositeSubscription;

import unnamed.AppScreens;
import unnamed.BasePresenter;
import unnamed.SessionManager;
import unnamed.UserListCacheHolder;
import unnamed.AuthManager;
import unnamed.UsersCache;
import unnamed.UsersView;

public final class UsersListPresenter extends BasePresenter<UsersView> {

    public String roleFilter;
    public String statusFilter;
    public String searchText;
    public ArrayList<User> filteredUsers;
    public User selectedUser;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public final AuthManager userRepository;
    public final UserListCacheHolder usersCache;

    public UsersListPresenter(AuthManager userRepository,
                              SessionManager sessionManager,
                              AppScreens appScreens, UserListCacheHolder usersCache) {
        super(4, false);
        this.userRepository = userRepository;
        this.usersCache = usersCache;
    }

    public final void loadUsers() {
        if (isViewAttached()) {
            ((UsersListActivity) view).loadingView.showMessage("Loading users");
        }
        UsersCache.fetchUsers((Function1) new UsersLoadedCallback(this), true);
    }

    /**
     * Keeps users that match all three filters. A null or empty query, a null or "All" role, and
     * any status other than "Active" or "Inactive" each match everyone. Example: query "an", role
     * "Driver", status "Active" keeps an active driver whose full name contains "An", since case
     * is ignored, and drops an inactive one.
     */
    public final void filterUsers(String query, String role, String status) {
        UserListCacheHolder usersCache = this.usersCache;
        ArrayList<User> filteredUsers = new ArrayList<>();
        ArrayList<User> users = usersCache.users;
        // With no cached users the view still gets an empty list, so the empty-results view
        // appears.
        if (users != null && users.size() > 0) {
            for (User user : users) {
                boolean matchesStatus;
                if (status != null) {
                    if (status.equals("Active")) {
                        matchesStatus = user.isActive();
                    } else if (status.equals("Inactive")) {
                        matchesStatus = !user.isActive();
                    } else {
                        matchesStatus = true;
                    }
                } else {
                    matchesStatus = true;
                }
                boolean matchesQuery = query == null || query.length() == 0
                        || user.getFullName().toLowerCase().contains(query.toLowerCase());
                boolean matchesRole = role == null || role.equals("All") || user.hasRole(role);
                if (matchesStatus && matchesQuery && matchesRole) {
                    filteredUsers.add(user);
                }
            }
        }
        if (isViewAttached()) {
            ((UsersListActivity) view).showUsers(filteredUsers);
        }
    }
}
