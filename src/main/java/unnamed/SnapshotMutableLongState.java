/*
 * Holds one long value as a chain of LongStateRecord objects headed by result, so reads and writes
 * go through the snapshot helpers instead of a plain field. The value is exposed both as a
 * primitive long and as a boxed Object, and it is written to a Parcel as a single long.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotMutableLongState extends AtomicFlags implements Parcelable, LongStateHolder, SnapshotStateHolder {
    public static final Parcelable.Creator<SnapshotMutableLongState> CREATOR = new ParcelCreator(29);
    public LongStateRecord result;

    public SnapshotMutableLongState(final long n) {
        LongStateRecord record = new LongStateRecord(n);
        // When c.b_2.H() is non-null, a second record with snapshotId 1 is linked after the first;
        // both records hold the initial value.
        if (androidx.compose.runtime.snapshots.c.b_2.H() != null) {
            final StateRecord next = new LongStateRecord(n);
            next.snapshotId = 1;
            record.next = next;
        }
        this.result = record;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.result;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return Callback2.DEFAULT_POLICY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord merge(final StateRecord stateRecord, final StateRecord stateRecord2, final StateRecord stateRecord3) {
        // Two conflicting records merge only when they hold the same long, and the second record
        // is then returned; differing values return null.
        if (((LongStateRecord) stateRecord2).value == ((LongStateRecord) stateRecord3).value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(final StateRecord stateRecord) {
        this.result = (LongStateRecord) stateRecord;
    }

    @Override
    public final Object getValue() {
        return this.getLongValue();
    }

    public final long getLongValue() {
        return ((LongStateRecord) androidx.compose.runtime.snapshots.c.u(this.result, this)).value;
    }

    /**
     * An equal value returns early, so setting the current value writes nothing. The record to
     * write is obtained while holding the lock object c.c, and o is called with that snapshot only
     * after the lock is released.
     */
    public final void setLongValue(final long value) {
        final LongStateRecord longStateRecord = (LongStateRecord) androidx.compose.runtime.snapshots.c.i(this.result);
        if (longStateRecord.value != value) {
            final LongStateRecord first = this.result;
            SnapshotHandle snapshot;
            synchronized (androidx.compose.runtime.snapshots.c.c) {
                snapshot = androidx.compose.runtime.snapshots.c.k();
                ((LongStateRecord) androidx.compose.runtime.snapshots.c.p(first, this, snapshot, longStateRecord)).value = value;
            }
            androidx.compose.runtime.snapshots.c.o(snapshot, this);
        }
    }

    @Override
    public final void setValue(final Object o) {
        this.setLongValue(((Number) o).longValue());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MutableLongState(value=");
        // Example output: MutableLongState(value=42)@ followed by hashCode() in decimal.
        sb.append(((LongStateRecord) androidx.compose.runtime.snapshots.c.i(this.result)).value);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeLong(this.getLongValue());
    }
}
