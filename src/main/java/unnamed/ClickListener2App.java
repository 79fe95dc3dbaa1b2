/*
 * One click listener serves several views: the kind fixed at construction picks the action, and
 * target and extra hold the objects that action casts and uses. A kind whose objects do not match
 * its casts throws ClassCastException on the tap.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaltatia.epod.module_data.model.AdditionalPhoto;
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehiclesLayout;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserView;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraPresenter;

import rx.subjects.PublishSubject;

/**
 * The app kinds of ClickListener2 (left out: its other kinds are balloon, calendar and camera
 * listeners of libraries or of screens that no code creates): 3 a custom photo cell (the photo goes
 * to the adapter's click subject), 7 the orders screen's location sharing card (opens the sharing
 * history), 8 a thumbnail of the inspection camera's photo strip (selects its photo), 9 a vehicle
 * row of the vehicle chooser, 10 a vehicle card of the order's vehicle list,
 * 11 its specifications button (a web search for the vehicle's dimensions).
 */
public final class ClickListener2App implements View.OnClickListener {
    /**
     * Kinds 3, 7, 8, 9 and 10 have their own branch; any other value runs the default web search.
     */
    public final int kind;
    public final Object extra;
    public final Object target;

    /**
     * Argument order is kind, target, extra, which differs from the field order above.
     */
    public ClickListener2App(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((PublishSubject) this.target).onNext((AdditionalReqPhoto) this.extra);
                return;
            case 7:
                OrdersActivity ordersActivity = (OrdersActivity) this.target;
                AppServiceHub instance = AppServiceHub.getInstance();
                LocationSharingStateStatus locShareStatus = ((User) this.extra).getLocShareStatus();
                instance.getClass();
                // The tap is logged with source "Main Screen" and the user's current sharing
                // status before the history screen opens.
                AppServiceHub.trackLocationStatusTapped(null, "Main Screen", locShareStatus);
                AppProviders.provideSessionStore();
                Intent historyIntent = new Intent(ordersActivity, LocationSharingHistoryActivity.class);
                // False opens the history for the account, not for a single order; the result for
                // request code 398 comes back to the orders activity's onActivityResult.
                historyIntent.putExtra("EXTRA_IS_IT_FOR_ORDER", false);
                ordersActivity.startActivityForResult(historyIntent, 398);
                return;
            case 8:
                AppUtils2.disableTemporarily(view, 500);
                MultiTypeHolderApp holder = (MultiTypeHolderApp) this.target;
                InspectionPhoto inspectionPhoto = (InspectionPhoto) this.extra;
                CameraActivity cameraActivity = (CameraActivity) holder.primary;
                // A tap does nothing while the camera is busy or when the tapped photo is already
                // the selected one.
                if (!cameraActivity.camera.isBusy && !inspectionPhoto.equals(cameraActivity.selectedPhoto)) {
                    CameraPresenter cameraPresenter = cameraActivity.presenter;
                    InspectionPhoto inspectionPhoto3 = cameraActivity.selectedPhoto;
                    // An additional photo left without a picture is dropped from the presenter's
                    // list as the selection moves away, so the strip is redrawn from the shortened
                    // list.
                    if ((inspectionPhoto3 instanceof AdditionalPhoto) && !inspectionPhoto3.isPhotoTaken()) {
                        cameraPresenter.getPhotos().remove(inspectionPhoto3);
                    }
                    cameraActivity.showPhotos(cameraPresenter.getPhotos());
                    // The old selection is refreshed before selectedPhoto is replaced and the new
                    // one after, so both thumbnails are redrawn; reversing the order would lose
                    // the reference to the old one.
                    cameraActivity.photoThumbsAdapter.refreshPhoto(cameraActivity.selectedPhoto);
                    cameraActivity.selectedPhoto = inspectionPhoto;
                    cameraActivity.photoThumbsAdapter.refreshPhoto(inspectionPhoto);
                    cameraActivity.refreshPreview();
                }
                return;
            case 9:
                OnVehicleChooseListener chooseListener = ((VehicleChooserView) this.target).vehicleChooseListener;
                // With no listener set, the tap is ignored.
                if (chooseListener != null) {
                    chooseListener.onVehicleChosen((Vehicle) this.extra);
                }
                return;
            case 10:
                int i5 = VehiclesLayout.$stable;
                AppUtils2.disableTemporarily(((VehicleDetailsViewHolder) this.target).cardContent, 500);
                ((VehiclesLayout) this.extra).getClass();
                return;
            default:
                // For make Ford, model F150 and year 2019, the URI ends in
                // "#q=Ford+F150+2019+dimensions".
                Vehicle vehicle = (Vehicle) this.target;
                Uri parse = Uri.parse("http://www.google.com/#q=" + vehicle.getMake() + "+" + vehicle.getModel() + "+" + vehicle.getYear() + "+dimensions");
                ((Context) this.extra).startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
        }
    }

    /**
     * Fixes kind 10 with the holder as target and the layout as extra, the roles case 10 reads
     * them in.
     */
    public ClickListener2App(VehicleDetailsViewHolder holder, VehiclesLayout vehiclesLayout, Vehicle vehicle) {
        this.kind = 10;
        this.target = holder;
        this.extra = vehiclesLayout;
    }
}
