/*
 * Shows photo URIs in a GridView through a GalleryAdapter. newInstance stores the add-photo
 * layout, label and preview flag as arguments; onCreate reads them back, and onCreateView uses
 * them to build the adapter. The host must implement VehicleDamagePhotosListener, which is checked
 * in onAttach. onViewCreated tells the host the view is ready, and the host then pushes photos
 * through setPhotos. Between onStart and onStop the fragment listens for PhotoSavedEvent on the
 * app event bus, delivered on the main thread.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.gallery;

import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.rxevents.PhotoSavedEvent;

import java.util.ArrayList;

import unnamed.AdapterCallbackDispatcher;
import unnamed.AppEventBus;
import rx.Subscription;
import unnamed.FragmentEventAction;
import unnamed.GalleryAdapter;
import unnamed.Logger2;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.VehicleDamagePhotosListener;

public class PhotoGalleryFragment extends Fragment {

    /**
     * Assigned by ButterKnife in onCreateView and cleared when the binding is unbound in
     * onDestroyView.
     */
    @BindView(R.id.layout_vehicle_damage_photos) GridView photosLayout;

    @Nullable public VehicleDamagePhotosListener listener;
    @Nullable public Unbinder binding;

    public GalleryAdapter adapter;

    public String addPhotoLabel;
    public int addPhotoLayout;
    public boolean isPreview;

    public Subscription photoSubscription;

    public PhotoGalleryFragment() {}

    public PhotoGalleryFragment(int ignored) {}

    @NonNull
    public static PhotoGalleryFragment newInstance(
            @LayoutRes int addPhotoLayout,
            @NonNull String addPhotoLabel,
            boolean isPreview
    ) {
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_IS_PREVIEW", isPreview);
        args.putString("EXTRA_ADD_PHOTO_LABEL", addPhotoLabel);
        args.putInt("EXTRA_ADD_PHOTO_LAYOUT", addPhotoLayout);

        PhotoGalleryFragment fragment = new PhotoGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing until onCreateView has created the adapter. Additional photos are inserted at
     * the front of the caller's own list, which the adapter then keeps; for example, photos [a, b]
     * with additional [x] become [x, a, b]. A null additional list is stored as an empty list.
     */
    public final void setPhotos(ArrayList<Uri> photos, ArrayList<Uri> additionalPhotos) {
        if (this.adapter != null) {
            if (additionalPhotos == null) {
                this.adapter.additionalPhotos = new ArrayList<>();
            } else {
                this.adapter.additionalPhotos = additionalPhotos;
            }
            photos.addAll(0, this.adapter.additionalPhotos); //дополнительные фотографии идут первыми
            this.adapter.photos = photos;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any context that does not implement the listener fails at once with a
        // RuntimeException.
        if (context instanceof VehicleDamagePhotosListener) {
            this.listener = (VehicleDamagePhotosListener)context;
        } else {
            throw new RuntimeException("PhotoGalleryFragment's parent activity must implement VehicleDamagePhotosListener interface.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not retained, so the fragment is recreated along with its activity.
        this.setRetainInstance(false);
        this.isPreview = this.getArguments().getBoolean("EXTRA_IS_PREVIEW");
        this.addPhotoLabel = this.getArguments().getString("EXTRA_ADD_PHOTO_LABEL");
        this.addPhotoLayout = this.getArguments().getInt("EXTRA_ADD_PHOTO_LAYOUT");
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters declared on the layout's root element
        // are not applied.
        View viewToUse = inflater.inflate(R.layout.fragment_vehicle_damage_photos, null);

        Logger2.debug("PhotoGalleryFragment", "initUI");

        this.binding = ButterKnife.bind(this, viewToUse);

        // The adapter is created after binding, so photosLayout is already set when the adapter is
        // attached below.
        this.adapter = new GalleryAdapter(
            this.getActivity(),
            new AdapterCallbackDispatcher(this, 8),
            this.addPhotoLabel,
            this.isPreview,
            this.addPhotoLayout
        );
        this.photosLayout.setAdapter(this.adapter);

        return viewToUse;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.binding != null) {
            this.binding.unbind();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start creates a new subscription, which onStop cancels and clears.
        this.photoSubscription = AppEventBus.INSTANCE
            .observe(PhotoSavedEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new FragmentEventAction(this, 8));
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.photoSubscription.unsubscribe();
        this.photoSubscription = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // listener was set in onAttach, which runs before the view is created.
        listener.onViewReady();
    }
}
