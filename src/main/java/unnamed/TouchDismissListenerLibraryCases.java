// Left out of the build: the Balloon role that the shrinker merged into TouchDismissListener - skydoves
// Balloon's own outside-touch listener (it reads Balloon's private builder and its SAM adapter
// StateHolderAdapter). Only Selector creates a TouchDismissListener, with its own constructor;
// nothing creates this mode, and the app's balloons use Balloon's own listener. Lines unchanged.
package unnamed;

final class TouchDismissListenerLibraryCases {
    // TouchDismissListener's constructor of mode 0:
    public TouchDismissListener(Balloon balloon, OnTouchCallback onTouchCallback) {
        this.mode = 0;
        this.anchor = balloon;
        this.handler = onTouchCallback;
    }

    // TouchDismissListener.onTouch, switch (this.mode):
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                boolean handled = false;
                // 4 is MotionEvent.ACTION_OUTSIDE. Only outside touches are consumed; all other
                // events return false.
                if (motionEvent.getAction() == 4) {
                    Balloon balloon = (Balloon) this.anchor;
                    if (balloon.builder.dismissWhenTouchOutside) {
                        balloon.dismiss();
                    }
                    OnTouchCallback onTouchCallback = (OnTouchCallback) this.handler;
                    if (onTouchCallback != null) {
                        ((StateHolderAdapter) onTouchCallback).source.invoke(view, motionEvent);
                    }
                    handled = true;
                }
                return handled;
}
