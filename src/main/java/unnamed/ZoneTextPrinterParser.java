/*
 * Formats and parses three kinds of text token, chosen by label. Label 0 is a time-zone display
 * name in a TextStyle, label 1 is a GMT-prefixed offset in a TextStyle, and any other label is a
 * fixed literal String held in value. print appends to the StringBuilder and reports whether
 * anything could be printed. parse returns the index just past the matched text, or the bitwise
 * complement of the index where matching failed, so a negative result means failure. value is cast
 * to TextStyle or String depending on label, so the two must agree.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.zone.ZoneRules;
import org.threeten.bp.zone.ZoneRulesException;

public final class ZoneTextPrinterParser implements TextPrinterParser {
    /**
     * Orders the candidate names for zone-text parsing; because the first matching key wins, this
     * order decides which of several overlapping names is taken.
     */
    public static final SortComparator2 zoneNameComparator = new SortComparator2(13);
    public final int label;
    public final Object value;

    public ZoneTextPrinterParser(final Object value, final int label) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean print(final ParseContext parseContext, final StringBuilder sb) {
        switch (this.label) {
            case 0: {
                // A null zone prints nothing and returns false. A zone with fixed-offset rules
                // resolves to a ZoneOffset and prints its id instead of a display name. If the
                // rules cannot be loaded, the zone's own type decides which path is taken.
                final ZoneId zoneId = (ZoneId) parseContext.query(Assertions.ZONE_QUERY);
                int result = 0;
                if (zoneId != null) {
                    ZoneId normalized;
                    try {
                        final ZoneRules rules = zoneId.getRules();
                        if (rules.isFixedOffset()) {
                            normalized = rules.getOffset(Instant.c);
                        } else {
                            normalized = zoneId;
                        }
                    } catch (ZoneRulesException ex) {
                        normalized = zoneId;
                    }
                    if (normalized instanceof ZoneOffset) {
                        sb.append(zoneId.getId());
                    } else {
                        final ChronoField a0 = ChronoField.A0;
                        final ChronologyWrapper chrono = (ChronologyWrapper) parseContext.temporal;
                        boolean daylight;
                        // When the temporal supports A0, an instant built from that field is
                        // checked for daylight savings; otherwise the standard-time name is
                        // printed.
                        if (chrono.isSupported(a0)) {
                            final Instant instant = Instant.l(0, chrono.getLong(a0));
                            daylight = zoneId.getRules().isDaylightSavings(instant);
                        } else {
                            daylight = false;
                        }
                        final TimeZone timeZone = TimeZone.getTimeZone(zoneId.getId());
                        final TextStyle textStyle = (TextStyle) this.value;
                        // Clearing the low ordinal bit maps each standalone TextStyle onto its
                        // base style, so FULL and FULL_STANDALONE select the long name (1,
                        // TimeZone.LONG) and every other style the short name (0, TimeZone.SHORT).
                        // result holds that style only briefly and is then set to 1 to report
                        // success.
                        if (TextStyle.values()[textStyle.ordinal() & ~1] == TextStyle.FULL) {
                            result = 1;
                        }
                        sb.append(timeZone.getDisplayName(daylight, result, (Locale) parseContext.locale));
                    }
                    result = 1;
                }
                return result != 0;
            }
            case 1: {
                // A missing offset field means nothing is printed and false is returned; FULL
                // style hands the text after GMT to OffsetIdFormatter with the +HH:MM:ss pattern.
                final Long offset = parseContext.getValue(ChronoField.OFFSET_SECONDS);
                boolean printed;
                if (offset == null) {
                    printed = false;
                } else {
                    sb.append("GMT");
                    if ((TextStyle) this.value == TextStyle.FULL) {
                        printed = new OffsetIdFormatter("", "+HH:MM:ss").print(parseContext, sb);
                    } else {
                        // Other styles print a compact form: hours without padding, minutes as two
                        // digits only when minutes or seconds are non-zero, and seconds as two
                        // digits only when non-zero. Example: -19800 seconds gives hours 5,
                        // minutes 30 and seconds 0, so the text is GMT-5:30; 3600 gives GMT+1, and
                        // zero prints bare GMT.
                        final int totalSeconds = CaptureSessionStarter.safeToInt(offset);
                        if (totalSeconds != 0) {
                            // Java's remainder keeps the sign of the dividend, so each part comes
                            // out negative for negative offsets and needs Math.abs; the sign is
                            // printed once, from totalSeconds.
                            final int hours = Math.abs(totalSeconds / 3600 % 100);
                            final int minutes = Math.abs(totalSeconds / 60 % 60);
                            final int seconds = Math.abs(totalSeconds % 60);
                            sb.append(totalSeconds < 0 ? "-" : "+");
                            sb.append(hours);
                            if (minutes > 0 || seconds > 0) {
                                sb.append(":");
                                sb.append((char) (48 + minutes / 10));
                                sb.append((char) (48 + minutes % 10));
                                if (seconds > 0) {
                                    sb.append(":");
                                    sb.append((char) (48 + seconds / 10));
                                    sb.append((char) (48 + seconds % 10));
                                }
                            }
                        }
                        printed = true;
                    }
                }
                return printed;
            }
            default: {
                sb.append((String) this.value);
                return true;
            }
        }
    }

    @Override
    public final int parse(final CaptureRequestBuilder2 captureRequestBuilder2, final CharSequence charSequence, final int n) {
        final TextStyle full = TextStyle.FULL;
        final Object value = this.value;
        switch (this.label) {
            case 0: {
                // Builds a lookup from every zone id, plus its localized standard and daylight
                // names, each mapped back to the id. It then tries the keys in comparator order
                // and takes the first one that matches at n.
                final TreeMap<String, String> tree = new TreeMap<>(ZoneTextPrinterParser.zoneNameComparator);
                for (final String s : new HashSet<>(Collections.unmodifiableSet(((AbstractMap<String, ?>) org.threeten.bp.zone.a.d)
                        .keySet()))) {
                    tree.put(s, s);
                    final TimeZone time = TimeZone.getTimeZone(s);
                    final TextStyle textStyle = (TextStyle) value;
                    int displayStyle;
                    if (TextStyle.values()[textStyle.ordinal() & ~1] == full) {
                        displayStyle = 1;
                    } else {
                        displayStyle = 0;
                    }
                    final String standardName = time.getDisplayName(false, displayStyle, (Locale) captureRequestBuilder2.locale);
                    // Display names starting with GMT+ become keys only for zones in the Etc/
                    // group.
                    if (s.startsWith("Etc/") || (!standardName.startsWith("GMT+") && !standardName.startsWith("GMT+"))) {
                        tree.put(standardName, s);
                    }
                    final String daylightName = time.getDisplayName(true, displayStyle, (Locale) captureRequestBuilder2.locale);
                    if (!s.startsWith("Etc/") && (daylightName.startsWith("GMT+") || daylightName.startsWith("GMT+"))) {
                        continue;
                    }
                    tree.put(daylightName, s);
                }
                for (Map.Entry<String, String> entry : tree.entrySet()) {
                    final String s2 = entry.getKey();
                    if (captureRequestBuilder2.subSequenceEquals(charSequence, n, s2, 0, s2.length())) {
                        captureRequestBuilder2.setParsed(ZoneId.of(entry.getValue()));
                        return s2.length() + n;
                    }
                }
                // No key matched, so the complement of n signals failure at the start position.
                return ~n;
            }
            case 1: {
                // The text must start with GMT at n, and FULL style then passes the rest to
                // OffsetIdFormatter. For other styles, the end of the text or a character other
                // than + or - after GMT parses as offset 0, ending right after GMT.
                if (!captureRequestBuilder2.subSequenceEquals(charSequence, n, "GMT", 0, 3)) {
                    return ~n;
                }
                int pos = n + 3;
                if ((TextStyle) value == full) {
                    return new OffsetIdFormatter("", "+HH:MM:ss").parse(captureRequestBuilder2, charSequence, pos);
                }
                final int length = charSequence.length();
                if (pos == length) {
                    return captureRequestBuilder2.setParsedField(ChronoField.OFFSET_SECONDS, 0L, pos, pos);
                }
                final char signChar = charSequence.charAt(pos);
                if (signChar != '+' && signChar != '-') {
                    return captureRequestBuilder2.setParsedField(ChronoField.OFFSET_SECONDS, 0L, pos, pos);
                }
                final int sign = signChar == '-' ? -1 : 1;
                invalid: {
                    // Hours take one or two digits and may be at most 23. Minutes, and optionally
                    // seconds, each follow a colon as exactly two digits no greater than 59.
                    // Example: GMT+5:30 at n 0 reads hours 5 and stops at the colon at index 5. It
                    // then reads minutes 30 and stores 5*3600+30*60 = 19800 with end position 8.
                    pos = n + 4;
                    if (pos != length) {
                        final char hourChar = charSequence.charAt(pos);
                        if (hourChar >= '0' && hourChar <= '9') {
                            pos = n + 5;
                            int hours = hourChar - 48;
                            if (pos != length) {
                                final char hourChar2 = charSequence.charAt(pos);
                                if (hourChar2 >= '0' && hourChar2 <= '9') {
                                    hours = hours * 10 + (hourChar2 - 48);
                                    // Leaving the labelled block, by this break or by falling
                                    // through, returns ~pos; here pos is the second hour digit,
                                    // n+5.
                                    if (hours > 23) {
                                        break invalid;
                                    }
                                    pos = n + 6;
                                }
                            }
                            if (pos == length || charSequence.charAt(pos) != ':') {
                                return captureRequestBuilder2.setParsedField(ChronoField.OFFSET_SECONDS, sign * 3600 * hours, pos, pos);
                            }
                            final int colonPos = pos;
                            int minutePos = colonPos + 1;
                            // lastPairStart is the last index where a two-character pair can
                            // begin, so a colon followed by fewer than two characters fails at the
                            // first minute position.
                            final int lastPairStart = length - 2;
                            if (minutePos > lastPairStart) {
                                return ~minutePos;
                            }
                            final char minuteChar = charSequence.charAt(minutePos);
                            if (minuteChar < '0' || minuteChar > '9') {
                                return ~minutePos;
                            }
                            minutePos = colonPos + 2;
                            final int minuteTens = minuteChar - 48;
                            final char minuteChar2 = charSequence.charAt(minutePos);
                            if (minuteChar2 < '0' || minuteChar2 > '9') {
                                return ~minutePos;
                            }
                            pos = colonPos + 3;
                            final int minutes = minuteChar2 - 48 + minuteTens * 10;
                            if (minutes <= 59) {
                                // Without a second colon the seconds are omitted; with one, two
                                // more digits must follow.
                                if (pos == length || charSequence.charAt(pos) != ':') {
                                    return captureRequestBuilder2.setParsedField(ChronoField.OFFSET_SECONDS, (minutes * 60 + hours * 3600) * sign, pos, pos);
                                }
                                pos = colonPos + 4;
                                if (pos <= lastPairStart) {
                                    final char secondChar = charSequence.charAt(pos);
                                    if (secondChar >= '0' && secondChar <= '9') {
                                        pos = colonPos + 5;
                                        final int secondTens = secondChar - 48;
                                        final char secondChar2 = charSequence.charAt(pos);
                                        if (secondChar2 >= '0' && secondChar2 <= '9') {
                                            pos = colonPos + 6;
                                            final int seconds = secondChar2 - 48 + secondTens * 10;
                                            if (seconds <= 59) {
                                                return captureRequestBuilder2.setParsedField(ChronoField.OFFSET_SECONDS,
                                                        (minutes * 60 + hours * 3600 + seconds) * sign, pos, pos);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return ~pos;
            }
            default: {
                // Literal matching first checks that n lies between 0 and the text length. It then
                // returns n plus the literal's length on a match, or ~n otherwise.
                if (n > charSequence.length() || n < 0) {
                    throw new IndexOutOfBoundsException();
                }
                final String text = (String) value;
                return !captureRequestBuilder2.subSequenceEquals(charSequence, n, text, 0, text.length()) ? ~n : text.length() + n;
            }
        }
    }

    @Override
    public String toString() {
        // Label 0 shows its TextStyle. Label 2 shows the literal in single quotes with embedded
        // quotes doubled, so it's becomes 'it''s'. Every other label, including 1, falls back to
        // Object.toString.
        switch (this.label) {
            case 0: {
                return "ZoneText(" + (TextStyle) this.value + ")";
            }
            case 2: {
                return StringConcat.concat("'", ((String) this.value).replace("'", "''"), "'");
            }
            default: {
                return super.toString();
            }
        }
    }
}
