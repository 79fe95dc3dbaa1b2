package unnamed;

import kotlin.Lazy;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import cars.ship.epod.mobile.R;

import com.kizitonwose.calendarview.CalendarView;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.MarkDamagesFragmentLand;
import com.zaltatia.epod.module_presentation.feature.orders.widget.FillMyTruckInfoCard;
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehicleInProcessWithVINCardView;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto;
import com.zaltatia.epod.module_presentation.widgets.DeniedScreen;
import com.zaltatia.epod.module_presentation.widgets.LocationInputField;
import com.zaltatia.epod.module_presentation.widgets.RectSearchView;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import java.util.HashMap;

import org.threeten.bp.YearMonth;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import rx.subjects.PublishSubject;

/**
 * Runs one of 25 click actions picked by kind. Each branch casts target to its own type, so a
 * target that doesn't match its kind throws ClassCastException on the first click. Any kind
 * outside 0–23 falls to the default branch.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

  // Selects which click action runs against the target.
  public final int kind;
  public final Object target;

  /**
   * host is not kept. This form always uses kind 22, so a click calls onAction(1) on the
   * controller.
   */
  public ViewClickDispatcher(ScreenController target, ScreenHost host) {
    this.kind = 22;
    this.target = target;
  }

  public ViewClickDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        BaseActivity baseActivity = (BaseActivity) target;
        baseActivity.getClass();
        // This runs before handleButtonClick, with the same view and a 500 value, so its effect on
        // the view is in place while the handler runs.
        AppUtils2.disableTemporarily(view, 500);
        baseActivity.handleButtonClick();
        return;
      }
      case 1: {
        int i = CameraActivityFreePhoto.DEFAULT_STATE;
        ((CameraActivityFreePhoto) target).onBackPressed();
        return;
      }
      case 2: {
        Vr searchFieldController = (Vr) target;
        EditText editText = searchFieldController.i;
        // With no EditText bound the click does nothing at all, and q() is skipped too.
        if (editText != null) {
          Editable text = editText.getText();
          if (text != null) {
            text.clear();
          }
          searchFieldController.q();
        }
        return;
      }
      case 3: {
        DoubleTapDetector doubleTapDetector = (DoubleTapDetector) target;
        doubleTapDetector.onTap();
        return;
      }
      case 4: {
        FillMyTruckInfoCard fillMyTruckInfoCard = (FillMyTruckInfoCard) target;
        FillMyTruckInfoCard.toggleContentVisibility(fillMyTruckInfoCard);
        return;
      }
      case 5: {
        IntercomArticleSearchActivity.E((IntercomArticleSearchActivity) target, view);
        return;
      }
      case 6: {
        IntercomArticleSearchActivity.F((IntercomActivityArticleSearchBinding) target, view);
        return;
      }
      case 7: {
        IntercomCarouselActivity.D((IntercomCarouselActivity) target, view);
        return;
      }
      case 8: {
        int i = LocationInputField.DEFAULT_INDEX;
        ((LocationInputField) target).startLocationLookup();
        return;
      }
      case 9: {
        MarkDamagesFragmentLand markDamagesFragmentLand = (MarkDamagesFragmentLand) target;
        // This check also covers a detached fragment. There getActivity() is null and instanceof
        // is false, so nothing is prompted.
        if (markDamagesFragmentLand.getActivity() instanceof InspectionDamagesActivity) {
          ((InspectionDamagesActivity) markDamagesFragmentLand.getActivity())
              .checkAiInspectionPrompts();
        }
        return;
      }
      case 10: {
        Um0 filterSheetController = (Um0) target;
        // The enabled state is read from G().c before the switch toggles and A0 flips.
        filterSheetController.N0.setEnabled(filterSheetController.G().c != null);
        filterSheetController.L0.toggle();
        // A0 flips between 1 and 0. Any value other than 1 becomes 1.
        filterSheetController.A0 = (filterSheetController.A0 != 1 ? 1 : 0);
        filterSheetController.M(filterSheetController.L0);
        filterSheetController.K();
        return;
      }
      case 11: {
        int i = NewOrderAddVehicleActivity.REQUEST_CODE_SCAN_VIN;
        ((SwitchCompat)
                ((Lazy) ((NewOrderAddVehicleActivity) target).inoperableSwitch).getValue())
            .toggle();
        return;
      }
      case 12: {
        NewOrderCustomerInfoActivity newOrderCustomerInfoActivity =
            (NewOrderCustomerInfoActivity) target;
        BasePresenter basePresenter = newOrderCustomerInfoActivity.presenter;
        // With a null presenter the click ends in an exception before any event is tracked or
        // screen opened.
        if (basePresenter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("presenter");
          throw null;
        }
        view.getAlpha();
        HashMap hashMap = new HashMap();
        // This is tracked on every click, before the denied screen opens, whatever the user then
        // picks.
        hashMap.put("Type", "Order");
        Analytics.getInstance().tracker.trackMap("Set Insp Req Start", hashMap);
        NewOrderCustomerInfoActivity customerInfoView =
            (NewOrderCustomerInfoActivity) basePresenter.view;
        String string = customerInfoView.getString(R.string.denied_screen_upgrade_message_CONFIG_INSPECTION);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppServiceHub appServiceHub = customerInfoView.inputHelper;
        appServiceHub.getClass();
        Intent intent = new Intent(customerInfoView, (Class<?>) DeniedScreen.class);
        intent.putExtra("ARGUMENT_SCREEN_TYPE", 3);
        intent.putExtra("ARGUMENT_MESSAGE_TEXT", string);
        // The result of this launch comes back to the activity with request code 1999.
        customerInfoView.startActivityForResult(intent, 1999);
        PublishSubject aVar = (PublishSubject) appServiceHub.subject;
        aVar.getClass();
        ox0 g2 = aVar.g(new MappingFunctionFactory(1));
        NewOrderCustomerInfoCallback newOrderCustomerInfoCallback =
            new NewOrderCustomerInfoCallback(customerInfoView, 6);
        w31 k =
            g2
                .d(new PaymentMethodResultHandler(newOrderCustomerInfoCallback, 9))
                .k();
        // The subscription goes into the view's own subscription set, so it is handled along with
        // that set.
        customerInfoView.subscriptions.a(k);
        return;
      }
      case 13: {
        DateRangePickerDialogFragment dateRangePickerDialogFragment =
            (DateRangePickerDialogFragment) target;
        YearMonth yearMonth = dateRangePickerDialogFragment.currentMonth;
        if (yearMonth == null) {
          Intrinsics.throwUninitializedPropertyAccessException("displayedMonth");
          throw null;
        }
        // The calendar only moves when the next month is not after maxMonth. With max month M,
        // going from M−1 to M is allowed; a click while on M changes nothing.
        YearMonth nextMonth = yearMonth.plusMonths(1L);
        YearMonth yearMonth2 = dateRangePickerDialogFragment.maxMonth;
        if (yearMonth2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("maxDate");
          throw null;
        }
        if (nextMonth.compareTo(yearMonth2) <= 0) {
          dateRangePickerDialogFragment.currentMonth = nextMonth;
          CalendarView calendarView = dateRangePickerDialogFragment.getCalendarView();
          YearMonth yearMonth3 = dateRangePickerDialogFragment.currentMonth;
          if (yearMonth3 != null) {
            calendarView.smoothScrollToMonth(yearMonth3);
            return;
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("displayedMonth");
            throw null;
          }
        }
        return;
      }
      case 14: {
        // Here the target is the source label itself. The click always reports Accepted = false.
        String str = (String) target;
        HashMap hashMap = new HashMap();
        hashMap.put("Accepted", Boolean.FALSE);
        hashMap.put("From", str);
        Analytics.getInstance().tracker.trackMap("LR Response", hashMap);
        return;
      }
      case 15: {
        qE0 passwordToggleEndIconDelegate = (qE0) target;
        TextView textView = passwordToggleEndIconDelegate.f;
        if (textView != null) {
          // The cursor is read before the transformation swap and put back after it, so showing or
          // hiding the password keeps the caret. A value of -1 (no selection) is not restored.
          int selectionEnd = textView.getSelectionEnd();
          TextView textView2 = passwordToggleEndIconDelegate.f;
          if (textView2 != null
              && textView2.getTransformationMethod()
                  instanceof PasswordTransformationMethod) {
            passwordToggleEndIconDelegate.f.setTransformationMethod(null);
          } else {
            passwordToggleEndIconDelegate.f.setTransformationMethod(
                PasswordTransformationMethod.getInstance());
          }
          if (selectionEnd >= 0) {
            passwordToggleEndIconDelegate.f.setSelection(selectionEnd);
          }
          passwordToggleEndIconDelegate.q();
        }
        return;
      }
      case 16: {
        dI0.a((dI0) target);
        return;
      }
      case 17: {
        dI0 playerControlView = ((SH0) target).d;
        RH0 player = playerControlView.h1;
        // The track options change only when a player is attached and reports support for command
        // 29. Otherwise the dialog stays open.
        if (player != null && ((BasePresenter) player).supportsCommand(29)) {
          uH trackSelectionOptions = ((iQ) playerControlView.h1).U0();
          RH0 simpleExoPlayer = playerControlView.h1;
          trackSelectionOptions.getClass();
          tH builder = new tH(trackSelectionOptions);
          builder.a(1);
          builder.e(1);
          uH updatedOptions = new uH(builder);
          ((iQ) simpleExoPlayer).f1(updatedOptions);
          String string = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
          ((String[]) playerControlView.y.c)[1] = string;
          playerControlView.l0.dismiss();
        }
        return;
      }
      case 18: {
        XH0 itemHolder = (XH0) target;
        int position = itemHolder.getBindingAdapterPosition();
        dI0 mainHandler = itemHolder.d;
        View playerControlView = mainHandler.A0;
        // Rows 0 and 1 open their sub-menus through e(...). Any other row, including
        // RecyclerView.NO_POSITION, only dismisses l0.
        if (position == 0) {
          playerControlView.getClass();
          mainHandler.e(mainHandler.h0, playerControlView);
        } else if (position == 1) {
          playerControlView.getClass();
          mainHandler.e(mainHandler.j0, playerControlView);
        } else {
          mainHandler.l0.dismiss();
        }
        return;
      }
      case 19: {
        dI0 mainHandler = ((SH0) target).d;
        RH0 mediaItem = mainHandler.h1;
        if (mediaItem != null && ((BasePresenter) mediaItem).supportsCommand(29)) {
          uH cast = ((iQ) mainHandler.h1).U0();
          RH0 state = mainHandler.h1;
          cast.getClass();
          tH builder = new tH(cast);
          builder.a(3);
          builder.p = -3;
          uH updatedOptions = new uH(builder);
          ((iQ) state).f1(updatedOptions);
          mainHandler.l0.dismiss();
        }
        return;
      }
      case 20: {
        iI0 playerControlsController = (iI0) target;
        // g() runs for every click. Only the show and hide ids also start an animator; any other
        // id does nothing more.
        playerControlsController.g();
        if (view.getId() == R.id.exo_overflow_show) {
          playerControlsController.q.start();
        } else if (view.getId() == R.id.exo_overflow_hide) {
          playerControlsController.r.start();
        }
        return;
      }
      case 21: {
        EditText editText2 = ((RectSearchView) target).getEditTextSearch();
        // This assumes getText() is not null for the search field.
        editText2.getText().clear();
        return;
      }
      case 22: {
        ScreenController screenController = (ScreenController) target;
        screenController.onAction(1);
        return;
      }
      case 23: {
        VehicleInProcessWithVINCardView vehicleInProcessWithVINCardView =
            (VehicleInProcessWithVINCardView) target;
        Function0 function0 = vehicleInProcessWithVINCardView.onScanVinButtonClick;
        // With no callback set, the scan button does nothing.
        if (function0 != null) {
          function0.invoke();
        }
        return;
      }
      default: {
        VehicleDetailsViewHolder vehicleDetailsViewHolder =
            (VehicleDetailsViewHolder) target;
        // hasSpecifications picks which panel the arrow controls: the specs or the "missing"
        // notice.
        boolean z = vehicleDetailsViewHolder.hasSpecifications;
        View view2 = vehicleDetailsViewHolder.specsArrow;
        if (z) {
          View linearLayout =
              vehicleDetailsViewHolder.specificationsContent;
          // 8 is View.GONE and 0 is View.VISIBLE. A panel in INVISIBLE (4) counts as shown, so the
          // next click hides it. The arrow is 0° when open and 180° when closed.
          if (linearLayout.getVisibility() == 8) {
            linearLayout.setVisibility(0);
            view2.setRotation(0.0f);
            return;
          } else {
            linearLayout.setVisibility(8);
            view2.setRotation(180.0f);
            return;
          }
        } else {
          View linearLayout =
              vehicleDetailsViewHolder.missingSpecifications;
          if (linearLayout.getVisibility() == 8) {
            linearLayout.setVisibility(0);
            view2.setRotation(0.0f);
            return;
          } else {
            linearLayout.setVisibility(8);
            view2.setRotation(180.0f);
            return;
          }
        }
      }
    }
  }
}
