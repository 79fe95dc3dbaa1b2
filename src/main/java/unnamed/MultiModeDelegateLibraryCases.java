// Left out of the build: cases and members of MultiModeDelegate that the shrinker merged in from library code (library internals under shrunk or made-up names); no code creates these kinds or calls these members.
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text.zzab;
import com.google.android.gms.internal.mlkit_vision_text.zzbi;
import com.google.android.gms.internal.mlkit_vision_text.zzbl;
import com.google.android.gms.internal.mlkit_vision_text.zzbu;
import com.google.android.gms.internal.mlkit_vision_text.zzd;
import com.google.android.gms.internal.mlkit_vision_text.zzf;
import com.google.android.gms.internal.mlkit_vision_text.zzh;
import com.google.android.gms.internal.mlkit_vision_text.zzj;
import com.google.android.gms.internal.mlkit_vision_text.zzl;
import com.google.android.gms.internal.mlkit_vision_text.zzp;
import com.google.android.gms.internal.mlkit_vision_text.zzv;
    /**
     * In mode 10 the state is a new zzp built with null, which loadTextRecognizer later hands to
     * the recognizer creator together with this context.
     */
    public MultiModeDelegate(final Context target) {
        this.mode = 10;
        this.state = new zzp(null);
        this.target = target;
    }

    /**
     * In mode 11 the wrapped int is copied into the zzad state, and loadBarcodeDetector passes
     * that state to the detector creator.
     */
    public MultiModeDelegate(final Context target, final IntWrapper obj) {
        this.mode = 11;
        this.state = new zzad();
        this.target = target;
        ((zzad) this.state).zza = obj.value;
    }

    /**
     * In mode 6 the delegate only keeps these three inputs, which get() passes to createRegistry
     * each time it builds.
     */
    public MultiModeDelegate(final com.bumptech.glide.a target, final List state, final ColorConverter detector) {
        this.mode = 6;
        this.target = target;
        this.state = state;
        this.detector = detector;
    }

    /**
     * The network callback is created once here, so isRegistered registers the same instance that
     * unregister later removes.
     */
    public MultiModeDelegate(final ConnectivityProvider state, final FY0 target) {
        this.mode = 7;
        this.detector = new NetworkCallback(this, 2);
        this.state = state;
        this.target = target;
    }

    public MultiModeDelegate(final TabLayout target, final ViewPager2 state, final TabConfigurator detector) {
        this.mode = 8;
        this.target = target;
        this.state = state;
    }

    /**
     * In mode 3 there is one written flag per dirty file, with a fixed length of 2, so
     * getDirtyFile accepts only index 0 or 1. getClass on the cache throws at once when the cache
     * is null.
     */
    public MultiModeDelegate(final coil.disk.a obj, final CacheEntry target) {
        this.mode = 3;
        this.detector = obj;
        this.target = target;
        obj.getClass();
        this.state = new boolean[2];
    }

    /**
     * A readable entry gets no flag array, leaving state null; otherwise there is one flag per
     * value of the cache. getTempFile writes a flag only when the entry is not readable, so it
     * never touches a null array.
     */
    public MultiModeDelegate(final LruFileCache gj, final LruFileEntry target) {
        this.mode = 2;
        this.detector = gj;
        this.target = target;
        this.state = target.readable ? null : new boolean[gj.valueCount];
    }

    public MultiModeDelegate(final Spatializer target) {
        this.mode = 1;
        this.target = target;
        // In mode 1, closed records once, at construction, whether the spatializer reports a
        // nonzero immersive audio level.
        this.closed = (target.getImmersiveAudioLevel() != 0);
    }

    @Override
    public final ArrayList detectBarcodes(final U50 inputImage) {
        try {
            if ((zzaf) this.detector == null) {
                this.loadBarcodeDetector();
            }
            final zzaf zzaf = (zzaf) this.detector;
            if (zzaf == null) {
                throw new MlKitException("Waiting for the barcode module to be downloaded. Please wait.", 14);
            }
            // The frame metadata takes the image's fields b and c, with every remaining value
            // zero.
            final zzaj zzaj = new zzaj(inputImage.b, inputImage.c, 0, 0L, 0);
            try {
                zzq[] barcodes;
                // The branch depends on the image's field d. A value of -1 sends the bitmap from
                // field a. A value of 17 uses the byte path. A value of 842094169 uses the byte
                // path after BoxWriter converts the image to a buffer. Any other value not handled
                // here throws MlKitException code 3, naming the value.
                if (inputImage.d == -1) {
                    final Bitmap bitmap = inputImage.a;
                    barcodes = zzaf.zze(new ImageHolder(bitmap), zzaj);
                } else if (inputImage.d == 17) {
                    barcodes = zzaf.zzd(new ImageHolder((Object) null), zzaj);
                } else if (inputImage.d == 35) {
                    PleaseKt.checkNotNull(null);
                    throw null;
                } else {
                    if (inputImage.d != 842094169) {
                        final int d = inputImage.d;
                        final StringBuilder sb = new StringBuilder(37);
                        sb.append("Unsupported image format: ");
                        sb.append(d);
                        throw new MlKitException(sb.toString(), 3);
                    }
                    barcodes = zzaf.zzd(new ImageHolder(BoxWriter.toByteBuffer(inputImage)), zzaj);
                }
                final ArrayList<ModifierHolder> results = new ArrayList<ModifierHolder>();
                for (int length = barcodes.length, i = 0; i < length; ++i) {
                    results.add(new ModifierHolder(new DispatchAdapter(barcodes[i], 29)));
                }
                return results;
            } catch (RemoteException ex) {
                // A RemoteException from the detector becomes MlKitException code 13, and the
                // outer catch then rethrows everything unchecked through sneakyThrow.
                throw new MlKitException(13, ex, "Failed to detect with legacy barcode detector");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isRegistered() {
        final ConnectivityProvider connectivityProvider = (ConnectivityProvider) this.state;
        this.closed = (((ConnectivityManager) connectivityProvider.get()).getActiveNetwork() != null);
        try {
            ((ConnectivityManager) connectivityProvider.get()).registerDefaultNetworkCallback((NetworkCallback) this.detector);
            return true;
        } catch (RuntimeException ex) {
            return false;
        }
    }

    @Override
    public final boolean loadBarcodeDetector() throws MlKitException {
        final Context context = (Context) this.target;
        if ((zzaf) this.detector == null) {
            try {
                if ((this.detector = zzah.zzb(DynamiteLoader.load(context, DynamiteLoader.DEFAULT_POLICY, "com.google.android.gms.vision.dynamite")
                        .instantiate("com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator"))
                        .zzd(new ImageHolder(context), (zzad) this.state)) == null && !this.closed) {
                    // When no detector comes back, x70.O is called with "barcode" only the first
                    // time, because closed is then set and skips the call on later failures.
                    x70.O(context, "barcode");
                    this.closed = true;
                    return false;
                }
            } catch (RemoteException ex) {
                throw new MlKitException(13, ex, "Failed to create legacy barcode detector.");
            } catch (DynamiteModule.LoadingException ex2) {
                throw new MlKitException(13, ex2, "Failed to load deprecated vision dynamite module.");
            }
        }
        // Both normal paths return false, so the result never signals success; callers check
        // detector instead, as detectBarcodes does.
        return false;
    }

    /**
     * The spatializer is asked whether audio with this format's channel layout can be spatialized
     * under the track group's attributes. A channel count that channelMaskFor maps to 0 answers
     * false without asking. An "audio/eac3-joc" format reporting 16 channels is looked up as 12
     * channels.
     */
    public final boolean canBeSpatialized2(final Jc trackGroup, final Format2 format2) {
        int n;
        if ("audio/eac3-joc".equals(format2.mimeType) && format2.channelCount == 16) {
            n = 12;
        } else {
            n = format2.channelCount;
        }
        final int n2 = ArrayUtil.channelMaskFor(n);
        if (n2 == 0) {
            return false;
        }
        final AudioFormat.Builder setChannelMask = new AudioFormat.Builder().setEncoding(2).setChannelMask(n2);
        // A sample rate of -1 is left unset on the builder; any other rate is copied.
        if (format2.sampleRate != -1) {
            setChannelMask.setSampleRate(format2.sampleRate);
        }
        return ((Spatializer) this.target).canBeSpatialized((AudioAttributes) trackGroup.a().e, setChannelMask.build());
    }

    public final void commitEdit() throws IOException {
        LruFileCache.completeEdit((LruFileCache) this.detector, this, false);
    }

    public final void finishEdit(final boolean b) {
        // Everything happens under the cache's lock. A second call throws "editor is closed". The
        // cache's method a runs with the flag only while this editor is still the entry's current
        // editor. Either way the editor ends closed and can't be reused.
        final coil.disk.a cache = (coil.disk.a) this.detector;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            if (Intrinsics.areEqual(((CacheEntry) this.target).currentEditor, this)) {
                coil.disk.a.a(cache, this, b);
            }
            this.closed = true;
        }
    }

    public final CacheDirectory getDirtyFile(final int index) {
        // Everything happens under the cache's lock, and the method throws once finishEdit has
        // closed the editor. The flag at index is set before the entry's dirty file is looked up.
        // When that file doesn't exist, a sink is opened on it and passed to k.a before the file
        // is returned.
        final coil.disk.a cache = (coil.disk.a) this.detector;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) this.state)[index] = true;
            final CacheDirectory cacheDirectory = (CacheDirectory) ((CacheEntry) this.target).dirtyFiles.get(index);
            final CacheFileSystem n0 = cache.n0;
            if (!n0.exists(cacheDirectory)) {
                k.a(n0.sink(cacheDirectory));
            }
            return cacheDirectory;
        }
    }

    @Override
    public final Object get() {
        if (this.closed) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.closed = true;
        try {
            return CaptureSessionUtils.createRegistry((com.bumptech.glide.a) this.target, (List) this.state, (ColorConverter) this.detector);
        } finally {
            this.closed = false;
            Trace.endSection();
        }
    }

    public final File getTempFile() {
        // The lock is the cache itself, shared with the cache's own edits. Only the entry's
        // current editor may ask; anyone else gets IllegalStateException. The first dirty file is
        // returned after mkdirs on the cache directory.
        synchronized ((LruFileCache) this.detector) {
            final LruFileEntry cj = (LruFileEntry) this.target;
            if (cj.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!cj.readable) {
                ((boolean[]) this.state)[0] = true;
            }
            final File file = cj.dirtyFiles[0];
            final LruFileCache gj = (LruFileCache) this.detector;
            gj.directory.mkdirs();
            return file;
        }
    }

    public final void populateTabs() {
        // tabLayout.j is called first. After that, the adapter must be in detector; while it is
        // null, no tabs are made and the selection stays as it was.
        final TabLayout tabLayout = (TabLayout) this.target;
        tabLayout.j();
        final androidx.recyclerview.widget.f adapter = (androidx.recyclerview.widget.f) this.detector;
        if (adapter != null) {
            final int itemCount = adapter.getItemCount();
            int i = 0;
            while (i < itemCount) {
                final LevelTab tab = tabLayout.h();
                int sharedState = PhotoRequirementsActivity.sharedState;
                // i is incremented before the label is built, so labels count from 1: an adapter
                // with 3 items gives "Level 1" to "Level 3".
                i++;
                tab.setLabel("Level " + i);
                tabLayout.b(tab, false);
            }
            if (itemCount > 0) {
                // The page to select is min(current pager item, tab count − 1). For example, page
                // 5 with 3 tabs selects index 2. tabLayout.k is called only when that differs from
                // the selected position.
                final int lastIndex = tabLayout.getTabCount() - 1;
                final int selected = Math.min(((ViewPager2) this.state).getCurrentItem(), lastIndex);
                if (selected != tabLayout.getSelectedTabPosition()) {
                    tabLayout.k(tabLayout.g(selected), true);
                }
            }
        }
    }

    public final void enqueue(final Runnable runnable, final Executor executor) {
        // Tasks run one at a time through a serial queue guarded by target's monitor, where closed
        // means a task is running. While one runs, new tasks wait in the state deque. Otherwise
        // closed is set and the task starts at once, outside the lock.
        synchronized (this.target) {
            if (this.closed) {
                ((ArrayDeque) this.state).add(new QueuedTask(runnable, executor));
                return;
            }
            this.closed = true;
        }
        this.execute(runnable, executor);
    }

    public final void execute(final Runnable runnable, final Executor executor) {
        // The task is wrapped in TaskRunnable(17, this, runnable, false) and submitted. If the
        // executor rejects it, that task is dropped and drainQueue moves on to the next one or
        // clears closed.
        final TaskRunnable taskRunnable = new TaskRunnable(17, this, runnable, false);
        try {
            executor.execute(taskRunnable);
        } catch (RejectedExecutionException ex) {
            this.drainQueue();
        }
    }

    @Override
    public final void unregister() {
        ((ConnectivityManager) ((ConnectivityProvider) this.state).get()).unregisterNetworkCallback((NetworkCallback) this.detector);
    }

    public final void drainQueue() {
        // The next task is taken under the lock but executed outside it. An empty queue clears
        // closed, so the next enqueue runs immediately.
        final QueuedTask task;
        synchronized (this.target) {
            if (((ArrayDeque) this.state).isEmpty()) {
                this.closed = false;
                return;
            }
            task = (QueuedTask) ((ArrayDeque) this.state).remove();
        }
        final Executor executor = task.executor;
        this.execute(task.runnable, executor);
    }

    @Override
    public final void release() {
        switch (this.mode) {
            default: {
                if ((zzaf) this.detector != null) {
                    try {
                        ((zzaf) this.detector).zzf();
                    } catch (RemoteException ex) {
                        Log.e("LegacyBarcodeScanner", "Failed to release legacy barcode detector.", (Throwable) ex);
                    }
                    this.detector = null;
                    return;
                }
                return;
            }
            case 10: {
                if ((zzh) this.detector != null) {
                    try {
                        ((zzh) this.detector).zze();
                    } catch (RemoteException ex2) {
                        Log.e("LegacyTextDelegate", "Failed to release legacy text recognizer.", (Throwable) ex2);
                    }
                    this.detector = null;
                }
            }
        }
    }

    @Override
    public final TextResult recognizeText(final U50 inputImage) {
        try {
            if ((zzh) this.detector == null) {
                this.loadTextRecognizer();
            }
            if ((zzh) this.detector == null) {
                throw new MlKitException("Waiting for the text recognition module to be downloaded. Please wait.", 14);
            }
            final int format = inputImage.d;
            Bitmap bitmap;
            if (format == -1) {
                bitmap = inputImage.a;
            } else {
                if (format != -1) {
                    if (format == 17) {
                        PleaseKt.checkNotNull(null);
                        throw null;
                    }
                    if (format == 35) {
                        PleaseKt.checkNotNull(null);
                        throw null;
                    }
                    if (format != 842094169) {
                        throw new MlKitException("Unsupported image format", 13);
                    }
                    PleaseKt.checkNotNull(null);
                    throw null;
                }
                final Bitmap source = inputImage.a;
                PleaseKt.checkNotNull(source);
                bitmap = Bitmap.createBitmap(source, 0, 0, inputImage.b, inputImage.c);
            }
            final ImageHolder imageHolder = new ImageHolder(bitmap);
            final zzd frameMetadata = new zzd(inputImage.b, inputImage.c, 0, 0L, 0);
            zzl[] elements;
            try {
                final zzh zzh = (zzh) this.detector;
                PleaseKt.checkNotNull(zzh);
                elements = zzh.zzd(imageHolder, frameMetadata);
            } catch (RemoteException ex) {
                throw new MlKitException(13, ex, "Failed to run legacy text recognizer.");
            }
            final zzv newlineDelimiter = TextConstants.NEWLINE_DELIMITER;
            // Raw elements are grouped by zzj, and within a group by zzk. SparseArray keeps keys
            // sorted, so groups and the elements inside them come out in ascending key order, and
            // each group becomes one block.
            final SparseArray<SparseArray<zzl>> sparseArray = new SparseArray<SparseArray<zzl>>();
            for (int length = elements.length, i = 0; i < length; ++i) {
                final zzl zzl = elements[i];
                SparseArray<zzl> value;
                if ((value = sparseArray.get(zzl.zzj)) == null) {
                    value = new SparseArray<zzl>();
                    sparseArray.append(zzl.zzj, value);
                }
                value.append(zzl.zzk, zzl);
            }
            final zzbi zzk = zzbl.zzk();
            for (int j = 0; j < sparseArray.size(); ++j) {
                final SparseArray sparseArray2 = sparseArray.valueAt(j);
                final zzbi zzk2 = zzbl.zzk();
                for (int k = 0; k < sparseArray2.size(); ++k) {
                    zzk2.zzb((zzl) sparseArray2.valueAt(k));
                }
                final zzbl zzc = zzk2.zzc();
                final List zza = zzbu.zza(zzc, UiConfigurator.CASE_18);
                // Every element of the group is measured in the frame of the group's first
                // element, whose origin and angle zze drive the rotations below.
                final zzf zzb = ((zzl) zzc.get(0)).zzb;
                final Iterator listIterator = zzc.listIterator(0);
                // The bounds start at the int extremes, so the first corner always replaces them.
                int n = Integer.MIN_VALUE;
                int n2 = Integer.MIN_VALUE;
                int n3 = Integer.MAX_VALUE;
                int n4 = Integer.MAX_VALUE;
                // Rotate every element's corners into the first element's frame and collect their bounds.
                while (listIterator.hasNext()) {
                    final zzf zzb2 = ((zzl) listIterator.next()).zzb;
                    final int zza2 = zzb.zza;
                    final int zzb3 = zzb.zzb;
                    final double sin = Math.sin(Math.toRadians(zzb.zze));
                    final double cos = Math.cos(Math.toRadians(zzb.zze));
                    final Point[] array = new Point[4];
                    final Point point = new Point(zzb2.zza, zzb2.zzb);
                    array[0] = point;
                    point.offset(-zza2, -zzb3);
                    final int x = point.x;
                    final double y = point.y;
                    // This is a rotation by minus zze degrees. For example, with zze at 90, the
                    // offset point (10, 0) becomes (0, -10). The casts to int truncate toward
                    // zero.
                    final int rotatedX = (int) (y * sin + x * cos);
                    final int rotatedY = (int) (y * cos + -x * sin);
                    point.x = rotatedX;
                    point.y = rotatedY;
                    // The other three corners are found by adding zzc and zzd along the rotated
                    // axes, which keeps each box upright in that frame.
                    array[1] = new Point(rotatedX + zzb2.zzc, rotatedY);
                    array[2] = new Point(rotatedX + zzb2.zzc, rotatedY + zzb2.zzd);
                    array[3] = new Point(rotatedX, rotatedY + zzb2.zzd);
                    for (int l = 0; l < 4; ++l) {
                        n4 = Math.min(n4, array[l].x);
                        n = Math.max(n, array[l].x);
                        n3 = Math.min(n3, array[l].y);
                        n2 = Math.max(n2, array[l].y);
                    }
                }
                final int zza3 = zzb.zza;
                final int zzb4 = zzb.zzb;
                final double sin2 = Math.sin(Math.toRadians(zzb.zze));
                final double cos2 = Math.cos(Math.toRadians(zzb.zze));
                final Point[] array2 = { new Point(n4, n3), new Point(n, n3), new Point(n, n2), new Point(n4, n2) };
                // Rotate the bounds back and move them to image coordinates.
                for (int n5 = 0; n5 < 4; ++n5) {
                    // This inverse rotation maps (0, -10) back to (10, 0) at 90 degrees, then
                    // shifts by the first element's origin. Truncation can move a corner by up to
                    // one unit.
                    array2[n5].set((int)(array2[n5].x * cos2 - array2[n5].y * sin2), (int)(array2[n5].y * cos2 + array2[n5].x * sin2));
                    array2[n5].offset(zza3, zzb4);
                }
                final List<Point> asList = Arrays.asList(array2);
                final String zzb5 = newlineDelimiter.zzb(zzbu.zza(zza, Variant18.INSTANCE$8));
                // The block's box is the bounding rectangle of the four rotated-back corners.
                final Rect e = GeometryUtils.boundingRect(asList);
                final HashMap<Object, Integer> hashMap = new HashMap<Object, Integer>();
                // Each line's language is counted. A null language is counted under the null key,
                // which HashMap allows.
                for (final TextLineResult line : (List<TextLineResult>) zza) {
                    final String s = (String) line.language;
                    int intValue = 0;
                    if (hashMap.containsKey(s)) {
                        intValue = hashMap.get(s);
                    }
                    hashMap.put(s, intValue + 1);
                }
                final Set entrySet = hashMap.entrySet();
                String language;
                // The language with the top count under the DEFAULT_OPTIONS comparator wins. It
                // becomes "und" when there are no lines or when zzab.zza holds for the winner.
                if (entrySet.isEmpty() || zzab.zza(language = (String) ((Map.Entry) Collections.max(entrySet, TextConstants.DEFAULT_OPTIONS)).getKey())) {
                    language = "und";
                }
                zzk.zzb(new P61(zzb5, e, asList, language, zza));
            }
            final zzbl blocks = zzk.zzc();
            // The result's text joins the block texts with the same newline delimiter used inside
            // each block.
            final TextResult textResult = new TextResult(newlineDelimiter.zzb(zzbu.zza(blocks, AppScreens.chipStyle)), blocks);
            return textResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void loadTextRecognizer() throws MlKitException {
        final Context context = (Context) this.target;
        if ((zzh) this.detector == null) {
            try {
                if ((this.detector = zzj.zza(DynamiteLoader.load(context, DynamiteLoader.DEFAULT_POLICY, "com.google.android.gms.vision.dynamite")
                        .instantiate("com.google.android.gms.vision.text.ChimeraNativeTextRecognizerCreator"))
                        .zzd(new ImageHolder(context), (zzp) this.state)) == null && !this.closed) {
                    x70.O(context, "ocr");
                    this.closed = true;
                    return;
                }
            } catch (RemoteException ex) {
                throw new MlKitException(13, ex, "Failed to create legacy text recognizer.");
            } catch (DynamiteModule.LoadingException ex2) {
                throw new MlKitException(13, ex2, "Failed to load deprecated vision dynamite module.");
            }
        }
    }
            case 4: {
                // Mode 4 starts with two fresh 16-element float arrays and a new
                // TextLayoutState((byte) 0, 5).
                this.target = new float[16];
                this.state = new float[16];
                this.detector = new TextLayoutState((byte) 0, 5);
                return;
            }
