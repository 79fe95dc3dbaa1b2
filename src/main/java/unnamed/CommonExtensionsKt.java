package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.text.input.TextFieldValue;

import cars.ship.epod.mobile.R;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.zaltatia.epod.module_data.model.maps.AddressComponentDto;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import java.util.Objects;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.snackbar.Snackbar;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.zone.ZoneOffsetTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * ## Common Extensions
 *
 * Extension helpers for views, text fields, dates, locations, the clipboard and package information.
 */
public abstract class CommonExtensionsKt {

    /**
     * Collapses the selection in a TextFieldValue to the end of the text.
     *
     * Sets the cursor position to the end of the existing text content, clearing any current selection.
     */
    public static final TextFieldValue collapseSelectionToEnd(TextFieldValue textFieldValue) {
        Intrinsics.checkNotNullParameter(textFieldValue, "<this>");
        int length = textFieldValue.getText().length();
        // A collapsed range puts the cursor after the last character; for "abc" both ends are 3.
        return ComposeJava.selectionAt(textFieldValue, length);
    }

    /**
     * Truncates the text content of a TextInputEditText when it is longer than the given length.
     *
     * If the current text exceeds the limit, the text is cut and an ellipsis ('...') is appended. Otherwise the text remains unchanged.
     */
    public static final void truncateText(final TextInputEditText textInputEditText, final int i) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<this>");
        // Text at or under the limit is untouched; longer text gets three dots appended, so the
        // result is longer than the kept prefix.
        if (textInputEditText.length() <= i) {
            return;
        }
        CharSequence text = textInputEditText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        textInputEditText.setText(StringsKt.slice(text, new IntRange(0, i - 1)) + "...");
    }

    /**
     * Converts a LocalDate to a Date at the start of that day in the system default timezone.
     */
    public static final Date toDate(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        ZoneId zoneId = ZoneId.systemDefault();
        Objects.requireNonNull(zoneId, "zone");
        LocalDateTime u = LocalDateTime.of(localDate, LocalTime.MIDNIGHT);
        // A fixed ZoneOffset has no transitions, so only region zones are checked at local
        // midnight.
        if (!(zoneId instanceof ZoneOffset)) {
            ZoneOffsetTransition zoneOffsetTransitionB = zoneId.getRules().getTransition(u);
            // When a transition applies at midnight, the local time is replaced before the zone is
            // attached.
            if (zoneOffsetTransitionB != null && zoneOffsetTransitionB.isGap()) {
                u = zoneOffsetTransitionB.getDateTimeAfter();
            }
        }
        // Multiplied by 1000 because Date takes milliseconds.
        long jM = ZonedDateTime.ofLocal(u, zoneId, null).toEpochSecond() * 1000;
        return new Date(jM);
    }

    /**
     * Converts a Java Date to a LocalDate using system default timezone.
     */
    public static final LocalDate toLocalDate(Date date) {
        // date must not be null; its millisecond time is read with no guard, and the day depends
        // on the device's default zone.
        Instant instantQ = Instant.ofEpochMilli(date.getTime());
        ZoneId zoneId = ZoneId.systemDefault();
        instantQ.getClass();
        return ZonedDateTime.ofInstant(instantQ, zoneId).toLocalDate();
    }

    /**
     * Converts a LatLng coordinate pair to a comma-separated string representation.
     *
     * The output format is "latitude,longitude" with no spaces.
     *
     * @return String in format "latitude,longitude" representing the coordinate pair.
     */
    public static final String latLngToString(LatLng latLng) {
        // Uses Java's default double formatting, with no rounding or fixed decimals.
        return latLng.latitude + "," + latLng.longitude;
    }

    /**
     * Converts an Instant to ISO-8601 formatted string with timezone info.
     *
     * Format: "yyyy-MM-dd'T'HH:mm:ssXXX"
     */
    public static final String formatIso8601(Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        // XXX prints the offset as +02:00, or Z when the offset is zero. The device's default zone
        // decides the offset, so one instant prints differently across devices.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(instant.toEpochMilli());
        String strFormat = simpleDateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    /**
     * Lazily finds a view by ID in the Activity.
     */
    public static final Lazy lazyActivityView(final Activity activity, final int i) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // NONE means no locking, so read the lazy from one thread only. The lookup runs on first
        // access, so that access must come after the views exist.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(activity, i, 1));
    }

    /**
     * Lazily finds a child view by ID in the given view.
     */
    public static final Lazy lazyViewById(final View view, final int i) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Same single-thread rule as lazyActivityView; the child lookup runs on first access.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(view, i, 2));
    }

    /** lazyActivityView under the name screens call it by. */
    public static final Lazy bindView(final Activity activity, final int i) {
        return lazyActivityView(activity, i);
    }

    /** lazyFragmentView under the name dialogs call it by. */
    public static final Lazy bindView(final Fragment fragment, final int i) {
        return lazyFragmentView(fragment, i);
    }

    /**
     * Lazily finds a view by ID in the given fragment component.
     */
    public static final Lazy lazyFragmentView(final Fragment iVar, final int i) {
        // Same single-thread, first-access rule as the other lazy lookups.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFinder(iVar, i, 0));
    }

    public static final View findHolderView(RecyclerView.ViewHolder nVar, int i) {
        View viewFindViewById = nVar.itemView.findViewById(i);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        return viewFindViewById;
    }

    /**
     * Returns whether the list contains the given string, ignoring case.
     */
    public static final boolean containsIgnoreCase(String str, List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator<String> it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks no match, so an empty list returns false.
                i = -1;
                break;
            }
            if (StringsKt.equals(it.next(), str, true)) {
                break;
            }
            i++;
        }
        return i != -1;
    }

    /**
     * Copies text to clipboard and shows a confirmation message.
     */
    public static final void copyToClipboard(View view, String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        ClipboardManager clipboardManager = ContextCompat.getSystemService(view.getContext(), ClipboardManager.class);
        if (clipboardManager != null) {
            // The text doubles as the clip label. Without a ClipboardManager nothing is copied and
            // no message shows.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(str, str));
            Snackbar.make(view, view.getResources().getText(R.string.copied_to_clipboard), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Retrieves information about the default web browser: app name, version and package name.
     */
    public static final String getBrowserInformation(PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String versionCodeString;
        String packageName;
        // An http URI resolves to the handler for web links.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
        String strValueOf = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ResolveInfo resolveInfoResolveActivity = packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY));
            // If nothing resolves, this becomes the text "null" and getPackageInfo is still called
            // with it, which can throw to the caller.
            String str2 = "" + (resolveInfoResolveActivity != null && resolveInfoResolveActivity.activityInfo != null ? resolveInfoResolveActivity.activityInfo.packageName : null);
            String str3 = "" + (resolveInfoResolveActivity != null ? resolveInfoResolveActivity.loadLabel(packageManager) : null);
            PackageInfo packageInfo = packageManager.getPackageInfo(str2, PackageManager.PackageInfoFlags.of(0L));
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            versionCodeString = "" + getVersionCodeString(packageInfo);
            strValueOf = str3;
            packageName = str2;
        }
        else {
            // Below API 33 the app label is not loaded, so AppName stays empty.
            ResolveInfo resolveInfoResolveActivity2 = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            String str4 = "" + (resolveInfoResolveActivity2 != null && resolveInfoResolveActivity2.activityInfo != null ? resolveInfoResolveActivity2.activityInfo.packageName : null);
            PackageInfo packageInfo2 = packageManager.getPackageInfo(str4, 0);
            Intrinsics.checkNotNull(packageInfo2);
            versionCodeString = "" + getVersionCodeString(packageInfo2);
            packageName = str4;
        }
        String str6 = "BrowserInformation: { AppName: " + strValueOf + ", Version: " + versionCodeString + ", PackageName: " + packageName + " }";
        Intrinsics.checkNotNullExpressionValue(str6, "toString(...)");
        return str6;
    }
    public static final String getVersionCodeString(PackageInfo packageInfo) {
        try {
            // Keeps the checked catch below legal; never runs.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            // API 28 added the long version code; older versions only have the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return String.valueOf(packageInfo.getLongVersionCode());
            }
            return String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "N/A";
        }
    }
    /**
     * Finds the first address component whose types contain the given type, ignoring case.
     */
    public static final AddressComponentDto findAddressComponent(String str, List<AddressComponentDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Returns the first match in list order, or null when none matches.
        for (Object obj : list) {
            if (containsIgnoreCase(str, ((AddressComponentDto) obj).getTypes())) {
                return (AddressComponentDto) obj;
            }
        }
        return null;
    }

    /**
     * Sets a click listener built from the given interval and callback.
     */
    public static final void setDebouncedClickListener(final int i, final Function1 function1, final View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Replaces any listener already set on the view.
        view.setOnClickListener(new IntervalClickListener(i, function1, view));
    }

    /**
     * Returns null for a null or empty string, otherwise the string itself.
     */
    public static final String nullIfEmpty(String str) {
        // Only null and "" map to null; blank text such as " " is returned unchanged.
        if (str != null && str.length() != 0) {
            return str;
        }
        return null;
    }

    /**
     * Makes the view visible.
     */
    public static final void showView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the view visible.
     */
    public static final void setViewVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the view and disables layout space (like GONE).
     */
    public static final void hideView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    /**
     * Makes the view invisible but preserves layout space (like INVISIBLE).
     */
    public static final void makeInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets the text color using a color resource from the view's context.
     */
    public static final void setTextColorRes(TextView textView, int i) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), i));
    }

    /**
     * Converts an Android Location to Google Maps LatLng.
     */
    public static final LatLng toLatLng(Location location) {
        Intrinsics.checkNotNullParameter(location, "<this>");
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Converts a Google Maps LatLng to Android Location.
     */
    public static final Location toLocation(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    /**
     * Shows a toast message using the fragment's activity context.
     */
    public static final void showToast(int i, Fragment oVar, String str) {
        Intrinsics.checkNotNullParameter(oVar, "<this>");
        Toast.makeText(oVar.getActivity(), str, i).show();
    }
    public static void setEndPadding(TextInputEditText textInputEditText, int i) {
        int paddingTop = textInputEditText.getPaddingTop();
        int paddingBottom = textInputEditText.getPaddingBottom();
        int paddingStart = textInputEditText.getPaddingStart();
        Intrinsics.checkNotNullParameter(textInputEditText, "<this>");
        // Only the third argument changes; the other paddings are read back from the view first.
        textInputEditText.setPadding(paddingStart, paddingTop, i, paddingBottom);
    }

    public static void setClickListener(View view, Function1 function1) {
        // Fixed interval of 500 for every caller of this overload.
        setDebouncedClickListener(500, function1, view);
    }
    public static final void showToastMessage(Activity activity, String str, int i) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(str, "text");
        Toast.makeText(activity, str, i).show();
    }
}
