/*
 * Base for period values whose fields are described by a PeriodType and read by position through
 * getValue. get, size, equals and hashCode all go through the period type, so two periods are
 * equal only when they list the same field types in the same order with the same values. toString
 * builds one period formatter and stores it in the static CollectionExtensionsKt.formatter. Later
 * calls from any instance reuse that stored formatter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DurationFieldType;
import org.joda.time.PeriodType;

public abstract class AbstractPeriod {
    public AbstractPeriod() {
    }

    public abstract PeriodType getPeriodType();

    public abstract int getValue(int i);

    /**
     * A field type that the period type does not list gives index -1 and is read as 0 instead of
     * failing.
     */
    public final int get(DurationFieldType durationFieldType) {
        int index = getPeriodType().indexOf(durationFieldType);
        return index == -1 ? 0 : getValue(index);
    }

    public final int size() {
        return getPeriodType().size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AbstractPeriod) {
            AbstractPeriod abstractPeriod = (AbstractPeriod) obj;
            // Periods of different sizes are unequal without any values being read; at equal size
            // each position must match in both value and field type.
            if (size() == abstractPeriod.size()) {
                int size = size();
                for (int i = 0; i < size; i++) {
                    // Field types are compared by reference, so the same amounts under a
                    // differently ordered period type are unequal.
                    if (getValue(i) != abstractPeriod.getValue(i) || getPeriodType().getFieldType(i) != abstractPeriod.getPeriodType().getFieldType(i)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 17;
        for (int i2 = 0; i2 < size; i2++) {
            // Folds each field into a running hash that starts at 17; with one field of value 2
            // the result is fieldHash + (2 + 17*27)*27 = fieldHash + 12447.
            i = getPeriodType().getFieldType(i2).hashCode() + ((getValue(i2) + (i * 27)) * 27);
        }
        return i;
    }

    @Override
    public final String toString() {
        // The formatter is built only while the static cache is empty; every later call skips
        // straight to formatting.
        if (CollectionExtensionsKt.formatter == null) {
            AF0 periodFormatterBuilder = new AF0();
            // One literal printer fills both slots passed to a, the same paired layout the
            // composite formatters below use.
            LiteralPrinter literalPrinter = new LiteralPrinter("P");
            periodFormatterBuilder.a(literalPrinter, literalPrinter);
            periodFormatterBuilder.b(0);
            periodFormatterBuilder.c("Y");
            periodFormatterBuilder.b(1);
            periodFormatterBuilder.c("M");
            periodFormatterBuilder.b(2);
            periodFormatterBuilder.c("W");
            periodFormatterBuilder.b(3);
            periodFormatterBuilder.c("D");
            ArrayList arrayList = periodFormatterBuilder.a;
            List list = arrayList;
            if (arrayList.size() != 0) {
                CompositeFormatter compositeFormatter = null;
                // Walks the builder's list from the end two entries at a time, checking slot
                // size-1, to find the last composite formatter; the entries after it become the
                // list to replace.
                for (int size = arrayList.size(); size > 0; size -= 2) {
                    int i = size - 1;
                    if (arrayList.get(i) instanceof CompositeFormatter) {
                        compositeFormatter = (CompositeFormatter) arrayList.get(i);
                        list = arrayList.subList(size, arrayList.size());
                        break;
                    }
                }
                // A composite found with nothing after it would put two composites side by side,
                // so the build fails.
                if (compositeFormatter != null && list.size() == 0) {
                    throw new IllegalStateException("Cannot have two adjacent separators");
                }
                // The tail entries are cleared and replaced by one composite built from the first
                // element of the returned array, added twice to keep the list in pairs.
                Object[] d = AF0.d(list);
                list.clear();
                PeriodFieldPrinter periodFieldPrinter = (PeriodFieldPrinter) d[0];
                BF0 fieldFormatter = (BF0) d[1];
                CompositeFormatter compositeFormatter2 = new CompositeFormatter(periodFieldPrinter);
                list.add(compositeFormatter2);
                list.add(compositeFormatter2);
            } else {
                // With an empty list a composite over the empty literal printer is added instead.
                LiteralPrinter literalPrinter2 = LiteralPrinter.EMPTY;
                CompositeFormatter compositeFormatter3 = new CompositeFormatter(literalPrinter2);
                periodFormatterBuilder.a(compositeFormatter3, compositeFormatter3);
            }
            periodFormatterBuilder.b(4);
            periodFormatterBuilder.c("H");
            periodFormatterBuilder.b(5);
            periodFormatterBuilder.c("M");
            periodFormatterBuilder.b(9);
            periodFormatterBuilder.c("S");
            // The cache is filled only after every step succeeds, so an exception above leaves it
            // empty and the next call builds again.
            CollectionExtensionsKt.formatter = periodFormatterBuilder.e();
        }
        return CollectionExtensionsKt.formatter.z(this);
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public AbstractPeriod(int i) {
    }
}
