/*
 * Shows the user's profile beside a navigation drawer and lets the user change the avatar and
 * their own signature, and confirms logout in a dialog that calls presenter.clearSession. onCreate
 * wires the presenter, the crop launcher and the drawer controller. onStart subscribes to the
 * profile sync events and loads the profile into presenter.subscriptions, which onStop clears, so
 * that work lives only while the screen is started. An avatar change passes through the photo
 * permission request (code 11), a gallery or camera result in onActivityResult (codes 15 and 13)
 * and the cropper, whose bitmap goes to the presenter to save.
 */
package com.zaltatia.epod.module_presentation.feature.profile;

import unnamed.PermissionUtils;
import rx.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.Manifest;
import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.canhub.cropper.CropImageView;
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncFinishedEvent;
import com.zaltatia.epod.module_data.model.rxevents.ProfileSyncStartedEvent;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import rx.schedulers.Schedulers;

import unnamed.OrderApi;
import unnamed.SessionManager;
import unnamed.NavigationDrawerController;
import unnamed.DispatcherApp;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import unnamed.ProfileView;
import unnamed.AppEventBus;
import unnamed.OrderDetailsCallbacksApp;
import unnamed.PermissionDialogs;
import unnamed.DelegatingHandler;
import com.canhub.cropper.CropImageContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.DispatchHolderApp;
import unnamed.AppUtils2;
import unnamed.AppProviders;
import unnamed.DialogFactory2;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

/**
 * The presenter created in onCreate reaches this activity through view, which is cleared in
 * onDestroy. Calls that cast view back to ProfileActivity only work between those two points.
 */
public class ProfileActivity extends BaseActivity implements ProfileView {

    @BindView(R.id.profile_info_layout)
    View profileLayout;

    @BindView(R.id.account_card)
    CardView accountCard;

    @BindView(R.id.trailer_type_card)
    CardView trailerTypeCard;

    @BindView(R.id.profile_card)
    CardView profileCard;

    @BindView(R.id.image_view_user_avatar)
    ImageView avatarView;

    @BindView(R.id.loading_view)
    LoadingTextIndicator loadingView;

    @BindView(R.id.image_view_user_signature)
    ImageView signatureView;

