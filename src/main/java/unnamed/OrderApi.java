/*
 * Gives the app one static entry point for its order, load board, login, location-sharing and
 * attachment requests. The static initializer resolves a shared APIService, the auth manager and
 * an ApiCallHandler once. Every method then builds a Retrofit Call from apiService and hands it to
 * that executor: enqueueCall with the caller's ApiCallback, or executeCall returning a
 * ValidationResult in getLoadItemResult and uploadFileResult. uploadAttachment only assembles the
 * multipart Call, and its callers choose how to run it. There is no instance state, so the methods
 * can be called in any order.
 */
package unnamed;

import com.zaltatia.epod.module_data.model.Address;
import com.zaltatia.epod.module_data.model.AppInfo;
import com.zaltatia.epod.module_data.model.BaseResultsResponse;
import com.zaltatia.epod.module_data.model.CancelReasonBody;
import com.zaltatia.epod.module_data.model.DeclineReason;
import com.zaltatia.epod.module_data.model.DeclineReasonBody;
import com.zaltatia.epod.module_data.model.DeclineReasonList;
import com.zaltatia.epod.module_data.model.EditOrderRequest;
import com.zaltatia.epod.module_data.model.GetPostingsRequest;
import com.zaltatia.epod.module_data.model.Location;
import com.zaltatia.epod.module_data.model.LoginResponse;
import com.zaltatia.epod.module_data.model.MonkCallbackUrlResponse;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.Shipper;
import com.zaltatia.epod.module_data.model.json_requests.BOLSendRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.DriverRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.LoginRequestBody;
import com.zaltatia.epod.module_data.remote.APIService;
import com.zaltatia.epod.platfom_services.network_connection_monitor.NetworkConnectionMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;
public final class OrderApi {
    /**
     * Single instance of the class; all methods are static and touch no instance state.
     */
    public static final OrderApi INSTANCE = new OrderApi();

    /**
     * Shared by every request method and built once in the static initializer below.
     */
    public static final APIService apiService;
    public static final AuthManager repository;
    /**
     * Receives every Call built here. In this file its boolean argument is true exactly for calls
     * typed Call<KotlinUnit>, and false for all the rest.
     */
    public static final ApiCallHandler executor;

    static {
        RetrofitClient apiClient = AppProviders.provideApiClient();
        // the API service is created on first access and cached in the client
        if (apiClient.apiService == null) {
            apiClient.apiService = apiClient.retrofit.create(APIService.class);
        }
        APIService service = apiClient.apiService;
        // Throws if the client still yields null, so the static field never holds a null service.
        // A throw here fails class initialization, and every later use of OrderApi fails with it.
        Intrinsics.checkNotNullExpressionValue(service, "createApiService(...)");
        apiService = service;
        repository = AppProviders.provideAuthManager();
        // Takes the executor from a lazy holder, so first use of OrderApi creates it if nothing
        // else has yet.
        executor = (ApiCallHandler) ApiCallHandler.lazyInstance.getValue();
    }

    public static void assignDriver(String orderId, String driverId, String driverName, ApiCallback callback) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // driverId and driverName are not null-checked and go into the body as given.
        DriverRequestBody driverRequest = new DriverRequestBody(driverId, driverName);
        Call<Order> call = apiService.assignDriverToLoad(orderId, driverRequest);

