/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind, so that a single
 * Runnable type can be posted to handlers, executors, views and dispatchers. Each branch casts
 * owner and payload to the types that kind expects, and a mismatched pair fails with a
 * ClassCastException when run is called. Some kinds schedule further work: kind 13 reposts this
 * same object, kind 18 drains a dispatcher's queue and may redispatch itself, and kind 2 posts a
 * follow-up once every order activity has become a log item. Any throwable that escapes a branch
 * is rethrown unchanged through sneakyThrow, so checked exceptions leave run without being
 * declared.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.OrderActivity;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.UserCompany;
import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.activity_log.model.OrderLogItem;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.adapters.ThumbnailsCarouselAdapter;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

// A Runnable whose behaviour is picked by kind; owner and payload are that kind's arguments.
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run and in toString; a value with no case of its own falls into the
     * default branch, which treats owner as a ForegroundUpdateTask.
     */
    public final int kind;
    /**
     * First argument of the chosen branch, set once by either constructor and never reassigned.
     */
    public final Object owner;
    /**
     * Second argument of the chosen branch; it is not final because kind 18 overwrites it with
     * each next queued task, so one instance can run a whole batch.
     */
    public Object payload;

    /**
     * Takes payload before owner, the reverse of the four-argument constructor, so callers must
     * match the argument order to the constructor they use.
     */
    public RunnableTask(final int kind, final Object payload, final Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Takes owner before payload; the boolean is not stored and only gives this constructor a
     * signature distinct from the three-argument one.
     */
    public RunnableTask(final int kind, final Object owner, final Object payload, final boolean swapped) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Dispatches on kind; every branch returns on its own, and the outer try routes any throwable,
     * checked or not, to sneakyThrow.
     */
    @Override
    public final void run() {
        // Wraps all branches so a checked exception thrown inside a branch, such as an
        // InterruptedException from a future's get, can leave run even though Runnable.run
        // declares none.
        try {
            // Counts the tasks kind 18 has run in the current call; other kinds leave it at zero.
            int i = 0;
            switch (this.kind) {
                // Reads a completed future and reports the outcome to an AuthCallback, either
                // onSuccess with the value or onFailure with the error.
                case 0: {
                    final AuthCallback authCallback = (AuthCallback) this.owner;
                    Object result;
                    try {
                        // The value is read through AlertDialogBuilder.getResult; only
                        // ExecutionException, RuntimeException and Error are turned into
                        // onFailure, and any other throwable from the read goes to the outer
                        // catch.
                        result = AlertDialogBuilder.getResult((ListenableFuture) this.payload);
                    } catch (ExecutionException ex) {
                        // An ExecutionException is unwrapped, so the callback receives the task's
                        // own failure; only when it has no cause is the wrapper itself reported.
                        final Throwable exCause = ex.getCause();
                        if (exCause == null) {
                            authCallback.onFailure(ex);
                            return;
                        }
                        authCallback.onFailure(exCause);
                        return;
                    } catch (RuntimeException | Error runtimeException) {
                        // A RuntimeException or Error raised while reading the future is reported
                        // as is, so onSuccess runs only when the read returned normally.
                        authCallback.onFailure(runtimeException);
                        return;
                    }
                    // Called outside the try, so an exception thrown by onSuccess is not reported
                    // through onFailure; it escapes run instead.
                    authCallback.onSuccess(result);
                    return;
                }
                // Shows the overflow popup that owner's controller has prepared, after first
                // telling the menu's callback about the mode change.
                case 1: {
                    final ActionMenuController controller = (ActionMenuController) this.owner;
                    // Either the menu or its callback may be absent; the notice is then skipped
                    // and the popup handling below still runs.
                    final MenuModel menu = controller.menu;
                    if (menu != null) {
                        final MenuCallback callback = menu.callback;
                        if (callback != null) {
                            callback.onMenuModeChange(menu);
                        }
                    }
                    final View menuView = (View) controller.menuView;
                    // A popup can only be shown in a view that is attached to a window; a detached
                    // menu view or one without a window token skips showing and leaves
                    // overflowPopup unchanged.
                    if (menuView != null && menuView.getWindowToken() != null) {
                        final OverflowPopupWindow popup = (OverflowPopupWindow) this.payload;
                        // The controller records the popup as open only when it was shown here or
                        // was already showing; a hidden popup without an anchor view is neither
                        // shown nor recorded.
                        if (!popup.isShowing()) {
                            if (popup.anchorView != null) {
                                // Shown with zero offsets and both flags false.
                                popup.show(0, 0, false, false);
                                controller.overflowPopup = popup;
                            }
                        } else {
                            controller.overflowPopup = popup;
                        }
                    }
                    // Cleared on every path, including the ones that show nothing, so the
                    // controller sees that no open request is still pending.
                    controller.postedOpenRunnable = null;
                    return;
                }
                // Turns pair.first, a list of order activities, into OrderLogItem rows appended to
                // pair.second and passes the list on, resolving actor names, company logos and a
                // description sentence for each row.
                case 2: {
                    final CallbackPair pair = (CallbackPair) this.owner;
                    // pair.first holds the activities and pair.second collects the rows; the
                    // submit call below only happens when there are no activities.
                    final boolean empty = ((List) pair.first).isEmpty();
                    final Function1RxAction actionWrapper2 = (Function1RxAction) this.payload;
                    final List list = (List) pair.second;
                    if (empty) {
                        // With no activities the collecting list is handed on directly, and no
                        // follow-up runnable is posted.
                        actionWrapper2.submit(list);
                    } else {
                        final List activities = (List) pair.first;
                        // Each activity yields exactly one row, in the order of the activity list,
                        // whatever fields it lacks.
                        for (final OrderActivity activity : (List<OrderActivity>) activities) {
                            final OrderLogItem orderLogItem = new OrderLogItem();
                            // The date text is set only when the activity has a date; otherwise
                            // the row keeps whatever date value OrderLogItem starts with.
                            if (activity.getActivityDate() != null) {
                                final String activityDate = activity.getActivityDate();
                                String activityDate2;
                                if (activityDate == null) {
                                    activityDate2 = "";
                                } else {
                                    final Date flexibleDate2 = AppUtils2.parseFlexibleDate(activityDate);
                                    // Day part as weekday, month, day and four-digit year;
                                    // SimpleDateFormat here uses the device's default locale and
                                    // time zone, so names and hours follow the device settings.
                                    activityDate2 = new SimpleDateFormat("EEE, MMM dd, yyyy").format(flexibleDate2);
                                }
                                final String activityDate3 = activity.getActivityDate();
                                String activityDate4;
                                if (activityDate3 == null) {
                                    activityDate4 = "";
                                } else {
                                    // The time part uses the same flexible parse as the day part.
                                    final Date parsedDate = AppUtils2.parseFlexibleDate(activityDate3);
                                    // Twelve-hour time with an AM/PM marker; joined below as day
                                    // text, the word at, then time text.
                                    activityDate4 = new SimpleDateFormat("hh:mm a").format(parsedDate);
                                }
                                orderLogItem.setActivityDate(activityDate2 + " at " + activityDate4);
                            }
                            // Copied only when present; a missing event type later becomes an
                            // empty string and gives an empty description.
                            if (activity.getEventType() != null) {
                                orderLogItem.setEventType(activity.getEventType());
                            }
                            // The actor comes from one of three places: a user of the current
                            // company, another company's profile, or, with no actor company at
                            // all, the shipper's company profile.
                            final String actorCompanyId = activity.getActorCompanyId();
                            final OrderApi orderApi = (OrderApi) pair.orderApi;
                            if (actorCompanyId != null) {
                                // Same company as the signed-in user: the actor is looked up by id
                                // in pair.users first, then in UsersCache.
                                if (activity.getActorCompanyId().equals(((User) pair.currentUser).getCompanyId())) {
                                    final String actorId = activity.getActorId();
                                    User user2 = null;
                                    if (actorId != null) {
                                        // Takes the first user whose id equals actorId; duplicates
                                        // later in the list are ignored.
                                        for (final User user3 : (List<User>) pair.users) {
                                            if (user3.getId().equals(actorId)) {
                                                user2 = user3;
                                                break;
                                            }
                                        }
                                    }
                                    if (user2 != null) {
                                        orderLogItem.setActorName(user2.getFullName());
                                        orderLogItem.setActorImage(user2.getProfilePicture());
                                    } else if (activity.getActorId() != null) {
                                        final SharedDispatcher dispatcher = AppGlobals.dispatcher;
                                        final UsersCache usersCache = UsersCache.INSTANCE;
                                        final String cachedActorId = activity.getActorId();
                                        User user;
                                        if (cachedActorId == null) {
                                            user = null;
                                        } else {
                                            user = (User) UsersCache.cache.get(cachedActorId);
                                        }
                                        if (user != null) {
                                            orderLogItem.setActorName(user.getFullName());
                                            orderLogItem.setActorImage(user.getProfilePicture());
                                        }
                                    }
                                }
                                else if (activity.getActorCompanyId() != null) {
                                    // Another company: its profile is fetched per activity with no
                                    // caching here, so three activities from other companies mean
                                    // three getCompanyInfo requests.
                                    final String actorCompanyId2 = activity.getActorCompanyId();
                                    orderApi.getClass();
                                    Intrinsics.checkNotNullParameter(actorCompanyId2, "companyId");
                                    final Call<UserCompany> companyInfo = OrderApi.apiService.getCompanyInfo(actorCompanyId2);
                                    // The request is run through executeSync on the thread running
                                    // this task, and its result is examined before the next
                                    // activity is handled.
                                    final ApiValidationResult executeSync2 = OrderApi.executor.executeSync(companyInfo, false);
                                    // Only an ApiSuccess fills the actor name and logo; any other
                                    // result leaves both unset and the row is still added.
                                    if (executeSync2 instanceof ApiSuccess) {
                                        final UserCompany userCompany2 = (UserCompany) ((ApiSuccess) executeSync2).value;
                                        orderLogItem.setActorName(userCompany2.getName());
                                        orderLogItem.setActorImage(userCompany2.getLogo());
                                    }
                                }
                            }
                            else if (activity.getShipperId() != null) {
                                // With no actor company, the shipper's company stands in as the
                                // actor, fetched the same way as above.
                                final String shipperId = activity.getShipperId();
                                orderApi.getClass();
                                Intrinsics.checkNotNullParameter(shipperId, "companyId");
                                final Call<UserCompany> companyInfo = OrderApi.apiService.getCompanyInfo(shipperId);
                                final ApiValidationResult executeSync3 = OrderApi.executor.executeSync(companyInfo, false);
                                if (executeSync3 instanceof ApiSuccess) {
                                    final UserCompany userCompany3 = (UserCompany) ((ApiSuccess) executeSync3).value;
                                    orderLogItem.setActorName(userCompany3.getName());
                                    orderLogItem.setActorImage(userCompany3.getLogo());
                                }
                            }
                            // Resolves the extra object's id to a user name through UsersCache;
                            // the assigned and reassigned descriptions read this name back from
                            // the row.
                            if (activity.getOrderActivityExtraObject() != null
                                    && activity.getOrderActivityExtraObject().getObjectId() != null) {
                                final SharedDispatcher dispatcher = AppGlobals.dispatcher;
                                final UsersCache usersCache = UsersCache.INSTANCE;
                                final String objectId = activity.getOrderActivityExtraObject().getObjectId();
                                User user4;
                                if (objectId == null) {
                                    user4 = null;
                                } else {
                                    // A cache miss leaves the extra object name null, and the
                                    // descriptions then put an empty string in its place.
                                    user4 = (User) UsersCache.cache.get(objectId);
                                }
                                if (user4 != null) {
                                    orderLogItem.setExtraObjectName(user4.getFullName());
                                }
                            }
                            // The description switch reads the event type back from the row, so it
                            // matches what was copied from the activity above.
                            final String eventType = orderLogItem.getEventType() == null ? "" : orderLogItem.getEventType();
                            // An activity without an event type is treated like an unlisted one.
                            eventType.getClass();
                            // Every case but instructions_sent reads this order, so pair.order is
                            // expected to be set whenever pair.first is not empty.
                            final Order order = (Order) pair.order;
                            String description;
                            // Maps the event type to one sentence; most cases put the shipper load
                            // id in the text with an empty string for null, so for example expired
                            // with load id 42 gives "Order #42 expired".
                            switch (eventType) {
                                case "accepted": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "accepted Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "posting_broker_canceled": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    // Gives the same text as posting_shipper_canceled below.
                                    description = TextConcat.of("canceled on load #", shipperLoadId, " or it expired");
                                    break;
                                }
                                case "new_instant_book_offer": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = TextConcat.of("booked load #", shipperLoadId, ", awaiting your authorization");
                                    break;
                                }
                                case "new_shipper_offer": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    // Gives the same text as new_broker_offer below.
                                    description = "counter-offered on load #".concat(shipperLoadId);
                                    break;
                                }
                                case "uship_code_added": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = TextConcat.of("UShip code for Order #", shipperLoadId, " was received");
                                    break;
                                }
                                case "shipper_change": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "changed Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "change_declined": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "declined the revision of Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "invoice_generated":
                                    // Unlike the other cases, the load id is passed on as
                                    // returned, without the empty-string replacement.
                                    description = StringBuilders.concat("An invoice was generated for order #", order.getShipperLoadId());
                                    break;
                                // With a pickup address the sentence ends with it, e.g. load 42
                                // gives "Order #42 was picked up from" followed by the address;
                                // without one the shorter text is used.
                                case "picked_up": {
                                    final String fullPickupAddress = order.getFullPickupAddress();
                                    if (fullPickupAddress == null) {
                                        String shipperLoadId = order.getShipperLoadId();
                                        if (shipperLoadId == null) {
                                            shipperLoadId = "";
                                        }
                                        description = TextConcat.of("Order #", shipperLoadId, " was picked ");
                                        break;
                                    }
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "Order #" + shipperLoadId + " was picked up from " + fullPickupAddress;
                                    break;
                                }
                                case "new_instant_claim_offer": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = TextConcat.of("offered on load #", shipperLoadId, ", awaiting your reply");
                                    break;
                                }
                                case "posting_shipper_canceled": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = TextConcat.of("canceled on load #", shipperLoadId, " or it expired");
                                    break;
                                }
                                case "expired": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = TextConcat.of("Order #", shipperLoadId, " expired");
                                    break;
                                }
                                case "instant_booked": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "instantly booked load #".concat(shipperLoadId);
                                    break;
                                }
                                case "dispatched": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "dispatched Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "negotiation_canceled_shipper": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "canceled you offering on load #".concat(shipperLoadId);
                                    break;
                                }
                                case "assigned": {
                                    // Uses the name resolved from the extra object above; an
                                    // unresolved name leaves an empty slot between the words.
                                    String extraObjectName = orderLogItem.getExtraObjectName();
                                    if (extraObjectName == null) {
                                        extraObjectName = "";
                                    }
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "assigned " + extraObjectName + " to Order #" + shipperLoadId;
                                    break;
                                }
                                case "delivered": {
                                    // Same shape as picked_up: the delivery address is appended
                                    // only when the order has one.
                                    final String fullDeliveryAddress = order.getFullDeliveryAddress();
                                    if (fullDeliveryAddress == null) {
                                        String shipperLoadId = order.getShipperLoadId();
                                        if (shipperLoadId == null) {
                                            shipperLoadId = "";
                                        }
                                        description = TextConcat.of("Order #", shipperLoadId, " was delivered");
                                        break;
                                    }
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "Order #" + shipperLoadId + " was delivered to " + fullDeliveryAddress;
                                    break;
                                }
                                case "offer_will_expire": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "You have 10 minutes to act on offer on load #".concat(shipperLoadId);
                                    break;
                                }
                                case "marked_paid": {
                                    // A set payment to the carrier gives the "verified payment"
                                    // text; otherwise the order is described as marked paid.
                                    if (order != null && order.getPaymentToCarrier() != null) {
                                        String shipperLoadId = order.getShipperLoadId();
                                        if (shipperLoadId == null) {
                                            shipperLoadId = "";
                                        }
                                        description = "verified payment of Order #".concat(shipperLoadId);
                                        break;
                                    }
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = TextConcat.of("marked Order #", shipperLoadId, " as paid");
                                    break;
                                }
                                case "offer_expired_carrier": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = TextConcat.of("rejected your offer on load #", shipperLoadId, " or it expired");
                                    break;
                                }
                                case "change_accepted": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "accepted the revision of Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "shipper_cancelled": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "canceled Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "seen": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "opened Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "posting_updated": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "updated the terms on load #".concat(shipperLoadId);
                                    break;
                                }
                                case "offer_accepted": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "accepted your offer on load #".concat(shipperLoadId);
                                    break;
                                }
                                case "instructions_sent":
                                    // The only event whose text does not mention the load.
                                    description = "sent internal notes to driver";
                                    break;
                                case "broker_cancelled": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "canceled Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "searched_posting_added": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    // Pickup and delivery states each default to an empty string,
                                    // so load 7 with states A and B reads "just added load #7 that
                                    // matches one of your saved searches along A to B".
                                    String pickupState = order.getPickupState();
                                    if (pickupState == null) {
                                        pickupState = "";
                                    }
                                    String deliveryState = order.getDeliveryState();
                                    if (deliveryState == null) {
                                        deliveryState = "";
                                    }
                                    description = StringBuilders.start("just added load #", shipperLoadId,
                                            " that matches one of your saved searches along ", pickupState,
                                            " to ").append(deliveryState).toString();
                                    break;
                                }
                                case "cancelled": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "canceled Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "will_expire": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = TextConcat.of("Order #", shipperLoadId, " is about to expire");
                                    break;
                                }
                                case "declined": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "declined Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "negotiation_canceled": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "canceled on load #".concat(shipperLoadId);
                                    break;
                                }
                                case "reassigned": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    String extraObjectName2 = orderLogItem.getExtraObjectName();
                                    if (extraObjectName2 == null) {
                                        extraObjectName2 = "";
                                    }
                                    // Puts the load id first and the assignee last, the reverse
                                    // order of the assigned case.
                                    description = "reassigned Order #" + shipperLoadId + " to " + extraObjectName2;
                                    break;
                                }
                                case "load_manually_created": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "created Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "posting_dispatched": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    String actorName = orderLogItem.getActorName();
                                    if (actorName == null) {
                                        actorName = "";
                                    }
                                    // Uses the actor name resolved earlier in this loop; when no
                                    // actor was found the sentence ends after "by ".
                                    description = "Load #" + shipperLoadId + " was taken off the loadboard by " + actorName;
                                    break;
                                }
                                case "new_broker_offer": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "counter-offered on load #".concat(shipperLoadId);
                                    break;
                                }
                                case "negotiation_canceled_broker": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "canceled you offering on load #".concat(shipperLoadId);
                                    break;
                                }
                                case "offer_expired": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = TextConcat.of("Offer on load #", shipperLoadId, " expired");
                                    break;
                                }
                                case "broker_change": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = "changed Order #".concat(shipperLoadId);
                                    break;
                                }
                                case "new_carrier_offer": {
                                    String shipperLoadId = order.getShipperLoadId();
                                    if (shipperLoadId == null) {
                                        shipperLoadId = "";
                                    }
                                    description = TextConcat.of("offered on load #", shipperLoadId,
                                            ", awaiting your reply and authorization");
                                    break;
                                }
                                default:
                                    // Unlisted event types, including the empty one, get no
                                    // sentence; the null is turned into an empty description
                                    // below.
                                    description = null;
                                    break;
                            }
                            if (description == null) {
                                description = "";
                            }
                            // Every row gets a non-null description, possibly empty.
                            orderLogItem.setActivityDescription(description);
                            // Appended to pair.second, the same list the empty case submits.
                            list.add(orderLogItem);
                            // Compares the total size of the collecting list with the activity
                            // count, so it relies on that list starting empty; then three
                            // activities post the follow-up right after the third row.
                            if (list.size() == activities.size()) {
                                // Posts a MultiTaskRunnable built from this task with code 1.
                                PhoneVerificationViews.post(new MultiTaskRunnable(this, 1));
                            }
                        }
                    }
                    return;
                }
                // Kind 3 stores owner as payload's callbacks field; kind 4 removes owner from the
                // application's activity lifecycle callbacks.
                case 3:
                    ((LifecycleHolder) this.payload).callbacks = this.owner;
                    return;
                case 4:
                    ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleHolder) this.owner);
                    return;
                // Calls the hidden performStopActivity method by reflection, using the
                // three-argument form with a reason when RecreatorMethods has it and the
                // two-argument form otherwise.
                case 5: {
                    Throwable failure;
                    // Gathers a RuntimeException into failure and leaves the block for the check
                    // below; any other throwable is logged and the branch returns.
                    rethrowCheck: {
                        Method performStop;
                        Throwable error;
                        try {
                            // Reading the cached Method can itself fail; such a failure is treated
                            // like one from the call.
                            performStop = RecreatorMethods.performStopThreeArgs;
                        } catch (RuntimeException ex) {
                            failure = ex;
                            break rethrowCheck;
                        } catch (Throwable ex) {
                            error = ex;
                            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", error);
                            return;
                        }
                        // owner is the activity token and payload the object the method is invoked
                        // on.
                        final Object token = this.owner;
                        final Object activityThread = this.payload;
                        try {
                            // A null three-argument method selects the two-argument form; if that
                            // one is null too, the NullPointerException goes to the
                            // RuntimeException path and is dropped by the check below.
                            if (performStop != null) {
                                // Method.invoke wraps anything the stop method throws in
                                // InvocationTargetException, which is checked and so is logged
                                // rather than rethrown.
                                performStop.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                                return;
                            }
                            RecreatorMethods.performStopTwoArgs.invoke(activityThread, token, Boolean.FALSE);
                            return;
                        } catch (RuntimeException ex) {
                            failure = ex;
                            break rethrowCheck;
                        } catch (Throwable ex) {
                            error = ex;
                        }
                        // Non-runtime failures from the invocation are logged under the same tag
                        // and message, and run returns normally.
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", error);
                        return;
                    }
                    // Only a plain "Unable to stop" RuntimeException is passed on.
                    if (failure.getClass() == RuntimeException.class && failure.getMessage() != null
                            && failure.getMessage().startsWith("Unable to stop")) {
                        // Thrown inside the outer try, so it reaches sneakyThrow and leaves run
                        // unchanged; a subclass of RuntimeException or any other message is
                        // swallowed here.
                        throw failure;
                    }
                    return;
                }
                // Applies a finished list diff to an AsyncDiffer, but only when no newer diff was
                // scheduled after it.
                case 7: {
                    final DiffTask task = (DiffTask) this.owner;
                    final AsyncDiffer differ = (AsyncDiffer) task.differ;
                    // Only the latest scheduled diff is applied.
                    if (differ.maxGeneration == task.generation) {
                        // The new items are installed before updates are dispatched, so the update
                        // callback already sees the new list; readOnlyItems is an unmodifiable
                        // view of that same list, not a copy.
                        differ.readOnlyItems = Collections.unmodifiableList(differ.items = task.newItems);
                        ((DiffOutcome) this.payload).dispatchUpdatesTo(differ.updateCallback);
                        // Listeners are told after the updates, with the task's commit callback;
                        // with generations 2 and 3 scheduled, a late result for 2 fails the check
                        // above and changes nothing.
                        differ.notifyListChanged((Runnable) task.commitCallback);
                    }
                    return;
                }
                case 8: {
                    // The target may be gone by the time this runs; a null target skips the
                    // typeface.
                    final Preconditions2 preconditions2 = (Preconditions2) ((Analytics) this.payload).target;
                    if (preconditions2 != null) {
                        preconditions2.setTypeface((Typeface) this.owner);
                    }
                    return;
                }
                // Resumes a suspended continuation with the value or failure of a ChainedFuture.
                case 9: {
                    // A failed or cancelled future resumes the continuation with that failure.
                    final Object value;
                    try {
                        // Only ExecutionException and CancellationException are handled; any other
                        // exception from get leaves run through sneakyThrow, and the continuation
                        // is not resumed.
                        value = ((ChainedFuture) this.owner).get();
                    } catch (ExecutionException ex) {
                        // Uses the cause of the failure so the continuation sees the task's own
                        // error; only a cause-less ExecutionException is passed as itself.
                        final Throwable cause = ex.getCause() != null ? ex.getCause() : ex;
                        ((SuspendedContinuation) this.payload).resumeWith(kotlin.ResultKt.createFailure(cause));
                        return;
                    } catch (CancellationException ex) {
                        ((SuspendedContinuation) this.payload).resumeWith(kotlin.ResultKt.createFailure(ex));
                        return;
                    }
                    ((SuspendedContinuation) this.payload).resumeWith(value);
                    return;
                }
                // Moves the payload future's outcome into the owner future's completer, and
                // mirrors its cancellation.
                case 10:
                    try {
                        final CompleterFuture future = (ChainedFuture) this.owner;
                        // Read through AlertDialogBuilder.getUninterruptibly; a value goes to
                        // completer.a only while a completer is still set.
                        final Object value = AlertDialogBuilder.getUninterruptibly((ListenableFuture) this.payload);
                        final androidx.concurrent.futures.b completer = future.completer;
                        if (completer != null) {
                            completer.a(value);
                        }
                    } catch (CancellationException ex) {
                        ((ChainedFuture) this.owner).cancel(false);
                    } catch (ExecutionException ex) {
                        // The cause of an ExecutionException goes to completer.b, again only while
                        // a completer is set.
                        final CompleterFuture future = (ChainedFuture) this.owner;
                        final Throwable cause = ex.getCause();
                        final androidx.concurrent.futures.b completer = future.completer;
                        if (completer != null) {
                            completer.b(cause);
                        }
                    } finally {
                        ((ChainedFuture) this.owner).pendingInput = null;
                    }
                    // The finally above clears pendingInput on every path, so the owner stops
                    // holding the input future once its outcome is handed on.
                    return;
                // Hands the WorkSpec in payload to owner's scheduler.
                case 11: {
                    final WorkLogger logger = WorkLogger.get();
                    final int tag = DelayedWorkRunner.logTag;
                    final WorkSpec spec = (WorkSpec) this.payload;
                    logger.getClass();
                    ((DelayedWorkRunner) this.owner).scheduler.schedule(spec);
                    return;
                }
                // Runs once the first draw has been seen: marks it in DrawMonitor and the owner's
                // state, removes the draw listener and drops pending callbacks.
                case 12: {
                    final DrawMonitor monitor = DrawMonitor.getInstance();
                    monitor.getClass();
                    // The shared flag is set only after this check, so the branch is meant to run
                    // on the main thread.
                    ThreadChecks.assertMainThread();
                    monitor.firstDrawDone.set(true);
                    ((FirstDrawListener) this.owner).state.drawn = true;
                    final View view = ((FirstDrawListener) this.owner).view;
                    final FirstDrawListener listener = (FirstDrawListener) this.payload;
                    // ViewTreeObserver rejects removing a draw listener while a draw pass is
                    // running, so this removal has to happen outside onDraw.
                    view.getViewTreeObserver().removeOnDrawListener(listener);
                    ((FirstDrawListener) this.owner).state.pendingCallbacks.clear();
                    return;
                }
                case 13: {
                    // Keeps reposting until the view has a measured width, then records its size,
                    // makes it visible and removes it from the container.
                    final MeasureState measureState = (MeasureState) this.payload;
                    // Retries until the view has been measured, then records its size and detaches it.
                    if (measureState.view.getMeasuredWidth() == 0) {
                        // Reposts this same object to the view's queue; a view whose measured
                        // width stays zero keeps it reposting.
                        measureState.view.post(this);
                    } else {
                        // Width and height are read together once the width is non-zero, so a 0 by
                        // 40 view is still waited on while a 120 by 0 view is recorded as is.
                        measureState.width = measureState.view.getMeasuredWidth();
                        measureState.height = measureState.view.getMeasuredHeight();
                        measureState.view.setAlpha(1.0F);
                        ((ViewGroup) ((FloatingMenuController) this.owner).container()).removeView(measureState.view);
                    }
                    return;
                }
                // Runs a Glide worker task on the current thread, optionally making network access
                // fatal, and logs any throwable instead of letting it kill the thread.
                case 14: {
                    final GlideWorkerFactory factory = (GlideWorkerFactory) this.owner;
                    if (factory.preventNetworkOperations) {
                        // detectNetwork with penaltyDeath makes any network access on this thread
                        // crash the process; the policy stays on the thread after the task
                        // finishes.
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork()
                                .penaltyDeath().build());
                    }
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable t) {
                        factory.errorHandler.getClass();
                        // Level 6 is Log.ERROR; the throwable is logged only when that level is
                        // enabled for the tag and is then dropped.
                        if (Log.isLoggable("GlideExecutor", 6)) {
                            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                        }
                    }
                    return;
                }
                // Kinds 15 and 26 deliver a result to a ResumableContinuation, with the
                // continuation in payload for 15 and in owner for 26.
                case 15:
                    ((ResumableContinuation) this.payload).deliver((PendingResult) this.owner);
                    return;
                case 16:
                    // Puts the view from payload onto the frame layout in owner through
                    // ViewOverlayHelper.
                    ViewOverlayHelper.attachToFrame((View) this.payload, (FrameLayout) this.owner);
                    return;
                // Handles the string returned by a script evaluation: an error-prefixed result
                // ends the branch without calling the route callback, and any other result is
                // parsed into two lists of map points.
                case 17: {
                    final RouteJsCallback jsCallback = (RouteJsCallback) this.owner;
                    final String result = (String) this.payload;
                    if (result != null && result.startsWith("evgeniiJsEvaluatorException")) {
                        // Strip the 27-character exception prefix.
                        final String errorMessage = result.substring(27);
                        jsCallback.getClass();
                        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                    } else {
                        final RouteResultCallback callback = jsCallback.callback;
                        // A null result fails this check, and the exception leaves run through the
                        // outer catch instead of reaching the callback.
                        Intrinsics.checkNotNullParameter(result, "result");
                        try {
                            // The JSON is a list of routes, each route a list of points, each
                            // point a list of numbers.
                            final Object parsed = AppGlobals.gson().fromJson(result, new CoordinatesTypeToken().getType());
                            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                            final List routes = (List) parsed;
                            // Only the first and the last route are used; with a single route both
                            // lists hold the same points.
                            final Iterable firstRoute = (Iterable) ListExtensions.first(routes);
                            // Presizes the list from the route's size when it is a collection, and
                            // with 10 otherwise.
                            final int firstSize = IterableExtensions.collectionSizeOrDefault(firstRoute, 10);
                            final ArrayList firstPoints = new ArrayList<>(firstSize);
                            for (final List point : (Iterable<List>) firstRoute) {
                                // Points are stored longitude first, so the last number is the
                                // latitude and the first the longitude; [10.5, 20.25] becomes
                                // LatLng(20.25, 10.5).
                                final double latitude = ((Number) ListExtensions.last(point)).doubleValue();
                                final double longitude = ((Number) ListExtensions.first(point)).doubleValue();
                                firstPoints.add(new LatLng(latitude, longitude));
                            }
                            final Iterable lastRoute = (Iterable) ListExtensions.last(routes);
                            final int lastSize = IterableExtensions.collectionSizeOrDefault(lastRoute, 10);
                            final ArrayList lastPoints = new ArrayList<>(lastSize);
                            for (final List point : (Iterable<List>) lastRoute) {
                                final double latitude = ((Number) ListExtensions.last(point)).doubleValue();
                                final double longitude = ((Number) ListExtensions.first(point)).doubleValue();
                                lastPoints.add(new LatLng(latitude, longitude));
                            }
                            // Delivered as one pair, first route then last route.
                            callback.invoke(new Pair<>(firstPoints, lastPoints));
                        } catch (Exception ex) {
                            // Any parse or shape failure is recorded and the callback still gets
                            // an answer: a pair of two empty lists.
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            final EmptyList emptyList = EmptyList.INSTANCE;
                            callback.invoke(new Pair<>(emptyList, emptyList));
                        }
                    }
                    return;
                }
                // Runs queued tasks of a BoundedDispatcher in a loop on this worker, so one
                // dispatch serves many tasks.
                case 18: {
                    BoundedDispatcher limited;
                    TaskDispatcher dispatcher;
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable t) {
                            // A failing task is reported to the coroutine exception handler and
                            // the loop goes on to the next task.
                            AppUtils2.handleException(EmptyCoroutineContext.INSTANCE, t);
                        }
                        limited = (BoundedDispatcher) this.owner;
                        // No further task ends the loop and returns without redispatching.
                        final Runnable next = limited.nextTask();
                        if (next == null) {
                            return;
                        }
                        // Stored so that, when this object is redispatched, its next run starts
                        // with the task fetched here.
                        this.payload = next;
                        // After 16 tasks in a row, hand back to the dispatcher if it asks for it.
                        if (++i < 16) {
                            // Below 16 the loop keeps going without asking the dispatcher.
                            continue;
                        }
                        // The counter is not reset, so after 16 tasks the dispatcher is asked
                        // before every further task; with 20 queued and dispatch always needed, 16
                        // run now and the 17th starts the next run.
                        dispatcher = limited.dispatcher;
                        if (dispatcher.isDispatchNeeded(limited)) {
                            break;
                        }
                    }
                    // Sends this same object back through the dispatcher with the fetched task as
                    // payload.
                    dispatcher.dispatch(limited, this);
                    return;
                }
                // Resumes a continuation with the payload future's value; cancellation cancels the
                // continuation and any other failure resumes it with that failure.
                case 19: {
                    final ResumableContinuation continuation = (ResumableContinuation) this.owner;
                    try {
                        continuation.resumeWith(((ListenableFuture) this.payload).get());
                    } catch (Throwable t) {
                        // Unwraps a throwable that has a cause, as get's ExecutionException does,
                        // and otherwise passes the throwable itself.
                        Throwable cause = t.getCause();
                        if (cause == null) {
                            cause = t;
                        }
                        // The test is on the thrown throwable, not its cause, so only a
                        // CancellationException from get itself cancels the continuation.
                        if (t instanceof CancellationException) {
                            continuation.cancel(cause);
                        } else {
                            continuation.resumeWith(kotlin.ResultKt.createFailure(cause));
                        }
                    }
                    return;
                }
                case 20: {
                    // getStringExtra gives null when the intent has no such extra, and that null
                    // is passed on.
                    final String stringExtra = ((Intent) this.payload).getStringExtra("EXTRA_PROPERTY_CONFIRMED");
                    ((LoginActivity) this.owner).onPropertyConfirmed(stringExtra);
                    return;
                }
                case 21: {
                    final NoResult noResult = NoResult.INSTANCE;
                    ((kotlinx.coroutines.selects.b) (SelectTarget) this.payload).h((SelectClauseSource) this.owner, noResult);
                    return;
                }
                // Shows orders loaded for the presenter, but only while its view is still
                // attached.
                case 22: {
                    final OrdersLoadResult loadResult = (OrdersLoadResult) this.owner;
                    if (loadResult.presenter.isViewAttached()) {
                        final OrdersPresenter presenter = loadResult.presenter;
                        // Orders not taken from the cache are shown with refresh set.
                        final boolean refresh = !loadResult.fromCache;
                        // The payload list is the loaded orders; the two fixed flags are the same
                        // for every load.
                        OrdersPresenter.displayOrders(presenter, (List) this.payload, true, false, refresh);
                        // Without network the view also shows a message and hides its progress
                        // indicator; with network both are left to displayOrders.
                        if (!loadResult.networkAvailable) {
                            ((OrdersActivity) (OrdersView) (BaseView) loadResult.presenter.view).showMessage("No network available!");
                            ((OrdersActivity) (OrdersView) (BaseView) loadResult.presenter.view).hideProgress();
                        }
                    }
                    return;
                }
                case 23:
                    // A true flag skips the action, so setting it before this runs keeps the
                    // action from executing.
                    if (!((AtomicBoolean) this.payload).get()) {
                        ((DeferredAction) this.owner).execute();
                    }
                    return;
                case 24: {
                    // Sets up a horizontal photo carousel on owner's RecyclerView with the photos
                    // in payload.
                    final PhotoCarouselHolder photoCarouselHolder = (PhotoCarouselHolder) this.owner;
                    // Orientation 0 is horizontal, not reversed.
                    final LinearLayoutManager layoutManager = photoCarouselHolder.layoutManager =
                            new LinearLayoutManager(photoCarouselHolder.recyclerView.getContext(), 0, false);
                    final RecyclerView recyclerView = photoCarouselHolder.recyclerView;
                    recyclerView.setLayoutManager(layoutManager);
                    // The width is read at this moment and given to the adapter; before layout it
                    // is zero.
                    final int width = recyclerView.getWidth();
                    final OrderDetailsCallbacks callbacks = new OrderDetailsCallbacks(photoCarouselHolder, 9);
                    final Uri uri = photoCarouselHolder.uri;
                    final List photos = (List) this.payload;
                    // The adapter is stored on the holder as well as set on the list.
                    recyclerView.setAdapter(photoCarouselHolder.adapter = new ThumbnailsCarouselAdapter(photos, width, uri, callbacks));
                    final TaskRunnable2 taskRunnable2 = new TaskRunnable2(photoCarouselHolder, 0);
                    // Scroll events go through DelayedScrollListener with a TaskRunnable2 for the
                    // same holder.
                    recyclerView.addOnScrollListener(new DelayedScrollListener(photoCarouselHolder, taskRunnable2));
                    final SnapHelperBase c3 = new CarouselSnapHelper();
                    // A failure to attach the snap helper is logged with its message and leaves
                    // the carousel without snapping.
                    try {
                        c3.attachToRecyclerView(recyclerView);
                    } catch (Exception ex5) {
                        SyncLogger.warn("PHOTOSCAROUSEL", ex5.getMessage());
                    }
                    return;
                }
                // Calls payload's onResult with owner as the argument.
                case 25:
                    ((ResultListener2) this.payload).onResult(this.owner);
                    return;
                case 26:
                    ((ResumableContinuation) this.owner).deliver((SignalValue) this.payload);
                    return;
                case 27:
                    // Kinds 27 and 28 run in the helper methods below.
                    runThenRelease();
                    return;
                case 28:
                    registerMonitor();
                    return;
                // Any kind not listed above lands here: it fetches a worker's foreground details
                // and hands them to the foreground updater, linking the outcome to owner's future.
                default: {
                    // Skips all work when the owner's future holds a CancelledMarker.
                    if (!(((ForegroundUpdateTask) this.owner).future.c instanceof CancelledMarker)) {
                        try {
                            final ForegroundDetails details = (ForegroundDetails) ((androidx.work.impl.utils.futures.b) this.payload).get();
                            // A worker marked important must supply foreground details; a null
                            // value becomes an IllegalStateException naming the worker class,
                            // which the catch below passes to the owner's future through k.
                            if (details == null) {
                                final String message = "Worker was marked important (" + ((ForegroundUpdateTask) this.owner).spec.workerClassName
                                        + ") but did not provide ForegroundInfo";
                                throw new IllegalStateException(message);
                            }
                            final WorkLogger logger = WorkLogger.get();
                            final int tag = ForegroundUpdateTask.logTag;
                            final String workerClassName = ((ForegroundUpdateTask) this.owner).spec.workerClassName;
                            logger.getClass();
                            final ForegroundUpdateTask task = (ForegroundUpdateTask) this.owner;
                            final androidx.work.impl.utils.futures.b future = task.future;
                            final ForegroundUpdater updater = task.foregroundUpdater;
                            final Context context = task.context;
                            final UUID id = task.worker.getId();
                            updater.getClass();
                            // A fresh future is created for the update and passed to
                            // ForegroundSetTask before the task is put on the updater's executor.
                            final androidx.work.impl.utils.futures.b resultFuture = new androidx.work.impl.utils.futures.b();
                            final ForegroundSetTask setTask = new ForegroundSetTask(updater, resultFuture, id, details, context);
                            updater.executor.execute(setTask);
                            // The owner's future is then passed this new future through l.
                            future.l(resultFuture);
                        } catch (Throwable t) {
                            ((ForegroundUpdateTask) this.owner).future.k(t);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows with the throwable's own type, so a checked exception leaves run unchanged
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs owner, then, in a finally, calls drainNext on the SerialExecutor in payload while
     * holding its lock, so the queue moves on even when the task throws.
     */
    private final void runThenRelease() {
        try {
            ((Runnable) this.owner).run();
        } finally {
            synchronized (((SerialExecutor) this.payload).lock) {
                ((SerialExecutor) this.payload).drainNext();
            }
        }
    }

    private final void registerMonitor() {
        // Looks up the WorkSpec by the id in payload; a missing or disabled spec ends the call
        // without changing any map.
        final WorkSpec spec = ((TaskMonitor) this.owner).registry.workSpecs.get((String) this.payload);
        if (spec == null || !spec.isEnabled()) {
            return;
        }

        // Both maps are updated under the same lock, so any other code that takes this lock sees a
        // spec and its controller added together.
        synchronized (((TaskMonitor) this.owner).lock) {
            ((TaskMonitor) this.owner).enabledSpecs.put(ViewUtils.toRect(spec), spec);
            TaskMonitor monitor = (TaskMonitor) this.owner;
            // Builds the controller from the monitor's tracker, the spec, the executor's config
            // and the monitor itself.
            ConstraintController tracker = androidx.work.impl.constraints.b.a(monitor.tracker, spec, ((WorkTaskExecutor) monitor.payload).config, monitor);

            ((TaskMonitor) this.owner).constraintControllers.put(ViewUtils.toRect(spec), tracker);
        }
    }

    /**
     * Only kind 0 has its own text; every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            // Gives the class name, a comma and the AuthCallback's own string form.
            case 0: {
                final StringBuilder sb = new StringBuilder();
                sb.append(RunnableTask.class.getSimpleName());
                sb.append(",");
                sb.append((AuthCallback) this.owner);
                return sb.toString();
            }
        }
    }

    // Rethrows any throwable from run() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased at run time, so this cast checks nothing and the throw passes
        // any throwable out, checked or not; the RuntimeException return type lets callers write
        // throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
