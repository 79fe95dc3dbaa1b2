/*
 * Puts many small strategy implementations behind one class: subtitle MIME handling, media codec
 * listing, image cross-fade, file stream opening and closing, a file-descriptor gate, coach mark
 * frequency lookup and a location request. Instance methods keep no fields; the only shared state
 * is FileDescriptorMonitor's static counters, guarded by its LOCK. isTextMimeType,
 * createSubtitleDecoder and getCueOutputType accept the same eight MIME types and must stay in
 * step, or a format reported as text would get no decoder or cue type. Static helpers cover a
 * piecewise-linear curve lookup, removal from a linked ordered set held in a state flow, and back
 * stack entry creation.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle$State;

import com.bumptech.glide.load.DataSource;
import com.google.android.gms.internal.location.zzbi;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zaltatia.epod.module_data.model.CoachMarkModel;
import com.zaltatia.epod.module_data.model.Order;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MediaSupport implements LongBinaryOp, KeyType, SubtitleParserProvider, Handler2, SizeFilter, FileOptions, RequestManagerBuilder, UploadStrategy, CodecListSource, DataSourceHandler, DrawableTransitionHandler, LifecycleListener, ResourceGate, MapFunction {
    /**
     * Parses the remote config string into CoachMarkModel with gson.d. A null result or a
     * JsonSyntaxException both give -1; otherwise the model's frequency is returned.
     */
    public static int getRequestFeatureFrequency() {
        String config = RemoteConfigStrings.getCheckedString("cm_request_feature_config", "getString(...)");
        Gson gson = AppProviders.provideGson();
        CoachMarkModel coachMarkModel = null;
        try {
            coachMarkModel = (CoachMarkModel) gson.d(CoachMarkModel.class, config);
        } catch (JsonSyntaxException e) {
            // A malformed config is treated like a missing one.
        }
        if (coachMarkModel != null) {
            return coachMarkModel.getFrequency();
        }
        return -1;
    }

    // Looks up |f| in the key table and interpolates linearly between the matching values, keeping the sign of f.
    public static final float interpolateCurve(float f, float[] fArr, float[] fArr2) {
        // Works on |f| so the table needs only non-negative keys, and reapplies the sign at the
        // end. fArr must be sorted ascending for binarySearch, and fArr2 must be at least as long.
        float abs = Math.abs(f);
        float signum = Math.signum(f);
        int binarySearch = Arrays.binarySearch(fArr, abs);
        if (binarySearch >= 0) {
            return signum * fArr2[binarySearch];
        }
        // A miss returns -(insertion point) - 1, so i is the first key greater than |f| and i2 is
        // the key before it.
        int i = -(binarySearch + 1);
        int i2 = i - 1;
        // Past the last key the curve extends as a line through the origin with the last pair's
        // ratio. For example, keys [1, 2] with values [10, 30] and f = 4 give 30 / 2 * 4 = 60.
        // Multiplying by f rather than abs keeps the sign.
        if (i2 >= fArr.length - 1) {
            float f4 = fArr[fArr.length - 1];
            float f5 = fArr2[fArr.length - 1];
            if (f4 == 0.0f) {
                return 0.0f;
            }
            return (f5 / f4) * f;
        }
        float f2;
        float f3;
        float f8;
        float f9;
        // Below the first key the segment runs from (0, 0) to the first pair, so with the table
        // above f = 0.5 gives 5.
        if (i2 == -1) {
            f2 = 0.0f;
            f3 = fArr[0];
            f8 = 0.0f;
            f9 = fArr2[0];
        } else {
            f2 = fArr[i2];
            f3 = fArr[i];
            f8 = fArr2[i2];
            f9 = fArr2[i];
        }
        // Equal keys give t = 0 instead of a division by zero. For example, f = -1.5 lies halfway
        // between keys 1 and 2, giving -(10 + 0.5 * 20) = -20.
        float f7 = f3 == f2 ? 0.0f : (abs - f2) / (f3 - f2);
        float clamp = Math.max(0.0f, Math.min(1.0f, f7));
        return ((f9 - f8) * clamp + f8) * signum;
    }

    // Unlinks the entry from the ordered set held in the state flow, retrying until the update is applied.
    public static final void removeStateEntry(ErrorLogAction errorLogAction) {
        kotlinx.coroutines.flow.C flow = androidx.compose.runtime.m.v;
        kotlinx.coroutines.flow.C currentFlow;
        EntrySetState state;
        OrderedEntrySet set;
        // Each pass rereads the flow value. A false result from j repeats the removal from a fresh
        // read, and a pass that finds no entry exits at once.
        do {
            currentFlow = androidx.compose.runtime.m.v;
            state = (EntrySetState) currentFlow.getValue();
            set = (OrderedEntrySet) state;
            TypedMapBase typedMapBase = set.links;
            // Each link holds the entry's previous and next keys, with OrderScreens.KIND_5
            // standing for no neighbour. If the entry is absent, set stays the same object as
            // state and nothing is written.
            OrderedEntryLinks pair2 = (OrderedEntryLinks) typedMapBase.get(errorLogAction);
            if (pair2 != null) {
                int hashCodeImpl = errorLogAction != null ? errorLogAction.hashCode() : 0;
                // A new map is built only when the root changed, and an empty root maps to
                // TypedMapBase.EMPTY.
                SimpleMap newRoot = typedMapBase.root.remove(hashCodeImpl, errorLogAction, 0);
                if (typedMapBase.root != newRoot) {
                    if (newRoot == null) {
                        typedMapBase = TypedMapBase.EMPTY;
                    } else {
                        typedMapBase = new TypedMapBase(newRoot, typedMapBase.size - 1);
                    }
                }
                OrderScreens orderScreens = OrderScreens.KIND_5;
                Object previous = pair2.first;
                boolean z = previous != orderScreens;
                Object next = pair2.second;
                // Neighbours are relinked around the removed entry: removing B from A, B, C leaves
                // A pointing forward to C and C pointing back to A.
                if (z) {
                    Object obj = typedMapBase.get(previous);
                    x70.i(obj);
                    OrderedEntryLinks pair22 = (OrderedEntryLinks) obj;
                    typedMapBase = typedMapBase.put(previous, new OrderedEntryLinks(pair22.first, next));
                }
                if (next != orderScreens) {
                    Object obj2 = typedMapBase.get(next);
                    x70.i(obj2);
                    OrderedEntryLinks pair23 = (OrderedEntryLinks) obj2;
                    typedMapBase = typedMapBase.put(next, new OrderedEntryLinks(previous, pair23.second));
                }
                // First and last move only when the removed entry was an end, so removing A from
                // A, B, C makes B first.
                set = new OrderedEntrySet(previous != orderScreens ? set.first : next, next != orderScreens ? set.last : previous, typedMapBase);
            }
        } while (state != set && !currentFlow.j(state, set));
    }

    public static androidx.navigation.b createBackStackEntry(Context context, androidx.navigation.h hVar, Bundle bundle, Lifecycle$State target, NavStoreProvider storeProvider) {
        // Each entry gets a fresh random UUID as its id.
        String id = UUID.randomUUID().toString();
        x70.k(id, "randomUUID().toString()");
        x70.l(hVar, "destination");
        x70.l(target, "hostLifecycleState");
        return new androidx.navigation.b(context, hVar, bundle, target, storeProvider, id, null);
    }

    public static int getSliderUnlockFrequency() {
        // Uses the same parsing and -1 fallback as getRequestFeatureFrequency, read from a
        // different config key.
        String config = RemoteConfigStrings.getCheckedString("cm_slider_driver_unlock_on_delivery_config", "getString(...)");
        Gson gson = AppProviders.provideGson();
        CoachMarkModel coachMarkModel = null;
        try {
            coachMarkModel = (CoachMarkModel) gson.d(CoachMarkModel.class, config);
        } catch (JsonSyntaxException e) {
            // A malformed config is treated like a missing one.
        }
        if (coachMarkModel != null) {
            return coachMarkModel.getFrequency();
        }
        return -1;
    }

    public void onWindowChanged(androidx.compose.ui.window.i result, int i, int i2) {
    }

    public void requestLastLocation(Context context, Order order) {
        x70.l(order, "order");
        // Any result other than 0 for the fine location permission ends the call before a location
        // request is made.
        if (ContextColors.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            return;
        }
        int i = LocationConstants.value;
        // A TaskAdapter built from the context, this object, the order and 7 is handed to b on the
        // last-location task.
        new zzbi(context).getLastLocation().b(new TaskAdapter(context, this, order, 7));
    }

    @Override
    public Class getStreamClass() {
        // Pairs with openFileStream and closeStream, which produce and close InputStream objects.
        return InputStream.class;
    }

    @Override
    public Object identity(Object obj) {
        return obj;
    }

    @Override
    public boolean isBothAboveThreshold(RequestInfo requestInfo) {
        // A dimension that is not a PixelDimension counts as Integer.MAX_VALUE and so passes. Both
        // sides must exceed 100, so 100 x 500 fails.
        Dimension dimension = requestInfo.width;
        Dimension dimension2 = requestInfo.height;
        return (dimension instanceof PixelDimension ? ((PixelDimension) dimension).value : Integer.MAX_VALUE) > 100 && (dimension2 instanceof PixelDimension ? ((PixelDimension) dimension2).value : Integer.MAX_VALUE) > 100;
    }

    @Override
    public void onStart() {
    }

    @Override
    public long apply(long j, long j2) {
        // One factor, the height of j2 over the height of j, is used on both axes, e.g. heights 50
        // and 100 give 2.0. A zero source height yields an infinite or NaN factor.
        float b = SizeUtils.getHeight(j2) / SizeUtils.getHeight(j);
        return DebugLog.packScale(b, b);
    }

    @Override
    public MediaCodecInfo getCodecInfo(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public Handler2 fetchResource(DataSource dataSource, boolean z) {
        // Ignores the data source and flag and returns NoOpFilter.INSTANCE every time.
        return NoOpFilter.INSTANCE;
    }

    @Override
    public void onSettingChanged(int i, Serializable serializable) {
    }

    @Override
    public PresenterHolder createLoader(com.bumptech.glide.a aVar, DeviceCallbackListener deviceCallbackListener, RequestTreeNode requestTreeNode, Context context) {
        return new AppRequestManager(aVar, deviceCallbackListener, requestTreeNode, context);
    }

    @Override
    public boolean crossFadeImage(Object obj, ViewHolder viewHolder) {
        Drawable drawable = (Drawable) obj;
        ImageView imageView = viewHolder.imageView;
        // An empty view gets a transparent ColorDrawable as the start layer, so the transition
        // always has two layers.
        Drawable drawable2 = imageView.getDrawable();
        if (drawable2 == null) {
            drawable2 = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
        // With cross-fade off, the old layer stays fully drawn while the new one fades in over it
        // across 300 ms; true reports the transition as handled.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(300);
        imageView.setImageDrawable(transitionDrawable);
        return true;
    }

    @Override
    public boolean isTextMimeType(Format2 format2) {
        String str = format2.sampleMimeType;
        // A null MIME type matches none of these and gives false.
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    @Override
    public Object openFileStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public boolean isSecurePlaybackSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Returns true only for the secure-playback feature on video/avc; the capabilities
        // argument is ignored.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void discard(Object obj) {
    }

    @Override
    public ByteCodec createSubtitleDecoder(Format2 format2) {
        String str = format2.sampleMimeType;
        // Three of the parsers receive the format's initialization data; a null or unlisted MIME
        // type falls through to the exception.
        if (str != null) {
            List list = format2.initializationData;
            switch (str) {
                case "text/vtt":
                    return new WebVttSubsParser(4);
                case "text/x-ssa":
                    return new SsaSubsParser(list);
                case "application/ttml+xml":
                    return new TtmlSubsParser();
                case "application/x-quicktime-tx3g":
                    return new Tx3gSubsParser(list);
                case "application/x-mp4-vtt":
                    return new OrderDetailsCallbacks(1);
                case "application/x-subrip":
                    return new SubripSubsParser();
                case "application/dvbsubs":
                    return new DvbSubsParser(list);
                case "application/pgs":
                    return new JsBridge(9);
            }
        }
        throw new IllegalArgumentException(LogHelpers.concat("Unsupported MIME type: ", str));
    }

    @Override
    public boolean isFileCountBelowLimit() {
        boolean z;
        // checkCount grows on every call, but the directory is listed only when 30 calls have
        // passed since the last reset or 30 seconds have gone by. The cached belowLimit answers
        // all other calls.
        synchronized (FileDescriptorMonitor.LOCK) {
            int i = FileDescriptorMonitor.checkCount;
            FileDescriptorMonitor.checkCount = i + 1;
            // The file count is taken again every 30 calls or after 30 seconds.
            if (i >= 30 || SystemClock.uptimeMillis() > FileDescriptorMonitor.lastCheckTime + 30000) {
                FileDescriptorMonitor.checkCount = 0;
                FileDescriptorMonitor.lastCheckTime = SystemClock.uptimeMillis();
                String[] files = FileDescriptorMonitor.fdDirectory.list();
                // A failed listing counts as zero files; 799 entries stays below the limit, and
                // 800 does not.
                int length = files != null ? files.length : 0;
                z = true;
                if (length >= 800) {
                    z = false;
                }
                FileDescriptorMonitor.belowLimit = z;
            }
            z = FileDescriptorMonitor.belowLimit;
        }
        return z;
    }

    @Override
    public boolean isAdaptiveSupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Reports adaptive playback as unsupported for every MIME type.
        return false;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public int getCueOutputType(Format2 format2) {
        // Returns 1 for WebVTT, SSA, TTML and SubRip, and 2 for tx3g, MP4 WebVTT, DVB and PGS;
        // null or unknown types throw.
        String str = format2.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "text/vtt":
                    return 1;
                case "text/x-ssa":
                    return 1;
                case "application/ttml+xml":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "application/x-mp4-vtt":
                    return 2;
                case "application/x-subrip":
                    return 1;
                case "application/dvbsubs":
                    return 2;
                case "application/pgs":
                    return 2;
            }
        }
        throw new IllegalArgumentException(LogHelpers.concat("Unsupported MIME type: ", str));
    }

    @Override
    public boolean isExperimental() {
        return false;
    }

    /**
     * Pairs with openFileStream; the object must be an InputStream, or the cast fails.
     */
    @Override
    public void closeStream(Object obj) throws IOException {
        ((InputStream) obj).close();
    }
}
