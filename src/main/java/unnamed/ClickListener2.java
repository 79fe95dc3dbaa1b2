/*
 * One listener type serves many screens: the kind number given at construction picks a branch in
 * onClick, and target and extra carry the objects that branch casts and acts on. Branches cover
 * tap callbacks, removing a camera overlay view, handing on an additional requested photo,
 * toggling optional filters, stepping a date picker's month, selecting a date range, opening
 * location sharing history, switching the selected camera photo, choosing a vehicle and opening a
 * web search for vehicle dimensions. Each stored object must have the type its branch casts to, or
 * the click fails with a cast error.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.zaltatia.epod.module_data.model.AdditionalPhoto;
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.LocationSharingStateStatus;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.location_sharing.histoy.LocationSharingHistoryActivity;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.FillMyTruckActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserView;
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehiclesLayout;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraPresenter;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public final class ClickListener2 implements View.OnClickListener {
    /**
     * Branch selector for onClick; values 0 to 10 have their own case, and any other value falls
     * to the vehicle search branch.
     */
    public final int kind;
    public final Object extra;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes extra, so callers pass the object
     * acted on before the supporting one.
     */
    public ClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Cases 0 and 1 hold their owner in extra and an optional listener in target; case 0
            // invokes the adapter's block with no argument, case 1 passes the clicked view to the
            // delegate.
            case 0:
                com.skydoves.balloon.a balloon = (com.skydoves.balloon.a) this.extra;
                x70.l(balloon, "this$0");
                BalloonTapListener tapListener = (BalloonTapListener) this.target;
                // With no listener set, the branch skips straight to the owner check that follows.
                if (tapListener != null) {
                    ((BalloonTapAdapter) tapListener).block.invoke();
                }
                if (balloon.e.D) {
                    balloon.c();
                    return;
                }
                return;
            case 1:
                com.skydoves.balloon.a balloon2 = (com.skydoves.balloon.a) this.extra;
                x70.l(balloon2, "this$0");
                OverlayTapListener overlayListener = (OverlayTapListener) this.target;
                if (overlayListener != null) {
                    x70.k(view, "it");
                    ((BxDelegate) overlayListener).delegate.invoke(view);
                }
                balloon2.e.getClass();
                return;
            case 2:
                // Case 2: target must be camera bindings and extra the view to drop from their
                // container.
                int i = CameraActivity.$stable;
                ((CameraBindings) this.target).container.removeView((View) this.extra);
                return;
            // Case 3: the additional requested photo in extra is passed to the object held in
            // target.
            case 3:
                ((rx.subjects.a) this.target).c((AdditionalReqPhoto) this.extra);
                return;
            case 4:
                // Case 4: target is the filter screen and extra the header row whose arrow is
                // rotated below.
                int i2 = FillMyTruckActivity.$stable;
                FillMyTruckActivity fillMyTruckActivity = (FillMyTruckActivity) this.target;
                fillMyTruckActivity.getOptionalContentLayout();
                // A click hides the filters and flips the arrow
                // (the second child) to 180 degrees, or shows them and sets it back to 0.
                if (fillMyTruckActivity.getOptionalContentLayout().getVisibility() == View.VISIBLE) {
                    CommonExtensionsKt.hideView(fillMyTruckActivity.getOptionalContentLayout());
                    ((ViewGroup) this.extra).getChildAt(1).setRotation(180.0f);
                    ((TextView) fillMyTruckActivity.hideOptionalsTitle.getValue()).setText("Show Optional Filters ");
                    return;
                }
                // After the filters are shown, a task is posted to the loading view, so it runs on
                // the main thread only after this click handler has returned.
                CommonExtensionsKt.setViewVisible(fillMyTruckActivity.getOptionalContentLayout());
                ((ViewGroup) this.extra).getChildAt(1).setRotation(0.0f);
                ((TextView) fillMyTruckActivity.hideOptionalsTitle.getValue()).setText("Hide Optional Filters ");
                ((View) fillMyTruckActivity.loadingView.getValue()).post(new ActivityTask(fillMyTruckActivity, 1));
                return;
            case 5:
                // Case 5: the month derived with t(-1) from the current one is stored, and the
                // calendar scrolls to it, only when it compares at or above the month held in
                // extra; otherwise the click changes nothing.
                DateRangePickerDialogFragment dateRangePickerDialogFragment = (DateRangePickerDialogFragment) this.target;
                YearMonth yearMonth = dateRangePickerDialogFragment.currentMonth;
                if (yearMonth == null) {
                    // The current month must be set before any click reaches here; an unset month
                    // ends this path by throwing.
                    x70.U("displayedMonth");
                    throw null;
                }
                YearMonth previousMonth = yearMonth.t(-1L);
                if (previousMonth.compareTo((YearMonth) this.extra) >= 0) {
                    dateRangePickerDialogFragment.currentMonth = previousMonth;
                    CalendarView calendarView = dateRangePickerDialogFragment.getCalendarView();
                    YearMonth shownMonth = dateRangePickerDialogFragment.currentMonth;
                    if (shownMonth == null) {
                        x70.U("displayedMonth");
                        throw null;
                    }
                    calendarView.smoothScrollToMonth(shownMonth);
                    return;
                }
                return;
            case 6:
                // Case 6: target is the clicked day's container and extra the date range dialog;
                // the click updates selectedStartDate and selectedEndDate and posts a
                // DateRangeCallback whose number, 6 to 11, marks which change happened.
                DayViewContainer dayContainer = (DayViewContainer) this.target;
                CalendarDay calendarDay = dayContainer.day;
                if (calendarDay == null) {
                    x70.U("day");
                    throw null;
                }
                LocalDate date = calendarDay.getDate();
                DateRangePickerDialogFragment dateRangePickerDialogFragment2 = (DateRangePickerDialogFragment) this.extra;
                LocalDate localDate = dateRangePickerDialogFragment2.today;
                // A day that is not today, as judged by x70.e, and for which w against today holds
                // is ignored; today itself always goes on to the selection logic.
                if (!x70.e(date, localDate)) {
                    CalendarDay calendarDay2 = dayContainer.day;
                    if (calendarDay2 == null) {
                        x70.U("day");
                        throw null;
                    }
                    if (calendarDay2.getDate().w(localDate)) {
                        return;
                    }
                }
                CalendarDay calendarDay3 = dayContainer.day;
                if (calendarDay3 == null) {
                    x70.U("day");
                    throw null;
                }
                LocalDate clickedDate = calendarDay3.getDate();
                LocalDate start = dateRangePickerDialogFragment2.selectedStartDate;
                // With no start yet, the clicked day becomes the start and any end is cleared.
                if (start == null) {
                    dateRangePickerDialogFragment2.selectedStartDate = clickedDate;
                    dateRangePickerDialogFragment2.selectedEndDate = null;
                    dateRangePickerDialogFragment2.postDelayedAction(new DateRangeCallback(dateRangePickerDialogFragment2, 6));
                } else if (x70.e(clickedDate, start)) {
                    // Clicking the current start again moves the end, or null if there is none,
                    // into the start and clears the end.
                    dateRangePickerDialogFragment2.selectedStartDate = dateRangePickerDialogFragment2.selectedEndDate;
                    dateRangePickerDialogFragment2.selectedEndDate = null;
                    dateRangePickerDialogFragment2.postDelayedAction(new DateRangeCallback(dateRangePickerDialogFragment2, 7));
                } else {
                    LocalDate start2 = dateRangePickerDialogFragment2.selectedStartDate;
                    // When l against the start is positive and the day differs from both ends, it
                    // becomes the new end if no end is set or l against the end is negative;
                    // otherwise the checks below decide.
                    if (start2 != null && !x70.e(clickedDate, start2)
                            && !x70.e(clickedDate, dateRangePickerDialogFragment2.selectedEndDate)
                            && clickedDate.l(dateRangePickerDialogFragment2.selectedStartDate) > 0) {
                        LocalDate end = dateRangePickerDialogFragment2.selectedEndDate;
                        if (end == null || clickedDate.l(end) < 0) {
                            dateRangePickerDialogFragment2.selectedEndDate = clickedDate;
                            dateRangePickerDialogFragment2.postDelayedAction(new DateRangeCallback(dateRangePickerDialogFragment2, 8));
                            return;
                        }
                    }
                    // Clicking the current end clears only the end and leaves the start in place.
                    if (x70.e(clickedDate, dateRangePickerDialogFragment2.selectedEndDate)) {
                        dateRangePickerDialogFragment2.selectedEndDate = null;
                        dateRangePickerDialogFragment2.postDelayedAction(new DateRangeCallback(dateRangePickerDialogFragment2, 9));
                    } else {
                        // The restart at the bottom is reached when an end is set and either l
                        // against the start is negative or l against the end is positive.
                        if (clickedDate.l(dateRangePickerDialogFragment2.selectedStartDate) >= 0 || dateRangePickerDialogFragment2.selectedEndDate == null) {
                            LocalDate end2 = dateRangePickerDialogFragment2.selectedEndDate;
                            if (end2 == null || clickedDate.l(end2) <= 0) {
                                // Only with no end set and a negative l against the start does the
                                // old start move to the end and the clicked day become the start;
                                // every other case reaching this level returns with the selection
                                // unchanged.
                                if (clickedDate.l(dateRangePickerDialogFragment2.selectedStartDate) < 0 && dateRangePickerDialogFragment2.selectedEndDate == null) {
                                    dateRangePickerDialogFragment2.selectedEndDate = dateRangePickerDialogFragment2.selectedStartDate;
                                    dateRangePickerDialogFragment2.selectedStartDate = clickedDate;
                                    dateRangePickerDialogFragment2.postDelayedAction(new DateRangeCallback(dateRangePickerDialogFragment2, 11));
                                }
                                return;
                            }
                        }
                        // Restart: the clicked day becomes the only selected date, and the end is
                        // cleared.
                        dateRangePickerDialogFragment2.selectedStartDate = clickedDate;
                        dateRangePickerDialogFragment2.selectedEndDate = null;
                        dateRangePickerDialogFragment2.postDelayedAction(new DateRangeCallback(dateRangePickerDialogFragment2, 10));
                    }
                }
                return;
            case 7:
                // Case 7: the location sharing status of the user in extra is reported as tapped
                // from the main screen before the history screen opens.
                OrdersActivity ordersActivity = (OrdersActivity) this.target;
                int i3 = OrdersActivity.unusedZero;
                ordersActivity.getClass();
                AppServiceHub instance = AppServiceHub.getInstance();
                LocationSharingStateStatus locShareStatus = ((User) this.extra).getLocShareStatus();
                instance.getClass();
                AppServiceHub.trackLocationStatusTapped(null, "Main Screen", locShareStatus);
                AppProviders.provideSessionStore();
                int i4 = LocationSharingHistoryActivity.$stable;
                Intent historyIntent = new Intent(ordersActivity, LocationSharingHistoryActivity.class);
                // The history opens in its general mode, not for an order, and its result comes
                // back to the activity under request code 398.
                historyIntent.putExtra("EXTRA_IS_IT_FOR_ORDER", false);
                ordersActivity.startActivityForResult(historyIntent, 398);
                return;
            case 8:
                // Case 8: the clicked view goes through disableTemporarily with 500 first; then
                // the photo in extra may become the selected one in the camera screen held by the
                // holder's primary slot.
                AppUtils2.disableTemporarily(view, 500);
                MultiTypeHolder holder = (MultiTypeHolder) this.target;
                holder.getClass();
                InspectionPhoto inspectionPhoto = (InspectionPhoto) this.extra;
                CameraActivity cameraActivity = (CameraActivity) holder.primary;
                CameraWidget camera = cameraActivity.camera;
                if (camera == null) {
                    x70.U("camera");
                    throw null;
                }
                // Nothing changes while the camera is busy or when the tapped photo equals the one
                // already selected.
                if (!camera.isBusy) {
                    InspectionPhoto inspectionPhoto2 = cameraActivity.selectedPhoto;
                    if (inspectionPhoto2 == null) {
                        x70.U("selectedPhoto");
                        throw null;
                    }
                    if (!inspectionPhoto2.equals(inspectionPhoto)) {
                        CameraPresenter cameraPresenter = cameraActivity.presenter;
                        if (cameraPresenter == null) {
                            x70.U("presenter");
                            throw null;
                        }
                        InspectionPhoto inspectionPhoto3 = cameraActivity.selectedPhoto;
                        if (inspectionPhoto3 == null) {
                            x70.U("selectedPhoto");
                            throw null;
                        }
                        // An additional photo that was never taken is dropped from the presenter's
                        // list when the selection moves away from it, and the view is shown the
                        // shortened list.
                        if ((inspectionPhoto3 instanceof AdditionalPhoto) && !inspectionPhoto3.isPhotoTaken()) {
                            cameraPresenter.getPhotos().remove(inspectionPhoto3);
                        }
                        CameraView cameraView = (CameraView) cameraPresenter.view;
                        if (cameraView != null) {
                            List photos = cameraPresenter.getPhotos();
                            ((CameraActivity) cameraView).showPhotos(photos);
                        }
                        InspectionPhotoAdapter inspectionPhotoAdapter = cameraActivity.photoThumbsAdapter;
                        if (inspectionPhotoAdapter == null) {
                            x70.U("photoThumbsAdapter");
                            throw null;
                        }
                        InspectionPhoto inspectionPhoto4 = cameraActivity.selectedPhoto;
                        if (inspectionPhoto4 == null) {
                            x70.U("selectedPhoto");
                            throw null;
                        }
                        // refreshPhoto is called for the previous selection and, after the switch,
                        // for the new one, so both thumbnails update before the preview is rebuilt
                        // with the bindings from the holder's secondary slot.
                        inspectionPhotoAdapter.refreshPhoto(inspectionPhoto4);
                        cameraActivity.selectedPhoto = inspectionPhoto;
                        InspectionPhotoAdapter inspectionPhotoAdapter2 = cameraActivity.photoThumbsAdapter;
                        if (inspectionPhotoAdapter2 == null) {
                            x70.U("photoThumbsAdapter");
                            throw null;
                        }
                        inspectionPhotoAdapter2.refreshPhoto(inspectionPhoto);
                        CameraActivity.refreshPreview(cameraActivity, (CameraBindings) holder.secondary, false, 3);
                    }
                }
                return;
            case 9:
                // Case 9: the chooser's listener, if one is set, receives the vehicle in extra;
                // with no listener the click is ignored.
                VehicleChooseListener chooseListener = ((VehicleChooserView) this.target).vehicleChooseListener;
                if (chooseListener != null) {
                    chooseListener.onVehicleChosen((Vehicle) this.extra);
                    return;
                }
                return;
            case 10:
                // Case 10 comes from the three-argument constructor: the holder's card content
                // goes through disableTemporarily with 500, and the layout in extra is only
                // checked for null by getClass.
                int i5 = VehiclesLayout.$stable;
                AppUtils2.disableTemporarily(((VehicleDetailsViewHolder) this.target).cardContent, 500);
                ((VehiclesLayout) this.extra).getClass();
                return;
            default:
                Vehicle vehicle = (Vehicle) this.target;
                // Default branch: target must be a vehicle and extra a context; make, model and
                // year are joined with plus signs into a web search query ending in dimensions,
                // and a view intent opens it.
                Uri parse = Uri.parse("http://www.google.com/#q=" + vehicle.getMake() + "+" + vehicle.getModel() + "+" + vehicle.getYear() + "+dimensions");
                ((Context) this.extra).startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
        }
    }

    /**
     * Builds a kind 10 listener, with the holder as target and the layout as extra.
     */
    public ClickListener2(VehicleDetailsViewHolder holder, VehiclesLayout vehiclesLayout, Vehicle vehicle) {
        this.kind = 10;
        this.target = holder;
        this.extra = vehiclesLayout;
    }
}
