/*
 * Runs one of many unrelated small jobs, picked by kind, on a target object with an argument. Each
 * branch casts target and argument to the types it needs, so a kind paired with the wrong objects
 * fails with ClassCastException when run. The jobs cover camera capture callbacks and camera
 * binding, media player seek, surface and video-size updates, WorkManager future cancellation,
 * odometer input checks, view tagging and the end of the splash screen. An instance holds nothing
 * beyond its three constructor values. One job can start another: kind 0 posts a new kind 10
 * runnable to the request's app executor.
 */
package unnamed

import androidx.camera.core.impl.utils.Threads as DebugLog
import androidx.camera.lifecycle.ProcessCameraProvider as CameraProviderHandle
import androidx.media3.common.VideoSize as VideoDimensions
import androidx.media3.extractor.SeekMap as SeekTable
import androidx.media3.extractor.SeekMap.Unseekable as UnseekableSeekTable
import androidx.work.impl.StartStopToken as WorkToken
import androidx.work.impl.WorkLauncher
import unnamed.OdometerValidator as ActivityOdometerListener
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View

import androidx.camera.core.ImageCaptureException

import cars.ship.epod.mobile.R

import com.google.android.datatransport.Priority
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehicleInProcessWithVINCardView
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * kind selects the branch in run. target is the object acted on and argument the value handed to
 * it, both cast inside that branch.
 */
class TaskRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Sends decoder statistics to analytics as event 1020, with an event time built for the period
     * that is playing now, which may be null.
     */
    private fun dispatchDecoderStats() {
        val dispatcher = target as VideoEventDispatcher
        val decoderStats = argument as DecoderStats
        // The empty synchronized block takes and releases the stats object's monitor. Under the
        // Java memory model, this makes fields written by another thread while it held that
        // monitor visible before the stats are sent.
        synchronized(decoderStats) {}
        val listener = dispatcher.listener
        val analytics = listener.player.analytics
        val eventTime = analytics.createEventTime(analytics.periodTracker.playingPeriod as MediaPeriodKey?)
        analytics.sendEvent(eventTime, 1020, AnalyticsEvent(29, eventTime, decoderStats))
    }

    /**
     * Binds the VIN scanner camera. It picks the back lens, or the front lens if there is no back
     * lens, and matches preview and analysis to the display's nearest aspect ratio. It then
     * attaches two scan analyzers and a frame analyzer and binds preview and analysis to the
     * activity's lifecycle.
     */
    private fun bindCameraUseCases() {
        val activity = target as VinScannerActivity
        val providerFuture = argument as ProviderFuture
        val provider = providerFuture.get() as CameraProviderHandle?
        activity.cameraProvider = provider
        var hasBackCamera: Boolean
        if (provider != null) {
            try {
                // The selected camera is thrown away. The call only tests whether a back lens
                // exists, and a missing one shows up as the IllegalArgumentException caught below.
                LensSelector.BACK.select(provider.cameraX.cameraRepository.getCameras())
                hasBackCamera = true
            } catch (e: IllegalArgumentException) {
                hasBackCamera = false
            }
        } else {
            hasBackCamera = false
        }
        // 1 = back camera, 0 = front camera
        var lensFacing = 1
        if (!hasBackCamera) {
            var hasFrontCamera = false
            val current = activity.cameraProvider
            if (current != null) {
                try {
                    LensSelector.FRONT.select(current.cameraX.cameraRepository.getCameras())
                    hasFrontCamera = true
                } catch (e: IllegalArgumentException) {
                }
            }
            if (!hasFrontCamera) {
                // Throwing here stops the whole binding, and the exception leaves run().
                throw IllegalStateException("Back and front camera are unavailable")
            }
            lensFacing = 0
        }
        activity.lensFacing = lensFacing

        val metrics = DisplayMetrics()
        activity.bindings.previewView.display.getRealMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // The ratio is long side over short side, so orientation does not matter. Example:
        // 1920x1080 gives 1.778, which is nearest 16:9, so the aspect is 1. 1600x1200 gives 1.333,
        // so the aspect is 0. A ratio exactly halfway between the two goes to 4:3 because the test
        // uses <=.
        val ratio = Math.max(width, height).toDouble() / Math.min(width, height)
        // 0 = 4:3, 1 = 16:9
        val aspectRatio = if (Math.abs(ratio - 1.3333333333333333) <= Math.abs(ratio - 1.7777777777777777)) 0 else 1
        val rotation = activity.bindings.previewView.display.rotation
        val cameraProvider = activity.cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        val lensFilters = LinkedHashSet<LensFacingFilter>()
        val facing = activity.lensFacing
        // At this point lensFacing is always 0 or 1, so the check passes. The value -1 would be
        // rejected.
        Checks.checkCondition(facing != -1, "The specified lens facing is invalid.")
        lensFilters.add(LensFacingFilter(facing))
        val cameraSelector = LensSelector()
        cameraSelector.filters = lensFilters

        // The preview use case gets the chosen aspect ratio and the display's rotation, so its
        // frames line up with the screen.
        val previewBuilder = UseCaseBuilder(2)
        val previewAspectRatio = if (aspectRatio == -1) 0 else aspectRatio
        previewBuilder.config.insertOption(ImageOutputOptions.TARGET_ASPECT_RATIO, previewAspectRatio)
        previewBuilder.setTargetRotation(rotation)
        activity.preview = previewBuilder.build()

        // The analyzers from any earlier bind are closed before new ones replace them.
        activity.primaryAnalyzer?.close()
        val primaryAnalyzer = ScanAnalyzer(0)
        // The two analyzers report to the activity through ScannerCallback codes 2, 3 and 4. The
        // primary analyzer's status goes to ScannerStateObserver instead.
        primaryAnalyzer.result.observe(activity, ObserverAdapter(ScannerCallback(activity, 2), 1))
        primaryAnalyzer.status.observe(activity, ScannerStateObserver(activity, 1))
        activity.primaryAnalyzer = primaryAnalyzer

        activity.secondaryAnalyzer?.close()
        val secondaryAnalyzer = ScanAnalyzer(1)
        secondaryAnalyzer.result.observe(activity, ObserverAdapter(ScannerCallback(activity, 3), 1))
        secondaryAnalyzer.status.observe(activity, ObserverAdapter(ScannerCallback(activity, 4), 1))
        activity.secondaryAnalyzer = secondaryAnalyzer

        val analysisBuilder = UseCaseBuilder(0)
        val analysisAspectRatio = if (aspectRatio == -1) 0 else aspectRatio
        analysisBuilder.config.insertOption(ImageOutputOptions.TARGET_ASPECT_RATIO, analysisAspectRatio)
        analysisBuilder.config.insertOption(ImageOutputOptions.TARGET_ROTATION, rotation)
        // The analysis options are gathered into an AnalysisConfig and validated before the
        // FrameAnalysis is built from them.
        val analysisConfig = AnalysisConfig(ConfigSnapshot.copyOf(analysisBuilder.config))
        ConfigValidator.validate(analysisConfig)
        val frameAnalysis = FrameAnalysis(analysisConfig)
        val cameraExecutor = activity.cameraExecutor
        val frameAnalyzer = VinFrameAnalyzer(activity)
        // Under the analyzer lock, the processor gets the wrapped analyzer to run on the camera
        // executor. notifyActive is called only when going from no analyzer to one, so replacing
        // an existing analyzer sends no second signal.
        synchronized(frameAnalysis.analyzerLock) {
            frameAnalysis.frameProcessor.setAnalyzer(cameraExecutor, AnalyzerAdapter(frameAnalyzer, 28))
            if (frameAnalysis.analyzer == null) {
                frameAnalysis.notifyActive()
            }
            frameAnalysis.analyzer = frameAnalyzer
        }
        activity.frameAnalysis = frameAnalysis

        // unbindAll first removes earlier bindings, so only this selector's preview and analysis
        // stay attached. The surface provider is set after binding. Any failure is printed and
        // swallowed, which leaves the camera unbound.
        try {
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(activity, cameraSelector, activity.preview, activity.frameAnalysis)
            activity.preview?.setSurfaceProvider(activity.bindings.previewView.surfaceProvider)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun run() {
        when (kind) {
            0 -> //0--------------------------------
            {
                // Finishes a pending capture with an error. Nothing happens if the capture was
                // aborted. Otherwise the image result future must already be done, and the
                // exception goes to the request's callback on its app executor through kind 10.
                val target = (target as CaptureRequestHandle).pendingCapture
                DebugLog.checkMainThread()
                if (!target.aborted) {
                    Checks.checkCondition(
                        target.captureResult.future.isDone,
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    target.markComplete()
                    val argument = argument as ImageCaptureException
                    DebugLog.checkMainThread()
                    val request = target.request
                    request.appExecutor.execute(TaskRunnable(10, request, argument))
                }
            }
            1 -> //1--------------------------------
            {
                val target = target as StateListenerRegistry
                val argument = argument as StateUpdate
                // Every listener is called while the registry lock is held. A null entry throws
                // from the !! operator.
                synchronized(target.lock) {
                    for (imageCaptureCallback in target.listeners as ArrayList<StateListener?>) {
                        imageCaptureCallback!!.onStateChanged(argument, false)
                    }
                }
            }
            2 -> //2--------------------------------
            {
                val target = target as MediaPeriodLoader
                val streamHeaders = target.streamHeaders
                val argument = argument as SeekTable
                // When stream headers exist, the stored seek map is replaced by an unseekable one.
                // The duration and seekability below are still read from the incoming map.
                target.seekMap = if (streamHeaders == null) argument else UnseekableSeekTable(-9223372036854775807L)
                target.durationUs = argument.getDurationUs()
                // The source counts as live only if the loader's length is unknown and the map
                // reports the same sentinel duration used above. A live source gets dataType 7;
                // any other gets 1.
                val live = !target.lengthKnown && argument.getDurationUs() == -9223372036854775807L
                target.isLive = live
                target.dataType = if (live) 7 else 1
                // After preparation, changes are reported to the listener as a source info
                // refresh. Before it, maybeFinishPrepare is given the chance to complete
                // preparation.
                if (target.prepared) {
                    val durationUs = target.durationUs
                    val seekable = argument.isSeekable()
                    val isLive = target.isLive
                    target.listener.onSourceInfoRefreshed(seekable, isLive, durationUs)
                } else {
                    target.maybeFinishPrepare()
                }
            }
            3 -> //3--------------------------------
            {
                // Requests an upload at the highest priority, with 1 passed as the second
                // argument, and ignores any Exception. The latch is counted down after the
                // attempt, so a waiting thread is released whether the upload succeeded or threw
                // an Exception.
                val target = target as ReportUploader
                val argument = argument as CountDownLatch
                try {
                    val transport = target.transport
                    val context = transport.transportContext.withPriority(Priority.HIGHEST)
                    UploadRuntime.getInstance().uploader.upload(context, 1)
                } catch (ignored: Exception) {
                }
                argument.countDown()
            }
            4 -> //4--------------------------------
            {
                val target = target as TypefaceHelper
                val argument = argument as Typeface
                target.applyTypeface(argument)
            }

            5 -> //5--------------------------------
            {
                // The wrapped runnable runs only if the task was not cancelled before this check.
                // A cancellation while it is running is not seen here.
                if (!(target as CancellableTask).cancelled.get()) {
                    val runnable = argument as Runnable
                    runnable.run()
                }
            }
            6 -> //6--------------------------------
            {
                // A Surface is built on the new texture, both are stored, and every player is
                // pointed at the new surface. Only after that are the old texture and surface
                // released, so no player is left holding a released surface.
                val target = target as VideoSurfaceHolder
                val oldTexture = target.surfaceTexture
                val oldSurface = target.surface
                val argument = argument as SurfaceTexture
                val surface = Surface(argument)
                target.surfaceTexture = argument
                target.surface = surface
                for (listener in target.listeners as CopyOnWriteArrayList<PlayerComponentListener>) {
                    listener.player.setVideoSurface(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            7 -> //7--------------------------------
            {
                // The flag is set before proceed, so code reached from proceed already sees the
                // splash as finished.
                val target = target as SplashActivity
                val argument = argument as Bundle?
                target.splashFinished = true
                target.proceed(argument)
            }
            8 -> //8--------------------------------
            {
                // Registers a handler for this component that runs once the deferred provider held
                // in the reference is available.
                val target = target as LazyComponent
                val argument = argument as AtomicReference<*>
                (argument.get() as DeferredProvider).whenAvailable(
                    ComponentHandler(
                        target
                    )
                )
            }
            9 -> //9--------------------------------
            {
                val target = target as CaptureScheduler
                val argument = argument as PendingCapture?
                target.pendingCaptures.remove(argument)
            }
            10 -> //10-------------------------------
            {
                // Passes a capture error to the request's callback. If there is no callback, an
                // IllegalStateException is thrown instead.
                val target1 = (target as PictureRequest)
                val argument1 = argument as ImageCaptureException
                (target1.callback ?: throw IllegalStateException("One and only one callback is allowed.")).onError(
                    argument1
                )
            }
            // Passes the captured picture to the request's callback. A null callback throws from
            // the !! operator.
            11 -> //11-------------------------------
            {
                (target as PictureRequest).callback!!.onCaptured(argument as CapturedPicture)
            }
            12 -> //12-------------------------------
            {
                val target = target as RequestSession
                val argument = argument as SessionRequest?

                // Drop the references if they belong to this request
                if (target.activeRequest != null && target.activeRequest === argument) {
                    target.activeRequest = null
                    target.activeCallback = null
                }

                // Any pending task is cancelled and cleared, whether or not the finished request
                // was the active one.
                if (target.pendingTask != null) {
                    target.pendingTask!!.cancel()
                    target.pendingTask = null
                }
            }
            13 -> //13-------------------------------
            {
                // Stops the work started under this token, with 3 passed as the stop reason.
                val target = target as TokenTimeoutHandler
                val argument = argument as WorkToken

                (target.launcher as WorkLauncher).stopWork(argument, 3)
            }
            14 -> //14-------------------------------
            {
                val target = target as UserMetadata
                val argument = argument as List<*>
                UserMetadata.b(target, argument)
            }
            15 -> //15-------------------------------
            {
                val target = target as VehicleInProcessWithVINCardView
                // The presenter is reached through the validator's activity. A null validator
                // throws, and so does an activity that is not a RequiredDataActivity.
                val presenter =
                    ((target.odometerValidator!! as ActivityOdometerListener).activity as RequiredDataActivity).presenter
                val argument = argument as String
                // -1 means no valid reading. Empty input, text that yields no digits, text that
                // does not parse, and negative values all leave the input marked invalid.
                var odometer = -1
                val invalid = if (argument.length != 0) {
                    val normalized = AppUtils2.parseDigitsOrNull(argument)
                    if (normalized != null) {
                        val parsed = normalized.toIntOrNull()
                        if (parsed != null) {
                            odometer = parsed
                        }
                    }
                    odometer < 0
                } else {
                    true
                }
                var error: String? = null
                if (invalid) {
                    error = ""
                } else if (presenter.stepType != 1) {
                    // Only steps whose stepType is not 1 are compared with the pickup odometer,
                    // and only when the process is a delivery with a pickup reading.
                    val deliveryProcess = presenter.process as? DeliveryProcess
                    val pickupReading = deliveryProcess?.pickupProcess?.getOdometerReading()
                    if (pickupReading != null) {
                        val pickupOdometer =
                            (presenter.process as DeliveryProcess).pickupProcess!!.getOdometerReading()!!
                        // Readings that cannot be parsed count as 0. Example: a pickup reading of
                        // "50000" against an input of "49000" gives 50000 > 49000, so the message
                        // is formatted with the pickup reading. Equal readings pass.
                        val pickupValue = pickupOdometer.toIntOrNull() ?: 0
                        val deliveryValue = AppUtils2.parseDigitsOrNull(argument)?.toIntOrNull() ?: 0
                        // Delivery reading must not be lower than the pickup reading
                        if (!TextUtils.isEmpty(pickupOdometer) && pickupValue > deliveryValue) {
                            val message = ContextHolder.getAppContext()
                                .getString(R.string.odometer_screen_delivery_odometer_lower_than_pickup)
                            error = String.format(message, AppUtils2.formatWithCommas(pickupOdometer))
                        }
                    }
                }
                // An error is set on the field only when the message is not empty.
                if (!TextUtils.isEmpty(error)) {
                    target.odometerEditText.setError(error)
                }
            }

            16 -> //16
            {
                val target = target as VideoEventDispatcher
                val argument = argument as VideoDimensions

                //Notify listeners
                val player = target.listener.player

                // The new size is stored on the player before event 25 is sent, so listeners that
                // read player.videoSize get the new value.
                player.videoSize = argument
                player.listenerSet.sendEvent(25, VideoSizeEvent(argument))
            }
            17 -> //17
            {
                dispatchDecoderStats()
            }
            18 -> //18------------------------------
            {
                // Each view gets the current System.nanoTime under one key and null under the
                // other. A key equal to View.NO_ID turns that step off. nanoTime is a monotonic
                // counter, not wall-clock time.
                val target = target as ViewTagUpdater
                val argument = argument as Array<View>

                if (target.timestampTagKey != View.NO_ID) {
                    // Tag every view with the current timestamp
                    for (view in argument) {
                        view.setTag(target.timestampTagKey, System.nanoTime());
                    }
                }

                if (target.clearedTagKey != View.NO_ID) {
                    // Clear every view's tag at that key
                    for (view in argument) {
                        view.setTag(target.clearedTagKey, null)
                    }
                }
            }
            19 -> //19------------------------------
            {
                bindCameraUseCases()
            }
            20 -> //20------------------------------
            {
                // If the work is not already cancelled, the worker's foreground info future is
                // passed to the signal future's l. If it is cancelled, the signal future is
                // cancelled with interruption allowed.
                val target = target as ForegroundInfoTask

                val cancellationSignalFuture = argument as androidx.work.impl.utils.futures.b<Any?>
                if (target.workFuture.value !is CancelledState) {
                    val getForegroundInfoFuture = target.worker.foregroundInfoAsync

                    cancellationSignalFuture.l(getForegroundInfoFuture)
                } else {
                    // The work future is already cancelled, so cancel this one too.
                    cancellationSignalFuture.cancel(true)
                }
            }
            else -> {
                // Every kind not matched above comes here, including negative values. It cancels
                // the argument future if the work future is already cancelled, and otherwise does
                // nothing.
                val target = target as WorkRunner
                val argument = argument as androidx.work.impl.utils.futures.b<*>

                val state = target.workFuture.value
                if (state is CancelledState) {
                    // The work future is already cancelled, so cancel this one too.
                    argument.cancel(true)
                }
            }
        }
    }
}
