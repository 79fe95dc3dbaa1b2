/*
 * A RecyclerView adapter with two modes, fixed by the constructor used. In mode 0, each string in
 * data becomes a damage chooser row, split on " - " into a letter and a title; the string
 * separator instead becomes a thin divider. In mode 1, data holds a DispatchAdapter2App and photos
 * a list of InspectionPhoto shown as cards. A photo with a local URI is loaded into its card, and
 * one without shows a grey placeholder: a shape drawable, a sketch, a gauge image or a
 * description. data and photos are untyped fields that every method casts according to mode.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.bumptech.glide.Glide;
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.RequiredPhoto;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredPhotosPlaceholderType;
import com.zaltatia.epod.module_presentation.widgets.WidgetExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public final class PhotoListAdapter extends RecyclerView.Adapter {
    /**
     * Every method switches on this, so any value other than 0 behaves as mode 1.
     */
    public final int mode;
    /**
     * In mode 0 this is an ArrayList of row strings that the no-argument constructor leaves null,
     * so a caller must set it before the list is counted or bound. In mode 1 it is the
     * DispatchAdapter2App given to the constructor.
     */
    public Object data;
    /**
     * Used only in mode 1: the InspectionPhoto list, empty until a caller replaces it.
     */
    public Object photos;
    /** Mode 0: the damage chooser that hears a row's tap. */
    public FontAsset listener;

    public PhotoListAdapter() {
        this.mode = 0;
    }

    public PhotoListAdapter(DispatchAdapter2App dispatchAdapter2) {
        this.mode = 1;
        this.data = dispatchAdapter2;
        this.photos = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.data).size();
            default:
                return ((List) this.photos).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                // Only the exact string separator gives view type 2; every other row gives 1,
                // which onCreateViewHolder inflates as a damage row.
                return ((String) ((ArrayList) this.data).get(i)).equals("separator") ? 2 : 1;
            default:
                // Mode 1 keeps the base adapter's single view type.
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                // Divider rows have nothing to bind.
                if (!(holder instanceof SeparatorViewHolder)) {
                    DamageItemViewHolder damageHolder = (DamageItemViewHolder) holder;
                    final String stringExtra = (String) ((ArrayList) this.data).get(i);
                    // Each row must contain " - ": "A - Scratch" splits into "A" and "Scratch",
                    // shown as "A" and " - Scratch". For "B - Dent - Deep" only " - Dent" reaches
                    // the title, and a row with no separator throws ArrayIndexOutOfBoundsException
                    // at split[1].
                    final String[] split = stringExtra.split(" - ");
                    damageHolder.letterView.setText(split[0]);
                    damageHolder.titleView.setText(" - " + split[1]);
                    // A fresh listener is set on every bind, so a recycled row always reports its
                    // current string, parts and holder.
                    damageHolder.rootView.setOnClickListener(new DamageItemClickListener(this, stringExtra, split, damageHolder));
                }
                return;
            default:
                final PhotoCardViewHolder photoHolder = (PhotoCardViewHolder) holder;
                final InspectionPhoto inspectionPhoto = (InspectionPhoto) ((List) this.photos).get(i);
                final DispatchAdapter2App dispatchAdapter2 = (DispatchAdapter2App) this.data;
                Context context = photoHolder.context;
                // The position i is the format argument, so the first card passes 0.
                photoHolder.itemView.setContentDescription(context.getString(R.string.inspection_photo_btn, new Object[]{i}));
                // Uses action 2 of PhotoClickListener, with the adapter's DispatchAdapter2App as
                // target, the photo as payload and the holder as extra.
                photoHolder.itemView.setOnClickListener(new PhotoClickListener(dispatchAdapter2, inspectionPhoto, photoHolder, 2));
                // Photos that are neither RequiredPhoto nor AdditionalReqPhoto get an empty area
                // label.
                String grade = "";
                boolean z2 = inspectionPhoto instanceof RequiredPhoto;
                if (z2) {
                    grade = ((RequiredPhoto) inspectionPhoto).getArea();
                } else if (inspectionPhoto instanceof AdditionalReqPhoto) {
                    grade = ((AdditionalReqPhoto) inspectionPhoto).getArea();
                }
                photoHolder.areaView.setText(grade);
                Uri localPhotoUri = inspectionPhoto.getLocalPhotoUri();
                TextView textView = photoHolder.descriptionView;
                TextView textView2 = photoHolder.bottomLabelView;
                ImageView imageView = photoHolder.photoView;
                // With no local file yet, a placeholder is shown; a vehicle type code of 0 selects
                // shape drawables, and any other code selects sketches.
                if (localPhotoUri == null) {
                    RequiredDataActivity requiredDataActivity = (RequiredDataActivity) dispatchAdapter2.target;
                    RequiredPhotosPlaceholderType placeholderType;
                    if (requiredDataActivity.presenter.getVehicleTypeCode() == 0) {
                        placeholderType = RequiredPhotosPlaceholderType.SHAPE_SIDE;
                    } else {
                        placeholderType = RequiredPhotosPlaceholderType.SKETCH;
                    }
                    RequiredDataPresenter requiredDataPresenter = requiredDataActivity.presenter;
                    String sketchPath = "";
                    // The sketch path is built only for a RequiredPhoto in sketch mode. Photo
                    // types not listed below, such as 5, pass an empty side name to
                    // SessionManager.getSideImage together with the vehicle type.
                    if (z2 && requiredDataPresenter.getVehicleTypeCode() != 0) {
                        // Sketch file name part for the photographed side
                        switch (((RequiredPhoto) inspectionPhoto).getPhotoType()) {
                            case 0:
                                sketchPath = "left";
                                break;
                            case 1:
                                sketchPath = "front";
                                break;
                            case 2:
                                sketchPath = "right";
                                break;
                            case 3:
                                sketchPath = "rear";
                                break;
                            case 4:
                                sketchPath = "top";
                                break;
                            case 6:
                                sketchPath = "front-left";
                                break;
                            case 8:
                                sketchPath = "rear-right";
                                break;
                            default:
                                break;
                        }
                        sketchPath = SessionManager.getSideImage(((BaseVehicleProcess) requiredDataPresenter.getInteractor()).getVehicle().getType(), sketchPath);
                    }
                    // Only RequiredPhoto has a photo type; for other classes photoType stays null
                    // and the drawable id below stays 0.
                    RequiredPhoto requiredPhoto = z2 ? (RequiredPhoto) inspectionPhoto : null;
                    Integer photoType = null;
                    if (requiredPhoto != null) {
                        photoType = requiredPhoto.getPhotoType();
                    }

                    // Placeholder shape drawable for the photographed side
                    int intValue = 0;
                    if (photoType != null) {
                        // Types 6 and 7 share the front-left drawable, and 8 and 9 share the
                        // back-right one; 5 and unlisted types give 0.
                        switch (photoType.intValue()) {
                            case 0:
                                intValue = R.drawable.shape_side_left_dark;
                                break;
                            case 1:
                                intValue = R.drawable.shape_side_front_dark;
                                break;
                            case 2:
                                intValue = R.drawable.shape_side_right_dark;
                                break;
                            case 3:
                                intValue = R.drawable.shape_side_back_dark;
                                break;
                            case 4:
                                intValue = R.drawable.shape_side_top_dark;
                                break;
                            case 6:
                            case 7:
                                intValue = R.drawable.shape_side_front_left_dark;
                                break;
                            case 8:
                            case 9:
                                intValue = R.drawable.shape_side_back_right_dark;
                                break;
                            default:
                                intValue = 0;
                                break;
                        }
                    }
                    // Placeholders are tinted grey with MULTIPLY. The taken-photo branch clears
                    // this filter, because a recycled holder would otherwise keep it.
                    PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(context.getResources().getColor(R.color.state_grey), PorterDuff.Mode.MULTIPLY);
                    imageView.setColorFilter(porterDuffColorFilter);
                    // The bottom label shows for every placeholder, but its text is set only for
                    // RequiredPhoto and AdditionalReqPhoto.
                    textView2.setVisibility(View.VISIBLE);
                    if (z2) {
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.GONE);
                        textView2.setText("Tap to Add Photo");
                        // Sketch padding depends on the side: types 1 and 3 get 38 dp top and 40
                        // dp bottom, type 5 gets 30 dp and 32 dp, and other types get 15 dp left
                        // and right. Shape placeholders get 26, 30, 26 and 24 dp.
                        if (placeholderType == RequiredPhotosPlaceholderType.SKETCH) {
                            int elementPhotoType = ((RequiredPhoto) inspectionPhoto).getPhotoType();
                            if (elementPhotoType != 1 && elementPhotoType != 3) {
                                if (elementPhotoType != 5) {
                                    imageView.setPadding(AppUtils2.dpToPixelsInt(15), 0, AppUtils2.dpToPixelsInt(15), 0);
                                } else {
                                    imageView.setPadding(0, WidgetExtensionsKt.dpToPx(30), 0, WidgetExtensionsKt.dpToPx(32));
                                }
                            } else {
                                imageView.setPadding(0, WidgetExtensionsKt.dpToPx(38), 0, WidgetExtensionsKt.dpToPx(40));
                            }
                        } else {
                            imageView.setPadding(AppUtils2.dpToPixelsInt(26), AppUtils2.dpToPixelsInt(30), AppUtils2.dpToPixelsInt(26), AppUtils2.dpToPixelsInt(24));
                        }
                        // Type 5 always shows the local speed_gauge image; Glide is cleared first
                        // so an earlier load on this recycled view does not replace it.
                        if (((RequiredPhoto) inspectionPhoto).getPhotoType() == 5) {
                            Glide.with(context).clear(imageView);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageView.setImageResource(R.drawable.speed_gauge);
                        } else {
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            // Sketch mode loads the SessionManager path and shape mode loads the
                            // drawable id. The memory cache is skipped, and only the transformed
                            // result is cached on disk.
                            RequestManager requestManager = Glide.with(context);
                            (placeholderType == RequiredPhotosPlaceholderType.SKETCH ? requestManager.load(sketchPath) : requestManager.load(Integer.valueOf(intValue)))
                                    .apply(new RequestOptions().skipMemoryCache(true).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
                        }
                    } else if (inspectionPhoto instanceof AdditionalReqPhoto) {
                        // Additional photos show their description text in place of an image.
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(((AdditionalReqPhoto) inspectionPhoto).getDescription());
                        textView2.setText("Tap to Take Photo");
                    }
                } else {
                    // A taken photo undoes every placeholder setting (label, tint, padding and
                    // scale type), since this holder may have shown a placeholder before.
                    textView2.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                    imageView.clearColorFilter();
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    RequestManager requestManager2 = Glide.with(context);
                    // Cancels any pending placeholder load before the photo loads; DATA disk
                    // caching keeps the original file data rather than the cropped result.
                    requestManager2.clear(imageView);
                    Glide.with(context).load(inspectionPhoto.getLocalPhotoUri())
                            .apply(new RequestOptions().skipMemoryCache(true).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)).into(imageView);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        switch (this.mode) {
            case 0:
                // Type 2 is a 1 dp full-width divider inset 26 dp from the left.
                if (i == 2) {
                    Context context = viewGroup.getContext();
                    View view = new View(context);
                    int dpToPixelsInt = AppUtils2.dpToPixelsInt(1);
                    ViewGroup.MarginLayoutParams layoutParams = new RecyclerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPixelsInt);
                    layoutParams.setMargins(AppUtils2.dpToPixelsInt(26), 0, 0, 0);
                    view.setLayoutParams(layoutParams);
                    view.setBackgroundColor(ContextCompat.getColor(viewGroup.getContext(), R.color.cloudy_blue));
                    holder = new SeparatorViewHolder(view);
                } else {
                    // Other view types inflate the damage row. Its view fields are assigned here
                    // after the holder is built, and onBindViewHolder relies on them.
                    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_damage_chooser, viewGroup, false);
                    DamageItemViewHolder damageHolder = new DamageItemViewHolder(inflate);
                    damageHolder.rootView = inflate;
                    damageHolder.radioButton = (RadioButton) inflate.findViewById(R.id.radio_button_damage_selected);
                    damageHolder.letterView = (TextView) inflate.findViewById(R.id.text_view_damage_letter);
                    damageHolder.titleView = (TextView) inflate.findViewById(R.id.text_view_damage_title);
                    holder = damageHolder;
                }

                return holder;
            default:
                // Mode 1 ignores the view type and always inflates the vehicle photo card.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_vehicle_photo_card, viewGroup, false);
                return new PhotoCardViewHolder(inflate2);
        }
    }
}
