/*
 * Lets a user pick a profile photo during welcome setup, crop it to a square into the stored
 * avatar file, and continue to the next step. The activity creates a
 * WelcomeSetupDriverPhotoPresenter in onCreate and acts as its view: onStart subscribes to profile
 * sync events and loads the user, onStop clears those subscriptions, and onDestroy drops the view
 * reference. Picking a photo runs through a permission check, a gallery-or-camera dialog and an
 * activity result, and ends at the crop launcher registered in onCreate. Loading and profile
 * content are shown in turn through showLoadingMessage and hideLoading.
 */
package com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo;

import rx.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.canhub.cropper.CropImageView;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncFinishedEvent;
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncStartedEvent;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_signature.WelcomeSetupDriverSignatureActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import rx.schedulers.Schedulers;

import unnamed.SessionManager;
import unnamed.DispatcherApp;
import unnamed.ListenerAdapter;
import com.canhub.cropper.CropImageContractOptions;
import unnamed.DriverPhotoLoadError;
import com.canhub.cropper.CropImageOptions;
import unnamed.PermissionUtils;
import unnamed.ConfigHolder;
import unnamed.DriverPhotoUserCallback;
import unnamed.AuthManager;
import unnamed.PhotoSourceDialogListener;
import unnamed.AppEventBus;
import unnamed.DriverPhotoView;
import unnamed.PermissionDialogs;
import unnamed.DelegatingHandler;
import unnamed.AnalyticsTracker;
import unnamed.BasePresenter;
import com.canhub.cropper.CropImageContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.UserRoles;
import unnamed.DispatchAdapter2App;
import unnamed.DispatchHolderApp;
import unnamed.AppProviders;
import unnamed.AppScreens;
import rx.subscriptions.CompositeSubscription;

public class WelcomeSetupDriverPhotoActivity extends BaseActivity implements DriverPhotoView {
   public static final int NO_FLAGS = 0;
   @BindView(R.id.image_view_user_avatar)
   ImageView avatarView;
   @BindView(R.id.loading_view)
   LoadingTextIndicator loadingView;
   /**
    * Crop launcher; startImageCrop needs it, and onCreate creates it before any click can reach
    * that method.
    */
   public ActivityResultLauncher photoLauncher;
   /**
    * Read when result 13 arrives; saved and restored under STATE_PHOTO_URI so it survives activity
    * recreation.
    */
   public Uri photoUri;
   @BindView(R.id.profile_info_layout)
   View profileLayout;
   public WelcomeSetupDriverPhotoPresenter presenter;

   @Override
   public final int getLayoutId() {
      return R.layout.activity_setup_driver_photo;
   }

