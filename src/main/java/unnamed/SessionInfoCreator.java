/*
 * Rebuilds an xR from a parcel written as tagged fields. It reads header words up to the end
 * offset from po0.p0 and uses each field id from 1 to 9 to choose an int, boolean, string or sn1
 * reader. Unknown ids are skipped, and po0.D is then given the end offset. Fields absent from the
 * parcel keep their defaults of 0, false or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = po0.p0(parcel);
        String field6 = null;
        String field8 = null;
        sn1 field9 = null;
        int field1 = 0;
        int field2 = 0;
        boolean field3 = false;
        int field4 = 0;
        boolean field5 = false;
        int field7 = 0;
        // Stops at the end offset so data after this object in the parcel is left unread.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    field1 = po0.V(parcel, header);
                    continue;
                case 2:
                    field2 = po0.V(parcel, header);
                    continue;
                case 3:
                    field3 = po0.O(parcel, header);
                    continue;
                case 4:
                    field4 = po0.V(parcel, header);
                    continue;
                case 5:
                    field5 = po0.O(parcel, header);
                    continue;
                case 6:
                    field6 = po0.v(parcel, header);
                    continue;
                case 7:
                    field7 = po0.V(parcel, header);
                    continue;
                // '\b' and '\t' are the char values 8 and 9.
                case '\b':
                    field8 = po0.v(parcel, header);
                    continue;
                case '\t':
                    field9 = (sn1) po0.u(parcel, header, sn1.CREATOR);
                    continue;
                default:
                    // A field id this reader does not handle is passed over rather than failing.
                    // The break leaves only the switch, so the loop goes on.
                    po0.f0(parcel, header);
                    break;
            }
        }
        po0.D(parcel, end);
        return new xR(field1, field2, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new xR[size];
    }
}
