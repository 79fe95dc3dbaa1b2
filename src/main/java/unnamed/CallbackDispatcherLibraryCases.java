// Left out of the build: cases and methods of CallbackDispatcher that the shrinker merged in from library code (datatransport-cct's HTTP backend, CameraX capture and session callbacks, Gson's constructor factory, Firebase Crashlytics and Remote Config continuations, media3 playback listeners, the cropper's result) and call cases that no code creates (their handler classes are not in the tree); no code creates these kinds or calls these methods.
package unnamed;

import androidx.camera.core.CameraControl$OperationCanceledException;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionProcessingViewModel;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsViewModel;

/**
 * Pairs a case number in variant with one captured object in target; each method casts target to
 * the type its case expects before doing anything else, so a mismatched pairing fails with a
 * ClassCastException before any work is done.
 */
final class CallbackDispatcherLibraryCases {
    /**
     * Chooses the branch in start, g, onResult, invoke, then and onEvent; sendRequest, apply,
     * matchesFilter, onImageCaptured, handle and applyConfig never read it.
     */
    public int variant;
    public Object target;

    /**
     * Posts request.payload as gzip-compressed JSON to request.url and folds every outcome into a
     * TransportResponse: the real status code, a redirect URL taken from Location, a wait time
     * parsed from a 200 body, 400 when writing the body fails, or 500 when the host can't be
     * reached.
     */
    public TransportResponse sendRequest(CanvasSize request) throws IOException {
        try {
            TransportConfig config = (TransportConfig) this.target;
            // The tag here only decides whether the target URL is logged at level 4 (Log.INFO).
            String tag = ColorConverter.tagFor("CctTransportBackend");
            boolean loggable = Log.isLoggable(tag, 4);
            URL url = (URL) request.url;
            if (loggable) {
                Log.i(tag, String.format("Making request to: %s", url));
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // The connect timeout is fixed at 30 000 ms, while the read timeout comes from config.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(config.readTimeout);
            connection.setDoOutput(true);
            // Redirects are not followed automatically, so 301, 302 and 307 reach the check below
            // and are returned with their Location header.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
            // This header matches the GZIPOutputStream that wraps the body below; the server is
            // told the body is compressed.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            // Because the reply may come back compressed, the 200 branch checks Content-Encoding
            // before wrapping the input in a GZIPInputStream.
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = (String) request.apiKey;
            // The key header is sent only when the request carries a key; a null apiKey leaves it
            // out.
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // Connection failures end with a 500 response, encoding failures with a 400 response.
            IOException connectException;
            // Breaking out of connectFailed falls through to the 500 return at the end, out of
            // encodeFailed to the 400 return, and out of streamFailed to a cleanup block that
            // closes the raw stream and rethrows, so each failure lands in one of the other two.
            connectFailed: {
                Exception encodeException;
                encodeFailed: {
                    OutputStream outputStream;
                    Throwable streamException;
                    streamFailed: {
                        OutputStream stream;
                        try {
                            // getOutputStream opens the connection, so an unreachable host shows
                            // up here as ConnectException or UnknownHostException and ends in the
                            // 500 response.
                            outputStream = connection.getOutputStream();
                            try {
                                stream = new GZIPOutputStream(outputStream);
                            } catch (Throwable ex) {
                                streamException = ex;
                                break streamFailed;
                            }
                        } catch (ConnectException | UnknownHostException ex) {
                            connectException = ex;
                            break connectFailed;
                        } catch (EncodingException | IOException ex) {
                            encodeException = ex;
                            break encodeFailed;
                        }
                        try {
                            // If encoding throws, the gzip stream is still closed, any close
                            // failure is attached to the original as suppressed, and the original
                            // goes on to the streamFailed cleanup.
                            config.encoder.encode((re) request.payload, new BufferedWriter(new OutputStreamWriter(stream)));
                        } catch (Throwable ex) {
                            Throwable primary = ex;
                            try {
                                stream.close();
                            } catch (Throwable suppressed) {
                                try {
                                    primary.addSuppressed(suppressed);
                                } catch (Throwable suppressed2) {
                                    streamException = suppressed2;
                                    break streamFailed;
                                }
                            }
                            // Throwing and catching primary at once just moves it into
                            // streamException so the shared cleanup after streamFailed handles it.
                            try {
                                throw primary;
                            } catch (Throwable suppressed) {
                                streamException = suppressed;
                                break streamFailed;
                            }
                        }
                        try {
                            // Closing the GZIPOutputStream writes the gzip trailer; its failures
                            // take the same streamFailed path as encoding failures.
                            stream.close();
                        } catch (Throwable ex) {
                            streamException = ex;
                            break streamFailed;
                        }
                        // Failures closing the raw stream are sorted like those from
                        // getOutputStream: connect errors give 500, other IOExceptions give 400.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (ConnectException | UnknownHostException ex) {
                                connectException = ex;
                                break connectFailed;
                            } catch (EncodingException | IOException ex) {
                                encodeException = ex;
                                break encodeFailed;
                            }
                        }
                        // Exceptions from getResponseCode onward are not caught by the labeled
                        // blocks; they leave through the outer catch instead of becoming a 400 or
                        // 500.
                        int responseCode = connection.getResponseCode();
                        Integer integer = responseCode;
                        String statusTag = ColorConverter.tagFor("CctTransportBackend");
                        if (Log.isLoggable(statusTag, 4)) {
                            Log.i(statusTag, String.format("Status Code: %d", integer));
                        }
                        ColorConverter.logFormatted("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                        ColorConverter.logFormatted("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                        // 301, 302 and 307 skip to the Location branch; any other code other than
                        // 200, for example 503, returns at once with a null URL and a zero wait.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new TransportResponse(responseCode, null, 0L);
                            }
                            InputStream inputStream = connection.getInputStream();
                            TransportResponse response;
                            try {
                                InputStream decodedStream;
                                // For example, "gzip" wraps the stream for decompression, while an
                                // absent header or any other value reads the raw bytes.
                                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                    decodedStream = new GZIPInputStream(inputStream);
                                } else {
                                    decodedStream = inputStream;
                                }
                                try {
                                    // A 200 response carries no redirect URL; only field a of the
                                    // parsed body is kept, as the wait time.
                                    long nextRequestWaitMillis = Ve.a(new BufferedReader(new InputStreamReader(decodedStream))).a;
                                    response = new TransportResponse(responseCode, null, nextRequestWaitMillis);
                                } catch (Throwable ex) {
                                    // On a parse failure the decoded stream is closed first, then
                                    // the outer catch closes the raw stream, each close failure
                                    // being added as suppressed to the original error.
                                    Throwable primary = ex;
                                    if (decodedStream != null) {
                                        try {
                                            decodedStream.close();
                                        } catch (Throwable suppressed) {
                                            primary.addSuppressed(suppressed);
                                        }
                                    }
                                    throw primary;
                                }
                                // On success the streams are closed in reverse order of opening,
                                // the decoded stream before the raw one, before the response is
                                // returned.
                                if (decodedStream != null) {
                                    decodedStream.close();
                                }
                            } catch (Throwable ex) {
                                Throwable primary = ex;
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable suppressed) {
                                        primary.addSuppressed(suppressed);
                                    }
                                }
                                throw primary;
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        }
                        String location = connection.getHeaderField("Location");
                        // The redirect target is returned with a zero wait rather than being
                        // followed here.
                        return new TransportResponse(responseCode, new URL(location), 0L);
                    }
                    try {
                        // Cleanup for streamFailed: the raw stream is closed with any close
                        // failure attached, then the original is rethrown so the catches below
                        // sort it; a throwable that is neither of those IO types escapes to the
                        // outer catch.
                        Throwable failure = streamException;
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable suppressed) {
                                failure.addSuppressed(suppressed);
                            }
                        }
                        throw failure;
                    } catch (ConnectException | UnknownHostException ex) {
                        connectException = ex;
                        break connectFailed;
                    } catch (EncodingException | IOException ex) {
                        encodeException = ex;
                    }
                }
                ColorConverter.logError("CctTransportBackend", "Couldn't encode request, returning with 400", encodeException);
                return new TransportResponse(400, null, 0L);
            }
            ColorConverter.logError("CctTransportBackend", "Couldn't open connection, returning with 500", connectException);
            return new TransportResponse(500, null, 0L);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public re0 apply(Object o) {
        Boolean boolResult = (Boolean) o;
        CaptureWaitHolder holder = (CaptureWaitHolder) this.target;
        if (Boolean.TRUE.equals(boolResult)) {
            long timeoutNanos = holder.timeoutNanos;
            ConfigurableHelper predicate = new ConfigurableHelper(7);
            Set emptySet = SetConstants.EMPTY;
            TimeoutCaptureResultChecker checker = new TimeoutCaptureResultChecker(timeoutNanos, predicate);
            // start's case 11 stores a completer on a TimeoutCaptureResultChecker target, the same
            // type registered here.
            holder.captureListeners.addListener(checker);
            return checker.future;
        }
        return EmptyResults.NONE;
    }

    @Override
    public Object matchesFilter(Object o) {
        int initialProgressStep = AIInspectionProcessingViewModel.INITIAL_PROGRESS_STEP;
        return (Boolean) ((SwitchFunction) this.target).invoke(o);
    }

    @Override
    public void onImageCaptured(r40 image) {
        Descriptor descriptor = (Descriptor) this.target;
        try {
            Frame frame = image.d();
            if (frame != null) {
                descriptor.onFrameReady(frame);
                return;
            }
            descriptor.onCaptureError(new ImageCaptureException(2, "Failed to acquire latest image", null));
            return;
        } catch (IllegalStateException ex) {
            descriptor.onCaptureError(new ImageCaptureException(2, "Failed to acquire latest image", ex));
            return;
        }
    }

    @Override
    public Object start(androidx.concurrent.futures.b completer) {
        switch (variant) {
            case 6:
                {
                    sm cameraControl = (sm) this.target;
                    // The getClass call throws NullPointerException on a null target before the
                    // task is built.
                    cameraControl.getClass();
                    UpdateSessionConfigTask task = new UpdateSessionConfigTask(7, cameraControl, completer);
                    cameraControl.e.execute(task);
                    return "updateSessionConfigAsync";
                }
            case 8:
                {
                    PreCaptureController controller = (PreCaptureController) this.target;
                    CameraStateHolder cameraState = controller.camera.cameraState;
                    if (!cameraState.isActive) {
                        // An inactive camera fails the completer immediately with
                        // OperationCanceledException, and no request is submitted.
                        completer.b(new CameraControl$OperationCanceledException("Camera is not active."));
                    } else {
                        CaptureRequestBuilder builder = new CaptureRequestBuilder();
                        builder.template = cameraState.template;
                        builder.enabled = true;
                        is0 options = is0.b();
                        CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                        // 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START, so the single request
                        // submitted asks for an auto-exposure precapture sequence.
                        Integer integer = 1;
                        options.g(CaptureOptionKeys.fromKey(key), integer);
                        builder.addConfig(new CaptureOptionKeys(CaptureSettingsFactory.create(options), 10));
                        builder.setListener(new CaptureCompleterCallback(completer, 1));
                        cameraState.session.submitRequests(Collections.singletonList(builder.build()));
                    }
                    // pending becomes true in both branches, including when the camera was
                    // inactive and the completer was already failed.
                    controller.precaptureState.pending = true;
                    return "AePreCapture";
                }
            case 9:
                {
                    CaptureCompleterCallback callback = new CaptureCompleterCallback(completer, 0);
                    ((CaptureRequestBuilder) this.target).setListener(callback);
                    return "submitStillCapture";
                }
            case 11:
                ((TimeoutCaptureResultChecker) this.target).completer = completer;
                return "waitFor3AResult";
            default:
                {
                    androidx.camera.camera2.internal.l session = (androidx.camera.camera2.internal.l) this.target;
                    // Under the lock on session.a the release completer field n must still be
                    // null, so a second call before the first is finished fails the check instead
                    // of replacing it.
                    synchronized (session.a) {
                        Checks.check(session.n == null, "Release completer expected to be null");
                        session.n = completer;
                        return "Release[session=" + session + "]";
                    }
                }
        }
    }

    @Override
    public Object g() {
        Object target = this.target;
        switch (variant) {
            case 21:
                {
                    Constructor constructor = (Constructor) target;
                    try {
                        return constructor.newInstance();
                    } catch (InstantiationException ex) {
                        throw new RuntimeException("Failed to invoke constructor '" + ConstructorUtils.describe(constructor) + "' with no args", ex);
                    } catch (InvocationTargetException ex) {
                        // The constructor's own exception, not the InvocationTargetException
                        // wrapper, is attached as the cause.
                        throw new RuntimeException("Failed to invoke constructor '" + ConstructorUtils.describe(constructor) + "' with no args", ex.getCause());
                    } catch (IllegalAccessException ex) {
                        CompatUtils compatUtils = ConstructorUtils.ACCESSOR;
                        throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", ex);
                    }
                }
            default:
                {
                    Class type = (Class) target;
                    try {
                        return InstanceAllocator.DEFAULT.allocate(type);
                    } catch (Exception ex) {
                        throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", ex);
                    }
                }
        }
    }

    @Override
    public void onResult(Object o) {
        switch (variant) {
            case 4:
                {
                    ((Function1) ((ValueSource) this.target).getValue()).invoke(o);
                    return;
                }
            default:
                {
                    CodeIntentPair pair = (CodeIntentPair) o;
                    Descriptor descriptor = (Descriptor) this.target;
                    Intrinsics.checkNotNullParameter(descriptor, "this$0");
                    int resultCode = pair.code;
                    CropImageActivity cropActivity = (CropImageActivity) ((DelegatingAdapter) descriptor.target).delegate;
                    // -1 is Activity.RESULT_OK; the URI comes from the intent's data, else from
                    // descriptor.fallbackUri. For example, -1 with a null intent and a null
                    // fallbackUri still ends in setResult(0) and finish.
                    if (resultCode == -1) {
                        Intent intent = pair.intent;
                        Uri data;
                        if (intent == null || (data = intent.getData()) == null) {
                            data = (Uri) descriptor.fallbackUri;
                        }
                        if (data == null) {
                            cropActivity.setResult(0);
                            cropActivity.finish();
                        } else {
                            // The URI is stored even when cropActivity.o is null, but then nothing
                            // is loaded.
                            cropActivity.c = data;
                            CropImageView cropView = cropActivity.o;
                            if (cropView != null) {
                                cropView.setImageUriAsync(data);
                            }
                        }
                    } else {
                        cropActivity.setResult(0);
                        cropActivity.finish();
                    }
                    return;
                }
        }
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, provider);
    }

    @Override
    public void invoke(Object o) {
        int variant = this.variant;
        PlaybackSessionWrapper playbackSession = (PlaybackSessionWrapper) o;
        switch (variant) {
            case 28:
                playbackSession.playbackException = (PlaybackException) this.target;
                return;
            default:
                {
                    int currentX = playbackSession.totalX;
                    OffsetDelta delta = (OffsetDelta) this.target;
                    playbackSession.totalX = currentX + delta.dx;
                    playbackSession.totalY += delta.dy;
                    return;
                }
        }
    }

    @Override
    public Task3 applyConfig(Object o) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) o);
    }

    @Override
    public Object then(Task3 q) {
        switch (variant) {
            case 24:
                return CrashlyticsWorker.d((Runnable) target, q);
            default:
                return CrashlyticsWorker.e((CompletionCallback) target, q);
        }
    }

    /**
     * Each case casts target to its handler type and forwards o; cases 12 and 13 are identical,
     * and any variant not listed, including unknown ones, falls to the CustomPhotoClickHandler
     * branch.
     */
    public void onEvent(Object o) {
        switch (variant) {
            case 1:
                {
                    int initialProgressStep = AIInspectionProcessingViewModel.INITIAL_PROGRESS_STEP;
                    ((AIInspectionCompletedHandler) target).invoke(o);
                    return;
                }
            case 2:
                {
                    int initialGroupIndex = AIInspectionResultsViewModel.INITIAL_GROUP_INDEX;
                    ((SwitchFunction) target).invoke(o);
                    return;
                }

            case 12:
                {
                    int initialState = CameraActivity.INITIAL_STATE;
                    ((CameraEventHandler) target).invoke(o);
                    return;
                }
            case 13:
                {
                    int initialState = CameraActivity.INITIAL_STATE;
                    ((CameraEventHandler) target).invoke(o);
                    return;
                }
            case 18:
                {
                    int noSelection = CompanyTypeActivity.NO_SELECTION;
                    ((CompanyTypeHandler) target).invoke(o);
                    return;
                }

            default:
                {
                    int defaultState = CustomRequiredPhotoActivity.DEFAULT_STATE;
                    ((CustomPhotoClickHandler) target).invoke(o);
                    return;
                }
        }
    }
}
