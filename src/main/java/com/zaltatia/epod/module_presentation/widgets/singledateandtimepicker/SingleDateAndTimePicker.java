package com.zaltatia.epod.module_presentation.widgets.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A day picker: a wheel of the days from today on ("Today", then "EEE MMM d"). Each pick is handed to
 * the listeners that implement OnDateChangedListener, with the day's label and its date (start of the
 * day); listeners of other types are kept but not called.
 */
public class SingleDateAndTimePicker extends FrameLayout {
    /** How many days from today the wheel offers. */
    public static final int DAYS = 60;

    public final List listeners = new ArrayList();
    public final NumberPicker wheel;
    public final Date[] dates = new Date[DAYS];
    public final String[] labels = new String[DAYS];

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM d", Locale.getDefault());
        for (int i = 0; i < DAYS; i++) {
            dates[i] = day.getTime();
            labels[i] = i == 0 ? "Today" : format.format(dates[i]);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(DAYS - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> notifyDateChanged(newVal));
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The day the wheel shows. */
    public Date getDate() {
        return dates[wheel.getValue()];
    }

    /** Shows the day at the given index (0 = today) and tells the listeners, as a user's pick does. */
    public void selectDay(int index) {
        wheel.setValue(index);
        notifyDateChanged(index);
    }

    private void notifyDateChanged(int index) {
        for (Object listener : new ArrayList(listeners)) {
            if (listener instanceof OnDateChangedListener) {
                ((OnDateChangedListener) listener).onDateChanged(labels[index], dates[index]);
            }
        }
    }

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }
}
