package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import rx.subscriptions.CompositeSubscription;

/**
 * A cell of the camera's photo strip (InspectionPhotoAdapter, layout view_camera_photo_to_take_thumb):
 * the thumbnail and its taken, invalid and required marks. disposables is the adapter's shared
 * subscription set, cleared when the strip leaves its RecyclerView.
 */
public final class PhotoThumbHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ImageView imageView;
    public final View checkView;
    public final View warningView;
    public final View asteriskView;
    public final CompositeSubscription disposables;

    public PhotoThumbHolder(View itemView, CompositeSubscription disposables) {
        super(itemView);
        this.context = itemView.getContext();
        this.imageView = itemView.findViewById(R.id.image);
        this.checkView = itemView.findViewById(R.id.check);
        this.warningView = itemView.findViewById(R.id.warning);
        this.asteriskView = itemView.findViewById(R.id.asterisk);
        this.disposables = disposables;
    }
}
