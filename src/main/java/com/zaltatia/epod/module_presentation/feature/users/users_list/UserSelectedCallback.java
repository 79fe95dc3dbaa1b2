/*
 * Receives the current user from the fetch started in UsersListActivity.onStart and sets the
 * screen up for that user. It first stores the user on the presenter, where UsersLoadedCallback
 * later reads it to scope the list. It then fills the navigation header with avatar and signature,
 * and sets the status-filter choices by role. Finally it either redisplays users already held or
 * starts a fresh load. Everything after storing the user is skipped while no view is attached.
 */
package com.zaltatia.epod.module_presentation.feature.users.users_list;

import android.net.Uri;
import android.widget.ArrayAdapter;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;

import java.io.File;
import java.util.ArrayList;

import rx.functions.Action1;

import unnamed.AppUtils2;
import unnamed.Logger3;
import unnamed.SessionManager;
import unnamed.UserRoles;

public final class UserSelectedCallback implements Action1<User> {

    public final UsersListPresenter presenter;

    public UserSelectedCallback(UsersListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(User user) {
        presenter.selectedUser = user;

        if (presenter.isViewAttached()) {
            File profileImage = SessionManager.getProfileImageFile();
            Uri profileUri = user.getProfilePicture() == null ? null : Uri.parse(user.getProfilePicture());

            File signatureImage = SessionManager.getSignatureFile();
            Uri signatureUri = user.getSignature() != null ? Uri.parse(user.getSignature()) : null;
            // A local image file wins over the stored URI when it exists and local files are not
            // being ignored. Otherwise the stored URI is used, and it may be null when the user
            // has none.
            Uri profileImageUri = !Logger3.shouldIgnoreLocalFiles() && profileImage.exists() ? Uri.fromFile(profileImage) : profileUri;
            Uri signatureImageUri = !Logger3.shouldIgnoreLocalFiles() && signatureImage.exists() ? Uri.fromFile(signatureImage) : signatureUri;

            UsersListActivity activity = (UsersListActivity) presenter.view;
            activity.navigationHelper.updateMenuVisibility(user, true);
            activity.navigationHelper.bindUserHeader(user);
            activity.navigationHelper.setAvatar(profileImageUri);
            activity.navigationHelper.setSignatureImage(signatureImageUri);

            // Only owners and supervisors may filter for inactive users
            boolean canSeeInactiveUsers = UserRoles.hasRole(user, "Owner") || UserRoles.hasRole(user, "Supervisor");
            // Owners and supervisors get three status choices and everyone else two. The strings
            // must match what filterUsers compares against, "Active" and "Inactive", while "All"
            // matches every user.
            if (canSeeInactiveUsers) {
                activity.statusOptions = new String[]{"All", "Active", "Inactive"};
            } else {
                activity.statusOptions = new String[]{"All", "Active"};
            }
            ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, activity.statusOptions);
            activity.statusSpinner.setDropDownWidth(AppUtils2.dpToPixelsInt(140));
            activity.statusSpinner.setDropDownVerticalOffset(AppUtils2.dpToPixelsInt(30));
            statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.statusSpinner.setAdapter(statusAdapter);

            ArrayList<User> filteredUsers = presenter.filteredUsers;
            // Users restored from saved state or an earlier load are shown without refetching. A
            // null or empty list calls loadUsers instead, and its callback shows users and sets up
            // the spinners.
            if (filteredUsers != null && filteredUsers.size() > 0 && presenter.isViewAttached()) {
                ((UsersListActivity) presenter.view).showUsers(presenter.filteredUsers);
                ((UsersListActivity) presenter.view).setupSpinners();
            } else {
                presenter.loadUsers();
            }

            // The add button appears when the user may manage at least one of the four listed
            // kinds of user.
            if (UserRoles.hasPermission(user, "manage_supervisors")
                    || UserRoles.hasPermission(user, "manage_dispatchers")
                    || UserRoles.hasPermission(user, "manage_accountants")
                    || UserRoles.hasPermission(user, "manage_drivers")) {
                ((UsersListActivity) presenter.view).showAddButton(0, 6, "Add +");
            }
        }
    }
}
