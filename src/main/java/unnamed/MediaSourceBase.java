/*
 * Tracks which callers have prepared this media source and which of them are enabled, and keeps
 * the latest Timeline. prepareSource binds the source to the caller's looper and starts internal
 * preparation on the first call. refreshSourceInfo stores a timeline and pushes it to every
 * prepared caller. releaseSource undoes preparation one caller at a time and resets the state when
 * the last caller leaves. The enabled set fires onEnabled when it goes from empty to non-empty and
 * onDisabled when it goes back to empty.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase {
    public Looper looper;
    public MetricsSession playerId;
    public Timeline sourceInfo;
    /**
     * Every caller that has called prepareSource and not yet releaseSource, in call order; as a
     * list it keeps duplicates.
     */
    public final ArrayList mediaSourceEventListeners = new ArrayList(1);
    /**
     * Subset of prepared callers that are currently enabled; as a set, adding the same caller
     * twice has no effect.
     */
    public final HashSet enabledEventListeners = new HashSet(1);
    public final ListenerDispatcher eventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList(), 0, null);
    public final ListenerDispatcher drmEventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList(), 0, null);

    public final void addEventListener(SourceCaller caller) {
        // Throws NullPointerException while the source has no looper, that is before the first
        // prepareSource or after a full release.
        this.looper.getClass();
        HashSet hashSet = this.enabledEventListeners;
        boolean wasEmpty = hashSet.isEmpty();
        hashSet.add(caller);
        if (wasEmpty) {
            onEnabled();
        }
    }

    public void onDisabled() {
    }

    public void onEnabled() {
    }

    public final void refreshSourceInfo(Timeline timeline) {
        this.sourceInfo = timeline;
        Iterator iterator = this.mediaSourceEventListeners.iterator();
        while (iterator.hasNext()) {
            ((SourceCaller) iterator.next()).onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void removeDrmEventListener(DrmEventListener listener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.drmEventDispatcher.listeners;
        // The copy-on-write list iterates over a snapshot, so removing entries inside the loop
        // does not disturb it; every entry holding this exact listener is removed.
        Iterator iterator = copyOnWriteArrayList.iterator();
        while (iterator.hasNext()) {
            DrmListenerEntry entry = (DrmListenerEntry) iterator.next();
            if (entry.value == listener) {
                copyOnWriteArrayList.remove(entry);
            }
        }
    }

    public final void removeEventListener(SourceCaller caller) {
        HashSet hashSet = this.enabledEventListeners;
        boolean hadListeners = !hashSet.isEmpty();
        hashSet.remove(caller);
        if (hadListeners && hashSet.isEmpty()) {
            onDisabled();
        }
    }

    public final void removeMediaEventListener(MediaEventListener listener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.eventDispatcher.listeners;
        Iterator iterator = copyOnWriteArrayList.iterator();
        while (iterator.hasNext()) {
            MediaListenerEntry entry = (MediaListenerEntry) iterator.next();
            if (entry.listener == listener) {
                copyOnWriteArrayList.remove(entry);
            }
        }
    }

    public abstract SourcePeriod createPeriod(PeriodId id, BufferAllocator allocator, long position);

    public abstract SourceMediaItem getMediaItem();

    public Timeline getInitialTimeline() {
        return null;
    }

    public abstract void maybeThrowSourceInfoRefreshError();

    public boolean isSingleWindow() {
        return true;
    }

    public final void prepareSource(SourceCaller caller, TransferObserver transferObserver, MetricsSession playerId) {
        Looper currentLooper = Looper.myLooper();
        Looper looper = this.looper;
        // A source may be prepared again only on the looper it was first prepared on.
        CompatUtils.requireTrue(looper == null || looper == currentLooper);
        this.playerId = playerId;
        Timeline timeline = this.sourceInfo;
        ArrayList arrayList = this.mediaSourceEventListeners;
        arrayList.add(caller);
        if (this.looper == null) {
            this.looper = currentLooper;
            // The first caller joins the enabled set directly, so onEnabled is not called for it.
            this.enabledEventListeners.add(caller);
            prepareSourceInternal(transferObserver);
        } else if (timeline != null) {
            addEventListener(caller);
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public abstract void prepareSourceInternal(TransferObserver transferObserver);

    public abstract void releasePeriod(SourcePeriod period);

    public final void releaseSource(SourceCaller caller) {
        ArrayList arrayList = this.mediaSourceEventListeners;
        arrayList.remove(caller);
        // Releasing the last prepared caller clears the looper, timeline and player id, so the
        // next prepareSource starts from scratch.
        if (arrayList.isEmpty()) {
            this.looper = null;
            this.sourceInfo = null;
            this.playerId = null;
            this.enabledEventListeners.clear();
            releaseSourceInternal();
            return;
        }
        removeEventListener(caller);
    }

    public abstract void releaseSourceInternal();

    public abstract void setMediaItem(SourceMediaItem mediaItem);
}