   @Override
   public final void onActionButtonClick() {
      // Users with the Driver role go on to the signature step; everyone else, including a null
      // user not yet loaded, ends setup: the in-progress flag is cleared, a Profile Created event
      // is tracked and the orders screen opens.
      WelcomeSetupDriverPhotoPresenter photoPresenter = this.presenter;
      User user = photoPresenter.user;
      if (user != null && UserRoles.hasRole(user, "Driver")) {
         AppProviders.provideSessionStore();
         Context context = (Context)photoPresenter.view;
         context.startActivity(new Intent(context, WelcomeSetupDriverSignatureActivity.class));
      } else {
         ConfigHolder.instance.setupInProgress = false;
         ((AnalyticsTracker)DelegatingHandler.getInstance().delegate).track(null, "Profile Created");
         AppProviders.provideSessionStore();
         AppScreens.openOrders((Context)photoPresenter.view);
      }

   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request 13 crops the file already held in photoUri and ignores the
      // returned data. Request 15 crops the Uri returned in data.
      if (resultCode == RESULT_OK) {
         Uri resultUri = data == null ? null : data.getData();
         if (requestCode == 13) {
            this.startImageCrop(this.photoUri);
         } else if (requestCode == 15) {
            this.startImageCrop(resultUri);
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Restores the Uri written by onSaveInstanceState, so a pending camera result still finds
      // its file after recreation.
      if (savedInstanceState != null) {
         this.photoUri = (Uri)savedInstanceState.getParcelable("STATE_PHOTO_URI");
      }

      this.getWindow().setBackgroundDrawable(null);
      AuthManager authManager = AppProviders.provideAuthManager();
      SessionManager sessionManager = AppProviders.provideSessionManager();
      this.presenter = new WelcomeSetupDriverPhotoPresenter(sessionManager, authManager);
      // The presenter calls back through this reference; onDestroy clears it again.
      this.presenter.view = this;
      this.setToolbarColor(R.color.transparent);
      this.setSubmitText(this.getString(R.string.ime_action_next));
      // registerForActivityResult must be called before the activity reaches the started state,
      // which is why the launcher is made here and not when cropping starts.
      this.photoLauncher = this.registerForActivityResult(new CropImageContract(), new ListenerAdapter(this, 26));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.presenter.view = null;
   }

   @OnClick(2131362563)
   public void onProfileAvatarClick() {
      String[] permissions = PermissionUtils.PHOTO_PERMISSIONS;
      // With the photo permissions already granted the source dialog opens at once; otherwise
      // request 13 asks for them and onRequestPermissionsResult continues the flow.
      if (PermissionUtils.hasPermissions(this, permissions)) {
         this.showPhotoSourceDialog();
      } else {
         ActivityCompat.requestPermissions(this, permissions, 13);
      }

   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode == 13) {
         if (PermissionUtils.allGranted(grantResults)) {
            this.showPhotoSourceDialog();
         } else if (!PermissionUtils.shouldShowRationale(this, PermissionUtils.PHOTO_PERMISSIONS) && !PermissionUtils.shouldShowRationale(this, "android.permission.CAMERA")) {
            PermissionDialogs.showPermissionSettingsDialog(this);
         }
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      BasePresenter photoPresenter = this.presenter;
      // While a profile sync runs, the loading view is shown with an update message; otherwise the
      // screen is left as it is.
      if (DispatcherApp.syncInProgress) {
         ((WelcomeSetupDriverPhotoActivity)photoPresenter.view).showLoadingMessage("Updating profile");
      } else {
         photoPresenter.getClass();
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putParcelable("STATE_PHOTO_URI", this.photoUri);
   }

   @Override
   public final void onStart() {
      super.onStart();
      WelcomeSetupDriverPhotoPresenter photoPresenter = this.presenter;
      photoPresenter.getClass();
      AppEventBus eventBus = AppEventBus.INSTANCE;
      // Sync events are delivered on the main thread because the handlers touch views; both
      // subscriptions go into the presenter's composite so onStop can cancel them.
      photoPresenter.subscriptions.add(eventBus.observe(ProfileSyncStartedEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchAdapter2App(photoPresenter, 23)));
      photoPresenter.subscriptions.add(eventBus.observe(ProfileSyncFinishedEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchHolderApp(photoPresenter, 20)));
      WelcomeSetupDriverPhotoPresenter loadingPresenter = this.presenter;
      ((WelcomeSetupDriverPhotoActivity)loadingPresenter.view).showLoadingMessage("Loading user profile");
      // The user is fetched on the io scheduler and delivered on the main thread, where the
      // success and error callbacks take over from the loading message.
      loadingPresenter.authManager.getUser(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DriverPhotoUserCallback(loadingPresenter), new DriverPhotoLoadError(loadingPresenter));
   }

   @Override
   public final void onStop() {
      super.onStop();
      CompositeSubscription subscriptions = this.presenter.subscriptions;
      if (subscriptions.hasSubscriptions()) {
         // clear unsubscribes and empties the composite but keeps it usable, so the next onStart
         // can add new subscriptions; after unsubscribe, any later addition would be unsubscribed
         // at once.
         subscriptions.clear();
      }

   }

   @OnClick(2131362014)
   public void onBackButtonClick() {
      this.onBackPressed();
   }

   /**
    * The profile sync has finished (DispatchHolderApp type 20): the profile is loaded again, with
    * the loading message, as in onStart.
    */
   public final void showLoading() {
      WelcomeSetupDriverPhotoPresenter loadingPresenter = this.presenter;
      showLoadingMessage("Loading user profile");
      loadingPresenter.authManager.getUser(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DriverPhotoUserCallback(loadingPresenter), new DriverPhotoLoadError(loadingPresenter));
   }

   public final void hideLoading() {
      this.loadingView.hide();
      this.profileLayout.setVisibility(View.VISIBLE);
      // submitButton can be null, so the slide-mode submit is only shown when it exists.
      if (this.submitButton != null) {
         this.showSubmitForSlideMode();
      }

   }

   public final void showLoadingMessage(String message) {
      // INVISIBLE rather than GONE keeps the profile layout's space, so the screen does not shift
      // when hideLoading shows it again.
      this.profileLayout.setVisibility(View.INVISIBLE);
      if (this.submitButton != null) {
         this.hideSubmitButtons();
      }

      this.loadingView.showMessage(message);
   }

   public final void showPhotoSourceDialog() {
      WelcomeSetupDriverPhotoActivity activity = (WelcomeSetupDriverPhotoActivity)this.presenter.view;
      activity.getClass();
      (new AlertDialog.Builder(activity)).setTitle("Select source").setMessage("Select from where do you want to get a photo.").setNegativeButton("From gallery", new PhotoSourceDialogListener(activity, 1)).setPositiveButton("From camera", new PhotoSourceDialogListener(activity, 0)).create().show();
   }

   public final void startImageCrop(Uri fileUri) {
      CropImageOptions cropOptions;
      // Output goes to the session avatar file, the same file
      // WelcomeSetupDriverPhotoPresenter.loadAvatar checks first, and the fixed 1:1 ratio with
      // guidelines on forces a square crop.
      CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(fileUri, cropOptions = new CropImageOptions());
      cropOptions.guidelines = CropImageView.Guidelines.ON;
      cropOptions.showCropOverlay = true;
      SessionManager sessionManager = this.presenter.sessionManager;
      cropOptions.customOutputUri = Uri.fromFile(SessionManager.getAvatarFile());
      cropOptions.activityBackgroundColor = ContextCompat.getColor(this, R.color.dope_white);
      cropOptions.aspectRatioX = 1;
      cropOptions.aspectRatioY = 1;
      cropOptions.fixAspectRatio = true;
      this.photoLauncher.launch(cropImageContractOptions);
   }
}
