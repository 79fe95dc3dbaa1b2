/*
 * Binds the activity's annotated view fields and click handlers to views in the inflated layout,
 * and clears them again on unbind. The constructor looks up each required view by id and fails if
 * one is missing or has the wrong type. It gives each clickable view a ButtonClickListener with
 * index 0, 1 or 2 and keeps those views so unbind can remove their listeners. unbind may run only
 * once: it nulls the target, then each bound field, then the listeners, and finally lets the base
 * class clear its own bindings.
 */
package com.zaltatia.epod.module_presentation.feature.users.user_details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.CustomSuccessView;
import com.zaltatia.epod.module_presentation.widgets.HexagonMaskImage;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.ButtonClickListener;

public class UserDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  public UserDetailsActivity target;

  /**
   * Kept only so unbind can detach its click listener; the same holds for the two fields below.
   */
  public View emailClickView;

  public View phoneClickView;

  public View permissionsClickView;

  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    // The base bindings are made first, the mirror of unbind, which clears the base last.
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field in the exception message if the view is missing or of
    // another type.
    target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
    target.userRole = Utils.findRequiredViewAsType(source, R.id.description, "field 'userRole'", TextView.class);
    target.userProfileImage = Utils.findRequiredViewAsType(source, R.id.image_view_user_avatar, "field 'userProfileImage'", HexagonMaskImage.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email_value, "field 'emailTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneTextView'", TextView.class);
    target.trailerTypeTextView = Utils.findRequiredViewAsType(source, R.id.trailer_type_value, "field 'trailerTypeTextView'", TextView.class);
    target.conditionTextView = Utils.findRequiredViewAsType(source, R.id.condition_value, "field 'conditionTextView'", TextView.class);
    target.capacityTextView = Utils.findRequiredViewAsType(source, R.id.capacity_value, "field 'capacityTextView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    target.customSuccessView = Utils.findRequiredViewAsType(source, R.id.custom_success_view, "field 'customSuccessView'", CustomSuccessView.class);
    target.customSuccessViewHolder = Utils.findRequiredViewAsType(source, R.id.transparent_holder, "field 'customSuccessViewHolder'", FrameLayout.class);
    target.userStatus = Utils.findRequiredViewAsType(source, R.id.user_status, "field 'userStatus'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_view_email, "method 'onEmailClick'");
    emailClickView = view;
    // The listener indexes follow the binding order: 0 for the email view, 1 for phone, 2 for
    // permissions, matching the method names in the lookup text.
    view.setOnClickListener(new ButtonClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.text_view_phone, "method 'onPhoneClick'");
    phoneClickView = view;
    view.setOnClickListener(new ButtonClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.btn_permissions, "method 'onPermissionsClick'");
    permissionsClickView = view;
    view.setOnClickListener(new ButtonClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    UserDetailsActivity target = this.target;
    // The check runs before any clearing, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullName = null;
    target.userRole = null;
    target.userProfileImage = null;
    target.emailTextView = null;
    target.phoneTextView = null;
    target.trailerTypeTextView = null;
    target.conditionTextView = null;
    target.capacityTextView = null;
    target.loadingView = null;
    target.customSuccessView = null;
    target.customSuccessViewHolder = null;
    target.userStatus = null;
    target.statusIcon = null;

    // Clears the listeners, which were built with the activity, before dropping the view
    // references.
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    permissionsClickView.setOnClickListener(null);
    permissionsClickView = null;

    // The base class is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
