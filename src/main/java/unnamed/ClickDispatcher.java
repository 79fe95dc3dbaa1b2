package unnamed;

import android.view.View;

import org.threeten.bp.YearMonth;

/**
 * A click listener, chosen by kind. 5: the date range picker's previous-month button: the calendar
 * moves back one month, but not before its first month (the value given); the next-month button
 * is ViewClickDispatcher 13.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ClickDispatcher(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 5: {
                DateRangePickerDialogFragment fragment = (DateRangePickerDialogFragment) this.owner;
                YearMonth previousMonth = fragment.currentMonth.minusMonths(1L);
                if (previousMonth.compareTo((YearMonth) this.value) >= 0) {
                    fragment.currentMonth = previousMonth;
                    fragment.getCalendarView().smoothScrollToMonth(previousMonth);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
