package unnamed;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.OrderUpdateEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Three constructors give the fields different meanings. The order-tracking one uses order,
 * listener as a weak reference, storage as FileListProvider, and handler. The others put int
 * arrays, an executor or a profile file into the same fields. Each method's casts assume the
 * matching constructor.
 */
public final class ActiveOrderHolder2 {

    public Object sampler;
    public Serializable lastAction;

    public Object listener;
    public Object order;
    public Object handler;
    public final Object storage;

    public Object cache;
    public boolean dirty;

    /**
     * Array constructor. cache holds minIfAllPositive(values), and storage holds the smallest
     * weight at that value. sampler starts from the largest value, or from 0 when values is empty.
     */
    public ActiveOrderHolder2(int[] values, int[] weights, ComposableFunction callback) {
        this.listener = callback;
        this.order = values;
        this.cache = StateFactory.intState(minIfAllPositive(values));
        this.lastAction = weights;
        this.storage = StateFactory.intState(minAtMinimum(values, weights));
        Integer max = ArrayHelpers.maxOrNull(values);
        this.sampler = new RangeAnimationSpec(max != null ? max.intValue() : 0, 90, 200);
    }

    // Smallest value, or 0 when the array is empty or holds a value that is not positive
    public static int minIfAllPositive(int[] values) {
        // Examples: {3,1,4} gives 1, {3,0,4} gives 0 at once, and {} gives 0.
        int min = Integer.MAX_VALUE;
        for (int value : values) {
            if (value <= 0) {
                return 0;
            }
            if (min > value) {
                min = value;
            }
        }
        if (min != Integer.MAX_VALUE) {
            return min;
        }
        return 0;
    }

    // Smallest weight among the positions that hold the smallest value
    public static int minAtMinimum(int[] values, int[] weights) {
        int smallest = minIfAllPositive(values);
        int length = weights.length;
        int min = Integer.MAX_VALUE;
        // Loops over weights.length while indexing values, so values must be at least as long as
        // weights. For example, values {3,1,1} with weights {5,7,2} gives 2. No matching position
        // gives 0.
        for (int index = 0; index < length; index++) {
            if (values[index] == smallest) {
                min = Math.min(min, weights[index]);
            }
        }
        if (min == Integer.MAX_VALUE) {
            return 0;
        }
        return min;
    }

    /**
     * Order-tracking constructor. Registers a CallbackDispatcher (mode 3) for OrderUpdateEvent on
     * the app event bus.
     */
    public ActiveOrderHolder2() {
        this.storage = FileListProvider.getInstance();
        this.handler = new Handler();
        this.sampler = new TaskRunner2(0);

        AppEventBus.INSTANCE.observe(OrderUpdateEvent.class).i(MainThreadScheduler.get())
                .l(new CallbackDispatcher(this, 3));
    }

    /**
     * Profile constructor. cache gets the profile version bytes for the running SDK: 24–25 share
     * one set, 28–30 share one, and 31 and above share one. Below 24, cache stays null.
     */
    public ActiveOrderHolder2(AssetManager assetManager, Executor executor, ProfileDiagnostics order, String state, File file) {
        this.dirty = false;
        this.listener = executor;
        this.order = order;
        this.lastAction = state;
        this.storage = file;

        // Profile format bytes for the running SDK level
        int sdk = Build.VERSION.SDK_INT;
        byte[] prefix = null;
        if (sdk >= 24) {
            if (sdk >= 31) {
                prefix = ProfileVersions.forSdk31;
            } else {
                switch (sdk) {
                    case 24:
                    case 25:
                        prefix = ProfileVersions.forSdk24;
                        break;
                    case 26:
                        prefix = ProfileVersions.forSdk26;
                        break;
                    case 27:
                        prefix = ProfileVersions.forSdk27;
                        break;
                    case 28:
                    case 29:
                    case 30:
                        prefix = ProfileVersions.forSdk28;
                        break;
                    default:
                        break;
                }
            }
        }
        this.cache = prefix;
    }

    public final void attachListener(OrderUpdateListener listener) {
        SyncLogger.log("ActiveOrderHolder", "attachOrderUpdateListener: " + listener);
        // Only a weak reference is kept, so a listener can be collected without detaching. It is
        // notified at once with the current order and flag false.
        this.listener = new WeakReference(listener);
        this.notifyOrderUpdate((Order) this.order, (OrderUpdateEvent) null, false);
    }

