/*
 * An abstract payment term that exposes a label, a code and a short label, plus a fixed catalog
 * TERMS of seventeen entries. The catalog lists ten business-day terms followed by seven
 * calendar-day "Net" terms, each built from three strings.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class PaymentTerm {
    public abstract String getLabel();
    public abstract String getCode();
    public abstract String getShortLabel();

    /**
     * The same numeric strings ("7", "10", "15", "30", "45", "60") appear in both groups, so an
     * entry is only identified together with its subclass. Arrays.asList gives a fixed-size list:
     * set() replaces an element, but add() and remove() throw UnsupportedOperationException.
     */
    public static final List<PaymentTerm> TERMS = Arrays.asList(new PaymentTerm[]{
            new BusinessDaysPaymentTerm("Immediately", "0", "Immediately"),
            new BusinessDaysPaymentTerm("2 business days (Quick Pay)", "2", "2 Bus. Days"),
            new BusinessDaysPaymentTerm("5 business days", "5", "5 Bus. Days"),
            new BusinessDaysPaymentTerm("7 business days", "7", "7 Bus. Days"),
            new BusinessDaysPaymentTerm("10 business days", "10", "10 Bus. Days"),
            new BusinessDaysPaymentTerm("15 business days", "15", "15 Bus. Days"),
            new BusinessDaysPaymentTerm("20 business days", "20", "20 Bus. Days"),
            new BusinessDaysPaymentTerm("30 business days", "30", "30 Bus. Days"),
            new BusinessDaysPaymentTerm("45 business days", "45", "45 Bus. Days"),
            new BusinessDaysPaymentTerm("60 business days", "60", "60 Bus. Days"),
            new CalendarDaysPaymentTerm("Net 7", "7", "Net 7"),
            new CalendarDaysPaymentTerm("Net 10", "10", "Net 10"),
            new CalendarDaysPaymentTerm("Net 15", "15", "Net 15"),
            new CalendarDaysPaymentTerm("Net 30", "30", "Net 30"),
            new CalendarDaysPaymentTerm("Net 45", "45", "Net 45"),
            new CalendarDaysPaymentTerm("Net 60", "60", "Net 60"),
            new CalendarDaysPaymentTerm("Net 90", "90", "Net 90")
    });
}
