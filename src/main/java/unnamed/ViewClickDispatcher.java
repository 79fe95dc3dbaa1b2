/*
 * Routes a view click to one of several actions chosen by the kind given at construction. Each
 * case casts target to the type that kind expects, so a wrong pairing fails with
 * ClassCastException only when clicked. The actions cover screen navigation, analytics events,
 * moving a date picker forward a month, clearing a search field and toggling a specifications
 * panel, and any unlisted kind falls to the panel toggle.
 */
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
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.MarkDamagesFragmentLand;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto;
import com.zaltatia.epod.module_presentation.widgets.DeniedScreen;
import com.zaltatia.epod.module_presentation.widgets.RectSearchView;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;

import java.util.HashMap;

import org.threeten.bp.YearMonth;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import rx.subjects.PublishSubject;
import rx.Observable;
import rx.Subscription;

public final class ViewClickDispatcher implements View.OnClickListener {

  // Selects which click action runs against the target.
  public final int kind;
  /**
   * Object the action works on: an activity, fragment, view holder, widget or, for kind 14, a
   * plain string.
   */
  public final Object target;

  public ViewClickDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        BaseActivity baseActivity = (BaseActivity) target;
        // getClass() throws NullPointerException at once if target is null, before the view is
        // touched.
        baseActivity.getClass();
        AppUtils2.disableTemporarily(view, 500);
        baseActivity.handleButtonClick();
        return;
      }
      case 1: {
        int i = CameraActivityFreePhoto.DEFAULT_STATE;
        ((CameraActivityFreePhoto) target).onBackPressed();
        return;
      }
      case 9: {
        MarkDamagesFragmentLand markDamagesFragmentLand = (MarkDamagesFragmentLand) target;
        // instanceof is false for a null activity, so a detached fragment does nothing instead of
        // failing the cast.
        if (markDamagesFragmentLand.getActivity() instanceof InspectionDamagesActivity) {
          ((InspectionDamagesActivity) markDamagesFragmentLand.getActivity())
              .checkAiInspectionPrompts();
        }
        return;
      }
      case 12: {
        NewOrderCustomerInfoActivity newOrderCustomerInfoActivity =
            (NewOrderCustomerInfoActivity) target;
        BasePresenter basePresenter = newOrderCustomerInfoActivity.presenter;
        // An unset presenter fails with UninitializedPropertyAccessException naming "presenter";
        // the following throw is never reached.
        if (basePresenter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("presenter");
          throw null;
        }
        view.getAlpha();
        HashMap hashMap = new HashMap();
        hashMap.put("Type", "Order");
        // The analytics event is sent before navigating, tagged with type Order.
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
        // DeniedScreen opens with screen type 3 and the upgrade message, under request code 1999.
        customerInfoView.startActivityForResult(intent, 1999);
        // A PublishSubject delivers only items emitted after subscribing, so the subscription
        // right after the launch catches results sent while that screen is open.
        PublishSubject aVar = (PublishSubject) appServiceHub.primary;
        aVar.getClass();
        Observable g2 = aVar.onBackpressureBuffer();
        NewOrderCustomerInfoCallback newOrderCustomerInfoCallback =
            new NewOrderCustomerInfoCallback(customerInfoView, 6);
        Subscription k =
            g2
                .map(new PaymentMethodResultHandler(newOrderCustomerInfoCallback, 9))
                .subscribe();
        // The subscription is kept in the activity's subscriptions collection.
        customerInfoView.subscriptions.add(k);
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
        // The month is advanced only while it stays at or before maxMonth; if maxMonth is the
        // month after the shown one, one click moves there and the next does nothing.
        YearMonth nextMonth = yearMonth.plusMonths(1L);
        YearMonth yearMonth2 = dateRangePickerDialogFragment.maxMonth;
        if (yearMonth2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("maxDate");
          throw null;
        }
        if (nextMonth.compareTo(yearMonth2) <= 0) {
          dateRangePickerDialogFragment.currentMonth = nextMonth;
          CalendarView calendarView = dateRangePickerDialogFragment.getCalendarView();
          // The field is read again after being set, so it is non-null here and the scroll goes to
          // the new month.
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
        // Target is the source label, sent as "From" in an "LR Response" event with Accepted
        // false.
        String str = (String) target;
        HashMap hashMap = new HashMap();
        hashMap.put("Accepted", Boolean.FALSE);
        hashMap.put("From", str);
        Analytics.getInstance().tracker.trackMap("LR Response", hashMap);
        return;
      }
      case 21: {
        EditText editText2 = ((RectSearchView) target).getEditTextSearch();
        // The existing Editable is cleared in place, keeping the same text object on the field.
        editText2.getText().clear();
        return;
      }
      default: {
        VehicleDetailsViewHolder vehicleDetailsViewHolder =
            (VehicleDetailsViewHolder) target;
        // hasSpecifications picks which panel to toggle; both branches rotate the same specsArrow.
        boolean z = vehicleDetailsViewHolder.hasSpecifications;
        View view2 = vehicleDetailsViewHolder.specsArrow;
        if (z) {
          View linearLayout =
              vehicleDetailsViewHolder.specificationsContent;
          // A panel in INVISIBLE counts as shown, so the
          // next click hides it. The arrow is 0° when open and 180° when closed.
          if (linearLayout.getVisibility() == View.GONE) {
            linearLayout.setVisibility(View.VISIBLE);
            view2.setRotation(0.0f);
            return;
          } else {
            linearLayout.setVisibility(View.GONE);
            view2.setRotation(180.0f);
            return;
          }
        } else {
          View linearLayout =
              vehicleDetailsViewHolder.missingSpecifications;
          // Same toggle as above for the missing-specifications panel: GONE becomes VISIBLE with
          // the arrow at 0°, any other state becomes GONE at 180°.
          if (linearLayout.getVisibility() == View.GONE) {
            linearLayout.setVisibility(View.VISIBLE);
            view2.setRotation(0.0f);
            return;
          } else {
            linearLayout.setVisibility(View.GONE);
            view2.setRotation(180.0f);
            return;
          }
        }
      }
    }
  }
}
