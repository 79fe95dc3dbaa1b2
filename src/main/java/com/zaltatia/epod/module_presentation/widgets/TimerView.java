/*
 * Text view with a timer icon that shows a countdown to a moment given as a string. startCountdown
 * formats the time left, colours it by urgency and starts the CountdownTicker through its handler.
 * If the moment has already passed, it calls countdownCallback instead, guarded by the finished
 * flag. On attach, the ticker's listener is set again and a running countdown is resumed; on
 * detach, ticking stops. Tick messages are removed and sent while holding ticker.lock.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import cars.ship.epod.mobile.R;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;
import com.mikepenz.iconics.view.IconicsTextView;

import unnamed.AppUtils2;
import androidx.core.content.ContextCompat;
import unnamed.CountdownFormatter;
import unnamed.CountdownListener;
import unnamed.CountdownTicker;
import unnamed.DelegatingHandler;

public class TimerView extends IconicsTextView {
    public final CountdownFormatter timeFormatter = new CountdownFormatter();

    public final CountdownTicker ticker = new CountdownTicker();
    public CountdownListener countdownCallback;
    /**
     * Read by setupIcon during construction, when it is still false, and by startCountdown when it
     * picks the text colour.
     */
    public boolean whiteText;
    public IconicsDrawable icon;

    /**
     * Colour resource for the text and the icon when whiteText is false.
     */
    public int idleColor = R.color.dope_dark;
    /**
     * Set after countdownCallback fires for a moment that has passed, so later expired countdowns
     * on this view do not call it again.
     */
    public boolean finished = false;


    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupIcon(context);
    }

    private void setupIcon(Context context) {
        // Skipped in the layout editor preview, so no icon is drawn there.
        if (!isInEditMode()) {
            IconicsDrawable iconicsDrawable = new IconicsDrawable(context, GoogleMaterial.Icon.gmd_av_timer);
            iconicsDrawable.setColorList(ColorStateList.valueOf(ContextCompat.getColor(context, whiteText ? R.color.dope_white : idleColor)));
            iconicsDrawable.setSizeXPx(AppUtils2.dpToPixelsInt(16));
            iconicsDrawable.setSizeYPx(AppUtils2.dpToPixelsInt(16));
            icon = iconicsDrawable;

            // Bounds must be set by hand, because setCompoundDrawables uses the drawable's own
            // bounds, unlike the WithIntrinsicBounds variant.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            setCompoundDrawables(icon, null, null, null);
            setCompoundDrawablePadding(AppUtils2.dpToPixelsInt(4));
        }
    }

    /**
     * Removes pending tick messages (what 1) and drops the listener. ticker.running is left as it
     * was, so onAttachedToWindow can restart the ticks.
     */
    public final void stopTicking() {
        CountdownTicker ticker = this.ticker;
        synchronized (ticker.lock) {
            ticker.handler.removeMessages(1);
        }
        this.ticker.listener = null;
    }

    // Shows the time left until the given moment and ticks down; fires the callback once if it has already passed.
    public final void startCountdown(String timeString) {
        // Null or empty input leaves the current text and any running ticks unchanged.
        if (timeString == null || timeString.length() == 0) {
            return;
        }

        // Milliseconds left: a moment 90000 ms ahead gives 90000, and the value is negative once
        // the moment has passed.
        long timeRemainingMillis = CountdownFormatter.parseMillis(timeString) - System.currentTimeMillis();
        // Resets the formatter's state before it formats a new countdown.
        this.timeFormatter.urgencyLevel = 0;
        this.timeFormatter.lastUnit = 0;
        this.timeFormatter.lastValue = 0;
        String timeDisplay = this.timeFormatter.format(timeRemainingMillis);
        // A passed moment formats with a leading minus, so 0s is shown instead.
        if (timeDisplay.startsWith("-")) {
            timeDisplay = String.format(CountdownFormatter.LOCALE, "%ds", 0);
        }
        setText(timeDisplay);
        // Urgency level 2 turns the text coral pink; otherwise the colour is white or the idle
        // colour, depending on whiteText.
        int textColorRes = this.timeFormatter.urgencyLevel == 2 ? R.color.coral_pink : whiteText ? R.color.dope_white : idleColor;
        setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        // Set before the locked block, because the expired branch below reads it.
        this.ticker.listener = new DelegatingHandler(this, 21);
        CountdownTicker ticker = this.ticker;
        synchronized (ticker.lock) {
            // Clears the pending tick of any earlier countdown, so only one chain of ticks runs.
            ticker.handler.removeMessages(1);
            if (timeRemainingMillis > 0) {
                // The end time uses elapsedRealtime, which wall-clock changes do not affect; only
                // the remaining time came from currentTimeMillis.
                ticker.endTime = SystemClock.elapsedRealtime() + timeRemainingMillis;
                Handler handler = ticker.handler;
                handler.sendMessage(handler.obtainMessage(1));
                // Lets onAttachedToWindow restart the ticks after a detach.
                ticker.running = true;
            } else {
                // The callback runs right away, without any tick, and only while finished is still
                // false.
                TimerView handledView = (TimerView) ticker.listener.target;
                if (handledView.countdownCallback != null && !handledView.finished) {
                    handledView.countdownCallback.onCountdownFinished();
                    handledView.finished = true;
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new listener is needed because stopTicking cleared it on detach.
        this.ticker.listener = new DelegatingHandler(this, 21);
        CountdownTicker ticker = this.ticker;
        synchronized (ticker.lock) {
            // Only a countdown still marked running is resumed. Its endTime is kept, so time spent
            // detached is counted too.
            if (ticker.running) {
                ticker.handler.removeMessages(1);
                Handler handler = ticker.handler;
                handler.sendMessage(handler.obtainMessage(1));
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks while detached; running stays set for the next attach.
        stopTicking();
    }
}
