// Left out of the build: cases and methods of AppServiceHub that the shrinker merged in from library code (CameraX capture sessions, a media3 seek map, Firebase transport and installations, WorkManager tags, maps-compose marker views, emoji2, animated-image decoding) and that no code creates or calls; also its turf.js route evaluator (kind 29: its script asset and JS bridge are not in the tree; TurfGeoTools does that work).
package unnamed;

/**
 * Groups members of AppServiceHub, a class that does many unrelated jobs and picks one by kind;
 * each constructor sets kind and stores its collaborators in primary and secondary, and the
 * methods cast those fields back. Kind 29 keeps a JsBridge and the turf.js source for
 * evaluateRouteMask, and kind 24 keeps a timestamp adjuster and a scratch buffer for
 * seekToTimestamp. Kind 5 keeps a camera device and session dependencies for createCaptureSession,
 * and kind 6 keeps a map view and a view factory for the marker view methods. Kind 0 keeps a work
 * database for getTagsForWorkSpec. A method used on an instance built for another kind fails at
 * its first cast.
 */
final class AppServiceHubLibraryCases {

    /**
     * Walks the tags in primary's order and looks up each tag's mappings in the secondary HashMap.
     * It collects each mapping's toClass when fromClass accepts eventType and toClass is a
     * targetType. For example, a mapping from Object to String, with eventType Integer and
     * targetType CharSequence, adds String. A class is added once, where it first matches.
     */
    public synchronized ArrayList findMatchingTargets(Class eventType, Class targetType) {
        ArrayList matches = new ArrayList<>();
        ArrayList<String> tags = (ArrayList<String>) primary;
        for (String tag : tags) {
            List mappings = (List) ((HashMap) secondary).get(tag);
            // A tag with no mappings adds nothing; it does not stop the walk.
            if (mappings == null) {
                continue;
            }
            for (ClassMapping mapping : (List<ClassMapping>) mappings) {
                if (mapping.fromClass.isAssignableFrom(eventType) && targetType.isAssignableFrom(mapping.toClass)
                        && !matches.contains(mapping.toClass)) {
                    matches.add(mapping.toClass);
                }
            }
        }
        return matches;
    }

