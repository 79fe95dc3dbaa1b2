package unnamed;

import android.widget.TextView;

import com.kizitonwose.calendarview.model.CalendarMonth;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The date range picker's calendar scrolled to another month (CalendarClickHandler 0): its label
 * shows that month, as "December 2026". The picker posts it once the calendar has settled.
 */
public final class MonthShownAction implements Function0 {
    private static final DateTimeFormatter MONTH_FORMAT = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US);

    public final DateRangePickerDialogFragment fragment;
    public final CalendarMonth month;

    public MonthShownAction(DateRangePickerDialogFragment fragment, CalendarMonth month) {
        this.fragment = fragment;
        this.month = month;
    }

    @Override
    public Object invoke() {
        TextView label = (TextView) ((Lazy) fragment.currentDateLabel$delegate).getValue();
        label.setText(MONTH_FORMAT.format(month.getYearMonth()));
        return Unit.INSTANCE;
    }
}
