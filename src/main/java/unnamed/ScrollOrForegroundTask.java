/*
 * One Runnable type with two jobs, selected by a mode that the chosen constructor sets. Mode 0
 * drives a fling: each run advances an OverScroller, moves the attacher's support matrix by the
 * change since the previous frame, and shows the new display matrix. It then reposts itself for
 * the next animation frame until the scroll finishes. Mode 1 starts a SystemForegroundService in
 * the foreground with the stored notification, choosing the call by API level.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ScrollOrForegroundTask implements Runnable {
    public final int mode;
    public final Object owner;
    /**
     * Mode 0: last scroller x; mode 1: notification id.
     */
    public int firstValue;
    /**
     * Mode 0: last scroller y; mode 1: foreground service type.
     */
    public int secondValue;
    public final Object payload;

    public ScrollOrForegroundTask(ImageViewAttacher attacher, Context context) {
        this.mode = 0;
        this.owner = attacher;
        // The scroller starts idle, so run does nothing until the scroller has been started
        // elsewhere. firstValue and secondValue begin at 0.
        this.payload = new OverScroller(context);
    }

    public ScrollOrForegroundTask(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        this.mode = 1;
        this.owner = service;
        this.firstValue = notificationId;
        this.payload = notification;
        this.secondValue = foregroundServiceType;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                OverScroller scroller = (OverScroller) this.payload;
                // A finished scroll ends the loop because nothing is reposted.
                if (!scroller.isFinished() && scroller.computeScrollOffset()) {
                    int currX = scroller.getCurrX();
                    int currY = scroller.getCurrY();
                    ImageViewAttacher attacher = (ImageViewAttacher) this.owner;
                    // Translates by the previous position minus the current one. For example,
                    // moving from x 0 to x 40 shifts the matrix by -40.
                    attacher.supportMatrix.postTranslate(this.firstValue - currX, this.secondValue - currY);
                    Matrix displayMatrix = attacher.getDisplayMatrix();
                    attacher.imageView.setImageMatrix(displayMatrix);
                    this.firstValue = currX;
                    this.secondValue = currY;
                    attacher.imageView.postOnAnimation(this);
                    return;
                }
                return;
            default:
                int currentApiVersion = Build.VERSION.SDK_INT;
                int foregroundServiceType = this.secondValue;
                Notification notification = (Notification) this.payload;
                int notificationId = this.firstValue;
                Service service = (SystemForegroundService) this.owner;
                // API 31 and up, and API 29 and up, pass the foreground service type through
                // helper classes. Older versions drop the type and call startForeground directly.
                if (currentApiVersion >= 31) {
                    ForegroundServiceApi31.startForeground(service, notificationId, notification, foregroundServiceType);
                    return;
                }
                if (currentApiVersion >= 29) {
                    ForegroundServiceApi29.startForeground(service, notificationId, notification, foregroundServiceType);
                    return;
                } else {
                    service.startForeground(notificationId, notification);
                    return;
                }
        }
    }
}
