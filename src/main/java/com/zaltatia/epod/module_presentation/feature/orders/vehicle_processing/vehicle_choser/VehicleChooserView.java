/*
 * A vertical list that builds one card per vehicle from card_vehicle_in_choser, grouped into
 * not-yet-inspected and inspected sections with text headers. addVehicles is the entry point. It
 * splits the vehicles by isInspected and calls createHeaderView and createVehicleView for each
 * section. VehiclesListType decides whether the inspected header appears and how inspected cards
 * are styled. Inspected cards show the vehicle's stored front photo, or a side image for its type,
 * through Glide. Other cards show a tinted car icon or a type-based image. Each card's click
 * handler gets this view and its vehicle; vehicleChooseListener holds the listener set by the
 * host.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Vehicle;

import java.io.File;
import java.util.ArrayList;

import unnamed.SessionManager;
import com.bumptech.glide.request.RequestOptions;
import unnamed.OrderTypeMapper;
import unnamed.FileStorage;
import com.bumptech.glide.Glide;
import unnamed.ClickListener2App;
import androidx.core.content.ContextCompat;
import unnamed.AppUtils2;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.OnVehicleChooseListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class VehicleChooserView extends LinearLayout {

    /**
     * Fetched once in the constructor from SessionManager.getInstance().
     */
    public final SessionManager imageHelper;

    /**
     * Stays null until setOnVehicleChooseListener is called.
     */
    public OnVehicleChooseListener vehicleChooseListener;

    public VehicleChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);

        imageHelper = SessionManager.getInstance();
        // Gives 8dp of horizontal padding around every card and header.
        setPadding(AppUtils2.dpToPx(8), 0, AppUtils2.dpToPx(8), 0);
        setOrientation(VERTICAL);
    }

    /**
     * Appends views and never clears existing ones. The list is walked twice, and each vehicle
     * lands in exactly one section, keeping its input order. For example, [A inspected, B not, C
     * not] gives a READY header with B and C, then A.
     */
    public final void addVehicles(ArrayList<Vehicle> vehicles, boolean isCustomerHasQrCode, VehiclesListType type) {

        ArrayList<Vehicle> vehiclesReadyForInspection = new ArrayList<>();
        for (Vehicle v : vehicles) {
            if (!v.isInspected()) {
                vehiclesReadyForInspection.add(v);
            }
        }

        ArrayList<Vehicle> inspectedVehicles = new ArrayList<>();
        for (Vehicle v : vehicles) {
            if (v.isInspected()) {
                inspectedVehicles.add(v);
            }
        }

        if (!vehiclesReadyForInspection.isEmpty()) {
            addView(createHeaderView("READY FOR INSPECTION"));
            for (int i = 0; i < vehiclesReadyForInspection.size(); i++) {
                Vehicle vehiclesReadyForInspectionItem = vehiclesReadyForInspection.get(i);
                View vehicleCard = createVehicleView(vehiclesReadyForInspectionItem, isCustomerHasQrCode, type);
                // The description is R.string.vehicle_btn formatted with the zero-based index
                // within the ready section (B gets 0, C gets 1); inspected cards get no
                // description.
                vehicleCard.setContentDescription(getContext().getString(R.string.vehicle_btn, i));
                addView(vehicleCard);
            }
        }

        if (!inspectedVehicles.isEmpty()) {
            // The INSPECTED header is added only for FOR_INSPECTION; the other list types show
            // inspected cards with no header.
            if (type == VehiclesListType.FOR_INSPECTION) {
                addView(createHeaderView("INSPECTED"));
            }
            for (Vehicle v : inspectedVehicles) {
                addView(createVehicleView(v, isCustomerHasQrCode, type));
            }
        }
    }

    public final TextView createHeaderView(String headerText) {
        TextView textView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = AppUtils2.dpToPx(2);
        layoutParams.bottomMargin = AppUtils2.dpToPx(16);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_blue_dark_background));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setText(headerText);
        return textView;
    }

    /**
     * The card is inflated without a parent, so its LayoutParams are set here. Its id depends only
     * on inspection state, so several cards can share one id.
     */
    public final View createVehicleView(Vehicle vehicle, boolean isCustomerHasQrCode, VehiclesListType type) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.card_vehicle_in_choser, null);

        view.setId(vehicle.isInspected() ? R.id.card_view_inspected_vehicle : R.id.card_view_not_inspected_vehicle);

        // layout params
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = AppUtils2.dpToPx(12);
        view.setLayoutParams(lp);
        view.setOnClickListener(new ClickListener2App(9, this, vehicle));

        // view init
        TextView colorText = view.findViewById(R.id.text_view_color);
        TextView colorLabelIcon = view.findViewById(R.id.text_view_color_icon);
        colorLabelIcon.setText("{gmd_palette}");
        if (!TextUtils.isEmpty(vehicle.getColor())) {
            // Capitalises only the first letter, so "dark BLUE" becomes "Dark blue"; a one-letter
            // colour also works, since substring(1) is then empty. An empty colour leaves the
            // layout's text as is.
            colorText.setText(vehicle.getColor().substring(0, 1).toUpperCase() + vehicle.getColor().substring(1).toLowerCase());
        }

        TextView vinTextIcon = view.findViewById(R.id.text_view_vin_icon);
        vinTextIcon.setText("{gmd_line_weight}");
        if (!TextUtils.isEmpty(vehicle.getVin())) {
            TextView textViewVin = view.findViewById(R.id.text_view_vin_text);
            textViewVin.setText(vehicle.getVin());
        }

        // The year, make and model are joined with spaces, and the text view is set only when the
        // result is non-empty.
        String yearBrandModel = AppUtils2.concatNonNull(String.valueOf(vehicle.getYear()), " ", vehicle.getMake(), " ", vehicle.getModel());
        if (!TextUtils.isEmpty(yearBrandModel)) {
            TextView yearBrandModelText = view.findViewById(R.id.text_view_year_brand_model);
            yearBrandModelText.setText(yearBrandModel);
        }

        ImageView imageViewBrandLogo = view.findViewById(R.id.image_view_brand_logo);
        View viewStatus = view.findViewById(R.id.view_status);

        if (vehicle.isInspected()) {
            // add front images
            String frontImageUrl = vehicle.getId();
            // The front photo is looked up in the vehicle's photo directory, found from its id and
            // the QR flag. If the file is missing, the side image for the vehicle's type is used.
            File frontRequiredImage = new File(FileStorage.getPhotosDirPath(frontImageUrl, isCustomerHasQrCode), "front_required.jpg");
            File fileToDisplay;
            if (!frontRequiredImage.exists()) {
                fileToDisplay = new File(SessionManager.getSideImage(vehicle.getType(), "front"));
            } else {
                fileToDisplay = frontRequiredImage;
            }

            // The decoded image is not kept in Glide's memory cache, but the transformed resource
            // is cached on disk; centerCrop fills the logo view.
            RequestOptions hc = new RequestOptions().skipMemoryCache(true).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(this).load(fileToDisplay)
                    .apply(hc)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageViewBrandLogo);

            TextView iconViewSuccess = view.findViewById(R.id.image_view_success_icon);
            iconViewSuccess.setText("{gmd_done}");

            // margins to create status
            View barrier = view.findViewById(R.id.barrier);
            ViewGroup.MarginLayoutParams barrierLayoutParams = ((ViewGroup.MarginLayoutParams) barrier.getLayoutParams());
            // Adds 8dp of left margin to the barrier, only on inspected cards.
            barrierLayoutParams.leftMargin = AppUtils2.dpToPx(8);

            // Both inspection types show a green status, a check icon, a details label, a divider
            // and a right arrow. Customer review shows slate and a damage line, and turns green
            // with the check icon once the customer has reviewed the vehicle.
            switch (type) {
                case FOR_INSPECTION_SUMMARY:
                case FOR_INSPECTION:
                    viewStatus.setBackgroundResource(R.color.green);
                    iconViewSuccess.setVisibility(VISIBLE);
                    View inspectionDetailsText = view.findViewById(R.id.text_view_inspection_details);
                    inspectionDetailsText.setVisibility(VISIBLE);

                    View labelDivider = view.findViewById(R.id.required_photos_label_divider);
                    labelDivider.setVisibility(VISIBLE);

                    // set icon
                    TextView iconArrow = view.findViewById(R.id.icon_arrow);
                    iconArrow.setText("{gmd_keyboard_arrow_right}");
                    // set margin
                    ViewGroup.MarginLayoutParams iconArrowLapParams = ((ViewGroup.MarginLayoutParams) iconArrow.getLayoutParams());
                    iconArrowLapParams.bottomMargin = AppUtils2.dpToPx(14);
                    break;
                case FOR_CUSTOMER_REVIEW:
                    viewStatus.setBackgroundResource(R.color.slate);

                    // layout margin
                    View layoutColor = view.findViewById(R.id.layout_color);
                    ViewGroup.MarginLayoutParams layoutColorParams = ((ViewGroup.MarginLayoutParams) layoutColor.getLayoutParams());
                    layoutColorParams.topMargin = AppUtils2.dpToPx(4);

                    TextView damagesView = view.findViewById(R.id.text_view_damages);
                    damagesView.setVisibility(VISIBLE);
                    // An empty damage string shows "No Damage"; otherwise the text is prefixed,
                    // for example "scratch" becomes "Damage: scratch".
                    damagesView.setText(TextUtils.isEmpty(vehicle.getDamagesAsString()) ? "No Damage" : "Damage: " + vehicle.getDamagesAsString());

                    if (vehicle.isReviewedFromCustomer()) {
                        iconViewSuccess.setVisibility(VISIBLE);
                        viewStatus.setBackgroundResource(R.color.green);
                    }
                    break;
            }

        } else {
            // Type index 0 gets a local car icon with 22dp padding, tinted purple. Any other index
            // loads the front side image for its type, using fitCenter and the same cache settings
            // as above.
            switch (OrderTypeMapper.typeIndex(vehicle.getType())) {
                case 0:
                    int padding = AppUtils2.dpToPx(22);
                    imageViewBrandLogo.setPadding(padding, padding, padding, padding);
                    imageViewBrandLogo.setImageResource(R.drawable.ic_car);
                    imageViewBrandLogo.setColorFilter(getContext().getColor(R.color.dope_purple), PorterDuff.Mode.SRC_IN);
                    break;
                default:
                    // add brand icon logo
                    String vehicleBrandIconUrl = SessionManager.getSideImage(vehicle.getType(), "front");
                    RequestOptions hc2 = new RequestOptions().skipMemoryCache(true).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    Glide.with(this).load(vehicleBrandIconUrl)
                            .apply(hc2)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageViewBrandLogo);
                    break;
            }
            // Set after the switch, so every not-inspected card gets a purple status strip
            // whatever its type.
            viewStatus.setBackgroundResource(R.color.dope_purple);
        }
        return view;
    }


    public void setOnVehicleChooseListener(OnVehicleChooseListener vehicleChooseListener) {
        this.vehicleChooseListener = vehicleChooseListener;
    }

    public enum VehiclesListType {
        FOR_INSPECTION,
        FOR_INSPECTION_SUMMARY,
        FOR_CUSTOMER_REVIEW
    }
}
