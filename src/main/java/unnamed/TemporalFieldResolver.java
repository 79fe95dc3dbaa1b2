/*
 * Answers temporal field queries from a map of field to Long value plus an optional zone. A field
 * counts as supported exactly when the map holds it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class TemporalFieldResolver extends AbstractTemporalAccessor {
    public boolean flag;
    public ArrayList list;
    public final CaptureRequestBuilder2 fieldSet;
    public ZoneId zone;
    public final HashMap values;
    public final Period period = Period.p0;

    public TemporalFieldResolver(CaptureRequestBuilder2 fieldSet) {
        super(0);
        this.fieldSet = fieldSet;
        this.zone = null;
        this.values = new HashMap();
    }

    @Override
    public final int get(TemporalFieldRule field) {
        HashMap hashMap = this.values;
        // A missing field throws UnsupportedTemporalTypeException. A present one has its Long
        // passed through CaptureSessionStarter.toIntExact before it is returned.
        if (hashMap.containsKey(field)) {
            return CaptureSessionStarter.toIntExact((Long) hashMap.get(field));
        }
        throw new UnsupportedTemporalTypeException(ComposeHelpers2.concatWithValue("Unsupported field: ", field));
    }

    @Override
    public final boolean isSupported(TemporalFieldRule field) {
        return this.values.containsKey(field);
    }

    @Override
    public final long getLong(TemporalFieldRule field) {
        HashMap hashMap = this.values;
        if (hashMap.containsKey(field)) {
            return (Long) hashMap.get(field);
        }
        throw new UnsupportedTemporalTypeException(ComposeHelpers2.concatWithValue("Unsupported field: ", field));
    }

    @Override
    public final Object query(Reader query) {
        // Chronology queries always get null, and both zone queries get zone, which stays null
        // until it is set. Every other query goes to the superclass.
        if (query == Assertions.chronology) {
            return null;
        }
        if (query == Assertions.zoneId || query == Assertions.zone) {
            return this.zone;
        }
        return super.query(query);
    }

    @Override
    public final String toString() {
        // The middle part is always the text null, so an empty map with no zone prints
        // {},null,null.
        return this.values.toString() + "," + null + "," + this.zone;
    }
}
