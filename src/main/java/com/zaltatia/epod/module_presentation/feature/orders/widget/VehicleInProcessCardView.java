/*
 * Card that shows one vehicle: its brand logo, year-make-model title, VIN, its position within a
 * set, and an optional odometer field. The constructor inflates the layout and binds odometerView
 * through ButterKnife, so the field exists before bindVehicle or the odometer accessors run.
 * setOdometerVisible only stores a flag; bindVehicle applies it and installs a fresh
 * OdometerTextWatcher, which shares handler and pendingValidation with this view.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cars.ship.epod.mobile.R;

import com.bumptech.glide.Glide;
import com.zaltatia.epod.module_data.model.Vehicle;

import unnamed.AppUtils2;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CommonHelpers;
import unnamed.OdometerValidator;
import unnamed.TaskRunnable2;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class VehicleInProcessCardView extends CardView {
   public static final int DEFAULT_VALUE;
   @BindView(R.id.edit_text_odometer)
   EditText odometerView;
   public boolean odometerVisible = false;
   public OdometerTextWatcher odometerWatcher;
   /**
    * Holds the last validation posted by the watcher, so the next edit can cancel it through
    * handler.
    */
   public TaskRunnable2 pendingValidation;
   /**
    * The handler is bound to the Looper of the thread that builds the view, so delayed validations
    * run on that thread.
    */
   public final Handler handler = new Handler();

   static {
      DEFAULT_VALUE = 0;
   }

   public VehicleInProcessCardView(Context context, AttributeSet attrs) {
      super(context, attrs);
      inflate(this.getContext(), R.layout.card_vehicle_in_process, this);
      ButterKnife.bind(this);
   }

   public final void bindVehicle(Vehicle vehicle, int position, int total) {
      ImageView logoView = (ImageView)this.findViewById(R.id.image_view_brand_logo);
      if (vehicle.getLogo() != null) {
         RequestOptions options = new RequestOptions();
         options = options.dontAnimate();
         // The logo is fetched without disk caching or animation, shows a placeholder while
         // loading, and cross-fades in.
         options = options.diskCacheStrategy(DiskCacheStrategy.NONE);
         options = options.placeholder(2131231487);
         Glide.with(this).load(vehicle.getLogo()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(logoView);
      } else if (logoView != null) {
         // INVISIBLE rather than GONE keeps the logo's space, so the surrounding layout does not
         // shift.
         logoView.setVisibility(View.INVISIBLE);
      }

      String yearMakeModel = AppUtils2.concatNonNull(String.valueOf(vehicle.getYear()), " ", vehicle.getMake(), " ", vehicle.getModel());
      TextView titleView = (TextView)this.findViewById(R.id.text_view_year_brand_model);
      CharSequence title;
      // If the joined year, make and model are only whitespace, the title falls back to
      // CommonHelpers.appendNumber applied to position and "Vehicle ".
      if (yearMakeModel.trim().isEmpty()) {
         title = CommonHelpers.appendNumber(position, "Vehicle ");
      } else {
         title = yearMakeModel;
      }

      titleView.setText(title);
      ((TextView)this.findViewById(R.id.text_view_vin_icon)).setText("{gmd_line_weight}");

      TextView vinView = (TextView)this.findViewById(R.id.text_view_vin_text);
      // TextUtils.isEmpty treats null and "" alike, so either one shows "VIN n/a".
      if (!TextUtils.isEmpty(vehicle.getVin())) {
         vinView.setText(vehicle.getVin());
      } else {
         vinView.setText("VIN n/a");
      }

      ((TextView)this.findViewById(R.id.text_view_side_vehicle_count)).setText(position + "/" + total);
      this.odometerView.setVisibility(this.odometerVisible ? View.VISIBLE : View.GONE);
      if (this.odometerVisible) {
         // The old watcher is removed first so rebinding does not stack watchers, which would
         // format each edit more than once and post duplicate validations.
         if (this.odometerWatcher != null) {
            this.odometerView.removeTextChangedListener(this.odometerWatcher);
         }
         OdometerTextWatcher watcher = this.odometerWatcher = new OdometerTextWatcher(this);
         this.odometerView.addTextChangedListener(watcher);
      }
   }

   public String getOdometerReading() {
      return this.odometerView.getText().toString();
   }

   public void setOdometerReading(String reading) {
      // With a watcher attached, this text is reformatted and schedules validation just like a
      // typed edit.
      this.odometerView.setText(reading);
      this.odometerView.clearFocus();
   }

   public void setOdometerValidator(OdometerValidator validator) {
   }

   public void setOdometerVisible(boolean visible) {
      this.odometerVisible = visible;
   }
}
