/*
 * Holds the views of a vehicle details card, resolving every one from the root view in the
 * constructor. It also manages the collapsible specifications section. hasSpecifications decides
 * whether that section toggles the specifications content or the missing-specifications notice.
 * The constructor expands the section while it is hidden and collapses it again when showing it,
 * so the card first appears with the section header shown and collapsed. It also sets fixed texts
 * on three icon labels and attaches a click listener to the section header.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;
import com.zaltatia.epod.module_presentation.animation.sync.SyncAnimationView;
import com.zaltatia.epod.module_presentation.widgets.CustomListView;

public final class VehicleDetailsViewHolder {

    /**
     * Every view lookup below searches within this root.
     */
    public final View rootView;

    /**
     * Icons and action buttons the card exposes; they are looked up here and not otherwise used in
     * this class.
     */
    public final ImageView brandLogo, operableIcon, specsIcon, scanVinButton, copyButton,
            statusIcon, statusTextIcon;

    /**
     * Text fields for the vehicle's details and status values.
     */
    public final TextView yearBrandModel, vinText, typeText, colorText, operableText,
            buyerNumberText, parkingNumberText, statusText;

    /**
     * Dimension and weight texts inside the specifications content.
     */
    public final TextView measuresWidth, measuresLength, measuresHeight, curbWeight;

    public final CardView vehicleCard;
    public final FlexboxLayout propsLayout;
    public final CustomListView otherDocumentsList;

    /**
     * Rows, dividers and layouts the card exposes; specificationsLayout, specsArrow,
     * missingSpecifications and specificationsContent are also used by toggleSpecifications.
     */
    public final View vinRow, typeRow, colorRow, operableRow, enclosedRow, buyerNumberRow, parkingNumberRow, statusView,
            pickupBolLayout, deliveryBolLayout, bolsDivider, deliveryBolDivider, photosDivider, photosLayout,
            specificationsLayout, specsArrow, missingSpecifications, specificationsContent, cardContent;

    /**
     * Button inside the missing-specifications area.
     */
    public final Button searchSpecifications;

    /**
     * Two layouts for the sync status, looked up and exposed here.
     */
    public final View needSyncStatusLayout;
    public final View syncStatusLayout;

    /**
     * Fixed at construction; it chooses which of the two specification views toggleSpecifications
     * shows or hides.
     */
    public final boolean hasSpecifications;


    /**
     * Each lookup calls getValue() at once, so every view is resolved during construction, and a
     * cast to the wrong widget type throws ClassCastException here.
     */
    public VehicleDetailsViewHolder(View rootView, boolean hasSpecifications) {
        this.rootView = rootView;
        this.hasSpecifications = hasSpecifications;

        brandLogo = (ImageView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.image_view_brand_logo).getValue();
        yearBrandModel = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_year_brand_model).getValue();

        vinRow = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_vin).getValue();
        // The VIN, type and color icon labels are kept only as locals, because their text is set
        // once later in this constructor.
        TextView vinIcon = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_vin_icon).getValue();
        vinText = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_vin_text).getValue();

        typeRow = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_type).getValue();
        TextView typeIcon = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_type_icon).getValue();
        typeText = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_type_text).getValue();

        colorRow = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_color).getValue();
        TextView colorIcon = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_color_icon).getValue();
        colorText = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_color_text).getValue();

        operableRow = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_operable).getValue();
        operableIcon = (ImageView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.image_view_operable_icon).getValue();
        operableText = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_operable_text).getValue();

        enclosedRow = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_enclosed).getValue();
        ImageView enclosedIcon = (ImageView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.image_view_enclosed_icon).getValue();
        TextView enclosedText = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_enclosed_text).getValue();

        buyerNumberRow = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_buyer_number).getValue();
        buyerNumberText = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_buyer_number_text).getValue();

        pickupBolLayout = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.layout_pickup_bol).getValue();
        deliveryBolLayout = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.layout_delivery_bol).getValue();
        bolsDivider = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.view_divider_bols).getValue();
        deliveryBolDivider = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.view_divider_delivery_bol).getValue();
        photosDivider = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.view_divider_photos).getValue();
        photosLayout = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.layout_photos).getValue();

        // These specification views must be resolved before the first toggleSpecifications call
        // below, which reads them.
        specificationsLayout = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.layout_specifications).getValue();
        specsArrow = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.image_view_specs_title_arrow).getValue();
        missingSpecifications = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.missing_specifications).getValue();
        searchSpecifications = (Button)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.search_specifications).getValue();
        specificationsContent = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.specifications).getValue();
        specsIcon = (ImageView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.image_view_specs).getValue();

        measuresWidth = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_measures_width).getValue();
        measuresLength = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_measures_length).getValue();
        measuresHeight = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_measures_height).getValue();

        curbWeight = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_curb_weight).getValue();

        cardContent = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.card_content).getValue();

        // The section stays hidden while it is expanded and the remaining views
        // are looked up.
        specificationsLayout.setVisibility(View.GONE);
        // With hasSpecifications true, the content becomes VISIBLE and the arrow turns to 0;
        // otherwise the missing-specifications notice is shown instead.
        toggleSpecifications(true);

        // The three icon labels get fixed texts here and nowhere else in this class.
        vinIcon.setText("{gmd_line_weight}");
        colorIcon.setText("{gmd_palette}");
        typeIcon.setText("{gmd_directions_car}");

        // Clicks on the section header go to a ViewClickDispatcher that holds this holder.
        specificationsLayout.setOnClickListener(new ViewClickDispatcher(this, 24));


        // These views are resolved after the first toggle; toggleSpecifications does not use them.
        vehicleCard = (CardView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.cv_vehicle).getValue();
        propsLayout = (FlexboxLayout)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.propsLayout).getValue();
        otherDocumentsList = (CustomListView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.list_view_other_documents).getValue();

        parkingNumberRow = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_parking_number).getValue();
        parkingNumberText = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_parking_number_text).getValue();

        scanVinButton = (ImageView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.button_scan_vin).getValue();
        copyButton = (ImageView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.button_copy).getValue();

        statusView = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.view_status).getValue();
        statusIcon = (ImageView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.image_view_status_icon).getValue();

        needSyncStatusLayout = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.layout_need_sync_status).getValue();
        syncStatusLayout = (View)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.layout_sync_status).getValue();
        statusTextIcon = (ImageView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_status_icon).getValue();
        statusText = (TextView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.text_view_status_text).getValue();

        SyncAnimationView syncAnimationView = (SyncAnimationView)CommonExtensionsKt.lazyViewById(rootView, cars.ship.epod.mobile.R.id.sync_animation_view).getValue();


        // The section is shown collapsed: its content is gone and the arrow is
        // turned to 180 degrees.
        specificationsLayout.setVisibility(View.VISIBLE);
        // The same view toggled at 825 becomes GONE and the arrow turns to 180, so the card opens
        // collapsed.
        toggleSpecifications(false);
    }


    /**
     * Shows or hides only one view, chosen by hasSpecifications, and the other is never touched
     * here; the arrow is 0 when expanded and 180 when collapsed. For example, with
     * hasSpecifications false, toggleSpecifications(false) makes missingSpecifications GONE and
     * sets the arrow to 180.
     */
    public final void toggleSpecifications(boolean expand) {
        if (expand) {
            if (hasSpecifications) {
                specificationsContent.setVisibility(View.VISIBLE);
                specsArrow.setRotation(0.0F);
            } else {
                missingSpecifications.setVisibility(View.VISIBLE);
                specsArrow.setRotation(0.0F);
            }
        } else {
            if (hasSpecifications) {
                specificationsContent.setVisibility(View.GONE);
                specsArrow.setRotation(180.0F);
            } else {
                missingSpecifications.setVisibility(View.GONE);
                specsArrow.setRotation(180.0F);
            }
        }
    }
}
