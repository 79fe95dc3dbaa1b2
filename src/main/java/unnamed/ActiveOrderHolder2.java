/*
 * Keeps one active order in memory and passes it to at most one screen listener. setOrder replaces
 * the order and tags crash reports with its id. updateState only fills an empty holder or replaces
 * an order with the same id. saveState writes the order as JSON to a file and its id to a Bundle,
 * and restoreState reads both back and throws when they disagree.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.OrderUpdateEvent;

import java.io.File;
import rx.android.schedulers.AndroidSchedulers;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The order the order screens work on: order, listener as a weak reference, storage as the
 * session store whose Gson writes the saved state, and handler.
 */
public final class ActiveOrderHolder2 {

    public Object sampler;
    /**
     * Holds the KEY_STATE_LAST_ACTION_HANDLED string. saveState casts it to String, so it must
     * hold a String or null.
     */
    public Serializable lastAction;

    /**
     * A WeakReference to one OrderUpdateListener, or null. Once the listener is collected, get
     * returns null and notifications are skipped.
     */
    public Object listener;
    public Object order;
    public Object handler;
    /**
     * The SessionManager singleton. It is cast back to supply gson and is the lock around every
     * read and write of the state file.
     */
    public final Object storage;

    public Object cache;
    /**
     * setOrder resets this to false each time an order is set.
     */
    public boolean dirty;
    /** A vehicle's edited data was saved; the order screen shows a notice once and clears it. */
    public boolean vehicleDataSaved;
    /** The impediments screen opened the add-vehicle flow and waits for the vehicle it adds. */
    public boolean waitForAddVehicleFromFutureScreen;

