/*
 * Bundles many unrelated zero-argument actions into one Function0, choosing the action by kind and
 * casting target to the type that action expects. Some kinds run a side effect and return the
 * shared KotlinUnit instance. Others return a property of the target, an iterator, a parsed
 * remote-config model, or a newly built Retrofit API service. Any kind without its own case,
 * including gaps such as 3, 6 or 8, falls to the default branch, which treats target as a
 * negotiations view model. Any Throwable raised by an action is rethrown unchanged through
 * sneakyThrow.
 */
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
import android.view.View;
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

public final class DispatchingLambda implements Function0 {
    /**
     * Chooses the branch in invoke; target must be of the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    public DispatchingLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            KotlinUnit kotlinUnit = KotlinUnit.instance;
            switch (kind) {
                case 0:
                    ((AIInspectionAddEditDamageActivity) target).finish();
                    return kotlinUnit;
                case 1:
                    RequiredDataActions requiredDataActions = (RequiredDataActions) target;
                    // Kind 1 tolerates a null target and still returns Unit, while kind 7 calls
                    // invoke on the same type without a null check.
                    if (requiredDataActions != null) {
                        requiredDataActions.invoke();
                    }
                    return kotlinUnit;
                case 2:
                    return ((AIInspectionDamage) target).getM22DamageTypeAttribute();
                case 4:
                    return ((AIPhotoDamagesGroup) target).getPhotoUrl();
                case 5:
                    return ((AIPhotoDamage) target).getCropImageUri();
                case 7:
                    ((RequiredDataActions) target).invoke();
                    return kotlinUnit;
                case 10:
                    // Kind 10 ignores target and builds a new service on each call: a Retrofit
                    // proxy implementing APIService whose JSON is handled by the shared Gson
                    // instance.
                    Retrofit.Builder addCallAdapterFactory = new Retrofit.Builder()
                            .baseUrl("https://backend.example/api/")
                            .addConverterFactory(GsonConverterFactory.create(AppProviders.provideGson()))
                            .addCallAdapterFactory(new ResultCallAdapterFactory());

                    // All three timeouts are 70 seconds; OkHttp runs application interceptors in
                    // the order they are added, so the RequestInterceptor sees each request before
                    // the AuthInterceptor added below.
                    OkHttpClient.Builder addInterceptor = new OkHttpClient.Builder()
                            .writeTimeout(70, TimeUnit.SECONDS)
                            .connectTimeout(70, TimeUnit.SECONDS)
                            .readTimeout(70L, TimeUnit.SECONDS).addInterceptor(new RequestInterceptor(1));

                    boolean enabled = ePodApplication.enabled;
                    NetworkEnvironment.init();
                    Object create = addCallAdapterFactory
                            .client(
                                    addInterceptor.addInterceptor(new AuthInterceptor())
                                            .build())
                            .build()
                            .create(APIService.class);
                    // Throws a NullPointerException naming the call if create returned null.
                    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                    return (APIService) create;
                case 13:
                    int defaultState = CameraActivityFreePhoto.DEFAULT_STATE;
                    VehicleAnalytics vehicleAnalytics = VehicleAnalytics.getInstance();
                    CameraActivityFreePhoto cameraActivityFreePhoto = (CameraActivityFreePhoto) target;
                    // A processType of 1 maps to pickup and every other value to delivery, so one
                    // of the two event names below is always chosen and eventName never stays
                    // empty.
                    String processType = cameraActivityFreePhoto.processType == 1 ? "pickup" : "delivery";
                    vehicleAnalytics.getClass();
                    String eventName = "";
                    if (processType.equals("pickup")) {
                        eventName = "VPU Additional Photo Added";
                    } else if (processType.equals("delivery")) {
                        eventName = "VDL Additional Photo Added";
                    }
                    ((AnalyticsTracker) DelegatingHandler.getInstance().target).trackEvent(eventName, DelegatingHandler.mergeMaps(vehicleAnalytics.getVehicleProperties(), AppServiceHub.getInstance().getOrderProperties()));
                    Uri uri = cameraActivityFreePhoto.photoUri;
                    // Announces the saved photo on the app event bus with its URI and a true flag
                    // before the screen closes.
                    AppEventBus.instance.post(new PhotoSavedEvent(uri, true));
                    ActivityBindings bindings = cameraActivityFreePhoto.bindings;
                    if (bindings == null) {
                        // Throws UninitializedPropertyAccessException if bindings was never set,
                        // so the throw below is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("bindings");
                        throw null;
                    }
                    ((ProgressBar) bindings.seventh).setVisibility(View.GONE);
                    // The spinner is hidden and the result set before finish, so the calling
                    // screen receives a positive photo result.
                    cameraActivityFreePhoto.setPhotoResult(true);
                    cameraActivityFreePhoto.finish();
                    return kotlinUnit;
                case 15:
                    // Reads a JSON string from Firebase Remote Config to be parsed into a
                    // CoachMarkModel.
                    String string2 = FirebaseRemoteConfig.getInstance().getString("cm_vin_improvement_hint_on_vehicle_creation_config");
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    try {
                        return AppProviders.provideGson().fromJson(string2, CoachMarkModel.class);
                    } catch (JsonSyntaxException ignored2) {
                        // Malformed JSON yields null instead of an exception, so callers must
                        // handle a missing model.
                        return null;
                    }
                case 17:
                    // Returns an iterator over the list held in target.
                    return ((ArrayList) target).iterator();
                case 21:
                    ((ComposableValue) target).invoke();
                    return kotlinUnit;
                case 22:
                    ((ComposableValue) target).invoke();
                    return kotlinUnit;
                case 23:
                    ((ComposableValue) target).invoke();
                    return kotlinUnit;
                case 24:
                    ((ComposableValue) target).invoke();
                    return kotlinUnit;
                case 25:
                    SearchViewModel searchViewModel = (SearchViewModel) target;
                    // The view is cast through MvpView to HostActivity; a null view means no
                    // screen is finished, and Unit is still returned.
                    HostActivity hostActivity = (HostActivity) (MvpView) searchViewModel.view;
                    if (hostActivity != null) {
                        hostActivity.finish();
                    }
                    return kotlinUnit;
                case 26:
                    ((SaveSearchAction) target).invoke();
                    return kotlinUnit;
                default:
                    ((LoadboardNegotiationsViewModel) target).loadNegotiations();
                    return kotlinUnit;
            }
        } catch (Throwable throwable) {
            // Catching Throwable and passing it to sneakyThrow keeps the original exception type,
            // checked ones included, even though invoke cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
