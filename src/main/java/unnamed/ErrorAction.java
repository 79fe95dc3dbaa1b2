package unnamed;

import android.util.Log;

import rx.functions.Action1;

/** Error end of an event-bus or refresh subscription: the error is logged under the stream's number. */
public final class ErrorAction implements Action1<Throwable> {
    public final int stream;

    public ErrorAction(int stream) {
        this.stream = stream;
    }

    @Override
    public void call(Throwable error) {
        Log.e("ErrorAction", "stream " + stream + " failed", error);
    }
}
