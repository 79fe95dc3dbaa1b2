/*
 * Passes each completed capture result to the mn1 held in the holder's x field and always reports
 * false from d.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultForwarder implements rm {
    public final ww holder;

    public CaptureResultForwarder(ww holder) {
        this.holder = holder;
    }

    @Override
    public final boolean d(TotalCaptureResult totalCaptureResult) {
        ((mn1) this.holder.x).d(totalCaptureResult);
        return false;
    }
}
