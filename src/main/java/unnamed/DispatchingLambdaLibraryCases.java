// Left out of the build: cases of DispatchingLambda that no code creates (the tree creates kinds 5, 13, 15 and 25):
// coil's image and GIF decoding and drawable internals merged in by the shrinker (9, 11, 20, 27), and lambdas of
// other versions of screens on classes or members that exist nowhere in the tree (3, 6, 8, 12, 14, 16, 18,
// 19, 28); moved here with their lines unchanged.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ProgressBar;
import coil.transform.PixelOpacity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonSyntaxException;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.CoachMarkModel;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.PhotoSavedEvent;
import com.zaltatia.epod.module_data.remote.APIService;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.LoadboardNegotiationsViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.multipleorigins.LoadboardMultipleOriginsFragment;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.add_edit_damage.AIInspectionAddEditDamageActivity;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result.AIInspectionDamage;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.processing.AIInspectionProcessingViewModel;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamagesGroup;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto;
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraPresenter;
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.NoWhenBranchMatchedException;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import coil.decode.DecodeResult;
import androidx.media3.common.MimeTypes;
import coil.drawable.MovieDrawable;



/**
 * Runs one of several unrelated actions, chosen by kind, on the target given at construction. Most
 * cases return KotlinUnit, some return a value such as a decode result or a coach mark, and an
 * unlisted kind does nothing and returns KotlinUnit.
 */
