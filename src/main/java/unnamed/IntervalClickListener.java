package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Passes a click on to the callback unless the previous one it passed on is less than interval
 * milliseconds ago, so a quick double tap acts once.
 */
public final class IntervalClickListener implements View.OnClickListener {
    public final int interval;
    public final Function1 onClick;
    public final View view;
    private long lastClickTime;

    public IntervalClickListener(int interval, Function1 onClick, View view) {
        this.interval = interval;
        this.onClick = onClick;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        onClick.invoke(clicked);
    }
}
