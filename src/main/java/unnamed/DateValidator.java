/*
 * Kind 0, shared as NOT_FUTURE, rejects timestamps after the current clock time and years after
 * the current year; any other kind accepts everything.
 */
package unnamed;

import java.util.Calendar;

public final class DateValidator implements DateRule {
    public static final DateValidator NOT_FUTURE = new DateValidator(0);
    public final int kind;

    public DateValidator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isValidTimestamp(long j) {
        switch (this.kind) {
            case 0:
                return j <= System.currentTimeMillis();
            default:
                return true;
        }
    }

    @Override
    public final boolean isValidYear(int i) {
        switch (this.kind) {
            case 0:
                // Field 1 is Calendar.YEAR in the default time zone, so the current year itself
                // passes.
                return i <= Calendar.getInstance().get(1);
            default:
                return true;
        }
    }
}