    /**
     * The getClass calls throw NullPointerException for a null device or a null state callback.
     * Null outputs or a null executor throw IllegalArgumentException. Outputs that name a physical
     * camera are only logged, not rejected.
     */
    public static void validateSessionConfig(CameraDevice device, CaptureRequestConfig rv) {
        device.getClass();
        SessionConfig sessionConfig = rv.sessionConfig;
        sessionConfig.getStateCallback().getClass();

        List list = sessionConfig.getOutputConfigurations();
        if (list == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (sessionConfig.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
        device.getId();

        for (OutputConfig outputConfig : (List<OutputConfig>) list) {
            String physicalId = outputConfig.impl.getPhysicalCameraId();
            if (physicalId != null && !physicalId.isEmpty()) {
                DebugLogger.debug("CameraDeviceCompat");
            }
        }
    }

    /**
     * Anything the platform decoder returns that is not an AnimatedImageDrawable, such as a still
     * image, fails with IOException instead of being wrapped.
     */
    public static AnimatedDrawable decodeAnimatedImage(
            ImageDecoder.Source source,
            int width,
            int height,
            ImageOptions options) throws IOException {

        Drawable decodedDrawable =
                ImageDecoder.decodeDrawable(
                        source, new DecodeOptions(width, height, options));
        if (!(decodedDrawable instanceof AnimatedImageDrawable)) {
            throw new IOException(
                    "Received unexpected drawable type for animated image, failing: "
                            + decodedDrawable);
        }
        return new AnimatedDrawable((AnimatedImageDrawable) decodedDrawable, 0);
    }

    /**
     * Keeps the order of the configs, so surface i belongs to output config i. The list is sized
     * up front to the input count.
     */
    public static ArrayList extractOutputConfigs(List outputConfigs) {
        ArrayList unpackedConfigs = new ArrayList<>(outputConfigs.size());
        for (OutputConfig outputConfig : (List<OutputConfig>) outputConfigs) {
            unpackedConfigs.add(outputConfig.impl.getSurface());
        }
        return unpackedConfigs;
    }

    /**
     * Locks the map itself rather than this instance, so it does not wait on the synchronized
     * findMatchingTargets.
     */
    public void putEntry(Class eventType, Class componentType, Class methodType, List subscribedMethods) {
        synchronized ((IndexedArrayMap) secondary) {
            ((IndexedArrayMap) secondary).put(new TypePairKey(eventType, componentType, methodType), subscribedMethods);
        }
    }

    /**
     * The value must be read before the marker is removed, because it is the key of the matching
     * entry in primary. An unknown marker yields null, and that null is then removed from primary.
     */
    public void removeEntry(MapMarker marker) {
        HashMap maskCache = (HashMap) secondary;
        Object form = maskCache.get(marker);
        maskCache.remove(marker);
        ((HashMap) primary).remove(form);
    }

    /**
     * The auth state and any error go to the state manager first, then an error is recorded with
     * Crashlytics. The continuation then resumes with Unit whether or not the request failed, so
     * the outcome is only in the manager.
     */
    @Override
    public void onAuthorizationComplete(AuthResponse state, AuthorizationException ex) {
        ((com.zaltatia.epod.module_domain.auth_manager.KeyCloakAuthStateManager) primary).updateAuthState(state, ex);
        if (null != ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        KotlinUnit unit = KotlinUnit.instance;
        ((ResumableContinuation) secondary).resumeWith(unit);
    }

    @Override
    public Object invokeWith(Object p1) {
        return ((SingleArgFunction) secondary).invoke(p1);
    }

    /**
     * Peeks up to 20000 bytes and looks at each pack's SCR. If the first SCR found is already past
     * timeUs, the result is -1 with that time. If a later SCR passes timeUs, it is 0 at the offset
     * saved from the earlier pack. An SCR less than 100000 before timeUs gives 0 right after that
     * SCR. If every SCR is earlier than timeUs, it is -2 at the end of the last pack. With no SCR
     * at all, it is the no-timestamp result.
     */
    @Override
    public SeekResult seekToTimestamp(SeekInput input, final long timeUs) {
        long initialInputPosition = input.position;
        // The scan window is the smaller of 20000 and the bytes left: a length of 15000 from
        // position 5000 gives 10000.
        int limit = (int) Math.min(20000L, input.length - initialInputPosition);
        ByteBuffer2 temporaryBuffer = (ByteBuffer2) secondary;
        temporaryBuffer.reset(limit);
        // Peeking does not advance the input, so each returned position is initialInputPosition
        // plus an offset into the buffer.
        input.peekFully(temporaryBuffer.data, 0, limit, false);
        // startOfPacketMarker is the buffer offset just after the SCR of the latest pack before
        // the target. endOfPacketMarker is the offset past the last pack scanned.
        int endOfPacketMarker = -1;
        int startOfPacketMarker = -1;
        // -9223372036854775807L marks an unset time
        long endOfPacketTimeUs = -9223372036854775807L;
        // Without a pack start code, the scan moves one byte at a time until it finds one.
        while (temporaryBuffer.bytesLeft() >= 4) {
            // 442 (0x1BA) is the pack start code
            if (NalScanner.readIntAt(temporaryBuffer.position, temporaryBuffer.data) != 442) {
                temporaryBuffer.skipBytes(1);
                continue;
            }
            temporaryBuffer.skipBytes(4); // Start code
            final long scrValue = TimestampReader.readScrValue(temporaryBuffer);
            // A pack whose SCR is unset is still skipped, but it updates neither the markers nor
            // the saved time.
            if (scrValue != -9223372036854775807L) {
                final long scrTimeUs = ((PtsTimestampAdjuster) primary).toUs(scrValue);
                if (scrTimeUs > timeUs) {
                    // We're past the requested time.
                    if (endOfPacketTimeUs == -9223372036854775807L) {
                        return new SeekResult(-1, scrTimeUs, initialInputPosition);
                    }
                    return new SeekResult(0, -9223372036854775807L, initialInputPosition + startOfPacketMarker);
                }
                // Example: with timeUs 500000, an SCR of 450000 passes the check above, and 450000
                // + 100000 > 500000 returns this position.
                if (scrTimeUs + 100000L > timeUs) {
                    long inputPosition = initialInputPosition + temporaryBuffer.position;
                    return new SeekResult(0, -9223372036854775807L, inputPosition);
                }
                startOfPacketMarker = temporaryBuffer.position;
                endOfPacketTimeUs = scrTimeUs;
            }
            // Jumping to the limit is the way out whenever a header or length would run past the
            // peeked bytes.
            final int endPosition = temporaryBuffer.limit;
            skipToEndOfPack:
            {
                // Ten bytes are needed: nine for the fixed header and one holding the stuffing
                // length.
                if (temporaryBuffer.bytesLeft() < 10) {
                    temporaryBuffer.setPosition(endPosition);
                } else {
                    temporaryBuffer.skipBytes(9); // Skip the fixed header, excluding stuffing_length.
                    // Only the low three bits count, so the stuffing is 0 to 7 bytes.
                    int stuffingLength = temporaryBuffer.readUnsignedByte() & 7;
                    if (temporaryBuffer.bytesLeft() < stuffingLength) {
                        temporaryBuffer.setPosition(endPosition);
                    } else {
                        temporaryBuffer.skipBytes(stuffingLength);
                        if (temporaryBuffer.bytesLeft() >= 4) {
                            // 443 (0x1BB) is the system header start code
                            if (NalScanner.readIntAt(temporaryBuffer.position, temporaryBuffer.data) == 443) {
                                temporaryBuffer.skipBytes(4);
                                int systemHeaderLength = temporaryBuffer.readUnsignedShort();
                                if (temporaryBuffer.bytesLeft() < systemHeaderLength) {
                                    temporaryBuffer.setPosition(endPosition);
                                    break skipToEndOfPack;
                                }
                                temporaryBuffer.skipBytes(systemHeaderLength);
                            }
                            // Skips packets, each a 4-byte start code, a 2-byte length and the
                            // payload, until the next code that is not a packet start.
                            while (temporaryBuffer.bytesLeft() >= 4) {
                                int startCode = NalScanner.readIntAt(temporaryBuffer.position, temporaryBuffer.data);
                                // Stop at the next pack header, the end code or anything that is not a packet start code.
                                if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                    break;
                                }
                                temporaryBuffer.skipBytes(4); // Start code
                                if (temporaryBuffer.bytesLeft() < 2) {
                                    temporaryBuffer.setPosition(endPosition);
                                    break;
                                }
                                int packetLength = temporaryBuffer.readUnsignedShort();
                                // Capped at the limit: at position 19990 with packetLength 100,
                                // the position becomes 20000 and the loops end.
                                temporaryBuffer.setPosition(
                                        Math.min(temporaryBuffer.limit, temporaryBuffer.position + packetLength));
                            }
                        } else {
                            temporaryBuffer.setPosition(endPosition);
                        }
                    }
                }
            }
            // Kept so the -2 result can point past the last pack scanned.
            endOfPacketMarker = temporaryBuffer.position;
        }
        // Every SCR was earlier than the target, so the seek continues from after the last pack
        // with its time.
        if (endOfPacketTimeUs != -9223372036854775807L) {
            return new SeekResult(-2, endOfPacketTimeUs, initialInputPosition + endOfPacketMarker);
        }
        return SeekResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    @Override
    public Object invokeWithArg(ArgHolder p1, Object p2) {
        return ((TwoArgFunction) primary).invoke(p1, p2);
    }

    /**
     * Points the scratch buffer at the shared empty array with length 0, so the next seek starts
     * from empty data.
     */
    @Override
    public void resetBuffer() {
        final byte[] bufferData = ArrayUtil.EMPTY_BYTE_ARRAY;
        final ByteBuffer2 secondaryBuffer = (ByteBuffer2) secondary;
        secondaryBuffer.resetData(bufferData.length, bufferData);
    }

    /**
     * The config is validated before any device call, so a bad config throws
     * IllegalArgumentException and no session is requested. An input configuration selects a
     * reprocessable session, session type 1 a constrained high-speed one, and anything else a
     * regular one. Each uses the handler from the stored dependencies.
     */
    public void createCaptureSession(CaptureRequestConfig captureConfig) throws CameraAccessExceptionCompat {
        CameraDevice cameraDevice = ((CameraDevice) primary);
        validateSessionConfig(cameraDevice, captureConfig);
        final SessionConfig sessionConfig = captureConfig.sessionConfig;
        SessionCallback sessionCallback = new SessionCallback(sessionConfig.getExecutor(), sessionConfig.getStateCallback());
        ArrayList outputConfigs = extractOutputConfigs(sessionConfig.getOutputConfigurations());
        Handler handler = ((SessionDeps) secondary).handler;

        InputHolder inputConfig =
                sessionConfig.getInputConfiguration();

        try {
            if (inputConfig != null) {
                InputConfiguration inputConfiguration = inputConfig.impl.unwrapped;
                // Throws NullPointerException before the device is asked with a null input
                // configuration.
                inputConfiguration.getClass();
                cameraDevice.createReprocessableCaptureSession(inputConfiguration, outputConfigs, sessionCallback,
                        handler);
            } else if (sessionConfig.getSessionType() == 1) {
                cameraDevice.createConstrainedHighSpeedCaptureSession(outputConfigs, sessionCallback,
                        handler);
            } else {
                cameraDevice.createCaptureSession(outputConfigs, sessionCallback, handler);
            }
        } catch (CameraAccessException e2) {
            // CameraAccessException is wrapped so callers handle one checked type.
            throw new CameraAccessExceptionCompat(e2);
        }
    }

    /**
     * Asks the secondary factory which view belongs to the marker. Returns null when there is none
     * or it has no primary content. Otherwise it builds a ComposeView in the map view's context
     * and attaches it at the view's anchor.
     */
    @Override
    public View createPrimaryView(MapMarker marker) {
        AcceptOrderView acceptOrderView = (AcceptOrderView) ((SwitchedFunction) secondary).invoke(marker);
        if (acceptOrderView != null) {
            ViewTransformState state = acceptOrderView.primaryContent;
            if (null != state) {
                MarkerMapView owner = (MarkerMapView) primary;
                Context context = owner.getContext();
                ComposeView view = new ComposeView(context, null, 6);
                view.setContent(ComposableLambdaKt.composableLambdaInstance(-742372995, true, new ComposeContent(state, marker, 1)));
                MarkerViews.attachView(owner, view, acceptOrderView.anchor);
                return view;
            }
        }
        return null;
    }

    /**
     * Same as createPrimaryView but with secondaryContent and ComposeContent variant 0.
     */
    @Override
    public View createSecondaryView(MapMarker marker) {
        AcceptOrderView acceptOrderView = (AcceptOrderView) ((SwitchedFunction) secondary).invoke(marker);
        if (acceptOrderView != null) {
            ViewTransformState state = acceptOrderView.secondaryContent;
            if (null != state) {
                MarkerMapView owner = (MarkerMapView) primary;
                Context context = owner.getContext();
                ComposeView composeView = new ComposeView(context, null, 6);
                composeView.setContent(ComposableLambdaKt.composableLambdaInstance(1508359207, true, new ComposeContent(state, marker, 0)));
                MarkerViews.attachView(owner, composeView, acceptOrderView.anchor);
                return composeView;
            }
        }
        return null;
    }

    /**
     * Joins the route points into a turf lineString and appends a run() script to the turf source
     * held in secondary. The script buffers the route by bufferSize miles, then masks it against
     * an 8000-mile buffer around its center. It returns JSON with the buffered ring and the two
     * mask rings joined.
     */
    public void evaluateRouteMask(List routePoints, int bufferSize, SingleArgFunction resultHandler) {
        final String routePointString = IterableJoiner.joinToString((Iterable) routePoints, null, null, null, new ComposableLambdaAdapter(2), 31);
        final String script = (String) secondary + " function run() { var routePoints = turf.lineString([" + routePointString + "]);var bufferedRoutePoints = turf.buffer(routePoints, " + bufferSize + ", {units: 'miles'});var routeMidPoint = turf.center(bufferedRoutePoints);var exteriorRing = turf.buffer(routeMidPoint, 8000, {units: 'miles'});var maskPoints = turf.mask(bufferedRoutePoints, exteriorRing);return JSON.stringify([bufferedRoutePoints.geometry.coordinates[0], maskPoints.geometry.coordinates[1].concat(maskPoints.geometry.coordinates[0])]); }; run();";
        final ValueHolder callbackProxy = new ValueHolder(resultHandler);
        JsBridge e = (JsBridge) primary;
        e.getClass();
        // Backslashes are doubled first so the backslashes added next stay single. Quotes and
        // newlines are escaped so the text fits in a single-quoted eval string, for example it's
        // becomes it\'s. A split </ cannot close the script tag.
        String evalBody = script.replace("\\", "\\\\").replace("'", "\\'").replace("</", "<\\/").replace("\n", "\\n").replace("\r", "\\r");
        // A script error comes back as a string starting with hostJsEvaluatorException instead of
        // ending the page silently.
        evalBody = Strings.concat("hostJsEvaluator.returnResultToJava(eval('try{", evalBody, "}catch(e){\"hostJsEvaluatorException\"+e}'));");
        ((AtomicReference) e.secondary).set(callbackProxy);
        // The WebView is made once per bridge: hidden, with JavaScript on, and with an interface
        // named to match the hostJsEvaluator wrapper.
        if ((Analytics) e.tertiary == null) {
            Analytics p = new Analytics(24);
            WebView webView = new WebView((Context) e.primary);
            p.primary = webView;
            webView.setWillNotDraw(true);

            WebSettings webSettings = webView.getSettings();

            webSettings.setJavaScriptEnabled(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webView.addJavascriptInterface(new JsBridge2(e), "hostJsEvaluator");
            e.tertiary = p;
        }
        Analytics holder = (Analytics) e.tertiary;
        try {
            // Loading a base64 data URL keeps the script's characters from being read as URL
            // syntax.
            String encoded = Base64.encodeToString(("<script>" + evalBody + "</script>").getBytes("UTF-8"), 0);
            ((WebView) holder.primary).loadUrl("data:text/html;charset=utf-8;base64," + encoded);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The Boolean is unboxed, so a null argument throws. With false, the cached files are deleted,
     * the reports are removed and a completed task is returned. With true, collection is granted
     * and work is chained onto primary's task.
     */
    @Override
    public Task3 sendCrashReports(Object obj) {
        Boolean send = (Boolean) obj;
        com.google.firebase.crashlytics.internal.common.b o = (com.google.firebase.crashlytics.internal.common.b) secondary;

        if (!send) {
            Logger.getLogger().v("Deleting cached crash reports...");
            FileType t = com.google.firebase.crashlytics.internal.common.b.t;
            for (File file : o.g.getCommonFiles(t)) {
                file.delete();
            }
            o.m_2.removeAllReports();
            o.r.d(null);
            return CollectionUtils.completedTask(null);
        }
        Logger.getLogger().d("Sending cached crash reports...");
        o.b.grantDataCollectionPermission(send);
        CrashlyticsWorker common = o.e.common;
        ByteStreamLoader l = new ByteStreamLoader(this, 12);
        return ((Task3) primary).continueOnSuccess(common, l);
    }

    /**
     * Kind 4 ignores failures. Other kinds clear the shared entry only while it still holds this
     * request, so a newer request stays.
     */
    @Override
    public void onFailure(Throwable p1) {
        switch (kind) {
            case 4:
                break;
            default:
                DebugLog.trace();
                EntryList e = (EntryList) secondary;
                PendingRequest current = (PendingRequest) e.primary;
                if ((PendingRequest) primary == current) {
                    e.primary = null;
                }
                break;
        }
    }

    /**
     * For kind 4, removes primary from the tracked set. A state ordinal of 5 or 7, or 6 with a
     * nonzero count, plus w() being true, closes the device. The field is then nulled so the
     * device is not closed twice.
     */
    @Override
    public void onSuccess(Object p1) {
        switch (kind) {
            case 4: {
                androidx.camera.camera2.internal.h h = (androidx.camera.camera2.internal.h) secondary;
                h.k0.remove((androidx.camera.camera2.internal.l) primary);
                int ordinal = h.s.ordinal();
                if ((ordinal == 5 || (ordinal != 6 ? ordinal == 7 : h.i0 != 0)) && h.w()) {
                    CameraDevice device = h.h0;
                    if (device != null) {
                        DeviceCloser.closeDevice(device);
                        h.h0 = null;
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void unregister() {
        final FirebaseInstallations firebaseInstallations = (FirebaseInstallations) secondary;
        // Uses the same monitor as other writers of the listener set.
        synchronized (firebaseInstallations) {
            ((FirebaseInstallations) secondary).fidListeners.remove((FidListener) primary);
        }
    }

    /**
     * Binds a null id as SQL NULL, which equals no row, so that case returns an empty list.
     * DISTINCT returns each tag once, and null tag values are kept as null entries.
     */
    public ArrayList getTagsForWorkSpec(String s) {
        WorkSpecQuery statement = WorkSpecQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (s == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, s);
        }
        WorkDatabase e = ((WorkDatabase_Impl) primary);
        e.b();
        Cursor query = e.m(statement);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Reads the whole turf.js asset as UTF-8 into secondary, the source evaluateRouteMask puts in
     * front of its script. A read failure closes the reader before propagating, and any Throwable
     * is rethrown unchecked.
     */
    public AppServiceHub(Context context) {
        try {
            kind = 29;
            this.primary = new JsBridge(context, 8);
            InputStream stream = context.getAssets().open("js/turf.min.js");
            Charset charset = TextCharsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(stream, charset);
            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
            String script;
            try {
                script = ReaderUtils.readText(bufferedReader);
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableUtils.closeFinally(bufferedReader, t);
                }
            }
            bufferedReader.close();
            secondary = script;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Kind 0 stores the database for getTagsForWorkSpec, plus an insert adapter bound to it.
     */
    public AppServiceHub(WorkDatabase_Impl database) {
        kind = 0;
        this.primary = database;
        secondary = new EntityInsertAdapter(database, 6);
        new SharedStatement(database, 20);
    }

    public AppServiceHub(MarkerMapView mapView, SwitchedFunction viewFactory) {
        kind = 6;
        this.primary = mapView;
        this.secondary = viewFactory;
    }

    /**
     * Fails here on a null device, not later at session creation.
     */
    public AppServiceHub(CameraDevice device, SessionDeps deps) {
        this.kind = 5;
        device.getClass();
        this.primary = device;
        this.secondary = deps;
    }

    /**
     * Fetches RemoteService from the locator when constructed, so it must already be registered.
     */
    public AppServiceHub(String s) {
        kind = 22;
        primary = (RemoteService) ServiceLocator.instance.get(RemoteService.class);
        secondary = new RequestConfig(s);
    }

    /**
     * Each seeker gets its own scratch buffer, so two seekers never share peeked bytes.
     */
    public AppServiceHub(PtsTimestampAdjuster adjuster) {
        kind = 24;
        this.primary = adjuster;
        secondary = new ByteBuffer2();
    }

    public AppServiceHub(ServiceHost host, ServiceCallback callback, ComponentName name) {
        kind = 8;
        this.primary = callback;
        this.secondary = name;
    }

    /**
     * Registers the watcher when constructed and gives every such EditText one shared editable
     * factory, made at most once under the lock. If the ChangeWatcher class lookup fails, the
     * error is ignored and the factory is installed anyway.
     */
    public AppServiceHub(EditText editText) {
        kind = 11;
        this.primary = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        if (SpannableEditableFactory.instance == null) {
            synchronized (SpannableEditableFactory.LOCK) {
                if (SpannableEditableFactory.instance == null) {
                    SpannableEditableFactory factory = new SpannableEditableFactory();
                    try {
                        SpannableEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                SpannableEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    SpannableEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(SpannableEditableFactory.instance);
    }

            /**
             * Kind 19 starts with an empty AtomicReference and an empty IndexedArrayMap, the map
             * type putEntry casts secondary to.
             */
            case 19:
                primary = new AtomicReference<>();
                secondary = new IndexedArrayMap(0);
                return;
}
