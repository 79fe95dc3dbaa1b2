/*
 * Keeps a bitrate estimate seeded from a per-key table and tells registered listeners when the
 * reported bitrate changes. When a Context is given, the constructor copies the supplied map and
 * reads the current network type, which picks the starting estimate. It then registers a weakly
 * held NetworkTypeListener with the shared ParseContext and posts a DispatchTask to that context's
 * handler. getInitialBitrate resolves a key to a starting value with two fallbacks. notifyBitrate
 * fans each update out to every listener handler not already marked scheduled.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthEstimator implements BandwidthProvider, TransferObserver {
    public final ImmutableMap bitrateByCountry;
    public final DelegatingAdapter listeners;
    public final PercentileWindow slidingPercentile;
    public final TimeSource clock;
    public final boolean resetOnNetworkChange;
    public int activeRequestCount;
    public int networkCountryCode;
    public long lastBitrateUpdate;
    public long totalElapsedMs;
    public long totalBytes;
    public long sampleElapsedMs;
    public long sampleBytes;
    public long bitrateEstimate;
    public static BandwidthEstimator sharedInstance;

    public static final ImmutableList fourGBitrates;
    public static final ImmutableList fourGPlusBitrates;
    public static final ImmutableList threeGBitrates;
    public static final ImmutableList twoGBitrates;
    public static final ImmutableList wifiBitrates;
    public static final ImmutableList wifiLowBitrates;
    static {
        // Each of the six fixed tables holds five values in descending order.
        wifiBitrates = ImmutableList.of(4300000L, 3200000L, 2400000L, 1700000L, 860000L);

        wifiLowBitrates = ImmutableList.of(1500000L, 980000L, 750000L, 520000L, 290000L);

        fourGBitrates = ImmutableList.of(2000000L, 1300000L, 1000000L, 860000L, 610000L);

        threeGBitrates = ImmutableList.of(2500000L, 1700000L, 1200000L, 970000L, 680000L);

        fourGPlusBitrates = ImmutableList.of(4700000L, 2800000L, 2100000L, 1700000L, 980000L);

        twoGBitrates = ImmutableList.of(2700000L, 2000000L, 1600000L, 1300000L, 1000000L);
    }

    public BandwidthEstimator(Context context, HashMap initialBitrates, int maxWeight, TimeSource clock, boolean resetOnNetworkChange) {
        // copyOf takes a snapshot, so later edits to the caller's HashMap do not change lookups,
        // and a null key or value makes it throw.
        this.bitrateByCountry = ImmutableMap.copyOf(initialBitrates);
        this.listeners = new DelegatingAdapter(7);
        this.slidingPercentile = new PercentileWindow(maxWeight);
        this.clock = clock;
        this.resetOnNetworkChange = resetOnNetworkChange;
        if (context != null) {
            ParseContext parseContext = ParseContext.from(context);
            this.networkCountryCode = parseContext.currentNetworkType();
            this.bitrateEstimate = getInitialBitrate(this.networkCountryCode);
            NetworkTypeListener networkListener = new NetworkTypeListener(this);
            // Listeners are held by WeakReference so this estimator does not keep them alive.
            // Because the list is a CopyOnWriteArrayList, removing cleared entries while iterating
            // works on a snapshot without a ConcurrentModificationException.
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) parseContext.listeners;
            // drop listeners that were already garbage collected
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                WeakReference weakReference = (WeakReference) it.next();
                if (weakReference.get() == null) {
                    copyOnWriteArrayList.remove(weakReference);
                }
            }
            copyOnWriteArrayList.add(new WeakReference(networkListener));
            ((Handler) parseContext.handler).post(new DispatchTask(19, parseContext, networkListener));
            return;
        }
        // Without a Context, key 0 is used, so the estimate comes from the default entry or from
        // the 1000000 fallback.
        this.networkCountryCode = 0;
        this.bitrateEstimate = getInitialBitrate(0);
    }

    public final long getInitialBitrate(int networkCountryCode) {
        // Example: with the table {0: 500000}, key 2 misses and key 0 yields 500000. With an empty
        // table both lookups miss and 1000000 is returned.
        Long l = (Long) this.bitrateByCountry.get(Integer.valueOf(networkCountryCode));
        if (l == null) {
            l = (Long) this.bitrateByCountry.get(0);
        }
        return l != null ? l : 1000000L;
    }

    public final void notifyBitrate(int elapsedMs, long bytesTransferred, long bitrate) {
        // An update with no elapsed time, no bytes and the same bitrate as the last one is
        // dropped, so repeated empty reports post nothing.
        if (elapsedMs == 0 && bytesTransferred == 0 && bitrate == this.lastBitrateUpdate) {
            return;
        }
        this.lastBitrateUpdate = bitrate;
        Iterator it = ((CopyOnWriteArrayList) this.listeners.delegate).iterator();
        while (it.hasNext()) {
            ScheduledHandler scheduledHandler = (ScheduledHandler) it.next();
            // Handlers whose scheduled flag is set are skipped. Every other handler gets its own
            // PendingEventTask carrying the three values, run on that handler's thread.
            if (!scheduledHandler.scheduled) {
                scheduledHandler.handler.post(new PendingEventTask(scheduledHandler, elapsedMs, bytesTransferred, bitrate));
            }
        }
    }
}
