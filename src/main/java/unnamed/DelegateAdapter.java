/*
 * Adapter whose role is picked by the int type and whose backing object lives in delegate; each
 * interface method casts delegate to the one class its role needs, so an instance answers only the
 * calls made for that role. Constructors fix both fields: one builds per-segment curve arcs,
 * others choose an audio, capture-session or content-info implementation by SDK level, or resolve
 * services by type. Index mapping, caption parsing, menu, tap, window-inset and failure callbacks
 * all read delegate. Camera option queries pass this object to CommonHelpers, while findOptions
 * goes straight to the ChainedNode returned by getConfig.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioAttributes;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.core.impl.Config;

import cars.ship.epod.mobile.R;

import com.github.chrisbanes.photoview.PhotoView;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.enter_uship_code.EnterUShipCodeActivity;
import com.zaltatia.epod.module_presentation.widgets.MarkerPhotoView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.core.content.ContextCompat;

public class DelegateAdapter implements IndexMapper, ValueMapper, PhotoScaleListener {
    public static final MessageInfoFactories DEFAULT_VALUE = new MessageInfoFactories(1);
    /**
     * Role selector set by the constructors; toString is the only method that branches on it.
     */
    public final int type;
    /**
     * Backing object for the current role. No method checks its class before casting, so a call
     * meant for another role throws ClassCastException, and a null delegate fails wherever it is
     * dereferenced.
     */
    public Object delegate;

    /**
     * Leaves delegate null and does not keep the boolean; delegate must be assigned before any
     * method that reads it is used.
     */
    public DelegateAdapter(int type, boolean bool) {
        this.type = type;
    }

    public ByteBuffer getBuffer2() {
        return ((Image.Plane) this.delegate).getBuffer();
    }

    /**
     * Walks the IdGenerator thresholds in order: indices below startValue stay put, those below
     * stepValue move up one, those up to currentId move up two, and anything larger clamps to
     * currentId + 2. With startValue 3, stepValue 6, currentId 9: 2→2, 4→5, 7→9, 12→11.
     */
    @Override
    public int expandIndex(int i) {
        IdGenerator x = (IdGenerator) this.delegate;
        if (i < x.startValue) return i;
        if (i < x.stepValue) return i + 1;
        if (i <= x.currentId) return i + 2;
        return x.currentId + 2;
    }

    /**
     * Reads the tag-length descriptors in the byte array held by notificationBuilder2.data and
     * turns the body of each tag-134 descriptor into caption Format2 entries, one per listed
     * service.
     */
    public List<Format2> parseClosedCaptions(NotificationBuilder2 notificationBuilder2) {
        // The delegate list is the result when no tag-134 descriptor occurs; each such descriptor
        // replaces the list with a fresh one, so the last one wins.
        List<Format2> list = (List)this.delegate;
        ByteBuffer2 reader = new ByteBuffer2((byte[]) notificationBuilder2.data);
        while (reader.bytesLeft() > 0) {
            final int tag = reader.readUnsignedByte();
            final int length = reader.readUnsignedByte();
            // The end is fixed before the body is read, so the jump to endPosition at the bottom
            // of the loop skips descriptors with other tags and any bytes a tag-134 body leaves
            // unread.
            final int endPosition = reader.position + length;
            if (tag == 134) {
                list = new ArrayList<Format2>();
                // Only the low five bits give the entry count: a byte of 0xE3 yields 3 services.
                final int count = reader.readUnsignedByte() & 0x1F;
                for (int i = 0; i < count; ++i) {
                    final String language = reader.readString(3, TextCharsets.CODE_CHARSET);
                    final int flags = reader.readUnsignedByte();
                    // The top flag bit picks CEA-708 with the channel from the low six bits (0x85
                    // gives channel 5); otherwise the entry is CEA-608 on channel 1.
                    final boolean isDigital = (flags & 0x80) != 0x0;
                    int accessibilityChannel;
                    String mimeType;
                    if (isDigital) {
                        accessibilityChannel = (flags & 0x3F);
                        mimeType = "application/cea-708";
                    }
                    else {
                        accessibilityChannel = 1;
                        mimeType = "application/cea-608";
                    }
                    final byte optionsByte = (byte)reader.readUnsignedByte();
                    // Each entry spans six bytes: three for the language, then flags, options and
                    // one skipped byte.
                    reader.skipBytes(1);
                    List<byte[]> initializationData;
                    // Only CEA-708 entries get initialization data, a single one-byte array
                    // holding 1 when option bit 0x40 is set and 0 otherwise.
                    if (isDigital) {
                        List<byte[]> easyReaderData;
                        if ((optionsByte & 0x40) != 0x0) {
                            easyReaderData = Collections.singletonList(new byte[] { 1 });
                        }
                        else {
                            easyReaderData = Collections.singletonList(new byte[] { 0 });
                        }
                        initializationData = easyReaderData;
                    }
                    else {
                        initializationData = null;
                    }
                    final FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
                    formatBuilder.language = language;
                    formatBuilder.accessibilityChannel = accessibilityChannel;
                    formatBuilder.initializationData = initializationData;
                    list.add(new Format2(formatBuilder));
                }
            }
            reader.setPosition(endPosition);
        }
        return list;
    }

    @Override
    public Object retrieveOptionWithPriority(CameraOption option, Config.OptionPriority priority) {
        return CommonHelpers.getOptionWithPriority(this, option, priority);
    }

    public int getPixelStride2() {
        return ((Image.Plane) this.delegate).getPixelStride();
    }

    @Override
    public void findOptions(ClickListener listener) {
        getConfig().findOptions(listener);
    }

    @Override
    public boolean containsOption(CameraOption option) {
        return CommonHelpers.hasOption(this, option);
    }

    public int getRowStride2() {
        return ((Image.Plane) this.delegate).getRowStride();
    }

    @Override
    public Config.OptionPriority getOptionPriority(CameraOption option) {
        return CommonHelpers.getOptionPriority(this, option);
    }

    /**
     * Computes the bitmap's size with Logger2.bitmapByteCount and hands it, with the request and
     * map, to the ErrorInfo delegate.
     */
    @Override
    public void onBitmapLoaded(CacheRequest cacheRequest, Bitmap bitmap, Map map) {
        int size = Logger2.bitmapByteCount(bitmap);
        ((ErrorInfo) this.delegate).onLoaded(cacheRequest, bitmap, map, size);
    }

    /**
     * Runs the delegate ValueMapper on o at call time and passes its value to
     * FutureUtils.immediateFuture, so an exception from map is thrown from apply itself.
     */
    @Override
    public FutureResult apply(Object o) {
        return FutureUtils.immediateFuture(((ValueMapper) this.delegate).map(o));
    }

    /**
     * The delegate activity's action is enabled for any non-empty text and disabled when the text
     * is empty.
     */
    @Override
    public void onTextChanged(final Object o) {
        final CharSequence charSequence = (CharSequence)o;
        final BaseActivity delegate = (EnterUShipCodeActivity)this.delegate;
        final int defaultResult = EnterUShipCodeActivity.DEFAULT_RESULT;
        if (charSequence.length() > 0) {
            delegate.enableAction();
            return;
        }
        delegate.disableAction();
    }

    /**
     * For a SubMenuModel, the root of its parent menu is closed with false before the presenter's
     * callback, if set, receives the original menu and closeAll.
     */
    @Override
    public void onCloseMenu(final MenuModel menu, final boolean closeAll) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
        }
        final PresenterCallback callback = ((MenuPresenterBase)this.delegate).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
    }

    @Override
    public void onStatus(final int status) {
    }

    @Override
    public BitmapTask buildTask(final CacheRequest cacheRequest) {
        return null;
    }

    /**
     * Returns false for the presenter's own menu; any other menu must be a SubMenuModel, whose
     * item id is stored in openSubMenuId before the callback decides the result, false when no
     * callback is set.
     */
    @Override
    public boolean onOpenSubMenu(final MenuModel menu) {
        final MenuPresenterBase presenter = (MenuPresenterBase)this.delegate;
        if (menu == presenter.menu) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuModel)menu).item.itemId;
        final PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    /**
     * Handles a tap at view coordinates x, y on the MarkerPhotoView delegate: the tap listener,
     * when set, hears it first, and marker editing follows only while markingEnabled is true.
     */
    @Override
    public void onScaleChange(final PhotoView photoView, final float x, final float y) {
        final MarkerPhotoView markerPhotoView = (MarkerPhotoView)this.delegate;
        final DispatchHolder tapListener = markerPhotoView.tapListener;
        if (tapListener != null) {
            tapListener.onViewTap(photoView, x, y);
        }

        Logger2.debug("NKKASDGDG", "TAP");
        if (markerPhotoView.markingEnabled) {
            // Each axis of the tap is translated against the edges of the current display rect
            // through lerpScaled, and findMarkerAt hit-tests existing markers with the result.
            final RectF horizontalRect = markerPhotoView.attacher.getDisplayRect();
            final float right = horizontalRect.right;
            final float left = horizontalRect.left;
            final float relativeX = ComposeHelpers2.lerpScaled(right, left, x, left);
            final RectF verticalRect = markerPhotoView.attacher.getDisplayRect();
            final float bottom = verticalRect.bottom;
            final float top = verticalRect.top;
            final int index = MarkerPhotoView.findMarkerAt(markerPhotoView, relativeX, ComposeHelpers2.lerpScaled(bottom, top, y, top));
            // -1 means no marker was hit. Added or moved markers store the raw x and y, not the
            // relative values used for the hit test.
            if (index == -1) {
                final int markerType = markerPhotoView.markerType;
                // Types 0 and 1 with a non-empty label add a labelled marker, notify the added
                // listener, redraw and stop here; an empty label or any other type falls through
                // to the type-99 marker.
                if (markerType == 0 || markerType == 1) {
                    final String label = markerPhotoView.markerLabel;
                    if (label != null && label.length() > 0) {
                        markerPhotoView.markers.add(new MarkerPhotoView.Marker(markerPhotoView.markerLabel, x, y, markerPhotoView.markerType));
                        markerPhotoView.markers.size();
                        final MarkerAddedListener addedListener = markerPhotoView.markerAddedListener;
                        if (addedListener != null) {
                            addedListener.onMarkerAdded();
                        }
                        markerPhotoView.invalidate();
                        return;
                    }
                }
                // The first type-99 marker found is moved to the tap; a new one with an empty
                // label is added only when none exists, and the moved listener is notified either
                // way.
                boolean found = false;
                final Iterator iterator = markerPhotoView.markers.iterator();
                while (iterator.hasNext()) {
                    final MarkerPhotoView.Marker marker = (MarkerPhotoView.Marker) iterator.next();
                    if (marker.getType() == 99) {
                        MarkerPhotoView.Marker.updateX(marker, x);
                        MarkerPhotoView.Marker.updateY(marker, y);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    markerPhotoView.markers.add(new MarkerPhotoView.Marker("", x, y, 99));
                }
                final MarkerMovedListener movedListener = markerPhotoView.markerMovedListener;
                if (movedListener != null) {
                    movedListener.onMarkerMoved();
                }
            }
            else {
                // A hit only reports the marker's index to the click listener; the markers are not
                // changed.
                final MarkerClickListener clickListener = markerPhotoView.markerClickListener;
                if (clickListener != null) {
                    clickListener.onMarkerClicked(index);
                }
            }
        }
    }

    /**
     * Undoes expandIndex on the same thresholds: n up to startValue - 1 stays, up to stepValue - 1
     * drops one, up to currentId + 1 drops two, and larger values clamp to currentId. With
     * startValue 3, stepValue 6, currentId 9: 2→2, 5→4, 9→7, 12→9.
     */
    @Override
    public int shrinkIndex(final int n) {
        IdGenerator x = (IdGenerator) this.delegate;
        if (n <= x.startValue - 1) return n;
        if (n <= x.stepValue - 1) return n - 1;
        if (n <= x.currentId + 1) return n - 2;
        return x.currentId;
    }

    /**
     * Option lookups resolve against the delegate as a ChainedNode.
     */
    @Override
    public ChainedNode getConfig() {
        return (ChainedNode) this.delegate;
    }

    /**
     * Keeps the action-mode view clear of the system bars: while it is shown, its top, left and
     * right margins follow the insets as seen from subDecor, a status-guard view of the same
     * height is created or resized, and the top inset is consumed unless overlayActionMode is set;
     * the possibly adjusted insets are then dispatched to view.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(final View view, final WindowInsetsWrapper insets) {
        // Holds first whether the status guard exists, later whether the margins changed.
        int flag = 1;
        final int originalTop = insets.getSystemWindowInsetTop();
        final AppCompatDecorHost host = (AppCompatDecorHost)this.delegate;
        int newTop = insets.getSystemWindowInsetTop();
        final View actionModeView = host.actionModeView;
        int showStatusGuard;
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)host.actionModeView.getLayoutParams();
            if (host.actionModeView.isShown()) {
                // The two scratch rects are created once and kept on the host, so later inset
                // passes reuse them.
                if (host.tempRect1 == null) {
                    host.tempRect1 = new Rect();
                    host.tempRect2 = new Rect();
                }
                final Rect insetsRect = host.tempRect1;
                final Rect localInsets = host.tempRect2;
                // insetsRect starts as the raw system-window insets and is passed to
                // computeFitSystemWindows on subDecor; its values after that call become the new
                // margins.
                insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                final ViewGroup subDecor = host.subDecor;
                if (Build.VERSION.SDK_INT >= 29) {
                    FitSystemWindowsApi29.compute(subDecor, insetsRect, localInsets);
                }
                else {
                    // The reflective lookup runs only once because the flag is set before the
                    // attempt; a missing method leaves computeFitSystemWindowsMethod null so later
                    // passes skip the call, and an exception from invoke is swallowed, leaving
                    // insetsRect as set.
                    if (!ReflectionCompat.computeFitSystemWindowsFetched) {
                        ReflectionCompat.computeFitSystemWindowsFetched = true;
                        try {
                            ReflectionCompat.computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!ReflectionCompat.computeFitSystemWindowsMethod.isAccessible()) {
                                ReflectionCompat.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        }
                        catch (NoSuchMethodException ex) {}
                    }
                    final Method method = ReflectionCompat.computeFitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(subDecor, insetsRect, localInsets);
                        }
                        catch (Exception ex2) {}
                    }
                }
                final int top = insetsRect.top;
                final int left = insetsRect.left;
                final int right = insetsRect.right;
                final ViewGroup decorView = host.subDecor;
                final WeakHashMap viewMap = AppearanceApplier.viewMap;
                final WindowInsetsWrapper rootInsets = RootInsets.get(decorView);
                // Without root insets, the guard's side margins default to 0.
                int rootLeft;
                if (rootInsets == null) {
                    rootLeft = 0;
                }
                else {
                    rootLeft = rootInsets.getSystemWindowInsetLeft();
                }
                int rootRight;
                if (rootInsets == null) {
                    rootRight = 0;
                }
                else {
                    rootRight = rootInsets.getSystemWindowInsetRight();
                }
                int marginsChanged;
                // marginsChanged records whether the margins moved, so setLayoutParams on the
                // action-mode view runs only when they did.
                if (marginParams.topMargin == top && marginParams.leftMargin == left && marginParams.rightMargin == right) {
                    marginsChanged = 0;
                }
                else {
                    marginParams.topMargin = top;
                    marginParams.leftMargin = left;
                    marginParams.rightMargin = right;
                    marginsChanged = 1;
                }
                final Context context = host.context;
                // A guard is created only when there is a top inset; it starts GONE, spans the
                // full width (-1 is MATCH_PARENT), takes the top margin as height and the root
                // insets as side margins, and is appended as the last child of subDecor.
                if (top > 0 && host.statusGuard == null) {
                    host.statusGuard = new View(context);
                    host.statusGuard.setVisibility(View.GONE);
                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    host.subDecor.addView(host.statusGuard, -1, layoutParams);
                }
                else {
                    // An existing guard gets new layout params only when its height or side
                    // margins differ.
                    final View guard = host.statusGuard;
                    if (guard != null) {
                        final ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams)guard.getLayoutParams();
                        if (guardParams.height != marginParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = marginParams.topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            host.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                final View statusGuard = host.statusGuard;
                if (statusGuard == null) {
                    flag = 0;
                }
                // The color is refreshed only while the guard is not VISIBLE (0); the window's
                // 0x2000 system-UI bit chooses the light guard color over the default one.
                if (flag != 0 && statusGuard.getVisibility() != 0) {
                    final View guardView = host.statusGuard;
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0x0
                            ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                            : ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                }
                // With a guard in place and no overlay action mode, the top inset is consumed by
                // setting newTop to 0.
                if (!host.overlayActionMode && flag != 0) {
                    newTop = 0;
                }
                // From here showStatusGuard says whether a guard exists, and flag carries
                // marginsChanged for the setLayoutParams check below.
                showStatusGuard = flag;
                flag = marginsChanged;
            }
            else if (marginParams.topMargin != 0) {
                // A hidden action-mode view gives up its top margin and flag stays 1 so the reset
                // params are applied; a margin already at 0 needs no update.
                marginParams.topMargin = 0;
                showStatusGuard = 0;
            }
            else {
                showStatusGuard = 0;
                flag = 0;
            }
            if (flag != 0) {
                host.actionModeView.setLayoutParams(marginParams);
            }
        }
        else {
            // Without margin layout params the action-mode view is left alone and the guard is
            // hidden.
            showStatusGuard = 0;
        }
        final View guard = host.statusGuard;
        if (guard != null) {
            // 8 is GONE, so the guard is visible only when the branch above set showStatusGuard.
            guard.setVisibility(showStatusGuard == 0 ? 8 : 0);
        }
        WindowInsetsWrapper result;
        // The insets are rebuilt only when the top changed: an original top of 63 consumed to 0
        // yields a copy with top 0 and the other three sides unchanged; otherwise the same object
        // is passed on.
        if (originalTop != newTop) {
            result = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        else {
            result = insets;
        }
        return AppearanceApplier.dispatchInsets(view, result);
    }

    @Override
    public void onSuccess(final Object o) {
    }

    @Override
    public Object retrieveOption(CameraOption option, Object o) {
        return CommonHelpers.retrieveOptionOr(this, option, o);
    }

    @Override
    public Set listOptions() {
        return CommonHelpers.getOptionKeys(this);
    }

    /**
     * Failure closes the CloseableResource delegate; the throwable itself is not inspected.
     */
    @Override
    public void onError(final Throwable t) {
        ((CloseableResource)this.delegate).close();
    }

    @Override
    public Object retrieveOption(CameraOption option) {
        return CommonHelpers.getOptionValue(this, option);
    }

    /**
     * Type 25 wraps the delegate's short signature: "method-execution".substring(7) drops the
     * seven characters of "method-", so a short string S becomes execution(S). Other types fall
     * back to Object.toString.
     */
    @Override
    public String toString() {
        switch(this.type) {
            case 25: {
                final ClassNameFormatter instance = ClassNameFormatter.INSTANCE;
                return new StringBuffer().append("method-execution".substring(7)).append("(").append(((SignatureInfo)this.delegate).toShortString()).append(")").toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public Set getPriorities(CameraOption option) {
        return CommonHelpers.getOptionValues(this, option);
    }

    public DelegateAdapter(Object delegate,int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public Object map(final Object o) {
        return (androidx.activity.result.a) this.delegate;
    }

    /**
     * Every binding is stored under the one key BaseStateHolder.class, so the map ends with at
     * most one entry, the holder of the last binding the set's iterator yields; an empty set
     * leaves it empty.
     */
    public DelegateAdapter(final Set set) {
        this.type = 0;
        this.delegate = new HashMap<>();
        for (final StateHolderBinding binding : (Set<StateHolderBinding>) set) {
            final HashMap map = (HashMap) this.delegate;
            map.put(BaseStateHolder.class, binding.holder);
        }
    }

    /**
     * Builds a piecewise curve of times.length - 1 segments, segment i spanning times[i] to
     * times[i + 1] and running from values[i] to values[i + 1], so modes needs at least one entry
     * per segment and values one more row than segments.
     */
    public DelegateAdapter(int[] modes, float[] times, float[][] values) {
        this.type = 5;
        final int segmentCount = times.length - 1;
        final CurveArc[][] arcs = new CurveArc[segmentCount][];
        int lastMode = 1;
        int arcMode = 1;
        for (int i = 0; i < segmentCount; i++) {
            // Mode codes map to arc modes as 0→3, 1→1, 2→2, 4→4, 5→5; mode 3 flips between 2 and
            // 1, starting with 2, and only modes 1, 2 and 3 update that memory, so modes {3, 3, 0,
            // 3} yield 2, 1, 3, 2. An unknown code reuses the previous arc mode, or 1 for the
            // first segment.
            switch (modes[i]) {
                case 0: {
                    arcMode = 3;
                    break;
                }
                case 1: {
                    lastMode = 1;
                    arcMode = lastMode;
                    break;
                }
                case 2: {
                    lastMode = 2;
                    arcMode = lastMode;
                    break;
                }
                case 3: {
                    // Alternates between the two arc directions.
                    if (lastMode != 1) {
                        lastMode = 1;
                    }
                    else {
                        lastMode = 2;
                    }
                    arcMode = lastMode;
                    break;
                }
                case 4: {
                    arcMode = 4;
                    break;
                }
                case 5: {
                    arcMode = 5;
                    break;
                }
            }
            final float[] segmentValues = values[i];
            // Each arc covers one pair of dimensions, 2k and 2k + 1, so rows of length 4 give two
            // arcs per segment.
            final CurveArc[] segmentArcs = new CurveArc[segmentValues.length / 2 + segmentValues.length % 2];
            for (int k = 0; k < segmentArcs.length; ++k) {
                segmentArcs[k] = new CurveArc(arcMode, times[i], times[i + 1], values[i][k * 2], values[i][k * 2 + 1], values[i + 1][k * 2], values[i + 1][k * 2 + 1]);
            }
            arcs[i] = segmentArcs;
        }
        this.delegate = arcs;
    }

    /**
     * Builds fixed AudioAttributes with content type 0, no flags and usage 1, adding settings from
     * Api29Audio on SDK 29 and up and from Api32Audio on SDK 32 and up; the level comes from
     * ArrayUtil.SDK_INT.
     */
    public DelegateAdapter(final AudioSettings audioSettings) {
        this.type = 6;
        final AudioAttributes.Builder builder = new AudioAttributes.Builder();
        final AudioAttributes.Builder configured = builder.setContentType(0).setFlags(0).setUsage(1);
        final int sdkInt = ArrayUtil.SDK_INT;
        if (sdkInt >= 29) {
            Api29Audio.configure(configured, 1);
        }
        if (sdkInt >= 32) {
            Api32Audio.configure(configured, 0);
        }
        this.delegate = configured.build();
    }

    /**
     * From SDK 28 the session is wrapped directly; below that the handler goes into a
     * ByteStreamLoader (tag 8) for the FormatHolder, so the handler matters only on older
     * releases.
     */
    public DelegateAdapter(final CameraCaptureSession cameraCaptureSession, final Handler handler) {
        this.type = 8;
        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new CaptureSessionApi28(cameraCaptureSession, null);
        }
        else {
            this.delegate = new FormatHolder(cameraCaptureSession, new ByteStreamLoader(handler, 8));
        }
    }

    /**
     * Only types 11, 15, 22 and 29 create a delegate: 15 and 29 resolve SessionService and
     * Analytics from FeatureRegistry, 22 builds ArrowPositions around this object, and any other
     * type leaves delegate null.
     */
    public DelegateAdapter(final int type) {
        this.type = type;
        switch (type) {
            case 11: {
                this.delegate = kotlin.a.a(new DispatchingLambda(this, 15));
                return;
            }
            case 15: {
                this.delegate = (SessionService) FeatureRegistry.INSTANCE.resolve(SessionService.class);
                return;
            }
            case 22: {
                this.delegate = new ArrowPositions(this);
                return;
            }
            case 29: {
                final Analytics analytics = (Analytics) FeatureRegistry.INSTANCE.resolve(Analytics.class);
                this.delegate = analytics;
                return;
            }
        }
    }

    /**
     * SDK 25 and later use ContentInfoApi25; older releases use CanvasSize with tag 26, both given
     * the same two URIs and description.
     */
    public DelegateAdapter(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
        this.type = 24;
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new ContentInfoApi25(uri, clipDescription, uri2);
        }
        else {
            this.delegate = new CanvasSize(uri, clipDescription, uri2, 26);
        }
    }
}
