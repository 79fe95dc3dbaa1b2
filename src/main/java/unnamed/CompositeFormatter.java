/*
 * Joins two period printers into one. firstElement prints first, then a "T" when the printer held
 * in parser has at least one field to print, then that printer. Length and field counts follow the
 * same rule. parser is volatile and not set by the constructor, so it must be assigned before any
 * call.
 */
package unnamed;

public final class CompositeFormatter implements PeriodFieldPrinter, FieldFormatter {

    public final PeriodFieldPrinter firstElement;
    public final boolean withSeparator;
    public volatile PeriodFieldPrinter parser;
    public volatile FieldFormatter secondElement;

    public CompositeFormatter(PeriodFieldPrinter firstElement) {
        this.firstElement = firstElement;
        withSeparator = true;
    }

    @Override
    public final int calculatePrintedLength(AbstractPeriod period) {
        PeriodFieldPrinter first = firstElement;
        PeriodFieldPrinter second = parser;
        int length = first.calculatePrintedLength(period);
        int total = second.calculatePrintedLength(period) + length;
        // The extra 1 is the "T": if the first part measures 3 and the second 2 with a field to
        // print, the length is 6.
        if (withSeparator && second.countFieldsToPrint(period, 1) > 0) {
            return 1 + total;
        }
        return total;
    }

    @Override
    public final int countFieldsToPrint(AbstractPeriod period, int stopAt) {
        int count = firstElement.countFieldsToPrint(period, stopAt);
        // The second printer is asked only while the count is still below stopAt; with stopAt 1
        // and a first count of 0, the second decides.
        if (count < stopAt) {
            return parser.countFieldsToPrint(period, stopAt) + count;
        }
        return count;
    }

    @Override
    public final void printTo(StringBuffer stringbuffer, AbstractPeriod period) {
        PeriodFieldPrinter first = firstElement;
        PeriodFieldPrinter second = parser;
        first.printTo(stringbuffer, period);
        if (withSeparator && second.countFieldsToPrint(period, 1) > 0) {
            stringbuffer.append("T");
        }
        second.printTo(stringbuffer, period);
    }
}
