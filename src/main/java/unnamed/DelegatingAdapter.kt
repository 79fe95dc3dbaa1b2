/*
 * Adapts one object, kept in delegate, to many listener and callback interfaces, with type
 * recording which constructor built the instance. Each method casts delegate to the one type it
 * needs, so a method works only on instances whose delegate matches, and most throw otherwise. The
 * integer constructor pre-fills containers that later methods read, such as the ten-byte buffer
 * for parseId3 and the map for getCachedValue. The companion keeps a lazily created shared
 * instance and constants, plus clearPlots, which removes the map objects that addPolygon and
 * addLineString append to a list.
 */
package unnamed

import com.google.android.gms.common.internal.Preconditions as ArgumentChecks
import kotlin.jvm.internal.Intrinsics as NullChecks
import androidx.media3.common.Metadata as CommentMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.ParsableByteArray as ByteBuffer2
import androidx.media3.extractor.ExtractorInput as MediaSource
import com.google.android.gms.maps.model.Marker as MarkerRef
import com.google.android.gms.maps.model.Polygon as MarkerDelegate
import com.google.android.gms.maps.model.Polyline as MarkerWrapper
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.RemoteException
import android.os.SystemClock
import android.provider.MediaStore
import android.util.SparseArray
import android.view.View

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.camera.core.ImageCapture.OutputFileResults as FontAsset
import androidx.camera.core.ImageCaptureException
import androidx.core.view.ViewPropertyAnimatorListener as ViewAnimationListener
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException

import cars.ship.epod.mobile.R

import com.bumptech.glide.load.DataSource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException

import java.io.EOFException
import java.io.IOException
import java.util.ArrayList
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.jvm.internal.ContinuationImpl

