/*
 * Shows one user's profile, contact details, driver truck data and active status, and lets
 * privileged session users edit the user or toggle activation. onCreate reads the user under the
 * EXTRA_USER key and wires a presenter that holds this user, the session user and this activity as
 * its view. It also adds the Edit and toggle menu entries. onStart then fills the views from the
 * presenter's user. A toggle goes through a confirmation dialog, ActivationClickListener and
 * ActivationCallback, which update the menu label, the status row and the result. The user is
 * written back under the same key when the instance state is saved.
 */
package com.zaltatia.epod.module_presentation.feature.users.user_details;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.widgets.CustomSuccessView;
import com.zaltatia.epod.module_presentation.widgets.HexagonMaskImage;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.AppProviders;
import unnamed.AppScreens;
import unnamed.AppUtils2;
import unnamed.DialogFactory2;
import unnamed.DismissClickListener;
import unnamed.SessionManager;
import unnamed.UserDetailsPresenter;
import unnamed.UserDetailsView;
import unnamed.UserRoles;

public class UserDetailsActivity extends BaseActivity implements UserDetailsView {
    @BindView(R.id.full_name) TextView fullName;
    @BindView(R.id.description) TextView userRole;
    @BindView(R.id.image_view_user_avatar) HexagonMaskImage userProfileImage;
    @BindView(R.id.email_value) TextView emailTextView;
    @BindView(R.id.phone_value) TextView phoneTextView;
    @BindView(R.id.trailer_type_value) TextView trailerTypeTextView;
    @BindView(R.id.condition_value) TextView conditionTextView;
    @BindView(R.id.capacity_value) TextView capacityTextView;
    @BindView(R.id.loading_view) LoadingTextIndicator loadingView;
    @BindView(R.id.custom_success_view) CustomSuccessView customSuccessView;
    @BindView(R.id.transparent_holder) FrameLayout customSuccessViewHolder;

    @BindView(R.id.user_status) TextView userStatus;
    @BindView(R.id.status_image) ImageView statusIcon;

    public UserDetailsPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_user_details;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // onSaveInstanceState writes the presenter's user under this same key, so the two key
        // names must stay in step.
        final User user = (User) getExtraValue(savedInstanceState, "EXTRA_USER");

        // The presenter fields are assigned right after construction; every later handler reads
        // user, sessionUser and view from it.
        presenter = new UserDetailsPresenter(4, false);
        presenter.user = user;
        presenter.sessionUser = SessionManager.getCurrentUser();
        presenter.view = this;

        setupToolbar(0, getString(R.string.user_details_activity_title), null);

        // Only privileged session users get the edit and activation options
        User sessionUser = presenter.sessionUser;
        // Example: a Supervisor who is not driver-only sees both entries for any user; a
        // Dispatcher who is not driver-only sees them only for a driver-only user; a driver-only
        // session user never sees them.
        if (!UserRoles.isDriverOnly(sessionUser)
                && (UserRoles.hasRole(sessionUser, "Supervisor")
                || UserRoles.hasRole(sessionUser, "Dispatcher") && UserRoles.isDriverOnly(presenter.user))) {
            addMenuItem(0, 6, "Edit");
            // Added after Edit so it is the second entry, the one ActivationCallback relabels by
            // position.
            addMenuItem(0, 0, presenter.user.isActive() ? "Deactivate" : "Activate");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        UserDetailsPresenter presenter = this.presenter;
        // Everything below reads through presenter.view, which onCreate set to this activity.
        if (!presenter.isViewAttached()) {
            return;
        }

        UserDetailsActivity view = (UserDetailsActivity) presenter.view;
        User user = presenter.user;

        view.fullName.setText(user.getFullName());

        if (user.getRoles() != null) {
            // One role is shown alone; a larger count shows only the first two joined, e.g.
            // "Driver / Dispatcher".
            if (user.getRoles().size() == 1) {
                view.userRole.setText(user.getFirstRole());
            } else {
                view.userRole.setText(user.getFirstRole() + " / " + user.getSecondRole());
            }
        }

        // With no picture nothing is loaded and the image view keeps its layout default.
        if (user.getProfilePicture() != null)
            AppUtils2.loadImageDirect(Uri.parse(user.getProfilePicture()), view.userProfileImage);

        // Fall back to the unconfirmed email, hide the row when there is none
        if (user.getEmail() != null && !TextUtils.isEmpty(user.getEmail())) {
            view.emailTextView.setText(user.getEmail());
        } else if (user.getUnconfirmedEmail() != null && !TextUtils.isEmpty(user.getUnconfirmedEmail())) {
            view.emailTextView.setText(user.getUnconfirmedEmail());
        } else {
            view.findViewById(R.id.email_holder).setVisibility(View.GONE);
        }

        // Fall back to the unconfirmed, then the additional number, hide the row when there is none
        if (user.getPhoneNumber() != null && !TextUtils.isEmpty(user.getPhoneNumber())) {
            view.phoneTextView.setText(user.getPhoneNumber());
        } else if (user.getUnconfirmedPhoneNumber() != null && !TextUtils.isEmpty(user.getUnconfirmedPhoneNumber())) {
            view.phoneTextView.setText(user.getUnconfirmedPhoneNumber());
        } else if (user.getAdditionalPhoneNumber() != null && !TextUtils.isEmpty(user.getAdditionalPhoneNumber())) {
            view.phoneTextView.setText(user.getAdditionalPhoneNumber());
        } else {
            view.findViewById(R.id.phone_holder).setVisibility(View.GONE);
        }

        // Show driver related info fields only when viewing a driver
        if (UserRoles.hasRole(user, "Driver")) {
            // The trailer type and condition texts are two-way choices on boolean truck flags.
            view.trailerTypeTextView.setText(view.getString(user.isTruckEnclosed() ? R.string.enclosed : R.string.open));

            if (user.truckHandlesInoperableVehicles()) {
                view.conditionTextView.setText(R.string.inoperable_vehicles);
            } else {
                view.conditionTextView.setText(R.string.operable_vehicles);
            }

            String capacity = user.getTruckCapacity();
            // The capacity must parse as an int for the plural lookup, e.g. "3" gives "3 " plus
            // the "vehicles" plural for 3. Null capacity shows empty text; capacity that is not a
            // whole number is shown as stored, without the plural.
            Integer count = null;
            if (capacity != null) {
                try {
                    count = Integer.parseInt(capacity);
                } catch (NumberFormatException e) {
                    count = null;
                }
            }
            // Example: capacity "abc" fails to parse and is shown as "abc" without the plural
            // word.
            view.capacityTextView.setText(capacity == null ? "" : count == null ? capacity : new StringBuilder(capacity).append(" ")
                    .append(view.getResources().getQuantityString(R.plurals.vehicles, count))
                    .toString());
        } else {
            view.findViewById(R.id.driver_related_info_fields).setVisibility(View.GONE);
        }

        // The status is drawn from the same isActive flag that ActivationCallback later flips.
        view.updateStatus(user.isActive());
    }

