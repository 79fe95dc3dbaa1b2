/*
 * One click listener serves two actions chosen by action, with target, payload and extra cast
 * differently for each, so the constructor arguments must fit the action number; other action
 * values do nothing. Action 1 accepts a location request in an OrdersActivity, logs it, and then
 * handles it at once or after a permission request. Action 2 starts a photo request for an
 * InspectionPhoto in RequiredDataActivity.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity;

import io.intercom.android.sdk.blocks.VideoFile;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import androidx.core.app.ActivityCompat;

public final class PhotoClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public PhotoClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        Object obj2 = this.extra;
        Object obj3 = this.payload;
        switch (this.action) {
            case 1:
                int i = OrdersActivity.unusedZero;
                OrdersActivity ordersActivity = (OrdersActivity) obj;
                HashMap hashMap = new HashMap();
                hashMap.put("Accepted", Boolean.TRUE);
                hashMap.put("From", (String) obj3);
                // The response event carries the payload string as its source and is sent before
                // the permission check, so it is logged whichever branch runs.
                Analytics.getInstance().tracker.track("LR Response", hashMap);
                LocationRequest2 locationRequest2 = (LocationRequest2) obj2;

                if (PermissionUtils.hasPermissions(ordersActivity, DialogFactory2.permissions)) {
                    CoroutineScope appScope = AppProviders.appScope;
                    new ActivityTaskRunner(13);
                    ActivityTaskRunner.run(ordersActivity, new WeakReference<>(new UiActionLambdaApp(ordersActivity, view, locationRequest2, 14)));
                } else {
                    // Without permissions, the request is parked in a static field that holds the
                    // activity only weakly, and permissions are then asked for with request code
                    // 6.
                    PendingCallRequest.pendingLocationRequest = new DispatcherApp(new WeakReference<>(ordersActivity), view, locationRequest2, 0);
                    ActivityCompat.requestPermissions(ordersActivity, DialogFactory2.permissions, 6);
                }

                return;
            case 2:
                // The tapped view is passed to AppUtils2.disableTemporarily with 3000 before
                // anything else happens.
                AppUtils2.disableTemporarily(view, 3000);

                view.getWidth();
                view.getHeight();

                // extra is not used here. The activity comes from the DispatchAdapter2App's
                // target, and its current photo and flag are set before requestPhoto is called.
                RequiredDataActivity requiredDataActivity = (RequiredDataActivity) ((DispatchAdapter2App) obj).target;
                requiredDataActivity.currentPhoto = (InspectionPhoto) obj3;
                requiredDataActivity.photoRequested = true;
                requiredDataActivity.requestPhoto();

                return;
        }
    }
}
