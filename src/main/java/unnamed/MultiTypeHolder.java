/*
 * Packs many unrelated roles into one class: an int type code plus two untyped slots, primary and
 * secondary, which each constructor fills for one role. The roles include a camera manager with
 * its callback registry, a two-tier bitmap cache, a GeoJSON layer renderer, a view-to-window
 * matrix calculator, a preference table reader and writer, a Retrofit body converter and an
 * action-mode wrapper. Each method casts the slots to what its own role expects, so it works only
 * on an instance built by the matching constructor. Some roles keep state across calls in the
 * slots, such as cached request managers, the extension-missing flag and the renderer's on-map
 * flag.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodec;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.data.geojson.BiMultiMap;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersPresenter;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredPhotosPlaceholderType;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraPresenter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class MultiTypeHolder implements ActionModeListener, BitmapMemoryCache, ResultListener, Converter, WindowMatrixCalculator, CompletionCallback
{
   // Selects which of the combined roles this instance plays
   public final int type;
   public Object primary;
   public Object secondary;
   public static final SuccessResult SUCCESS = new SuccessResult(22);
   public static final InProgressStatus IN_PROGRESS = new InProgressStatus(22);

   /**
    * Note the argument order: the second argument goes to secondary and the third to primary.
    */
   public MultiTypeHolder(int type, Object secondary, Object primary) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * The flag is never read; it only selects this overload, which keeps primary and secondary in
    * argument order.
    */
   public MultiTypeHolder(int type, Object primary, Object secondary, boolean swapped) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Only the type code is set; both slots stay null.
    */
   public MultiTypeHolder(int type, boolean empty) {
      this.type = type;
   }

   /**
    * Only the serializer is checked for null before storing. convert later uses both values.
    */
   public MultiTypeHolder(Deserializer deserializer, FormatSerializer serializer) {
      this.type = 11;
      NullChecks.checkParameter(serializer, "serializer");
      this.primary = deserializer;
      this.secondary = serializer;
   }

   /**
    * primary starts as an empty map from lifecycle to request manager, which getOrCreate fills.
    */
   public MultiTypeHolder(ImageRequestManagerFactory factory) {
      this.type = 17;
      this.primary = new HashMap();
      this.secondary = factory;
   }

   /**
    * insertPreference uses the inserter built on the same database, while getLongValue queries the
    * database directly.
    */
   public MultiTypeHolder(WorkDatabase_Impl database) {
      this.type = 0;
      this.primary = database;
      this.secondary = new EntityInserter(database, 1);
   }

   public MultiTypeHolder(androidx.compose.ui.node.i node, MeasureStrategy strategy) {
      this.type = 16;
      this.primary = node;
      this.secondary = androidx.compose.runtime.e.i(strategy, StatePolicies.structural);
   }

   /**
    * Every holder gets a fresh 16-entry slot array, whatever the number of parts.
    */
   public MultiTypeHolder(Part[] parts) {
      this.type = 7;
      this.primary = parts;
      this.secondary = new PartSlot[16];
   }

   /**
    * Parses the GeoJSON once and keeps its bounding box for toString. Every parsed feature is
    * mapped to null, meaning nothing is drawn yet; addLayerToMap draws them.
    */
   public MultiTypeHolder(MapHost map, JSONObject geoJson) {
      this.type = 14;
      this.secondary = null;
      GeoParser parser = new GeoParser(geoJson);
      this.secondary = (LatLngBounds)parser.boundingBox;
      HashMap features = new HashMap();
      for (GeoFeature feature : (ArrayList<GeoFeature>)parser.features) {
         features.put(feature, null);
      }
      this.primary = new GeoRenderer(map, features);
   }

   /**
    * The float array is scratch space that transformMatrixToWindow reuses for each translation.
    * The two-int array receives the top view's window location.
    */
   public MultiTypeHolder(float[] scratchMatrix) {
      this.type = 3;
      this.primary = scratchMatrix;
      this.secondary = new int[2];
   }

   /**
    * Types 12, 15 and 26 get paired buffers, sparse arrays or maps. Every other code builds the
    * live-data and future pair and posts IN_PROGRESS at once, so observers see a state before any
    * result arrives.
    */
   public MultiTypeHolder(int type) {
      this.type = type;
      switch (type) {
         case 12:
            // The data stream writes into this buffer, so bytes written through secondary can be
            // read back from primary.
            ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
            this.primary = stream;
            this.secondary = new DataOutputStream(stream);
            break;
         case 15:
            this.primary = new SparseIntArray();
            this.secondary = new SparseIntArray();
            break;
         case 26:
            this.primary = new LinkedHashMap();
            this.secondary = new LinkedHashMap();
            break;
         default:
            this.primary = new TorchStateLiveData();
            this.secondary = new androidx.work.impl.utils.futures.b();
            this.setState(IN_PROGRESS);
      }
   }

   /**
    * primary stays null; only the owner is stored.
    */
   public MultiTypeHolder(MatrixOwner owner) {
      this.type = 24;
      this.secondary = owner;
   }

   public MultiTypeHolder(Context context, CameraCallbacks callbacks) {
      this.type = 5;
      this.primary = (CameraManager)context.getSystemService("camera");
      this.secondary = callbacks;
   }

   /**
    * Passing this lets the LRU tier call back into this holder. set and get use the LRU tier, and
    * bitmaps too large for it go to the weak tier in primary.
    */
   public MultiTypeHolder(int maxSize, WeakBitmapCache weakCache) {
      this.type = 25;
      this.primary = weakCache;
      this.secondary = new BitmapLruCache(maxSize, this);
   }

   public MultiTypeHolder(MediaCodec.CryptoInfo cryptoInfo) {
      this.type = 8;
      this.primary = cryptoInfo;
      this.secondary = CryptoCompat.newPattern();
   }

   public MultiTypeHolder(ExtensionLoader loader) {
      this.type = 10;
      this.primary = loader;
      this.secondary = new AtomicBoolean(false);
   }

   // Counts how many chunks of the given length the items fill, the last one counting only when nearly full
   public static int countChunks(int total, int length) {
      // count holds the items in the current chunk and chunkCount the finished chunks. Example:
      // with total 7 and length 3, count reaches 3 after items three and six, giving 2 chunks with
      // one item left over. The final check adds a chunk only when count + 1 exceeds length, and
      // for 7 and 3 it does not (2 > 3 is false).
      int count = 0;
      int chunkCount = 0;

      for(int i = 0; i < total; ++i) {
         ++count;
         if (count == length) {
            ++chunkCount;
            count = 0;
         } else if (count > length) {
            ++chunkCount;
            count = 1;
         }
      }

      if (count + 1 > length) {
         ++chunkCount;
      }

      return chunkCount;
   }

   public void addAvailabilityCallback(androidx.camera.core.impl.utils.executor.b executor, androidx.camera.camera2.internal.e callback) {
      CameraCallbacks callbacks = (CameraCallbacks)this.secondary;
      ExecutorAvailabilityCallback wrapper;
      // The lookup and insert run under the registry map's lock, so two threads adding the same
      // callback share one wrapper. Re-adding a callback reuses its existing wrapper instead of
      // creating a second one.
      synchronized((HashMap)callbacks.callbacks) {
         wrapper = (ExecutorAvailabilityCallback)((HashMap)callbacks.callbacks).get(callback);
         if (wrapper == null) {
            wrapper = new ExecutorAvailabilityCallback(executor, callback);
            ((HashMap)callbacks.callbacks).put(callback, wrapper);
         }
      }

      ((CameraManager)this.primary).registerAvailabilityCallback(wrapper, (Handler)callbacks.handler);
   }

   /**
    * Returns a new holder without the element at index and leaves this one unchanged. Example:
    * parts [a, b, c] with index 1 give [a, c]. An index of length or more throws
    * IndexOutOfBoundsException. A negative index skips nothing, so the copy overruns the shorter
    * array and throws ArrayIndexOutOfBoundsException.
    */
   public MultiTypeHolder removeAt(int index) {
      Part[] parts = (Part[])this.primary;
      int length = parts.length;
      if (index >= length) {
         throw new IndexOutOfBoundsException();
      }
      Part[] remaining = new Part[length - 1];
      int next = 0;
      for (int i = 0; i < length; i++) {
         if (i != index) {
            remaining[next] = parts[i];
            next++;
         }
      }
      return new MultiTypeHolder(remaining);
   }

   /**
    * Does nothing unless primary is a renderer whose layer is on the map. Otherwise each feature's
    * drawn object is removed and the renderer stops observing that feature. The on-map flag is
    * then cleared so addLayerToMap can draw again.
    */
   public void removeLayerFromMap() {
      GeoRenderer renderer = (GeoRenderer)this.primary;
      if (Helpers.isGeoRenderer(renderer) && renderer.layerOnMap) {
         BiMultiMap features = renderer.features;
         Iterator iterator = features.keySet().iterator();
         while (iterator.hasNext()) {
            Observable feature = (GeoFeature)iterator.next();
            renderer.removeFromMap(features.get(feature));
            feature.deleteObserver(renderer);
         }
         renderer.layerOnMap = false;
      }
   }

   /**
    * Works from the topmost View ancestor down: the recursion runs first, so ancestors are
    * combined into matrix before descendants. At each level the negated scroll is applied, then
    * the offset, which is the parent-relative left and top for a child or the window location for
    * the top view. The view's own matrix comes last.
    */
   public void transformMatrixToWindow(View view, float[] matrix) {
      ViewParent parent = view.getParent();
      boolean hasViewParent = parent instanceof View;
      float[] scratch = (float[])this.primary;
      if (hasViewParent) {
         transformMatrixToWindow((View)parent, matrix);
         float scrollX = -(float)view.getScrollX();
         float scrollY = -(float)view.getScrollY();
         PlatformMatrixHelper helper = androidx.compose.ui.platform.f.a;
         // scratch is reset before each translation because the same array is reused for every
         // step, including the nested calls.
         MatrixOps.setIdentity(scratch);
         MatrixOps.translate(scratch, scrollX, scrollY);
         androidx.compose.ui.platform.f.b(matrix, scratch);
         float left = view.getLeft();
         float top = view.getTop();
         MatrixOps.setIdentity(scratch);
         MatrixOps.translate(scratch, left, top);
         androidx.compose.ui.platform.f.b(matrix, scratch);
      } else {
         // Only the top view, the one without a View parent, reads its window location, into the
         // shared two-int array.
         int[] location = (int[])this.secondary;
         view.getLocationInWindow(location);
         float scrollX = -(float)view.getScrollX();
         float scrollY = -(float)view.getScrollY();
         PlatformMatrixHelper helper = androidx.compose.ui.platform.f.a;
         MatrixOps.setIdentity(scratch);
         MatrixOps.translate(scratch, scrollX, scrollY);
         androidx.compose.ui.platform.f.b(matrix, scratch);
         float left = location[0];
         float top = location[1];
         MatrixOps.setIdentity(scratch);
         MatrixOps.translate(scratch, left, top);
         androidx.compose.ui.platform.f.b(matrix, scratch);
      }
      Matrix viewMatrix = view.getMatrix();
      // An identity view matrix is skipped; otherwise it is copied into scratch and combined like
      // the offsets.
      if (!viewMatrix.isIdentity()) {
         CommonUtils.copyMatrix(viewMatrix, scratch);
         androidx.compose.ui.platform.f.b(matrix, scratch);
      }
   }

   public void removeAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
      ExecutorAvailabilityCallback wrapper;
      // Under the registry lock, the wrapper is removed and then disabled before unregistering, so
      // a later add for the same callback builds a fresh wrapper.
      if (callback != null) {
         CameraCallbacks callbacks = (CameraCallbacks)this.secondary;
         synchronized((HashMap)callbacks.callbacks) {
            wrapper = (ExecutorAvailabilityCallback)((HashMap)callbacks.callbacks).remove(callback);
         }
      } else {
         wrapper = null;
      }
      if (wrapper != null) {
         wrapper.disable();
      }
      ((CameraManager)this.primary).unregisterAvailabilityCallback(wrapper);
   }

   // Drops the stored value from the "Order" list; the whole property goes when at most one entry is left or the data is malformed
   public void removeOrder(JSONObject properties) {
      // Example: an "Order" array ["a", "b", "c"] with stored value "b" becomes ["a", "c"], and a
      // "$remove" message for "b" is recorded unless the client has opted out. An array of one or
      // zero entries is dropped and unset whatever it holds.
      PeopleApi people = ((AnalyticsClient)this.secondary).people;
      try {
         JSONArray orders = properties.getJSONArray("Order");
         JSONArray remaining = new JSONArray();
         if (orders.length() <= 1) {
            properties.remove("Order");
            people.unset("Order");
            return;
         }
         String value = (String)this.primary;
         for (int i = 0; i < orders.length(); i++) {
            if (!orders.get(i).equals(value)) {
               remaining.put(orders.get(i));
            }
         }
         properties.put("Order", remaining);
         AnalyticsClient client = (AnalyticsClient)people.client;
         // Opting out keeps the local property change and skips only the outgoing message.
         if (client.hasOptedOut()) {
            return;
         }
         try {
            JSONObject message = new JSONObject();
            message.put("Order", value);
            AnalyticsClient.recordPeopleMessage(client, people.buildMessage(message, "$remove"));
         } catch (JSONException e) {
            CommonUtils.logError("MixpanelAPI.API", "Exception appending a property", e);
         }
      } catch (JSONException e) {
         // A missing or non-array "Order" lands here and is removed locally and unset.
         properties.remove("Order");
         people.unset("Order");
      }
   }

   @Override
   public void set(CacheRequest key, Bitmap bitmap, Map extras) {
      // A bitmap whose size fits within the LRU tier's maximum is stored there. A larger one is
      // first removed from the LRU tier, so get cannot return an older copy under the same key,
      // and is then kept only in the weak tier. Example: with a 4 MB maximum, a 6 MB bitmap goes
      // to the weak tier.
      int size = BitmapSizes.allocationSize(bitmap);
      BoundedCache cache = (BitmapLruCache)this.secondary;
      if (size <= cache.maxSize()) {
         cache.put(key, new DecodedFrame(bitmap, extras, size));
         return;
      }
      cache.remove(key);
      ((WeakBitmapCache)this.primary).set(key, bitmap, extras, size);
   }

   @Override
   public void onResult(Object result) {
      // Ignores the result and refreshes the presenter with the stored list, always passing true,
      // false, false.
      OrdersPresenter.updateOrders((OrdersPresenter)this.secondary, (List)this.primary, true, false, false);
   }

   @Override
   public void calculateMatrixToWindow(View view, float[] matrix) {
      // Starts from identity, so the result holds only the view-to-window transform and not
      // whatever the caller's array held.
      MatrixOps.setIdentity(matrix);
      transformMatrixToWindow(view, matrix);
   }

   @Override
   public Object convert(Object o) throws IOException {
      ResponseBody body = (ResponseBody)o;
      // Reads the whole body as a string, then decodes it with the stored deserializer through the
      // serializer's string format. The getClass call only forces a null check on the serializer.
      NullChecks.checkParameter(body, "value");
      FormatSerializer serializer = (FormatSerializer)this.secondary;
      serializer.getClass();
      Deserializer deserializer = (Deserializer)this.primary;
      String text = body.string();
      NullChecks.checkExpression(text, "body.string()");
      return ((StringCodec)serializer.format).decode(deserializer, text);
   }

   @Override
   public void trimMemory(int level) {
      BoundedCache cache = (BitmapLruCache)this.secondary;
      // Level 40 and above empties the LRU tier, and levels 10 to 19 halve it. Any other level
      // leaves it as is, and the weak tier is never touched here.
      if (level >= 40) {
         cache.evictAll();
      } else if (10 <= level && level < 20) {
         cache.trimToSize(cache.size() / 2);
      }

   }

   @Override
   public boolean onActionItemClicked(ActionModeSession mode, MenuItem item) {
      // Menu callbacks go to the wrapped listener in primary; secondary is the delegate whose
      // window state is updated around them.
      return ((ActionModeListener)this.primary).onActionItemClicked(mode, item);
   }

   @Override
   public void onDestroyActionMode(ActionModeSession mode) {
      ((ActionModeListener)this.primary).onDestroyActionMode(mode);
      // After the wrapped listener finishes, any pending popup show posted on the decor view is
      // cancelled.
      ActivityDelegate delegate = (ActivityDelegate)this.secondary;
      if (delegate.actionModePopup != null) {
         delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
      }

      if (delegate.actionModeView != null) {
         // Any running fade is cancelled and replaced by a fade to transparent, with a listener
         // holding this holder.
         ViewAnimator fadeAnimation = delegate.fadeAnimation;
         if (fadeAnimation != null) {
            fadeAnimation.cancel();
         }

         ViewAnimator animator = ViewSupport.animate(delegate.actionModeView);
         animator.alpha(0.0F);
         delegate.fadeAnimation = animator;
         animator.setListener(new TransitionListener(this, 2));
      }

      ((ActionModeHost)delegate.callback).onSupportActionModeFinished(delegate.actionMode);
      // The host is told the mode finished before the mode is cleared, then insets are requested
      // and the delegate's state is refreshed.
      delegate.actionMode = null;
      ViewGroup subDecor = delegate.subDecor;
      WeakHashMap viewRegistry = ViewSupport.viewRegistry;
      WindowInsetsDispatch.requestInsets(subDecor);
      delegate.updateState();
   }

   @Override
   public CachedBitmap get(CacheRequest key) {
      DecodedFrame frame = (DecodedFrame)((BitmapLruCache)this.secondary).get(key);
      // A hit is copied into a new result holding the bitmap and its metadata. A miss returns null
      // without checking the weak tier.
      return frame != null ? new CachedBitmap(frame.bitmap, frame.metadata) : null;
   }

   public void addFeature(GeoFeature feature) {
      ((GeoRenderer)this.primary).addFeature(feature);
   }

   public void addLayerToMap() {
      GeoRenderer renderer = (GeoRenderer)this.primary;
      // Throws if primary is not a renderer. Features are drawn only when the layer is not already
      // on the map, so a repeated call draws nothing twice. Each feature is drawn and then
      // observed.
      if (!Helpers.isGeoRenderer(renderer)) {
         throw new UnsupportedOperationException("Stored renderer is not a GeoJsonRenderer");
      }
      if (!renderer.layerOnMap) {
         renderer.layerOnMap = true;
         for (GeoFeature feature : (Set<GeoFeature>)renderer.features.keySet()) {
            renderer.addFeature(feature);
            if (renderer.layerOnMap) {
               feature.addObserver(renderer);
            }
         }
      }
   }

   @Override
   public boolean onCreateActionMode(ActionModeSession mode, MenuModel menu) {
      return ((ActionModeListener)this.primary).onCreateActionMode(mode, menu);
   }

   /**
    * Appends a new entry for the item with all four bounds set to zero.
    */
   public void addItem(ListItem item) {
      ArrayList entries = (ArrayList)this.secondary;
      ItemEntry entry = new ItemEntry();
      entry.item = item;
      entry.start = 0;
      entry.end = 0;
      entry.top = 0;
      entry.bottom = 0;
      entries.add(entry);
   }

   @Override
   public boolean onPrepareActionMode(ActionModeSession mode, MenuModel menu) {
      // Insets are requested before the wrapped listener prepares the menu.
      ViewGroup subDecor = ((ActivityDelegate)this.secondary).subDecor;
      WeakHashMap viewRegistry = ViewSupport.viewRegistry;
      WindowInsetsDispatch.requestInsets(subDecor);
      return ((ActionModeListener)this.primary).onPrepareActionMode(mode, menu);
   }

   public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
      try {
         return ((CameraManager)this.primary).getCameraCharacteristics(cameraId);
      } catch (CameraAccessException e) {
         throw new CameraAccessExceptionCompat(e);
      }
   }

   public Set getConcurrentCameraIds() throws CameraAccessExceptionCompat {
      // Always reports no concurrent camera ids.
      return Collections.EMPTY_SET;
   }

   public StreamExtractor createExtractor(Object... arguments) {
      // The flag records that the extension class was not found; once it is set, later calls skip
      // the lookup and return null. The lookup runs under the flag's lock, so only one thread
      // tries it at a time. Other lookup errors are rethrown as RuntimeException and leave the
      // flag unset.
      AtomicBoolean unavailable = (AtomicBoolean)this.secondary;
      Constructor constructor = null;

      synchronized(unavailable) {
         if (!((AtomicBoolean)this.secondary).get()) {
            try {
               constructor = ((ExtensionLoader)this.primary).getConstructor();
            } catch (ClassNotFoundException e) {
               ((AtomicBoolean)this.secondary).set(true);
            } catch (Exception e) {
               throw new RuntimeException("Error instantiating extension", e);
            }
         }
      }

      if (constructor == null) {
         return null;
      }
      try {
         // Any failure while constructing the extractor is wrapped in IllegalStateException.
         return (StreamExtractor)constructor.newInstance(arguments);
      } catch (Exception e) {
         throw new IllegalStateException("Unexpected error creating extractor", e);
      }
   }

   @Override
   public void onSuccess(Object result) {
      // Nothing to do once the request completes
   }

   public Long getLongValue(String key) {
      // Binds the key as the single parameter. The result is null when no row matches or its
      // long_value is null.
      SqlStatement statement = SqlStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
      statement.bindString(1, key);

      WorkDatabase workDb = (WorkDatabase_Impl) this.primary;
      workDb.b();

      Cursor cursor = workDb.m(statement);
      Long result = null;

      try {
         if (cursor.moveToFirst()) {
            if (!cursor.isNull(0)) {
               result = cursor.getLong(0);
            }
         }
      } finally {
         cursor.close();
         statement.release();
      }
      return result;
   }

   public MeasureStrategy getMeasureStrategy() {
      return (MeasureStrategy)((ObservableState)this.secondary).getValue();
   }

   public ImageRequestManager getOrCreate(Context context, com.bumptech.glide.a glide, HostLifecycle lifecycle, androidx.fragment.app.z fragmentManager, boolean start) {
      ThreadChecks.assertMainThread();
      ThreadChecks.assertMainThread();
      // Keeps one manager per lifecycle in the map. A new manager gets a cleanup listener
      // registered with the lifecycle as its key, and is started at creation only when start is
      // true. A cached manager is returned as is, whatever start says.
      HashMap managers = (HashMap)this.primary;
      ImageRequestManager existing = (ImageRequestManager)managers.get(lifecycle);
      if (existing == null) {
         LifecycleBridge bridge = new LifecycleBridge(lifecycle);
         ChildManagerTree tree = new ChildManagerTree(this, fragmentManager);
         ImageRequestManager created = ((ImageRequestManagerFactory)this.secondary).build(glide, bridge, tree, context);
         managers.put(lifecycle, created);
         bridge.addListener(new ManagerCleanupListener(this, lifecycle));
         if (start) {
            created.onStart();
         }
         return created;
      }
      return existing;
   }

   @Override
   public void onFailure(Throwable error) {
      CommonUtils.checkMainThread();
      // The tracker's current request is cleared only if it is still this holder's request, so a
      // failure from an older request does not drop a newer one.
      RequestTracker tracker = (RequestTracker)this.secondary;
      ViewTransformState current = (ViewTransformState)tracker.currentRequest;
      if ((ViewTransformState)this.primary == current) {
         tracker.currentRequest = null;
      }

   }

   public RequiredPhotosPlaceholderType getRequiredPhotoType() {
      CameraPresenter presenter = ((CameraActivity)this.primary).presenter;
      // An uninitialized presenter throws. Vehicle type code 0 maps to SHAPE_SIDE and any other
      // code to SKETCH.
      if (presenter == null) {
         NullChecks.throwUninitialized("presenter");
         throw null;
      }
      return presenter.getVehicleTypeCode() == 0
         ? RequiredPhotosPlaceholderType.SHAPE_SIDE
         : RequiredPhotosPlaceholderType.SKETCH;
   }

   @Override
   public String toString() {
      // Type 14 prints the bounding box, and type 24 prints the nine matrix values in brackets
      // followed by the matrix. All other types fall back to Object.toString.
      switch (this.type) {
         case 14:
            StringBuilder builder = new StringBuilder("Collection{\n Bounding box=");
            builder.append((LatLngBounds)this.secondary);
            builder.append("\n}\n");
            return builder.toString();
         case 24: {
            TransformMatrix matrix = (TransformMatrix)this.primary;
            String text = "[ ";
            if (matrix != null) {
               for(int i = 0; i < 9; ++i) {
                  text = Helpers.newBuilder(text).append(((TransformMatrix)this.primary).values[i]).append(" ").toString();
               }
            }

            return TextUtil.builderWith(text, "] ").append((TransformMatrix)this.primary).toString();
         }
         default:
            return super.toString();
      }
   }

   public void insertPreference(PreferenceEntry entry) {
      WorkDatabase workDb = (WorkDatabase_Impl)this.primary;
      workDb.b();
      workDb.c();

      // The insert and o() run between c() and k(). o() runs only when the insert does not throw,
      // while k() runs either way.
      try {
         ((EntityInserter)this.secondary).insert(entry);
         workDb.o();
      } finally {
         workDb.k();
      }

   }

   public void clear() {
      ((SparseIntArray)this.primary).clear();
   }

   public void setState(Checks state) {
      ((TorchStateLiveData)this.primary).postValue(state);
      androidx.work.impl.utils.futures.b future = (androidx.work.impl.utils.futures.b)this.secondary;
      // The state is always posted to the live data. Only a success completes the future and only
      // a failure fails it with its cause; any other state, such as IN_PROGRESS, leaves the future
      // pending.
      if (state instanceof SuccessResult) {
         future.j((SuccessResult)state);
      } else if (state instanceof FailureResult) {
         future.k(((FailureResult)state).cause);
      }

   }

   public void openCamera(String cameraId, androidx.camera.core.impl.utils.executor.b executor, CameraDevice.StateCallback callback)
         throws CameraAccessExceptionCompat {
      // The getClass calls throw on a null executor or callback before anything is opened. The
      // callback is wrapped together with the executor, and the camera is opened with the
      // registry's handler.
      executor.getClass();
      callback.getClass();
      ExecutorStateCallback wrapper = new ExecutorStateCallback(executor, callback);
      CameraCallbacks callbacks = (CameraCallbacks)this.secondary;
      try {
         ((CameraManager)this.primary).openCamera(cameraId, wrapper, (Handler)callbacks.handler);
      } catch (CameraAccessException e) {
         throw new CameraAccessExceptionCompat(e);
      }
   }

   public String print(PeriodValue period) {
      PeriodFieldPrinter printer = (PeriodFieldPrinter)this.primary;
      if (printer == null) {
         throw new UnsupportedOperationException("Printing not supported");
      }
      // Printing fails when no printer is stored. Otherwise the buffer is presized from the
      // printer's length estimate before printing.
      StringBuffer buffer = new StringBuffer(printer.printedLength(period));
      printer.printTo(buffer, period);
      return buffer.toString();
   }
}