    public final void detachListener(OrderUpdateListener listener) {
        Reference weakObj = (WeakReference) this.listener;
        OrderUpdateListener current = weakObj != null ? (OrderUpdateListener) weakObj.get() : null;
        SyncLogger.log("ActiveOrderHolder", "detachOrderUpdateListener: curr " + current + ", param " + listener);

        // Clears only when the argument equals the current listener, so a detach from an older
        // listener leaves a newer one attached.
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

    public final void notifyOrderUpdate(Order order, OrderUpdateEvent event, boolean flag) {
        // A null order is only logged. The listener is also skipped when its weak reference has
        // been cleared.
        if (order == null) {
            SyncLogger.log("ActiveOrderHolder", "notifyOrderUpdate: , order: null , updateEvent " + event);
        } else {
            Reference weakObj = (WeakReference) this.listener;
            OrderUpdateListener listener = null;
            if (weakObj != null) {
                listener = (OrderUpdateListener) weakObj.get();
            }
            SyncLogger.log("ActiveOrderHolder", "notifyOrderUpdate: " + flag + ", " + order.getId() + ", " + order.getStatus() + ", " + order.getActiveRevision() + ", " + event + ", " + listener);

            if (listener != null) {
                listener.onOrderUpdated(order, event, flag);
            }
        }
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String name) throws IOException {
        try {
            return assetManager.openFd(name).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
            // Returns null rather than throwing when the asset cannot be opened as a file
            // descriptor, so callers must handle null.
            return null;
        }
    }

    public final void restoreState(Bundle savedInstanceState) {
        SyncLogger.log("ActiveOrderHolder", "restoreState:" + savedInstanceState);
        if (savedInstanceState != null) {
            String orderId = savedInstanceState.getString("KEY_ORDER_ID");
            lastAction = savedInstanceState.getString("KEY_STATE_LAST_ACTION_HANDLED");
            // When the bundle id matches the order already held, the file is not read and the
            // current order is kept.
            if (orderId != null) {
                Order current = (Order) this.order;
                if (current != null && orderId.equals(current.getId())) {
                    return;
                }
            }

            FileListProvider provider = (FileListProvider) storage;
            Order savedOrder = null;
            // Reads under the provider lock, using the same lock and path that saveState uses for
            // writing.
            synchronized (provider) {
                String[] pathParts = new String[]{FilePathResolver.baseDir(), File.separator, "activeOrder", File.separator, "active_order.json"};
                String path = ComposableFunctions.concatNonNull(pathParts);
                FilePathResolver.ensureDirectory(path);
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    String json = (String) FileLogger.readSerializedObject(path);
                    if (json != null) {
                        savedOrder = (Order) provider.json.fromJson(Order.class, json);
                    }
                }
            }

            // The bundle id and the file contents must agree: both absent, or both present with
            // the same id. Any other combination throws.
            if (orderId == null && savedOrder != null) {
                throw new IllegalStateException("Saved order id does not match active order id in state: " + savedInstanceState + " orderId:" + orderId);
            }
            if (orderId != null && savedOrder == null) {
                throw new IllegalStateException("Saved order id does not match active order id in state: " + savedInstanceState + " orderId:" + orderId);
            }
            if (orderId != null && savedOrder != null && !orderId.equals(savedOrder.getId())) {
                throw new IllegalStateException("Saved order id does not match active order id in state: " + savedInstanceState + " orderId:" + orderId);
            }
            updateState(savedOrder);
        }
    }

    public final void runOnExecutor(int id, Serializable data) {
        // listener must be an Executor here, which only the profile constructor provides.
        Runnable runnable = new DeferredCall(this, id, data, 4);
        ((Executor) this.listener).execute(runnable);
    }

    public final void saveState(Bundle outState) {
        SyncLogger.log("ActiveOrderHolder", "saveState: ");
        FileListProvider provider = (FileListProvider) this.storage;
        Order order = (Order) this.order;

        // Writes under the same lock and to the same path that restoreState reads.
        synchronized (provider) {
            String[] pathParts = new String[]{FilePathResolver.baseDir(), File.separator, "activeOrder", File.separator, "active_order.json"};
            String path = ComposableFunctions.concatNonNull(pathParts);
            FilePathResolver.ensureDirectory(path);
            FileLogger.writeSerializedObject(path, provider.json.toJson(order));
        }

        Order current = (Order) this.order;
        // The id is stored only when the order has one. restoreState then expects no order in the
        // file.
        if (current != null && current.getId() != null) {
            outState.putString("KEY_ORDER_ID", ((Order) this.order).getId());
        }
        outState.putString("KEY_STATE_LAST_ACTION_HANDLED", (String) this.lastAction);
    }

    public final void setOrder(Order order) {
        FirebaseCrashlytics crashlytics;
        String id;

        // dirty is reset on every assignment. The crash-report key becomes "N/A" when the order is
        // null.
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

    public final void updateState(Order order) {
        Order current = (Order) this.order;

        // With no current order, any order is accepted. Otherwise only one with the same id
        // replaces it, and a different id is ignored.
        if (current == null) {
            this.order = order;
            return;
        }

        if (current.getId().equals(order.getId())) {
            SyncLogger.log("ActiveOrderHolder", "updateState: ");
            this.order = order;
        }
    }
}
