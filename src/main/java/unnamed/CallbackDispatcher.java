/*
 * Routes an RxJava Action1 callback to one of several handlers, chosen by the integer variant
 * given at construction. Each branch casts both the emitted value and the stored target to the
 * types it expects. Variant 3 checks an order update event against the order a holder currently
 * keeps, and if the event concerns that order, its vehicles or its attachments, it asks the order
 * API to fetch the updated order. Variant 5 shows an in-app notification banner on an activity,
 * and variant 20 enables or disables a confirm button based on typed text. Any other variant
 * returns without doing anything.
 */
package unnamed;

import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;

import androidx.camera.core.ImageCaptureException;
import androidx.media3.common.PlaybackException;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.OrderUpdateEvent;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.auth.register.companytype.CompanyTypeActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionCompletedHandler;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.custom_req_photo.CustomRequiredPhotoActivity;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements rx.functions.Action1 {
    /**
     * Selects the branch of call and is fixed for the lifetime of the instance.
     */
    public final int variant;
    /**
     * Holds the object the chosen branch acts on, which is cast to a different type in each
     * branch.
     */
    public final Object target;

    /**
     * Only variant and target are stored, so this constructor behaves like the two-argument one.
     */
    public CallbackDispatcher(int variant, Object unused, Object target) {
        this.variant = variant;
        this.target = target;
    }












    public CallbackDispatcher(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void call(Object o) {
        boolean flag = false;
        Object target = this.target;
        switch (variant) {
            case 3:
                {
                    OrderUpdateEvent event = (OrderUpdateEvent) o;
                    ActiveOrderHolder2 holder = (ActiveOrderHolder2) target;
                    // getClass() throws a NullPointerException if the target is null, before the
                    // event is inspected at all.
                    holder.getClass();
                    Logger2.log("ActiveOrderHolder", "Event: " + event);
                    Order order = (Order) holder.order;
                    // flag is still false at this point, so this is true only when the event names
                    // an order or an attachment.
                    boolean isOrderOrAttachment = event.objectType.equals("order") || event.objectType.equals("attachment") ? true : flag;
                    // Events are ignored when no order is held, or when they carry no action and
                    // name neither an order nor an attachment.
                    if (order != null && (event.action != null || isOrderOrAttachment)) {
                        // A match on the order id or its active revision id skips both searches
                        // and goes straight to the fetch below.
                        if (!event.objectPk.equals(order.getId()) && !event.objectPk.equals(order.getActiveRevisionId())) {
                            Iterator<Vehicle> iterator = order.getVehicles().iterator();
                            Vehicle vehicle;
                            // Searches the vehicles for the event's object id. A match ends this
                            // loop and falls through to the fetch, while running out of vehicles
                            // moves on to the attachments.
                            do {
                                if (!iterator.hasNext()) {
                                    Iterator<Attachment> attachmentIterator = order.getAttachments().iterator();
                                    Attachment attachment;
                                    // A matching attachment breaks this loop, and the break that
                                    // follows also leaves the vehicle loop, so the fetch runs.
                                    do {
                                        if (!attachmentIterator.hasNext()) {
                                            // An attachment not found on the order is still
                                            // processed for a user who is not driver-only, but
                                            // only when its parent id equals the order id. Every
                                            // other unmatched event returns without fetching.
                                            if (event.objectType.equals("attachment")) {
                                                SessionManager.getInstance().getClass();
                                                if (!UserRoles.isDriverOnly(SessionManager.getCurrentUser())) {
                                                    String parentPk = event.parentPk;
                                                    if (parentPk != null && parentPk.equals(order.getId())) {
                                                        break;
                                                    }
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                        attachment = attachmentIterator.next();
                                    } while (!event.objectPk.equals(attachment.getId()));
                                    break;
                                }
                                vehicle = iterator.next();
                            } while (!event.objectPk.equals(vehicle.getId()));
                        }
                        Logger2.log("ActiveOrderHolder", "Event to be processed: " + event);
                        Logger2.log("ActiveOrderHolder", "loadUpdatedOrder: " + event);
                        Object appScope = AppProviders.appScope;
                        OrderApi orderApi = OrderApi.INSTANCE;
                        // Fetches by the id of the order held at this moment and passes the result
                        // to an ApiResultHandler built with variant 2, the holder and the
                        // triggering event.
                        OrderApi.fetchLoadItem(((Order) holder.order).getId(), new ApiResultHandler(2, holder, event));
                    }
                    return;
                }
            case 5:
                {
                    InAppNotification notification = (InAppNotification) o;
                    BaseActivity activity = (BaseActivity) target;
                    activity.getClass();
                    InAppNotificationBanner.show(activity, notification);
                    return;
                }
            case 20:
                {
                    CharSequence sequence = (CharSequence) o;
                    ConfirmDriverAssignFragment fragment = (ConfirmDriverAssignFragment) target;
                    fragment.getClass();
                    // Example: text "ab" has length 2, so the button is enabled at full opacity,
                    // while an empty field disables it and dims it to 0.6.
                    if (sequence.length() > 0) {
                        flag = true;
                    }
                    fragment.zConfirmButton.setEnabled(flag);
                    fragment.zConfirmButton.setAlpha(flag ? 1.0F : 0.6F);
                    return;
                }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at runtime and the
        // original throwable propagates unchanged. The return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