    @OnClick(R.id.text_view_email)
    public void onEmailClick() {
        String email = emailTextView.getText().toString();
        // The address is read from the shown text, so it is whichever of the confirmed or
        // unconfirmed email onStart chose.
        AppUtils2.sendEmail((Context) presenter.view, email);
    }

    @OnClick(R.id.text_view_phone)
    public void onPhoneClick() {
        // Dials whichever of the three phone fields onStart put into the text view.
        dialNumber(phoneTextView.getText().toString());
    }

    @OnClick(R.id.btn_permissions)
    public void onPermissionsClick() {
        UserDetailsPresenter presenter = this.presenter;
        User user = presenter.user;
        if (user.getRoles() == null) {
            return;
        }

        // Passes null as the second role when there is exactly one, matching the role text built
        // in onStart; with no roles list, nothing opens.
        if (user.getRoles().size() == 1) {
            AppScreens.openUserRoles((Activity) presenter.view, user.getFirstRole(), null);
            return;
        }

        AppScreens.openUserRoles((Activity) presenter.view, user.getFirstRole(), user.getSecondRole());
    }

    @Override
    public final void onEditOptionSelected(MenuItem item) {
        // Editing an inactive user is refused with a dialog whose only action dismisses it.
        if (!presenter.user.isActive()) {
            DialogFactory2.createDialog(this, null, "User is currently inactive. Activate it in order to edit it.", new DismissClickListener(7)).show();
            return;
        }

        User user = presenter.user;
        AppScreens.openEditUserDetails((Activity) presenter.view, user, user.getFirstRole(), false);
    }

    @Override
    public final void onToggleActivationSelected(MenuItem item) {
        // The prompt wording follows the current flag; Yes hands off to ActivationClickListener,
        // which reads the flag again when pressed.
        DialogFactory2.createDialog(
                this,
                null,
                "Are you sure you want to " + (presenter.user.isActive() ? "deactivate" : "activate") + " the user?",
                "Yes", new ActivationClickListener(this),
                "No", new DismissClickListener(8))
                .show();
    }

    /**
     * Called from onStart and again by ActivationCallback after a successful toggle.
     */
    public final void updateStatus(boolean isActive) {
        if (isActive) {
            userStatus.setText(getString(R.string.user_status_active));
            userStatus.setTextColor(ContextCompat.getColor(this, R.color.green));
            statusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_active_indicator));
        } else {
            userStatus.setText(getString(R.string.user_status_inactive));
            userStatus.setTextColor(ContextCompat.getColor(this, R.color.grey_details_car));
            statusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.user_inactive_indicator));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving the presenter's user keeps an active flag toggled by ActivationCallback, since
        // the callback changes this same object.
        outState.putParcelable("EXTRA_USER", presenter.user);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for request code 451 is acted on: it is forwarded as this activity's own
        // result and the screen closes.
        if (requestCode == 451 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
