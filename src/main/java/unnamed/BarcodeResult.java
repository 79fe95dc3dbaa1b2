/*
 * Holds the decoded content of one barcode, with a slot for each structured payload type, and
 * writes all of it into a Parcel through CodeTimer's tagged field writers. writeToParcel tags each
 * field with a fixed id from 2 to 17 in declaration order. The writes sit between
 * beginObjectHeader and finishObjectHeader, and the value returned by the first call is passed to
 * the second.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class BarcodeResult extends BaseParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new IndexedCreator(19);
    public int format;
    public String rawValue;
    public String displayValue;
    public int valueFormat;
    public Point[] cornerPoints;
    public EmailData email;
    public ParcelData calendarEvent;
    public ParcelableStringPair contactInfo;
    public DriverLicenseData driverLicense;
    public SmsData sms;
    public GeoPointData geoPoint;
    public ParcelableFieldBundle phone;
    public UrlData url;
    public ParcelableContactInfo wifi;
    public byte[] rawBytes;
    public boolean flag;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int j = CodeTimer.beginObjectHeader(parcel, 20293);
        // Each int field is a writeHeader call with its id and 4, followed directly by writeInt,
        // so the two calls must stay adjacent and in this order.
        CodeTimer.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.format);
        CodeTimer.writeString(parcel, 3, this.rawValue, false);
        CodeTimer.writeString(parcel, 4, this.displayValue, false);
        CodeTimer.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.valueFormat);
        // The flags i are forwarded unchanged to the Point array and to every nested parcelable.
        CodeTimer.writeTypedArray(parcel, 6, this.cornerPoints, i);
        CodeTimer.writeParcelable(parcel, 7, this.email, i, false);
        CodeTimer.writeParcelable(parcel, 8, this.calendarEvent, i, false);
        CodeTimer.writeParcelable(parcel, 9, this.contactInfo, i, false);
        CodeTimer.writeParcelable(parcel, 10, this.driverLicense, i, false);
        CodeTimer.writeParcelable(parcel, 11, this.sms, i, false);
        CodeTimer.writeParcelable(parcel, 12, this.geoPoint, i, false);
        CodeTimer.writeParcelable(parcel, 13, this.phone, i, false);
        CodeTimer.writeParcelable(parcel, 14, this.url, i, false);
        CodeTimer.writeParcelable(parcel, 15, this.wifi, i, false);
        CodeTimer.writeByteArray(parcel, 16, this.rawBytes, false);
        CodeTimer.writeHeader(parcel, 17, 4);
        // The boolean is written as an int, 1 for true and 0 for false, under id 17.
        parcel.writeInt(this.flag ? 1 : 0);
        CodeTimer.finishObjectHeader(parcel, j);
    }
}
