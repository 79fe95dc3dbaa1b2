package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

import java.util.ArrayList;

public final class CustomPhotoAdapter extends androidx.recyclerview.widget.f {
    public final PhotoRequirementsActivity activity;
    public final ArrayList photos;
    public final CompositeDisposable disposables;
    public final rx.subjects.a deleteRequests;
    public final rx.subjects.a clickEvents;
    public int selectedPosition;

    public CustomPhotoAdapter(PhotoRequirementsActivity activity, ArrayList photos) {
        this.activity = activity;
        this.photos = Ts.S0(photos);
        this.disposables = new CompositeDisposable();
        // Holders push delete and click events into these subjects; subscribers read them from the
        // adapter.
        this.deleteRequests = rx.subjects.a.q();
        this.clickEvents = rx.subjects.a.q();
        // -1 means no item is selected.
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return photos.size();
    }

    @Override
    public final androidx.recyclerview.widget.n onCreateViewHolder(ViewGroup parent, int viewType) {
        x70.l(parent, "parent");
        PhotoRequirementsActivity requirementsActivity = activity;
        View v = LayoutInflater.from(requirementsActivity).inflate(R.layout.list_item_custom_photo_req, parent, false);
        x70.k(v, "inflate(...)");
        // Every holder shares the adapter's disposables, so the single dispose on detach covers
        // all of them.
        return new CustomPhotoViewHolder(requirementsActivity, disposables, v);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.n holder, int position) {
        CustomPhotoViewHolder photoHolder = (CustomPhotoViewHolder) holder;
        x70.l(photoHolder, "holder");
        AdditionalReqPhoto photo = (AdditionalReqPhoto) photos.get(position);
        rx.subjects.a deleteRequests = this.deleteRequests;
        x70.k(deleteRequests, "deleteRequestEvents");
        rx.subjects.a clickEvents = this.clickEvents;
        x70.k(clickEvents, "onClickEvents");
        x70.l(photo, "customPhoto");
        photoHolder.descriptionText.setText(photo.getDescription());
        photoHolder.areaText.setText(photo.getArea());
        photoHolder.clickTarget.setOnClickListener(new ClickListener2(3, clickEvents, photo));
        // Once the holder's subscriptions are disposed, no more are added on rebind.
        if (!photoHolder.subscriptions.isDisposed()) {
            photoHolder.subscriptions.add(ObserverHandle.wrap(new ViewRunnable(0, photoHolder.deleteButton, photoHolder)).getResult());
        }
        // The delete listener is replaced on each bind so it refers to the photo now at this
        // position.
        CommonExtensionsKt.setClickListener(photoHolder.deleteButton, new UiActionLambda(photoHolder, deleteRequests, photo, 2));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        x70.l(recyclerView, "recyclerView");
        // The field is final, so disposed subscriptions are not recreated if the adapter is
        // attached again.
        disposables.dispose();
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
