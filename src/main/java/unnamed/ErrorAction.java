package unnamed;

import android.util.Log;

import rx.functions.Action1;

/**
 * Error end of an event-bus or refresh subscription: the error is logged under the stream's number.
 * As a countdown listener (kind 27, an order card's timer) the end of the countdown is logged; the
 * card itself shows that it expired.
 */
public final class ErrorAction implements Action1<Throwable>, CountdownListener {
    public final int stream;

    public ErrorAction(int stream) {
        this.stream = stream;
    }

    @Override
    public void call(Throwable error) {
        Log.e("ErrorAction", "stream " + stream + " failed", error);
    }

    @Override
    public void onCountdownFinished() {
        Log.d("ErrorAction", "countdown " + stream + " finished");
    }
}
