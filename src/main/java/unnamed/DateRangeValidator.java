/*
 * Checks a chosen date range against a second range before storing it. The chosen range is built
 * from the nullable start and end millis of dates, and its end falls back to its start. Kinds 0
 * and 2 run the pickup rules and show pickup messages; kind 1 and every other value run the
 * delivery rules. A failing check shows a long toast and stores nothing. Only when both checks
 * pass is the pair written to selectedRange and onValid invoked, in that order.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.Date;

import kotlin.Pair;

import org.threeten.bp.LocalDate;

// Kinds 0 and 2 validate a pickup range, the others a delivery range.
public final class DateRangeValidator implements uX {
    public final int kind;
    public final uX onValid;
    /**
     * Holds the other range as a Pair; it is only read, never written here.
     */
    public final MutableState2 rangeState;
    /**
     * Receives the chosen pair once it passes both checks.
     */
    public final MutableState2 selectedRange;
    public final DateRangeSource dates;
    public final Context context;

    public DateRangeValidator(DateRangeSource dates,
                              Context context,
                              uX onValid,
                              MutableState2 rangeState, MutableState2 selectedRange, int kind) {
        this.kind = kind;
        this.dates = dates;
        this.context = context;
        this.onValid = onValid;
        this.rangeState = rangeState;
        this.selectedRange = selectedRange;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Number h = this.dates.getStartMillis();
                // A null millis value gives a null date, so a half-picked range is still checked.
                LocalDate start = h != null ? DateConversions.toLocalDate(new Date(h.longValue())) : null;
                Number g = this.dates.getEndMillis();
                LocalDate end = g != null ? DateConversions.toLocalDate(new Date(g.longValue())) : null;
                Pair<LocalDate, LocalDate> asPair = new Pair<>(start, end);
                boolean isBackwards = false;
                // Pickup compares its own last date with the other range's first date; when the
                // other range has no start, the order check is skipped.
                LocalDate otherStart = (LocalDate) ((Pair) this.rangeState.getValue()).c();
                if (otherStart != null) {
                    LocalDate last = asPair.d();
                    if (last == null) {
                        last = asPair.c();
                    }
                    // isBackwards is true only when v returns true; a null last date yields null,
                    // which never counts as backwards.
                    isBackwards = x70.e(last != null ? Boolean.valueOf(last.v(otherStart)) : null, Boolean.TRUE);
                }
                if (isBackwards) {
                    Toast.makeText(this.context, "Pickup dates can't be after delivery dates", 1).show();
                } else {
                    LocalDate d = asPair.c();
                    // The past check looks only at the start date through w and LocalDate.B(); the
                    // end date is not checked.
                    if (d != null && d.w(LocalDate.B())) {
                        Toast.makeText(this.context, "Pickup dates can't be in the past.", 1).show();
                    } else {
                        // Storing before onValid lets the callback read the new range.
                        this.selectedRange.setValue(asPair);
                        this.onValid.invoke();
                    }
                }
                return Nd1.a;
            }
            case 1: {
                Number h = this.dates.getStartMillis();
                LocalDate start = h != null ? DateConversions.toLocalDate(new Date(h.longValue())) : null;
                Number g = this.dates.getEndMillis();
                LocalDate end = g != null ? DateConversions.toLocalDate(new Date(g.longValue())) : null;
                Pair<LocalDate, LocalDate> asPair = new Pair<>(start, end);
                boolean isBackwards = false;
                // Delivery compares its own first date with the other range's last date, falling
                // back to that range's start when it has no end.
                LocalDate first = asPair.c();
                if (first != null) {
                    LocalDate otherLast = (LocalDate) ((Pair) this.rangeState.getValue()).d();
                    if (otherLast == null) {
                        otherLast = (LocalDate) ((Pair) this.rangeState.getValue()).c();
                    }
                    // As with pickup, null on either side never blocks the selection.
                    isBackwards = x70.e(otherLast != null ? Boolean.valueOf(otherLast.v(first)) : null, Boolean.TRUE);
                }
                if (isBackwards) {
                    Toast.makeText(this.context, "Delivery dates can't be before pickup dates", 1).show();
                } else {
                    LocalDate d = asPair.c();
                    if (d != null && d.w(LocalDate.B())) {
                        Toast.makeText(this.context, "Delivery dates can't be in the past.", 1).show();
                    } else {
                        this.selectedRange.setValue(asPair);
                        this.onValid.invoke();
                    }
                }
                return Nd1.a;
            }
            case 2: {
                Number h = this.dates.getStartMillis();
                LocalDate start = h != null ? DateConversions.toLocalDate(new Date(h.longValue())) : null;
                Number g = this.dates.getEndMillis();
                LocalDate end = g != null ? DateConversions.toLocalDate(new Date(g.longValue())) : null;
                Pair<LocalDate, LocalDate> asPair = new Pair<>(start, end);
                boolean isBackwards = false;
                LocalDate otherStart = (LocalDate) ((Pair) this.rangeState.getValue()).c();
                if (otherStart != null) {
                    LocalDate last = asPair.d();
                    if (last == null) {
                        last = asPair.c();
                    }
                    isBackwards = x70.e(last != null ? Boolean.valueOf(last.v(otherStart)) : null, Boolean.TRUE);
                }
                if (isBackwards) {
                    Toast.makeText(this.context, "Pickup dates can't be after delivery dates", 1).show();
                } else {
                    LocalDate d = asPair.c();
                    if (d != null && d.w(LocalDate.B())) {
                        Toast.makeText(this.context, "Pickup dates can't be in the past.", 1).show();
                    } else {
                        this.selectedRange.setValue(asPair);
                        this.onValid.invoke();
                    }
                }
                return Nd1.a;
            }
            default: {
                Number h = this.dates.getStartMillis();
                LocalDate start = h != null ? DateConversions.toLocalDate(new Date(h.longValue())) : null;
                Number g = this.dates.getEndMillis();
                LocalDate end = g != null ? DateConversions.toLocalDate(new Date(g.longValue())) : null;
                Pair<LocalDate, LocalDate> asPair = new Pair<>(start, end);
                boolean isBackwards = false;
                LocalDate first = asPair.c();
                if (first != null) {
                    LocalDate otherLast = (LocalDate) ((Pair) this.rangeState.getValue()).d();
                    if (otherLast == null) {
                        otherLast = (LocalDate) ((Pair) this.rangeState.getValue()).c();
                    }
                    isBackwards = x70.e(otherLast != null ? Boolean.valueOf(otherLast.v(first)) : null, Boolean.TRUE);
                }
                if (isBackwards) {
                    Toast.makeText(this.context, "Delivery dates can't be before pickup dates", 1).show();
                } else {
                    LocalDate d = asPair.c();
                    if (d != null && d.w(LocalDate.B())) {
                        Toast.makeText(this.context, "Delivery dates can't be in the past.", 1).show();
                    } else {
                        this.selectedRange.setValue(asPair);
                        this.onValid.invoke();
                    }
                }
                return Nd1.a;
            }
        }
    }
}