        executor.enqueueCall(call, callback, false);
    }

    public static void cancelLoad(String orderId, DeclineReason cancelReason, ApiCallback callback) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Call<KotlinUnit> call = apiService.cancelLoad(orderId, new CancelReasonBody(cancelReason));

        executor.enqueueCall(call, callback, true);
    }

    public static void declineLoad(String orderId, DeclineReason reason, ApiCallback callback) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Call<KotlinUnit> call = apiService.declineLoad(orderId, new DeclineReasonBody(reason));

        executor.enqueueCall(call, callback, true);
    }

    public static void fetchLocationAddress(String longitude, String lattitude, ApiCallback callback) {
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(lattitude, "lattitude");
        // Longitude comes first: longitude "-97.5" and lattitude "35.4" give "-97.5,35.4".
        String coordinates = longitude + "," + lattitude;
        Call<Address> call = apiService.fetchLocationAddress(coordinates);
        executor.enqueueCall(call, callback, false);
    }
    /**
     * orderId is passed on without a null check.
     */
    public static void generateInspectionCallbackUrl(String orderId, ApiCallback callback) {
        Call<MonkCallbackUrlResponse> call = apiService.generateAIInspectionCallbackURL(orderId);
        executor.enqueueCall(call, callback, false);
    }

    public static void fetchLoadItem(String orderId, ApiCallback callback) {
        Call<Order> call = apiService.getLoadItem(orderId);
        executor.enqueueCall(call, callback, false);
    }

    /**
     * Same request as fetchLoadItem, but executeCall hands the ValidationResult back to the caller
     * instead of to a callback.
     */
    public static ValidationResult getLoadItemResult(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");

        Call<Order> call = apiService.getLoadItem(orderId);
        return executor.executeCall(call, false);
    }

    public static void loadPostings(GetPostingsRequest postingRequest, ApiCallback callback) {
        Intrinsics.checkNotNullParameter(postingRequest, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        List<String> shipperIds = new ArrayList<>();
        // Reduces each Shipper to its first component for the shipperIds argument; with no
        // shippers, the list passed is empty.
        for (final Shipper shipper : postingRequest.getShippers()) {
            shipperIds.add(shipper.component1());
        }
        // Arguments are positional, so their order must match getLoadboardPostings' parameter
        // list; swapping two arguments of the same type would still compile.
        Call<BaseResultsResponse<Posting>> callPostings = apiService.getLoadboardPostings(
                postingRequest.getRouteOriginLocation(),
                postingRequest.getRouteDestinationLocation(),
                postingRequest.getRouteOffset(),
                postingRequest.getPickupCity(),
                postingRequest.getPickupRange(),
                postingRequest.getDeliveryCity(),
                postingRequest.getDeliveryRange(),
                postingRequest.getPickupState(),
                postingRequest.getDeliveryState(),
                postingRequest.getNumberVehicles(),
                postingRequest.getMaxNumberVehicles(),
                postingRequest.getLimit(),
                postingRequest.getRouteWaypoint(),
                postingRequest.getShipWithin(),
                postingRequest.getEnclosedTrailer(),
                postingRequest.getOperable(),
                postingRequest.getVehicleTypes(),
                postingRequest.getPaymentTerms(),
                postingRequest.getTotalCarrierPay(),
                postingRequest.getPricePerMile(),
                postingRequest.getOrdering(),
                postingRequest.getPrivateOnly(),
                shipperIds
        );
        executor.enqueueCall(callPostings, callback, false);
    }

    public static void loadCancelReasons(ApiCallback callback) {
        Call<DeclineReasonList> call = apiService.loadCancelReasonList();
        executor.enqueueCall(call, callback, false);
    }

    public static void loadDeclineReasons(ApiCallback callback) {
        Call<DeclineReasonList> call = apiService.loadDeclineReasonList();
        executor.enqueueCall(call, callback, false);
    }
    /** Sends the user a new phone verification code by SMS. */
    public static void resendPhoneVerification(String userId, ApiCallback callback) {
        // Sends the same request with the same flag as resendSmsVerification, but without its
        // userId null check.
        executor.enqueueCall(apiService.resendSmsVerification(userId), callback, true);
    }

    public static void login(String email, String password, ApiCallback callback) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        LoginRequestBody loginRequestBody = new LoginRequestBody(email, password);
        // The tenant value is fixed here rather than taken from a parameter.
        Call<LoginResponse> loginCall = apiService.login("dev.tenant.example", loginRequestBody);
        // Login is the only request here whose callback is wrapped in LoginCallbackWrapper before it
        // reaches the executor.
        LoginCallbackWrapper callbackWrapper = new LoginCallbackWrapper(callback, 1);
        executor.enqueueCall(loginCall, callbackWrapper, false);
    }

    public static void reportSyncIssue(String orderId, String issueType, String issueDesc, ApiCallback callback) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        String networkType;
        ConnectionInfo networkStatus = NetworkConnectionMonitor.INSTANCE.networkConnectionInfo();
        // The checks run in priority order, so a device reporting both Wi-Fi and cellular is
        // labelled WIFI; with none of the three flags set, the label is UNKNOWN.
        if (networkStatus.hasWifi) {
            networkType = "WIFI";
        } else if (networkStatus.hasCellular) {
            networkType = "CELLULAR";
        } else if (networkStatus.hasEthernet) {
            networkType = "ETHERNET";
        } else {
            networkType = "UNKNOWN";
        }
        int networkBandwidthKbps = NetworkConnectionMonitor.INSTANCE.networkConnectionInfo().linkDownstreamBandwidthKbps;
        // Buckets downstream bandwidth by lower bounds: 200000 kbps gives 5G, 20000 gives 4G,
        // exactly 384 gives 3G, and 383 or 0 gives 2G.
        String bandwidthRange = networkBandwidthKbps >= 145000 ? "5G" :
                networkBandwidthKbps >= 15360 ? "4G" :
                        networkBandwidthKbps >= 384 ? "3G" : "2G";

        SyncIssueBody syncIssueBody = new SyncIssueBody(
                AppInfo.getOS_VERSION(),
                AppInfo.appVersion(),
                issueType,
                issueDesc,
                networkType,
                bandwidthRange
        );
        Call<KotlinUnit> call = apiService.reportSyncIssue(orderId, syncIssueBody);
        executor.enqueueCall(call, callback, true);
    }

    public static void resendSmsVerification(String userId, ApiCallback callback) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Call<KotlinUnit> call = apiService.resendSmsVerification(userId);
        executor.enqueueCall(call, callback, true);
    }

    public static void sendBol(String loadId, String email, ApiCallback callback) {
        Intrinsics.checkNotNullParameter(loadId, "loadId");
        Intrinsics.checkNotNullParameter(email, "email");
        Call<KotlinUnit> call = apiService.sendBOL(loadId, new BOLSendRequestBody(email));
        executor.enqueueCall(call, callback, true);
    }

    public static void startLocationSharing(String orderId, ApiCallback callback) {
        Call<KotlinUnit> call;
        // A null orderId selects startLocationSharing, which takes no order; any other value, even
        // an empty string, goes to the per-order endpoint.
        if (orderId == null) {
            call = apiService.startLocationSharing();
        } else {
            call = apiService.startLocationSharingForOrder(orderId);
        }
        executor.enqueueCall(call, callback, true);
    }

    public static void stopLocationSharing(String orderId, ApiCallback callback) {
        Call<KotlinUnit> call;
        // Uses the same null rule as startLocationSharing.
        if (orderId == null) {
            call = apiService.stopLocationSharing();
        } else {
            call = apiService.stopLocationSharingForOrder(orderId);
        }
        executor.enqueueCall(call, callback, true);
    }

    /**
     * Only orderRequest is null-checked; loadUrl is passed as given.
     */
    public static void updateOrder(String loadUrl, EditOrderRequest orderRequest, ApiCallback callback) {
        Intrinsics.checkNotNullParameter(orderRequest, "request");
        Call<Order> call = apiService.updateOrder(loadUrl, orderRequest);
        executor.enqueueCall(call, callback, false);
    }

    /**
     * Builds the multipart upload Call without running it; uploadFile enqueues the result and
     * uploadFileResult executes it.
     */
    public static Call uploadAttachment(
            File file,
            String fileType,
            String photoUrn,
            Location currentLocation,
            String loadUrl,
            String clientId,
            String createdAt,
            String requirementUrn,
            String isVerified,
            String notes
    ) {
        // Every part, the file included, is tagged multipart/form-data; the file goes under form
        // field "file" with its own file name.
        RequestBody requestFile = RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data"));
        MultipartBody.Part body = MultipartBody.Part.Companion.createFormData("file", file.getName(), requestFile);

        RequestBody fileUrl = RequestBody.Companion.create(fileType, MediaType.Companion.parse("multipart/form-data"));

        String photoUrnValue = photoUrn;
        // Null photoUrn, clientId, requirementUrn and notes are sent as empty strings, while
        // fileType, loadUrl, createdAt and isVerified go to create unchanged.
        RequestBody photoUrnBody = RequestBody.Companion.create(photoUrnValue == null ? "" : photoUrnValue, MediaType.Companion.parse("multipart/form-data"));

        RequestBody loadUrlBody = RequestBody.Companion.create(loadUrl, MediaType.Companion.parse("multipart/form-data"));

        // Copies only the first two coordinates into a new Point Location, so currentLocation must
        // hold at least two; a null currentLocation passes null.
        Location locationMatched = currentLocation != null ? new Location("Point", new double[]{currentLocation.getCoordinates()[0], currentLocation.getCoordinates()[1]}) : null;

        RequestBody clientIdBody = RequestBody.Companion.create(clientId == null ? "" : clientId, MediaType.Companion.parse("multipart/form-data"));

        RequestBody createdAtBody = RequestBody.Companion.create(createdAt, MediaType.Companion.parse("multipart/form-data"));

        String requirement = requirementUrn;
        RequestBody requirementUrnBody = RequestBody.Companion.create(requirement == null ? "" : requirement, MediaType.Companion.parse("multipart/form-data"));

        RequestBody isVerifiedBody = RequestBody.Companion.create(isVerified, MediaType.Companion.parse("multipart/form-data"));

        RequestBody notesBody = RequestBody.Companion.create(notes != null ? notes : "", MediaType.Companion.parse("multipart/form-data"));

        // The argument after the location is always null in this method.
        Call call = apiService.uploadAttachment(
                fileUrl,
                photoUrnBody,
                loadUrlBody,
                locationMatched,
                null,
                clientIdBody,
                createdAtBody,
                requirementUrnBody,
                isVerifiedBody,
                notesBody,
                body
        );

        return call;
    }

    public static void uploadFile(
            File file,
            String fileType,
            String loadUrl,
            String clientId,
            String createdAt,
            String requirementUrn,
            boolean isVerified,
            ApiCallback callback
    ) {
        Intrinsics.checkNotNullParameter(loadUrl, "orderUrl");
        // Passes null photo URN, location and notes, so the photo URN and notes go out as empty
        // parts and the location as null; isVerified becomes "true" or "false".
        Call call = uploadAttachment(
            file,
            fileType,
            null,
            null,
            loadUrl,
            clientId,
            createdAt,
            requirementUrn,
            String.valueOf(isVerified),
            null
        );
        executor.enqueueCall(call, callback, false);
    }

    public static ValidationResult uploadFileResult(
            File file,
            String fileTypeString,
            String photoUrn,
            Location currentLocation,
            String loadUrl,
            String loadID,
            String createdAtString,
            String requirementUrn,
            String notes
    ) {
        Intrinsics.checkNotNullParameter(fileTypeString, "typeAsString");
        Intrinsics.checkNotNullParameter(loadUrl, "orderUrl");
        Intrinsics.checkNotNullParameter(createdAtString, "timestampAsString");
        // Marks the upload verified with a fixed "true" and sends loadID as the clientId part;
        // unlike uploadFile, the ValidationResult comes back to the caller.
        Call call = uploadAttachment(
                file,
                fileTypeString,
                photoUrn,
                currentLocation,
                loadUrl,
                loadID,
                createdAtString,
                requirementUrn,
                "true",
                notes
        );
        return executor.executeCall(call, false);
    }
}
