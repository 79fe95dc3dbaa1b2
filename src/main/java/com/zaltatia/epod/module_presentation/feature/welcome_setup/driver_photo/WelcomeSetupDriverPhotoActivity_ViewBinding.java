/*
 * Binds the photo setup activity's views by id and attaches click listeners to the avatar and the
 * back button, then undoes both in unbind. The avatar view is found once and serves both as the
 * avatarView field and as a click target.
 */
package com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.DriverPhotoClickListener;

public class WelcomeSetupDriverPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
   public WelcomeSetupDriverPhotoActivity target;
   public View avatarClickView;
   public View backButtonView;

   public WelcomeSetupDriverPhotoActivity_ViewBinding(WelcomeSetupDriverPhotoActivity target, View source) {
      super(target, source);
      this.target = target;
      target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
      target.profileLayout = Utils.findRequiredView(source, R.id.profile_info_layout, "field 'profileLayout'");
      View view = Utils.findRequiredView(source, R.id.image_view_user_avatar, "field 'avatarView' and method 'onProfileAvatarClick'");
      target.avatarView = Utils.castView(view, R.id.image_view_user_avatar, "field 'avatarView'", ImageView.class);
      // The clicked views are kept so unbind can detach their listeners.
      this.avatarClickView = view;
      view.setOnClickListener(new DriverPhotoClickListener(target, 0));
      view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackButtonClick'");
      this.backButtonView = view;
      view.setOnClickListener(new DriverPhotoClickListener(target, 1));
   }

   @Override
   public final void unbind() {
      WelcomeSetupDriverPhotoActivity target = this.target;
      if (target == null) {
         // A second unbind throws, because target is cleared on the first call.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.loadingView = null;
         target.profileLayout = null;
         target.avatarView = null;
         this.avatarClickView.setOnClickListener(null);
         this.avatarClickView = null;
         this.backButtonView.setOnClickListener(null);
         this.backButtonView = null;
         // Base bindings are released after this class's own fields and listeners.
         super.unbind();
      }
   }
}
