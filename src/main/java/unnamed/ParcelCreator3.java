/*
 * Recreates one of 30 Parcelable types from a Parcel; the type is fixed per instance by kind.
 * There are 29 numbered kinds, plus a default that catches every other value, negatives included.
 * Simpler kinds read their fields inline or pass the parcel to a constructor that takes it. Kinds
 * 25 upward, including the default, parse a tagged, length-bounded layout through Logger3 helpers.
 * newArray allocates the array type for the same kind, so one instance can act as a type's CREATOR
 * for both objects and arrays.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.common.collect.ImmutableList;
import com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.model.SignaturePath;

import java.util.ArrayList;

public final class ParcelCreator3 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator3(int i) {
        this.kind = i;
    }

    /**
     * Each branch must read values in exactly the order and types they were written. Reading one
     * value too many or too few shifts every later read in the parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        switch (this.kind) {
            // Five ints are read straight into the fields, in the order c, o, s, x, e.
            case 0:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.o = parcel.readInt();
                parcelableVolumeInfo.s = parcel.readInt();
                parcelableVolumeInfo.x = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                return parcelableVolumeInfo;
            case 1:
                // Kinds 1 to 4 delegate to constructors that take the parcel.
                return new ParcelableEntry(parcel);
            case 2:
                return new PlaybackStateCompat(parcel);
            case 3:
                return new ParcelableTrack(parcel);
            case 4:
                return new PrivateCommand(parcel);
            case 5:
                // Java evaluates arguments left to right, so the int is read before the float.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 6:
                BinderParcelable binderParcelable = new BinderParcelable();
                IBinder readStrongBinder = parcel.readStrongBinder();
                int i = ParcelMarkers.marker;
                ResultReceiverApi resultReceiver = null;
                // A null binder leaves receiver null.
                if (readStrongBinder != null) {
                    // For a binder living in this process, queryLocalInterface returns the local
                    // ResultReceiverApi object, which is used directly. Otherwise a
                    // ResultReceiverProxy wraps the remote binder.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ResultReceiverApi.DESCRIPTOR);
                    if (queryLocalInterface != null && queryLocalInterface instanceof ResultReceiverApi) {
                        resultReceiver = (ResultReceiverApi) queryLocalInterface;
                    } else {
                        ResultReceiverProxy resultReceiverProxy = new ResultReceiverProxy();
                        resultReceiver = resultReceiverProxy;
                        resultReceiverProxy.remote = readStrongBinder;
                    }
                }
                binderParcelable.receiver = resultReceiver;
                return binderParcelable;
            case 7:
                // Whatever the constructor takes from the parcel comes first; path, width and
                // color follow in that order.
                SignatureParcel signatureParcel = new SignatureParcel(parcel);
                signatureParcel.path = (SignaturePath) parcel.readParcelable(SignaturePath.class.getClassLoader());
                signatureParcel.width = parcel.readInt();
                signatureParcel.color = parcel.readInt();
                return signatureParcel;
            case 8:
                OptionalLongParcel optionalLongParcel = new OptionalLongParcel();
                // readValue carries a type tag, so a null written with writeValue comes back as
                // null.
                optionalLongParcel.value = (Long) parcel.readValue(Long.class.getClassLoader());
                return optionalLongParcel;
            case 9:
                ArrayList arrayList = new ArrayList();
                // readList fills the list in place and uses SegmentItem's class loader to rebuild
                // its elements.
                parcel.readList(arrayList, SegmentItem.class.getClassLoader());
                return new SlowMotionSegments(arrayList);
            case 10:
                // The parcel holds two longs and then an int, but the constructor takes the int
                // first. The values are therefore read into locals in parcel order before the
                // call.
                long firstLong = parcel.readLong();
                long secondLong = parcel.readLong();
                int intValue = parcel.readInt();
                return new SegmentItem(intValue, firstLong, secondLong);
            case 11:
                return new SmtaMetadataEntry(parcel);
            case 12:
                return new ParcelableBox(parcel);
            case 13:
                return new EmptyParcelable();
            case 14:
                return new SegmentList2(parcel);
            case 15:
                StaggeredFullSpanItem staggeredFullSpanItem = new StaggeredFullSpanItem();
                staggeredFullSpanItem.position = parcel.readInt();
                staggeredFullSpanItem.gapDir = parcel.readInt();
                // Booleans are stored as ints: exactly 1 means true, and any other value, such as
                // 2, means false.
                if (parcel.readInt() == 1) {
                    z = true;
                }
                staggeredFullSpanItem.hasUnwantedGapAfter = z;
                // A count of 0 or less skips the array and leaves gapPerSpan unset. A count of 3
                // allocates int[3] for readIntArray, which throws if the stored array length is
                // not also 3.
                int readInt = parcel.readInt();
                if (readInt > 0) {
                    staggeredFullSpanItem.gapPerSpan = new int[readInt];
                    parcel.readIntArray(staggeredFullSpanItem.gapPerSpan);
                }
                return staggeredFullSpanItem;
            case 16:
                StaggeredGapItem staggeredGapItem = new StaggeredGapItem();
                staggeredGapItem.position = parcel.readInt();
                staggeredGapItem.gapDir = parcel.readInt();
                // gapCount is stored even when it is 0 or negative, but the array is only
                // allocated and read for positive counts. The same holds for spanCount.
                int readInt2 = parcel.readInt();
                staggeredGapItem.gapCount = readInt2;
                if (readInt2 > 0) {
                    staggeredGapItem.gaps = new int[readInt2];
                    parcel.readIntArray(staggeredGapItem.gaps);
                }
                int readInt3 = parcel.readInt();
                staggeredGapItem.spanCount = readInt3;
                if (readInt3 > 0) {
                    staggeredGapItem.spanSizes = new int[readInt3];
                    parcel.readIntArray(staggeredGapItem.spanSizes);
                }
                staggeredGapItem.hasUnwantedGapAfter = parcel.readInt() == 1;
                staggeredGapItem.isFullSpan = parcel.readInt() == 1;
                // z is still false here, because no earlier branch ran. It is reused for the third
                // boolean.
                if (parcel.readInt() == 1) {
                    z = true;
                }
                staggeredGapItem.isFirst = z;
                // readArrayList rebuilds the elements with StaggeredFullSpanItem's class loader.
                // It returns null when a null list was written.
                staggeredGapItem.gapItems = parcel.readArrayList(StaggeredFullSpanItem.class.getClassLoader());
                return staggeredGapItem;
            case 17:
                return new ToggleSavedState(parcel);
            case 18:
                String readString = parcel.readString();
                // getClass() acts as a null check, so a null first string throws
                // NullPointerException; the second string may be null. The string array is checked
                // the same way before it is passed to ImmutableList.n.
                readString.getClass();
                String readString2 = parcel.readString();
                String[] createStringArray = parcel.createStringArray();
                createStringArray.getClass();
                return new LocalizedList(readString, readString2, ImmutableList.n(createStringArray));
            case 19:
                // Four ints fill the constructor's parameters left to right.
                return new RectInsets(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 20:
                return new TimeRange(parcel.readLong(), parcel.readLong());
            case 21:
                return new PlaybackHolder(parcel);
            case 22:
                return new VinResult(parcel);
            case 23:
                return new ParcelablePair(parcel);
            case 24:
                return new ParcelableTuple(parcel);
            case 25:
                // readHeader returns the position where this object's data ends, and the loop
                // consumes field headers until dataPosition reaches it. Fields may arrive in any
                // order. Absent fields keep their defaults of 0 or null. A repeated id overwrites
                // the earlier value; for example, field 1 written as 4 and then 7 yields 7.
                int end = Logger3.readHeader(parcel);
                int i2 = 0;
                int i3 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // the low 16 bits of the field header hold the field id
                    switch ((char) header) {
                        case 1:
                            i2 = Logger3.readInt(parcel, header);
                            break;
                        case 2:
                            i3 = Logger3.readInt(parcel, header);
                            break;
                        case 3:
                            bundle = Logger3.readBundle(parcel, header);
                            break;
                        default:
                            // Unknown ids are skipped, so data written with extra fields still
                            // reads correctly.
                            Logger3.skipField(parcel, header);
                            break;
                    }
                }
                // checkEnd runs once the loop reaches the end position.
                Logger3.checkEnd(parcel, end);
                return new ParcelableAdInfo(i2, i3, bundle);
            case 26:
                int end2 = Logger3.readHeader(parcel);
                int i4 = 0;
                String str = null;
                while (parcel.dataPosition() < end2) {
                    int header2 = parcel.readInt();
                    switch ((char) header2) {
                        case 1:
                            i4 = Logger3.readInt(parcel, header2);
                            break;
                        case 2:
                            str = Logger3.readString(parcel, header2);
                            break;
                        default:
                            Logger3.skipField(parcel, header2);
                            break;
                    }
                }
                Logger3.checkEnd(parcel, end2);
                return new StatusMessage(i4, str);
            case 27:
                int end3 = Logger3.readHeader(parcel);
                int i5 = 0;
                ArrayList arrayList2 = null;
                while (parcel.dataPosition() < end3) {
                    int header3 = parcel.readInt();
                    switch ((char) header3) {
                        case 1:
                            i5 = Logger3.readInt(parcel, header3);
                            break;
                        case 2:
                            arrayList2 = Logger3.readTypedList(parcel, header3, ParcelableItem.CREATOR);
                            break;
                        default:
                            Logger3.skipField(parcel, header3);
                            break;
                    }
                }
                Logger3.checkEnd(parcel, end3);
                return new ParcelableLabels(i5, arrayList2);
            case 28:
                int end4 = Logger3.readHeader(parcel);
                int i6 = 0;
                ParcelableInfo parcelableInfo = null;
                while (parcel.dataPosition() < end4) {
                    int header4 = parcel.readInt();
                    switch ((char) header4) {
                        case 1:
                            i6 = Logger3.readInt(parcel, header4);
                            break;
                        case 2:
                            parcelableInfo = (ParcelableInfo) Logger3.readParcelable(parcel, header4, ParcelableInfo.CREATOR);
                            break;
                        default:
                            Logger3.skipField(parcel, header4);
                            break;
                    }
                }
                Logger3.checkEnd(parcel, end4);
                return new ParcelableFormData(i6, parcelableInfo);
            // Every kind outside 0 to 28 lands here, and also in newArray's default.
            default:
                int end5 = Logger3.readHeader(parcel);
                int i7 = 0;
                int i8 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end5) {
                    int header5 = parcel.readInt();
                    switch ((char) header5) {
                        case 1:
                            i7 = Logger3.readInt(parcel, header5);
                            break;
                        case 2:
                            i8 = Logger3.readInt(parcel, header5);
                            break;
                        case 3:
                            intent = (Intent) Logger3.readParcelable(parcel, header5, Intent.CREATOR);
                            break;
                        default:
                            Logger3.skipField(parcel, header5);
                            break;
                    }
                }
                Logger3.checkEnd(parcel, end5);
                return new AuthResolutionResult(i7, i8, intent);
        }
    }

    /**
     * Array types mirror createFromParcel kind for kind, so adding or moving a kind means changing
     * both switches.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ParcelableVolumeInfo[i];
            case 1:
                return new ParcelableEntry[i];
            case 2:
                return new PlaybackStateCompat[i];
            case 3:
                return new ParcelableTrack[i];
            case 4:
                return new PrivateCommand[i];
            case 5:
                return new RatingCompat[i];
            case 6:
                return new BinderParcelable[i];
            case 7:
                return new SignatureParcel[i];
            case 8:
                return new OptionalLongParcel[i];
            case 9:
                return new SlowMotionSegments[i];
            case 10:
                return new SegmentItem[i];
            case 11:
                return new SmtaMetadataEntry[i];
            case 12:
                return new ParcelableBox[i];
            case 13:
                return new EmptyParcelable[i];
            case 14:
                return new SegmentList2[i];
            case 15:
                return new StaggeredFullSpanItem[i];
            case 16:
                return new StaggeredGapItem[i];
            case 17:
                return new ToggleSavedState[i];
            case 18:
                return new LocalizedList[i];
            case 19:
                return new RectInsets[i];
            case 20:
                return new TimeRange[i];
            case 21:
                return new PlaybackHolder[i];
            case 22:
                return new VinResult[i];
            case 23:
                return new ParcelablePair[i];
            case 24:
                return new ParcelableTuple[i];
            case 25:
                return new ParcelableAdInfo[i];
            case 26:
                return new StatusMessage[i];
            case 27:
                return new ParcelableLabels[i];
            case 28:
                return new ParcelableFormData[i];
            default:
                return new AuthResolutionResult[i];
        }
    }
}