    @BindView(R.id.full_name)
    TextView fullName;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.hint)
    View hint;

    @BindView(R.id.hint_text)
    TextView hintText;

    @BindView(R.id.item_change_password)
    RelativeLayout changePasswordItem;

    @BindView(R.id.item_trailer_type)
    RelativeLayout trailerTypeItem;

    /**
     * Drawer item passed to setSelectedItem on every onStart.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Created in onCreate, which also points its view back at this activity.
     */
    public ProfilePresenter presenter;
    /**
     * Kept across recreation under STATE_PHOTO_URI; onActivityResult crops it when request 13
     * returns.
     */
    public Uri photoUri;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Kept across recreation; onStart passes its negation to getProfile, so while false the load
     * is asked with true.
     */
    public boolean loadLocally;
    /**
     * Registered in onCreate, since an activity result launcher has to be registered before the
     * activity is started.
     */
    public ActivityResultLauncher cropLauncher;
    public NavigationDrawerController profileDelegate;

    /**
     * submitButton may be null, so the submit button is refreshed only when it exists.
     */
    public final void showProfileContent() {
        loadingView.hide();
        profileLayout.setVisibility(View.VISIBLE);
        if (submitButton != null)
            refreshSubmitButton();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_profile_new;
    }

    /**
     * Updates the hint and submit text, then shows the new avatar both in the drawer and on this
     * screen.
     */
    public final void showUpdatedAvatar(Uri path) {
        hintText.setText(getString(R.string.hint_change_picture));
        setSubmitText(getString(R.string.slide_to_draw_your_signature));
        profileDelegate.setAvatar(path);
        AppUtils2.loadImageDirect(path, avatarView);
    }

    /**
     * INVISIBLE rather than GONE keeps the profile layout's space while the loading message shows.
     */
    public final void showLoading(String msg) {
        profileLayout.setVisibility(View.INVISIBLE);
        if (submitButton != null)
            refreshSubmitButton();
        loadingView.showMessage(msg);
    }

    @Override
    public final void onEditOptionSelected(MenuItem item) {
        // With no local images the plain message is used; otherwise the plural text gets the count
        // twice, once to pick the plural form and once for its placeholder, e.g. 3 selects the
        // form for 3 and prints 3.
        AlertDialog dialog = DialogFactory2.createConfirmDialog(
                this,
                getString(R.string.logout_dialog_title),
                presenter.countLocalImages() == 0 ? getString(R.string.logout_dialog_message_when_no_orders_to_sync)
                        : getResources().getQuantityString(R.plurals.logout_dialog_message_when_orders_to_sync,
                        presenter.countLocalImages(), presenter.countLocalImages()),
                getString(R.string.yes),
                (dialog1, which) -> presenter.clearSession(),
                getString(R.string.no)
        );
        dialog.show();
    }

    public final void showPhotoSourceDialog() {
        // Only valid between onCreate and onDestroy, while presenter.view still points at this
        // activity.
        ProfileActivity view = (ProfileActivity) presenter.view;
        new AlertDialog.Builder(view)
                .setTitle("Select source")
                .setMessage("Select from where do you want to get a photo.")
                .setNegativeButton("From gallery", (dialog, which) -> presenter.openGallery())
                .setPositiveButton("From camera", (dialog, which) -> presenter.openCamera())
                .create()
                .show();
    }

    /**
     * Square crop with guidelines, auto zoom and a fixed 1:1 ratio, written to the session's crop
     * output file; the result returns to the callback registered in onCreate.
     */
    public final void startCropImage(Uri imageUri) {
        CropImageOptions cropOptions = new CropImageOptions();
        CropImageContractOptions cropRequest = new CropImageContractOptions(imageUri, cropOptions);
        cropOptions.guidelines = CropImageView.Guidelines.ON;
        cropOptions.autoZoomEnabled = true;
        cropOptions.customOutputUri = Uri.fromFile(SessionManager.getCropOutputFile());
        cropOptions.backgroundColor = ContextCompat.getColor(this, R.color.dope_white);
        cropOptions.aspectRatioX = 1;
        cropOptions.aspectRatioY = 1;
        cropOptions.fixAspectRatio = true;

        cropLauncher.launch(cropRequest);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // data may be null, so the gallery branch can pass a null uri to the cropper.
            final Uri imageUri = data == null ? null : data.getData();

            // 13: photo taken into photoUri, 15: photo picked with the returned uri
            if (requestCode == 13) {
                startCropImage(photoUri);
            } else if (requestCode == 15) {
                startCropImage(imageUri);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // When closeDrawer returns true the press is consumed and the activity stays open.
        if (profileDelegate.closeDrawer()) return;
        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the drawer toggle in step with the new configuration.
        profileDelegate.syncDrawerToggle();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the photo uri and load flag first, so later steps in this method and onStart
        // see them.
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("STATE_PHOTO_URI");
            loadLocally = savedInstanceState.getBoolean("EXTRA_LOAD_PROFILE_LOCALLY", false);
        }

        getWindow().setBackgroundDrawable(null);

        OrderApi orderApi = OrderApi.INSTANCE;
        presenter = new ProfilePresenter(AppProviders.provideAuthManager(),
                AppProviders.provideAnalytics(),
                AppProviders.provideRepository()
        );

        // Set before any click handler or callback can reach the presenter, since those casts need
        // it.
        presenter.view = this;

        addMenuItem(-1, 6, getString(R.string.logout));

        ((ImageView) changePasswordItem.findViewById(R.id.image_view_profile_item_icon))
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_change_password));

        ((TextView) changePasswordItem.findViewById(R.id.text_view_profile_item_title)).setText(getString(R.string.change_password));
        changePasswordItem.setOnClickListener(v -> presenter.resetPassword());

        setupToolbar(R.drawable.ic_overflow_black, getString(R.string.activity_label_profile), null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        signatureView.setVisibility(View.VISIBLE);

        if (submitButton != null)
            refreshSubmitButton();

        // A long press on the avatar asks the presenter to remove the image and shows the
        // placeholder right away.
        avatarView.setOnLongClickListener(v -> {
            presenter.removeAvatarImage();
            avatarView.setImageResource(R.drawable.ic_avatar_placeholder);
            refreshSubmitButton();
            return false;
        });

        // A missing or unsuccessful result restores the placeholder and refreshes the submit button. A cropped bitmap
        // goes to the presenter to save.
        cropLauncher = registerForActivityResult(new CropImageContract(), result -> {
            if (result != null && result.isSuccessful()) {
                presenter.saveAvatarImage(result.getBitmap(this));
            } else {
                avatarView.setImageResource(R.drawable.ic_avatar_placeholder);
                refreshSubmitButton();
            }
        });

        // Created last in onCreate; onStart, onBackPressed, onConfigurationChanged and the menu
        // handlers all rely on it.
        profileDelegate = new NavigationDrawerController(this, AppProviders.provideSessionStore(), AppProviders.provideRepository(), SearchManager.Companion.get(), AppProviders.provideAnalytics());
        profileDelegate.hideRestrictedMenuItems();
    }

    @Override
    public final void onDestroy() {
        // presenter.view is cleared after super.onDestroy, so any cast of it to ProfileActivity
        // after this point fails.
        subscriptions.clear();
        super.onDestroy();
        presenter.view = null;
        profileDelegate.clearSubscriptions();
    }

    @OnClick(R.id.button_manage_signature)
    public void onManageSignatureButtonClick() {
        // The intent marks the signature as not a customer signature, so TakeSignatureActivity
        // handles the user's own one.
        Context context = (ProfileActivity) presenter.view;
        AppProviders.provideSessionStore();
        Intent intent = new Intent(context, TakeSignatureActivity.class);
        intent.putExtra("EXTRA_IS_CUSTOMER_SIGNATURE", false);
        context.startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The drawer controller gets the first chance at the item; only when it returns false does
        // the base class handle it.
        if (profileDelegate.handleHomeOptionsItem(item)) return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Refreshes the drawer menu once onCreate has finished.
        profileDelegate.refreshMenu();
    }

    @OnClick(R.id.image_view_user_avatar)
    public void onProfileAvatarClick() {
        // Request code 11 here must match the check in onRequestPermissionsResult.
        if (PermissionUtils.hasPermissions(this, PermissionUtils.PHOTO_PERMISSIONS)) {
            showPhotoSourceDialog();
        } else {
            ActivityCompat.requestPermissions(this, PermissionUtils.PHOTO_PERMISSIONS, 11);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11) {
            // Granted: the source dialog opens. Denied with no rationale to show for either the
            // photo permissions or the camera: the settings dialog is offered instead. Otherwise
            // nothing more happens.
            if (PermissionUtils.allGranted(grantResults)) {
                showPhotoSourceDialog();
            } else {
                if (!PermissionUtils.shouldShowRationale(this, PermissionUtils.PHOTO_PERMISSIONS)
                        && !PermissionUtils.shouldShowRationale(this, Manifest.permission.CAMERA)) {
                    PermissionDialogs.showPermissionSettingsDialog(this);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A sync already running when the screen resumes shows the loading message until its
        // finish event arrives.
        if (DispatcherApp.syncInProgress)
            ((ProfileActivity) presenter.view).showLoading("Updating profile");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read in onCreate.
        outState.putParcelable("STATE_PHOTO_URI", photoUri);
        outState.putBoolean("EXTRA_LOAD_PROFILE_LOCALLY", loadLocally);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Both event subscriptions and the profile load go into presenter.subscriptions, which
        // onStop clears, so they are created again on every start.
        profileDelegate.setSelectedItem(DEFAULT_MODE);

        // follow the profile sync started / finished events
        AppEventBus eventBus = AppEventBus.INSTANCE;
        Subscription syncStartedSubscription = eventBus.observe(ProfileSyncStartedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderDetailsCallbacksApp(presenter, 11));
        presenter.subscriptions.add(syncStartedSubscription);
        presenter.subscriptions.add(eventBus.observe(ProfileSyncFinishedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DelegatingHandler(presenter, 10)));

        ((ProfileActivity) presenter.view).showLoading("Loading user profile");
        presenter.subscriptions.add(presenter.profileProvider.getProfile(!loadLocally)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileUserCallback(presenter), new DispatchHolderApp(presenter, 5)));
    }

    @Override
    public final void onStop() {
        super.onStop();
        profileDelegate.removeDrawerListener();
        // Clears only what onStart and refreshProfile added; the activity's own subscriptions are
        // cleared in onDestroy.
        if (presenter.subscriptions.hasSubscriptions()) {
            presenter.subscriptions.clear();
        }
    }

    /**
     * Shows the profile again once the profile sync has finished (DelegatingHandler kind 10): it is
     * read from the device, where the sync left it, through the same callbacks as the load in onStart.
     */
    public final void refreshProfile() {
        // Added to presenter.subscriptions so onStop also cancels this load.
        presenter.subscriptions.add(presenter.profileProvider.getProfile(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileUserCallback(presenter), new DispatchHolderApp(presenter, 5)));
    }

    @Override
    public final void openSignatureActivity() {
        // Same navigation as the manage signature button, reached through the ProfileView
        // interface.
        Context context = (ProfileActivity) presenter.view;
        AppProviders.provideSessionStore();
        Intent intent = new Intent(context, TakeSignatureActivity.class);
        intent.putExtra("EXTRA_IS_CUSTOMER_SIGNATURE", false);
        context.startActivity(intent);
    }
}
