/*
 * Adapts three callback interfaces onto one object: Rx Action1, a Play services OnSuccessListener
 * and an ActivityResultCallback. The target is cast to the type each callback expects. call()
 * picks its branch from switchingField and handles splash and welcome setup events. onSuccess
 * routes Firebase dynamic links either to token verification or to password reset.
 * onActivityResult finishes the driver photo crop. onVehicleChosen routes a vehicle choice to the
 * dialog's presenter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import cars.ship.epod.mobile.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.VerifyInfo;
import com.zaltatia.epod.module_data.model.rxevents.LoadScoutDataReceivedEvent;
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity;
import com.zaltatia.epod.module_presentation.feature.auth.VerificationInfoCallback;
import com.zaltatia.epod.module_presentation.feature.auth.passwordreset.PasswordResetWebViewActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserDialog;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_choser.VehicleChooserPresenter;
import com.zaltatia.epod.module_presentation.feature.survey.SurveyGenericActivity;
import com.zaltatia.epod.module_presentation.feature.users.users_list.UsersListActivity;
import com.zaltatia.epod.module_presentation.feature.users.users_list.UsersListPresenter;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.WelcomeSetupInitialActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoActivity;
import com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_photo.WelcomeSetupDriverPhotoPresenter;
import com.canhub.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerAdapter implements rx.functions.Action1, com.google.android.gms.tasks.OnSuccessListener, androidx.activity.result.ActivityResultCallback {
    /**
     * Only call() reads this; the other callbacks ignore it.
     */
    public final int switchingField;
    /**
     * Each callback casts this to its own expected type, so building an adapter for one callback
     * and invoking another throws ClassCastException.
     */
    public final Object target;



    public ListenerAdapter(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final void call(Object obj) {
        Object obj2 = this.target;
        // Kinds 0 and 2 both forward to SplashUserSetupLambda, 1 to DispatchLambda and 27 to
        // WelcomeSetupCallback.
        switch (this.switchingField) {
            case 0:
                int i = SplashActivity.NO_FLAGS;
                ((SplashUserSetupLambda) obj2).invoke(obj);
                break;
            case 1:
                int i2 = SplashActivity.NO_FLAGS;
                ((DispatchLambda) obj2).invoke(obj);
                break;
            case 2:
                int i3 = SplashActivity.NO_FLAGS;
                ((SplashUserSetupLambda) obj2).invoke(obj);
                break;
            case 27:
                int i8 = WelcomeSetupInitialActivity.NO_FLAGS;
                ((WelcomeSetupCallback) obj2).invoke(obj);
                break;
            // Any other kind, listed or not, treats the value as a Throwable from welcome setup.
            // It re-enables the continue button so the user can act again, then calls showGreeting
            // with null.
            default:
                Throwable th = (Throwable) obj;
                int i9 = WelcomeSetupInitialActivity.NO_FLAGS;
                WelcomeSetupInitialActivity welcomeSetupInitialActivity = (WelcomeSetupInitialActivity) obj2;
                ((View) ((Lazy) welcomeSetupInitialActivity.continueButton$delegate).getValue()).setEnabled(true);
                welcomeSetupInitialActivity.showGreeting(null);
                break;
        }
    }

    /**
     * An inspected vehicle opens its inspection report; any other vehicle starts pickup or
     * delivery, both through the dialog's presenter.
     */
    public final void onVehicleChosen(Vehicle vehicle) {
        VehicleChooserDialog vehicleChooserDialog = (VehicleChooserDialog) this.target;
        vehicleChooserDialog.getClass();
        boolean inspected = vehicle.isInspected();
        VehicleChooserPresenter vehicleChooserPresenter = vehicleChooserDialog.helper;
        if (inspected) {
            vehicleChooserPresenter.openInspectionReport(vehicle);
            return;
        }
        vehicleChooserPresenter.startPickupOrDelivery(vehicle);
    }





    @Override
    public final void onActivityResult(Object obj) {
        CropImageView.CropResult result = (CropImageView.CropResult) obj;
        int i8 = WelcomeSetupDriverPhotoActivity.NO_FLAGS;
        WelcomeSetupDriverPhotoActivity welcomeSetupDriverPhotoActivity = (WelcomeSetupDriverPhotoActivity) this.target;
        // A crop result carrying an error does nothing. On success, the presenter is marked
        // synced, the PREFS_DRIVER_PHOTO flag is stored, profile sync starts and the local photo
        // file is removed.
        if (result.getError() == null) {
            WelcomeSetupDriverPhotoPresenter basePresenter = welcomeSetupDriverPhotoActivity.presenter;
            basePresenter.setPhotoSynced(true);
            Context applicationContext = ((Context) (MvpView) basePresenter.view).getApplicationContext();
            OrderApi orderApi = OrderApi.INSTANCE;
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so syncProfile already sees the flag.
            applicationContext.getSharedPreferences("PROFILE_SYNC_PREFS", 0).edit()
                    .putBoolean("PREFS_DRIVER_PHOTO", true).apply();
            FileStorage.syncProfile((Context) ((MvpView) basePresenter.view));
            // Skipped when no photoUri is set; the result of delete() is ignored.
            if (welcomeSetupDriverPhotoActivity.photoUri != null) {
                new File(welcomeSetupDriverPhotoActivity.photoUri.getPath()).delete();
            }
        }
    }


    @Override
    public final void onSuccess(Object obj) {
        PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) obj;
        VerificationPresenter deepLinkHandler = (VerificationPresenter) this.target;
        // A missing payload or link is reported to Crashlytics as a non-fatal exception and
        // nothing else happens.
        if (pendingDynamicLinkData == null || pendingDynamicLinkData.getLink() == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("pendingDynamicLinkData is null"));
            return;
        }
        // This runs for every non-null link while a view exists, before either branch below.
        if (deepLinkHandler.view.get() != null) {
            ((VerificationView) deepLinkHandler.view.get()).presenter.deepLinkHandled = true;
        }
        Uri link = pendingDynamicLinkData.getLink();
        // Links without the action-token path carry a token after '#'. For "x#abc" the token is
        // "abc"; with no '#', indexOf returns -1 and the whole link becomes the token.
        if (!link.toString().contains("/auth/realms/master/login-actions/action-token")) {
            // The verification token follows the '#' of the link
            String substring = link.toString().substring(link.toString().indexOf("#") + 1);
            // When logged out, the token is checked by verifyJustCheck with true and enqueued on
            // OrderApi's executor, and the reply goes to VerificationInfoCallback. When logged in,
            // the check is skipped and the view continues if present.
            if (!AppProviders.provideAuthManager().isLoggedIn()) {
                OrderApi orderApi = OrderApi.INSTANCE;
                VerificationInfoCallback callback = new VerificationInfoCallback(deepLinkHandler, substring);
                Intrinsics.checkNotNullParameter(substring, "token");
                retrofit2.Call<VerifyInfo> verifyJustCheck = OrderApi.apiService.verifyJustCheck(substring, true);
                OrderApi.executor.enqueue(verifyJustCheck, callback, false);
                return;
            } else if (deepLinkHandler.view.get() != null) {
                ((VerificationView) deepLinkHandler.view.get()).continueLoggedIn();
                return;
            } else {
                return;
            }
        }
        // Action-token links are acted on only while a view exists; otherwise the link is dropped.
        if (deepLinkHandler.view.get() != null) {
            VerificationView deepLinkTarget = (VerificationView) deepLinkHandler.view.get();
            String uri = link.toString();
            LoginPresenter loginPresenter = deepLinkTarget.presenter;
            // A logged-in session continues directly. Otherwise, when the view is attached, the
            // full link opens in PasswordResetWebViewActivity under EXTRA_WEBVIEW_URL.
            if (loginPresenter.sessionManager.isLoggedIn()) {
                deepLinkTarget.continueLoggedIn();
            } else if (loginPresenter.isViewAttached() && !loginPresenter.sessionManager.isLoggedIn()) {
                // The attached view object itself serves as the Context that starts the activity.
                Context context = (Context) ((MvpView) loginPresenter.view);
                Intent intent = new Intent(context, PasswordResetWebViewActivity.class);
                intent.putExtra("EXTRA_WEBVIEW_URL", uri);
                context.startActivity(intent);
            }
        }
    }

}
