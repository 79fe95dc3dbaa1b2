/*
 * Metadata entry holding a private command's pts adjustment, identifier and raw command bytes,
 * written to and read from a Parcel; toString leaves out the byte payload.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrivateCommand extends Metadata {

    public static final Parcelable.Creator<PrivateCommand> CREATOR = new ParcelCreator3(4);

    public final long ptsAdjustment;

    public final long identifier;
    public final byte[] commandData;

    public PrivateCommand(long identifier, byte[] commandData, long ptsAdjustment) {
        this.ptsAdjustment = ptsAdjustment;
        this.identifier = identifier;
        this.commandData = commandData;
    }

    @Override
    public final String toString() {
        return "SCTE-35 PrivateCommand { ptsAdjustment=" + this.ptsAdjustment + ", identifier= " + this.identifier + " }";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.ptsAdjustment);
        parcel.writeLong(this.identifier);
        parcel.writeByteArray(this.commandData);
    }

    /**
     * Reads in the order writeToParcel writes: ptsAdjustment, identifier, then bytes; changing one
     * order without the other breaks the read.
     */
    public PrivateCommand(Parcel parcel) {
        this.ptsAdjustment = parcel.readLong();
        this.identifier = parcel.readLong();
        this.commandData = parcel.createByteArray();
    }
}
