/*
 * Hosts a PhotoGalleryFragment and forwards its events to a PhotoGalleryPresenter, which answers
 * through the PhotoGalleryView methods to show, add and remove photos. onCreate rebuilds the
 * presenter, attaches itself to it, adds a take-photo menu item unless the gallery is
 * preview-only, and adds the fragment. The fragment's onViewCreated calls onViewReady, which loads
 * the photos. The camera opens with request code 13 once the photo permissions are held, requested
 * with code 10 if needed. Camera and preview results are passed to the presenter and always end
 * with a reload. The presenter's photo-saved subscription lasts from onStart to onStop.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;

import java.util.ArrayList;

import unnamed.AppProviders;
import unnamed.InAppNotifier;
import unnamed.GalleryAdapter;
import unnamed.InAppNotificationBuilder;
import androidx.core.app.ActivityCompat;
import unnamed.PermissionUtils;
import unnamed.PhotoGalleryPresenter;
import unnamed.PhotoGalleryView;
import unnamed.ActiveOrderHolder;
import unnamed.SyncManager;
import unnamed.VehicleDamagePhotosListener;

public class PhotoGalleryActivity extends BaseActivity implements PhotoGalleryView, VehicleDamagePhotosListener {

    public static final int DEFAULT_GALLERY_TYPE = 0;

    public PhotoGalleryPresenter presenter;

    public PhotoGalleryFragment galleryFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_photo_gallery;
    }

    @Override
    public final void onEditOptionSelected(MenuItem item) {
        // If every photo permission is held, the camera launches at once. Otherwise request code
        // 10 is used, and onRequestPermissionsResult launches the camera after all permissions are
        // granted.
        String[] perms = PermissionUtils.PHOTO_PERMISSIONS;
        if (PermissionUtils.hasPermissions(this, perms)) {
            presenter.launchCamera();
        } else {
            ActivityCompat.requestPermissions(this, perms, 10);
        }
    }

    @Override
    public final void showPhotos(ArrayList photos, ArrayList additionalPhotos) {
        this.galleryFragment.setPhotos(photos, additionalPhotos);
    }

    @Override
    public final void showMessage(String message) {
        showSnackbar(0, message, null);
    }

    @Override
    public final void refreshGallery() {
        // Makes the same presenter.launchCamera call that the edit option makes once permissions
        // are held.
        presenter.launchCamera();
    }


    @Override
    public final void openCamera(Intent intent) {
        // Request code 13 is matched in onActivityResult to report the capture outcome.
        startActivityForResult(intent, 13);
    }

    @Override
    public final void removePhoto(Uri photoUri) {
        GalleryAdapter adapter = galleryFragment.adapter;
        ArrayList galleryPhotos = adapter.photos;
        // The photo is removed only when the adapter list exists and contains the URI.
        // remove(Object) drops the first equal entry, so with duplicates only one copy goes.
        if (galleryPhotos != null && galleryPhotos.contains(photoUri)) {
            adapter.photos.remove(photoUri);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPhotoSelected(Uri photoUri) {
        presenter.openPreview(photoUri);
    }

    @Override
    public final void onPhotoDeleteRequested(Uri uri) {
        presenter.deletePhoto(uri);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With request code 13, RESULT_OK reports takePhoto(true) and RESULT_CANCELED reports
        // takePhoto(false). With request code 14, RESULT_OK deletes the URI from the
        // EXTRA_CURRENT_PHOTO_URI extra. loadPhotos runs after every result, whatever the request
        // or result code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 13) {
                presenter.takePhoto(true);
            } else if (requestCode == 14) {
                Uri uri = data.getParcelableExtra("EXTRA_CURRENT_PHOTO_URI");
                presenter.deletePhoto(uri);
            }
        }
        if (resultCode == RESULT_CANCELED && requestCode == 13) {
            presenter.takePhoto(false);
        }
        presenter.loadPhotos();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Passing null stops the framework from restoring the previous fragment, because a new one
        // is always added below. The saved bundle is still read by hand on the next lines.
        super.onCreate(null);
        ActiveOrderHolder.INSTANCE.restoreState(savedInstanceState);

        // The gallery type, process and preview keys match those written in onSaveInstanceState.
        presenter = new PhotoGalleryPresenter(
                (Integer) getExtraValue(savedInstanceState, "EXTRA_GALLERY_TYPE"),
                null,
                (Integer) getExtraValue(savedInstanceState, "EXTRA_PROCESS"),
                (Boolean) getExtraValue(savedInstanceState, "EXTRA_IS_PREVIEW"),
                AppProviders.provideAnalytics(),
                new SyncManager(this),
                AppProviders.provideSessionStore());

        this.presenter.attachView(this);

        if (!this.presenter.previewOnly) {
            addMenuItem(R.drawable.ic_add_a_photo_black, 2, "Take new photo");
        }

        // The label is the vehicle label when sourceType is 2, and the order label for any other
        // type.
        this.galleryFragment = PhotoGalleryFragment.newInstance(
            R.layout.list_item_damage_photos,
            this.getString(
                    this.presenter.sourceType == 2
                    ? R.string.vehicle_photos_add_photo_label
                    : R.string.order_photos_add_photo_label
            ),
            this.presenter.previewOnly
        );
        this.getFragmentManager().beginTransaction().add(
                R.id.fragment_photos,
                this.galleryFragment,
                "PhotoGalleryFragment"
        ).commit();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera launches only for request code 10 when all requested permissions were
        // granted.
        if (requestCode == 10 && PermissionUtils.allGranted(grantResults)) {
            presenter.launchCamera();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ActiveOrderHolder.INSTANCE.saveState(outState);
        // Persists the three presenter values that onCreate reads back with the same keys.
        outState.putInt("EXTRA_GALLERY_TYPE", presenter.sourceType);
        outState.putInt("EXTRA_PROCESS", presenter.launchMode);
        outState.putBoolean("EXTRA_IS_PREVIEW", presenter.previewOnly);
    }

    @Override
    public final void onStart() {
        super.onStart();
        presenter.subscribeToPhotoSaved();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the subscription made in onStart, so the presenter gets photo-saved events
        // only while the activity is started.
        presenter.photoSavedSubscription.unsubscribe();
    }

    /**
     * Форсирует обновление данных в адаптере, если список фотографий задан
     */
    @Override
    public final void refreshAdapter() {
        GalleryAdapter adapter = this.galleryFragment.adapter;
        if (adapter.photos != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewReady() {
        this.presenter.loadPhotos();
        // проверяет, что представление присоединено
        ((PhotoGalleryView) this.presenter.view).getClass();
    }

    @Override
    public final void addPhoto(Uri photoFilePathUri) {
        // The notification is always shown. The URI is appended only when the fragment, its
        // adapter and the adapter's list all exist; otherwise the list is left unchanged.
        InAppNotification notification = new InAppNotification(
                new InAppNotificationBuilder("New photo added!", 1)
        );
        InAppNotifier.show(this, notification);
        PhotoGalleryFragment galleryFragment = this.galleryFragment;
        if (galleryFragment != null) {
            GalleryAdapter adapter = galleryFragment.adapter;
            if (adapter != null) {
                ArrayList galleryPhotos = adapter.photos;
                if (galleryPhotos != null) {
                    galleryPhotos.add(photoFilePathUri);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
