/*
 * Shows a month calendar in a dialog for picking a start date and an optional end date, with
 * restriction options for each. The constructor creates lazy view bindings, and getters resolve
 * them by casting each delegate's value to its view type. onViewCreated limits the calendar to the
 * current month through twelve months ahead. It then wires the day binder, the month scroll
 * listener and the navigation, clear, apply and cancel buttons to small handler objects that
 * receive this fragment, and finally schedules a delayed callback. showToDateMode and
 * showRangeMode switch the end-date controls between hidden and shown.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import cars.ship.epod.mobile.R;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.utils.ExtensionsKt;
import com.zaltatia.epod.module_presentation.widgets.FancySwitch;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import rx.subjects.PublishSubject;

public final class DateRangePickerDialogFragment extends DialogFragment {
    /**
     * Each $delegate field holds the Lazy that bindView returned for one view id, and it is read
     * through getValue and cast at each use.
     */
    public final Object rootLayout$delegate;
    public final Object datesDivider$delegate;
    public final Object endDateRestrictionsSwitch$delegate;
    public final Object selectedEndDateView$delegate;
    public final Object cancelButton$delegate;
    public final Object clearButton$delegate;
    public final Object nextMonthButton$delegate;
    public final Object prevMonthButton$delegate;
    public final Object currentDateLabel$delegate;
    /**
     * The pattern gives an abbreviated month name followed by a two-digit day of month.
     */
    public final DateTimeFormatter dateFormatter;
    public final PublishSubject endSubject;
    public final Object noLaterRadioButton$delegate;
    public final Object startDateRadioGroup$delegate;
    public final Object calendarView$delegate;
    public final Object applyButton$delegate;
    public final Object selectedStartDateView$delegate;
    public final PublishSubject startSubject;
    public final LocalDate today;
    /**
     * currentMonth holds the month shown on open and maxMonth the month twelve later; both stay
     * null until onViewCreated assigns them.
     */
    public YearMonth currentMonth;
    public YearMonth maxMonth;
    /**
     * Both selected dates start null; a non-null start date decides which month the calendar
     * scrolls to on open.
     */
    public LocalDate selectedStartDate;
    public LocalDate selectedEndDate;

    public DateRangePickerDialogFragment() {
        this.startSubject = PublishSubject.create();
        this.endSubject = PublishSubject.create();
        this.calendarView$delegate = CommonExtensionsKt.bindView(this, R.id.calendar_view);
        this.currentDateLabel$delegate = CommonExtensionsKt.bindView(this, R.id.view_current_date_label);
        this.prevMonthButton$delegate = CommonExtensionsKt.bindView(this, R.id.button_prev_month);
        this.nextMonthButton$delegate = CommonExtensionsKt.bindView(this, R.id.button_next_month);
        this.clearButton$delegate = CommonExtensionsKt.bindView(this, R.id.button_clear);
        this.cancelButton$delegate = CommonExtensionsKt.bindView(this, R.id.button_cancel);
        this.applyButton$delegate = CommonExtensionsKt.bindView(this, R.id.button_apply);
        this.dateFormatter = DateTimeFormatter.ofPattern("MMM dd");
        this.selectedStartDateView$delegate = CommonExtensionsKt.bindView(this, R.id.selected_start_date_view);
        this.startDateRadioGroup$delegate = CommonExtensionsKt.bindView(this, R.id.start_date_restrictions_radio_group);
        this.noLaterRadioButton$delegate = CommonExtensionsKt.bindView(this, R.id.radio_button_start_no_later);
        CommonExtensionsKt.bindView(this, R.id.radio_button_start_no_earlier);
        CommonExtensionsKt.bindView(this, R.id.radio_button_start_no_restriction);
        this.selectedEndDateView$delegate = CommonExtensionsKt.bindView(this, R.id.selected_end_date_view);
        this.endDateRestrictionsSwitch$delegate = CommonExtensionsKt.bindView(this, R.id.end_date_restrictions_switch);
        this.datesDivider$delegate = CommonExtensionsKt.bindView(this, R.id.dates_divider);
        this.rootLayout$delegate = CommonExtensionsKt.bindView(this, R.id.root_layout);
        // today is fixed when the fragment is constructed and is never re-read, so a dialog left
        // open past midnight keeps the earlier day.
        this.today = LocalDate.now();
    }

    /**
     * Clears the start radio group and then checks the no-restriction option, so that option ends
     * up as the only checked one; the end-date switch returns to option index 0.
     */
    public static final void resetSelection(DateRangePickerDialogFragment fragment) {
        fragment.getStartDateRadioGroup().clearCheck();
        fragment.getStartDateRadioGroup().check(R.id.radio_button_start_no_restriction);
        fragment.getEndDateRestrictionsSwitch().setSelectedOptionIndex(0);
    }

    /**
     * Runs the action on the calendar view's message queue 100 ms later, wrapped in a
     * TaggedRunnable built with 21 and this fragment.
     */
    public final void postDelayedAction(Function0 action) {
        getCalendarView().postDelayed(new TaggedRunnable(21, this, action), 100L);
    }

    public final CalendarView getCalendarView() {
        return (CalendarView) ((Lazy) this.calendarView$delegate).getValue();
    }

    public final TextView getSelectedEndDateView() {
        return (TextView) ((Lazy) this.selectedEndDateView$delegate).getValue();
    }

    public final FancySwitch getEndDateRestrictionsSwitch() {
        return (FancySwitch) ((Lazy) this.endDateRestrictionsSwitch$delegate).getValue();
    }

    public final TextView getSelectedStartDateView() {
        return (TextView) ((Lazy) this.selectedStartDateView$delegate).getValue();
    }

    public final RadioGroup getStartDateRadioGroup() {
        return (RadioGroup) ((Lazy) this.startDateRadioGroup$delegate).getValue();
    }

    /**
     * Animates the root layout while hiding the end-date view, the restriction switch and the
     * divider and showing the no-later start option, then relabels the end-date view as To Date.
     */
    public final void showToDateMode() {
        TransitionManager.beginDelayedTransition((ConstraintLayout) ((Lazy) this.rootLayout$delegate).getValue());
        CommonExtensionsKt.makeInvisible(getSelectedEndDateView());
        CommonExtensionsKt.makeInvisible(getEndDateRestrictionsSwitch());
        CommonExtensionsKt.makeInvisible((View) ((Lazy) this.datesDivider$delegate).getValue());
        CommonExtensionsKt.setViewVisible((RadioButton) ((Lazy) this.noLaterRadioButton$delegate).getValue());
        getSelectedEndDateView().setText("To Date");
    }

    /**
     * Reverses showToDateMode by showing the end-date controls and hiding the no-later option; the
     * To Date text set there is not reset here.
     */
    public final void showRangeMode() {
        TransitionManager.beginDelayedTransition((ConstraintLayout) ((Lazy) this.rootLayout$delegate).getValue());
        CommonExtensionsKt.setViewVisible(getSelectedEndDateView());
        CommonExtensionsKt.setViewVisible(getEndDateRestrictionsSwitch());
        CommonExtensionsKt.setViewVisible((View) ((Lazy) this.datesDivider$delegate).getValue());
        CommonExtensionsKt.hideView((RadioButton) ((Lazy) this.noLaterRadioButton$delegate).getValue());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Window feature 1 is Window.FEATURE_NO_TITLE and has to be requested before the dialog
        // content is set. The transparent ColorDrawable lets the layout's own background show
        // through. Each step is skipped when the dialog or its window is null.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // Style 2 is DialogFragment.STYLE_NO_FRAME, paired with the platform base theme.
        setStyle(2, android.R.style.Theme);
        return inflater.inflate(R.layout.order_date_range_picker_dialog, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        YearMonth currYearMonth = YearMonth.now();
        this.currentMonth = currYearMonth;
        // Opened in a given month, the calendar covers that month and the twelve that follow,
        // thirteen months in all.
        this.maxMonth = currYearMonth.plusMonths(12L);
        CalendarView calendarView = getCalendarView();
        YearMonth lastMonth = this.maxMonth;
        if (lastMonth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maxDate");
            throw null;
        }
        calendarView.setup(currYearMonth, lastMonth, DayOfWeek.SUNDAY);
        CalendarView cv = getCalendarView();
        LocalDate startDate = this.selectedStartDate;
        YearMonth scrollMonth;
        // Falls back to the current month when no start date is selected or its year-month comes
        // back null.
        if (startDate == null || (scrollMonth = ExtensionsKt.getYearMonth(startDate)) == null) {
            scrollMonth = currYearMonth;
        }
        cv.scrollToMonth(scrollMonth);
        // The same CalendarClickHandler class serves the month scroll listener (0) and the clear,
        // apply and cancel buttons (1, 2, 3); the day binder is a DelegatingHandler built with 3.
        getCalendarView().setDayBinder(new DelegatingHandler(this, 3));
        getCalendarView().setMonthScrollListener(new CalendarClickHandler(this, 0));
        ((View) ((Lazy) this.prevMonthButton$delegate).getValue()).setOnClickListener(new ClickDispatcher(5, this, currYearMonth));
        ((View) ((Lazy) this.nextMonthButton$delegate).getValue()).setOnClickListener(new ViewClickDispatcher(this, 13));
        CommonExtensionsKt.setClickListener((View) ((Lazy) this.clearButton$delegate).getValue(), new CalendarClickHandler(this, 1));
        CommonExtensionsKt.setClickListener((View) ((Lazy) this.applyButton$delegate).getValue(), new CalendarClickHandler(this, 2));
        CommonExtensionsKt.setClickListener((View) ((Lazy) this.cancelButton$delegate).getValue(), new CalendarClickHandler(this, 3));
        // The startup callback waits for the 100 ms delay in postDelayedAction instead of running
        // at once.
        this.postDelayedAction(new DateRangeCallback(this, 0));
    }
}
