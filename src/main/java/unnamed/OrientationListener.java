/*
 * Turns device orientation readings into a rotation code and pushes each change to a
 * RotationAwareCamera. The new rotation is stored on the owner, applied to its capture use case if
 * present, and reported to its rotation listener if present.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationListener extends OrientationEventListener {
    public final RotationAwareCamera owner;

    public OrientationListener(RotationAwareCamera owner, Context context) {
        super(context);
        this.owner = owner;
    }

    // Buckets the orientation in degrees into a Surface.ROTATION_* value.
    @Override
    public final void onOrientationChanged(int orientation) {
        int rotation;
        // Readings from 315 to 359 and 0 to 44 fall to rotation 0; the unknown reading -1 keeps the last rotation.
        // For example, 90 degrees gives 3.
        if (45 <= orientation && orientation < 135) {
            rotation = 3;
        } else if (135 <= orientation && orientation < 225) {
            // Readings from 135 to 224 give 2; for example, 180 gives 2.
            rotation = 2;
        } else if (225 <= orientation && orientation < 315) {
            // Readings from 225 to 314 give 1; for example, 270 gives 1.
            rotation = 1;
        } else if (orientation == ORIENTATION_UNKNOWN) {
            return;
        } else {
            rotation = 0;
        }
        RotationAwareCamera owner = this.owner;
        Integer current = owner.rotation;
        // Only a change triggers updates: a reading of 100 after 60 maps to 3 again and does
        // nothing. When no rotation is stored yet, the first reading always applies.
        if (current == null || current.intValue() != rotation) {
            owner.rotation = rotation;
            C30 useCase = owner.captureUseCase;
            if (useCase != null) {
                useCase.I(rotation);
            }
            vX listener = owner.onRotationChanged;
            if (listener != null) {
                listener.invoke(rotation);
            }
        }
    }
}
