/*
 * Watches a date text field that must match a fixed pattern. As the user types forward, it inserts
 * the pattern's separators. Once the text reaches the pattern's length, it parses the text and
 * checks the date against the range held by the validator. beforeTextChanged records the old
 * length so that afterTextChanged can tell typing from deleting. onTextChanged always clears the
 * previous selection and error first. It then either stores a valid date in the selection and
 * notifies the listener, or posts a delayed error runnable onto the input layout.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateTextWatcher extends BaseTextWatcher {

    public final SimpleDateFormat formatter;
    public final String pattern;
    public final TextInputLayout inputLayout;
    public final InvalidInputRunnable invalidRunnable;
    public final RouteSegment validator;
    public final OptionalLongParcel selection;
    public final SelectionListener listener;
    public final String outOfRangeMessage;
    public final TextInputLayout endLayout;
    /**
     * Holds the text length captured just before the latest edit. A smaller new length means
     * characters were deleted, and then no separator is added.
     */
    public int previousLength;

    /**
     * Keeps the last out-of-range runnable so the next edit can remove it before it shows a stale
     * error.
     */
    public OutOfRangeRunnable pendingCallback;

    public DateTextWatcher(OptionalLongParcel selection, String pattern, SimpleDateFormat simpleDateFormat, TextInputLayout input, RouteSegment validator, SelectionListener currentListener, TextInputLayout endTextInputLayout) {
        super();
        this.selection = selection;
        this.listener = currentListener;
        this.endLayout = endTextInputLayout;
        this.previousLength = 0;
        this.pattern = pattern;
        this.formatter = simpleDateFormat;
        this.inputLayout = input;
        this.validator = validator;
        this.outOfRangeMessage = input.getContext().getString(R.string.mtrl_picker_out_of_range);
        this.invalidRunnable = new InvalidInputRunnable(27, this, pattern);
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Appends the pattern's next separator character while the user types forward
        if (Locale.getDefault().getLanguage().equals(Locale.KOREAN.getLanguage()) || s.length() == 0 || s.length() >= this.pattern.length() || s.length() < this.previousLength) {
        } else {
            // For example, with pattern "dd.MM.yyyy", typing "12" gives length 2, so charAt(2) is
            // '.' and it is appended, giving "12.". Letters and digits in the pattern are never
            // inserted.
            char nextChar = this.pattern.charAt(s.length());
            if (!Character.isLetterOrDigit(nextChar)) {
                s.append(nextChar);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This runs before each edit, so previousLength always describes the text before the
        // change.
        this.previousLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextInputLayout textInputLayout = this.inputLayout;
        InvalidInputRunnable runnable = invalidRunnable;
        // Both pending error runnables are removed and the error is cleared. Without this, an
        // error posted for earlier text could appear after the user has corrected it.
        textInputLayout.removeCallbacks(runnable);
        TextInputLayout textInputLayout2 = this.inputLayout;
        textInputLayout2.removeCallbacks(pendingCallback);
        textInputLayout2.setError(null);
        OptionalLongParcel optionalLongParcel = this.selection;
        // The selection is reset to null, and the listener is told so, before any parsing. As a
        // result, incomplete or invalid text never leaves an old date selected.
        optionalLongParcel.value = null;
        optionalLongParcel.getClass();
        this.listener.onSelectionChanged(optionalLongParcel.value);
        // Parsing is attempted only once the text is at least as long as the pattern.
        if (TextUtils.isEmpty(s) || s.length() < this.pattern.length()) {
            return;
        }
        try {
            Date date = this.formatter.parse(s.toString());
            this.inputLayout.setError(null);
            long timeInMillis = date.getTime();
            // The date must not be earlier than the validator's lower bound.
            if (this.validator.lowerBound.timeInMillis <= timeInMillis) {
                int year = 1;
                Calendar calendar2 = CalendarUtils.calendarOf(this.validator.start.timeInMillis);
                // Calendar field 5 is DAY_OF_MONTH, so this is the first day of the start month.
                calendar2.set(5, 1);

                if (calendar2.getTimeInMillis() <= timeInMillis) {
                    ParcelableBuilder periodValue = this.validator.end;
                    int value = periodValue.dayCount;
                    Calendar calendar3 = CalendarUtils.calendarOf(periodValue.timeInMillis);
                    // The upper limit is the end month set to the day given by end.dayCount. year
                    // stays 1 unless the date falls between the two limits.
                    calendar3.set(5, value);
                    if (timeInMillis <= calendar3.getTimeInMillis()) {
                        year = 0;
                    }
                }
                // year equal to 0 means the date passed both checks.
                if (year == 0) {
                    this.selection.value = date.getTime();
                    this.selection.getClass();
                    this.listener.onSelectionChanged(this.selection.value);
                    return;
                }
            }
            // A date that fails any bound check falls through to here. The runnable is stored so
            // the next edit can cancel it.
            this.inputLayout.post(pendingCallback = new OutOfRangeRunnable(this, 0, timeInMillis));
        } catch (ParseException e) {
            // Text that does not parse posts the invalid-input runnable created in the
            // constructor.
            this.inputLayout.post(runnable);
        }
    }
}
