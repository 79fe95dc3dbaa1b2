/*
 * Drives a number picker view's message handling in one of two modes chosen by the constructor.
 * With a looper (mode 0) it polls the scroller every 32 ms while it runs. Once the scroller stops,
 * it snaps to the nearest item and sends a value-changed message to the main or worker handler.
 * Without a looper (mode 1) it delivers value-changed messages and layout requests. Message 1 is
 * the poll, 2 carries the old and new index in arg1 and arg2, and 3 requests layout, which only
 * mode 1 handles.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zaltatia.epod.module_presentation.widgets.NumberPickerView;

public final class NumberPickerHandler extends Handler {
    /**
     * 0 when built with a looper, 1 for the no-argument constructor.
     */
    public final int mode;
    public final NumberPickerView picker;

    public NumberPickerHandler(NumberPickerView picker) {
        super();
        mode = 1;
        this.picker = picker;
    }

    public NumberPickerHandler(NumberPickerView picker, Looper looper) {
        super(looper);
        mode = 0;
        this.picker = picker;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (mode) {
            case 0:{
                switch (msg.what) {
                    case 1:{
                        // Keep polling while the scroller is still running
                        if (!picker.scroller.isFinished()) {
                            if (picker.scrollState == 0) {
                                picker.setScrollState(1);
                            }
                            // Re-posts the same poll with the same obj to the worker handler, so
                            // polling continues until the scroller reports it is finished.
                            Message me = NumberPickerView.createMessage(msg.obj, 1, 0, 0);
                            picker.workerHandler.sendMessageDelayed(me, 32L);
                            return;
                        }

                        // Snap to the nearest item once scrolling has stopped
                        int duration = 0;
                        int sy = 0;
                        int totalDistance = 0;
                        if (picker.firstItemOffset != 0) {
                            if (picker.scrollState == 0) {
                                picker.setScrollState(1);
                            }
                            sy = picker.globalY;
                            // Offsets past half an item snap forward to the next item, the rest
                            // snap back. Example with itemHeight 100: an offset of -70 is below
                            // -50, so the distance is 100 - 70 = 30, the duration 30 * 300 / 100 =
                            // 90 and the scroll lasts 270 ms. An offset of -20 scrolls back by 20
                            // over 180 ms.
                            if (picker.firstItemOffset < -picker.itemHeight / 2) {
                                totalDistance = picker.itemHeight + picker.firstItemOffset;
                                duration = (int) (totalDistance * 300.0F / picker.itemHeight);
                                picker.scroller.startScroll(0, sy, 0, totalDistance,
                                        duration * 3);
                                sy += picker.itemHeight + picker.firstItemOffset;
                            } else {
                                totalDistance = -picker.firstItemOffset;
                                duration = (int) (totalDistance * 300.0F / picker.itemHeight);
                                picker.scroller.startScroll(0, sy, 0, picker.firstItemOffset,
                                        duration * 3);
                                sy += picker.firstItemOffset;
                            }
                            // The index comes from the Y where the snap will end, not from the
                            // current position.
                            sy = picker.indexForGlobalY(sy);
                            picker.postInvalidate();
                        } else {
                            // Already aligned, so the state returns to idle and the duration stays
                            // 0, which sends the value message with no delay.
                            picker.setScrollState(0);
                            sy = picker.indexForGlobalY(picker.globalY);
                        }

                        // The delay is twice the duration, while the snap itself runs for three
                        // times the duration. The notification therefore arrives before the
                        // animation ends.
                        int action = picker.previousIndex;
                        Message me = NumberPickerView.createMessage(msg.obj, 2, action, sy);
                        if (picker.respondOnMainThread) {
                            picker.mainHandler.sendMessageDelayed(me, duration * 2);
                        } else {
                            picker.workerHandler.sendMessageDelayed(me, duration * 2);
                        }
                        return;
                    }
                    case 2:{
                        NumberPickerView.notifyValueChanged(picker, msg.arg1, msg.arg2, msg.obj);
                        break;
                    }
                }
                break;
            }
            default:{
                // The base handling runs first, then messages 2 and 3 are handled; other codes get
                // only the base handling.
                super.handleMessage(msg);
                switch (msg.what) {
                    case 2:
                        NumberPickerView.notifyValueChanged(picker, msg.arg1, msg.arg2, msg.obj);
                        break;
                    case 3:
                        picker.requestLayout();
                }
            }
        }
    }
}
