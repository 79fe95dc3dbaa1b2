/*
 * Drives the date range picker dialog's views from its state. Variant 0 loads the first selection
 * from the fragment arguments, and variant 1 clears both dates. Variants 2 to 5 refresh the start
 * and end labels and switch between to-date and range mode, and any other variant resets the
 * selection. Each branch reads or writes the fragment's selectedStartDate and selectedEndDate and
 * formats them with its dateFormatter, so those fields are the state shared with the fragment.
 * Branches that change the selection end with notifyCalendarChanged so the calendar redraws.
 */
package unnamed

import android.view.View
import kotlin.Lazy
import cars.ship.epod.mobile.R
import org.threeten.bp.LocalDate

/** Actions of the date range picker dialog; [variant] selects the one that [invoke] runs. */
class DateRangeCallback(
    val fragment: DateRangePickerDialogFragment,
    val variant: Int,
) : () -> Unit {

    override fun invoke() {
        val fragment = this.fragment
        when (variant) {
            0 -> {
                val arguments = fragment.arguments
                val defaultLabel = "From Date"
                // The "From Date" argument is read as a Pair of a nullable start LocalDate and a
                // restriction string; any other type makes fromPair null, and the start views keep
                // their current state.
                val fromSerializable = arguments?.getSerializable("From Date")
                val fromPair = fromSerializable as? Pair<*, *>
                val dateFormatter = fragment.dateFormatter
                if (fromPair != null) {
                    fragment.selectedStartDate = fromPair.first as LocalDate?
                    val startDateView = fragment.getSelectedStartDateView()
                    val startDate = fragment.selectedStartDate
                    // A null start date shows the "From Date" label instead of a formatted date.
                    startDateView.setText(if (startDate != null) dateFormatter.format(startDate) else defaultLabel)
                    // Clearing first leaves only one start restriction checked; a null or unknown
                    // restriction string, e.g. "Any", falls through to the no-restriction button.
                    fragment.getStartDateRadioGroup().clearCheck()
                    val restriction = fromPair.second as String?
                    if (restriction == "No Later") {
                        fragment.getStartDateRadioGroup().check(R.id.radio_button_start_no_later)
                    } else if (restriction == "No Earlier") {
                        fragment.getStartDateRadioGroup().check(R.id.radio_button_start_no_earlier)
                    } else {
                        fragment.getStartDateRadioGroup().check(R.id.radio_button_start_no_restriction)
                    }
                }
                val toSerializable = fragment.arguments?.getSerializable("To Date")
                val toPair = toSerializable as? Pair<*, *>
                // The "To Date" pair works the same way: a null end date leaves the picker in
                // to-date mode, while a set one is shown and switches to range mode.
                if (toPair != null) {
                    val endDate = toPair.first as LocalDate?
                    fragment.selectedEndDate = endDate
                    if (endDate == null) {
                        fragment.showToDateMode()
                    } else {
                        fragment.getSelectedEndDateView().setText(dateFormatter.format(fragment.selectedEndDate))
                        fragment.showRangeMode()
                    }
                    // Only "No Later" selects option 1 of the end restriction switch; null or any
                    // other string selects option 0.
                    if ((toPair.second as String?) == "No Later") {
                        fragment.getEndDateRestrictionsSwitch().setSelectedOptionIndex(1)
                    } else {
                        fragment.getEndDateRestrictionsSwitch().setSelectedOptionIndex(0)
                    }
                }
                val restrictionArguments = fragment.arguments
                // When arguments exist and WITH_RESTRICTIONS is false, the date labels, divider
                // and restriction controls are made fully transparent rather than removed, so they
                // keep their layout space; with no arguments at all they stay visible.
                if (restrictionArguments != null && !restrictionArguments.getBoolean("WITH_RESTRICTIONS")) {
                    fragment.getSelectedStartDateView().setAlpha(0.0f)
                    fragment.getSelectedEndDateView().setAlpha(0.0f)
                    ((fragment.`datesDivider$delegate` as Lazy<*>).value as View).setAlpha(0.0f)
                    fragment.getStartDateRadioGroup().setAlpha(0.0f)
                    fragment.getEndDateRestrictionsSwitch().setAlpha(0.0f)
                }
                // Scrolls to the start date so the restored selection is on screen; with no start
                // date the calendar stays where it is.
                if (fragment.selectedStartDate != null) {
                    val calendarView = fragment.getCalendarView()
                    val startDate = fragment.selectedStartDate
                    calendarView.scrollToDate(startDate!!)
                }
                fragment.getCalendarView().notifyCalendarChanged()
            }
            1 -> {
                // Clears both dates and puts the end restriction back on option 0, the option also
                // chosen when no "No Later" restriction is given.
                fragment.selectedStartDate = null
                fragment.selectedEndDate = null
                fragment.getSelectedStartDateView().setText("From Date")
                fragment.showToDateMode()
                fragment.getEndDateRestrictionsSwitch().setSelectedOptionIndex(0)
                fragment.getCalendarView().notifyCalendarChanged()
            }
            2 -> {
                fragment.getSelectedStartDateView().setText("From Date")
                fragment.showToDateMode()
            }
            3 -> {
                val selectedStartDateView = fragment.getSelectedStartDateView()
                val startDate = fragment.selectedStartDate
                selectedStartDateView.setText(if (startDate == null) "From Date" else fragment.dateFormatter.format(startDate))
                fragment.showToDateMode()
            }
            4 -> {
                val selectedStartDateView = fragment.getSelectedStartDateView()
                val startDate = fragment.selectedStartDate
                val dateFormatter = fragment.dateFormatter
                selectedStartDateView.setText(if (startDate == null) "From Date" else dateFormatter.format(startDate))
                // Unlike variant 3, here the end date decides the mode: null keeps to-date mode,
                // otherwise the end label is filled and range mode is shown.
                if (fragment.selectedEndDate == null) {
                    fragment.showToDateMode()
                } else {
                    fragment.getSelectedEndDateView().setText(dateFormatter.format(fragment.selectedEndDate))
                    fragment.showRangeMode()
                }
            }
            5 -> {
                if (fragment.selectedEndDate == null) {
                    fragment.showToDateMode()
                } else {
                    val selectedEndDateView = fragment.getSelectedEndDateView()
                    val endDate = fragment.selectedEndDate
                    selectedEndDateView.setText(fragment.dateFormatter.format(endDate))
                    fragment.showRangeMode()
                }
            }
            else -> {
                // Hands the clearing to the fragment's resetSelection before the redraw.
                DateRangePickerDialogFragment.resetSelection(fragment)
                fragment.getCalendarView().notifyCalendarChanged()
            }
        }
    }
}
