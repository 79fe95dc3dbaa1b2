/*
 * Keeps named context objects in a concurrent map keyed by string, and takes equality and hash
 * code from that map alone. The copy constructor walks another instance's entries. For the keys
 * app, browser, device, os, runtime, gpu, trace and response, when the value has the matching
 * type, it stores a new object whose maps go through MapUtils.concurrentCopy and whose arrays and
 * time zone are cloned. Any other entry is stored as the same object. The lock is taken only
 * around storing the response copy.
 */
package unnamed;

import io.sentry.util.AutoClosableReentrantLock;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class SentryContexts {

    /**
     * A ConcurrentHashMap rejects null keys and values, so putValue throws NullPointerException
     * for either.
     */
    public final ConcurrentHashMap values = new ConcurrentHashMap();

    public final AutoClosableReentrantLock lock = new AutoClosableReentrantLock();

    /**
     * The value comes before the key; a later put under the same key replaces the earlier value.
     */
    public final void putValue(Object value, String key) {
        this.values.put(key, value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another SentryContexts whose map holds equal entries; the instanceof test
        // alone already rejects null.
        if (obj == null || !(obj instanceof SentryContexts)) {
            return false;
        }
        return this.values.equals(((SentryContexts) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    // Copies each known context type so the copy shares no mutable state with the source.
    public SentryContexts(SentryContexts sentryContexts) {
        // Iterating a ConcurrentHashMap's entry set is weakly consistent, so changes made to the
        // source during the copy may or may not show up.
        for (Map.Entry entry : (Set<Map.Entry>) sentryContexts.values.entrySet()) {
            if (entry != null) {
                Object value = entry.getValue();
                boolean equals = "app".equals(entry.getKey());
                ArrayList list = null;
                TimeZone zone = null;
                // The key must match and the value must have the matching type; for example, an
                // app key holding a String falls through to the plain put at the end.
                if (equals && (value instanceof AppContext)) {
                    AppContext app = (AppContext) value;
                    AppContext appCopy = new AppContext();
                    app.getClass();
                    appCopy.values = MapUtils.concurrentCopy(app.values);
                    ArrayList entries = app.entries;
                    // The entries list is copied shallowly into a new ArrayList, and a null list
                    // stays null.
                    if (entries != null) {
                        list = new ArrayList(entries);
                    }
                    appCopy.entries = list;
                    appCopy.extras = MapUtils.concurrentCopy(app.extras);
                    putValue(appCopy, "app");
                } else if ("browser".equals(entry.getKey()) && (value instanceof BrowserContext)) {
                    BrowserContext browser = (BrowserContext) value;
                    BrowserContext browserCopy = new BrowserContext();
                    browser.getClass();
                    browserCopy.values = MapUtils.concurrentCopy(browser.values);
                    putValue(browserCopy, "browser");
                } else if ("device".equals(entry.getKey()) && (value instanceof DeviceContext)) {
                    DeviceContext device = (DeviceContext) value;
                    DeviceContext deviceCopy = new DeviceContext();
                    device.getClass();
                    deviceCopy.id = device.id;
                    deviceCopy.label = device.label;
                    String[] tags = device.tags;
                    // Cloning gives the copy its own array, so replacing an element in the source
                    // does not change the copy.
                    deviceCopy.tags = tags != null ? (String[]) tags.clone() : null;
                    deviceCopy.state = device.state;
                    TimeZone timeZone = device.timeZone;
                    // A null time zone leaves zone null; otherwise the copy gets its own clone.
                    if (timeZone != null) {
                        zone = (TimeZone) timeZone.clone();
                    }
                    deviceCopy.timeZone = zone;
                    deviceCopy.extras = MapUtils.concurrentCopy(device.extras);
                    putValue(deviceCopy, "device");
                } else if ("os".equals(entry.getKey()) && (value instanceof OsContext)) {
                    OsContext os = (OsContext) value;
                    OsContext osCopy = new OsContext();
                    os.getClass();
                    osCopy.values = MapUtils.concurrentCopy(os.values);
                    putValue(osCopy, "os");
                } else if ("runtime".equals(entry.getKey()) && (value instanceof RuntimeContext)) {
                    RuntimeContext runtime = (RuntimeContext) value;
                    RuntimeContext runtimeCopy = new RuntimeContext();
                    runtime.getClass();
                    runtimeCopy.values = MapUtils.concurrentCopy(runtime.values);
                    putValue(runtimeCopy, "runtime");
                } else if ("gpu".equals(entry.getKey()) && (value instanceof GpuContext)) {
                    GpuContext gpu = (GpuContext) value;
                    GpuContext gpuCopy = new GpuContext();
                    gpu.getClass();
                    gpuCopy.values = MapUtils.concurrentCopy(gpu.values);
                    putValue(gpuCopy, "gpu");
                } else if ("trace".equals(entry.getKey()) && (value instanceof TraceContext)) {
                    TraceContext trace = (TraceContext) value;
                    TraceContext traceCopy = new TraceContext();
                    // The trace copy starts with an empty map and keeps the copied one only when
                    // that copy is non-null, so a null source map gives an empty map instead of
                    // null.
                    traceCopy.values = new ConcurrentHashMap();
                    new ConcurrentHashMap();
                    trace.getClass();
                    ConcurrentHashMap copiedValues = MapUtils.concurrentCopy(trace.values);
                    if (copiedValues != null) {
                        traceCopy.values = copiedValues;
                    }
                    putValue(traceCopy, "trace");
                } else if ("response".equals(entry.getKey()) && (value instanceof ResponseContext)) {
                    ResponseContext response = (ResponseContext) value;
                    ResponseContext responseCopy = new ResponseContext();
                    response.getClass();
                    responseCopy.values = MapUtils.concurrentCopy(response.values);
                    responseCopy.extras = MapUtils.concurrentCopy(response.extras);
                    // The lock token is closed on both the normal path and the error path; a
                    // failure while closing is attached to the original error as suppressed.
                    LockToken token = this.lock.acquire();
                    try {
                        putValue(responseCopy, "response");
                    } catch (Throwable error) {
                        try {
                            token.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    token.close();
                } else {
                    // Entries with unknown keys or types are stored as the same object, so the
                    // source and the copy share them.
                    putValue(value, (String) entry.getKey());
                }
            }
        }
    }

    public SentryContexts() {
    }
}