    /**
     * Must run on a thread with a Looper, because new Handler() without arguments binds to the
     * current thread's Looper and throws otherwise.
     */
    public ActiveOrderHolder2() {
        this.storage = SessionManager.getInstance();
        this.handler = new Handler();
        this.sampler = new ReloadOrdersTask(0);

        // Whatever thread publishes an OrderUpdateEvent, observeOn hands it to the
        // CallbackDispatcher on the main thread.
        AppEventBus.INSTANCE.observe(OrderUpdateEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 3));
    }

    /**
     * Replaces any earlier listener and notifies it at once with the held order, a null event and
     * false. If no order is held, the call only logs.
     */
    public final void attachListener(OrderUpdateListener listener) {
        Logger2.log("ActiveOrderHolder", "attachOrderUpdateListener: " + listener);
        this.listener = new WeakReference(listener);
        this.notifyOrderUpdate((Order) this.order, (OrderUpdateEvent) null, false);
    }

    /**
     * Clears the listener only when the argument equals the current one. A screen that detaches
     * after a newer one attached therefore leaves the newer one in place.
     */
    public final void detachListener(OrderUpdateListener listener) {
        Reference weakObj = (WeakReference) this.listener;
        OrderUpdateListener current = weakObj != null ? (OrderUpdateListener) weakObj.get() : null;
        Logger2.log("ActiveOrderHolder", "detachOrderUpdateListener: curr " + current + ", param " + listener);

        if (listener != null && listener.equals(current)) {
            this.listener = null;
        }
    }

    public final Order findOrder(String id) {
        Order result = null;
        if (id != null) {
            // Compares against the order held. A null id or no order gives null.
            Order order = (Order) this.order;
            if (order != null && id.equals(order.getId())) {
                result = order;
            }
        }
        return result;
    }

    /**
     * Logs in every case. The listener is called on the caller's thread, and only when both the
     * order and a live listener exist.
     */
    public final void notifyOrderUpdate(Order order, OrderUpdateEvent event, boolean flag) {
        if (order == null) {
            Logger2.log("ActiveOrderHolder", "notifyOrderUpdate: , order: null , updateEvent " + event);
        } else {
            Reference weakObj = (WeakReference) this.listener;
            OrderUpdateListener listener = null;
            if (weakObj != null) {
                listener = (OrderUpdateListener) weakObj.get();
            }
            Logger2.log("ActiveOrderHolder", "notifyOrderUpdate: " + flag + ", " + order.getId() + ", " + order.getStatus() + ", " + order.getActiveRevision() + ", " + event + ", " + listener);

            if (listener != null) {
                listener.onOrderUpdated(order, event, flag);
            }
        }
    }

    /**
     * If the Bundle's id matches the held order, it returns early and keeps that order. Otherwise
     * it loads the order from the file and checks it against the Bundle's id. A null Bundle does
     * nothing.
     */
    public final void restoreState(Bundle savedInstanceState) {
        Logger2.log("ActiveOrderHolder", "restoreState:" + savedInstanceState);
        if (savedInstanceState != null) {
            String orderId = savedInstanceState.getString("KEY_ORDER_ID");
            // Read before the early return, so the last action is restored even when the held
            // order is kept.
            lastAction = savedInstanceState.getString("KEY_STATE_LAST_ACTION_HANDLED");
            if (orderId != null) {
                Order current = (Order) this.order;
                if (current != null && orderId.equals(current.getId())) {
                    return;
                }
            }

            SessionManager provider = (SessionManager) storage;
            Order savedOrder = null;
            // Holds the same SessionManager lock as saveState, so a read never overlaps a write of
            // the file.
            synchronized (provider) {
                String[] pathParts = new String[]{ContextHolder.getAppContext().getFilesDir().getPath(), File.separator, "activeOrder", File.separator, "active_order.json"};
                String path = String.join("", pathParts);
                // Creates the activeOrder directory if needed. If the file is missing, savedOrder
                // stays null.
                new File(path).getParentFile().mkdirs();
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    String json = (String) ImageUtils.readSerializedObject(path);
                    if (json != null) {
                        savedOrder = provider.gson.fromJson(json, Order.class);
                    }
                }
            }

            // Each check throws when only one side has an order or the ids differ. For example,
            // Bundle id "A" with a file order "B" throws. No id and no file order goes on with
            // null.
            if (orderId == null && savedOrder != null) {
                throw new IllegalStateException("Saved order id does not match active order id in state: " + savedInstanceState + " orderId:" + orderId);
            }
            if (orderId != null && savedOrder == null) {
                throw new IllegalStateException("Saved order id does not match active order id in state: " + savedInstanceState + " orderId:" + orderId);
            }
            if (orderId != null && savedOrder != null && !orderId.equals(savedOrder.getId())) {
                throw new IllegalStateException("Saved order id does not match active order id in state: " + savedInstanceState + " orderId:" + orderId);
            }
            // Uses updateState rather than setOrder, so a held order with a different id is kept,
            // and dirty and the crash key are left alone.
            updateState(savedOrder);
        }
    }

    /**
     * Writes the file even with no order. Gson's toJson(null) gives "null", which restoreState
     * reads back as a null order that matches the missing id.
     */
    public final void saveState(Bundle outState) {
        Logger2.log("ActiveOrderHolder", "saveState: ");
        SessionManager provider = (SessionManager) this.storage;
        Order order = (Order) this.order;

        synchronized (provider) {
            String[] pathParts = new String[]{ContextHolder.getAppContext().getFilesDir().getPath(), File.separator, "activeOrder", File.separator, "active_order.json"};
            String path = String.join("", pathParts);
            new File(path).getParentFile().mkdirs();
            ImageUtils.writeSerializedObject(path, provider.gson.toJson(order));
        }

        Order current = (Order) this.order;
        // The id is stored only when both the order and its id are non-null.
        if (current != null && current.getId() != null) {
            outState.putString("KEY_ORDER_ID", ((Order) this.order).getId());
        }
        outState.putString("KEY_STATE_LAST_ACTION_HANDLED", (String) this.lastAction);
    }

    /** The order held, as Kotlin callers read it (orderHolder.value). */
    public final Object getValue() {
        return this.order;
    }

    /** vehicleDataSaved, as the vehicle editor reads and clears it (pendingSaved). */
    public final boolean getPendingSaved() {
        return this.vehicleDataSaved;
    }

    public final void setPendingSaved(boolean saved) {
        this.vehicleDataSaved = saved;
    }

    /**
     * Replaces the order with no id check. Crashlytics records the id, or "N/A" for a null order.
     */
    public final void setOrder(Order order) {
        FirebaseCrashlytics crashlytics;
        String id;

        this.order = order;
        this.dirty = false;
        crashlytics = FirebaseCrashlytics.getInstance();

        if (order == null) {
            id = "N/A";
        } else {
            id = order.getId();
        }
        crashlytics.setCustomKey("Order ID", id);
    }

    /** setOrder under the names other screens call it by. */
    public final void setCurrentOrder(Order order) {
        setOrder(order);
    }

    public final void setActiveOrder(Order order) {
        setOrder(order);
    }

    /** findOrder under the name the driver picker calls it by. */
    public final Order getOrderById(String id) {
        return findOrder(id);
    }

    /**
     * An empty holder takes any order, even null. Otherwise the order is taken only when the ids
     * match: with "A" held, an order "B" or null is ignored.
     */
    public final void updateState(Order order) {
        Order current = (Order) this.order;

        if (current == null) {
            this.order = order;
            return;
        }

        if (order != null && current.getId().equals(order.getId())) {
            Logger2.log("ActiveOrderHolder", "updateState: ");
            this.order = order;
        }
    }
}
