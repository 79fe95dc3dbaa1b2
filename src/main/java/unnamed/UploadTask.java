/*
 * Runnable that makes one upload attempt for a target through its Uploader. It first runs a store
 * step in a critical section. It then uploads at once if a network is connected, or runs a
 * reschedule section if none is. callback runs at the end whatever happens.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class UploadTask implements Runnable {
    public final Uploader owner;
    public final int attempt;
    public final TransportTarget event;
    public final Runnable callback;

    public UploadTask(Uploader uploader, TransportTarget target, int i, Runnable runnable) {
        this.owner = uploader;
        this.event = target;
        this.attempt = i;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        Uploader uploader = this.owner;
        TransportTarget target = this.event;
        int i = this.attempt;
        Runnable runnable = this.callback;
        CriticalSectionGuard guard = uploader.guard;
        try {
            EventStore eventStore = uploader.eventStore;
            Objects.requireNonNull(eventStore);
            ListenerAdapter listenerAdapter = new ListenerAdapter(eventStore, 15);
            StoreGuard storeGuard = (StoreGuard) guard;
            storeGuard.runCriticalSection(listenerAdapter);
            // "connectivity" is Context.CONNECTIVITY_SERVICE; a null active network counts as
            // offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                storeGuard.runCriticalSection(new RescheduleSection(i, uploader, target));
            } else {
                uploader.upload(target, i);
            }
        } catch (SynchronizationException unused) {
            // A failed critical section schedules the same target again with the attempt count
            // raised by one.
            uploader.workScheduler.schedule(target, i + 1, false);
        } finally {
            // callback is in finally, so it runs after an upload, a reschedule or any exception.
            runnable.run();
        }
    }
}
