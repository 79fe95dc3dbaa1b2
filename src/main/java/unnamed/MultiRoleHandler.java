/*
 * Packs several unrelated roles into one class, chosen by the constructor and recorded in kind:
 * camera ImageReader wrapper, dynamic-range checker, request tracker, text-selection layout, order
 * file and sync helper, scan receiver owner, OCR recognizer holder, Retrofit callback, one-shot
 * value emitter and focus-transaction manager. The shared fields target, state and flag mean
 * something different in each role. Most instance methods cast these fields straight to the type
 * their role expects. Calling a method that belongs to another role therefore fails with
 * ClassCastException or NullPointerException. The static methods cover dynamic-range matching,
 * focus-transaction commit and reflective instance-creator lookup, and they use no instance state
 * except the handler passed to them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.ui.focus.FocusStateImpl;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_text.zzle;
import com.google.android.gms.internal.mlkit_vision_text.zzlg;
import com.google.android.gms.internal.mlkit_vision_text.zzli;
import com.google.android.gms.internal.mlkit_vision_text.zzlq;
import com.google.mlkit.common.MlKitException;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.NotSyncedVehicleStatus;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.rxevents.SyncStatusUiEvent;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiRoleHandler implements ImageReaderHandle, Callback, TimeListener, EventConsumer, FrameSource, ScanCallback {
   /**
    * Created lazily by getInstance. Being volatile lets the double-checked lock publish a fully
    * built instance.
    */
   public static volatile MultiRoleHandler sharedInstance;
   public static Uri sharedUri;
   /**
    * Set once by each constructor. toString and onTime branch on it, while the other methods rely
    * on the caller to have picked the matching constructor.
    */
   public final int kind;
   /**
    * The role's main object, for example an ImageReader, Context, ControlTable, SyncManager,
    * Order, instance-creator map or lock object. It is final, so a role never swaps it out.
    */
   public final Object target;
   /**
    * The role's mutable companion, for example a recognizer, listener queue, SelectionInfo,
    * ScanReceiver or next consumer. Some roles replace it or null it after construction.
    */
   public Object state;
   /**
    * The role's boolean: busy while draining, download requested, receiver registered, no listener
    * installed, start handle, Unsafe allowed, or picked-up mode.
    */
   public boolean flag;

   /**
    * Dynamic-range role (kind 5). state holds the loader derived from the characteristics, and
    * flag stays false when the capability array is null.
    */
   public MultiRoleHandler(CameraConfigProvider provider) {
      this.kind = 5;
      this.target = provider;
      this.state = ByteStreamLoader.fromCharacteristics(provider);
      int[] capabilities = (int[]) provider.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
      boolean supported = false;
      if (capabilities != null) {
         for (int capability : capabilities) {
            // 18: ten-bit dynamic range capability
            if (capability == 18) {
               supported = true;
               break;
            }
         }
      }
      this.flag = supported;
   }

   /**
    * Kind 11 tracks requests in a weak-keyed set plus a strong HashSet, and kind 15 only gets a
    * fresh lock object. Every other kind gets the focus-transaction pair that runPending and
    * commitNodes use: an empty ControlTable and a pending-action array starting with room for 16.
    */
   public MultiRoleHandler(int kind) {
      this.kind = kind;
      switch (kind) {
         case 11:
            this.target = Collections.newSetFromMap(new WeakHashMap<>());
            this.state = new HashSet<>();
            return;
         case 15:
            this.target = new Object();
            return;
         default: {
            long[] emptyGroup = LookupTables.emptyGroup;
            this.target = new ControlTable();
            this.state = new OvArray(new PendingAction[16]);
            return;
         }
      }
   }

   /**
    * Kind 14 just keeps the context. Every other kind, including kind 0 from getInstance, builds a
    * connectivity monitor whose ForwardingListener calls back into this instance.
    */
   public MultiRoleHandler(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 14:
            this.target = context;
            return;
         default: {
            this.state = new HashSet<>();
            ContextHolder3 holder = new ContextHolder3(context, 2);
            ConnectivityProvider provider = new ConnectivityProvider(holder);
            ForwardingListener listener = new ForwardingListener(this);
            // API 24 and above get MultiModeDelegate, while older releases get
            // NetworkStateTracker, which also needs the context.
            this.target = Build.VERSION.SDK_INT >= 24 ? new MultiModeDelegate(provider, listener) : new NetworkStateTracker(context, provider, listener);
            return;
         }
      }
   }

   /**
    * Generic constructor for roles whose parts are built elsewhere, such as the Retrofit callback
    * or the order consumer. flag keeps its default of false.
    */
   public MultiRoleHandler(int kind, Object target, Object state) {
      this.kind = kind;
      this.target = target;
      this.state = state;
   }

   /**
    * Same as above, but with flag supplied, for example the value passed to toResult or the
    * picked-up mode in onOrderLoaded.
    */
   public MultiRoleHandler(int kind, Object target, Object state, boolean flag) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.state = state;
   }

   /**
    * ImageReader role (kind 1). state is a private lock that guards every reader call, and flag
    * starts true because no listener is installed yet.
    */
   public MultiRoleHandler(ImageReader imageReader) {
      this.kind = 1;
      this.state = new Object();
      this.flag = true;
      this.target = imageReader;
   }

   /**
    * Selection-layout role (kind 13). flag marks the start handle, and getCrossStatus reads the
    * SelectionInfo held in state.
    */
   public MultiRoleHandler(boolean isStartHandle, Injector injector, SelectionInfo info) {
      this.kind = 13;
      this.flag = isStartHandle;
      this.target = injector;
      this.state = info;
   }

   /**
    * Scan role (kind 3). It stores the application context instead of the given one, and state is
    * a ScanReceiver bound back to this handler.
    */
   public MultiRoleHandler(Context context, Handler handler, ScanCallback2 callback) {
      this.kind = 3;
      this.target = context.getApplicationContext();
      this.state = new ScanReceiver(this, handler, callback);
   }

   /**
    * Order-file role (kind 10). flag is true only when a SyncManager was given, which lets
    * deleteFile skip the sync cleanup when it is null.
    */
   public MultiRoleHandler(SessionManager sessionManager, SyncManager syncManager, Order order) {
      this.kind = 10;
      this.target = syncManager;
      this.state = order;
      this.flag = syncManager != null;
   }

   /**
    * Ends a focus transaction. It clears the state table and the busy flag first, then runs the
    * queued actions in insertion order and empties the queue.
    */
   public static final void runPending(MultiRoleHandler handler) {
      ((ControlTable) handler.target).clear();
      int i = 0;
      handler.flag = false;
      OvArray pending = (OvArray) handler.state;
      int size = pending.size;
      // The do-while body runs before its test, so an empty queue must be skipped here. size is
      // read once, before any action runs.
      if (size > 0) {
         Object[] content = pending.content;
         do {
            ((PendingAction) content[i]).invoke();
         } while (++i < size);
      }
      pending.clear();
   }

   /**
    * Walks every occupied slot of the ControlTable and copies each node's staged FocusStateImpl
    * into the node's n0 field. Each state is looked up in that node's own transaction manager.
    * Afterwards it clears the table, the flag and the pending queue.
    */
   public static final void commitNodes(MultiRoleHandler handler) {
      ControlTable states = (ControlTable) handler.target;
      Object[] keys = states.keys;
      long[] metadata = states.metadata;
      // Groups 0 through length-2 are scanned. A metadata array shorter than two longs leaves
      // nothing to scan.
      int lastIndex = metadata.length - 2;
      if (lastIndex >= 0) {
         int group = 0;
         while (true) {
            long slots = metadata[group];
            // Skip groups that contain no occupied slots
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // count is 8 for every group before the last one. Example: with group 3 and
               // lastIndex 5, ~(-2) is 1 and 1>>>31 is 0, giving 8. With group equal to lastIndex,
               // ~0 is -1 and -1>>>31 is 1, giving 7.
               int count = 8 - (~(group - lastIndex) >>> 31);
               for (int j = 0; j < count; j++) {
                  // Each byte describes one slot. A value under 128 means the slot holds a key,
                  // and the shift below moves to the next slot's byte.
                  if ((0xffL & slots) < 128L) {
                     // The slot index is group*8+j, so group 2, slot 3 reads keys[19].
                     androidx.compose.ui.focus.g node = (androidx.compose.ui.focus.g) keys[(group << 3) + j];
                     // Fails with NullPointerException if the slot's key is null.
                     node.getClass();
                     FocusStateImpl focusState = (FocusStateImpl) ((ControlTable) DialogFactory2.transactionManagerOf(node).target).get(node);
                     // A node in the table with no staged state means the transaction is broken.
                     // throw null guarantees execution never continues past the report.
                     if (focusState == null) {
                        AppUtils2.throwIllegalState("committing a node that was not updated in the current transaction");
                        throw null;
                     }
                     node.n0 = focusState;
                  }
                  slots >>= 8;
               }
               // Only the last group has a count of 7, so this ends the walk after it.
               if (count != 8) {
                  break;
               }
            }
            if (group == lastIndex) {
               break;
            }
            group++;
         }
      }
      // Clearing happens only after every node has committed, so an exception above leaves the
      // table as it was.
      states.clear();
      handler.flag = false;
      ((OvArray) handler.state).clear();
   }

   /**
    * Checks whether a fully specified candidate satisfies a possibly partial request. Request
    * encoding 2 accepts any candidate encoding except 1, 0 accepts any, and other values need an
    * exact match. Request bit depth 0 accepts any depth. Example: request (2, 0) matches candidate
    * (3, 10) but not (1, 10).
    */
   public static boolean matchesDynamicRange(DynamicRangeSpec range, DynamicRangeSpec candidate) {
      Checks.checkArgument(candidate.isFullySpecified(), "Fully specified range is not actually fully specified.");
      int encoding = range.encoding;
      int candidateEncoding = candidate.encoding;
      if ((encoding != 2 || candidateEncoding != 1) && (encoding == 2 || encoding == 0 || encoding == candidateEncoding)) {
         int bitDepth = range.bitDepth;
         if (bitDepth == 0 || bitDepth == candidate.bitDepth) {
            return true;
         }
      }
      return false;
   }

   /**
    * A candidate missing from the current constraints is rejected before matching. The toString
    * calls and the debug log only record that rejection.
    */
   public static boolean isSupportedRange(DynamicRangeSpec range, DynamicRangeSpec candidate, HashSet constraints) {
      if (!constraints.contains(candidate)) {
         range.toString();
         candidate.toString();
         Logger3.debug("DynamicRangeResolver");
         return false;
      } else {
         return matchesDynamicRange(range, candidate);
      }
   }

   /**
    * Returns an error message for interfaces and abstract classes, or null otherwise. Callers wrap
    * the message in an ErrorCreator rather than throwing it.
    */
   public static String checkInstantiable(Class someType) {
      int modifiers = someType.getModifiers();
      if (Modifier.isInterface(modifiers)) {
         return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
               .concat(someType.getName());
      }
      if (Modifier.isAbstract(modifiers)) {
         return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
               + someType.getName() + "\nSee "
               + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
      }
      return null;
   }

   /**
    * Returns the first candidate, in insertion order, whose encoding is not 1 and that passes
    * isSupportedRange. A request with encoding 1, or no hit at all, yields null.
    */
   public static DynamicRangeSpec findMatchingRange(DynamicRangeSpec request, LinkedHashSet supportedDynamicRanges, HashSet constraints) {
      if (request.encoding != 1) {
         for (DynamicRangeSpec candidate : (LinkedHashSet<DynamicRangeSpec>) supportedDynamicRanges) {
            Checks.checkNotNull(candidate, "Fully specified DynamicRange cannot be null.");
            Checks.checkArgument(candidate.isFullySpecified(), "Fully specified DynamicRange must have fully defined encoding.");
            if (candidate.encoding == 1 || !isSupportedRange(request, candidate, constraints)) {
               continue;
            }
            return candidate;
         }
      }
      return null;
   }

   /**
    * The outer check avoids locking once the instance exists. The inner check stops two racing
    * threads from each creating one. The application context is passed on, not the caller's.
    */
   public static MultiRoleHandler getInstance(Context context) {
      if (MultiRoleHandler.sharedInstance == null) {
         synchronized (MultiRoleHandler.class) {
            if (MultiRoleHandler.sharedInstance == null) {
               MultiRoleHandler.sharedInstance = new MultiRoleHandler(context.getApplicationContext(), 0);
            }
         }
      }

      return MultiRoleHandler.sharedInstance;
   }

   /**
    * Narrows constraints in place to those it shares with the range's own constraints. An empty
    * profile set means no limit and leaves them untouched. Example: existing {A,B} with range
    * {B,C} leaves {B}, while range {C} empties it and throws. The copy taken first lets the
    * message show what was lost.
    */
   public static void applyDynamicRangeConstraints(HashSet constraints, DynamicRangeSpec dynamicRange, ByteStreamLoader dynamicRangesCompat) {
      Checks.checkArgument(!constraints.isEmpty(), "Cannot update already-empty constraints.");
      Set rangeConstraints = ((RangeRepository) dynamicRangesCompat.profiles).getConstraints(dynamicRange);
      if (!rangeConstraints.isEmpty()) {
         HashSet existing = new HashSet<>(constraints);
         constraints.retainAll(rangeConstraints);
         if (constraints.isEmpty()) {
            String joinedConstraints = TextUtils.join("\n  ", rangeConstraints);
            String joinedExisting = TextUtils.join("\n  ", existing);
            String message = "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  "
                  + dynamicRange + "\nConstraints:\n  " + joinedConstraints + "\nExisting constraints:\n  " + joinedExisting;
            throw new IllegalArgumentException(message);
         }
      }
   }

   /**
    * Creates the queue lazily under the target lock, which dispatchEvents also polls under. A
    * listener added during a drain is picked up by that same drain.
    */
   public void enqueueListener(Callback2 listener) {
      synchronized (this.target) {
         if (this.state == null) {
            this.state = new ArrayDeque<>();
         }
         ((ArrayDeque) this.state).add(listener);
      }
   }

   /**
    * Drains the queue, calling each listener outside the lock so it can enqueue more without
    * deadlock. flag marks a drain in progress, so a concurrent call returns at once.
    */
   public void dispatchEvents(Task3 event) {
      synchronized (this.target) {
         // A null queue means no listener was ever enqueued.
         if (this.state == null || this.flag) {
            return;
         }
         this.flag = true;
      }

      while (true) {
         Callback2 listener;
         synchronized (this.target) {
            listener = (Callback2) ((ArrayDeque) this.state).poll();
            if (listener == null) {
               // Clearing flag under the same lock as the empty poll means a listener added
               // afterwards waits for the next dispatch.
               this.flag = false;
               return;
            }
         }
         listener.onComplete(event);
      }
   }

   /**
    * Loads the recognizer on first use. If it is still null, the module download is pending and
    * the call fails with code 14. Bitmap input, marked by format -1, is wrapped directly, format
    * 35 wraps no image, and unlisted formats fail with code 3. Every throwable, including the
    * checked MlKitException, is rethrown unchanged through sneakyThrow.
    */
   @Override
   public TextResult processImage(SourceImage inputImage) {
      try {
         if ((zzlg) this.state == null) {
            initRecognizer();
         }
         if ((zzlg) this.state == null) {
            throw new MlKitException("Waiting for the OCR optional module to be downloaded. Please wait.", 14);
         }

         // Passes the format and size to the recognizer, with the fourth argument fixed at 0 and
         // elapsedRealtime as the timestamp.
         zzle recognizerInput = new zzle(inputImage.format, inputImage.width, inputImage.height, 0, SystemClock.elapsedRealtime());
         int format = inputImage.format;
         ImageHolder wrappedImage;
         if (format != -1) {
            if (format == 17) {
               NullChecks.checkNotNull(null);
               throw null;
            }
            if (format != 35) {
               if (format != 842094169) {
                  throw new MlKitException(MLServiceClient.concat(37, inputImage.format, "Unsupported image format: "), 3);
               }
               NullChecks.checkNotNull(null);
               throw null;
            }
            wrappedImage = new ImageHolder(null);
         } else {
            Bitmap inputBitmap = inputImage.bitmap;
            NullChecks.checkNotNull(inputBitmap);
            wrappedImage = new ImageHolder(inputBitmap);
         }

         try {
            zzlg recognizer = (zzlg) this.state;
            NullChecks.checkNotNull(recognizer);
            zzlq result = recognizer.zzf(wrappedImage, recognizerInput);
            return new TextResult(result);
         } catch (RemoteException e) {
            throw new MlKitException("Failed to run thin text recognizer.", 13, e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Merges unsynced vehicle statuses into the order, then hands the order to the consumer in
    * state. The order needs sync only if every vehicle has a status or is done. It cannot be
    * synced only if every vehicle has a status that is cantBeSynced or belongs to a done vehicle.
    * With no vehicles, both stay true.
    */
   @Override
   public void onOrderLoaded(Object ordersObj) {
      List statuses = (List) ordersObj;
      Order order = (Order) this.target;
      VehicleChooserPresenter.syncVehicleStatuses(order);
      boolean allNeedSync = true;
      boolean allCantBeSynced = true;
      for (Vehicle vehicle : order.getVehicles()) {
         NotSyncedVehicleStatus status = NotSyncedVehicleStatus.getForVehicle(statuses, vehicle.getId());
         boolean done;
         // In picked-up mode a vehicle counts as done when its status is picked-up. Otherwise it
         // must be delivered.
         if (this.flag) {
            done = vehicle.getStatus().equals("picked-up");
         } else {
            done = vehicle.getStatus().equals("delivered");
         }
         // Example: vehicle A is delivered with no status, and vehicle B has a cantBeSynced
         // status. allNeedSync stays true, but A's missing status sets allCantBeSynced to false.
         if (status == null && !done) {
            allNeedSync = false;
         }
         if (status == null || !status.cantBeSynced() && !done) {
            allCantBeSynced = false;
         }
         if (status != null) {
            vehicle.setNeedSync(true);
            vehicle.setCantBeSynced(status.cantBeSynced());
         }
      }

      order.setNeedSync(allNeedSync);
      order.setCantBeSynced(allCantBeSynced);
      SyncStatusCache cache = SyncEvents.cache;
      String id = order.getId();
      HashMap cachedStatuses = cache.statuses;
      SyncStatusUiEvent event = (SyncStatusUiEvent) cachedStatuses.get(id);
      // A cached SYNCED event is removed so later loads start fresh. The local reference is still
      // applied below when allNeedSync holds.
      if (event != null && event.getSyncStatus().equals("SYNCED")) {
         cachedStatuses.remove(id);
      }
      if (event != null && allNeedSync) {
         order.setSyncStatus(event);
      }

      ((EventConsumer) this.state).onOrderLoaded(order);
   }

   @Override
   public void clearListener() {
      // Holding the reader lock keeps this from interleaving with setImageListener. flag true
      // records that no listener is installed.
      synchronized (this.state) {
         this.flag = true;
         ((ImageReader) this.target).setOnImageAvailableListener(null, null);
      }
   }

   @Override
   public void close() {
      // Closes the reader under the same lock as every other reader call.
      synchronized (this.state) {
         ((ImageReader) this.target).close();
      }
   }

   @Override
   public Frame acquireLatestFrame() {
      synchronized (this.state) {
         Image image;
         try {
            image = ((ImageReader) this.target).acquireLatestImage();
         } catch (RuntimeException e) {
            if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
               throw e;
            }
            image = null;
         }
         if (image != null) {
            return new ImageWrapper(image);
         }
      }
      return null;
   }

   @Override
   public int getHeight() {
      // Reader getters take the same lock, so they never run while close or a listener change is
      // in progress.
      synchronized (this.state) {
         return ((ImageReader) this.target).getHeight();
      }
   }

   @Override
   public int getImageFormat2() {
      synchronized (this.state) {
         return ((ImageReader) this.target).getImageFormat();
      }
   }

   @Override
   public int getMaxImageCount() {
      synchronized (this.state) {
         return ((ImageReader) this.target).getMaxImages();
      }
   }

   @Override
   public int getWidth() {
      synchronized (this.state) {
         return ((ImageReader) this.target).getWidth();
      }
   }

   @Override
   public Frame acquireNextFrame() {
      synchronized (this.state) {
         Image image;
         try {
            image = ((ImageReader) this.target).acquireNextImage();
         } catch (RuntimeException e) {
            if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
               throw e;
            }
            image = null;
         }
         if (image != null) {
            return new ImageWrapper(image);
         }
      }
      return null;
   }

   @Override
   public Surface obtainSurface() {
      synchronized (this.state) {
         return ((ImageReader) this.target).getSurface();
      }
   }

   /**
    * Tries sources in order and returns the first hit: EnumSet and EnumMap creators, then the
    * no-argument constructor, then default collection and map factories. After those it rejects
    * interfaces and abstract classes, and finally falls back to Unsafe allocation or an error
    * creator. Failures come back as ErrorCreator objects rather than exceptions.
    */
   public ObjectFactory createInstanceCreator(TypeDescriptor typeToken) {
      Type type = typeToken.getType();
      Class rawType = typeToken.getRawType();
      Map instanceCreators = (Map) this.target;
      if (instanceCreators.get(type) != null) {
         throw new ClassCastException();
      }
      if (instanceCreators.get(rawType) != null) {
         throw new ClassCastException();
      }

      boolean isEnumSet = EnumSet.class.isAssignableFrom(rawType);
      ConfigurableHelper collectionFactory = null;
      EnumCreator enumCreator;
      if (isEnumSet) {
         enumCreator = new EnumCreator(0, type);
      } else if (rawType == EnumMap.class) {
         enumCreator = new EnumCreator(1, type);
      } else {
         enumCreator = null;
      }
      if (enumCreator != null) {
         return enumCreator;
      }

      FilterHelper.checkFilters((List) this.state);
      ObjectFactory defaultConstructor;
      // break notFound falls through to a null result when the class is abstract or has no
      // no-argument constructor. break found keeps whichever factory was built.
      found: {
         notFound: {
            if (!Modifier.isAbstract(rawType.getModifiers())) {
               Constructor declaredConstructor;
               try {
                  declaredConstructor = rawType.getDeclaredConstructor();
               } catch (NoSuchMethodException e) {
                  break notFound;
               }
               ReflectionAccess accessor = ReflectionSupport.accessor;
               String failure;
               try {
                  declaredConstructor.setAccessible(true);
                  failure = null;
               } catch (Exception e) {
                  failure = "Failed making constructor '" + ReflectionSupport.constructorToString(declaredConstructor)
                        + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                        + e.getMessage() + ReflectionSupport.inaccessibleSuffix(e);
               }
               // An inaccessible constructor becomes an ErrorCreator carrying the message, so the
               // failure surfaces only when something is created.
               if (failure != null) {
                  defaultConstructor = new ErrorCreator(failure, 1);
                  break found;
               }
               defaultConstructor = new CallbackDispatcher(declaredConstructor, 21);
               break found;
            }
         }
         defaultConstructor = null;
      }
      if (defaultConstructor != null) {
         return defaultConstructor;
      }

      // SortedSet is tested before Set, and Set before the general case, because every SortedSet
      // is also a Set.
      if (Collection.class.isAssignableFrom(rawType)) {
         if (SortedSet.class.isAssignableFrom(rawType)) {
            collectionFactory = new ConfigurableHelper(17);
         } else if (Set.class.isAssignableFrom(rawType)) {
            collectionFactory = new ConfigurableHelper(18);
         } else if (Queue.class.isAssignableFrom(rawType)) {
            collectionFactory = new ConfigurableHelper(19);
         } else {
            collectionFactory = new ConfigurableHelper(20);
         }
      } else if (Map.class.isAssignableFrom(rawType)) {
         // The same most-specific-first order applies to maps. A parameterized map whose key type
         // is not String gets variant 15, while String keys or raw maps get 16.
         if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
            collectionFactory = new ConfigurableHelper(21);
         } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
            collectionFactory = new ConfigurableHelper(22);
         } else if (SortedMap.class.isAssignableFrom(rawType)) {
            collectionFactory = new ConfigurableHelper(23);
         } else if (type instanceof ParameterizedType && !String.class
               .isAssignableFrom(TypeDescriptor.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
            collectionFactory = new ConfigurableHelper(15);
         } else {
            collectionFactory = new ConfigurableHelper(16);
         }
      }
      if (collectionFactory != null) {
         return collectionFactory;
      }

      String exceptionMessage = checkInstantiable(rawType);
      if (exceptionMessage != null) {
         return new ErrorCreator(exceptionMessage, 0);
      }

      ObjectFactory unsafeFactory;
      // flag permits Unsafe allocation. Otherwise an error creator is returned, with an extra hint
      // when the class declares no constructors at all.
      if (this.flag) {
         unsafeFactory = new CallbackDispatcher(rawType, 22);
      } else {
         String message = "Unable to create instance of " + rawType
               + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.";
         String fullMessage = rawType.getDeclaredConstructors().length == 0
               ? StringUtil.concat(message, " Or adjust your R8 configuration to keep the no-args constructor of the class.") : message;
         unsafeFactory = new ErrorCreator(fullMessage, 2);
      }
      return unsafeFactory;
   }

   /**
    * Removes the request from both sets and clears it only if either set held it. A null request
    * counts as success and does nothing.
    */
   public boolean removeAndClear(Clearable request) {
      boolean removed = true;
      if (request == null) {
         return true;
      }
      // The weak-set removal runs first and the strong-set removal always runs, so both sets drop
      // the request even when the first one held it.
      boolean wasTracked = ((Set) this.target).remove(request);
      if (!((HashSet) this.state).remove(request) && !wasTracked) {
         removed = false;
      }
      if (removed) {
         request.clear();
      }
      return removed;
   }

   @Override
   public void setImageListener(ImageCallback imageSourceListener, Executor executor) {
      // The adapter is built with the caller's executor and registered on the main-thread handler.
      // flag false marks a listener as installed.
      synchronized (this.state) {
         this.flag = false;
         ImageListenerAdapter adapter = new ImageListenerAdapter(this, executor, imageSourceListener);
         ((ImageReader) this.target).setOnImageAvailableListener(adapter, MainExecutor.mainThreadHandler());
      }
   }

   @Override
   public void onFailure(Call call, Throwable exception) {
      SupportUtils.checkParameter(call, "call");
      SupportUtils.checkParameter(exception, "exception");
      // A canceled call produces no callback at all.
      if (call.isCanceled()) {
         return;
      }

      ApiFailure failure = ((ApiCallHandler) this.target).toError(call, exception);
      ((ApiCallback) this.state).onError(failure.error);
   }

   @Override
   public void onResponse(Call call, Response response) {
      SupportUtils.checkParameter(call, "call");
      SupportUtils.checkParameter(response, "response");

      // flag is forwarded to toResult. The result must be ApiSuccess or ApiFailure, and anything
      // else throws NoWhenBranchMatchedException.
      ValidationResult result = ((ApiCallHandler) this.target).toResult(call, response, this.flag);
      if (result instanceof ApiSuccess) {
         ((ApiCallback) this.state).onSuccess(((ApiSuccess) result).value);
      } else {
         if (!(result instanceof ApiFailure)) {
            throw new NoWhenBranchMatchedException();
         }

         ((ApiCallback) this.state).onError(((ApiFailure) result).error);
      }
   }

   public void deleteFile(Uri uri) {
      File file = new File(uri.getPath());
      file.delete();
      // Sync cleanup runs only when a SyncManager was given. It keys both the attachment and its
      // damage records by the file name in the last path segment.
      if (this.target != null && this.flag) {
         ((SyncManager) this.target).removeAttachment2(uri.getLastPathSegment());
         ((SyncManager) this.target).removeAttachmentDamages2(uri.getLastPathSegment());
      }
   }

   /**
    * Searches linearly for the first entry whose id TimeMatcher matches to anchor and returns that
    * entry's selected flag. No match or an empty list gives false.
    */
   public boolean isSelectedAt(long anchor) {
      ArrayList entries = (ArrayList) ((EntryList) this.state).entries;
      int size = entries.size();
      int i = 0;
      Object found;
      while (true) {
         if (i >= size) {
            found = null;
            break;
         }
         found = entries.get(i);
         if (TimeMatcher.matches(((TimedEntry) found).id, anchor)) {
            break;
         }
         i++;
      }

      TimedEntry entry = (TimedEntry) found;
      if (entry != null) {
         return entry.selected;
      }
      return false;
   }

   /**
    * Example: start 5 and end 2 gives CROSSED, start 2 and end 5 gives NOT_CROSSED, and equal
    * offsets give COLLAPSED.
    */
   public CrossStatus getCrossStatus() {
      SelectionInfo info = (SelectionInfo) this.state;
      int start = info.start;
      int end = info.end;
      if (start < end) {
         return CrossStatus.NOT_CROSSED;
      }
      if (start > end) {
         return CrossStatus.CROSSED;
      }
      return CrossStatus.COLLAPSED;
   }

   public ArrayList listOrderFiles() {
      String id = ((Order) this.state).getId();
      File[] listed = new File(FileStorage.orderDirectory(id)).listFiles();
      // listFiles returns null when the path is not a readable directory. That case becomes an
      // empty list, so callers always get a list.
      List files = listed == null ? null : Arrays.asList(listed);
      return AppUtils2.toUriList(files == null ? new ArrayList<>() : files);
   }

   public void unregisterReceiverIfNeeded() {
      // flag stops a second unregister call, which Context.unregisterReceiver would reject with
      // IllegalArgumentException.
      if (this.flag) {
         ((Context) this.target).unregisterReceiver((ScanReceiver) this.state);
         this.flag = false;
      }
   }

   /**
    * Only scanned_document attachments are included, each parsed from its remote file name. A null
    * attachment list gives an empty result.
    */
   public ArrayList collectScannedUris() {
      ArrayList uris = new ArrayList<>();
      Order order = (Order) this.state;
      if (order.getAttachments() != null) {
         for (Attachment attachment : order.getAttachments()) {
            if (attachment.getType().equals("scanned_document")) {
               uris.add(Uri.parse(attachment.getRemoteFileName()));
            }
         }
      }

      return uris;
   }

   /**
    * Loads the OCR module through Dynamite and creates the recognizer. The recognizer is stored
    * before its init call, so a failed init still leaves it in state for releaseRecognizer. If the
    * module is absent, state stays null and a download is requested once per handler, guarded by
    * flag.
    */
   @Override
   public void initRecognizer() throws MlKitException {
      Context context = (Context) this.target;
      if ((zzlg) this.state == null) {
         try {
            zzlg recognizer = zzli.zza(DynamiteLoader.load(context, DynamiteLoader.defaultPolicy, "com.google.android.gms.vision.ocr")
                  .instantiate("com.google.android.gms.vision.text.mlkit.TextRecognizerCreator")).zzd(new ImageHolder(context));
            this.state = recognizer;
            recognizer.zzd();
         } catch (DynamiteModule.LoadingException e) {
            if (!this.flag) {
               SupportUtils.requestModuleDownload(context, "ocr");
               this.flag = true;
            }
         } catch (RemoteException e) {
            throw new MlKitException("Failed to init thin text recognizer.", 13, e);
         }
      }
   }

   @Override
   public void releaseRecognizer() {
      // A null state makes this a no-op. state is nulled even when the remote release fails, so
      // the next processImage loads a fresh recognizer.
      zzlg recognizer = (zzlg) this.state;
      if (recognizer != null) {
         try {
            recognizer.zze();
         } catch (RemoteException e) {
            Log.e("DecoupledTextDelegate", "Failed to release thin text recognizer.", e);
         }
         this.state = null;
      }
   }

   /**
    * Kind 8 emits target once, on the first positive request, then asks for one more. Later calls
    * and n of 0 or less do nothing.
    */
   @Override
   public void onTime(long n) {
      switch (kind) {
      case 8: {
         if (flag || n <= 0L) {
            return;
         }
         this.flag = true;
         final ValueSubscriber subscriber = (ValueSubscriber) state;
         subscriber.onNext(target);
         subscriber.request(1L);
         return;
      }
      default: {
         if (flag) {
            return;
         }
         else if (n < 0L) {
            throw new IllegalStateException(StringConcat.concat(n, "n >= required but it was "));
         }
         else if (n != 0L) {
            // flag is set before delivery, so a reentrant call from onNext cannot emit a second
            // time.
            this.flag = true;
            final Subscriber2 subscriber2 = (Subscriber2) target;
            if (!subscriber2.subscriptions.unsubscribed) {
               Object value = state;
               delivered: {
                  try {
                     subscriber2.onNext(value);
                     break delivered;
                  }
                  catch (final Throwable t) {
                     // When onNext throws, the error goes to ErrorHandler and onCompleted is
                     // skipped.
                     ErrorHandler.throwOrReport(t, subscriber2, value);
                     return;
                  }
               }
               // Unsubscription is checked again, because onNext may have unsubscribed.
               if (!subscriber2.subscriptions.unsubscribed) {
                  subscriber2.onCompleted();
               }
            }
         }
      }
      }
   }

   @Override
   public String toString() {
      // Example: kind 11 with two tracked requests and flag true appends {numRequests=2,
      // isPaused=true}.
      switch (kind) {
         case 4:
            return ((Map) this.target).toString();
         case 11:
            return super.toString() + "{numRequests=" + ((Set) this.target).size() + ", isPaused=" + this.flag + "}";
         case 13:
            return "SingleSelectionLayout(isStartHandle=" + this.flag + ", crossed=" + getCrossStatus() + ", info=\n\t" + (SelectionInfo) this.state + ")";
         default:
            return super.toString();
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked under erasure, so any Throwable passes through without a throws
      // clause. The return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
