/*
 * Parcelable creator whose kind picks the type it rebuilds: 0 reads a ParcelableInfo, any other
 * value a LongParcel. newArray makes arrays of the same type. Both readers walk tagged fields up
 * to the end position returned by Logger3.validateHeader, then ensureAtEnd checks that reading
 * stopped there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SwitchingCreator implements Parcelable.Creator {
    public final int kind;

    public SwitchingCreator(int value) {
        this.kind = value;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                int end = Logger3.validateHeader(parcel);
                // Fields missing from the parcel keep these defaults of 0 and false.
                int number = 0;
                boolean flipToHigherZoomOnRotation = false;
                boolean animateBearing = false;
                long duration = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The field id is the header's low 16 bits. Ids 1 to 4 fill number,
                    // flipToHigherZoomOnRotation, duration and animateBearing, and any other id is
                    // skipped, so fields may arrive in any order.
                    char c = (char) header;
                    if (c == 1) {
                        number = Logger3.readInt(parcel, header);
                    } else if (c == 2) {
                        flipToHigherZoomOnRotation = Logger3.readBoolean(parcel, header);
                    } else if (c == 3) {
                        duration = Logger3.readLong(parcel, header);
                    } else if (c != 4) {
                        Logger3.skipField(parcel, header);
                    } else {
                        animateBearing = Logger3.readBoolean(parcel, header);
                    }
                }
                Logger3.ensureAtEnd(parcel, end);
                return new ParcelableInfo(number, flipToHigherZoomOnRotation, duration, animateBearing);
            }
            default: {
                int end2 = Logger3.validateHeader(parcel);
                long j = 0;
                while (parcel.dataPosition() < end2) {
                    int header2 = parcel.readInt();
                    // Only field id 1 is kept, read as a long; a parcel without it yields
                    // LongParcel(0).
                    if ((char) header2 != 1) {
                        Logger3.skipField(parcel, header2);
                    } else {
                        j = Logger3.readLong(parcel, header2);
                    }
                }
                Logger3.ensureAtEnd(parcel, end2);
                return new LongParcel(j);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0: {
                return new ParcelableInfo[i];
            }
            default: {
                return new LongParcel[i];
            }
        }
    }
}
