/*
 * A read-only state snapshot that counts references for itself and its nested snapshots: it starts
 * at one, each nested activation adds one, each deactivation removes one, and the snapshot is
 * released at zero. It reports reads to its observer, has no write observer and rejects any
 * change.
 */
package unnamed;

public final class ReadOnlySnapshot extends StateSnapshot {
    public final UnaryCallback readObserver;
    public int refCount;

    public ReadOnlySnapshot(int i, androidx.compose.runtime.snapshots.b bVar, UnaryCallback readObserver) {
        super(i, bVar);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // Repeated calls do nothing; the first drops this snapshot's own reference and, under the
        // lock, hands over a held pin handle (>= 0) once, then sets it to -1 so it is not handed
        // over twice.
        if (this.disposed) {
            return;
        }
        nestedDeactivated();
        this.disposed = true;
        synchronized (androidx.compose.runtime.snapshots.c.c) {
            int handle = this.pinningHandle;
            if (handle >= 0) {
                androidx.compose.runtime.snapshots.c.v(handle);
                this.pinningHandle = -1;
            }
        }
    }

    @Override
    public final UnaryCallback getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final UnaryCallback getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        this.refCount++;
    }

    @Override
    public final void nestedDeactivated() {
        int remaining = this.refCount - 1;
        this.refCount = remaining;
        if (remaining == 0) {
            release();
        }
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObjectRef state) {
        UnaryCallback emptyObserver = androidx.compose.runtime.snapshots.c.a;
        // Always throws, because a read-only snapshot accepts no writes.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(UnaryCallback observer) {
        androidx.compose.runtime.snapshots.c.d(this);
        // The nested snapshot shares this id and invalid set, gets an observer built from the
        // caller's and this one's, and has this snapshot passed along to it.
        return new ChildReadOnlySnapshot(this.id, this.invalid, androidx.compose.runtime.snapshots.c.l(observer, this.readObserver, true), this);
    }
}
