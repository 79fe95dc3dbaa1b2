/*
 * Shows additional photo requirements in a RecyclerView, one row per AdditionalReqPhoto with its
 * description and area. Row clicks and delete-button taps are routed to the two PublishSubjects,
 * which outside code subscribes to. Every view holder is created with the same
 * CompositeSubscription. The adapter unsubscribes that composite once it is detached from the
 * RecyclerView.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

import java.util.ArrayList;

import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public final class CustomPhotoAdapter extends RecyclerView.Adapter {
    public final PhotoRequirementsActivity activity;
    /**
     * A copy of the list passed to the constructor, so later changes to the caller's list do not
     * reach the adapter.
     */
    public final ArrayList photos;
    public final CompositeSubscription disposables;
    /**
     * Hot subjects: anything emitted before a subscriber exists is lost, so subscribe before rows
     * can be tapped.
     */
    public final PublishSubject deleteRequests;
    public final PublishSubject clickEvents;
    public int selectedPosition;

    public CustomPhotoAdapter(PhotoRequirementsActivity activity, ArrayList photos) {
        this.activity = activity;
        this.photos = new ArrayList(photos);
        this.disposables = new CompositeSubscription();
        this.deleteRequests = PublishSubject.create();
        this.clickEvents = PublishSubject.create();
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return photos.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PhotoRequirementsActivity requirementsActivity = activity;
        View v = LayoutInflater.from(requirementsActivity).inflate(R.layout.list_item_custom_photo_req, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(...)");
        // Every holder is handed the same composite that onDetachedFromRecyclerView unsubscribes.
        return new CustomPhotoViewHolder(requirementsActivity, disposables, v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomPhotoViewHolder photoHolder = (CustomPhotoViewHolder) holder;
        Intrinsics.checkNotNullParameter(photoHolder, "holder");
        AdditionalReqPhoto photo = (AdditionalReqPhoto) photos.get(position);
        PublishSubject deleteRequests = this.deleteRequests;
        Intrinsics.checkNotNullExpressionValue(deleteRequests, "deleteRequestEvents");
        PublishSubject clickEvents = this.clickEvents;
        Intrinsics.checkNotNullExpressionValue(clickEvents, "onClickEvents");
        Intrinsics.checkNotNullParameter(photo, "customPhoto");
        photoHolder.descriptionText.setText(photo.getDescription());
        photoHolder.areaText.setText(photo.getArea());
        // The click listener is replaced on each bind, so a recycled row reports the photo it
        // shows now, not the one from its earlier binding.
        photoHolder.clickTarget.setOnClickListener(new ClickListener2App(3, clickEvents, photo));
        // Once the holder's subscriptions are unsubscribed, registration is skipped. Until then, a
        // new subscription from ObserverHandle is added on every bind of this holder.
        if (!photoHolder.subscriptions.isUnsubscribed()) {
            photoHolder.subscriptions.add(ObserverHandle.wrap(new ViewRunnable(0, photoHolder.deleteButton, photoHolder)).getResult());
        }
        CommonExtensionsKt.setClickListener(photoHolder.deleteButton, new UiActionLambdaApp(photoHolder, deleteRequests, photo, 2));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The composite stays unsubscribed after this, and in RxJava 1 anything added to it later
        // is unsubscribed at once. Reattaching this same adapter does not restore it.
        disposables.unsubscribe();
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
