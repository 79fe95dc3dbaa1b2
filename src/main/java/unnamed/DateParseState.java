/*
 * Collects parsed date-time field entries and turns them into epoch milliseconds. nextSavedField
 * appends an entry, and computeMillis sorts the entries by their duration fields, applies them to
 * a zero instant and then removes a fixed offset or zone offset. restoreState rolls the entries
 * back to an earlier ZoneData snapshot of this object. A snapshot shares the field array, so the
 * dirty flag makes the next change work on a copy, leaving the snapshot's entries intact.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.IllegalInstantException;
import org.joda.time.chrono.ISOChronology;

public final class DateParseState {
    public final Chronology2 chronology;
    public int savedFieldCount;
    public boolean dirty;
    public LocaleComparableItem[] savedFields;
    public ZoneData savedState;
    public Integer savedOffset;
    public DateTimeZone zone;
    public final Locale locale;
    public final int pivotYear;

    /**
     * A null chronology is replaced by ISOChronology.T(). The zone is read from the chronology
     * passed in before J() replaces it, and the field array starts with room for 8 entries.
     */
    public DateParseState(Chronology2 chronology) {
        AtomicReference atomicReference = ChronologyCache.a;
        if (chronology == null) {
            chronology = ISOChronology.T();
        }
        DateTimeZone timeZone = chronology.n();
        this.chronology = chronology.J();
        this.locale = Locale.getDefault();
        this.pivotYear = 2000;
        this.zone = timeZone;
        this.savedFields = new LocaleComparableItem[8];
    }

    /**
     * A field that is null or fails h() ranks lowest. A passing field against a failing one gives
     * 1, the reverse gives -1, and two failing fields give 0. Two passing fields compare in
     * reverse of their compareTo. After sorting, the failing fields come first and the rest follow
     * in descending compareTo order.
     */
    public static int compareDurationFields(DurationFieldType2 durationFieldType2, DurationFieldType2 durationFieldType22) {
        if (durationFieldType2 != null && durationFieldType2.h()) {
            if (durationFieldType22 != null && durationFieldType22.h()) {
                return -durationFieldType2.compareTo(durationFieldType22);
            }
            return 1;
        }
        if (durationFieldType22 != null && durationFieldType22.h()) {
            return -1;
        }
        return 0;
    }

    public final long computeMillis(String string)
    {
        LocaleComparableItem[] allocations = savedFields;
        int sortSize = savedFieldCount; // number of saved fields
        long millis;

        if (dirty) // the array is shared with a saved state, so copy it before changing
        {
            allocations = (LocaleComparableItem[]) allocations.clone();
            savedFields = allocations;
            dirty = false;
        }
        // More than 10 entries go through Arrays.sort, which orders them by LocaleComparableItem's
        // own compareTo rather than by compareDurationFields.
        if (sortSize > 10)
        {
            Arrays.sort(allocations, 0, sortSize);
        } else {// insertion sort for small arrays
            for (int i = 0; i < sortSize; i++) {
                // Each entry moves left while its pair compares above 0 by range duration field,
                // with the duration field deciding ties, so equal entries keep their order.
                for (int j = i; j > 0; --j) {
                    int compare = compareDurationFields(allocations[j - 1].item.getRangeDurationField(), allocations[j].item.getRangeDurationField());
                    if (compare == 0) {
                        compare = compareDurationFields(allocations[j - 1].item.getDurationField(),
                                allocations[j].item.getDurationField());
                    }
                    if (compare <= 0) {
                        break;
                    }

                    LocaleComparableItem temp = allocations[j]; // temp var to swap
                    allocations[j] = allocations[j - 1];
                    allocations[j - 1] = temp;
                }
            }
        }
        if (sortSize > 0) {
            DurationFieldType standard_days = DurationFieldType.x;
            DurationFieldType standard_hours = DurationFieldType.X;
            Chronology2 iChronology = this.chronology;

           DurationFieldType2 timeFieldType = standard_days.a(iChronology);
           DurationFieldType2 dateFieldType = standard_hours.a(iChronology);

            DurationFieldType2 dateField = allocations[0].item.getDurationField(); // duration field at position 0
            if ((compareDurationFields(dateField, timeFieldType) >= 0) && (compareDurationFields(dateField, dateFieldType) <= 0)) { // the first field lies between the two duration types: add the default year and parse again
                DateTimeFieldType dateTimeField = DateTimeFieldType.x;
                // The appended entry has no tag, so the recursive call applies it through
                // addToInstant with pivotYear, 2000, and re-sorts with the new entry included.
                LocaleComparableItem nextline = nextSavedField();
                nextline.item = dateTimeField.b(iChronology);
                nextline.rank = this.pivotYear;
                nextline.tag = null;
                nextline.locale = null;

                return computeMillis(string);
            }
        }

        millis = 0L;
        int quantity = 0; // quantity of values processed

        try {
            // First pass, starting from 0 millis: an entry without a tag goes through addToInstant
            // with its rank, and one with a tag goes through parseInstant with the tag text and
            // locale. floorToUnit runs after each entry.
            for (; quantity < sortSize; quantity++) {
                LocaleComparableItem entryListName = allocations[quantity];
                String subElementType = entryListName.tag;
                millis = subElementType == null ? entryListName.item.addToInstant(millis, entryListName.rank) : entryListName.item.parseInstant(millis, subElementType, entryListName.locale);
                millis = entryListName.item.floorToUnit(millis);
            }
            // Second pass: entries whose isLenient() is false are applied again the same way on
            // top of the first pass's result. floorToUnit runs only for the last entry in the
            // array.
            for (int i = 0; i < sortSize; i++) {
                if (!allocations[i].item.isLenient())
                {
                    LocaleComparableItem entryListName = allocations[i];
                    boolean lastItem = (i == sortSize - 1); // last item in the entries
                    String tag = entryListName.tag;
                    millis = tag == null ? entryListName.item.addToInstant(millis, entryListName.rank) : entryListName.item.parseInstant(millis, tag, entryListName.locale);

                    if (lastItem) {
                        millis = entryListName.item.floorToUnit(millis);
                    }
                }
            }
        } catch (IllegalFieldValueException e) {
            // When the input text is known, a message naming it is handed to e.b before the same
            // exception is rethrown.
            if (string != null) {
                e.b("Cannot parse \"" + string + '\"');
            }
            throw e;
        }

        Integer offset = this.savedOffset;

        // A saved offset takes priority over the zone: with savedOffset 3600000, a computed
        // 43200000 becomes 39600000. With neither an offset nor a zone, the value is returned as
        // computed.
        if (offset != null) { // fixed offset
            millis -= offset.intValue();
        }

        else // time zone
        {
            DateTimeZone zone = this.zone;

            if (zone != null) {
                // The value zone.l gives for the computed millis is subtracted. zone.k on the
                // result must give the same value, or the instant is rejected.
                int en = zone.l(millis);
                millis -= en;
                int tc = zone.k(millis);
                if (tc != en) // the offset changed across a zone transition
                {
                    String actual = "Illegal instant due to time zone offset transition (" + this.zone + ')';

                    if (string != null) {
                        actual = "Cannot parse \"" + string + "\": " + actual;
                    }

                    throw new IllegalInstantException(actual);
                }
            }
        }

        return millis;
    }

    public final LocaleComparableItem nextSavedField()
    {

        LocaleComparableItem[] fields = this.savedFields;
        int ct = this.savedFieldCount; // field count
        // A fresh array is also made when dirty, so a snapshot holding the current array keeps its
        // entries; a full array of 8 grows to 16.
        if (ct == fields.length || this.dirty) {
            LocaleComparableItem[] newarray = new LocaleComparableItem[ct == fields.length ? ct * 2 : fields.length]; // doubled when full, same size when only shared
            System.arraycopy(fields, 0, newarray, 0, ct); // copy old values in
            fields = newarray;
            this.savedFields = newarray;
            this.dirty = false;
        }

        this.savedState = null;
        LocaleComparableItem f = fields[ct]; // reuse the entry at the next free slot
        // A reused entry keeps its old item, rank, tag and locale, so callers must set all four,
        // as computeMillis does.
        if (f == null) {
            f = new LocaleComparableItem();
            fields[ct] = f;
        }
        this.savedFieldCount = ct + 1;
        return f;
    }

    public final void restoreState(Object savedState) {
        // Any other object, or a snapshot taken from another DateParseState, is ignored without
        // error.
        if (savedState instanceof ZoneData)
        {
            ZoneData state = (ZoneData) savedState;
            if (this == state.source)
            {
                this.zone = state.zone;
                this.savedOffset = state.offset;
                this.savedFields = state.rules;
                int oldcount = state.dstSavings;
                if (oldcount < this.savedFieldCount) // fields past the saved count may still be in use
                {
                    this.dirty = true;
                }

                this.savedFieldCount = oldcount;

                this.savedState = (ZoneData) savedState;
            }
        }

    }
}
