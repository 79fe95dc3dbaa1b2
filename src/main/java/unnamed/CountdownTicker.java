package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.TimerView;

/**
 * Ticks a TimerView down once a second (message 1 on the main thread's handler) until endTime;
 * at the end it shows 0s and tells the view's countdown callback, once. The listener's target is
 * the view; without a listener no tick touches a view.
 */
public final class CountdownTicker {
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            tick();
        }
        return true;
    });
    public DelegatingHandler listener;
    public long endTime;
    public boolean running;

    private void tick() {
        TimerView view;
        synchronized (lock) {
            if (listener == null) {
                return;
            }
            view = (TimerView) listener.target;
        }
        long left = endTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            running = false;
            view.setText(String.format(CountdownFormatter.LOCALE, "%ds", 0));
            if (view.countdownCallback != null && !view.finished) {
                view.countdownCallback.onCountdownFinished();
                view.finished = true;
            }
            return;
        }
        view.setText(view.timeFormatter.format(left));
        int colorRes = view.timeFormatter.urgencyLevel == 2 ? R.color.coral_pink : view.whiteText ? R.color.dope_white : view.idleColor;
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        handler.sendMessageDelayed(handler.obtainMessage(1), 1000L);
    }
}
