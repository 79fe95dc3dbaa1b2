/*
 * Handles calendar and dialog events for a date range picker, choosing its behaviour by the index
 * fixed at construction. Index 0 records the month being shown and posts an action for it. Index 1
 * posts a date range callback. Index 2 publishes the chosen start and end dates, each with its
 * restriction, to the picker's two subjects and then closes the dialog. Any other index just
 * dismisses the dialog. Every branch returns the Kotlin unit value, so the handler works as a
 * Function1 with no useful result.
 */
package unnamed;

import cars.ship.epod.mobile.R;

import com.kizitonwose.calendarview.model.CalendarMonth;

import kotlin.Pair;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public final class CalendarClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke; the same class serves several listeners that differ only by
     * this value.
     */
    public final int index;
    public final DateRangePickerDialogFragment owner;

    public CalendarClickHandler(DateRangePickerDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                CalendarMonth monthX;
                monthX = (CalendarMonth) obj;
                YearMonth yearMonth = monthX.getYearMonth();
                DateRangePickerDialogFragment DateRangePicker = owner;
                // The month is stored on the fragment before the action is posted, so the action
                // and any later reads see the new month.
                DateRangePicker.currentMonth = yearMonth;
                DateRangePicker.postDelayedAction(new MonthShownAction(DateRangePicker, monthX));
                return KotlinUnit.instance;
            case 1:
                DateRangePickerDialogFragment fragment;
                fragment = owner;
                fragment.postDelayedAction(new DateRangeCallback(fragment, 1));
                return KotlinUnit.instance;
            case 2:
                DateRangePickerDialogFragment dateRangePicker = owner;

                String startRestriction;
                // Only the two named radio buttons give a restriction; any other checked id,
                // including none, leaves it null.
                switch (dateRangePicker.getStartDateRadioGroup().getCheckedRadioButtonId()) {
                    case R.id.radio_button_start_no_earlier:
                        startRestriction = "No Earlier";
                        break;
                    case R.id.radio_button_start_no_later:
                        startRestriction = "No Later";
                        break;
                    default:
                        startRestriction = null;
                }

                LocalDate startDate = dateRangePicker.selectedStartDate;
                Pair startPair;
                // Without a start date the restriction is dropped and (null, null) is emitted,
                // whatever radio button is checked.
                if (startDate == null) {
                    startPair = new Pair<>(null, null);
                } else {
                    startPair = new Pair<>(startDate, startRestriction);
                }
                dateRangePicker.startSubject.onNext(startPair);

                // The end restriction is "No Later" only when option index 1 is selected; every
                // other index gives null. The start pair is always emitted before the end pair.
                String endRestriction = dateRangePicker.getEndDateRestrictionsSwitch().getSelectedOptionIndex() == 1
                        ? "No Later" : null;

                LocalDate endDate = dateRangePicker.selectedEndDate;
                Pair endPair;
                if (endDate == null) {
                    endPair = new Pair<>(null, null);
                } else {
                    endPair = new Pair<>(endDate, endRestriction);
                }
                dateRangePicker.endSubject.onNext(endPair);
                // The dialog closes only after both start and end have been emitted.
                dateRangePicker.dismiss();

                return KotlinUnit.instance;
            default:
                // Any index other than 0, 1 or 2 dismisses without emitting anything.
                owner.dismiss();
                return KotlinUnit.instance;
        }
    }
}
