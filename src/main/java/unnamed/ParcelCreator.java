/*
 * Rebuilds parcelable objects for the type that kind names. createFromParcel reads fields in a
 * fixed order per kind, and newArray allocates an array of that type. Each read sequence must
 * mirror the order in which the matching type wrote its fields, since Parcel values carry no
 * names. A kind that a method does not handle makes it throw IllegalArgumentException.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import androidx.activity.result.IntentSenderRequest;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.versionedparcelable.ParcelImpl;

import com.auth0.android.jwt.JWT;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;
import com.zaltatia.epod.module_presentation.widgets.SelectorState;

import java.util.LinkedHashMap;
import java.util.Map;

// One creator shared by many parcelable types; kind selects which one is read.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. Each value maps to one type; the kinds whose types are library code
     * stand in ParcelCreatorLibraryCases.
     */
    public final int kind;

    /**
     * kind is not checked here; an unknown value only fails when a method is called.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            // Reads the sender and the intent, each with its own class loader, then the flag mask
            // and then the flag values.
            case 2: {
                IntentSender sender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(sender, intent, flagsMask, flagsValues);
            }
            case 4: {
                String token = parcel.readString();
                return new JWT(token);
            }
            case 6: {
                String first = parcel.readString();
                // Any non-zero int reads as true.
                boolean enabled = parcel.readInt() != 0;
                String second = parcel.readString();
                return new LocationRequest2(first, enabled, second);
            }
            case 8: {
                // The defaults set next are all replaced by the reads that follow. Those reads
                // take each flag as true only for 1, then the column count, the selected code and
                // the marker list.
                SelectorState state = new SelectorState(parcel);
                state.expanded = true;
                state.singleSelect = true;
                state.columns = 99;
                state.expanded = parcel.readInt() == 1;
                state.singleSelect = parcel.readInt() == 1;
                state.columns = parcel.readInt();
                state.selectedCode = parcel.readString();
                state.items = parcel.createTypedArrayList(MarkerPhotoView.Marker.CREATOR);
                return state;
            }
            // Delegates entirely to that type's own creator.
            case 20:
                return MotionPhotoMetadata.CREATOR.createFromParcel(parcel);
        }
        // The other kinds' creators are library code left out (ParcelCreatorLibraryCases).
        throw new IllegalArgumentException("No parcel creator of kind " + this.kind);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 1:
                return new ParcelableItem[i];
            case 2:
                return new IntentSenderRequest[i];
            case 4:
                return new JWT[i];
            case 6:
                return new LocationRequest2[i];
            case 8:
                return new SelectorState[i];
            case 12:
                return new MediaDescriptionCompat[i];
            case 13:
                return new MediaMetadataCompat[i];
            case 20:
                return new MotionPhotoMetadata[i];
            case 26:
                return new ParcelImpl[i];
        }
        throw new IllegalArgumentException("No parcel creator of kind " + this.kind);
    }
}
