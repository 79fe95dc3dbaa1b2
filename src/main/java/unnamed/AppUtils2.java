/*
 * Groups unrelated static helpers: text, number and date formatting; intents for calling, mailing
 * and opening links; Glide loading into ImageViews; cleanup of preferences and cache files;
 * compression, hex and little-endian byte I/O; system-property parsing; role permission sets; and
 * ASCII character checks. Some helpers build on others: formatShortDate on parseFlexibleDate,
 * formatCityStateZip on joinNonEmpty and concatNonNull, readLongLE on readExactBytes, readAllBytes
 * on joinChunks, permissionsForRole on the set builders. The Compose functions all open a restart
 * group, skip their body when the composer reports no change, and register a lambda that
 * re-invokes them. Apart from constants the class keeps no state.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.LayoutDirection;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import kotlin.text.StringsKt;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import org.apache.commons.validator.routines.EmailValidator;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class AppUtils2 {
    public static final Object LOCK = new Object();
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION"};
    public static final String[] LOCATION_AND_CAMERA_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA"};
    /**
     * Uppercase hex symbols, indexed by a nibble value 0 to 15; bytesToHex reads the high and low
     * nibble of each byte through this table.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String extractDigits(String str) {
        // Removes every run of characters outside 0-9, so "+1 (555) 010" becomes "1555010" and a
        // string without digits becomes "". A null argument throws NullPointerException.
        return str.replaceAll("\\D+", "");
    }

    public static ArrayList toUriList(List files) {
        // The list is presized to the input and keeps its order. Every element is cast to File in
        // the loop, so any other element type throws ClassCastException.
        ArrayList arrayList = new ArrayList<>(files.size());
        for (File file : (List<File>) files) {
            arrayList.add(Uri.fromFile(file));
        }
        return arrayList;
    }

    public static void lockPortraitOrientation(Activity activity) {
        if (!activity.getResources().getBoolean(R.bool.tablet_mode_toggle) && !(activity instanceof CameraActivity)
                && !(activity instanceof CameraActivityFreePhoto) && !(activity instanceof InspectionDamagesActivity)) {
            // The portrait lock is skipped when tablet_mode_toggle is true and for the two camera
            // screens and the damage inspection screen.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static TimeRange parseDimensionLabel(String str) {
        if (str != null) {
            String normalized = str.trim();
            if (normalized != null) {
                // A range written "3-5 days" or "3 - 5 days" ends up as "3&5 days" once both
                // separators are replaced, so one split on "&" handles both spellings.
                String joined = StringsKt.trim(StringsKt.replace(StringsKt.replace(normalized, " - ", "&", false), "-", "&", false)).toString();
                if (joined != null) {
                    // Both " - " and "-" become "&" before the split, and parts 0 and 1 are used.
                    // With parts "3 days" and "5 weeks" the numbers are 3 and 5, and the units
                    // come from " days" and " weeks", trimmed.
                    List parts = StringsKt.split(joined, new String[]{"&"}, false, 0);
                    int index = 0;
                    // A label with no dash gives a single part, and parts.get(1) then throws
                    // IndexOutOfBoundsException. Parts after the second, as in "1-2-3", are
                    // ignored.
                    String first = (String) parts.get(0);
                    String second = (String) parts.get(1);
                    StringBuilder firstDigits = new StringBuilder();
                    int firstLength = first.length();
                    for (int i = 0; i < firstLength; i++) {
                        char charAt = first.charAt(i);
                        if (Character.isDigit(charAt)) {
                            firstDigits.append(charAt);
                        }
                    }
                    // Digits are collected from anywhere in the part and concatenated, and every
                    // other character goes into the unit. With "3-5 days" the first part is "3",
                    // so the result is 3 to 5 with an empty first unit and the unit "days".
                    String firstNumber = firstDigits.toString();
                    StringBuilder firstRest = new StringBuilder();
                    int firstRestLength = first.length();
                    for (int i = 0; i < firstRestLength; i++) {
                        char charAt = first.charAt(i);
                        if (!Character.isDigit(charAt)) {
                            firstRest.append(charAt);
                        }
                    }
                    String firstUnit = StringsKt.trim(firstRest.toString()).toString();
                    StringBuilder secondDigits = new StringBuilder();
                    int secondLength = second.length();
                    for (int i = 0; i < secondLength; i++) {
                        char charAt = second.charAt(i);
                        if (Character.isDigit(charAt)) {
                            secondDigits.append(charAt);
                        }
                    }
                    String secondNumber = secondDigits.toString();
                    StringBuilder secondRest = new StringBuilder();
                    int secondRestLength = second.length();
                    for (; index < secondRestLength; index++) {
                        char charAt = second.charAt(index);
                        if (!Character.isDigit(charAt)) {
                            secondRest.append(charAt);
                        }
                    }
                    String secondUnit = StringsKt.trim(secondRest.toString()).toString();
                    // A part with no digits leaves an empty number, and Integer.parseInt("")
                    // throws NumberFormatException. So does a digit run too large for an int.
                    return new TimeRange(Integer.parseInt(firstNumber), Integer.parseInt(secondNumber), firstUnit, secondUnit);
                }
            }
        }
        // Only a null label reaches this line. Every non-null label either returns a TimeRange or
        // throws.
        return null;
    }

    public static void dialPhoneNumber(Context context, String str) {
        String str2 = str;
        // Without telephony, a short toast is shown centred and nothing is dialled.
        if (!context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            Toast makeText2 = Toast.makeText(context, R.string.no_calling_support, Toast.LENGTH_SHORT);
            makeText2.setGravity(Gravity.CENTER, 0, 0);
            makeText2.show();
            return;
        }
        // Calls directly only when the CALL_PHONE permission is granted. Otherwise it
        // only shows a toast and asks for nothing.
        if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") == 0) {
            // Only parentheses and dashes are removed, so "(555) 123-4567" is dialled as "tel:555
            // 1234567" with its space kept. ACTION_CALL dials immediately and does not open the
            // dialer first.
            String replace = str2.replace("(", "").replace(")", "").replace("-", "");
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:" + replace));
            context.startActivity(intent);
            return;
        }
        Toast makeText = Toast.makeText(context, R.string.phone_permission_not_granted, Toast.LENGTH_SHORT);
        makeText.setGravity(Gravity.CENTER, 0, 0);
        makeText.show();
    }

    public static void loadImageOrPlaceholder(Uri uri, ImageView view) {
        // Chosen from whether uri.getScheme() starts with "http". A null uri takes DATA.
        DiskCacheStrategy cacheStrategy = uri != null && uri.getScheme() != null && uri.getScheme().startsWith("http") ? DiskCacheStrategy.NONE : DiskCacheStrategy.DATA;
        // Placeholder and error use the same animation drawable, so a failed load looks like one
        // still in progress. skipMemoryCache(true) makes every call decode the image again rather
        // than reuse an earlier in-memory result.
        RequestOptions options = new RequestOptions().diskCacheStrategy(cacheStrategy).placeholder(R.drawable.android_loading_animation)
                .skipMemoryCache(true).error(R.drawable.android_loading_animation).centerCrop();
        RequestBuilder request = Glide.with(view).asDrawable().apply(options).load(uri);
        // The image is delivered to a LoadingAnimationTarget wrapping the view, not to the view
        // itself. The result reaches the ImageView only through that target.
        request.into(new LoadingAnimationTarget(view));
    }

    /** loadImageOrPlaceholder under the name the profile screen calls it by. */
    public static void loadImageFromUri(Uri uri, ImageView view) {
        loadImageOrPlaceholder(uri, view);
    }

    /**
     * Same request as loadImageOrPlaceholder, but always with the DATA disk cache.
     */
    public static void loadLocalImageOrPlaceholder(Uri uri, ImageView view) {
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.DATA;
        RequestOptions options = new RequestOptions().diskCacheStrategy(cacheStrategy).placeholder(R.drawable.android_loading_animation)
                .skipMemoryCache(true).error(R.drawable.android_loading_animation).centerCrop();
        RequestBuilder request = Glide.with(view).asDrawable().apply(options).load(uri);
        request.into(new LoadingAnimationTarget(view));
    }

    public static void clearSharedPreferences(ePodApplication application0, String str) {
        String name = str;
        // deleteSharedPreferences exists from API 24 (N) on and removes the preference file and
        // its in-memory copy in one call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            application0.deleteSharedPreferences(name);
        } else {
            // On older devices the editor is cleared with the synchronous commit() first, so the
            // cached instance is empty as well. The XML file under the app's shared_prefs
            // directory is then deleted by hand.
            application0.getSharedPreferences(name, 0).edit().clear().commit();
            new File(new File(application0.getApplicationInfo().dataDir, "shared_prefs"), name.concat(".xml")).delete();
        }
    }

    public static void deleteImageCache(File dir) {
        try {
            // The walk is depth-first: the children of a directory are handled before the
            // directory itself, so a matching directory can be empty by the time its own delete
            // runs.
            if (dir.isDirectory()) {
                File[] listFiles = dir.listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        deleteImageCache(file);
                    }
                }
            }
            // Only entries whose names contain one of the two markers are deleted, and a directory
            // that does not match is kept even though matching files inside it go. File.delete
            // returns false without throwing when a directory is not empty. Any exception is
            // swallowed, so a partial cleanup is silent.
            if (dir.getName().contains("MixpanelAPI.Images.") || dir.getName().contains("MP_IMG_")) {
                dir.delete();
            }
        } catch (Exception ignored) {
        }
    }

    public static void loadImageDirect(Uri uri, ImageView view) {
        // Remote http or https images skip the disk cache, while local and content URIs keep the
        // decoded source in the DATA cache. A null uri falls to DATA, as in
        // loadImageOrPlaceholder.
        DiskCacheStrategy cacheStrategy = uri != null && uri.getScheme() != null && uri.getScheme().startsWith("http") ? DiskCacheStrategy.NONE : DiskCacheStrategy.DATA;
        // Unlike the two variants above there is no error image and no animating target; the
        // result goes straight into view.
        RequestOptions options = new RequestOptions().diskCacheStrategy(cacheStrategy).placeholder(R.drawable.android_loading_animation).skipMemoryCache(true).centerCrop();
        Glide.with(view).asDrawable().load(uri).apply(options).into(view);
    }

    public static String formatDisplayDate(String str) {
        String empty = "";
        if (str == null) {
            return "";
        }
        // A 'T' in the string selects the date-time pattern, and otherwise the date-only one. Both
        // formatters use the default locale and time zone, and a new instance is built on each
        // call.
        SimpleDateFormat isoSdf = str.contains("T") ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") : new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            // SimpleDateFormat.parse(String) parses from the start and does not need to consume
            // the whole string. Trailing fractional seconds or an offset after the seconds are
            // therefore ignored rather than rejected.
            date = isoSdf.parse(str);
        } catch (ParseException e) {
            String message = "Can't parse ".concat(str);
            if (!TextUtils.isEmpty("Date")) {
                TextUtils.isEmpty(message);
            }
            e.printStackTrace();
            date = null;
        }
        SimpleDateFormat displaySdf = new SimpleDateFormat("MMM dd, yyyy");
        // Any parse failure gives "", the same as a null input. The month name in the output
        // follows the device's default locale.
        return date != null ? displaySdf.format(date) : empty;
    }

    public static String formatShortDate(String source) {
        if (source == null) {
            return "";
        }
        Date parseDate = parseFlexibleDate(source);
        // parseFlexibleDate has already tried every accepted pattern, so a null here means none
        // matched. Both null input and unparseable input give "".
        return parseDate == null ? "" : new SimpleDateFormat("MM/dd/yy").format(parseDate);
    }

    public static String normalizeDate(String source) {
        // Reformats to the date only. Input and output formatters share the default time zone, so
        // the calendar day is kept as written and only the time part is dropped.
        SimpleDateFormat sdfIn = source.contains("T") ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") : new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdfIn.parse(source);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static Date parseFlexibleDate(String str) {
        if (str == null) {
            return null;
        }
        try {
            // The patterns are tried from the most specific offset forms down to bare dates.
            // Joda's parseDateTime throws IllegalArgumentException when the whole string does not
            // match, and each failure falls through to the next pattern; the first match wins.
            return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").parseDateTime(str).toDate();
        } catch (Exception e) {
            try {
                return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ").parseDateTime(str).toDate();
            } catch (Exception e2) {
                try {
                    return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ").parseDateTime(str).toDate();
                } catch (Exception e3) {
                    try {
                        return DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(str).toDate();
                    } catch (Exception e4) {
                        try {
                            // US month-first order is the final pattern tried, so a string that
                            // fits both an ISO form and this one is read as ISO.
                            return DateTimeFormat.forPattern("MM/dd/yyyy").parseDateTime(str).toDate();
                        } catch (Exception e5) {
                            // Only the last pattern's failure message is logged, under the tag
                            // "RollbarException"; the earlier failures are dropped without a
                            // trace.
                            Logger2.log("RollbarException", e5.getMessage());
                            return null;
                        }
                    }
                }
            }
        }
    }

    public static Date parseIsoDate(String str) {
        if (str == null) {
            return null;
        }
        // Unlike parseFlexibleDate, this accepts a single date-time layout with six fractional
        // digits and an offset. Any other form with a 'T' fails and returns null after logging.
        DateTimeFormatter f = str.contains("T") ? DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
                : DateTimeFormat.forPattern("yyyy-MM-dd");
        try {
            return f.parseDateTime(str).toDate();
        } catch (IllegalArgumentException e) {
            Logger2.log("RollbarException", e.getMessage());
            return null;
        }
    }

    public static String formatWithCommas(String str) {
        // Null and "" both give "". The digits are not checked, so any text is grouped from the
        // right.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String source = str;
        int len = source.length();
        StringBuilder stringBuilder = new StringBuilder(source);
        // Commas are inserted from right to left at positions len - 3, len - 6 and so on. Each
        // insert lies left of the previous ones, so the offsets computed from the original length
        // stay valid. For "1234567": i = 3 inserts at 4 to give "1234,567", and i = 6 inserts at 1
        // to give "1,234,567". A string of three characters or fewer is unchanged.
        for (int i = 1; i < len; i++) {
            if (i % 3 == 0) {
                stringBuilder.insert(len - i, ",");
            }
        }
        return stringBuilder.toString();
    }

    public static String addCurrencyFormat(String str) {
        if (str == null) {
            // A null amount is formatted as zero in US dollars, "$0.00".
            return NumberFormat.getCurrencyInstance(Locale.US).format(0L);
        }
        String str2 = str;
        double doubleValue = Double.parseDouble(str2);
        // The absolute value is formatted, so "-12.5" and "12.5" both give "$12.50" and the sign
        // is lost. Text that is not a number throws NumberFormatException from Double.parseDouble.
        return NumberFormat.getCurrencyInstance(Locale.US).format(Math.abs(doubleValue));
    }

    public static String padTwoDigits(int value) {
        // Pads to at least two characters with a leading zero: 5 gives "05", 12 gives "12" and 123
        // gives "123". String.format uses the default locale here.
        return String.format("%02d", Integer.valueOf(value));
    }

    public static String parseDigitsOrNull(String originalValue) {
        String str = originalValue;
        if (str == null || str.equals("")) {
            // Null and "" are returned as they are, so callers can tell "no input" apart from the
            // null that means "no usable number".
            return str;
        }
        String digits = str.replaceAll("[^\\d]", "");
        try {
            // Parsing and re-printing drops leading zeros, so "007" gives "7" and "(555) 012"
            // gives "555012". No digits at all, or more digits than fit in an int, makes parseInt
            // throw, and the method returns null.
            return String.valueOf(Integer.parseInt(digits));
        } catch (Exception e) {
            return null;
        }
    }

    public static String capitalizeWords(String text) {
        String str = text;
        boolean isEmpty = TextUtils.isEmpty(str);
        if (isEmpty) {
            return str;
        }
        char[] charArray = str.toCharArray();
        StringBuilder builder = new StringBuilder();
        // Only the first letter after a whitespace character, or at the start, is uppercased, and
        // the rest are left as given. A non-letter does not reset the flag, so "1st place" becomes
        // "1St Place", and "mcDONALD" becomes "McDONALD".
        boolean nextUpper = true;
        for (char chr : charArray) {
            if (nextUpper && Character.isLetter(chr)) {
                builder.append(Character.toUpperCase(chr));
                nextUpper = false;
            } else {
                if (Character.isWhitespace(chr)) {
                    nextUpper = true;
                }
                builder.append(chr);
            }
        }
        return builder.toString();
    }

    public static void disableTemporarily(View view, int duration) {
        view.setEnabled(false);
        view.setClickable(false);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread. duration is in milliseconds. The view is
        // re-enabled unconditionally when the delay ends, even if something else disabled it in
        // between.
        new Handler().postDelayed(() -> { view.setEnabled(true); view.setClickable(true); }, duration);
    }

    public static String joinNonEmpty(String... items) {
        StringBuilder sb = new StringBuilder();
        String[] stringArray = items;
        for (int i = 0; i < stringArray.length; i++) {
            // Null, empty and the literal text "null" are all skipped. Each kept item is followed
            // by ", ", and the last separator is cut off below.
            if (stringArray[i] != null && !TextUtils.isEmpty(stringArray[i]) && !stringArray[i].equals("null")) {
                sb.append(stringArray[i]);
                sb.append(", ");
            }
        }
        // When nothing was kept the builder is empty and "" is returned. Otherwise the trailing ",
        // " is cut, so ("A", null, "B") gives "A, B".
        if (sb.length() < 2) {
            return sb.toString();
        }
        return sb.toString().substring(0, sb.length() - 2);
    }

    public static String concatNonNull(String... items) {
        StringBuilder sb = new StringBuilder();
        String[] stringArray = items;
        for (int i = 0; i < stringArray.length; i++) {
            // Unlike joinNonEmpty, empty strings are kept here and no separator is added; only
            // null and the literal text "null" are dropped.
            if (stringArray[i] != null && !stringArray[i].equals("null")) {
                sb.append(stringArray[i]);
            }
        }
        return sb.toString();
    }

    /** "City, ST 12345", the second line of an address on the order's contact cards; a missing part is left out. */
    public static String formatCityStateZip(String city, String state, String zip) {
        // The space between state and zip is added only when both exist. ("Austin", "TX", "78701")
        // gives "Austin, TX 78701"; with no state it gives "Austin, 78701". When state and zip are
        // both null the inner part trims to "" and joinNonEmpty drops it, leaving "Austin".
        return joinNonEmpty(city, concatNonNull(state, state != null && zip != null ? " " : null, zip).trim());
    }

    public static void requireNonNull(Object obj, String errorMessage) {
        // Throws IllegalArgumentException with the given message, not NullPointerException.
        if (obj == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        }
        // Null is rejected here because the validator is called only for non-null input.
        // Validation is syntactic only: no mailbox or domain is checked.
        return EmailValidator.getInstance().isValid(email);
    }

    public static void sendEmail(Context context, String str) {
        String email1 = str;
        // The address goes both in the mailto URI and in EXTRA_EMAIL. ACTION_SENDTO with a mailto
        // URI limits the chooser to apps that handle mail.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", email1, null));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email1});
        context.startActivity(Intent.createChooser(intent, "Send email"));
    }

    public static void openUrl(Context context, String url) {
        String url2 = url;
        // startActivity throws ActivityNotFoundException when no installed app handles the URI,
        // for example when the text has no scheme.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url2)));
    }

    public static Drawable getTintedDrawable(Context context, int drawableResource, int tintColorResource) {
        Context context2 = context;
        // A null context or a zero resource id throws IllegalArgumentException. A drawable that
        // cannot be loaded comes back as null, untinted.
        if (context2 == null || drawableResource == 0 || tintColorResource == 0) {
            throw new IllegalArgumentException();
        }
        int tintColor = ContextCompat.getColor(context2, tintColorResource);
        Drawable drawable1 = AppCompatResources.getDrawable(context2, drawableResource);
        if (drawable1 != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource, which share state by default.
            DrawableCompat.setTint(drawable1.mutate(), tintColor);
        }
        return drawable1;
    }

    public static int dpToPixelsInt(int value) {
        boolean debugToastEnabled = ePodApplication.debugToastEnabled;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the cast truncates rather than rounds: at
        // density 2.625, 10 dp is 26.25 px and returns 26. The display metrics come from the
        // application context held by ContextHolder, so this also works where no view context is
        // at hand.
        int pxValue = (int) TypedValue.applyDimension(1, (float) value, ContextHolder.getAppContext().getResources().getDisplayMetrics());
        return pxValue;
    }

    public static int dpToPx(float value) {
        boolean debugToastEnabled = ePodApplication.debugToastEnabled;
        int pxValue = (int) TypedValue.applyDimension(1, value, ContextHolder.getAppContext().getResources().getDisplayMetrics());
        return pxValue;
    }

    public static int dpToPixels(Context context, int dpValue) {
        Context context2 = context;
        // Same conversion as dpToPixelsInt, but with the display metrics of the given context.
        int pxValue = (int) TypedValue.applyDimension(1, (float) dpValue, context2.getResources().getDisplayMetrics());
        return pxValue;
    }

    public static void highlightMatch(TextView view, String query, int colorResId) {
        TextView label = view;
        // A leading space is added so the rounded background has room before the first character.
        // Every index below is therefore measured against the padded text.
        String text = " " + label.getText().toString();
        int color = ContextCompat.getColor(label.getContext(), colorResId);
        SpannableString spannable = new SpannableString(text);
        String displayTextlc = text.toLowerCase();
        String queryLc = query.toLowerCase();
        RoundedBackgroundSpan roundedBackgroundSpan = new RoundedBackgroundSpan();
        roundedBackgroundSpan.radius = dpToPixelsInt(8);
        roundedBackgroundSpan.color = color;
        roundedBackgroundSpan.bounds = new RectF();
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE: the background covers the whole padded text and
        // does not grow if text is inserted at either end.
        spannable.setSpan(roundedBackgroundSpan, 0, text.length(), 33);
        // The match is case-insensitive and only the first occurrence is marked. For the text
        // "Ford" and the query "or", the padded text is " Ford" and the spans cover indices 2 to
        // 4.
        if (text.toLowerCase().contains(query.toLowerCase())) {
            // -16777216 is 0xFF000000, opaque black. StyleSpan(1) is Typeface.BOLD, so the matched
            // part is drawn in black bold over the coloured background.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-16777216);
            int i = displayTextlc.indexOf(queryLc);
            int start1 = displayTextlc.indexOf(queryLc);
            spannable.setSpan(foregroundColorSpan, i, queryLc.length() + start1, 18);
            StyleSpan styleSpan = new StyleSpan(1);
            int i2 = displayTextlc.indexOf(queryLc);
            int start2 = displayTextlc.indexOf(queryLc);
            spannable.setSpan(styleSpan, i2, queryLc.length() + start2, 18);
        }
        label.setText(spannable);
    }

    public static final void SideOption(boolean selected, String title, String imageUrl, Function0 onClick, Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(97462282);
        // The body runs again unless the composer allows skipping and the change bits of selected,
        // imageUrl and onClick all read as unchanged. On a skip the card is left as it was last
        // emitted.
        if (((changed | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changed(imageUrl) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192)) & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // ColumnScope weight(1, fill = true) gives this card an equal share of the parent
            // column's height with the other weighted children. The card has 8 dp rounded corners,
            // and its content comes from AppUtils2Content.sideOptionContent with the compact flag
            // false.
            ComposeJava.card(ComposeJava.padding(ColumnScopeInstance.INSTANCE.weight(fillWidth, 1.0F, true), 16, 0.0F, 2),
                    ComposeJava.roundedShape(8), 0L, 0L, null, 0, (Function2) ComposableLambdaKt.rememberComposableLambda(1141194413, true, AppUtils2Content.sideOptionContent(selected, onClick, title, imageUrl, false), composerImpl, 0),
                    composerImpl, 1769472, 28);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition calls this same function again with the captured arguments, setting
            // the lowest changed bit so the call is treated as a forced restart.
            scope.updateScope((c, i) -> { SideOption(selected, title, imageUrl, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void SideSelector(SideSelectionItem step, int vehicleType, Function1 onSideSelect, Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-141181675);
        Integer backKey = 4;
        Integer rightKey = 2;
        int dirty = changed | (composerImpl.changed(step) ? 4 : 2) | (composerImpl.changed(vehicleType) ? 32 : 16)
                | (composerImpl.changedInstance(onSideSelect) ? 256 : 128);
        // Bits 0x70 carry the vehicleType change state and bits 0x380 the onSideSelect state. Both
        // are tested again below to decide whether remembered values must be rebuilt.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(5004770);
            int typeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object sideImages = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The side-image map is computed only on first composition or when vehicleType
            // changes, so SessionManager is not queried on every recomposition.
            if (typeChanged != 0 || sideImages == emptySlot) {
                SessionManager.getInstance();
                String typeName;
                // Vehicle types 0 to 6 map to the names used to look up side images. Any other
                // value gives "", and the lookups run with that empty name.
                switch (vehicleType) {
                    case 0:
                        typeName = "other";
                        break;
                    case 1:
                        typeName = "sedan";
                        break;
                    case 2:
                        typeName = "pickup";
                        break;
                    case 3:
                        typeName = "mini-van";
                        break;
                    case 4:
                        typeName = "van";
                        break;
                    case 5:
                        typeName = "suv";
                        break;
                    case 6:
                        typeName = "motorcycle";
                        break;
                    default:
                        typeName = "";
                        break;
                }
                Integer leftKey = 1;
                String leftImage = SessionManager.getSideImage(typeName, "left");
                Pair left = new Pair<>(leftKey, leftImage);
                String rightImage = SessionManager.getSideImage(typeName, "right");
                Pair right = new Pair<>(rightKey, rightImage);
                Integer frontKey = 3;
                String frontImage = SessionManager.getSideImage(typeName, "front");
                Pair front = new Pair<>(frontKey, frontImage);
                String rearImage = SessionManager.getSideImage(typeName, "rear");
                Pair rear = new Pair<>(backKey, rearImage);
                Integer topKey = 5;
                String topImage = SessionManager.getSideImage(typeName, "top");
                // Keys are the side numbers that step.side also uses: left 1, right 2, front 3,
                // back (rear) 4, top 5.
                sideImages = MapsKt.mapOf(left, right, front, rear, new Pair<>(topKey, topImage));
                composerImpl.updateRememberedValue(sideImages);
            }
            Map images = (Map) sideImages;
            composerImpl.endReplaceGroup();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The column node is created on first insertion and reused afterwards. Measure policy,
            // composition locals, key hash and modifier are then written to it, and the key hash
            // is written only when it differs from the remembered one.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composerImpl, setLocals, columnLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKey)) {
                composerImpl.updateRememberedValue(columnKey); composerImpl.apply(columnKey, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composerImpl, setModifier, columnModifier);
            // A fixed 22 dp gap sits at the top of the column, and 16 dp gaps separate the rows
            // below.
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 22), composerImpl, 0);
            Integer selectedSide = step.side;
            // A card is marked selected when step.side equals its side number. A null side selects
            // no card.
            boolean rightSelected = selectedSide != null && selectedSide.intValue() == 2;
            Object rightValue = images.get(rightKey);
            // checkNotNull throws if SessionManager returned no image for this side, so every side
            // must have an image for the current vehicle type.
            Intrinsics.checkNotNull(rightValue);
            String rightImageUrl = (String) rightValue;
            composerImpl.startReplaceGroup(5004770);
            int callbackChanged = dirty & 0x380;
            int rightChanged = callbackChanged == 256 ? 1 : 0;
            Object rightCallback = composerImpl.rememberedValue();
            // A callback is rebuilt only on first composition or when the onSideSelect instance
            // changed, so the cards receive stable lambdas across recompositions.
            if (rightChanged != 0 || rightCallback == emptySlot) {
                // The action's second argument is its own index: right 0, left 1, back 2, front 3, top 4.
                // It is not the side key that the images map and step.side use: left 1, right 2,
                // front 3, back 4, top 5. Keep both in step when adding or moving a side.
                rightCallback = new SideSelectAction(onSideSelect, 0);
                composerImpl.updateRememberedValue(rightCallback);
            }
            Function0 onRightClick = (Function0) rightCallback;
            composerImpl.endReplaceGroup();
            SideOption(rightSelected, "Right side", rightImageUrl, onRightClick, composerImpl, 390);
            float spacing = 16;
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, spacing), composerImpl, 0);
            boolean leftSelected = selectedSide != null && selectedSide.intValue() == 1;
            Object leftValue = images.get(1);
            Intrinsics.checkNotNull(leftValue);
            String leftImageUrl = (String) leftValue;
            composerImpl.startReplaceGroup(5004770);
            int leftChanged = callbackChanged == 256 ? 1 : 0;
            Object leftCallback = composerImpl.rememberedValue();
            if (leftChanged != 0 || leftCallback == emptySlot) {
                leftCallback = new SideSelectAction(onSideSelect, 1);
                composerImpl.updateRememberedValue(leftCallback);
            }
            Function0 onLeftClick = (Function0) leftCallback;
            composerImpl.endReplaceGroup();
            SideOption(leftSelected, "Left side", leftImageUrl, onLeftClick, composerImpl, 390);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, spacing), composerImpl, 0); Modifier spacedModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The back and front row takes one weighted share of the column like each full card,
            // so right, left, the row and top split the leftover height into four equal parts.
            Modifier rowModifier = ComposeJava.padding(ColumnScopeInstance.INSTANCE.weight(spacedModifier, 1.0F, true), spacing, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int rowKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeJava.set(composerImpl, setLocals, rowLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKey)) {
                composerImpl.updateRememberedValue(rowKey); composerImpl.apply(rowKey, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, setModifier, rowMaterialized);
            boolean backSelected = selectedSide != null && selectedSide.intValue() == 4;
            Object backValue = images.get(backKey);
            Intrinsics.checkNotNull(backValue);
            String backImageUrl = (String) backValue;
            composerImpl.startReplaceGroup(5004770);
            int backChanged = callbackChanged == 256 ? 1 : 0;
            Object backCallback = composerImpl.rememberedValue();
            if (backChanged != 0 || backCallback == emptySlot) {
                backCallback = new SideSelectAction(onSideSelect, 2);
                composerImpl.updateRememberedValue(backCallback);
            }
            Function0 onBackClick = (Function0) backCallback;
            composerImpl.endReplaceGroup();
            // Back and front use the compact card, which takes its weight from RowScope and so
            // splits the row's width equally, with a 16 dp spacer between them.
            SideOptionCompact(backSelected, "Back side", backImageUrl, onBackClick, composerImpl, 390);
            SpacerKt.Spacer(ComposeJava.width(modifierCompanion, spacing), composerImpl, 0);
            boolean frontSelected = selectedSide != null && selectedSide.intValue() == 3;
            Object frontValue = images.get(3);
            Intrinsics.checkNotNull(frontValue);
            String frontImageUrl = (String) frontValue;
            composerImpl.startReplaceGroup(5004770);
            int frontChanged = callbackChanged == 256 ? 1 : 0;
            Object frontCallback = composerImpl.rememberedValue();
            if (frontChanged != 0 || frontCallback == emptySlot) {
                frontCallback = new SideSelectAction(onSideSelect, 3);
                composerImpl.updateRememberedValue(frontCallback);
            }
            Function0 onFrontClick = (Function0) frontCallback;
            composerImpl.endReplaceGroup();
            SideOptionCompact(frontSelected, "Front side", frontImageUrl, onFrontClick, composerImpl, 390);
            // This endNode closes the row; the final endNode further down closes the column opened
            // first. The two must stay paired with their startReusableNode calls.
            composerImpl.endNode(); SpacerKt.Spacer(ComposeJava.height(modifierCompanion, spacing), composerImpl, 0);
            boolean topSelected = selectedSide != null && selectedSide.intValue() == 5;
            Object topValue = images.get(5);
            Intrinsics.checkNotNull(topValue);
            String topImageUrl = (String) topValue;
            composerImpl.startReplaceGroup(5004770);
            int topChanged = callbackChanged == 256 ? 1 : 0;
            Object topCallback = composerImpl.rememberedValue();
            if (topChanged != 0 || topCallback == emptySlot) {
                topCallback = new SideSelectAction(onSideSelect, 4);
                composerImpl.updateRememberedValue(topCallback);
            }
            Function0 onTopClick = (Function0) topCallback;
            composerImpl.endReplaceGroup();
            // The top card is the last in the column, below the back and front row.
            SideOption(topSelected, "Top side", topImageUrl, onTopClick, composerImpl, 390);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, spacing), composerImpl, 0); composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { SideSelector(step, vehicleType, onSideSelect, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void SideOptionCompact(boolean selected, String title, String imageUrl, Function0 onClick, Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(856977647);
        if (((changed | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changed(imageUrl) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192)) & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier fillModifier = SizeKt.fillMaxHeight(Modifier.Companion, 1f);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            // RowScope weight(1, fill = true) splits the row's width with the sibling card, and
            // fillMaxHeight makes the card as tall as the row. Content is the same as SideOption's
            // but with the compact flag true.
            ComposeJava.card(RowScopeInstance.INSTANCE.weight(fillModifier, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    ComposeJava.roundedShape(8), 0L, 0L, null, 0, (Function2) ComposableLambdaKt.rememberComposableLambda(-1147064660, true, AppUtils2Content.sideOptionContent(selected, onClick, title, imageUrl, true), composerImpl, 0),
                    composerImpl, 1769472, 28);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { SideOptionCompact(selected, title, imageUrl, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void AuthButtons(Function0 login, Function0 register, Function0 forgottenPassword, Modifier modifier, Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1058834637);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(login) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(register) ? 32 : 16;
        }
        // 0xc00 is always set, so the modifier parameter is treated as unchanged when deciding
        // whether to skip. Only the three callbacks are compared.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(forgottenPassword) ? 256 : 128) : dirty) | 0xc00;
        Modifier currentModifier;
        if ((dirty2 & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = Modifier.Companion;
            // Padding of 32 dp is applied before the caller's modifier is chained on, so the
            // caller's modifier acts inside that padding. The column centres its children
            // horizontally.
            Modifier columnModifier = ComposeJava.padding(currentModifier, 32).then(modifier);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 48);
            int compositeKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                composerImpl.updateRememberedValue(compositeKey); composerImpl.apply(compositeKey, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The weighted spacer takes all leftover height, which pushes the three buttons to the
            // bottom of the column.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composerImpl, 0);
            SpacerKt.Spacer(ComposeJava.height(currentModifier, 16), composerImpl, 0);
            // Shifting dirty2 left by 3 moves login's change bits into the slot the button reads
            // for its second argument. The SIGN UP and Forgot password calls do the same with
            // register's bits, already in place, and forgottenPassword's, shifted right by 3.
            ComposeJava.primaryButton("SIGN IN", login, null, false, 0L, 0L, 0L, false, composerImpl, dirty2 << 3 & 0x70 | 6, 252);
            float spacing = 12;
            SpacerKt.Spacer(ComposeJava.height(currentModifier, spacing), composerImpl, 0);
            ComposeJava.secondaryButton("SIGN UP", register, null, false, 0L, 0L, composerImpl, dirty2 & 0x70 | 6, 60);
            SpacerKt.Spacer(ComposeJava.height(currentModifier, spacing), composerImpl, 0);
            ComposeJava.textButton("Forgot password?", forgottenPassword, null, composerImpl,
                    dirty2 >> 3 & 0x70 | 6, 4);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier; scope.updateScope((c, i) -> { AuthButtons(login, register, forgottenPassword, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void ItemPickerDialog(String title, List items, String requestEntity, String alternativeRequest,
            Function0 onDismissRequest, Function1 onItemChosen, Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1549324643);
        // Bit 1 of defaults marks a missing title, bit 4 a missing requestEntity and bit 8 a
        // missing alternativeRequest. Each missing value is replaced with null before the dialog
        // is built.
        int titleDefault = defaults & 1;
        int dirty;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(items) ? 32 : 16;
        }
        int requestDefault = defaults & 4;
        if (requestDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composerImpl.changed(requestEntity) ? 256 : 128;
        }
        int alternativeDefault = defaults & 8;
        if (alternativeDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composerImpl.changed(alternativeRequest) ? 2048 : 1024;
        }
        String currentRequest;
        // The skip test covers title, items, requestEntity, alternativeRequest and onItemChosen;
        // onDismissRequest is not among the compared bits.
        if ((((changed & 0x30000) == 0 ? dirty | (composerImpl.changedInstance(onItemChosen) ? 131072 : 65536) : dirty) & 0x12493) == 74898
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentRequest = requestEntity;
        } else {
            if (titleDefault != 0) {
                title = null;
            }
            if (requestDefault != 0) {
                currentRequest = null;
            } else {
                currentRequest = requestEntity;
            }
            String currentAlternative;
            if (alternativeDefault != 0) {
                currentAlternative = null;
            } else {
                currentAlternative = alternativeRequest;
            }
            // DialogProperties(true, true, false) lets both the back button and an outside tap
            // dismiss the dialog, and turns off the platform default width so the content sets its
            // own width.
            AndroidDialog_androidKt.Dialog(onDismissRequest, new DialogProperties(true, true, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1535221004, true, AppUtils2Content.itemPickerContent(title, items, onItemChosen, currentAlternative, currentRequest), composerImpl, 0),
                    composerImpl, 438, 0);
            alternativeRequest = currentAlternative;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved values together with the original defaults
            // mask, so a re-run applies the same null defaults.
            final String restartTitle = title; final String restartRequest = currentRequest; final String restartAlternative = alternativeRequest; scope.updateScope((c, i) -> { ItemPickerDialog(restartTitle, items, restartRequest, restartAlternative, onDismissRequest, onItemChosen, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    public static final void InfoBanner(String message, Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(260345016);
        int dirty = changed | (composerImpl.changed(message) ? 4 : 2);
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height, so
            // the fillMaxHeight accent strip below matches the text height instead of stretching
            // without limit.
            Modifier rowModifier = IntrinsicKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    IntrinsicSize.Min);
            long backgroundColor = ColorPalette.accentLight;
            float cornerRadius = 4;
            // The same 4 dp rounded shape is used for the background and for the clip, so the
            // square-edged accent strip is cut to the rounded corners on the left.
            Modifier clippedModifier = ClipKt.clip(ComposeJava.background(rowModifier, backgroundColor, ComposeJava.roundedShape(cornerRadius)),
                    ComposeJava.roundedShape(cornerRadius));
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
            int compositeKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clippedModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                composerImpl.updateRememberedValue(compositeKey); composerImpl.apply(compositeKey, setCompositeKeyHash);
            }
            ComposeJava.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // An 8 dp wide bar in the accent colour runs the full height of the row on its left
            // edge.
            SpacerKt.Spacer(ComposeJava.background(ComposeJava.width(SizeKt.fillMaxHeight(Modifier.Companion, 1f),
                    8), ColorPalette.accent, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            float spacing = 20;
            SpacerKt.Spacer(ComposeJava.width(modifierCompanion, spacing), composerImpl, 0);
            Modifier iconModifier = ComposeJava.size(ComposeJava.padding(modifierCompanion, 0.0F, spacing, 1),
                    24);
            Painter icon = PainterResources_androidKt.painterResource(2131231602, composerImpl, 6);
            long tint = ColorPalette.accent;
            // The icon is tinted with the accent colour (blend mode SrcIn).
            ImageKt.Image(icon, null, iconModifier, null, null, 0.0F,
                    ComposeJava.tint(tint),
                    composerImpl, 1573296, 56);
            SpacerKt.Spacer(ComposeJava.width(modifierCompanion, spacing), composerImpl, 0);
            long fontSize = TextUnitKt.getSp(16);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long textColor = ColorPalette.primaryTextColor;
            TextStyle textStyle = ComposeJava.textStyle(textColor, fontSize, fontWeight, 0L, 5, 0L, 16744440);
            // Change bits for message (dirty & 0xe) are passed through to the text call, so the
            // text can skip when only unrelated state changed.
            ComposeJava.text(message, null, ColorPalette.primaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, dirty & 0xe | 0x180, 0, 65530);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { InfoBanner(message, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void AppDialog(String title, String message, Painter icon, boolean dismissOnClickOutside,
            Function0 onDismissRequest, ComposableLambda titleContent,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1101471674);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks a missing message, bit 4 a missing icon, bit 8 a missing
        // dismissOnClickOutside and bit 0x40 missing content. Missing values become null, null,
        // false and null before the dialog is built.
        int messageDefault = defaults & 2;
        String currentMessage;
        if (messageDefault != 0) {
            dirty |= 0x30;
            currentMessage = message;
        } else if ((changed & 0x30) == 0) {
            currentMessage = message;
            dirty |= composerImpl.changed(message) ? 32 : 16;
        } else {
            currentMessage = message;
        }
        int iconDefault = defaults & 4;
        Painter currentIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            currentIcon = icon;
        } else if ((changed & 0x180) == 0) {
            currentIcon = icon;
            dirty |= composerImpl.changedInstance(icon) ? 256 : 128;
        } else {
            currentIcon = icon;
        }
        int dismissDefault = defaults & 8;
        if (dismissDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(dismissOnClickOutside) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(titleContent) ? 131072 : 65536;
        }
        int contentDefault = defaults & 0x40;
        ComposableLambda currentContent;
        if (contentDefault != 0) {
            dirty |= 0x180000;
            currentContent = content;
        } else if ((0x180000 & changed) == 0) {
            currentContent = content;
            dirty |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        } else {
            currentContent = content;
        }
        // The skip test covers the seven parameters; every change bit must read as unchanged and
        // the composer must allow skipping.
        if ((0x92493 & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposableLambda resolvedContent = null;
            if (messageDefault != 0) {
                currentMessage = null;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (dismissDefault != 0) {
                dismissOnClickOutside = false;
            }
            if (contentDefault == 0) {
                resolvedContent = currentContent;
            }
            composerImpl.startReplaceGroup(1849434622);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The visibility flag starts true on first composition and is kept across
                // recompositions through remember, so the dialog shows whenever this composable is
                // in the tree.
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState showDialog = (MutableState) rememberedValue;
            composerImpl.endReplaceGroup();
            if ((Boolean) showDialog.getValue()) {
                // DialogProperties(false, dismissOnClickOutside, false): back press never
                // dismisses, an outside tap dismisses only when the flag is set, and the platform
                // default width is turned off. onDismissRequest's change bits are moved into the
                // Dialog's first slot.
                AndroidDialog_androidKt.Dialog(onDismissRequest, new DialogProperties(false, dismissOnClickOutside, false),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1693809352, true, AppUtils2Content.appDialogContent(title, currentMessage, currentIcon, (Function3) titleContent, (Function3) resolvedContent), composerImpl, 0),
                        composerImpl, dirty >> 12 & 0xe | 0x180, 0);
            }
            currentContent = resolvedContent;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final String restartMessage = currentMessage; final Painter restartIcon = currentIcon; final boolean restartDismiss = dismissOnClickOutside; final ComposableLambda restartContent = currentContent;
            scope.updateScope((c, i) -> { AppDialog(title, restartMessage, restartIcon, restartDismiss, onDismissRequest, titleContent, restartContent, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    public static byte[] deflateBytes(byte[] input) throws IOException {
        // Level 1 is Deflater.BEST_SPEED, which trades compression ratio for speed.
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Closing the stream at the end of the try block finishes the deflate data, so bos holds
        // the complete output by the time toByteArray runs.
        try (DeflaterOutputStream dos = new DeflaterOutputStream(bos, deflater)) {
            dos.write(input);
        } finally {
            // A DeflaterOutputStream given its own Deflater does not end it on close, so end()
            // frees the native memory here whether or not the write failed.
            deflater.end();
        }
        return bos.toByteArray();
    }

    /**
     * Hex-encodes the bytes, inserting '-' before every segment of segmentSize bytes after the first.
     */
    public static String bytesToHex(int segmentSize, byte[] data) {
        int len = data.length;
        // Room is sized for two characters per byte plus one dash per full segment. That is one
        // more than needed when the length divides evenly, because no dash comes before the first
        // segment; new String(output, 0, o) keeps only what was written.
        char[] output = new char[(len << 1) + (segmentSize > 0 ? len / segmentSize : 0)];
        int o = 0;
        for (int i = 0; i < len; i++) {
            // Example with segmentSize 2 and bytes 0x01, 0xAB, 0xFF: no dash at i = 0 because o is
            // 0, then "01" and "AB", then a dash at i = 2, giving "01AB-FF". A segmentSize of 0 or
            // less writes no dashes.
            if (segmentSize > 0 && i % segmentSize == 0 && o > 0) {
                output[o] = '-';
                o++;
            }
            output[o] = AppUtils2.HEX_DIGITS[(data[i] & 0xf0) >>> 4];
            output[o + 1] = AppUtils2.HEX_DIGITS[data[i] & 0xf];
            o += 2;
        }
        return new String(output, 0, o);
    }

    public static long readLongLE(InputStream stream, int numBytes) throws IOException {
        byte[] result = readExactBytes(stream, numBytes);
        long accum = 0;
        for (int shiftBits = 0; shiftBits < numBytes; shiftBits++) {
            // Byte i is shifted left by 8 * i, so the first byte is least significant: 0x34 then
            // 0x12 with numBytes 2 gives 0x1234, or 4660. Masking with 255 keeps each byte
            // unsigned before the shift.
            accum += ((long) (result[shiftBits] & 255)) << ((shiftBits * 8));
        }
        return accum;
    }

    public static byte[] readExactBytes(InputStream stream, int count) throws IOException {
        int totalBytesRead = 0;
        byte[] result = new byte[count];
        while (totalBytesRead < count) {
            // read may return fewer bytes than asked, so the loop goes on at the new offset until
            // count bytes are in. A read that returns 0 just repeats the loop.
            int bytesRead = stream.read(result, totalBytesRead, count - totalBytesRead);
            // End of stream before count bytes throws IllegalStateException, so a short input
            // never comes back half-filled.
            if (bytesRead < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + count);
            }
            totalBytesRead += bytesRead;
        }
        return result;
    }

    public static BitmapDescriptor drawableToBitmap(Context context, int height, int width, int drawableResId) {
        Drawable initialDrawable = ContextCompat.getDrawable(context, drawableResId);
        initialDrawable.setBounds(0, 0, initialDrawable.getIntrinsicWidth(), initialDrawable.getIntrinsicHeight());
        // The drawable is drawn once at its intrinsic size and then scaled to width by height
        // without filtering (filter false). Note that height comes before width in the parameters.
        Bitmap bmp = Bitmap.createBitmap(initialDrawable.getIntrinsicWidth(), initialDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        initialDrawable.draw(new Canvas(bmp));
        return BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bmp, width, height, false));
    }

    public static Boolean isLargeScreen(Context context) {
        // The mask 15 is SCREENLAYOUT_SIZE_MASK; values 3 and 4 are the LARGE and XLARGE size
        // classes, so normal and small screens give false.
        return Boolean.valueOf((context.getResources().getConfiguration().screenLayout & 15) >= 3);
    }

    public static byte[] inflateStream(FileInputStream inputStream, int bytesInZip, int size) throws IOException {
        Inflater decompresser = new Inflater();
        try {
            // The output buffer has the expected decompressed size, and inflate writes only into
            // the space still free in it. Output longer than size is never stored.
            byte[] result = new byte[size];
            int totalBytesRead = 0;
            int totalBytesWritten = 0;
            byte[] buf = new byte[2048];
            // The loop stops once the inflater finishes, needs a dictionary, or bytesInZip
            // compressed bytes have been read. Each pass reads up to 2048 bytes and feeds them all
            // as input.
            while (!decompresser.finished() && !decompresser.needsDictionary() && totalBytesRead < bytesInZip) {
                int zipBytesRead = inputStream.read(buf);
                if (zipBytesRead >= 0) {
                    decompresser.setInput(buf, 0, zipBytesRead);
                    try {
                        // inflate returns the bytes written in this pass, which moves the output
                        // offset on. A corrupt stream raises DataFormatException, which is
                        // rethrown as IllegalStateException.
                        totalBytesWritten += decompresser.inflate(result, totalBytesWritten, size - totalBytesWritten);
                        totalBytesRead += zipBytesRead;
                    } catch (DataFormatException e) {
                        throw new IllegalStateException(e.getMessage());
                    }
                } else {
                    throw new IllegalStateException(
                            "Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + bytesInZip + " bytes");
                }
            }
            // Success needs both the exact compressed byte count and a finished inflater. Stopping
            // because a dictionary is needed fails here with "Inflater did not finish".
            if (totalBytesRead != bytesInZip) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + bytesInZip + " actual=" + totalBytesRead);
            } else if (decompresser.finished()) {
                return result;
            } else {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            decompresser.end();
        }
    }

    public static void writeLongLE(ByteArrayOutputStream os, long value, int numBytes) throws IOException {
        int i;
        byte[] result = new byte[numBytes];
        for (i = 0; i < numBytes; i++) {
            // Writes the low numBytes bytes of value, least significant first: 4660 (0x1234) with
            // 2 bytes gives 0x34 then 0x12. Higher bytes are dropped without a check.
            result[i] = (byte) ((int) (((value >> (i * 8)) & 255)));
        }
        os.write(result);
    }

    public static void writeShortLE(ByteArrayOutputStream os, int value) throws IOException {
        // Keeps only the low 16 bits, so 65537 is written as 0x01 0x00.
        writeLongLE(os, (long) value, 2);
    }

    public static final long getLongSystemProperty(String propertyName, long defaultValue, long minValue, long maxValue) {
        String property = null;
        try {
            // A SecurityException leaves property null, so a forbidden read falls back to
            // defaultValue just like a missing property.
            property = System.getProperty(propertyName);
        } catch (SecurityException e) {
        }
        if (property == null) {
            return defaultValue;
        }
        // Text that is not a base-10 long, including "" and decimals, throws IllegalStateException
        // rather than falling back to the default.
        Long longVal = StringsKt.toLongOrNull(property);
        if (longVal == null) {
            throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + property + "'")
                    .toString());
        }
        long value = longVal;
        // The range is inclusive at both ends; a value outside it throws instead of being clamped.
        if (minValue > value || value > maxValue) {
            throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + minValue + ".."
                    + maxValue + ", but is '" + value + "'").toString());
        }
        return value;
    }

    public static int getIntSystemProperty(int defaultValue, int defaults, String propertyName) {
        // The minimum is always 1. The upper limit is Integer.MAX_VALUE when bit 8 of defaults is
        // set and 2097150 otherwise, so the long-to-int cast cannot overflow.
        return (int) getLongSystemProperty(propertyName, defaultValue, 1, (defaults & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static byte[] readAllBytes(InputStream stream) throws IOException {
        ArrayDeque chunks = new ArrayDeque<>(20);
        // Integer.highestOneBit(0) is 0, so the first chunk is 128 bytes.
        int chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        // 2147483639 is Integer.MAX_VALUE - 8, the largest total this method collects into one
        // array.
        while (totalRead < 2147483639) {
            int size = Math.min(chunkSize, 2147483639 - totalRead);
            byte[] chunk = new byte[size];
            chunks.add(chunk);
            int offset = 0;
            while (offset < size) {
                int read = stream.read(chunk, offset, size - offset);
                if (read == -1) {
                    // Each chunk is filled completely before the next is made, so only the last
                    // chunk can be partly filled. joinChunks copies exactly totalRead bytes out of
                    // the queue.
                    return joinChunks(chunks, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Chunks grow fourfold while under 4096 and twofold after that: 128, 512, 2048, 8192,
            // 16384 and so on. Few reads are needed for large inputs while small ones stay cheap.
            long nextSize = (long) chunkSize * (chunkSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                chunkSize = Integer.MAX_VALUE;
                continue;
            }
            if (nextSize < -2147483648L) {
                chunkSize = Integer.MIN_VALUE;
                continue;
            }
            chunkSize = (int) nextSize;
        }
        // Reaching the cap exits the loop; one more read tells a stream of exactly the cap from
        // one that is longer, and only the longer one throws.
        if (stream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(chunks, 2147483639);
    }

    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // The string is copied only when an uppercase ASCII letter is found. Otherwise the
            // same instance is returned, and letters outside A to Z, such as accented capitals,
            // are never changed.
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] chars = str.toCharArray();
                for (; i < length; i++) {
                    char chr = chars[i];
                    if (chr >= 'A' && chr <= 'Z') {
                        // Flipping bit 0x20 turns 'A' (0x41) into 'a' (0x61). The scan goes on
                        // from the first hit, because earlier characters are known to need no
                        // change.
                        chars[i] = (char) (chr ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }

    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] chars = str.toCharArray();
                for (; i < length; i++) {
                    char chr = chars[i];
                    if (chr >= 'a' && chr <= 'z') {
                        // The same bit flip in reverse turns 'a' into 'A'. Only a to z are
                        // changed, so characters outside ASCII keep their case.
                        chars[i] = (char) (chr ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }

    public static HashSet accountantPermissions() {
        HashSet set = new HashSet<>();
        set.add("Manage accounting settings");
        set.add("View all orders");
        set.add("View own orders");
        set.add("Verify payment");
        set.add("Review invoices");
        return set;
    }

    public static final int minDimension(int[] bounds) {
        // bounds is read as left, top, right, bottom, so {0, 0, 100, 40} gives min(100, 40) = 40.
        return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1]);
    }

    public static HashSet dispatcherPermissions() {
        HashSet set = new HashSet<>();
        set.add("Manage drivers");
        set.add("Reset other user's passwords");
        set.add("View all orders");
        set.add("View own orders");
        set.add("Create/Edit orders");
        set.add("Accept/Decline orders");
        set.add("Cancel orders");
        set.add("Assign/Reassign driver");
        set.add("Acknowledge revisions");
        set.add("Review invoices");
        return set;
    }

    /**
     * Role 0 gets the admin set, 1 the dispatcher set, 2 the accountant set and 3 an inline set of
     * four. Each call builds a new set, so callers may modify it freely.
     */
    public static HashSet permissionsForRole(int role) {
        if (role != 0) {
            if (role != 1) {
                if (role != 2) {
                    if (role != 3) {
                        // Any role outside 0 to 3 throws IllegalArgumentException.
                        throw new IllegalArgumentException("Invalid role to combine: " + role);
                    }
                    HashSet set = new HashSet<>();
                    set.add("Reset other user's passwords");
                    set.add("View all orders");
                    set.add("View own orders");
                    set.add("Pickup/Deliver orders");
                    return set;
                }
                return accountantPermissions();
            }
            return dispatcherPermissions();
        }
        return adminPermissions();
    }

    public static HashSet adminPermissions() {
        // The 14 admin entries are the union of the dispatcher and accountant sets plus "Manage
        // all users" and "Edit company information". Keep the sets in step when adding a
        // permission.
        HashSet set = new HashSet<>();
        set.add("Manage all users");
        set.add("Manage drivers");
        set.add("Manage accounting settings");
        set.add("Edit company information");
        set.add("Reset other user's passwords");
        set.add("View all orders");
        set.add("View own orders");
        set.add("Create/Edit orders");
        set.add("Accept/Decline orders");
        set.add("Cancel orders");
        set.add("Assign/Reassign driver");
        set.add("Verify payment");
        set.add("Acknowledge revisions");
        set.add("Review invoices");
        return set;
    }

    public static String getTimeZoneId() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone follows the device setting, so the result can differ between calls
        // after the user changes time zone.
        if (zone.getID() != null) {
            return zone.getID();
        }
        return "";
    }

    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // The types are the seven Character punctuation categories: connector (23), dash (20), end
        // (22), final quote (30), initial quote (29), other (24) and start (21). Symbols such as
        // '+' or '$' are not included.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        // Character.isWhitespace excludes the no-break space U+00A0 (160), so it is added here on
        // purpose.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isInlineWhitespace(int codePoint) {
        if (isWhitespaceOrNbsp(codePoint)) {
            int type = Character.getType(codePoint);
            // Line and paragraph separators (types 13 and 14) and '\n' are excluded. Tab, the
            // plain space, U+00A0 and '\r' still count as inline whitespace.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    public static final Rect rectFromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float offsetX = Float.intBitsToFloat((int) (offset >> 32));
        // Offset and size are packed as two floats, x (width) in the high 32 bits. With offset
        // (10, 20) and size (30, 40) the rect is 10, 20, 40, 60.
        float right = Float.intBitsToFloat((int) (size >> 32)) + offsetX;
        float offsetY = Float.intBitsToFloat((int) offset);
        float bottom = Float.intBitsToFloat((int) size) + offsetY;
        return new Rect(left, top, right, bottom);
    }

    public static byte[] joinChunks(ArrayDeque chunks, int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        // When the whole input fit in the first chunk with no room left over, that array is
        // returned with no copy.
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        // copyOf pads or truncates the first chunk to totalLength. When only 50 bytes went into a
        // 128-byte first chunk, remaining is -78, the loop is skipped and a 50-byte array is
        // returned; with zero bytes read the result is empty.
        byte[] result = Arrays.copyOf(first, totalLength);
        int copied;
        // Later chunks are copied in queue order until totalLength is reached. The last one may be
        // only partly used, which matches readAllBytes filling every chunk but the last.
        for (; remaining > 0; remaining -= copied) {
            byte[] chunk = (byte[]) chunks.remove();
            copied = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, copied);
        }
        return result;
    }

    public static boolean objectsEqual(Object first, Object second) {
        // Identical references, including two nulls, are equal; otherwise first.equals decides,
        // and a null first with a non-null second gives false.
        return first == second || first != null && first.equals(second);
    }

    public static boolean equalsIgnoreCaseAscii(String first, String second) {
        int length = first.length();
        // A quick identity check returns true before any character comparison. Strings of
        // different length are never equal, since ASCII case folding keeps the length the same.
        if (first != second) {
            if (length == second.length()) {
                for (int i = 0; i < length; i++) {
                    char charAt = first.charAt(i);
                    char otherChar = second.charAt(i);
                    if (charAt != otherChar) {
                        // Lowercased distance from 'a'; only ASCII letters may differ by case.
                        char letterIndex = (char) ((charAt | 0x20) - 97);
                        // Letters fold to 0 to 25, and everything else lands at 26 or above
                        // because char arithmetic wraps below 'a'. '[' (0x5B) and '{' (0x7B) fold
                        // to the same value, 26, but fail the bound check, so they are not treated
                        // as case variants.
                        if (letterIndex >= '\u001a' || letterIndex != (char) ((otherChar | 0x20) - 97)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public abstract Object select(Object entry);

    public abstract boolean accepts(Object entry);
}
