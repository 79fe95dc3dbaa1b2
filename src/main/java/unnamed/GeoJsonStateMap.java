/*
 * Serves several unrelated callbacks through two untyped fields, owner and store, whose meaning
 * depends on the constructor used. The options are an ErrorResolver with a SparseIntArray status
 * cache, an application Context with a map from lowercase state name to GeoJSON feature, or a
 * capture request with its stream loader. Each method casts the fields to the types it needs, so a
 * call on an instance built for another role throws ClassCastException. The word-boundary methods
 * read owner as a BoundaryFinder over the CharSequence in store.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.core.ImageCaptureException;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState$FieldData$State;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.BreakIterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GeoJsonStateMap implements AuthCallback, WindowInsetsListener, CaptureCallback {
    public final Object owner;
    public final Object store;

    /**
     * Walks forward through the iterator's boundaries, skipping any boundary whose previous
     * character is whitespace, so it lands on a word end. If the boundaries in "ab  cd" were 0, 2,
     * 4 and 6, offset 2 skips 4 and returns 6. Returns -1 when no boundary follows.
     */
    @Override
    public int nextWordEnd(int offset) {
        int following;
        do {
            BoundaryFinder finder = (BoundaryFinder) owner;
            finder.moveTo(offset);
            following = ((BreakIterator) finder.iterator).following(offset);
            if (following == -1) {
                return -1;
            }
            offset = following;
        } while (Character.isWhitespace(((CharSequence) store).charAt(following - 1)));
        return following;
    }

    /**
     * Walks forward to the first boundary that starts a non-whitespace character. Reaching the
     * text's length or running out of boundaries gives -1.
     */
    @Override
    public int nextWordStart(int offset) {
        while (true) {
            BoundaryFinder finder = (BoundaryFinder) owner;
            finder.moveTo(offset);
            int following = ((BreakIterator) finder.iterator).following(offset);
            if (following != -1) {
                CharSequence source = (CharSequence) store;
                if (following == source.length()) {
                    return -1;
                }
                if (!Character.isWhitespace(source.charAt(following))) {
                    return following;
                }
                offset = following;
            } else {
                return -1;
            }
        }
    }

    /**
     * Backward mirror of nextWordEnd. It also returns -1 at boundary 0, since that position has no
     * previous character to test.
     */
    @Override
    public int previousWordEnd(int offset) {
        int preceding;
        do {
            BoundaryFinder finder = (BoundaryFinder) owner;
            finder.moveTo(offset);
            preceding = ((BreakIterator) finder.iterator).preceding(offset);
            if (preceding == -1 || preceding == 0) {
                return -1;
            }
            offset = preceding;
        } while (Character.isWhitespace(((CharSequence) store).charAt(preceding - 1)));
        return preceding;
    }

    /**
     * Walks backward to the first boundary whose own character is not whitespace. With boundaries
     * 0, 2, 4 and 6 in "ab  cd", offset 6 returns 4, while offset 4 skips 2, a space, and returns
     * 0.
     */
    @Override
    public int previousWordStart(int offset) {
        int preceding;
        do {
            BoundaryFinder finder = (BoundaryFinder) owner;
            finder.moveTo(offset);
            preceding = ((BreakIterator) finder.iterator).preceding(offset);
            if (preceding == -1) {
                return -1;
            }
            offset = preceding;
        } while (Character.isWhitespace(((CharSequence) store).charAt(preceding)));
        return preceding;
    }

    /**
     * An aborted request gets neither an error report nor a session release. Otherwise an
     * ImageCaptureException reaches the error listener as is, and any other failure is wrapped in
     * one with code 2 and the original as cause. In both cases the capture session is then
     * released.
     */
    @Override
    public void onFailure(Throwable throwable) {
        if (((RequestHandle) ((ByteStreamLoader) this.store).request).aborted) {
            return;
        }
        boolean isCaptureException = throwable instanceof ImageCaptureException;
        CaptureRequest2 captureRequest = (CaptureRequest2) this.owner;
        if (isCaptureException) {
            SessionRegistry registry = captureRequest.sessionRegistry;
            ImageCaptureException exception = (ImageCaptureException) throwable;
            Threads.checkMainThread();
            ((CaptureTarget) registry.target).errorListener.onError(exception);
        } else {
            SessionRegistry registry = captureRequest.sessionRegistry;
            ImageCaptureException exception = new ImageCaptureException(2, "Failed to submit capture request", throwable);
            Threads.checkMainThread();
            ((CaptureTarget) registry.target).errorListener.onError(exception);
        }
        captureRequest.captureSession.release();
    }

    /**
     * The result is ignored; only the session is released.
     */
    @Override
    public void onSuccess(Object result) {
        ((CaptureRequest2) this.owner).captureSession.release();
    }

    /**
     * Builds a FeatureCollection from each state in region, in list order, by looking up its
     * lowercase name. An unknown name puts the map's null result into the array. Works only on an
     * instance built from a Context.
     */
    public MultiTypeHolder buildRegionCollection(GeoJsonCallback geoJsonCallback, Pair region) {
        Pair pair2 = new Pair("type", "FeatureCollection");
        JSONArray jSONArray = new JSONArray();
        for (LoadboardSearchViewState$FieldData$State state : (List<LoadboardSearchViewState$FieldData$State>) KotlinUtils.toList(region)) {
            Map map = (Map) this.store;
            String lowerCase = state.getName().toLowerCase(Locale.ROOT);
            jSONArray.put(map.get(lowerCase));
        }
        Map features = kotlin.collections.a.f0(pair2, new Pair("features", jSONArray));
        JSONObject jSONObject = new JSONObject(features);
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(geoJsonCallback, jSONObject);
        styleFeatures(multiTypeHolder);
        return multiTypeHolder;
    }

    /**
     * Same as buildRegionCollection for one state, giving a one-feature collection.
     */
    public MultiTypeHolder buildStateCollection(GeoJsonCallback geoJsonCallback, LoadboardSearchViewState$FieldData$State state) {
        Pair pair = new Pair("type", "FeatureCollection");
        JSONArray jSONArray = new JSONArray();
        Map map = (Map) this.store;
        String lowerCase = state.getName().toLowerCase(Locale.ROOT);
        jSONArray.put(map.get(lowerCase));
        Map features = kotlin.collections.a.f0(pair, new Pair("features", jSONArray));
        JSONObject jSONObject = new JSONObject(features);
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(geoJsonCallback, jSONObject);
        styleFeatures(multiTypeHolder);
        return multiTypeHolder;
    }

    /**
     * Gives every feature in the layer its own new style: a filter from the default color,
     * vermillion resolved through owner as a Context, a 2 dp stroke and two 4 dp dash segments.
     */
    public void styleFeatures(MultiTypeHolder multiTypeHolder) {
        Iterable features = (Set) ((LayerRenderer) multiTypeHolder.renderer).features.keySet();
        for (FeatureRenderer featureRenderer : (Iterable<FeatureRenderer>) features) {
            FeatureStyle featureStyle = new FeatureStyle();
            featureStyle.setColorFilter(ColorConverter.toColorFilter(ColorUtils2.DEFAULT_COLOR));
            Object obj = this.owner;
            featureStyle.setColor(((Context) obj).getColor(R.color.vermillion));
            featureStyle.setStrokeWidth(AppUtils2.dpToPx(2.0f));
            featureStyle.setDashes(ListUtils.listOf(new PatternItem[]{new DashSegment(AppUtils2.dpToPixelsInt(4), 0), new DashSegment(AppUtils2.dpToPixelsInt(4), 1)}));
            featureRenderer.setStyle(featureStyle);
        }
    }

    /**
     * Clients that do not need Google Play services get 0 at once. Otherwise the answer comes from
     * the cache entry for the client's minimum APK version, then from any higher cached version
     * whose status is 0, and only then from the ErrorResolver; the chosen status is cached.
     * Example: with {5: 0, 10: 2} cached, version 3 gets 0 from key 5, while version 7 finds only
     * status 2 and calls the resolver.
     */
    public int resolveApkVersionStatus(Context context, ServiceClient client) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNull(client);
        boolean requiresGooglePlayServices = client.requiresGooglePlayServices();
        int status = 0;
        if (!requiresGooglePlayServices) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        SparseIntArray cache = (SparseIntArray) this.store;
        int cached = cache.get(minApkVersion, -1);
        if (cached != -1) {
            return cached;
        }
        // A newer known version that resolved to 0 means this one resolves to 0 as well.
        int index = 0;
        while (true) {
            if (index >= cache.size()) {
                status = -1;
                break;
            }
            int keyAt = cache.keyAt(index);
            if (keyAt > minApkVersion && cache.get(keyAt) == 0) {
                break;
            }
            index++;
        }
        if (status == -1) {
            status = ((ErrorResolver) this.owner).resolveError(context, minApkVersion);
        }
        cache.put(minApkVersion, status);
        return status;
    }

    /**
     * Copies the stored starting padding into a new object before handing it to the listener, so
     * changes the listener makes never alter the values each later pass starts from.
     */
    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        RelativePadding padding = new RelativePadding();
        RelativePadding initial = (RelativePadding) this.owner;
        padding.start = initial.start;
        padding.top = initial.top;
        padding.end = initial.end;
        padding.bottom = initial.bottom;
        return ((PaddingInsetsListener) this.store).onApply(view, insets, padding);
    }

    public GeoJsonStateMap(ErrorResolver errorResolver) {
        this.store = new SparseIntArray();
        Preconditions2.checkNotNull(errorResolver);
        this.owner = errorResolver;
    }

    /**
     * Indexes each bundled state outline by its properties NAME, lowercased with Locale.ROOT to
     * match the lookups. A later feature with the same name replaces an earlier one. Any failure,
     * including a checked IOException or JSONException, propagates unchanged through sneakyThrow.
     */
    public GeoJsonStateMap(Context context) {
        try {
            this.store = new LinkedHashMap<>();
            this.owner = context.getApplicationContext();
            InputStream stream = context.getAssets().open("js/us_states_outlines.geojson");
            Charset charset = CharsetHolder.DEFAULT_CHARSET;
            InputStreamReader reader = new InputStreamReader(stream, charset);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String text;
            // On a read failure the reader goes to closeFinally together with the failure before
            // it is rethrown. On success it is closed directly below.
            try {
                text = ColorConverter.readText(bufferedReader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    KotlinUtils.closeFinally(bufferedReader, e);
                }
            }
            bufferedReader.close();
            JSONArray jsonArray = new JSONObject(text).getJSONArray("features");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String string = jsonObject.getJSONObject("properties").getString("NAME");
                Map map = (LinkedHashMap) this.store;
                String key = string.toLowerCase(Locale.ROOT);
                map.put(key, jsonObject);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets up the role used by onFailure and onSuccess.
     */
    public GeoJsonStateMap(CaptureRequest2 captureRequest2, ByteStreamLoader byteStreamLoader) {
        this.owner = captureRequest2;
        this.store = byteStreamLoader;
    }

    // Rethrows checked exceptions from the constructor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
