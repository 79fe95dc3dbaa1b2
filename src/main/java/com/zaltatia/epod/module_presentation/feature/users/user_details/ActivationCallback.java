/*
 * Handles the server reply to an activate or deactivate request for the user on the user details
 * screen. On success it first sends a deactivation analytics event if the request was a
 * deactivation. Then, only while the presenter's view is attached, it flips the locally held
 * active flag, relabels the toggle menu entry, refreshes the status row and plays a success
 * animation that SuccessViewHider hides again. On error it hides the loading indicator and shows
 * the error message in a toast, again only while the view is attached.
 */
package com.zaltatia.epod.module_presentation.feature.users.user_details;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.remote.ApiException;

import java.util.HashMap;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ApiCallback;
import unnamed.OptionsMenuEntry;
import unnamed.DelegatingHandler;
import java.util.Collections;
import unnamed.UserDetailsPresenter;

public final class ActivationCallback implements ApiCallback {
    /**
     * True when the request being answered is an activation; fixed at click time from the user's
     * state then, not reread when the reply arrives.
     */
    public final boolean activating;
    public final UserDetailsPresenter presenter;

    @Override
    public final void onError(ApiException error) {
        // The reply can arrive after the screen has detached, so the view cast below is done only
        // while attached.
        if (!presenter.isViewAttached()) {
            return;
        }

        ((UserDetailsActivity) presenter.view).loadingView.hide();
        UserDetailsActivity activity = (UserDetailsActivity) presenter.view;
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onSuccess(Object response) {

        UserDetailsPresenter presenter = this.presenter;
        boolean activating = this.activating;

        // Analytics runs before the attachment check, so a deactivation is tracked even when the
        // screen is already gone.
        if (!activating) {
            String userFullName = presenter.user.getFullName();
            User user2 = presenter.user;

            Object primaryRole = user2.getPrimary_role();
            List userRoles = user2.getRoles();
            String userEmail = user2.getEmail();
            String userPhone = user2.getPhoneNumber();
            String userUrl = user2.getUrl();

            HashMap properties = new HashMap(Collections.singletonMap("Deactivated User Name", userFullName));
            // When no primary role is set, the first entry of the roles list is used, so that list
            // must then hold at least one entry.
            properties.put("Deactivated User Primary Role", primaryRole != null ? primaryRole : userRoles.get(0));
            properties.put("Deactivated User Roles", userRoles);
            properties.put("Deactivated User Email", userEmail);
            properties.put("Deactivated User Phone", userPhone);
            properties.put("Deactivated User URL", userUrl);

            ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("Deactivate User", DelegatingHandler.mergeMaps(properties));
        }

        if (!presenter.isViewAttached()) {
            return;
        }

        User user2 = presenter.user;

        // Flips the stored flag instead of reading it from the response; setIsActive takes the
        // string form, e.g. a user who was active becomes "false".
        user2.setIsActive(user2.isActive() ? "false" : "true");

        UserDetailsActivity activity = (UserDetailsActivity) presenter.view;
        activity.loadingView.hide();

        // The second menu item is the activation toggle
        if (activity.menuItems.size() >= 2)
        {
            // The label names the action now available, e.g. after a deactivation it reads
            // "Activate"; invalidateOptionsMenu makes the toolbar redraw with the new name.
            activity.menuItems.get(1).name = activity.presenter.user.isActive() ? "Deactivate" : "Activate";
            activity.invalidateOptionsMenu();
            // Sets a result for the opening screen; this happens only inside this branch, so with
            // fewer than two menu entries no result is set here.
            activity.setResult(Activity.RESULT_OK);
        }

        activity.updateStatus(user2.isActive());

        // Uses the request direction rather than the flipped flag, e.g. "Jane Doe deactivated!"
        // after a deactivation.
        String message = user2.getFullName() + (activating ? " activated!" : " deactivated!");

        activity.customSuccessView.setSuccessMessage(message);
        activity.customSuccessViewHolder.setVisibility(View.VISIBLE);
        activity.customSuccessView.setVisibility(View.VISIBLE);

        // The hider's onOpen sets both success views back to GONE.
        activity.customSuccessView.playSuccessAnimation(new SuccessViewHider(activity));
    }

    public ActivationCallback(UserDetailsPresenter presenter, boolean activating) {
        this.activating = activating;
        this.presenter = presenter;
    }
}
