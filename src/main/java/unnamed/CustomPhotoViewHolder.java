package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

import rx.subscriptions.CompositeSubscription;

/** A custom photo row: description, area, the row as click target and the options button. */
public final class CustomPhotoViewHolder extends RecyclerView.ViewHolder {
    public final PhotoRequirementsActivity activity;
    public final CompositeSubscription subscriptions;
    public final TextView descriptionText;
    public final TextView areaText;
    public final View clickTarget;
    public final View deleteButton;

    public CustomPhotoViewHolder(PhotoRequirementsActivity activity, CompositeSubscription subscriptions, View view) {
        super(view);
        this.activity = activity;
        this.subscriptions = subscriptions;
        this.descriptionText = view.findViewById(R.id.description);
        this.areaText = view.findViewById(R.id.area);
        this.clickTarget = view.findViewById(R.id.custom_photo_content);
        this.deleteButton = view.findViewById(R.id.options_button);
    }
}
