/*
 * Binds the profile screen's views from the layout into ProfileActivity's fields and attaches
 * click listeners to the avatar and signature images. unbind reverses this. The constructor looks
 * up each view by id through ButterKnife's Utils, which throws if a required view is missing, so
 * the layout must contain every id listed. The two clickable views are also kept on this object,
 * so unbind can still detach their listeners after the activity's fields are nulled. unbind works
 * once: a second call throws IllegalStateException.
 */
package com.zaltatia.epod.module_presentation.feature.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.ProfileClickListener;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null marks the binding
   * as already cleared.
   */
  public ProfileActivity target;

  /**
   * Kept apart from target.avatarView because unbind nulls that field before it removes this
   * view's listener.
   */
  public View avatarClickView;

  public View signatureClickView;

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    super(target, source);
    this.target = target;

    target.profileCard = Utils.findRequiredViewAsType(source, R.id.profile_card, "field 'profileCard'", CardView.class);
    target.accountCard = Utils.findRequiredViewAsType(source, R.id.account_card, "field 'accountCard'", CardView.class);
    target.changePasswordItem = Utils.findRequiredViewAsType(source, R.id.item_change_password, "field 'changePasswordItem'", RelativeLayout.class);
    target.trailerTypeCard = Utils.findRequiredViewAsType(source, R.id.trailer_type_card, "field 'trailerTypeCard'", CardView.class);
    target.trailerTypeItem = Utils.findRequiredViewAsType(source, R.id.item_trailer_type, "field 'trailerTypeItem'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    target.profileLayout = Utils.findRequiredView(source, R.id.profile_info_layout, "field 'profileLayout'");
    target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // The view is found once as a plain View and then cast for the field, so the field and the
    // listener refer to the same object. The description string names both the field and the click
    // method for the error message.
    View view = Utils.findRequiredView(source, R.id.image_view_user_avatar, "field 'avatarView' and method 'onProfileAvatarClick'");
    target.avatarView = Utils.castView(view, R.id.image_view_user_avatar, "field 'avatarView'", ImageView.class);
    avatarClickView = view;
    // The listener holds the activity. Its second argument is 0 here and 1 for the signature,
    // which tells the two listeners apart.
    view.setOnClickListener(new ProfileClickListener(target, 0));
    target.hint = Utils.findRequiredView(source, R.id.hint, "field 'hint'");
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_user_signature, "field 'signatureView' and method 'onManageSignatureButtonClick'");
    target.signatureView = Utils.castView(view, R.id.image_view_user_signature, "field 'signatureView'", ImageView.class);
    signatureClickView = view;
    view.setOnClickListener(new ProfileClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    // this.target is nulled right after the check, so a repeated call fails at the check instead
    // of nulling the fields again.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileCard = null;
    target.accountCard = null;
    target.changePasswordItem = null;
    target.trailerTypeCard = null;
    target.trailerTypeItem = null;
    target.loadingView = null;
    target.profileLayout = null;
    target.fullName = null;
    target.description = null;
    target.avatarView = null;
    target.hint = null;
    target.hintText = null;
    target.signatureView = null;

    // Removing the listeners drops the views' references to the activity that the listeners hold.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    signatureClickView.setOnClickListener(null);
    signatureClickView = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
