/*
 * Adapts several callbacks to one rx Action1, chosen by the kind given at construction. Kinds 4
 * and 20 pass the argument on to a stored function. Kinds 14 and 15 treat the argument as an rx
 * SingleEmitter and queue an order request with an EmitterCallback for that emitter. Every other
 * kind treats the argument as a failure while loading the user on the splash screen. The target
 * must match the kind: a File for 14, an ImportOrderRequest for 15, and a SplashActivity for the
 * default.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.zaltatia.epod.module_data.model.ImportOrderRequest;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.PhotoRequirements;
import com.zaltatia.epod.module_data.model.RequiredPhoto;
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredDataActivity;
import com.zaltatia.epod.module_presentation.widgets.RectSearchView;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCallback implements rx.functions.Action1 {
    public final int kind;
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }









    @Override
    public void call(Object obj) {
        final Object obj2 = this.target;
        switch (this.kind) {
            case 4:
                ((kotlin.jvm.functions.Function1) obj2).invoke(obj);
                return;
            case 14:
                rx.SingleEmitter resultEmitter = (rx.SingleEmitter) obj;
                RequestBody.Companion companion = RequestBody.Companion;
                File file = (File) obj2;
                // The whole file becomes the body of a multipart/form-data part named file, sent
                // under the file's own name.
                RequestBody create = companion.create(file, MediaType.Companion.parse("multipart/form-data"));
                MultipartBody.Part createFormData = MultipartBody.Part.Companion.createFormData("file", file.getName(), create);
                Call<Order> call = OrderApi.apiService.convertPdfToOrder(createFormData);
                // The emitter is not completed here; it goes only to the callback passed to
                // enqueue.
                EmitterCallback emitterCallback = new EmitterCallback(resultEmitter, 0);
                ApiCallHandler coroutineHelper = OrderApi.executor;
                coroutineHelper.enqueue(call, emitterCallback, false);
                return;
            case 15:
                rx.SingleEmitter resultEmitter2 = (rx.SingleEmitter) obj;
                ImportOrderRequest importOrderRequest = (ImportOrderRequest) obj2;
                Call<Order> call2 = OrderApi.apiService.createImportedOrder(importOrderRequest);
                // Kind 1 here and kind 0 in the upload path give each request its own
                // EmitterCallback kind.
                EmitterCallback emitterCallback2 = new EmitterCallback(resultEmitter2, 1);
                ApiCallHandler coroutineHelper2 = OrderApi.executor;
                coroutineHelper2.enqueue(call2, emitterCallback2, false);
                return;
            case 20:
                ((SwitchedFunction) obj2).invoke(obj);
                return;
            default:
                Throwable th = (Throwable) obj;
                int i14 = com.zaltatia.epod.module_presentation.feature.auth.SplashActivity.NO_FLAGS;
                final SplashActivity splashActivity = (SplashActivity) obj2;
                // The throwable's content is not shown; the user always sees the same fixed
                // message.
                Toast.makeText(splashActivity, "There is problem loading the user!", Toast.LENGTH_LONG).show();
                // new Handler() binds to the calling thread's Looper, so this branch must run on a
                // thread that has one. SplashNavigation runs 2000 ms after the toast.
                new Handler().postDelayed(new SplashNavigation(splashActivity, 1), 2000L);
                return;
        }
    }
}
