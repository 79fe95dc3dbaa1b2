package com.zaltatia.epod.module_presentation.feature.profile;

import android.net.Uri;
import android.widget.ImageView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppUtils2;
import unnamed.BasePresenter;
import unnamed.CreateOrderHelper;
import unnamed.DisposableBag;
import unnamed.FileListProvider;
import unnamed.ObserverHandle;
import unnamed.SessionManager2;
import unnamed.SubscriptionHandle;
import unnamed.SyncManager;
import unnamed.UserRoles;
import unnamed.ViewRunnable;

/**
 * Holds the last loaded user and loads the avatar and signature into the attached ProfileActivity.
 */
public final class ProfilePresenter extends BasePresenter {
   public final DisposableBag subscriptions = new DisposableBag();
   public User user;
   public final FileListProvider imageFiles;
   public final CreateOrderHelper router;
   public final SessionManager2 view;


   public ProfilePresenter(SessionManager2 view, FileListProvider imageFiles, CreateOrderHelper router) {
      super(4, false);
      this.view = view;
      this.imageFiles = imageFiles;
      this.router = router;
   }

   /**
    * Adds the pending-sync order ids for both flag values. For example, 2 and 3 pending give 5.
    * Returns 0 until a user with an id is loaded.
    */
   public final int countLocalImages() {
      User user = this.user;
      if(user != null && user.getId() != null) {
         String id = this.user.getId();
         ArrayList pendingIds = SyncManager.getPendingSyncOrderIds(id, true);
         ArrayList otherPendingIds = SyncManager.getPendingSyncOrderIds(this.user.getId(), false);
         int size = pendingIds.size();
         return otherPendingIds.size() + size;
      } else {
         return 0;
      }
   }

   /**
    * A local picture file always wins over the remote URL; skipRemote only stops the remote
    * fallback. If neither is used, the avatar and hint stay as they were.
    */
   public final void loadProfilePicture(boolean skipRemote) {
      File file = FileListProvider.getProfilePictureFile();
      if(file.exists()) {
         ProfileActivity activity = (ProfileActivity)this.attachedView;
         Uri uri = Uri.fromFile(file);
         activity.showUpdatedAvatar(uri);
         ProfileActivity hintActivity = (ProfileActivity)this.attachedView;
         hintActivity.hintText.setText(hintActivity.getString(R.string.hint_change_picture));
         return;
      }
      if(!skipRemote && this.user.getProfilePicture() != null) {
         ProfileActivity activity = (ProfileActivity)this.attachedView;
         Uri uri = Uri.parse(this.user.getProfilePicture());
         activity.showUpdatedAvatar(uri);
         ProfileActivity hintActivity = (ProfileActivity)this.attachedView;
         hintActivity.hintText.setText(hintActivity.getString(R.string.hint_change_picture));
      }

   }

   /**
    * Only users with the "Driver" role get a signature. For everyone else the signature view and
    * its shadow are set to GONE.
    */
   public final void loadSignature() {
      if(UserRoles.hasRole(this.user, "Driver")) {
         File file = FileListProvider.getSignatureFile();
         // Sources in order: local file, then the user's signature URL, then null. Null is still
         // handed to the delegate and image loader.
         Uri uri;
         if(file.exists()) {
            uri = Uri.fromFile(file);
         } else if(this.user.getSignature() != null) {
            uri = Uri.parse(this.user.getSignature());
         } else {
            uri = null;
         }

         ProfileActivity activity = (ProfileActivity)this.attachedView;
         activity.profileDelegate.setSignatureUri(uri);
         AppUtils2.loadImageFromUri(uri, activity.signatureView);
         ImageView signatureView = activity.signatureView;
         SubscriptionHandle handle = ObserverHandle.wrap(new ViewRunnable(3, activity, signatureView)).getResult();
         // The subscription goes on the activity's list, not on this presenter's bag.
         activity.subscriptions.add(handle);
         return;
      }

      ProfileActivity activity = (ProfileActivity)this.attachedView;
      activity.signatureView.setVisibility(8);
      activity.findViewById(R.id.dummy_signature_shadow).setVisibility(8);
   }
}
