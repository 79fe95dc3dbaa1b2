/*
 * Static helpers for an Android app. They cover camera rotation math, calendar-day range checks,
 * reading and writing sync-frame headers, keyframe parsing, overflow-checked long arithmetic,
 * path-string parsing, drawable loading with fallbacks, view elevation, two composables and
 * analytics events for offer negotiation. Most methods stand alone. The two negotiation trackers
 * share one path: they derive price, date and term change flags, with isWithinDateRanges calling
 * isDateWithinRange twice, then map the flags to a type with getNegotiationType, add
 * getChannelLabel and send a map to the analytics tracker. parsePathData feeds createPathFromData,
 * and writeSyncHeader emits the 7-byte form that adtsHeader's 24-bit size branch reads back. The
 * only state is static: reflection results cached once by flushThemedResourceCache, and a flag
 * that getDrawableCompat clears and never sets back.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.foundation.layout.FillElement;
import androidx.core.content.FileProvider;

import cars.ship.epod.mobile.R;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.zaltatia.epod.module_data.model.Negotiation;
import com.zaltatia.epod.module_data.model.Offer;
import com.zaltatia.epod.module_data.model.OfferDate;
import com.zaltatia.epod.module_data.model.OfferInfo;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto;
import com.zaltatia.epod.platfom_services.analytics.LoadboardAnalytics$NegotiationType;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.serialization.SerializationException;

import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;
import org.json.JSONObject;
import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Besides static helpers and caches, subclasses must supply createValue, onFailure,
 * onTypefaceLoaded and handleText; none of the static methods here call them.
 */