public final class DispatchingLambdaLibraryCases implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingLambdaLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The whole switch is wrapped so that checked exceptions, such as the Exception rethrown
        // in case 11, leave invoke() unchanged through sneakyThrow even though Function0.invoke
        // declares none.
        try {
            KotlinUnit kotlinUnit = KotlinUnit.instance;
            switch (kind) {
                case 3:
                    int step = AIInspectionProcessingViewModel.INITIAL_PROGRESS_STEP;

                    // Reports how long the photo upload took: the seconds from the first photo
                    // sync's start to now, tracked with the active order and the reason
                    // "Voluntarily". For example, a start 90,500 ms ago gives 90 after the
                    // truncating conversion.
                    long milliSeconds = ((AIInspectionProcessingViewModel) target).getRepository().getCurrentSession().inspection.getMetadata().getTimeInMillisFirstPhotoSyncStarted();
                    long duration = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - milliSeconds);

                    AppServiceHub appServiceHub = AppServiceHub.getInstance();
                    Order order = (Order) ActiveOrderHolder.OrderRepository.currentOrder;

                    appServiceHub.getClass();
                    AppServiceHub.trackPhotosUploaded(order, duration, "Voluntarily");
                    return kotlinUnit;
                case 6:
                    ((VoidCallback) target).invoke();
                    return kotlinUnit;
                // Returns whatever LoadboardFlags.merge gives for the target taken as an object
                // array.
                case 8:
                    return LoadboardFlags.merge((Object[]) target);
                case 9:
                    return (ImageRequest) ((coil.compose.b) target).q0.getValue();
                case 11: {
                    // Decodes an image in two passes over one buffered source. The first is a
                    // bounds-only pass on a peek; the second is the real decode, run after the
                    // EXIF orientation, bitmap config, sample size and density scaling have been
                    // chosen. A flipped or rotated result is then redrawn upright.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    coil.decode.a aVar = (coil.decode.a) target;
                    AbstractSource source = aVar.a_2;

                    AbstractBufferedSource bufferedSource = source.getBufferedSource();

                    // The wrapper records the last exception raised while the decoder reads
                    // through it; each read pass below is followed by a check that rethrows it.
                    ExceptionCapturingSource exceptionCapturingSource = new ExceptionCapturingSource(bufferedSource);
                    BufferedSourceImpl buffer = Preconditions2.buffer(exceptionCapturingSource);
                    // A bounds-only decode on a peek of the buffer fills outWidth, outHeight,
                    // outMimeType and outConfig without consuming the bytes the real decode needs.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new SourceInputStream(buffer.peek(), 1), null, options);
                    Exception exception = exceptionCapturingSource.lastException;
                    if (exception != null) {
                        throw exception;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = SharedPaint.PAINT;
                    String str = options.outMimeType;
                    Set supportedMimeTypes = MimeTypes.SUPPORTED_MIME_TYPES;
                    // The ordinal of aVar.d picks the EXIF handling: 0 never reads it, 1 reads it
                    // only for a MIME type in the supported set, 2 always reads it, and any other
                    // ordinal throws.
                    int ordinal = aVar.d.ordinal();
                    ExifOrientation exifOrientation;
                    readExif:
                    {
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else if (str == null || !MimeTypes.SUPPORTED_MIME_TYPES.contains(str)) {
                                exifOrientation = ExifOrientation.DEFAULT;
                                break readExif;
                            }
                            boolean verbose = ExifReader.verbose;
                            // The orientation is read through a fresh peek, so the buffer still
                            // starts at its first byte for the real decode.
                            BufferedSourceImpl peek = buffer.peek();
                            ExifReader exifReader = new ExifReader(new OrderedInputStream(new SourceInputStream(peek, 1)));
                            int orientation = exifReader.getAttributeInt(1, "Orientation");
                            // EXIF orientations 2, 4, 5 and 7 are mirrored
                            boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            // Rotation follows the orientation value: 3 and 4 give 180, 5 and 8
                            // give 270, 6 and 7 give 90, and anything else gives 0. For example, 7
                            // is both flipped and turned 90 degrees.
                            int rotation;
                            switch (exifReader.getAttributeInt(1, "Orientation")) {
                                case 3:
                                case 4:
                                    rotation = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotation = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotation = 90;
                                    break;
                                default:
                                    rotation = 0;
                                    break;
                            }
                            exifOrientation = new ExifOrientation(flipped, rotation);
                        } else {
                            exifOrientation = ExifOrientation.DEFAULT;
                        }
                    }
                    // Errors raised while reading the orientation are rethrown before any decoding
                    // options are set.
                    Exception exception2 = exceptionCapturingSource.lastException;
                    if (exception2 != null) {
                        throw exception2;
                    }
                    // The bitmap is requested immutable; on API 26 and later, a requested color
                    // space is applied to the options as well.
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    OptionsHolder optionsHolder = aVar.b_2;
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = optionsHolder.colorSpace;
                        if (colorSpace != null) {
                            CalendarUtils.applyColorSpace(options, colorSpace);
                        }
                    }
                    options.inPremultiplied = optionsHolder.premultipliedAlpha;
                    int rotationDegrees = exifOrientation.rotationDegrees;
                    Bitmap.Config config = optionsHolder.config;
                    // A flipped or rotated image is later redrawn through a Canvas into a new
                    // bitmap of the decoded config, so a null config, or one that
                    // Logger2.isHardwareConfig accepts, is replaced by ARGB_8888 here.
                    if ((exifOrientation.flipped || rotationDegrees > 0) && (config == null || Logger2.isHardwareConfig(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is chosen only when it is allowed, the config is ARGB_8888 and the
                    // bounds pass reported JPEG; a PNG, for example, keeps ARGB_8888.
                    if (optionsHolder.allowRgb565 && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // On API 26 and later, a source reported as RGBA_F16 keeps that config unless
                    // HARDWARE was asked for.
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        config = Bitmap.Config.RGBA_F16;
                    }
                    options.inPreferredConfig = config;
                    Logger3 logger = source.getLogger();
                    Context context = optionsHolder.context;
                    RequestInfo requestInfo = optionsHolder.size;
                    // Density-based scaling is used only when the source is a DensitySource and
                    // the requested size is ORIGINAL. Every other case derives a sample size and
                    // scale from the bounds, or decodes unscaled when the bounds are unknown.
                    if (!(logger instanceof DensitySource) || !Intrinsics.areEqual(requestInfo, RequestInfo.ORIGINAL)) {
                        // srcHeight starts as the bounds width, and the two swap for a 90 or 270
                        // degree rotation. Bounds of 4000 x 3000 turned 90 degrees give srcWidth
                        // 3000 and srcHeight 4000; without rotation they give 4000 and 3000.
                        int srcHeight = options.outWidth;
                        int outHeight = options.outHeight;
                        // Bounds of zero or less (unreadable) leave the decode at sample size 1
                        // with no scaling.
                        if (srcHeight <= 0 || outHeight <= 0) {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        } else {
                            int srcWidth = (rotationDegrees == 90 || rotationDegrees == 270) ? outHeight : srcHeight;
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                srcHeight = outHeight;
                            }
                            int width = Intrinsics.areEqual(requestInfo, RequestInfo.ORIGINAL) ? srcWidth : CoilUtils.getSizeDimension(requestInfo.width, optionsHolder.scale);
                            int height = Intrinsics.areEqual(requestInfo, RequestInfo.ORIGINAL) ? srcHeight : CoilUtils.getSizeDimension(requestInfo.height, optionsHolder.scale);
                            // Each side's ratio is rounded down to a power of two; scale ordinal 0
                            // takes the smaller of the two, ordinal 1 the larger, and the result
                            // is at least 1. For 4000 x 3000 into 1000 x 1000, ratios 4 and 3
                            // become 4 and 2, so ordinal 0 samples by 2.
                            int highestOneBit = Integer.highestOneBit(srcWidth / width);
                            int highestOneBit2 = Integer.highestOneBit(srcHeight / height);
                            int ordinal2 = optionsHolder.scale.ordinal();
                            int sampleSize;
                            if (ordinal2 != 0) {
                                if (ordinal2 != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                sampleSize = Math.max(highestOneBit, highestOneBit2);
                            } else {
                                sampleSize = Math.min(highestOneBit, highestOneBit2);
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            options.inSampleSize = sampleSize;
                            double sample = sampleSize;
                            // The remaining scale is what sampling leaves. In the example,
                            // sampling by 2 gives 2000 x 1500, so the side scales are 0.5 and
                            // about 0.667. Here ordinal 0 takes the larger (0.667) and ordinal 1
                            // the smaller.
                            double widthScale = width / (srcWidth / sample);
                            double heightScale = height / (srcHeight / sample);
                            int ordinal3 = optionsHolder.scale.ordinal();
                            double scaleMultiplier;
                            if (ordinal3 != 0) {
                                if (ordinal3 != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                scaleMultiplier = Math.min(widthScale, heightScale);
                            } else {
                                scaleMultiplier = Math.max(widthScale, heightScale);
                            }
                            // With disallowUpscale set, a multiplier above 1 is capped at 1, which
                            // turns density scaling off.
                            if (optionsHolder.disallowUpscale && scaleMultiplier > 1.0) {
                                scaleMultiplier = 1.0;
                            }
                            options.inScaled = scaleMultiplier != 1.0;
                            // The multiplier is carried by the pair of densities, with
                            // Integer.MAX_VALUE on the larger side. A multiplier of 0.667, for
                            // example, sets the source density to the largest int and the target
                            // density to Logger2.toDensity of about two thirds of it.
                            if (scaleMultiplier != 1.0) {
                                if (scaleMultiplier > 1.0) {
                                    options.inDensity = Logger2.toDensity(Integer.MAX_VALUE / scaleMultiplier);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = Logger2.toDensity(Integer.MAX_VALUE * scaleMultiplier);
                                }
                            }
                        }
                    } else {
                        // A DensitySource at ORIGINAL size decodes unsampled and scales from its
                        // own density to the display's density.
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((DensitySource) logger).density;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    }
                    Bitmap decodeStream;
                    try {
                        // The real decode consumes the buffer, which is closed afterwards; on
                        // failure it is closed with the throwable, and the throwable propagates.
                        decodeStream = BitmapFactory.decodeStream(new SourceInputStream(buffer, 1), null, options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            BoxWriter.closeFinally(buffer, th);
                        }
                    }
                    buffer.close();
                    Exception exception3 = exceptionCapturingSource.lastException;
                    if (exception3 != null) {
                        throw exception3;
                    }
                    // A null bitmap with no recorded exception means the bytes could not be
                    // decoded as an image, so the decode fails here.
                    if (decodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (exifOrientation.flipped || rotationDegrees > 0) {
                        // Flip and rotation are applied around the bitmap's centre; mapRect then
                        // finds where the corners land, and a translation moves them back to the
                        // origin. A 400 x 300 bitmap turned 90 degrees maps to left 50, top -50,
                        // so it is shifted by (-50, 50) into a new 300 x 400 bitmap.
                        Matrix matrix = new Matrix();
                        float pivotX = decodeStream.getWidth() / 2.0f;
                        float pivotY = decodeStream.getHeight() / 2.0f;
                        if (exifOrientation.flipped) {
                            matrix.postScale(-1.0f, 1.0f, pivotX, pivotY);
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees, pivotX, pivotY);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        boolean rotated = rotationDegrees == 90 || rotationDegrees == 270;
                        int width3 = rotated ? decodeStream.getHeight() : decodeStream.getWidth();
                        int height3 = rotated ? decodeStream.getWidth() : decodeStream.getHeight();
                        // When the decoded bitmap reports no config, the new bitmap uses
                        // ARGB_8888; the old bitmap is recycled once it has been drawn.
                        Bitmap.Config config2 = decodeStream.getConfig();
                        if (config2 == null) {
                            config2 = Bitmap.Config.ARGB_8888;
                        }
                        Bitmap createBitmap = Bitmap.createBitmap(width3, height3, config2);
                        new Canvas(createBitmap).drawBitmap(decodeStream, matrix, SharedPaint.PAINT);
                        decodeStream.recycle();
                        decodeStream = createBitmap;
                    }
                    // The result is flagged as sampled when the decode was subsampled or
                    // density-scaled.
                    return new DecodeResult(new BitmapDrawable(context.getResources(), decodeStream), (options.inSampleSize > 1 || options.inScaled));
                }
                case 12:
                    // Prepares the camera, then syncs the selected photo's AI shots through the
                    // presenter; an unset presenter or selectedPhoto throws the
                    // uninitialized-property error instead.
                    int requestCode = CameraActivity.REQUEST_CODE;
                    CameraActivity cameraActivity = (CameraActivity) target;
                    cameraActivity.prepareCamera();
                    CameraPresenter cameraPresenter = cameraActivity.presenter;
                    if (cameraPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    InspectionPhoto inspectionPhoto = cameraActivity.selectedPhoto;
                    if (inspectionPhoto != null) {
                        cameraPresenter.syncTakenAIPhotos(inspectionPhoto);
                        return kotlinUnit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("selectedPhoto");
                    throw null;
                case 14:
                    ((ServiceContainer) target).getClass();
                    // The coach mark comes from a remote-config string; a JsonSyntaxException from
                    // the d call returns null instead of a coach mark.
                    String string = FirebaseRemoteConfig.getInstance().getString("cm_ai_damage_inspection_config");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    try {
                        return (CoachMarkModel) AppProviders.provideGson().d(CoachMarkModel.class, string);
                    } catch (JsonSyntaxException ignored) {
                        return null;
                    }
                case 16:
                    ((PickupCoachMarks) target).getClass();
                    // Same as case 14, but for the pickup VIN-hint config key.
                    String string3 = FirebaseRemoteConfig.getInstance().getString("cm_vin_improvement_hint_on_pickup_config");
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    try {
                        return (CoachMarkModel) AppProviders.provideGson().d(CoachMarkModel.class, string3);
                    } catch (JsonSyntaxException ignored3) {
                        return null;
                    }
                case 18:
                    ((Descriptor) target).value = null;
                    return kotlinUnit;
                case 19:
                    ((Switchable) target).disable();
                    return kotlinUnit;
                case 20:
                    DrawableSource drawableSource = (DrawableSource) target;
                    return new DrawableCallbackAdapter(drawableSource, 2);
                case 27: {
                    // Decodes a GIF as a Movie from the target's buffered source, closing the
                    // buffer after the decode or, on failure, with the throwable. A null movie, or
                    // one without a positive width and height, fails with "Failed to decode GIF."
                    GifDecodeInput gifDecodeInput = (GifDecodeInput) target;
                    gifDecodeInput.getClass();
                    Object obj = BufferedSourceStream.LOCK;
                    AbstractBufferedSource bufferedSource2 = gifDecodeInput.source.getBufferedSource();
                    BufferedSourceImpl buffer2 = Preconditions2.buffer(new BufferedSourceStream(bufferedSource2));
                    Movie decodeStream2;
                    try {
                        decodeStream2 = Movie.decodeStream(buffer2.inputStream());
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } finally {
                            BoxWriter.closeFinally(buffer2, th3);
                        }
                    }
                    buffer2.close();
                    if (decodeStream2 == null || decodeStream2.width() <= 0 || decodeStream2.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    }
                    // Config choice: an opaque movie with allowRgb565 set uses RGB_565; otherwise
                    // a HARDWARE request on API 26 and later becomes ARGB_8888; otherwise the
                    // requested config is kept.
                    Bitmap.Config config3 = (decodeStream2.isOpaque() && gifDecodeInput.options.allowRgb565) ? Bitmap.Config.RGB_565 : (Build.VERSION.SDK_INT >= 26 && gifDecodeInput.options.config == Bitmap.Config.HARDWARE) ? Bitmap.Config.ARGB_8888 : gifDecodeInput.options.config;
                    MovieDrawable movieDrawable = new MovieDrawable(decodeStream2, config3, gifDecodeInput.options.scale);
                    RequestParameters requestParameters = gifDecodeInput.options.parameters;
                    // The repeat count comes from the request parameters and defaults to -1; any
                    // value below -1, such as -2, skips the setup and throws "Invalid
                    // repeatCount".
                    Integer num = (Integer) requestParameters.get("coil#repeat_count");
                    int intValue = num != null ? num.intValue() : -1;
                    if (intValue >= -1) {
                        movieDrawable.repeatCount = intValue;
                        Function0 startCallback = (Function0) requestParameters.get("coil#animation_start_callback");
                        Function0 endCallback = (Function0) requestParameters.get("coil#animation_end_callback");
                        // The start and end callbacks are added together as one entry, and only
                        // when at least one of them is present.
                        if (startCallback != null || endCallback != null) {
                            movieDrawable.callbacks.add(new ImageLoadCallbacks(startCallback, endCallback));
                        }
                        // With an animated transformation and a movie of positive size, the
                        // transformation draws into a Picture recording of the movie's size, and
                        // the opacity it returns is kept. Otherwise the picture and opacity are
                        // reset and the transformation flag is cleared.
                        RoundedCornersAnimatedTransformation transformation = (RoundedCornersAnimatedTransformation) requestParameters.get("coil#animated_transformation");
                        if (transformation == null || movieDrawable.movie.width() <= 0 || movieDrawable.movie.height() <= 0) {
                            movieDrawable.picture = null;
                            movieDrawable.pixelOpacity = PixelOpacity.UNCHANGED;
                            movieDrawable.hasTransformation = false;
                        } else {
                            Picture picture = new Picture();
                            movieDrawable.pixelOpacity = transformation.transform(picture.beginRecording(movieDrawable.movie.width(), movieDrawable.movie.height()));
                            picture.endRecording();
                            movieDrawable.picture = picture;
                            movieDrawable.hasTransformation = true;
                        }
                        // The drawable is invalidated once its setup is done, and the result is
                        // marked as not sampled.
                        movieDrawable.invalidateSelf();
                        return new DecodeResult(movieDrawable, false);
                    }
                    throw new IllegalArgumentException(CommonHelpers.concatIntString(intValue, "Invalid repeatCount: ").toString());
                }
                case 28:
                    LoadboardMultipleOriginsFragment loadboardMultipleOriginsFragment = (LoadboardMultipleOriginsFragment) target;
                    loadboardMultipleOriginsFragment.getClass();
                    // Passes the fragment to CaptureSessionUtils.attachTo as both of its
                    // arguments.
                    CaptureSessionUtils.attachTo(loadboardMultipleOriginsFragment, loadboardMultipleOriginsFragment);
                    return kotlinUnit;
                default:
                    return kotlinUnit;
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable unwrapped; its return type only lets
            // this statement read as a throw.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown as
     * it is, with no throws clause for callers to handle.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
