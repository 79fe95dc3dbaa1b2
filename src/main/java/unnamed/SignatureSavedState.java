/*
 * Parcelable saved state for the signature pad: the view's own super state, then the path, width
 * and height, written and read back in that same order. The public constructor is used when
 * saving; CREATOR rebuilds the state from a parcel on restore.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.model.SignaturePath;

/**
 * The signature pad's saved state (SignaturePaintSurface): the drawn path, normalized, and the size
 * the pad had, so that a recreated pad redraws the signature.
 */
public class SignatureSavedState extends View.BaseSavedState {
    public SignaturePath signaturePath;
    public int width;
    public int height;

    public SignatureSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * The reads must follow writeToParcel field by field, so a new field has to be added at the
     * same place in both.
     */
    private SignatureSavedState(Parcel in) {
        super(in);
        // SignaturePath's class loader is passed so that its class can be found when the parcel is
        // read.
        signaturePath = in.readParcelable(SignaturePath.class.getClassLoader());
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(signaturePath, flags);
        out.writeInt(width);
        out.writeInt(height);
    }

    public static final Parcelable.Creator<SignatureSavedState> CREATOR = new Parcelable.Creator<SignatureSavedState>() {
        @Override
        public SignatureSavedState createFromParcel(Parcel in) {
            return new SignatureSavedState(in);
        }

        @Override
        public SignatureSavedState[] newArray(int size) {
            return new SignatureSavedState[size];
        }
    };
}