public abstract class AppUtilsLibraryCases {
    public static Method themedResourceMethod;
    public static boolean themedFlag;
    /**
     * Cleared by getDrawableCompat when the themed path throws NoClassDefFoundError, so later
     * calls skip that path; volatile so the change is seen by other threads.
     */
    public static volatile boolean useThemedDrawable = true;
    public static Field themedCacheField;
    public static boolean themedCacheFlag;
    public static Class themedResourceCacheClass;
    /**
     * Set after the first lookup of the cache class whether or not it succeeded, so a missing
     * class is never searched for again and themedResourceCacheClass stays null.
     */
    public static boolean themedResourceCacheLoaded;
    public static Field unthemedEntriesField;
    /**
     * Same once-only rule for the field lookup: after a failure unthemedEntriesField stays null
     * and flushThemedResourceCache returns early from then on.
     */
    public static boolean unthemedEntriesFetched;
    public static Field themedCacheFieldSecondary;
    public static boolean themedCacheReady;
    public static final int[] samplingFrequencies = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480,
            400, 400, 2048};
    public static final Class[] bundleSafeClasses = {Serializable.class, Parcelable.class, String.class,
            SparseArray.class, Binder.class, Size.class, SizeF.class};
    public static final Object lockA = new Object();
    public static final Object lockB = new Object();
    public static final int[] stateListAnimatorAttrs = {android.R.attr.stateListAnimator};

    /**
     * For an opposite-facing camera the rotation is subtracted from the sensor orientation, and
     * 360 is added before the modulo so inputs in 0..359 give 0..359: sensor 90 and degrees 270
     * give (90 − 270 + 360) % 360 = 180. Otherwise the two are summed: 90 + 270 gives 0.
     */
    public static int getRelativeImageRotation(int degrees, int sensorOrientation, boolean isOppositeFacing) {
        int i;
        if (isOppositeFacing) {
            i = ((sensorOrientation - degrees) + 360) % 360;
        } else {
            i = (sensorOrientation + degrees) % 360;
        }
        if (DebugLogger.isDebugEnabled("CameraOrientationUtil")) {
            StringBuilder sb = new StringBuilder("getRelativeImageRotation: destRotationDegrees=");
            sb.append(degrees);
            sb.append(", sourceRotationDegrees=");
            sb.append(sensorOrientation);
            sb.append(", isOppositeFacing=");
            sb.append(isOppositeFacing);
            sb.append(", result=");
            sb.append(i);
            DebugLogger.logDebug("CameraOrientationUtil");
        }
        return i;
    }

    /**
     * Tells whether mainDate falls on a calendar day from dateToCheck through rangeEndDate, both
     * ends inclusive, ignoring the time of day. Each date is split into year, month and day with a
     * Calendar in the default time zone. A null bound leaves that side open, and a null mainDate
     * always returns true.
     */
    public static boolean isDateWithinRange(Date mainDate, Date dateToCheck, Date rangeEndDate) {
        // A missing end collapses the range to the single start day.
        if (rangeEndDate == null) {
            rangeEndDate = dateToCheck;
        }

        Calendar rangeStartCal = Calendar.getInstance();
        Triple rangeStart;
        if (dateToCheck != null) {
            rangeStartCal.setTimeInMillis(dateToCheck.getTime());
            rangeStart = new Triple<>(
                    rangeStartCal.get(Calendar.YEAR),
                    rangeStartCal.get(Calendar.MONTH),
                    rangeStartCal.get(Calendar.DAY_OF_MONTH));
        } else {
            // Null dates become a triple of nulls; their parts are only unboxed inside the guarded
            // comparisons below.
            rangeStart = new Triple<>(null, null, null);
        }

        Integer rangeStartYear = (Integer) rangeStart.a();
        Integer rangeStartMonth = (Integer) rangeStart.b();
        Integer rangeStartDay = (Integer) rangeStart.c();

        Calendar rangeEndCal = Calendar.getInstance();
        Triple rangeEnd;
        if (rangeEndDate != null) {
            rangeEndCal.setTimeInMillis(rangeEndDate.getTime());
            rangeEnd = new Triple<>(
                    rangeEndCal.get(Calendar.YEAR),
                    rangeEndCal.get(Calendar.MONTH),
                    rangeEndCal.get(Calendar.DAY_OF_MONTH));
        } else {
            rangeEnd = new Triple<>(null, null, null);
        }

        Integer rangeEndYear = (Integer) rangeEnd.a();
        Integer rangeEndMonth = (Integer) rangeEnd.b();
        Integer rangeEndDay = (Integer) rangeEnd.c();

        Calendar mainDateCal = Calendar.getInstance();
        Triple mainDateParts;
        if (mainDate != null) {
            mainDateCal.setTimeInMillis(mainDate.getTime());
            mainDateParts = new Triple<>(
                    mainDateCal.get(Calendar.YEAR),
                    mainDateCal.get(Calendar.MONTH),
                    mainDateCal.get(Calendar.DAY_OF_MONTH));
        } else {
            mainDateParts = new Triple<>(null, null, null);
        }

        Integer year = (Integer) mainDateParts.a();
        Integer month = (Integer) mainDateParts.b();
        Integer day = (Integer) mainDateParts.c();

        // Each day is packed as year*10000 + month*100 + day. Month is Calendar's zero-based index
        // 0..11 and day is at most 31, so month*100 + day stays below 10000 and the packed numbers
        // sort like the days. Month index 2, day 5 packs as year*10000 + 205, below year*10000 +
        // 301 for month index 3, day 1.
        if (dateToCheck != null && mainDate != null) {
            Intrinsics.checkNotNull(year);
            Intrinsics.checkNotNull(rangeStartYear);
            Intrinsics.checkNotNull(month);
            Intrinsics.checkNotNull(rangeStartMonth);
            Intrinsics.checkNotNull(day);
            Intrinsics.checkNotNull(rangeStartDay);
            // Year, month and day are compared in that order, as one calendar day
            if (year * 10000 + month * 100 + day
                    < rangeStartYear * 10000 + rangeStartMonth * 100 + rangeStartDay) {
                return false;
            }
        }

        // Independent of the start check, so with dateToCheck null only the upper bound applies.
        if (rangeEndDate != null && mainDate != null) {
            Intrinsics.checkNotNull(year);
            Intrinsics.checkNotNull(rangeEndYear);
            Intrinsics.checkNotNull(month);
            Intrinsics.checkNotNull(rangeEndMonth);
            Intrinsics.checkNotNull(day);
            Intrinsics.checkNotNull(rangeEndDay);
            if (year * 10000 + month * 100 + day
                    > rangeEndYear * 10000 + rangeEndMonth * 100 + rangeEndDay) {
                return false;
            }
        }

        return true;
    }

    /**
     * With a theme, the context is wrapped so that it reports that theme and uses the
     * configuration of the theme's own resources before the drawable is loaded; with no theme the
     * original context is used as is.
     */
    public static Drawable getThemedDrawable(Context target, int drawableId, Resources.Theme theme) {
        if (null != theme) {
            ThemedContextWrapper wrapper = new ThemedContextWrapper(target);
            wrapper.theme = theme;
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            target = wrapper;
        }
        return DebugLogger.loadDrawable(target, drawableId);
    }

    /**
     * Builds a GeoJSON overlay from two features, each made from one point list. The route gets a
     * fill color, a base-color stroke of width 1 and a two-item stroke pattern. The mask is filled
     * with the base color at 0.15 alpha and has a zero-width stroke. Only maskPoints and map are
     * null-checked. The mask is added before the route, and the overlay is attached to the map
     * before it is returned.
     */
    public static GeoJsonOverlay buildDetourOverlay(List routePoints, List maskPoints, MapHandle map) {
        Intrinsics.checkNotNullParameter(maskPoints, "maskPoints");
        Intrinsics.checkNotNullParameter(map, "map");
        FeatureGeometry routeGeometry = new FeatureGeometry(ListUtils.listOf(new List[]{routePoints}));
        MapFeature routeFeature = new MapFeature(routeGeometry, "Detour", new HashMap<>(), null);
        FeatureStyle routeStyle = new FeatureStyle();
        routeStyle.setFillColor(ColorConversions.toArgb(ColorUtils2.lineColor));
        long baseColor = ColorUtils2.baseColor;
        routeStyle.setStrokeColor(ColorConversions.toArgb(baseColor));
        routeStyle.setStrokeWidth(Boxing.boxFloat(1.0F));
        routeStyle.setStrokePattern(ListUtils.mutableListOf(new PatternItem[]{
                new PatternSegment(Boxing.boxInt(4), 0), new PatternSegment(Boxing.boxInt(4), 1)}));
        routeFeature.setStyle(routeStyle);
        FeatureGeometry maskGeometry = new FeatureGeometry(ListUtils.listOf(new List[]{maskPoints}));
        MapFeature maskFeature = new MapFeature(maskGeometry, "Mask", new HashMap<>(), null);
        FeatureStyle maskStyle = new FeatureStyle();
        maskStyle.setFillColor(ColorConversions.toArgb(ColorUtils2.withAlpha(baseColor, 0.15F)));
        maskStyle.setStrokeWidth(0.0F);
        maskFeature.setStyle(maskStyle);
        GeoJsonOverlay overlay = new GeoJsonOverlay(map, new JSONObject());
        overlay.addFeature(maskFeature);
        overlay.addFeature(routeFeature);
        overlay.addToMap();
        return overlay;
    }

    /**
     * Returns the keys whose formatter is neither hidden nor removed and that the filter accepts,
     * in the map's iteration order; the intermediate LinkedHashMap keeps that order. A null value
     * fails the not-null check on its hidden flag instead of being skipped.
     */
    public static final ArrayList visibleKeys(Map entries, KeyFilter filter) {
        Intrinsics.checkNotNullParameter(entries, "<this>");
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            ValueFormatter valueFormatter = (ValueFormatter) entry.getValue();
            Boolean hidden;
            if (valueFormatter != null) {
                hidden = valueFormatter.hidden;
            } else {
                hidden = null;
            }
            Intrinsics.checkNotNull(hidden);
            if (!hidden && !valueFormatter.removed) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable keys = (Iterable) linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList<>();
        for (Object key : keys) {
            // The filter's result is cast and unboxed, so it must return a non-null Boolean.
            if ((Boolean) filter.invoke((String) key)) {
                arrayList.add(key);
            }
        }
        return arrayList;
    }

    /**
     * Reads a sync frame header bit by bit and returns the sample rate, the total frame size in
     * bytes and the samples per frame. The reader must sit at the start of the sync word. Each
     * read consumes bits, so the order of the reads below is the header layout and cannot be
     * rearranged.
     */
    public static SyncFrameInfo adtsHeader(BitReader bitArray) {
        int syncWord = bitArray.readBits(16);
        int frameSize = bitArray.readBits(16);
        int headerSize;
        // 65535 in the 16-bit size field is an escape: the real size follows in 24 bits and the
        // header counts 7 bytes instead of 4. writeSyncHeader emits exactly this form, so a
        // written size of 1000 reads back as totalSize 1007.
        if (frameSize == 65535) {
            frameSize = bitArray.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // Only this sync word adds two more bytes; 0xAC40 adds none.
        if (syncWord == 44097) { // 0xAC41
            totalSize += 2;
        }
        // A 2-bit value of 3 means an extension follows: 2-bit groups are read and dropped for as
        // long as each following flag bit is set.
        if (bitArray.readBits(2) == 3) {
            do {
                bitArray.readBits(2);
            } while (bitArray.readBit());
        }
        int sequenceCounter = bitArray.readBits(10);
        // Short-circuit order matters: the 3-bit field is read only when the flag bit is set, and
        // the two extra bits are skipped only when that field is non-zero.
        if (bitArray.readBit() && bitArray.readBits(3) > 0) {
            bitArray.skipBits(2);
        }
        int sampleRate;
        if (bitArray.readBit()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }
        // 4-bit index into the sample-count table. Only 0..13 are used below; any other index or
        // combination gives a count of 0.
        int frameRateIndex = bitArray.readBits(4);
        int[] sampleCounts = AppUtils.samplingFrequencies;
        int sampleCount;
        countSamples: {
            // At 44100 Hz only index 13 is recognised. At 48000 Hz any index below 14 is
            // recognised, and the sequence counter modulo 5 adds one sample on some frames.
            if (sampleRate == 44100 && frameRateIndex == 13) {
                sampleCount = sampleCounts[frameRateIndex];
            } else if (sampleRate == 48000 && frameRateIndex < 14) {
                sampleCount = sampleCounts[frameRateIndex];
                // Trace of the adjustment: phase 0 adds nothing, phases 1 and 3 add one for
                // indexes 3 and 8, phase 2 adds one for 8 and 11, and phase 4 adds one for 3, 8
                // and 11. Counter 7 gives phase 2, so index 11 gains a sample and index 3 does
                // not.
                int counterPhase = sequenceCounter % 5;
                if (counterPhase != 1) {
                    if (counterPhase == 2) {
                        if (frameRateIndex != 8 && frameRateIndex != 11) {
                            break countSamples;
                        }
                        sampleCount++;
                        break countSamples;
                    }
                    if (counterPhase != 3) {
                        if (counterPhase != 4 || frameRateIndex != 3 && frameRateIndex != 8 && frameRateIndex != 11) {
                            break countSamples;
                        }
                        sampleCount++;
                        break countSamples;
                    }
                }
                // Reached only for phases 1 and 3, which pass the breaks above.
                if (frameRateIndex == 3 || frameRateIndex == 8) {
                    sampleCount++;
                }
            } else {
                sampleCount = 0;
            }
        }
        return new SyncFrameInfo(sampleRate, totalSize, sampleCount);
    }

    /**
     * Parses with scale 1.0 and the shared float parser. The trailing int given to
     * AnimatableKeyframes differs per parse method: 0 here, then 1, 2 and 3 below.
     */
    public static AnimatableKeyframes parseScalarKeyframes(com.airbnb.lottie.parser.moshi.b reader,
            Composition composition) {
        return new AnimatableKeyframes(KeyframesParser.parse(reader, composition, 1.0F,
                CommonSingletons.floatParser, false), 0);
    }

    /**
     * With coefficientScale set, DisplayScale.dpScale() is passed as the parse scale; otherwise
     * 1.0.
     */
    public static AnimatableScaleKeyframes parseScaleKeyframes(com.airbnb.lottie.parser.moshi.a reader,
            Composition composition, boolean coefficientScale) {
        return new AnimatableScaleKeyframes(KeyframesParser.parse(reader, composition,
                coefficientScale ? DisplayScale.dpScale() : 1.0F, ValueParsers.scaleParser, false), 1);
    }

    /**
     * Parses keyframes whose values are stop lists, then gives each keyframe's start and end one
     * shared position list so both sides have the same length. schemeCounter is handed to the
     * value parser as its point count before parsing.
     */
    public static AnimatableKeyframes parseSplitPathKeyframes(com.airbnb.lottie.parser.moshi.b reader,
            Composition composition, int schemeCounter) {
        Logger2 parser = new Logger2();
        parser.pointCount = schemeCounter;
        ArrayList arrayList = KeyframesParser.parse(reader, composition, 1.0F, parser, false);
        for (int i = 0; i < arrayList.size(); i++) {
            KeyframePair segmentInfo = (KeyframePair) arrayList.get(i);
            ValueStops firstCurve = (ValueStops) segmentInfo.start;
            ValueStops secondCurve = (ValueStops) segmentInfo.end;
            if (firstCurve != null && secondCurve != null) {
                float[] firstPositions = firstCurve.positions;
                int firstLength = firstPositions.length;
                float[] secondPositions = secondCurve.positions;
                // Only pairs with different stop counts are rebuilt; equal lengths are kept as
                // parsed even if their positions differ.
                if (firstLength != secondPositions.length) {
                    // Merge step: both position arrays are joined, sorted and reduced to unique
                    // values. Start [0, 0.5, 1] and end [0, 1] give [0, 0, 0.5, 1, 1] after
                    // sorting and [0, 0.5, 1] after dropping repeats, and each curve's resample
                    // then receives those three positions.
                    int curveLength = firstPositions.length + secondPositions.length;
                    float[] combined = new float[curveLength];
                    System.arraycopy(firstPositions, 0, combined, 0, firstPositions.length);
                    System.arraycopy(secondPositions, 0, combined, firstPositions.length, secondPositions.length);
                    Arrays.sort(combined);
                    // NaN is unequal to every float, so the first sorted value is always kept.
                    float last = Float.NaN;
                    int uniqueCount = 0;
                    for (int s = 0; s < curveLength; s++) {
                        float current = combined[s];
                        if (current != last) {
                            combined[uniqueCount] = current;
                            uniqueCount++;
                            last = combined[s];
                        }
                    }
                    float[] areas = Arrays.copyOfRange(combined, 0, uniqueCount);
                    ValueStops copiedFirst = firstCurve.resample(areas);
                    ValueStops copiedSecond = secondCurve.resample(areas);
                    segmentInfo = new KeyframePair(copiedFirst, copiedSecond);
                }
            }
            // Written back even when unchanged; the parsed list is edited in place and becomes the
            // result.
            arrayList.set(i, segmentInfo);
        }
        return new AnimatableKeyframes(arrayList, 1);
    }

    public static AnimatableKeyframes parseValueKeyframes(com.airbnb.lottie.parser.moshi.a reader,
            Composition composition) {
        return new AnimatableKeyframes(KeyframesParser.parse(reader, composition, 1.0F, ValueParsers.valueParser,
                false), 2);
    }

    /**
     * Unlike the other parse methods here, this one uses the display scale and passes true as the
     * last parse argument.
     */
    public static AnimatableKeyframes parseColorKeyframes(com.airbnb.lottie.parser.moshi.b reader,
            Composition composition) {
        return new AnimatableKeyframes(KeyframesParser.parse(reader, composition, DisplayScale.dpScale(),
                UiConfigurator.multiDimensionalParser, true), 3);
    }

    /**
     * Advances the measurer one step at a time until totalSchemes lies strictly between
     * currentIndex and endIndex, or both the index and totalSchemes are 0. At currentIndex 2,
     * endIndex 10 and totalSchemes 5 it returns at once with no step. On each step the counter is
     * incremented if the new current index is marked, and finishStep runs after every advance.
     */
    public static final void drainUntilIndex(LayoutMeasurer layoutMeasurer, Counter gatedSender, int totalSchemes) {
        while (true) {
            int current = layoutMeasurer.currentIndex;
            if (totalSchemes > current && totalSchemes < layoutMeasurer.endIndex || current == 0 && totalSchemes == 0) {
                return;
            }
            layoutMeasurer.advance();
            if (layoutMeasurer.isMarkedAt(layoutMeasurer.currentIndex)) {
                gatedSender.increment();
            }
            layoutMeasurer.finishStep();
        }
    }

    /**
     * Overflow is possible only when both operands share a sign and the result's sign differs from
     * them; XOR of two longs is negative exactly when their signs differ. Long.MAX_VALUE + 1 wraps
     * to Long.MIN_VALUE: left^result is negative and left^right is not, so it throws.
     */
    public static long addExact(long left, long right) {
        long result = left + right;

        if ((left ^ result) < 0L &&
                (left ^ right) >= 0L) {
            throw new ArithmeticException(StringFormats.labelled("The calculation caused an overflow: ", " + ", left)
                    .append(right).toString());
        }
        return result;
    }

    /**
     * For subtraction, overflow needs operands of opposite signs and a result whose sign differs
     * from left. Long.MIN_VALUE − 1 wraps to Long.MAX_VALUE: both XORs are negative, so it throws.
     * 5 − (−3) = 8 keeps left's sign and passes.
     */
    public static long subtractExact(long left, long right) {
        long result = left - right;
        if ((left ^ result) < 0L &&
                (left ^ right) < 0L) {
            throw new ArithmeticException(StringFormats.labelled("The calculation caused an overflow: ", " - ", left)
                    .append(right).toString());
        }
        return result;
    }

    /**
     * Accepts the full int range inclusive: 2147483648L throws, while −2147483648L comes back as
     * Integer.MIN_VALUE.
     */
    public static int toIntExact(long value) {
        if (-2147483648L > value || value > 2147483647L) {
            throw new ArithmeticException(TextJoin.withLong(value, "Value cannot fit in an int: "));
        }
        return (int) value;
    }

    /**
     * Returns a serializer for the reflected type or throws SerializationException naming the
     * type's raw class, so callers never receive null.
     */
    public static final DescriptorContext serializerFor(Descriptor descriptor, Type serializerForType) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        DescriptorContext serializer = CollectionExtensionsKt.findSerializer(descriptor, serializerForType, true);
        if (serializer == null) {
            Class rawClass = CollectionExtensionsKt.rawClassOf(serializerForType);
            Intrinsics.checkNotNullParameter(rawClass, "<this>");
            throw new SerializationException(
                    Check.serializerNotFoundMessage(Reflection.getOrCreateKotlinClass(rawClass)));
        }
        return serializer;
    }

    /**
     * Installs a StateListAnimator on the elevation property. States are tried in the order added
     * and the first match wins. Enabled, liftable and not lifted gives 0. Any other enabled state
     * gives the requested elevation. The empty set catches the rest and drops to 0 with no
     * animation. A negative attribute means that state must be absent. Both animated transitions
     * use the duration from the integer resource.
     */
    public static void applyAppBarElevation(AppBarLayout layout, float elevation) {
        int duration = layout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator appBarElevation = new StateListAnimator();
        int[] liftableState = {android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted};
        ObjectAnimator unliftedAnimator = ObjectAnimator.ofFloat(layout, "elevation", new float[]{0.0F});
        long durationMillis = duration;
        appBarElevation.addState(liftableState, unliftedAnimator.setDuration(durationMillis));
        appBarElevation.addState(new int[]{android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(layout, "elevation", new float[]{elevation}).setDuration(durationMillis));
        appBarElevation.addState(new int[0],
                ObjectAnimator.ofFloat(layout, "elevation", new float[]{0.0F}).setDuration(0L));
        layout.setStateListAnimator(appBarElevation);
    }

    /**
     * Only an ElevationBackground receives the new elevation; any other or null background is left
     * as it is.
     */
    public static void setMaterialElevation(ViewGroup viewGroup, float elevation) {
        Drawable drawable = viewGroup.getBackground();
        if (drawable instanceof ElevationBackground) {
            ((ElevationBackground) drawable).setElevation(elevation);
        }
    }

    /**
     * Does nothing unless the background's elevation overlay exists and is enabled. Otherwise it
     * sums the elevation of every ancestor that is a View, stopping at the first parent that is
     * not, and stores the sum as the parent's absolute elevation. Ancestors at 2 and 4 give 6.
     * updateZ runs only when the stored sum changed.
     */
    public static void updateElevationOffset(View view, ElevationBackground background) {
        ElevationOverlay overlay = background.drawableState.elevationOverlay;
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float absoluteElevation = 0.0F;
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap registry = ViewCompatRegistry.registry;
                absoluteElevation += ViewElevation.getElevation(parentView);
            }
            ShapeState state = background.drawableState;
            if (state.parentAbsoluteElevation != absoluteElevation) {
                state.parentAbsoluteElevation = absoluteElevation;
                background.updateZ();
            }
        }
    }

    /**
     * Forwards to updateElevationOffset only when the view group's background is an
     * ElevationBackground.
     */
    public static void refreshMaterialElevation(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof ElevationBackground) {
            updateElevationOffset(viewGroup, (ElevationBackground) background);
        }
    }

    /**
     * Maps rotation constants 0..3 to quarter turns, so 1 gives 90 and 3 gives 270. Any other
     * value throws IllegalArgumentException with the value in the message.
     */
    public static int surfaceRotationToDegrees(int rotation) {
        if (rotation != 0) {
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation != 3) {
                        throw new IllegalArgumentException(
                                StringFormats.withInt(rotation, "Unsupported surface rotation: "));
                    }
                    return 270;
                }
                return 180;
            }
            return 90;
        }
        return 0;
    }

    /**
     * Always throws. Its return type is void, so the compiler does not treat a call as ending the
     * branch.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Composable with a layout node holding two progress calls and a text. Both progress calls get
     * the full-width modifier padded by 20 and height 8. The first gets 1.0 with secondaryColor,
     * the second value / 10 with primaryColor. The text is the value followed by " / 10", in the
     * base color, 24 sp and the heading weight. When a restart scope exists it gets a
     * ProgressRowRestarter holding the same arguments.
     */
    public static final void ProgressRow(Modifier2 modifier, int value, long primaryColor, long secondaryColor,
            ComposerHandle composer, int flags) {
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(1917826558);
        if (((flags | (composerImpl.g(modifier) ? 4 : 2)) & 0x2493) == 9362 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            MeasurePolicyRef rowMeasurePolicy = androidx.compose.foundation.layout.f.e(NewOrderHolder.alignment, false);
            int compositeKeyHash = composerImpl.P;
            LocalMap localMap = composerImpl.n();
            Modifier2 materializedModifier = androidx.compose.ui.b.c(composerImpl, modifier);
            NodeConstructor constructor = androidx.compose.ui.node.d.b;
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.g, rowMeasurePolicy);
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.f, localMap);
            NodeUpdater setCompositeKeyHash = androidx.compose.ui.node.d.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.M(), compositeKeyHash)) {
                MessageBuilder.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            androidx.compose.runtime.e.n(composerImpl, androidx.compose.ui.node.d.d, materializedModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.u.c;
            float horizontalPadding = 20;
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.m(fillMaxWidth, horizontalPadding);
            float barHeight = 8;
            androidx.compose.material.v.a(1.0F, paddedModifier, secondaryColor, barHeight, 0L, 0, composerImpl,
                    3510, 48);
            // value is cast to float before dividing, so 7 gives 0.7 rather than integer 0, next
            // to the label "7 / 10".
            androidx.compose.material.v.a((float) value / 10,
                    androidx.compose.foundation.layout.a.m(fillMaxWidth, horizontalPadding), primaryColor, barHeight,
                    0L, 1, composerImpl, 3504, 16);
            String label = value + " / 10";
            long fontSize = TextUnits.sp(24);
            FontWeightSet fontWeight = FontWeightSet.heading;
            long textColor = ColorUtils2.baseColor;
            androidx.compose.material.J.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyleSpec.copy(new TextStyleSpec(textColor, fontSize, fontWeight, 0L, 3, 0L, 16744440), 0L,
                            TextUnits.sp(30), null, null, 0L, 0L, null, null, 16777213),
                    composerImpl, 0, 0, 65534);
            composerImpl.q(true);
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new ProgressRowRestarter(modifier, value, primaryColor, secondaryColor, flags);
        }
    }

    /**
     * Always throws IllegalStateException; like throwIllegalArgument, it is void, so callers still
     * need their own return or throw.
     */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Passes the painter with the spec's content description, alignment, content scale, alpha and
     * color filter, plus the given modifier, to one image call. spec and modifier must be
     * non-null. A GroupRestarter with the same arguments is attached to the restart scope when one
     * exists.
     */
    public static final void ImageContent(ImageSpec spec, Modifier2 modifier, PainterRef painter,
            ComposerHandle composer, int flags) {
        Intrinsics.checkNotNullParameter(spec, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
        composerImpl.Y(-1825163718);
        int dirty = flags | (composerImpl.g(spec) ? 4 : 2);
        int dirtyAll = ((flags & 0x30) == 0 ? dirty | (composerImpl.g(modifier) ? 32 : 16) : dirty)
                | (composerImpl.i(painter) ? 256 : 128);
        if ((dirtyAll & 0x93) == 146 && composerImpl.D()) {
            composerImpl.Q();
        } else {
            int imageFlags = dirtyAll >> 6 & 0xe | dirtyAll << 3 & 0x380;
            float alpha = spec.alpha;
            ColorFilterRef colorFilter = spec.colorFilter;
            androidx.compose.foundation.c.b(painter, spec.contentDescription, modifier, spec.alignment,
                    spec.contentScale, alpha, colorFilter, composerImpl, imageFlags, 0);
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new GroupRestarter(spec, modifier, painter, flags, 2);
        }
    }

    /**
     * Sends one "Accept Offer" event describing how the last offer differs from the posting. Each
     * field of the last offer is read through its own null-safe chain, so a missing link only
     * gives the fallback for that field. Price, dates and payment terms become three flags, which
     * getNegotiationType turns into one type.
     */
    public static void trackOfferAccepted(Posting posting) {
        Intrinsics.checkNotNullParameter(posting, "posting");
        HashMap map = new HashMap<>();
        map.put("Time from Posting", minutesSinceCreated(posting));
        Negotiation lastNegotiation = posting.getLastNegotiation();
        boolean termsChangedDefault = false;
        Object payValue = 0;
        List<Offer> offers;
        int offerCount;
        // No negotiation or no offer list counts as 0 offers.
        if (lastNegotiation != null && (offers = lastNegotiation.getOffers()) != null) {
            offerCount = offers.size();
        } else {
            offerCount = 0;
        }
        map.put("Total number of offers", offerCount);
        Offer lastOffer = posting.getLastOffer();
        OfferInfo offer;
        String price;
        Number offeredPrice;
        // A missing or unparsable offer price becomes 1, and a missing total payment is compared
        // as 0. equals is used, so both the boxed type and the value must match for the price to
        // count as unchanged.
        if (lastOffer == null || (offer = lastOffer.getOffer()) == null || (price = offer.getPrice()) == null
                || (offeredPrice = NumberParsing.toDoubleOrNull(price)) == null) {
            offeredPrice = 1;
        }
        Object totalPayment = posting.getTotal_payment_to_carrier();
        boolean priceChanged = !offeredPrice.equals(totalPayment == null ? payValue : totalPayment);
        Offer lastOfferForPickupStart = posting.getLastOffer();
        String offerBusinessDays = null;
        OfferInfo pickupStartOffer;
        OfferDate pickupDate;
        Date pickupStart;
        if (lastOfferForPickupStart != null && (pickupStartOffer = lastOfferForPickupStart.getOffer()) != null
                && (pickupDate = pickupStartOffer.getPickup_date()) != null) {
            pickupStart = pickupDate.getStartDate();
        } else {
            pickupStart = null;
        }
        Offer lastOfferForPickupEnd = posting.getLastOffer();
        OfferInfo pickupEndOffer;
        OfferDate pickupEndDate;
        Date pickupEnd;
        // A missing end date falls back to the start date, making the offered window a single day.
        // If the start is null too, isDateWithinRange treats those dates as inside.
        if (lastOfferForPickupEnd == null || (pickupEndOffer = lastOfferForPickupEnd.getOffer()) == null
                || (pickupEndDate = pickupEndOffer.getPickup_date()) == null
                || (pickupEnd = pickupEndDate.getEndDate()) == null) {
            pickupEnd = pickupStart;
        }
        // Both ends of the offered pickup window must fall within the posting's pickup days for
        // the dates to count as unchanged; delivery below follows the same rule.
        boolean pickupWithin = isWithinDateRanges(pickupStart, pickupEnd, posting.getPickupStartDate(),
                posting.getPickupEndDate());
        Offer lastOfferForDeliveryStart = posting.getLastOffer();
        OfferInfo deliveryStartOffer;
        OfferDate deliveryDate;
        Date deliveryStart;
        if (lastOfferForDeliveryStart != null && (deliveryStartOffer = lastOfferForDeliveryStart.getOffer()) != null
                && (deliveryDate = deliveryStartOffer.getDelivery_date()) != null) {
            deliveryStart = deliveryDate.getStartDate();
        } else {
            deliveryStart = null;
        }
        Offer lastOfferForDeliveryEnd = posting.getLastOffer();
        OfferInfo deliveryEndOffer;
        OfferDate deliveryEndDate;
        Date deliveryEnd;
        if (lastOfferForDeliveryEnd == null || (deliveryEndOffer = lastOfferForDeliveryEnd.getOffer()) == null
                || (deliveryEndDate = deliveryEndOffer.getDelivery_date()) == null
                || (deliveryEnd = deliveryEndDate.getEndDate()) == null) {
            deliveryEnd = deliveryStart;
        }
        boolean deliveryWithin = isWithinDateRanges(deliveryStart, deliveryEnd, posting.getDeliveryStartDate(),
                posting.getDeliveryEndDate());
        boolean datesChanged = !pickupWithin || !deliveryWithin;
        String paymentTermBegins = posting.getPayment_term_begins();
        String paymentTermBusinessDays = posting.getPayment_term_business_days();
        Offer lastOfferForTermBegins = posting.getLastOffer();
        OfferInfo termBeginsOffer;
        String offerTermBegins;
        if (lastOfferForTermBegins != null && (termBeginsOffer = lastOfferForTermBegins.getOffer()) != null) {
            offerTermBegins = termBeginsOffer.getPayment_term_begins();
        } else {
            offerTermBegins = null;
        }
        Offer lastOfferForBusinessDays = posting.getLastOffer();
        if (lastOfferForBusinessDays != null) {
            OfferInfo businessDaysOffer = lastOfferForBusinessDays.getOffer();
            if (businessDaysOffer != null) {
                offerBusinessDays = businessDaysOffer.getPayment_term_business_days();
            }
        }
        // Terms count as changed when the offer sets a term-begins or business-days value that
        // differs from the posting's. A null offer value never counts as a change.
        LoadboardAnalytics$NegotiationType type = getNegotiationType(priceChanged, datesChanged,
                offerTermBegins != null && !Intrinsics.areEqual(paymentTermBegins, offerTermBegins)
                || offerBusinessDays != null && !Intrinsics.areEqual(paymentTermBusinessDays, offerBusinessDays)
                        ? true : termsChangedDefault);
        map.put("Negotiation Type", NegotiationTypeCompanion.toEventValue(type));
        Object initialPay = posting.getTotal_payment_to_carrier();
        // Initial pay falls back to 0 when the posting has none. Final pay is the offer's price
        // string, also falling back to 0.
        map.put("Initial Carrier Pay", initialPay == null ? payValue : initialPay);
        Offer lastOfferForPrice = posting.getLastOffer();
        if (lastOfferForPrice != null) {
            OfferInfo priceOffer = lastOfferForPrice.getOffer();
            if (priceOffer != null) {
                String finalPrice = priceOffer.getPrice();
                if (finalPrice != null) {
                    payValue = finalPrice;
                }
            }
        }
        map.put("Final Carrier Pay", payValue);
        map.put("Accepted By", "Carrier");
        map.put("Montway Channel", getChannelLabel(posting));
        String shipperName = posting.getShipper_name();
        // A null shipper name is sent as an empty string.
        map.put("Shipper Name", shipperName == null ? "" : shipperName);
        ((AnalyticsTracker) Analytics.getInstance().tracker).track("Accept Offer", map);
    }

    /**
     * True only when both offer dates pass isDateWithinRange against the same posting range. A
     * null posting end makes that range the single start day, and a null offer date passes.
     */
    public static boolean isWithinDateRanges(Date offerPickupStartDate, Date offerPickupEndDate, Date pickupStartDate,
            Date pickupEndDate) {
        return isDateWithinRange(offerPickupStartDate, pickupStartDate, pickupEndDate)
                && isDateWithinRange(offerPickupEndDate, pickupStartDate, pickupEndDate);
    }

    /**
     * Sends "Load Search Finished" with each argument under a fixed key. resultCount goes under
     * Number of Waypoints, distanceFromLocation under Detour, minRequests under Priority Access
     * Count and maxStops under Results Count. searchType is stored under both Type and Search
     * Type, and shipper names are joined with ", ".
     */
    public static void trackLoadSearch(
            int resultCount,
            int distanceFromLocation,
            String searchType,
            int minRequests,
            String serviceType,
            int maxStops,
            boolean isExactSearch,
            Set shipperNames) {
        Intrinsics.checkNotNullParameter(shipperNames, "shippers");

        Map eventParams = new HashMap<>();
        eventParams.put("Number of Waypoints", Integer.valueOf(resultCount));
        eventParams.put("Detour", Integer.valueOf(distanceFromLocation));
        eventParams.put("Type", searchType);
        eventParams.put("Search Type", searchType);
        eventParams.put("Priority Access Count", Integer.valueOf(minRequests));
        eventParams.put("Results Count", Integer.valueOf(maxStops));
        eventParams.put("Shipper Name",
                IterableJoiner.join((Iterable) shipperNames, ", ", null, null, new MultiLambda(23), 30));
        eventParams.put("Only Private", isExactSearch ? "Yes" : "No");

        // Subtype is added only when serviceType is non-null. isExactSearch is sent above as Yes
        // or No.
        if (serviceType != null) {
            eventParams.put("Subtype", serviceType);
        }

        ((AnalyticsTracker) Analytics.getInstance().tracker).track("Load Search Finished", eventParams);
    }

    /**
     * Decides whether a value may be kept in saved state. Plain values pass when they are an
     * instance of one of the first seven types in the AppUtils array, so that array must hold at
     * least seven entries. A snapshot state holder passes only with one of three known policies,
     * and then only if its held value passes too, checked recursively. A null held value passes; a
     * null plain value fails every instance check.
     */
    public static final boolean canBeSaved(Object obj) {
        if (!(obj instanceof SnapshotStateHolder)) {
            // Objects that are both ConsumerTarget and Serializable are rejected before the type
            // list, although Serializable alone would pass it.
            if (obj instanceof ConsumerTarget && obj instanceof Serializable) {
                return false;
            }
            Class[] clsArr = AppUtils.bundleSafeClasses;
            for (int i = 0; i < 7; i++) {
                if (clsArr[i].isInstance(obj)) {
                    return true;
                }
            }
            return false;
        }
        SnapshotStateHolder stateHolder = (SnapshotStateHolder) obj;
        if (stateHolder.getPolicy() != UiConfigurator.snapshotPolicy
                && stateHolder.getPolicy() != SheetStateOwner.snapshotPolicy
                && stateHolder.getPolicy() != CommonSingletons.snapshotPolicy) {
            return false;
        }
        Object value = stateHolder.getValue();
        if (value != null) {
            return canBeSaved(value);
        }
        return true;
    }

    /**
     * Sends a "Negotiation Finish" event for an offer the carrier sends. The baseline is the
     * posting's price, dates and terms. When the posting already has a last offer with content,
     * that offer replaces every baseline field, so the new offer is compared with the previous
     * one. The offer's pickup and delivery date objects are read without null checks and must be
     * present.
     */
    public static void trackNegotiationFinish(Posting posting, OfferInfo offerSent) {
        Intrinsics.checkNotNullParameter(posting, "posting");
        Intrinsics.checkNotNullParameter(offerSent, "offerSent");
        HashMap eventParams = new HashMap<>();
        eventParams.put("Montway Channel", getChannelLabel(posting));
        eventParams.put("Initiated By", "Carrier");
        // A missing or unparsable price becomes 0.0, as does the baseline, so two missing prices
        // count as unchanged.
        Double parsedPrice = NumberParsing.toDoubleOrNull(offerSent.getPrice());
        double offeredPrice;
        if (parsedPrice != null) {
            offeredPrice = parsedPrice;
        } else {
            offeredPrice = 0.0;
        }
        Double totalPayment = posting.getTotal_payment_to_carrier();
        double currentPrice = totalPayment != null ? totalPayment.doubleValue() : 0.0;
        Date offerPickupStart = offerSent.getPickup_date().getStartDate();
        Date offerPickupEnd = offerSent.getPickup_date().getEndDate();
        if (offerPickupEnd == null) {
            offerPickupEnd = offerPickupStart;
        }
        Date pickupStartDate = posting.getPickupStartDate();
        Date pickupEndDate = posting.getPickupEndDate();
        Date offerDeliveryStart = offerSent.getDelivery_date().getStartDate();
        Date offerDeliveryEnd = offerSent.getDelivery_date().getEndDate();
        if (offerDeliveryEnd == null) {
            offerDeliveryEnd = offerDeliveryStart;
        }
        Date deliveryStartDate = posting.getDeliveryStartDate();
        Date deliveryEndDate = posting.getDeliveryEndDate();
        String offeredTermBegins = offerSent.getPayment_term_begins();
        List paymentTermValues = PaymentTerm.all;
        String businessDays = offerSent.getPayment_term_business_days();
        String noTerm = null;
        PaymentTerm paymentTerm;
        // Business days take precedence over calendar days when both are set; with neither, there
        // is no offered term label.
        if (businessDays != null) {
            paymentTerm = PaymentTerms.fromDays(offerSent.getPayment_term_business_days(), true);
        } else if (offerSent.getPayment_term_calendar_days() != null) {
            paymentTerm = PaymentTerms.fromDays(offerSent.getPayment_term_calendar_days(), false);
        } else {
            paymentTerm = null;
        }
        String offeredTerm = paymentTerm != null ? paymentTerm.label() : noTerm;
        String currentTermBegins = posting.getPayment_term_begins();
        String currentBusinessDays = posting.getPayment_term_business_days();
        Offer lastOffer = posting.getLastOffer();
        if (lastOffer != null) {
            OfferInfo lastOfferInfo = lastOffer.getOffer();
            if (lastOfferInfo != null) {
                Double lastPrice = NumberParsing.toDoubleOrNull(lastOfferInfo.getPrice());
                currentPrice = lastPrice != null ? lastPrice.doubleValue() : 0.0;
                pickupStartDate = lastOfferInfo.getPickup_date().getStartDate();
                pickupEndDate = lastOfferInfo.getPickup_date().getEndDate();
                deliveryStartDate = lastOfferInfo.getDelivery_date().getStartDate();
                deliveryEndDate = lastOfferInfo.getDelivery_date().getEndDate();
                currentTermBegins = lastOfferInfo.getPayment_term_begins();
                currentBusinessDays = lastOfferInfo.getPayment_term_business_days();
            }
        }
        // Compared as doubles with ==, so "100" and "100.0" parse to equal prices.
        boolean priceChanged = !(offeredPrice == currentPrice);
        boolean pickupWithin = isWithinDateRanges(offerPickupStart, offerPickupEnd, pickupStartDate, pickupEndDate);
        boolean deliveryWithin = isWithinDateRanges(offerDeliveryStart, offerDeliveryEnd, deliveryStartDate,
                deliveryEndDate);
        LoadboardAnalytics$NegotiationType negotiationType = getNegotiationType(priceChanged,
                !pickupWithin || !deliveryWithin,
                offeredTermBegins != null && !Intrinsics.areEqual(currentTermBegins, offeredTermBegins)
                || offeredTerm != null && !Intrinsics.areEqual(currentBusinessDays, offeredTerm));
        eventParams.put("Negotiation Type", NegotiationTypeCompanion.toEventValue(negotiationType));
        String shipperName = posting.getShipper_name();
        eventParams.put("Shipper Name", shipperName == null ? "" : shipperName);
        ((AnalyticsTracker) Analytics.getInstance().tracker).track("Negotiation Finish", eventParams);
    }

    /**
     * True when both node arrays are non-null and equally long, and each pair of nodes has the
     * same command type and parameter count; values are not compared. Two null arrays give false.
     */
    public static boolean pathsCompatible(PathNode[] scalingTrace, PathNode[] scaleFactors) {
        if (scalingTrace != null && scaleFactors != null) {
            if (scalingTrace.length != scaleFactors.length) {
                return false;
            }
            for (int traceIndex = 0; traceIndex < scalingTrace.length; traceIndex++) {
                if (scalingTrace[traceIndex].type != scaleFactors[traceIndex].type
                        || scalingTrace[traceIndex].params.length != scaleFactors[traceIndex].params.length) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Bounds are inclusive: 12 in 1..12 passes, while 13 throws IllegalFieldValueException
     * carrying the field's type, the value and both bounds.
     */
    public static void checkFieldValue(DateTimeFieldRef lduField, int value, int minValue, int maxValue) {
        if (value < minValue || value > maxValue) {
            throw new IllegalFieldValueException(lduField.getType(), Integer.valueOf(value), Integer.valueOf(minValue),
                    Integer.valueOf(maxValue));
        }
    }

    /**
     * Range errors are checked before ordering. (−1, 5, 3) throws IndexOutOfBoundsException, while
     * (4, 2, 5) passes that check and throws IllegalArgumentException because start exceeds end.
     * start == end is allowed and means an empty range.
     */
    public static void checkSubListBounds(int start, int end, int size) {
        if (start < 0 || end > size) {

            final StringBuilder mapToString = new StringBuilder();
            mapToString.append("fromIndex: ");
            mapToString.append(start);
            mapToString.append(", toIndex: ");
            mapToString.append(end);
            mapToString.append(", size: ");
            mapToString.append(size);

            throw new IndexOutOfBoundsException(mapToString.toString());
        }
        if (start > end) {
            throw new IllegalArgumentException(RangeMessages.twoInts(start, end, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Same inclusive check as checkFieldValue, but takes the Joda field type directly.
     */
    public static void checkFieldValueRange(DateTimeFieldType yearFormat, int value, int min, int max) {
        if (value < min || value > max) {
            throw new IllegalFieldValueException(yearFormat, Integer.valueOf(value), Integer.valueOf(min),
                    Integer.valueOf(max));
        }
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed; other exceptions from
     * close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Moves deltaMeters from latLng along an initial bearing in degrees on a sphere. Dividing by
     * the radius 6.371009E06 m turns the distance into a central angle. The spherical destination
     * formulas then give the new latitude through asin and the longitude offset through atan2.
     * Bearing 0 makes the sine of the angle 0, so dlng is 0 and the point moves only along its
     * meridian.
     */
    public static LatLng offsetLatLng(LatLng latLng, double deltaMeters, double degrees) {
        double distanceRadians = deltaMeters / 6.371009E06;
        double radianAngle = Math.toRadians(degrees);
        double fromLatitude = Math.toRadians(latLng.c);
        double fromLongitude = Math.toRadians(latLng.e);
        double cosDistance = Math.cos(distanceRadians);
        double sinDistance = Math.sin(distanceRadians);
        double sinFromLat = Math.sin(fromLatitude);
        double sinDistanceCosFromLat = sinDistance * Math.cos(fromLatitude);
        double sinLat = Math.cos(radianAngle) * sinDistanceCosFromLat + cosDistance * sinFromLat;
        double dlng = Math.atan2(Math.sin(radianAngle) * sinDistanceCosFromLat, cosDistance - sinFromLat * sinLat);
        return new LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(fromLongitude + dlng));
    }

    /**
     * Integer division truncates toward zero, so milliseconds before the Unix epoch round toward
     * it rather than down.
     */
    public static long toNtpSeconds(Date date) {
        // 2082844800 is the number of seconds from 1904-01-01 to 1970-01-01
        return (date.getTime() / 1000L) + 2082844800L;
    }

    /**
     * Returns a new array of newLength holding the first min(newLength, data.length) values; extra
     * slots stay 0. [1, 2, 3] resized to 2 gives [1, 2], and to 5 gives [1, 2, 3, 0, 0]. A
     * negative length throws IllegalArgumentException.
     */
    public static float[] resizeFloatArray(float[] data, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        final int len = data.length;
        if (len < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int i = Math.min(newLength, len);
        float[] copy = new float[newLength];
        System.arraycopy(data, 0, copy, 0, i);
        return copy;
    }

    /**
     * Mode 1 selects AlternateTextRangeUtils; 0 and every other value get a new
     * DefaultTextRangeUtils.
     */
    public static TextRangeUtils createForMode(int mode) {
        if (mode != 0) {
            return mode != 1 ? new DefaultTextRangeUtils() : new AlternateTextRangeUtils();
        } else {
            return new DefaultTextRangeUtils();
        }
    }

    /**
     * Splits path data into one node per command letter, with the numbers that follow it. The
     * outer loop finds each next command letter and cuts the text before it, and the inner parse
     * turns that segment into floats. A lone command letter at the very end is added afterwards
     * with no values.
     */
    public static PathNode[] parsePathData(String pathData) {
        ArrayList path = new ArrayList<>();
        int start = 0;
        int end;
        for (end = 1; end < pathData.length(); end++) {
            for (; end < pathData.length(); end++) {
                char ch = pathData.charAt(end);
                // Stop at the next command letter; 'e' and 'E' belong to exponents
                if (((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 'e' && ch != 'E') {
                    break;
                }
            }
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                // The close commands z and Z carry no numbers and get an empty array.
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // Every number uses at least one character, so the segment length bounds
                        // the count and this buffer cannot fill; it is trimmed to count at the
                        // end.
                        float[] parsed = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        // Parsing starts at 1 to skip the command letter.
                        int position = 1;
                        while (position < length) {
                            int afterExponent = 0;
                            int seenDot = 0;
                            int endOfNumber = 0;
                            int startsNextNumber = 0;
                            int cursor;
                            for (cursor = position; cursor < segment.length(); cursor++) {
                                char ch = segment.charAt(cursor);
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            case ',':
                                                afterExponent = 0;
                                                endOfNumber = 1;
                                                break;
                                            // A minus that is not the first character and does not
                                            // follow an exponent starts a new number, so "10-5"
                                            // gives 10 and −5 while "1e-5" stays one number.
                                            case '-':
                                                if (cursor != position && afterExponent == 0) {
                                                    afterExponent = 0;
                                                    endOfNumber = 1;
                                                    startsNextNumber = 1;
                                                    break;
                                                }
                                                afterExponent = 0;
                                                break;
                                            // A second dot also starts a new number: ".5.5" gives
                                            // 0.5 and 0.5.
                                            case '.':
                                                if (seenDot == 0) {
                                                    afterExponent = 0;
                                                    seenDot = 1;
                                                    break;
                                                }
                                                afterExponent = 0;
                                                endOfNumber = 1;
                                                startsNextNumber = 1;
                                                break;
                                            default:
                                                afterExponent = 0;
                                                break;
                                        }
                                    } else {
                                        afterExponent = 1;
                                    }
                                } else {
                                    afterExponent = 0;
                                    endOfNumber = 1;
                                }
                                if (endOfNumber != 0) {
                                    break;
                                }
                            }
                            if (position < cursor) {
                                parsed[count] = Float.parseFloat(segment.substring(position, cursor));
                                count++;
                            }
                            // When a number ended on a minus or a dot, that character begins the
                            // next number, so the next scan starts on it instead of after it.
                            // "M10-5.5.5" gives 10 ending at the minus, −5.5 ending at the second
                            // dot and .5 running to the end: [10, −5.5, 0.5].
                            if (startsNextNumber != 0) {
                                position = cursor;
                            } else {
                                position = cursor + 1;
                            }
                        }
                        values = resizeFloatArray(parsed, count);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException(TextJoin.concat3("error in parsing \"", segment, "\""), e);
                    }
                } else {
                    values = new float[0];
                }
                char command = segment.charAt(0);
                path.add(new PathNode(command, values));
            }
            // The next segment starts at this command letter; the outer loop's increment steps
            // past it before searching again.
            start = end;
        }
        // When the text ends in a command letter, the search stops on it and the outer loop ends
        // before emitting it, leaving exactly one character. "M0 0z" reaches this branch, which
        // adds z with no values.
        if (end - start == 1 && start < pathData.length()) {
            char trailer = pathData.charAt(start);
            float[] empty = new float[0];
            path.add(new PathNode(trailer, empty));
        }
        return (PathNode[]) path.toArray(new PathNode[0]);
    }

    /**
     * Parse errors come from parsePathData with the bad segment in their message; only failures
     * while building the Path get the whole string added here.
     */
    public static Path createPathFromData(final String pathData) {
        Path path = new Path();
        PathNode[] nodes = parsePathData(pathData);

        try {
            PathNode.toPath(nodes, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing " + pathData, e);
        }
    }

    /**
     * Each node goes through PathNode's copy constructor, so the returned array holds new node
     * objects rather than the originals.
     */
    public static PathNode[] copyPathData(PathNode[] pathData) {
        PathNode[] copy = new PathNode[pathData.length];
        for (int i = 0; i < pathData.length; i++) {
            copy[i] = new PathNode(pathData[i]);
        }
        return copy;
    }

    // Deletes the files below a directory; the directories themselves are kept.
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            final File[] files = file.listFiles();
            // A directory whose listFiles returns null reports failure without touching anything.
            if (files == null) {
                return false;
            }
            boolean success = true;
            for (File child : files) {
                // The recursive call comes first so every child is attempted even after a failure;
                // success only records whether any failed.
                success = deleteRecursively(child) && success;
            }
            return success;
        }
        // A file that is already gone counts as deleted.
        return file.delete() || !file.exists();
    }

    /**
     * Two nulls are equal and a single null is not; otherwise equals decides.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && b != null && a.equals(b));
    }

    /**
     * Clears the unthemed entries of a ThemedResourceCache instance, reaching the hidden class and
     * its mUnthemedEntries field through reflection. Each lookup runs once and is cached in the
     * static fields; after a failed lookup every later call returns early. theme must be an
     * instance of that class, since Field.get throws IllegalArgumentException for any other object
     * and only IllegalAccessException is caught.
     */
    public static void flushThemedResourceCache(Object theme) {
        if (!themedResourceCacheLoaded) {
            try {
                Class clazz = Class.forName("android.content.res.ThemedResourceCache");
                themedResourceCacheClass = clazz;
            } catch (ClassNotFoundException cfne) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", cfne);
            }
            themedResourceCacheLoaded = true;
        }
        if (themedResourceCacheClass == null) {
            return;
        }
        if (!unthemedEntriesFetched) {
            try {
                unthemedEntriesField = themedResourceCacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException nsfe) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", nsfe);
            }
            unthemedEntriesFetched = true;
        }
        Field field = unthemedEntriesField;
        if (null == field) {
            return;
        }
        LongSparseArray unthemedEntries = null;
        try {
            unthemedEntries = (LongSparseArray) field.get(theme);
        } catch (IllegalAccessException e) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
        }
        // A failed or null read leaves nothing to clear.
        if (null != unthemedEntries) {
            unthemedEntries.clear();
        }
    }

    /**
     * Fills default arguments from a bit mask before fusing. Bit 1 replaces context with
     * EmptyCoroutineContext, bit 2 replaces capacity with −3 and bit 4 replaces the overflow
     * policy with SUSPEND. Mask 5 keeps the given capacity but uses the empty context and SUSPEND.
     */
    public static FlowHandle createChannel(FusibleFlow flowable, CoroutineDispatcherBase context, int capacity,
            BufferOverflow onBufferOverflow, int defaultsMask) {
        return flowable.fuse((defaultsMask & 1) != 0 ? EmptyCoroutineContext.c : context,
                (defaultsMask & 2) != 0 ? -3 : capacity,
                (defaultsMask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    /**
     * Writes a 7-byte header: sync word 0xAC40, the 0xFFFF size escape, then the low 24 bits of
     * header in big-endian order. Higher bits are dropped, so 0x012345 becomes bytes 01 23 45.
     * adtsHeader takes its 24-bit branch on these bytes and reports header + 7 as the total size.
     */
    public static void writeSyncHeader(int header, ByteBuffer2 buffer) {
        buffer.reset(7);
        buffer.data[0] = (byte) 0xAC;
        buffer.data[1] = (byte) 0x40;
        buffer.data[2] = (byte) 0xFF;
        buffer.data[3] = (byte) 0xFF;
        buffer.data[4] = (byte) ((header >> 16) & 0xFF);
        buffer.data[5] = (byte) ((header >> 8) & 0xFF);
        buffer.data[6] = (byte) (header & 0xFF);
    }

    /**
     * The camera activity receives the target URI and the process value as extras under these two
     * keys, which it must read by the same names.
     */
    public static Intent createFreePhotoIntent(Context context, Uri uri, int process) {
        Intent intent = new Intent(context, CameraActivityFreePhoto.class);
        intent.putExtra("EXTRA_FILE_TO_SAVE_URI", uri);
        intent.putExtra("EXTRA_PROCESS", process);
        return intent;
    }

    /**
     * Tries the themed path first and falls back. NoClassDefFoundError clears useThemedDrawable
     * for every later call. Resources.NotFoundException falls through to loading from resources
     * with the given theme or, if none, the context's own. An IllegalStateException is rethrown
     * when target and context share a package name; otherwise ContextCompatHelper answers it.
     * target is used only for that comparison, and drawables always come from context.
     */
    public static Drawable getDrawableCompat(Context target, Context context, int drawableId, Resources.Theme theme) {
        try {
            if (useThemedDrawable) {
                return getThemedDrawable(context, drawableId, theme);
            }
        } catch (NoClassDefFoundError ncdfe) {
            useThemedDrawable = false;
        } catch (IllegalStateException ise) {
            if (target.getPackageName().equals(context.getPackageName())) {
                throw ise;
            }
            return ContextCompatHelper.getDrawable(context, drawableId);
        } catch (Resources.NotFoundException nfe) {
            // Fall back to loading from the resources directly
        }
        // Also reached directly when useThemedDrawable is already false.
        Resources.Theme resolvedTheme = theme == null ? context.getTheme() : theme;
        Resources resources = context.getResources();
        ThreadLocal typedValueCache = ResourcesCompatState.typedValueCache;
        return DrawableResources.load(resources, drawableId, resolvedTheme);
    }

    /**
     * Math.abs keeps the minute count non-negative whichever order the two instants are taken in.
     * A missing create time is replaced with the current date.
     */
    public static long minutesSinceCreated(Posting posting) {
        Date createTime = posting.getCreateTime();
        Date date = createTime == null ? new Date() : createTime;
        ChronoUnit unit = ChronoUnit.MINUTES;
        Instant created = Instant.q(date.getTime());
        Instant now = Instant.p();
        return Math.abs(created.w(now, unit));
    }

    /**
     * Returns the first label equal to logistics, moving or retail, in list order. With no match
     * or a null list the result is an empty string.
     */
    public static String getChannelLabel(Posting posting) {
        List<String> labels = posting.getLabels();
        for (Object item : labels == null ? EmptyList.c : labels) {
            String label = (String) item;
            if (label.equals("logistics") || label.equals("moving") || label.equals("retail")) {
                return label;
            }
        }
        return "";
    }

    /**
     * Three-way combinations are checked first, then pairs, then single flags, so the most
     * specific type wins. Price and dates changed with terms unchanged gives PRICE_AND_DATES, and
     * all false gives UNCHANGED.
     */
    public static LoadboardAnalytics$NegotiationType getNegotiationType(boolean priceChanged, boolean datesChanged,
            boolean paymentTermsChanged) {
        LoadboardAnalytics$NegotiationType oneOf;
        if (priceChanged && datesChanged && paymentTermsChanged) {
            oneOf = LoadboardAnalytics$NegotiationType.PRICE_AND_DATES_AND_PAYMENT_TERMS;
        } else if (priceChanged && datesChanged) {
            oneOf = LoadboardAnalytics$NegotiationType.PRICE_AND_DATES;
        } else if (priceChanged && paymentTermsChanged) {
            oneOf = LoadboardAnalytics$NegotiationType.PRICE_AND_PAYMENT_TERMS;
        } else if (datesChanged && paymentTermsChanged) {
            oneOf = LoadboardAnalytics$NegotiationType.DATES_AND_PAYMENT_TERMS;
        } else if (priceChanged) {
            oneOf = LoadboardAnalytics$NegotiationType.PRICE;
        } else if (datesChanged) {
            oneOf = LoadboardAnalytics$NegotiationType.DATES;
        } else if (paymentTermsChanged) {
            oneOf = LoadboardAnalytics$NegotiationType.PAYMENT_TERMS;
        } else {
            oneOf = LoadboardAnalytics$NegotiationType.UNCHANGED;
        }
        return oneOf;
    }

    /**
     * Builds a view intent for the file at uri's path, exposed through FileProvider with the
     * authority from the file_provider_auth string. getUriForFile throws IllegalArgumentException
     * for a file outside the provider's configured paths.
     */
    public static Intent createImageViewIntent(Context context, Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getString(R.string.file_provider_auth),
                new File(uri.getPath())), "image/*");
        intent.setFlags(1073741827);
        return intent;
    }

    /**
     * Same as createImageViewIntent but with the PDF MIME type; both set the same combined flags
     * value.
     */
    public static Intent createPdfViewIntent(Context context, Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getString(R.string.file_provider_auth),
                new File(uri.getPath())), "application/pdf");
        intent.setFlags(1073741827);
        return intent;
    }

    public abstract Object createValue();

    public abstract void onFailure(int reason);

    public abstract void onTypefaceLoaded(Typeface typeface, boolean synchronous);

    public abstract void handleText(String text);
}
