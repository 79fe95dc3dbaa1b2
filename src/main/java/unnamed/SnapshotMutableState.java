/*
 * Holds one value as a chain of StateValueRecord objects starting at head, reading and writing it
 * through androidx.compose.runtime.snapshots.c and comparing values with the given MutationPolicy.
 * A write is skipped when the policy finds the new value equivalent to the current one. A merge
 * resolves only when the current and applied values are equivalent. Writing to a Parcel stores the
 * value followed by a code for the policy.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotMutableState extends AtomicFlags implements Parcelable, MutableStateObject {
    public static final Parcelable.Creator<SnapshotMutableState> CREATOR = new MutableStateCreator(0);
    public final MutationPolicy policy;
    public StateValueRecord head;

    public SnapshotMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;
        // When c.b_2.H() is non-null, a second record with snapshotId 1 is linked after the first,
        // so the chain starts with two records holding the same value.
        StateValueRecord record = new StateValueRecord(value);
        if (androidx.compose.runtime.snapshots.c.b_2.H() != null) {
            StateRecord nextRecord = new StateValueRecord(value);
            nextRecord.snapshotId = 1;
            record.next = nextRecord;
        }
        this.head = record;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.head;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        StateValueRecord previousRecord = (StateValueRecord) previous;
        StateValueRecord currentRecord = (StateValueRecord) current;
        StateValueRecord appliedRecord = (StateValueRecord) applied;
        if (this.policy.equivalent(currentRecord.value, appliedRecord.value)) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(StateRecord record) {
        this.head = (StateValueRecord) record;
    }

    @Override
    public final Object getValue() {
        return ((StateValueRecord) androidx.compose.runtime.snapshots.c.u(this.head, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        SnapshotHandle snapshot;
        StateValueRecord current = (StateValueRecord) androidx.compose.runtime.snapshots.c.i(this.head);
        // If the policy finds current.value equivalent to value, nothing is written and c.o is
        // never called.
        if (!this.policy.equivalent(current.value, value)) {
            StateValueRecord headRecord = this.head;
            // The writable record is obtained and filled while the lock on c.c is held; c.o runs
            // only after that lock is released.
            synchronized (androidx.compose.runtime.snapshots.c.c) {
                snapshot = androidx.compose.runtime.snapshots.c.k();
                StateValueRecord writable = (StateValueRecord) androidx.compose.runtime.snapshots.c.p(headRecord, this, snapshot, current);
                writable.value = value;
            }
            androidx.compose.runtime.snapshots.c.o(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((StateValueRecord) androidx.compose.runtime.snapshots.c.i(this.head)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        // The policy codes are 0 for NeverEqualsPolicy, 1 for SheetStateOwner and 2 for
        // ReferentialPolicy. Any other policy throws after the value has already been written, so
        // the parcel then holds the value without a code.
        int policyType = 2;
        if (Intrinsics.areEqual(this.policy, NeverEqualsPolicy.INSTANCE)) {
            policyType = 0;
        } else if (Intrinsics.areEqual(this.policy, SheetStateOwner.INSTANCE)) {
            policyType = 1;
        } else if (!Intrinsics.areEqual(this.policy, ReferentialPolicy.INSTANCE)) {
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }
        parcel.writeInt(policyType);
    }
}
