/*
 * Holds what the photo setup screen works on: the auth and session managers, the loaded user, and
 * a composite of Rx subscriptions that the activity fills in onStart and clears in onStop. It also
 * shows the avatar, preferring the local file over the profile picture.
 */
package com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo;

import android.net.Uri;

import com.zaltatia.epod.module_data.model.User;

import java.io.File;

import unnamed.SessionManager;
import unnamed.AuthManager;
import unnamed.BasePresenter;
import unnamed.AppUtils2;
import rx.subscriptions.CompositeSubscription;

public final class WelcomeSetupDriverPhotoPresenter extends BasePresenter {
   public final AuthManager authManager;
   public final SessionManager sessionManager;
   public final CompositeSubscription subscriptions;
   /**
    * Read by the activity's action button handler and by loadAvatar; null until assigned.
    */
   public User user;

   public WelcomeSetupDriverPhotoPresenter(SessionManager sessionManager, AuthManager authManager) {
      super(4, false);
      this.authManager = authManager;
      this.sessionManager = sessionManager;
      this.subscriptions = new CompositeSubscription();
   }

   // Shows the locally stored avatar if present, otherwise the profile picture unless only local is wanted.
   public final void loadAvatar(boolean localOnly) {
      File avatarFile = SessionManager.getAvatarFile();
      if (avatarFile.exists()) {
         Uri avatarUri = Uri.fromFile(avatarFile);
         AppUtils2.loadImageOrPlaceholder(avatarUri, ((WelcomeSetupDriverPhotoActivity)this.view).avatarView);
      } else if (!localOnly && this.user.getProfilePicture() != null) {
         AppUtils2.loadImageOrPlaceholder(Uri.parse(this.user.getProfilePicture()), ((WelcomeSetupDriverPhotoActivity)this.view).avatarView);
      }

   }

   /** Set once a new picture is cropped and sent with the profile sync. */
   public boolean photoSynced;

   public final void setPhotoSynced(boolean photoSynced) {
      this.photoSynced = photoSynced;
   }
}
