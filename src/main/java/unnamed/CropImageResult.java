/*
 * Parcelable crop outcome whose fields live in CropResultBase. writeToParcel emits them in a fixed
 * order, and CREATOR rebuilds the object from a parcel.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImageResult extends CropResultBase implements Parcelable {
  /**
   * The creator must read fields in exactly the order writeToParcel writes them.
   */
  public static final Parcelable.Creator<CropImageResult> CREATOR = new ParcelCreatorSwitch(15);

  @Override
  public final int describeContents() {
    // Zero declares that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Intrinsics.l(dest, "dest");
    dest.writeParcelable(this.originalUri, flags);
    dest.writeParcelable(this.uriContent, flags);
    // Exception is Serializable through Throwable, so it is stored by Java serialization rather
    // than as a Parcelable.
    dest.writeSerializable(this.error);
    dest.writeFloatArray(this.cropPoints);
    dest.writeParcelable(this.cropRect, flags);
    dest.writeParcelable(this.wholeImageRect, flags);
    dest.writeInt(this.rotation);
    dest.writeInt(this.sampleSize);
  }

  public CropImageResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect, Rect wholeImageRect, int rotation, int sampleSize) {
    super(originalUri, uri, error, cropPoints, cropRect, wholeImageRect, rotation, sampleSize);
  }
}
