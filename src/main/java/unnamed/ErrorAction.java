package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import rx.functions.Action1;

/**
 * Error end of an event-bus or refresh subscription: the error is logged under the stream's number.
 * As a countdown listener (kind 27, an order card's timer) the end of the countdown is logged; the
 * card itself shows that it expired. As a success listener (stream 9, the device's push token fetched
 * after sign-in) the token is kept and registered for the signed-in user.
 */
public final class ErrorAction implements Action1<Throwable>, CountdownListener, OnSuccessListener<String> {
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

    @Override
    public void onSuccess(String token) {
        LoginRepo.saveToken(token);
    }
}
