/*
 * Thin static wrappers over java.time and BitmapFactory; each is a single call and no state is
 * kept between them.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.util.Locale;

public abstract class CalendarUtils {

	/**
	 * Throws DateTimeException if year or month is out of range; day 1 exists in every month, so
	 * the day never fails.
	 */
	public static LocalDate firstOfMonth(int year, int month) {
		return LocalDate.of(year, month, 1);
	}

	/**
	 * Narrow names can repeat within a week; in English, for example, Tuesday and Thursday both
	 * give T.
	 */
	public static String narrowDayName(DayOfWeek dayOfWeek, Locale locale) {
		return dayOfWeek.getDisplayName(TextStyle.NARROW, locale);
	}

	public static String fullDayName(DayOfWeek dayOfWeek, Locale locale) {
		return dayOfWeek.getDisplayName(TextStyle.FULL, locale);
	}

	public static String shortDatePattern(Chronology chronology, Locale locale) {
		// A null time style asks for a date-only pattern.
		return DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, chronology, locale);
	}

	public static ZoneId utcZone() {
		// Looks the zone up again on every call.
		return ZoneId.of("UTC");
	}

	/**
	 * Keeps the time of day and the zone and changes only the day field.
	 */
	public static ZonedDateTime firstDayOfMonth(ZonedDateTime zonedDateTime) {
		return zonedDateTime.withDayOfMonth(1);
	}

	public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
		options.inPreferredColorSpace = colorSpace;
	}
}
