/*
 * Binds the user edit layout to EditUserDetailsActivity fields in the ButterKnife style. The
 * constructor looks up each required view, casts it to the field's type and assigns it. Six
 * clickable views also get an EditUserDetailsClickListener numbered 0 to 5. The binding keeps its
 * own references to those six views so that unbind can detach their listeners. unbind clears every
 * activity field and listener and then calls the base unbind; target doubles as the bound flag, so
 * a second unbind throws.
 */
package com.zaltatia.epod.module_presentation.feature.users.edit_user_details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.CustomSuccessView;
import com.zaltatia.epod.module_presentation.widgets.HexagonMaskImage;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.mikepenz.iconics.view.IconicsTextView;

import unnamed.EditUserDetailsClickListener;

public class EditUserDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound. unbind sets it to null, and any later unbind sees null and throws.
     */
    public EditUserDetailsActivity target;
    /**
     * These six fields keep the click targets only so unbind can remove their listeners. Where the
     * activity also has a field for the same view, it holds its own typed reference.
     */
    public View resendEmailView;
    public View resendPhoneView;
    public View resetPasswordView;
    public View driverPermissionsButton;
    public View rolePermissionsButton;
    public View profilePictureHolder;

    /**
     * Each findRequiredView call throws if its id is missing from the view tree, so a layout
     * lacking any of these ids fails during binding rather than at first use. The quoted string is
     * used only in that error message.
     */
    public EditUserDetailsActivity_ViewBinding(EditUserDetailsActivity editUserDetailsActivity, View view) {
        // The base binding runs first, before any field here is assigned.
        super(editUserDetailsActivity, view);
        this.target = editUserDetailsActivity;
        // findRequiredViewAsType also checks the view's class. If the layout element has a
        // different type, it fails with the quoted field name.
        editUserDetailsActivity.userAvatar = Utils.findRequiredViewAsType(view, R.id.image_view_user_avatar, "field 'userAvatar'", HexagonMaskImage.class);
        editUserDetailsActivity.customSuccessView = Utils.findRequiredViewAsType(view, R.id.custom_success_view, "field 'customSuccessView'", CustomSuccessView.class);
        editUserDetailsActivity.customSuccessViewHolder = Utils.findRequiredViewAsType(view, R.id.transparent_holder, "field 'customSuccessViewHolder'", FrameLayout.class);
        // accountType is kept as a plain View with no type check, and its spinner is bound
        // separately. The driver, trailer and role rows below pair an untyped View with a typed
        // control in the same way.
        editUserDetailsActivity.accountType = Utils.findRequiredView(view, R.id.account_type, "field 'accountType'");
        editUserDetailsActivity.accountTypeSpinner = Utils.findRequiredViewAsType(view, R.id.account_type_spinner, "field 'accountTypeSpinner'", AppCompatSpinner.class);
        editUserDetailsActivity.nameLayout = Utils.findRequiredViewAsType(view, R.id.name, "field 'nameLayout'", TextInputLayout.class);
        editUserDetailsActivity.nameInput = Utils.findRequiredViewAsType(view, R.id.name_input, "field 'nameInput'", TextInputEditText.class);
        editUserDetailsActivity.phoneLayout = Utils.findRequiredViewAsType(view, R.id.phone, "field 'phoneLayout'", TextInputLayout.class);
        editUserDetailsActivity.phoneInput = Utils.findRequiredViewAsType(view, R.id.phone_input, "field 'phoneInput'", TextInputEditText.class);
        editUserDetailsActivity.emailLayout = Utils.findRequiredViewAsType(view, R.id.email, "field 'emailLayout'", TextInputLayout.class);
        editUserDetailsActivity.emailInput = Utils.findRequiredViewAsType(view, R.id.email_input, "field 'emailInput'", TextInputEditText.class);
        editUserDetailsActivity.accountCombinedWithDriver = Utils.findRequiredView(view, R.id.account_combined_with_driver, "field 'accountCombinedWithDriver'");
        editUserDetailsActivity.accountCombinedWithDriverToggle = Utils.findRequiredViewAsType(view, R.id.account_combined_with_driver_toggle, "field 'accountCombinedWithDriverToggle'", SwitchCompat.class);
        // Views that are both a field and a click target are found once. Each is then cast for the
        // activity field, stored in a binding field for unbind, and given its numbered listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.resend_email_invitation_verification, "field 'resendEmailVI' and method 'onResendEmailVIClick'");
        editUserDetailsActivity.resendEmailVI = Utils.castView(findRequiredView, R.id.resend_email_invitation_verification, "field 'resendEmailVI'", TextView.class);
        this.resendEmailView = findRequiredView;
        findRequiredView.setOnClickListener(new EditUserDetailsClickListener(editUserDetailsActivity, 0));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.resend_phone_invitation_verification, "field 'resendPhoneVI' and method 'onResendPhoneVIClick'");
        editUserDetailsActivity.resendPhoneVI = Utils.castView(findRequiredView2, R.id.resend_phone_invitation_verification, "field 'resendPhoneVI'", TextView.class);
        this.resendPhoneView = findRequiredView2;
        findRequiredView2.setOnClickListener(new EditUserDetailsClickListener(editUserDetailsActivity, 1));
        // resetPassword is stored as a plain View, so no cast step is needed.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.reset_password, "field 'resetPassword' and method 'onResetPasswordClick'");
        editUserDetailsActivity.resetPassword = findRequiredView3;
        this.resetPasswordView = findRequiredView3;
        findRequiredView3.setOnClickListener(new EditUserDetailsClickListener(editUserDetailsActivity, 2));
        editUserDetailsActivity.trailerDetails = Utils.findRequiredView(view, R.id.trailer, "field 'trailerDetails'");
        editUserDetailsActivity.trailerDetailsSpinner = Utils.findRequiredViewAsType(view, R.id.trailer_spinner, "field 'trailerDetailsSpinner'", AppCompatSpinner.class);
        editUserDetailsActivity.trailerCapacity = Utils.findRequiredView(view, R.id.trailer_capacity, "field 'trailerCapacity'");
        editUserDetailsActivity.trailerCapacitySpinner = Utils.findRequiredViewAsType(view, R.id.trailer_capacity_spinner, "field 'trailerCapacitySpinner'", AppCompatSpinner.class);
        editUserDetailsActivity.trailerInoperable = Utils.findRequiredView(view, R.id.trailer_inoperable, "field 'trailerInoperable'");
        editUserDetailsActivity.trailerInoperableToggle = Utils.findRequiredViewAsType(view, R.id.trailer_inoperable_toggle, "field 'trailerInoperableToggle'", SwitchCompat.class);
        editUserDetailsActivity.accountCombinedWithRole = Utils.findRequiredView(view, R.id.account_combined_with_role, "field 'accountCombinedWithRole'");
        editUserDetailsActivity.accountCombinedWithRoleSpinner = Utils.findRequiredViewAsType(view, R.id.account_combined_with_role_spinner, "field 'accountCombinedWithRoleSpinner'", AppCompatSpinner.class);
        editUserDetailsActivity.photoHint = Utils.findRequiredViewAsType(view, R.id.hint, "field 'photoHint'", TextView.class);
        editUserDetailsActivity.photoHintImage = Utils.findRequiredViewAsType(view, R.id.hint_iconics_view, "field 'photoHintImage'", IconicsTextView.class);
        editUserDetailsActivity.loadingView = Utils.findRequiredViewAsType(view, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
        // The last three views are click targets only, with no activity field, so only the binding
        // keeps a reference to them.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.account_combined_with_driver_permissions_button, "method 'onCombineWithDriverPermissionsClick'");
        this.driverPermissionsButton = findRequiredView4;
        findRequiredView4.setOnClickListener(new EditUserDetailsClickListener(editUserDetailsActivity, 3));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.account_combined_with_role_permissions_button, "method 'onCombineWithRolePermissionsClick'");
        this.rolePermissionsButton = findRequiredView5;
        findRequiredView5.setOnClickListener(new EditUserDetailsClickListener(editUserDetailsActivity, 4));
        // Listener numbers follow binding order: 0 resend email, 1 resend phone, 2 reset password,
        // 3 driver permissions, 4 role permissions, 5 profile picture.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.profile_picture_holder, "method 'onProfilePictureClick'");
        this.profilePictureHolder = findRequiredView6;
        findRequiredView6.setOnClickListener(new EditUserDetailsClickListener(editUserDetailsActivity, 5));
    }

    @Override
    public final void unbind() {
        // target is copied to a local and cleared first, so a repeated call falls through to the
        // throw below.
        EditUserDetailsActivity editUserDetailsActivity = this.target;
        if (editUserDetailsActivity != null) {
            this.target = null;
            // After this, the activity's view fields are null, and any code that reads them after
            // unbind sees null.
            editUserDetailsActivity.userAvatar = null;
            editUserDetailsActivity.customSuccessView = null;
            editUserDetailsActivity.customSuccessViewHolder = null;
            editUserDetailsActivity.accountType = null;
            editUserDetailsActivity.accountTypeSpinner = null;
            editUserDetailsActivity.nameLayout = null;
            editUserDetailsActivity.nameInput = null;
            editUserDetailsActivity.phoneLayout = null;
            editUserDetailsActivity.phoneInput = null;
            editUserDetailsActivity.emailLayout = null;
            editUserDetailsActivity.emailInput = null;
            editUserDetailsActivity.accountCombinedWithDriver = null;
            editUserDetailsActivity.accountCombinedWithDriverToggle = null;
            editUserDetailsActivity.resendEmailVI = null;
            editUserDetailsActivity.resendPhoneVI = null;
            editUserDetailsActivity.resetPassword = null;
            editUserDetailsActivity.trailerDetails = null;
            editUserDetailsActivity.trailerDetailsSpinner = null;
            editUserDetailsActivity.trailerCapacity = null;
            editUserDetailsActivity.trailerCapacitySpinner = null;
            editUserDetailsActivity.trailerInoperable = null;
            editUserDetailsActivity.trailerInoperableToggle = null;
            editUserDetailsActivity.accountCombinedWithRole = null;
            editUserDetailsActivity.accountCombinedWithRoleSpinner = null;
            editUserDetailsActivity.photoHint = null;
            editUserDetailsActivity.photoHintImage = null;
            editUserDetailsActivity.loadingView = null;
            // Each listener was built with the activity. Detaching it before dropping the view
            // reference leaves the views with no path back to the activity.
            this.resendEmailView.setOnClickListener(null);
            this.resendEmailView = null;
            this.resendPhoneView.setOnClickListener(null);
            this.resendPhoneView = null;
            this.resetPasswordView.setOnClickListener(null);
            this.resetPasswordView = null;
            this.driverPermissionsButton.setOnClickListener(null);
            this.driverPermissionsButton = null;
            this.rolePermissionsButton.setOnClickListener(null);
            this.rolePermissionsButton = null;
            this.profilePictureHolder.setOnClickListener(null);
            this.profilePictureHolder = null;
            // The base unbind runs last, after this class's own fields are cleared.
            super.unbind();
            return;
        }
        // Reached only when target is already null, which means unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
