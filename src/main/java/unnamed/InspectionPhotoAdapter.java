/*
 * Shows the thumbnail strip of inspection photos on the camera screen as a RecyclerView
 * ListAdapter. onCreateViewHolder inflates each cell and hands it the shared imageTracker
 * subscription set. onBindViewHolder takes the item from the submitted list and reads the selected
 * photo and presenter from the CameraActivity held in actions.primary. It then sets the background
 * and the check, warning and asterisk markers, and chooses the image by photo class. refreshPhoto
 * redraws one cell located in the photos field, and onDetachedFromRecyclerView releases the
 * tracked subscriptions.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.AdditionalPhoto;
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.RequiredPhoto;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredPhotosPlaceholderType;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraPresenter;
import com.zaltatia.epod.module_presentation.widgets.WidgetExtensionsKt;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class InspectionPhotoAdapter extends ListAdapter {
    /**
     * Read only by onBindViewHolder, where it must be true together with photo type 3 to start the
     * extra per-cell view task.
     */
    public final boolean isReadOnly;
    /**
     * Used only by refreshPhoto for the position lookup, so its order must match the submitted
     * list or the wrong cell is redrawn.
     */
    public List photos;
    /**
     * Any photo contained in this list gets the warning marker on bind.
     */
    public List invalidPhotos;
    /**
     * One subscription set shared by every holder this adapter creates; it is emptied when the
     * adapter leaves its RecyclerView.
     */
    public final CompositeSubscription imageTracker;
    /**
     * Supplies the click listener's target, the CameraActivity in primary and the required photo
     * placeholder type.
     */
    public final MultiTypeHolderApp actions;

    public InspectionPhotoAdapter(MultiTypeHolderApp multiTypeHolder, boolean isReadOnly) {
        // ChatItemDiffCallback with selector 1 is the comparison ListAdapter uses to diff the old
        // list against a newly submitted one.
        super(new ChatItemDiffCallback(1));
        this.actions = multiTypeHolder;
        this.isReadOnly = isReadOnly;
        this.imageTracker = new CompositeSubscription();
        // Both lists start as the shared Kotlin empty list, so until they are reassigned no cell
        // is marked invalid and refreshPhoto redraws nothing.
        List emptyList = EmptyList.INSTANCE;
        this.photos = emptyList;
        this.invalidPhotos = emptyList;
    }

    public final void refreshPhoto(InspectionPhoto photo) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        // indexOf compares with equals; a photo absent from photos gives -1 and no cell is
        // redrawn.
        int pos = this.photos.indexOf(photo);
        if (pos == -1) return;
        notifyItemChanged(pos);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoThumbHolder holder2 = (PhotoThumbHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // The item is read from the list handed to ListAdapter, not from the photos field.
        InspectionPhoto photo = (InspectionPhoto) getCurrentList().get(position);
        Intrinsics.checkNotNull(photo);
        boolean isInvalid = this.invalidPhotos.contains(photo);
        boolean isTaken = photo.getLocalPhotoUri() != null;
        // A fresh listener is set on every bind, so a recycled view never keeps the previous
        // photo's handler.
        holder2.itemView.setOnClickListener(new ClickListener2App(8, this.actions, photo));
        CameraActivity activity = (CameraActivity) this.actions.primary;
        // selectedPhoto and presenter are uninitialized Kotlin properties until the activity sets
        // them; binding before that throws UninitializedPropertyAccessException.
        InspectionPhoto selectedPhoto = activity.selectedPhoto;
        if (selectedPhoto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedPhoto");
            throw null;
        }
        // Ids are compared with Intrinsics.areEqual, so two null ids also count as a match; only
        // the matching cell gets dope_white.
        holder2.itemView.setBackgroundColor(ContextCompat.getColor(holder2.context, Intrinsics.areEqual(photo.getId(), selectedPhoto.getId()) ? R.color.dope_white : android.R.color.transparent));
        View checkView = holder2.checkView;
        Intrinsics.checkNotNullExpressionValue(checkView, "checkView");
        // The check shows once a local photo URI exists.
        checkView.setVisibility(isTaken ? View.VISIBLE : View.GONE);
        View warningView = holder2.warningView;
        Intrinsics.checkNotNullExpressionValue(warningView, "warningView");
        warningView.setVisibility(isInvalid ? View.VISIBLE : View.GONE);
        View asteriskView = holder2.asteriskView;
        Intrinsics.checkNotNullExpressionValue(asteriskView, "asteriskView");
        MultiTypeHolderApp multiTypeHolder = this.actions;
        CameraPresenter presenter = activity.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The asterisk is shown for photos absent from the presenter's photo list.
        asteriskView.setVisibility(true ^ ((List) presenter.getPhotos()).contains(photo) ? View.VISIBLE : View.GONE);
        // In SKETCH mode a gray multiply filter tints the image, and only the captured-photo
        // branch below clears it again.
        boolean isSketchPlaceholder = multiTypeHolder.getRequiredPhotoType() == RequiredPhotosPlaceholderType.SKETCH;
        ImageView imageView = holder2.imageView;
        if (isSketchPlaceholder) {
            imageView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(holder2.context, R.color.gray_sketch_outline), PorterDuff.Mode.MULTIPLY));
        }
        // Cancels any Glide load still aimed at this recycled ImageView, so a late result for an
        // earlier photo cannot overwrite this one.
        Glide.with(holder2.context).clear(imageView);
        // FIT_CENTER is the default here; only a captured AdditionalPhoto switches to CENTER_CROP.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (photo instanceof RequiredPhoto) {
            RequiredPhoto requiredPhoto = (RequiredPhoto) photo;
            // Photo type 5 shows the fixed speed_gauge drawable with 16dp padding and returns,
            // skipping Glide and the read-only step.
            if (requiredPhoto.getPhotoType() == 5) {
                imageView.setPadding(WidgetExtensionsKt.dpToPx(16), WidgetExtensionsKt.dpToPx(16), WidgetExtensionsKt.dpToPx(16), WidgetExtensionsKt.dpToPx(16));
                imageView.setImageResource(R.drawable.speed_gauge);
                return;
            }
            // Sketch cells get 6dp left and right and 20dp top and bottom; all other cells get
            // 12dp on every side.
            if (multiTypeHolder.getRequiredPhotoType() == RequiredPhotosPlaceholderType.SKETCH) {
                imageView.setPadding(WidgetExtensionsKt.dpToPx(6), WidgetExtensionsKt.dpToPx(20), WidgetExtensionsKt.dpToPx(6), WidgetExtensionsKt.dpToPx(20));
            } else {
                imageView.setPadding(WidgetExtensionsKt.dpToPx(12), WidgetExtensionsKt.dpToPx(12), WidgetExtensionsKt.dpToPx(12), WidgetExtensionsKt.dpToPx(12));
            }
            RequestManager requestManager = Glide.with(holder2.context);
            RequestBuilder request;
            if (multiTypeHolder.getRequiredPhotoType() == RequiredPhotosPlaceholderType.SKETCH) {
                String sketch;
                if (!(photo instanceof RequiredPhoto)) {
                    sketch = "";
                } else {
                    // The sketch name comes from the presenter's photoNameByType map, keyed by
                    // photo type; a missing entry makes checkNotNull throw a NullPointerException.
                    Object photoName = presenter.photoNameByType.get(requiredPhoto.getPhotoType());
                    Intrinsics.checkNotNull(photoName);
                    sketch = (String) photoName;
                }
                request = requestManager.load(sketch);
            } else {
                Integer photoType = photo instanceof RequiredPhoto ? Integer.valueOf(requiredPhoto.getPhotoType()) : null;
                int sketchResource;
                // Unselected photos show the light outline, the selected one the dark outline.
                if (!Intrinsics.areEqual(photo.getId(), selectedPhoto.getId())) {
                    // Example: type 2 gives shape_side_right_light here and shape_side_right_dark
                    // when selected. Types 6 and 7 share the front-left outline and 8 and 9 the
                    // back-right one, while any other type leaves the resource at 0.
                    if (photoType != null && photoType.intValue() == 0) {
                        sketchResource = R.drawable.shape_side_left_light;
                    } else if (photoType != null && photoType.intValue() == 2) {
                        sketchResource = R.drawable.shape_side_right_light;
                    } else if (photoType != null && photoType.intValue() == 1) {
                        sketchResource = R.drawable.shape_side_front_light;
                    } else if (photoType != null && photoType.intValue() == 3) {
                        sketchResource = R.drawable.shape_side_back_light;
                    } else if (photoType != null && photoType.intValue() == 4) {
                        sketchResource = R.drawable.shape_side_top_light;
                    } else if (photoType != null && photoType.intValue() == 6 || photoType != null && photoType.intValue() == 7) {
                        sketchResource = R.drawable.shape_side_front_left_light;
                    } else if (photoType != null && photoType.intValue() == 8 || photoType != null && photoType.intValue() == 9) {
                        sketchResource = R.drawable.shape_side_back_right_light;
                    } else {
                        sketchResource = 0;
                    }
                } else {
                    if (photoType != null && photoType.intValue() == 0) {
                        sketchResource = R.drawable.shape_side_left_dark;
                    } else if (photoType != null && photoType.intValue() == 2) {
                        sketchResource = R.drawable.shape_side_right_dark;
                    } else if (photoType != null && photoType.intValue() == 1) {
                        sketchResource = R.drawable.shape_side_front_dark;
                    } else if (photoType != null && photoType.intValue() == 3) {
                        sketchResource = R.drawable.shape_side_back_dark;
                    } else if (photoType != null && photoType.intValue() == 4) {
                        sketchResource = R.drawable.shape_side_top_dark;
                    } else if (photoType != null && photoType.intValue() == 6 || photoType != null && photoType.intValue() == 7) {
                        sketchResource = R.drawable.shape_side_front_left_dark;
                    } else if (photoType != null && photoType.intValue() == 8 || photoType != null && photoType.intValue() == 9) {
                        sketchResource = R.drawable.shape_side_back_right_dark;
                    } else {
                        sketchResource = 0;
                    }
                }
                // Boxing the id selects Glide's Integer overload, which treats the value as a
                // drawable resource id.
                request = requestManager.load(Integer.valueOf(sketchResource));
            }
            // Either request is loaded into the cell without the memory and disk caches.
            request.apply(new RequestOptions().skipMemoryCache(true).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
            // For photo type 3 in read-only mode, a ViewRunnable on the cell is wrapped and its
            // Subscription added to the holder's disposables, so it ends when that set is cleared
            // or unsubscribed.
            if (requiredPhoto.getPhotoType() == 3 && this.isReadOnly) {
                ObserverHandle wrap = ObserverHandle.wrap(new ViewRunnable(4, holder2.itemView, holder2));
                CompositeSubscription compositeDisposable = holder2.disposables;
                Subscription result = wrap.getResult();
                compositeDisposable.add(result);
                return;
            }
            return;
        }
        // AdditionalReqPhoto cells always show the ic_addition_req_photo icon with 17dp padding,
        // whether or not a photo was taken.
        if (photo instanceof AdditionalReqPhoto) {
            imageView.setPadding(WidgetExtensionsKt.dpToPx(17), WidgetExtensionsKt.dpToPx(17), WidgetExtensionsKt.dpToPx(17), WidgetExtensionsKt.dpToPx(17));
            imageView.setImageResource(R.drawable.ic_addition_req_photo);
            return;
        }
        // Any other InspectionPhoto subclass keeps only the background and markers; its image was
        // already cleared above.
        if (!(photo instanceof AdditionalPhoto)) {
            return;
        }
        // An AdditionalPhoto without a local URI shows the add-photo placeholder icon.
        if (!isTaken) {
            imageView.setPadding(WidgetExtensionsKt.dpToPx(17), WidgetExtensionsKt.dpToPx(17), WidgetExtensionsKt.dpToPx(17), WidgetExtensionsKt.dpToPx(17));
            imageView.setImageResource(R.drawable.ic_addition_photo);
            return;
        }
        // The captured photo fills the cell: padding and any sketch filter are removed and the
        // view center-crops.
        imageView.setPadding(0, 0, 0, 0);
        imageView.clearColorFilter();
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestManager requestManager2 = Glide.with(holder2.context);
        requestManager2.clear(imageView);
        // The captured photo is read from its local URI without the memory and disk caches.
        Glide.with(holder2.context).load(photo.getLocalPhotoUri()).apply(new RequestOptions().skipMemoryCache(true).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because the RecyclerView adds the view itself.
        LayoutInflater cameraBinding = LayoutInflater.from(parent.getContext());
        View binding = cameraBinding.inflate(R.layout.view_camera_photo_to_take_thumb, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Every holder receives the same imageTracker instance.
        return new PhotoThumbHolder(binding, this.imageTracker);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // clear unsubscribes and drops every tracked subscription but, unlike unsubscribe, leaves
        // the set usable if the adapter is attached again.
        this.imageTracker.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
