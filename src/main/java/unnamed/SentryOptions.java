/*
 * Builds the defaults for an error-reporting client's options: the release, integration and
 * event-processor lists, a deferred transport, the shutdown timeout, the breadcrumb limit and the
 * replay options. The constructor first fills replayOptions with a set of view class names and a
 * ScopeStore. It then probes for an optional OpenTelemetry span factory by reflection and
 * registers the built-in event processors and integrations in a fixed order. Last, it stores the
 * same ScopeStore in this.scopeStore and adds one entry to ComponentRegistry.
 */
package unnamed;

import io.sentry.util.AutoClosableReentrantLock;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;

public final class SentryOptions {
    public String release;

    public final CopyOnWriteArrayList integrations = new CopyOnWriteArrayList<>();

    public final CopyOnWriteArrayList eventProcessors = new CopyOnWriteArrayList<>();
    public final DeferredValue transport =
            new DeferredValue(new IndexedCallback(this, 18));
    public final long shutdownTimeoutMillis = 15000L;
    public final CreateOrderHelper logger = CreateOrderHelper.DEFAULT;
    public final int maxBreadcrumbs = 100;
    public boolean enableUncaughtHandler = true;
    /**
     * Collections.singletonList is immutable, so callers cannot add targets to this default list
     * in place.
     */
    public final List<String> tracePropagationTargets = Collections.singletonList(".*");

    public final MultiTypeHolder replayOptions;
    public ScopeStore scopeStore;

    public SentryOptions() {
        new CopyOnWriteArraySet<>();
        new CopyOnWriteArraySet<>();
        new AutoClosableReentrantLock();
        new AutoClosableReentrantLock();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new ConcurrentHashMap<>();
        new CopyOnWriteArrayList<>();
        new AutoClosableReentrantLock();
        new ArrayList<>();
        new ArrayList<>();
        new AutoClosableReentrantLock();
        new ArrayList<>();
        int defaultValue = DefaultSettings.value;
        new AutoClosableReentrantLock();

        ScopeStore scopeStore = new ScopeStore();
        MultiTypeHolder opts = new MultiTypeHolder(27, false);

        // This set becomes opts.primary and is also held in a local, so an add through either
        // reference reaches the same set.
        CopyOnWriteArraySet<String> _defaultValueSet = new CopyOnWriteArraySet<>();
        opts.primary = _defaultValueSet;

        CopyOnWriteArraySet<String> _defaultValueExcludeViewClasses = new CopyOnWriteArraySet<>();

        ((CopyOnWriteArraySet<String>) opts.primary).add("android.widget.TextView");
        _defaultValueExcludeViewClasses.remove("android.widget.TextView");
        ((CopyOnWriteArraySet<String>) opts.primary).add("android.widget.ImageView");
        _defaultValueExcludeViewClasses.remove("android.widget.ImageView");

        // _defaultValueSet is the same object as opts.primary, so these five names join the two
        // added above, giving seven entries.
        _defaultValueSet.add("android.webkit.WebView");
        _defaultValueSet.add("android.widget.VideoView");
        _defaultValueSet.add("androidx.media3.ui.PlayerView");
        _defaultValueSet.add("com.google.android.exoplayer2.ui.PlayerView");
        _defaultValueSet.add("com.google.android.exoplayer2.ui.StyledPlayerView");

        // replayOptions.secondary gets the same ScopeStore instance that is later assigned to
        // this.scopeStore.
        opts.secondary = scopeStore;
        this.replayOptions = opts;

        // OpenTelemetry support is optional; the class may be missing at runtime
        if (!VERSION.isAtLeast) {
            Class otelSpanFactoryClass = null;
            Class loadedClass = null;
            try {
                // Any Throwable, such as a missing class or a linkage error, leaves loadedClass
                // null and skips the rest of the probe.
                loadedClass = Class.forName("io.sentry.opentelemetry.OtelSpanFactory");
            } catch (Throwable e) {
            }
            if (loadedClass != null) {
                try {
                    otelSpanFactoryClass = Class.forName("io.sentry.opentelemetry.OtelSpanFactory");
                } catch (Throwable e) {
                }
                if (otelSpanFactoryClass != null) {
                    try {
                        // This needs an accessible no-argument constructor. Any of the four caught
                        // reflection exceptions is swallowed, so construction goes on without a
                        // span factory.
                        Object instance = otelSpanFactoryClass.getDeclaredConstructor().newInstance();
                        if (instance != null && instance instanceof SpanFactory) {
                            SpanFactory spanFactory = (SpanFactory) instance;
                        }
                    } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    }
                }
            }
        }

        Executors.newSingleThreadScheduledExecutor(new ExecutorThreadFactory());
        new AutoClosableReentrantLock();

        // CopyOnWriteArrayList keeps insertion order, so DefaultEventProcessor comes first,
        // followed by BuiltInComponent kinds 1 and 2.
        this.eventProcessors.add(new DefaultEventProcessor());

        final Runtime runtime = Runtime.getRuntime();
        BuiltInComponent runtimeProcessor = new BuiltInComponent(1);
        Validation.requireNonNull(runtime, "Runtime is required");
        this.eventProcessors.add(runtimeProcessor);
        this.eventProcessors.add(new BuiltInComponent(2));

        BuiltInComponent firstIntegration = new BuiltInComponent(0);
        new AutoClosableReentrantLock();
        this.integrations.add(firstIntegration);

        // ServiceContainer receives this object while the constructor is still running; the field
        // initializers and replayOptions are set, but this.scopeStore is still null.
        this.integrations.add(new ServiceContainer(this));

        // This uses the same condition as the span-factory probe; when VERSION.isAtLeast is false,
        // SharingStrategy(3) becomes the third integration.
        if (!VERSION.isAtLeast) {
            final String javaVersion = System.getProperty("java.version");
            final String javaVendor = System.getProperty("java.vendor");
            this.integrations.add(new SharingStrategy(3));
        }

        final ScopeStore replayScopeStore = (ScopeStore) this.replayOptions.secondary;

        // this.scopeStore has not been assigned before this point in the constructor, so it is
        // null here and replayOptions.secondary keeps the store set above.
        if (this.scopeStore != null
                && replayScopeStore != null
                && this.scopeStore.equals(replayScopeStore)) {
            this.replayOptions.secondary = scopeStore;
        }
        // After this line, this.scopeStore and replayOptions.secondary refer to the same
        // ScopeStore.
        this.scopeStore = scopeStore;

        // Each SentryOptions construction adds one more RegistryEntry to the entries of the
        // instance that getInstance() returns.
        ComponentRegistry registry = ComponentRegistry.getInstance();
        registry.entries.add(new RegistryEntry());
    }

}
