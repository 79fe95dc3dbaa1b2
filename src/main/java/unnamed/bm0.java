/*
 * Holds display options for an item placed at a LatLng (anchors, rotation, alpha, info-window
 * anchor, z-order, icon binder, description) and writes them to a Parcel as numbered fields. The
 * no-argument constructor fills in the defaults. setPosition rejects null. writeToParcel wraps all
 * fields between beginObject and endObject.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public class bm0 extends BaseParcelable {
    public static final Parcelable.Creator<bm0> CREATOR = new IndexedCreator(16);
    public float anchorU;
    public float anchorV;
    public float alpha;
    public String contentDescription;
    public float elevation;
    public boolean draggable;
    public boolean flat;
    public ClientWrapper icon;
    public View infoWindow;
    public int markerMode;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public LatLng position;
    public float rotation;
    public String snippet;
    public String title;
    public boolean visible;
    public float zIndex;
    public int zIndexOrder;

    /**
     * The anchor starts at 0.5,1.0 and the info-window anchor at 0.5,0.0, with visible true and
     * alpha 1. draggable, zIndex, markerMode and the reference fields keep Java defaults.
     */
    public bm0() {
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.alpha = 1.0f;
        this.zIndexOrder = 0;
    }

    /**
     * A null position is rejected, so a position set through this method is never null.
     */
    public final void setPosition(LatLng latLng) {
        if (latLng != null) {
            this.position = latLng;
            return;
        }
        throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset returned here must be passed to endObject once every field is written.
        int z0 = ColorConverter.beginObject(parcel, 20293);
        ColorConverter.writeParcelable(parcel, 2, this.position, i, false);
        ColorConverter.writeString(parcel, 3, this.title, false);
        ColorConverter.writeString(parcel, 4, this.snippet, false);
        ClientWrapper clientWrapper = this.icon;
        ColorConverter.writeBinder(parcel, 5, clientWrapper == null ? null : clientWrapper.client.asBinder());
        float f = this.anchorU;
        // Each primitive is written as a header with its field id and a size of 4, followed by the
        // value.
        ColorConverter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(f);
        float f2 = this.anchorV;
        ColorConverter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(f2);
        boolean z = this.draggable;
        ColorConverter.writeHeader(parcel, 8, 4);
        // Booleans travel as the int 1 or 0.
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.visible;
        ColorConverter.writeHeader(parcel, 9, 4);
        parcel.writeInt(z2 ? 1 : 0);
        boolean z3 = this.flat;
        ColorConverter.writeHeader(parcel, 10, 4);
        parcel.writeInt(z3 ? 1 : 0);
        float f3 = this.rotation;
        ColorConverter.writeHeader(parcel, 11, 4);
        parcel.writeFloat(f3);
        float f4 = this.infoWindowAnchorU;
        ColorConverter.writeHeader(parcel, 12, 4);
        parcel.writeFloat(f4);
        float f5 = this.infoWindowAnchorV;
        ColorConverter.writeHeader(parcel, 13, 4);
        parcel.writeFloat(f5);
        float f6 = this.alpha;
        ColorConverter.writeHeader(parcel, 14, 4);
        parcel.writeFloat(f6);
        float f7 = this.zIndex;
        ColorConverter.writeHeader(parcel, 15, 4);
        parcel.writeFloat(f7);
        // Field ids go from 15 straight to 17. No field 16 is written.
        ColorConverter.writeHeader(parcel, 17, 4);
        parcel.writeInt(this.zIndexOrder);
        // infoWindow is wrapped even when it is null, so field 18 always carries a binder.
        ColorConverter.writeBinder(parcel, 18, new ImageHolder(this.infoWindow).asBinder());
        int i2 = this.markerMode;
        ColorConverter.writeHeader(parcel, 19, 4);
        parcel.writeInt(i2);
        ColorConverter.writeString(parcel, 20, this.contentDescription, false);
        float f8 = this.elevation;
        ColorConverter.writeHeader(parcel, 21, 4);
        parcel.writeFloat(f8);
        ColorConverter.endObject(parcel, z0);
    }

    /**
     * Unlike the no-argument constructor, this one leaves every field at Java defaults: anchors 0,
     * visible false, alpha 0.
     */
    public bm0(int i) {}
}
