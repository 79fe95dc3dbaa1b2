/*
 * Receives the loaded User as an Rx Action1 and fills the profile screen from it. The user is
 * stored on the presenter before anything else, even with no view attached, so later presenter
 * calls can read it. With a view attached, the callback shows the content and then fills the name,
 * the description line, the menu, the header and the trailer-type row. It then asks the presenter
 * for the picture and signature, which read the stored user, and finally sets the activity's
 * loadLocally flag.
 */
package com.zaltatia.epod.module_presentation.feature.profile;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;

import rx.functions.Action1;
import unnamed.Logger3;
import unnamed.ProfileItemClickListener;
import unnamed.UserRoles;

public final class ProfileUserCallback implements Action1 {
   public final ProfilePresenter presenter;

   public ProfileUserCallback(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object loaded) {
      // The emitted value must be a User; any other type throws ClassCastException here.
      User user = (User) loaded;
      ProfilePresenter presenter = this.presenter;
      presenter.user = user;
      // Without an attached view nothing is drawn. Every step below casts view to
      // ProfileActivity.
      if(!presenter.isViewAttached()) {
         return;
      }
      ((ProfileActivity)presenter.view).showProfileContent();
      ProfileActivity activity = (ProfileActivity)presenter.view;
      // A null name leaves whatever text the view already had.
      if(user.getFullName() != null) {
         activity.fullName.setText(user.getFullName());
      }

      // Shows the first available phone number together with the role, or whichever of them is set
      if(user.getPhoneNumber() != null && user.getFirstRole() != null) {
         // For example, phone "555" and role "Driver" give "555 / Driver". With no confirmed
         // phone, the unconfirmed number and then the additional number are tried in that order.
         activity.description.setText(user.getPhoneNumber() + " / " + user.getFirstRole());
      } else if(user.getUnconfirmedPhoneNumber() != null && user.getFirstRole() != null) {
         activity.description.setText(user.getUnconfirmedPhoneNumber() + " / " + user.getFirstRole());
      } else if(user.getAdditionalPhoneNumber() != null && user.getFirstRole() != null) {
         activity.description.setText(user.getAdditionalPhoneNumber() + " / " + user.getFirstRole());
      } else if(user.getPhoneNumber() == null && user.getFirstRole() != null) {
         // Reached with a role but none of the three numbers, so the role is shown alone. If all
         // three numbers and the role are null, no branch matches and the description keeps its
         // previous text.
         activity.description.setText(user.getFirstRole());
      } else if(user.getPhoneNumber() != null && user.getFirstRole() == null) {
         // Without a role, the first non-null of the phone, unconfirmed and additional numbers is
         // shown alone.
         activity.description.setText(user.getPhoneNumber());
      } else if(user.getUnconfirmedPhoneNumber() != null && user.getFirstRole() == null) {
         activity.description.setText(user.getUnconfirmedPhoneNumber());
      } else if(user.getUnconfirmedPhoneNumber() == null && user.getFirstRole() != null) {
         activity.description.setText(user.getFirstRole());
      } else if(user.getAdditionalPhoneNumber() != null && user.getFirstRole() == null) {
         activity.description.setText(user.getAdditionalPhoneNumber());
      } else if(user.getAdditionalPhoneNumber() == null && user.getFirstRole() != null) {
         activity.description.setText(user.getFirstRole());
      }

      // The menu flag is true for every user who is not driver-only.
      activity.profileDelegate.updateMenuVisibility(user, !UserRoles.isDriverOnly(user));
      activity.profileDelegate.bindUserHeader(user);
      ProfileActivity trailerActivity = (ProfileActivity)presenter.view;
      // Driver-only users get the trailer row filled in: icon, title, "enclosed" or "open" from
      // isTruckEnclosed, and a click listener with index 1. All other users have the whole trailer
      // card hidden.
      if(UserRoles.isDriverOnly(user)) {
         ((ImageView)trailerActivity.trailerTypeItem.findViewById(R.id.image_view_profile_item_icon)).setImageDrawable(ContextCompat.getDrawable(trailerActivity, R.drawable.ic_trailer_type_profile));
         ((TextView)trailerActivity.trailerTypeItem.findViewById(R.id.text_view_profile_item_title)).setText(trailerActivity.getString(R.string.type));
         TextView descriptionView = (TextView)trailerActivity.trailerTypeItem.findViewById(R.id.text_view_profile_item_description);
         descriptionView.setVisibility(View.VISIBLE);
         descriptionView.setText(trailerActivity.getString(user.isTruckEnclosed() ? R.string.enclosed : R.string.open));
         trailerActivity.trailerTypeItem.setOnClickListener(new ProfileItemClickListener(trailerActivity, 1));
      } else {
         // GONE, so the card takes no space in the layout.
         trailerActivity.trailerTypeCard.setVisibility(View.GONE);
      }

      // Offline, only the locally saved picture is considered.
      presenter.loadProfilePicture(!Logger3.isConnected());
      // Runs after presenter.user has been set above, which loadSignature requires.
      presenter.loadSignature();
      ((ProfileActivity)presenter.view).loadLocally = true;
   }
}
