/*
 * Combines a sequence of date printers and parsers into one element. It prints by running every
 * printer in order, and parses by feeding each parser the position the previous one returned. The
 * constructor reads its input as printer/parser pairs, flattens nested composites into their
 * element arrays, and precomputes the summed length estimates. When a side has no usable elements,
 * its array is null and the matching operations throw UnsupportedOperationException.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public final class CompositePrinterParser implements DatePrinter, DateParser {

    /**
     * Flattened printers in order, or null when any printer slot was null or none was given.
     */
    public final DatePrinter[] printers;

    public final DateParser[] parsers;

    /**
     * Sum of each printer's estimatePrintedLength, cached at construction; 0 when printers is
     * null.
     */
    public final int printedLength;

    public final int parsedLength;

    /**
     * Entries alternate printer then parser, so index 2k is a printer and 2k+1 its parser; an
     * odd-sized list throws IndexOutOfBoundsException on the last get(i + 1).
     */
    public CompositePrinterParser(ArrayList elementPairs) {
        ArrayList printerList = new ArrayList();
        ArrayList parserList = new ArrayList();

        int i = 0;
        int length = elementPairs.size();

        while (i < length) {
            Object obj1 = elementPairs.get(i);
            if (!(obj1 instanceof CompositePrinterParser)) {
                printerList.add(obj1);
            } else {
                // A nested composite contributes its elements rather than itself; if its printers
                // array is null it adds nothing, so the outer composite can still print.
                DatePrinter[] printerArray = ((CompositePrinterParser) obj1).printers;
                if (printerArray != null) {
                    int k = 0;
                    for (int size1 = printerArray.length; k < size1; ++k) {
                        printerList.add(printerArray[k]);
                    }
                }
            }

            Object obj2 = elementPairs.get(i + 1);
            if (!(obj2 instanceof CompositePrinterParser)) {
                parserList.add(obj2);
            } else {
                DateParser[] parserArray = ((CompositePrinterParser) obj2).parsers;
                if (parserArray != null) {
                    for (Object obj : parserArray) {
                        parserList.add(obj);
                    }
                }

            }
            i += 2;
        }

        // A single null slot disables the whole printing side, e.g. pairs (p1, q1, null, q2) give
        // null printers but two parsers.
        if (printerList.contains(null) || printerList.isEmpty()) {
            printers = null;
            printedLength = 0;
        } else {
            i = printerList.size();
            printers = new DatePrinter[i];
            length = 0;

            for (int k = 0; k < i; ++k) {
                DatePrinter printer = (DatePrinter) printerList.get(k);
                length += printer.estimatePrintedLength();
                printers[k] = printer;
            }

            printedLength = length;
        }

        if (parserList.contains(null) || parserList.isEmpty()) {
            parsers = null;
            parsedLength = 0;
        } else {
            i = parserList.size();
            parsers = new DateParser[i];
            length = 0;

            for (int m = 0; m < i; ++m) {
                DateParser parser = (DateParser) parserList.get(m);
                length += parser.estimateParsedLength();
                parsers[m] = parser;
            }

            parsedLength = length;
        }
    }

    @Override
    public final int estimateParsedLength() {
        return parsedLength;
    }

    @Override
    public final void printTo(Appendable buf, long instant, Chronology2 chrono, int displayOffset, DateTimeZone displayZone,
                        Locale locale) throws IOException {
        DatePrinter[] printers = this.printers;

        if (printers == null) {
            throw new UnsupportedOperationException();
        }

        if (locale == null) {
            locale = Locale.getDefault();
        }

        for (DatePrinter printer : printers) {
            printer.printTo(buf, instant, chrono, displayOffset, displayZone, locale);
        }
    }

    @Override
    public final void printTo(StringBuilder buf, LocalDate instant, Locale locale) throws IOException {
        DatePrinter[] printers = this.printers;

        if (printers == null) {
            throw new UnsupportedOperationException();
        }

        if (locale == null) {
            locale = Locale.getDefault();
        }
        for (DatePrinter printer : printers) {
            printer.printTo(buf, instant, locale);
        }
    }

    @Override
    public final int parseInto(DateParseState buf, String text, int position) {
        DateParser[] parsers = this.parsers;

        if (parsers == null) {
            throw new UnsupportedOperationException();
        }

        int length = parsers.length;
        int state = position;
        // Each parser starts where the previous one stopped; a negative result marks failure, ends
        // the loop and is returned as is. Example: starting from 0, parsers returning 4 then 9
        // yield 9.
        for (int j = 0; j < length && state >= 0; ++j) {
            state = parsers[j].parseInto(buf, text, state);
        }

        return state;
    }

    @Override
    public final int estimatePrintedLength() {
        return printedLength;
    }
}