open class DelegatingAdapter : SuspendValueSource, ViewAnimationListener, DrawerToggleDelegate, ThumbnailQuery,
    ImageSavedListener, CaptureErrorListener, MenuHoverListener, ResourceTransitionFactory, ResultCallback,
    RangeInsertListener, SessionInfo {

    /**
     * Set by every constructor; toString reads 1 and 24, the integer constructor maps 8, 18, 23,
     * 25 and 27 to containers, and the object constructors fix 13, 26 or 14.
     */
    @JvmField
    val type: Int
    @JvmField
    var delegate: Any? = null

    /**
     * Leaves delegate null; getInstance builds its shared instance this way, and fetchResource can
     * fill the delegate in later.
     */
    constructor(type: Int, flag: Boolean)
    {
        this.type = type
    }
    constructor(delegate: Any?, type: Int)
    {
        this.type = type
        this.delegate = delegate
    }

    /**
     * Any type not listed gets a CopyOnWriteArrayList; type 23 gives the ten-byte
     * ParsableByteArray that parseId3 peeks each header into, and type 18 gives the map that
     * getCachedValue reads.
     */
    constructor(type: Int) {
        this.type = type
        delegate = when (type) {
            8 -> CapacityList(4)
            18 -> ConcurrentHashMap<Any?, Any?>(16)
            23 -> ByteBuffer2(10)
            25 -> SparseArray<Any?>(10)
            27 -> OvArray<SlotItem?>(arrayOfNulls<SlotItem>(16))
            else -> CopyOnWriteArrayList<Any?>()
        }
    }



    /**
     * Fails through checkNotNull with the message "output" for a null writer, then stores this
     * adapter back on the writer, where writeMessage picks it up for the schema.
     */
    constructor(delegate: androidx.datastore.preferences.protobuf.e) {
        type =
            13
        NullChecks.checkNotNull(delegate, "output")
        this.delegate = delegate
        delegate.o_2 = this
    }


    /**
     * The component is fetched by class from the chain and cast, so the chain must hold an
     * InjectedComponent.
     */
    constructor(chain: InterceptorChain) {
        type =
            26
        delegate = chain.get(InjectedComponent::class.java) as InjectedComponent
    }


    constructor(owner: OwnerScope) {
        type =
            14
        delegate = owner
    }


    /**
     * identity is built with type 1, so its toString gives "Bradford".
     */
    companion object {

        // Bradford chromatic adaptation matrix
        @JvmField
        val identity = DelegatingAdapter(floatArrayOf(
            0.8951f, -0.7502f, 0.0389f,
            0.2664f,  1.7135f, -0.0685f,
            -0.1614f,  0.0367f,  1.0296f
        ),1)


        /**
         * Created on first use by getInstance, which is synchronized so that concurrent first
         * calls share one instance.
         */
        @JvmField
        var instance: DelegatingAdapter? = null
        @JvmField
        val defaultOptions = DisplayOptions(0, false, false, 0, 0)
        /**
         * The only column that queryThumbnail asks for.
         */
        @JvmField
        val columns = arrayOf(MediaStore.MediaColumns.DATA)



        /**
         * Removes every marker, polyline and polygon in the list from the map, then empties the
         * list; other entries are dropped without any call. A RemoteException from a polygon
         * removal is rethrown unchecked.
         */
        @JvmStatic
        fun clearPlots(plots: ArrayList<Any?>) {
            for (obj in plots) {
                if (obj is MarkerRef) {
                    obj.remove()
                } else if (obj is MarkerWrapper) {
                    obj.remove()
                } else if (obj is MarkerDelegate) {
                    try {
                        obj.remove()
                    } catch (e1: RemoteException) {
                        throw RuntimeRemoteException(e1)
                    }
                }
            }
            plots.clear()
        }


        @JvmStatic
        @Synchronized
        fun getInstance(): DelegatingAdapter {
            if (instance == null) {
                instance = DelegatingAdapter(0, false)
            }
            return requireNotNull(instance)
        }
    }

    open fun getUuid(): UUID {
        return UuidConstants.defaultUuid
    }
    open fun onTileRemoved(tile: TileInfo) {}
    open fun getVersion(): Int {
        return 1
    }
    /**
     * Walks the keys of the holder's feature map and draws each by its geometry type name: line
     * strings and polygons, and each member of their multi forms, go through addLineString and
     * addPolygon, which append what they draw to plots for clearPlots. Point and MultiPoint
     * geometries are cast but draw nothing.
     */
    open fun addFeatures(holder: MultiTypeHolder, plots: ArrayList<Any?>, map: GeoJsonCallback) {
        val featureMap = holder.primary as FeatureMap
        for (feature in featureMap.features.keys as Set<FeatureRenderer>) {
            val geometry = feature.geometry
            if (geometry.getGeometryType() == "Point") {
                val point = geometry as GeoPoint

            } else if (geometry.getGeometryType() == "MultiPoint") {
                val multiPoint = geometry as GeoMultiPoint
                val points = multiPoint.getGeometries().iterator()
                while (points.hasNext()) {
                    val point = points.next() as GeoPoint

                }

            } else if (geometry.getGeometryType() == "LineString") {
                val lineString = geometry as GeoLineString
                addLineString(feature, lineString, map, plots)
            } else if (geometry.getGeometryType() == "MultiLineString") {
                val convertedList = geometry as ConvertedList
                val lines = convertedList.getGeometries().iterator()
                while (lines.hasNext()) {
                    val line = lines.next() as GeoLineString
                    addLineString(feature, line, map, plots)
                }
            } else if (geometry.getGeometryType() == "Polygon") {
                addPolygon(feature, geometry, map, plots)
            } else if (geometry.getGeometryType() == "MultiPolygon") {
                val multiPolygon = geometry as GeoMultiPolygon
                val polygons = multiPolygon.getGeometries().iterator()
                while (polygons.hasNext()) {
                    val polygon = polygons.next() as RouteSource
                    addPolygon(feature, polygon, map, plots)
                }
            } else {
                // An unrecognised type name ends the whole loop, so features after it in iteration
                // order are not drawn either.
                break
            }
        }
    }

    /**
     * Builds RouteOptions from the first coordinate ring plus one hole per later ring, copying
     * fill, joint type, stroke width and stroke color from the delegate, which must be a
     * RouteOptions. The feature is attached to the drawn polygon through an ImageHolder before the
     * polygon is appended to list.
     */
    open fun addPolygon(feature: FeatureRenderer, geometry: GeoGeometry, map: GeoJsonCallback, list: ArrayList<Any?>) {
        val options = RouteOptions()
        val generateCoordinates =
            (geometry as RouteSource).coordinates
        // Needs at least one ring; the outer ring is copied point by point after a null check.
        val outline = generateCoordinates[0] as Iterable<*>
        ArgumentChecks.checkNotNull(outline, "points must not be null.")
        for (point in outline as Iterable<LatLng>) {
            options.points.add(point)
        }
        val featureState2 = delegate as RouteOptions
        options.fillColor = featureState2.fillColor
        options.strokeJointType = featureState2.strokeJointType
        options.strokeWidth = featureState2.strokeWidth
        options.strokeColor = featureState2.strokeColor
        options.geodesic = false
        val size = generateCoordinates.size
        // Example: three rings give holes from rings 1 and 2; a single ring skips the loop, since
        // 1 <= 0 is false.
        var i2 = 1
        // The first ring is the outline, the remaining ones are holes.
        if (1 <= size - 1) {
            while (true) {
                options.addHole(generateCoordinates[i2] as Iterable<*>)
                if (i2 == size - 1) {
                    break
                } else {
                    i2++
                }
            }
        }
        val polygon = map.addPolygon(options)
        try {
            polygon.delegate.zzy(ImageHolder(feature))
            list.add(polygon)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
    /**
     * Draws the line with the delegate's stroke color, width 0 and clicks enabled, attaches the
     * feature as addPolygon does, and appends the polyline to list.
     */
    open fun addLineString(feature: FeatureRenderer, lineString: GeoLineString, map: GeoJsonCallback, list: ArrayList<Any?>) {
        val lineOptions = PolylineOptions()
        lineOptions.addAll(lineString.points)
        lineOptions.color = (delegate as RouteOptions).strokeColor
        lineOptions.width = 0.0f
        lineOptions.clickable = true
        val polyline = map.addPolyline(lineOptions)
        try {
            polyline.delegate.zzz(ImageHolder(feature))
            list.add(polyline)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    open fun onTileAdded(tile: TileInfo) {}
    open fun isSupported(value: String): Boolean {
        return false
    }
    /**
     * Grades a format by MIME type through CommonHelpers.buildSupport, varying only the first
     * argument: 0 for missing or non-image types; 4 for JPEG, WebP, BMP and PNG, for HEIC/HEIF
     * from SDK 26 and for AVIF from SDK 34; and 1 for any other image type. Example: image/avif
     * with sdkInt 33 misses its branch, falls out of the when and gets 1.
     */
    open fun getMimeSupport(format: Format2): Int {
        val mimeType =
            format.mimeType
        if (mimeType == null || !MimeTypes.isImage(mimeType)) {
            return CommonHelpers.buildSupport(
                0,
                0,
                0,
                0
            )
        }

        when (format.mimeType) {
            "image/avif" -> {
                if (PlatformInfo.sdkInt >= 34) {
                    return CommonHelpers.buildSupport(
                        4,
                        0,
                        0,
                        0
                    )
                }
            }
            "image/heic", "image/heif" -> {
                if (PlatformInfo.sdkInt >= 26) {
                    return CommonHelpers.buildSupport(
                        4,
                        0,
                        0,
                        0
                    )
                }
            }
            "image/jpeg", "image/webp", "image/bmp", "image/png" -> {
                return CommonHelpers.buildSupport(
                    4,
                    0,
                    0,
                    0
                )
            }
        }

        return CommonHelpers.buildSupport(
            1,
            0,
            0,
            0
        )
    }
    /**
     * Writes the message between two writer calls on field number i, with 3 before and 4 after;
     * the schema writes the body through the object stored on the writer, which the writer
     * constructor sets to this adapter.
     */
    @Throws(IOException::class)
    open fun writeMessage(i: Int, value: Any?, schema: ProtoSchema) {
        val message = value as ProtoMessage
        val writer = delegate as androidx.datastore.preferences.protobuf.e
        writer.S0(i, 3)
        schema.writeTo(
            message,
            writer.o_2
        )
        writer.S0(i, 4)
    }

    /**
     * Peeks over consecutive ID3 tags at the input's current position, decoding only the first
     * into metadata and stepping over the rest. Each pass reads a ten-byte header into the
     * delegate buffer, so the delegate must hold at least ten bytes. Example: tags with body sizes
     * 100 and 40 give totals 110 and 50, so the peek position ends 160 bytes in, with metadata
     * from the first tag.
     */
    open fun parseId3(input: MediaSource, errorAction: ErrorAction): CommentMetadata? {
        val header = delegate as ByteBuffer2
        var metadata: CommentMetadata? = null
        var expectedLength = 0
        while (true) {
            try {
                // Running out of input before a full header ends the scan without an error.
                input.peekFully(header.data, 0, 10, false)
            } catch (unused: EOFException) {
                break
            }
            header.setPosition(0)
            // "ID3" tag
            if (header.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the three bytes between the marker and the synchsafe size.
            header.skipBytes(3)
            val tagSize = header.readSynchSafeInt()
            val totalSize = tagSize + 10
            if (metadata == null) {
                val tag = ByteArray(totalSize)
                System.arraycopy(header.data, 0, tag, 0, 10)
                input.peekFully(tag, 10, tagSize, false)
                metadata = TagDecoder(errorAction).decode(totalSize, tag)
            } else {
                input.advancePeekPosition(tagSize, false)
            }
            expectedLength += totalSize
        }
        // Resetting and then advancing by the summed sizes leaves the peek position just past
        // every tag found, or unchanged when none was found.
        input.resetPeekPosition()
        input.advancePeekPosition(expectedLength, false)
        return metadata
    }

    /**
     * Looks up thumbnail rows whose image id equals the URI's last path segment, restricted to
     * kind 1, and returns only the file path column; the caller owns the returned cursor.
     */
    override fun queryThumbnail(uri: Uri): Cursor? {
        return (delegate as ContentResolver).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            columns, "kind = 1 AND "+ MediaStore.Images.Thumbnails.IMAGE_ID+" = ?", arrayOf(uri.lastPathSegment), null )
    }
    override fun isHomeAsUpEnabled(): Boolean  {
        // ensureActionBar runs before the action bar is read; a missing action bar counts as
        // options 0, so the bit-4 test gives false.
        val ap = (delegate as ActivityDelegate).apply { this.ensureActionBar() }.actionBar
        return (ap?.getDisplayOptions() ?: 0) and 4 != 0
    }

    override fun getThemedContext(): Context {
        return (delegate as ActivityDelegate).getActionBarContext()
    }

    override fun onAnimationEnd(view: View) {}

    /**
     * Cancels the delayed hover runnable that onItemHoverEnter posted with this menu as its token.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItemImpl ) {
        (delegate as HoverMenuPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Does nothing when no action bar exists after ensureActionBar.
     */
    override fun setUpIndicator(drawable: Drawable, i2: Int) {
        val ap = (delegate as ActivityDelegate).apply { this.ensureActionBar() }.actionBar
        if (ap != null) {
            ap.setHomeAsUpIndicator(drawable)
            ap.setHomeActionContentDescription(i2)
        }
    }

    /**
     * Reads the theme's homeAsUpIndicator from the action bar context and recycles the attributes
     * before returning; a null attributes result throws at the !!.
     */
    override fun getThemeUpIndicator(): Drawable? {
        val attributes = Dispatcher.obtainStyledAttributes(
            (delegate as ActivityDelegate).getActionBarContext(), null, intArrayOf(
                R.attr.homeAsUpIndicator)
        )

        val drawable = attributes!!.getDrawable(0)
        attributes.recycle()
        return drawable
    }

    /**
     * Memory-cache loads share one no-op result; every other source gets a single MediaSupport
     * created on first use and kept in delegate, so the delegate must be null or already a
     * MediaSupport.
     */
    override fun fetchResource(source: DataSource, flag: Boolean): ResourceTransition {
        if(source == DataSource.MEMORY_CACHE) {
            return NoOpFilter.sharedInstance
        }
        if((delegate as MediaSupport?) == null) {
           delegate = MediaSupport()
        }
        return delegate as MediaSupport
    }

    /**
     * Forwards an activity result to the fragment behind the newest pending request: pollLast
     * removes the entry, its key finds the fragment, and the request code goes out with the result
     * code and data. With no pending entry or no matching fragment the result is dropped, though
     * the entry is still consumed.
     */
    override fun onResult(value: Any?) {
        val result = value as CodeIntentPair
        val host = delegate as androidx.fragment.app.z
        val pollLast = host.G.pollLast() as NamedString?
        if (pollLast != null) {
            val key = pollLast.key
            val fragment = host.c.c(key)
            if (fragment != null) {
                fragment.onActivityResult(
                    pollLast.requestCode,
                    result.resultCode,
                    result.data
                )
            }
        }
    }

    override fun onAnimationCancel(view: View) {}

    override fun provideValue(continuation: SuspendContinuation): Any? {
        val flow = (delegate as coil.compose.b).X
        return kotlinx.coroutines.flow.d.n(
            FlowMapper(flow, 0),
            continuation as ContinuationImpl
        )
    }

    override fun setUpDescription(i2: Int) {
        val ap = (delegate as ActivityDelegate).apply { this.ensureActionBar() }.actionBar
        if (ap != null) {
            ap.setHomeActionContentDescription(i2)
        }
    }

    /**
     * Clears the capturing flag and hands the follow-up to the controller's handler rather than
     * running it on this callback.
     */
    override fun onImageSaved(output: FontAsset) {
        Objects.toString(output.savedUri as Uri?)
        with(delegate as CaptureController) {
            capturing = false
            handler.post(DispatchRunnable(this, 18))
        }
    }

    /**
     * Clears all pending hover work, finds the hovered menu among the popup's menu infos and, 200
     * ms later, runs a HoverRunnable with the following info, or with null when the menu is the
     * last one. Example: with three infos and the menu at index 2, the runnable gets null; a menu
     * that is not in the list posts nothing.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl ) {
        val popup = delegate as HoverMenuPopup
        val handler = popup.handler
        handler.removeCallbacksAndMessages(null)
        val size = popup.menuInfos.size
        var i2 = 0
        while (true) {
            if (i2 >= size) {
                i2 = -1
                break
            } else if (menu === (popup.menuInfos[i2] as HoverMenuInfo).menu) {
                break
            } else {
                i2++
            }
        }
        if (i2 == -1) {
            return
        }
        val i4 = i2 + 1
        // The menu is the token, which lets onItemHoverExit cancel just this runnable.
        popup.handler.postAtTime(
            HoverRunnable(
                this,
                if (i4 < popup.menuInfos.size) (popup.menuInfos[i4] as HoverMenuInfo) else null,
                item,
                menu,
                0
            ), menu, SystemClock.uptimeMillis() + 200
        )
    }

    /**
     * The view is shown before the optional listener hears of the start; a null listener is
     * skipped, but a listener of another type fails the cast.
     */
    override fun onAnimationStart(view: View) {
        view.visibility = View.VISIBLE
        (((delegate as RunnableTask).listener) as DatabaseInitializer?)?.onAnimationStart(view)
    }

    /**
     * Works as onImageSaved does, but posts a runnable that carries the exception.
     */
    override fun onCaptureError(exc: ImageCaptureException) {
        exc.message
        with(delegate as CaptureController) {
            capturing = false
            handler.post(IndexedRunnable(16, this, exc ))
        }
    }

    open fun notifyInserted(i2: Int, i3: Int) {
        (delegate as androidx.recyclerview.widget.f).notifyItemRangeInserted(i2, i3)
    }

    open fun getDefaultSource(): SourceDescriptor? {
        return null
    }
    /**
     * Returns the delegate as the session error, or null when the delegate is null.
     */
    open fun getDrmSession(): DrmSessionException? {
        return delegate as DrmSessionException?
    }
    /**
     * When the holder reports load state 1, a constant true state is returned; otherwise a mutable
     * state starting at false is returned, after a StateInitCallback holding that state and this
     * adapter is registered with the holder.
     */
    open fun createState(): StateValue {
        val holder = SourceHolder.getInstance()
        if (holder.getLoadState() == 1) {
            return ConstantState(true)
        }
        val e: MutableFlagState = androidx.compose.runtime.e.i(
            java.lang.Boolean.FALSE, SheetStateOwner.equalityPolicy
        )
        holder.registerListener(StateInitCallback(e, this))
        return e
    }

    /**
     * Two-level lookup in the type 18 map: descriptor selects an inner map and key selects the
     * value; a miss at either level gives null.
     */
    open fun getCachedValue(descriptor: SerialDescriptor, key: ErrorLogAction?): Any? {
        val map =
            (delegate as ConcurrentHashMap<*, *>).get(descriptor) as Map<*, *>? ?: return null
        val obj = map[key] ?: return null
        return obj
    }
    /**
     * Type 1 prints "Bradford", type 24 prints the delegate Location with both reversed flags
     * fixed to false, and every other type uses the default Object text.
     */
    override fun toString(): String {
        if (type == 1) {
            return "Bradford"
        }
        if (type != 24) {
            return super.toString()
        }

        return "Metadata{mIsReversedHorizontal=" + false + ", mIsReversedVertical=" + false + ", mLocation=" + (delegate as Location) + "}"
    }

}
