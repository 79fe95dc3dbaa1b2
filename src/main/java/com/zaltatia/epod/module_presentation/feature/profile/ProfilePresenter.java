/*
 * Drives the profile screen for ProfileActivity. It counts pending sync orders, shows the avatar
 * and signature, and handles logout, password change and taking, picking, saving or removing the
 * profile picture. ProfileUserCallback sets the user field, and loadProfilePicture and
 * loadSignature read it directly, so they depend on that callback having run. Most actions check
 * isViewAttached before casting view to ProfileActivity. Results from the camera and the gallery
 * come back to the activity under request codes 13 and 15. A local file from SessionManager takes
 * priority over the server URL stored on the user.
 */
package com.zaltatia.epod.module_presentation.feature.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import android.widget.ImageView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import com.zaltatia.epod.module_presentation.feature.profile.change_password.ChangePasswordActivity;

import unnamed.AppProviders;
import unnamed.AppUtils2;
import unnamed.FileStorage;
import unnamed.BasePresenter;
import unnamed.CreateOrderHelper;
import rx.subscriptions.CompositeSubscription;
import unnamed.SessionManager;
import unnamed.ObserverHandle;
import unnamed.AuthManager;
import rx.Subscription;
import unnamed.SyncManager;
import unnamed.UserRoles;
import unnamed.ViewRunnable;

public final class ProfilePresenter extends BasePresenter {
   public final CompositeSubscription subscriptions = new CompositeSubscription();
   /**
    * Null until the profile has loaded; countLocalImages treats a null user as zero.
    */
   public User user;
   public final SessionManager imageFiles;
   public final CreateOrderHelper router;
   public final AuthManager profileProvider;


   public ProfilePresenter(AuthManager profileProvider, SessionManager imageFiles, CreateOrderHelper router) {
      super(4, false);
      this.profileProvider = profileProvider;
      this.imageFiles = imageFiles;
      this.router = router;
   }

   /**
    * Adds the sizes of the two pending-order lists for the user's id, one fetched with true and
    * one with false. For example, lists of 2 and 3 give 5. With no user, or a user without an id,
    * it returns 0.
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
    * ProfileUserCallback passes skipRemote as true when Logger3 reports no connection. Offline,
    * only a local file can then be shown.
    */
   public final void loadProfilePicture(boolean skipRemote) {
      File file = SessionManager.getProfilePictureFile();
      // A picture saved on this device wins over the server URL. After it is shown, the method
      // returns and does not look at the user.
      if(file.exists()) {
         ProfileActivity activity = (ProfileActivity)this.view;
         Uri uri = Uri.fromFile(file);
         activity.showUpdatedAvatar(uri);
         ProfileActivity hintActivity = (ProfileActivity)this.view;
         hintActivity.hintText.setText(hintActivity.getString(R.string.hint_change_picture));
         return;
      }
      // skipRemote is tested first, so user is read only when no local file exists and skipRemote
      // is false. In that case user must be set. If both conditions fail, the avatar and hint stay
      // as they were.
      if(!skipRemote && this.user.getProfilePicture() != null) {
         ProfileActivity activity = (ProfileActivity)this.view;
         Uri uri = Uri.parse(this.user.getProfilePicture());
         activity.showUpdatedAvatar(uri);
         ProfileActivity hintActivity = (ProfileActivity)this.view;
         hintActivity.hintText.setText(hintActivity.getString(R.string.hint_change_picture));
      }

   }

   /**
    * Only users with the "Driver" role get a signature. The source is the local file if it exists,
    * else the user's signature URL, else null. The chosen uri is handed to the delegate and loaded
    * into signatureView.
    */
   public final void loadSignature() {
      if(UserRoles.hasRole(this.user, "Driver")) {
         File file = SessionManager.getSignatureFile();
         Uri uri;
         if(file.exists()) {
            uri = Uri.fromFile(file);
         } else if(this.user.getSignature() != null) {
            uri = Uri.parse(this.user.getSignature());
         } else {
            uri = null;
         }

         ProfileActivity activity = (ProfileActivity)this.view;
         activity.profileDelegate.setSignatureImage(uri);
         AppUtils2.loadImageFromUri(uri, activity.signatureView);
         Subscription handle = ObserverHandle.wrap(new ViewRunnable(3, activity, activity.signatureView)).getResult();
         // The subscription goes into the activity's own set, so it is released together with that
         // set.
         activity.subscriptions.add(handle);
         return;
      }

      ProfileActivity activity = (ProfileActivity)this.view;
      // Users without the Driver role get the signature view and its shadow hidden.
      activity.signatureView.setVisibility(View.GONE);
      activity.findViewById(R.id.dummy_signature_shadow).setVisibility(View.GONE);
   }

   /** The logout dialog's yes: the session ends and the login screen opens. */
   public final void clearSession() {
      // logout needs the view as a Context, so nothing happens while the view is detached.
      if (isViewAttached()) {
         AppProviders.provideAuthManager().logout((Context) view, true);
      }
   }

   /** The change-password row. */
   public final void resetPassword() {
      if (isViewAttached()) {
         Context context = (Context) view;
         context.startActivity(new Intent(context, ChangePasswordActivity.class));
      }
   }

   /** Takes the new picture with the camera; it comes back to the screen under request code 13. */
   public final void openCamera() {
      if (!isViewAttached()) {
         return;
      }
      ProfileActivity activity = (ProfileActivity) view;
      // The file has a fixed name in the cache directory, so each capture overwrites the previous
      // one.
      File photo = new File(activity.getCacheDir(), "profile_photo.jpg");
      activity.photoUri = Uri.fromFile(photo);
      Uri target = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_auth), photo);
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, target)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      activity.startActivityForResult(intent, 13);
   }

   /** Picks the new picture from the gallery; it comes back to the screen under request code 15. */
   public final void openGallery() {
      if (isViewAttached()) {
         ((ProfileActivity) view).startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 15);
      }
   }

   /** Drops the picture taken on this device; the one on the server stays. */
   public final void removeAvatarImage() {
      // The return value of delete is ignored, so a missing file is a silent no-op.
      SessionManager.getProfilePictureFile().delete();
   }

   /** Keeps the cropped picture as the profile picture, shows it and sends it with the profile sync. */
   public final void saveAvatarImage(Bitmap bitmap) {
      // Nothing is written without an attached view or a bitmap.
      if (!isViewAttached() || bitmap == null) {
         return;
      }
      ProfileActivity activity = (ProfileActivity) view;
      File file = SessionManager.getProfilePictureFile();
      // Try-with-resources closes the stream even if compress throws. The JPEG at quality 90
      // overwrites any earlier picture file.
      try (FileOutputStream out = new FileOutputStream(file)) {
         bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
      } catch (IOException e) {
         // Returning here skips the preference flag and the sync, so a failed write starts no
         // profile sync.
         Toast.makeText(activity, "The picture could not be saved.", Toast.LENGTH_LONG).show();
         return;
      }
      activity.showUpdatedAvatar(Uri.fromFile(file));
      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // the flag is already readable when syncProfile runs next.
      activity.getSharedPreferences("PROFILE_SYNC_PREFS", 0).edit().putBoolean("PREFS_DRIVER_PHOTO", true).apply();
      FileStorage.syncProfile(activity);
   }
}
