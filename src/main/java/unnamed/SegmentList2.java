/*
 * Parcelable list of events, held as an unmodifiable view of the list given to it. writeToParcel
 * writes the event count and then each IndexSequences2 field by field, with its components as a
 * count followed by tag and splice time pairs. The Parcel constructor reads the count and builds
 * each event with IndexSequences2(Parcel). That constructor must read fields in exactly the order
 * written here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SegmentList2 extends L01 {
    public static final Parcelable.Creator<SegmentList2> CREATOR = new ParcelCreator3(14);

    public final List events;

    public SegmentList2(ArrayList arrayList) {
        // Wraps rather than copies, so later changes to the passed ArrayList show through events.
        this.events = Collections.unmodifiableList(arrayList);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        List list = this.events;
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            IndexSequences2 indexSequences2 = (IndexSequences2) list.get(i2);
            parcel.writeLong(indexSequences2.eventId);
            // Booleans are written as single bytes, 1 for true and 0 for false.
            parcel.writeByte(indexSequences2.cancelIndicator ? (byte) 1 : (byte) 0);
            parcel.writeByte(indexSequences2.outOfNetwork ? (byte) 1 : (byte) 0);
            parcel.writeByte(indexSequences2.programSplice ? (byte) 1 : (byte) 0);
            // Components are written as their count, then an int tag and a long splice time for
            // each one.
            List list2 = indexSequences2.components;
            int size2 = list2.size();
            parcel.writeInt(size2);
            for (int i3 = 0; i3 < size2; i3++) {
                OpenSequences2 openSequences2 = (OpenSequences2) list2.get(i3);
                parcel.writeInt(openSequences2.componentTag);
                parcel.writeLong(openSequences2.spliceTime);
            }
            parcel.writeLong(indexSequences2.spliceTime);
            parcel.writeByte(indexSequences2.autoReturn ? (byte) 1 : (byte) 0);
            parcel.writeLong(indexSequences2.breakDurationUs);
            parcel.writeInt(indexSequences2.programId);
            parcel.writeInt(indexSequences2.availNum);
            parcel.writeInt(indexSequences2.availsExpected);
        }
    }

    public SegmentList2(Parcel parcel) {
        int readInt = parcel.readInt();
        // A negative count read from a damaged parcel makes the ArrayList constructor throw
        // IllegalArgumentException.
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(new IndexSequences2(parcel));
        }
        this.events = Collections.unmodifiableList(arrayList);
    }
}
