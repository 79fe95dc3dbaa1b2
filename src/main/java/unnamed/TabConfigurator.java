package unnamed;

import android.util.Log;

import rx.functions.Action1;

/**
 * Error end of the orders screen's event subscriptions: the error is logged under the stream's
 * number and the subscription ends.
 */
public final class TabConfigurator implements Action1<Throwable> {
    public final int stream;

    public TabConfigurator(int stream) {
        this.stream = stream;
    }

    @Override
    public final void call(Throwable error) {
        Log.e("OrdersPresenter", "event stream " + stream + " failed", error);
    }
}
