/*
 * Declares, as annotated method signatures, the HTTP endpoints the app calls on its backend. These
 * cover login and account management, loads (orders) and their status changes, location tracking,
 * load-board postings and negotiations, saved searches, attachments and inspection damages, chat,
 * push-event payloads and trip planning. Retrofit builds the implementation at runtime from the
 * annotations and turns each argument into a path segment, query parameter, header, form field,
 * multipart part or converted body. Every method except the token refresh returns a Retrofit Call,
 * which does nothing until run with execute or enqueue, runs only once and needs clone for a
 * retry. Several methods share one endpoint and differ only in arguments or in the type the reply
 * is converted to.
 */
package com.zaltatia.epod.module_data.remote;


import com.zaltatia.epod.module_data.model.AIInspectionsLeft;
import com.zaltatia.epod.module_data.model.AcceptOfferRequest;
import com.zaltatia.epod.module_data.model.AcceptOfferResponse;
import com.zaltatia.epod.module_data.model.Address;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.AttachmentDamage;
import com.zaltatia.epod.module_data.model.BaseResultsResponse;
import com.zaltatia.epod.module_data.model.BaseVehicleSpecification;
import com.zaltatia.epod.module_data.model.BookmarkedPosting;
import com.zaltatia.epod.module_data.model.CancelOfferRequest;
import com.zaltatia.epod.module_data.model.CancelReasonBody;
import com.zaltatia.epod.module_data.model.ChatDiscussion;
import com.zaltatia.epod.module_data.model.ClaimOfferRequest;
import com.zaltatia.epod.module_data.model.ClaimOfferResponse;
import com.zaltatia.epod.module_data.model.CreateBookmarkBody;
import com.zaltatia.epod.module_data.model.DeclineReasonBody;
import com.zaltatia.epod.module_data.model.DeclineReasonList;
import com.zaltatia.epod.module_data.model.Dump;
import com.zaltatia.epod.module_data.model.EditOrderRequest;
import com.zaltatia.epod.module_data.model.FinishVehicleProcessModel;
import com.zaltatia.epod.module_data.model.FirebaseMessagingSubscription;
import com.zaltatia.epod.module_data.model.ImportOrderRequest;
import com.zaltatia.epod.module_data.model.Location;
import com.zaltatia.epod.module_data.model.LocationSharingState;
import com.zaltatia.epod.module_data.model.LoginResponse;
import com.zaltatia.epod.module_data.model.MakeOfferRequest;
import com.zaltatia.epod.module_data.model.MonkAITokenResponse;
import com.zaltatia.epod.module_data.model.MonkCallbackUrlResponse;
import com.zaltatia.epod.module_data.model.NewMessage;
import com.zaltatia.epod.module_data.model.NewOrderRequest;
import com.zaltatia.epod.module_data.model.NullableEditOrderRequest;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.OrderLocationSharingHistoryItem;
import com.zaltatia.epod.module_data.model.OrdersListModel;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_data.model.RegisterRequest;
import com.zaltatia.epod.module_data.model.RegisterResponse;
import com.zaltatia.epod.module_data.model.Revision;
import com.zaltatia.epod.module_data.model.Shipper;
import com.zaltatia.epod.module_data.model.Trip;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.UserCompany;
import com.zaltatia.epod.module_data.model.UsersListModel;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_data.model.VehicleMake;
import com.zaltatia.epod.module_data.model.VehicleModel;
import com.zaltatia.epod.module_data.model.VerifyInfo;
import com.zaltatia.epod.module_data.model.json_requests.AIInspectionDamageRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.AcceptOrderRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.BOLSendRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.ChangeOrderStatusToDeliveryBody;
import com.zaltatia.epod.module_data.model.json_requests.ChangeOrderStatusToPickupBody;
import com.zaltatia.epod.module_data.model.json_requests.DriverNotesRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.DriverRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.EmailRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.ISDIDamageRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotificationSettings;
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotifications;
import com.zaltatia.epod.module_data.model.json_requests.LocationShareStatusFetchRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.LocationUpdateRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.LoginRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.OrderDatesEstimationRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.OtherTypeDamagesRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.PasswordChangeRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.PhoneRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.RefreshTokenRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.ResendUserActivationRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.SendBolEmailBody;
import com.zaltatia.epod.module_data.model.json_requests.TimestampRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.VersionCheckRequestBody;
import com.zaltatia.epod.module_presentation.feature.orders.fill_my_truck.searches.SearchManager;
import com.zaltatia.epod.platfom_services.notifications.pushnotifications.model.PushEvent;

import java.util.List;
import java.util.Map;

import kotlin.Result;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;
import unnamed.KotlinUnit;
import unnamed.SyncIssueBody;
import unnamed.ListResponseDto;
import unnamed.ReadyForSyncRequestBody;

public interface APIService {

    /**
     * The API host goes out as an "authority" request header. Retrofit leaves out a header whose
     * value is null, so a null host sends the login without it.
     */
    @POST("usermanagement/public/v2/login/")
    Call<LoginResponse> login(@Header("authority") String apihost, @Body LoginRequestBody loginRequestBody);

    // Suspend function returning a Result; the continuation is passed as the last parameter
    @POST("usermanagement/public/v2/login/refresh/")
    Object refreshAccessToken_gIAlu_s(@Body RefreshTokenRequestBody refreshTokenRequestBody, Continuation<? super Result<LoginResponse>> continuation);

    @POST("create_carrier/")
    Call<RegisterResponse> register(@Body RegisterRequest registerRequest);

    @POST("users/accept_terms/")
    Call<KotlinUnit> acceptTermsAndConditions();

    @FormUrlEncoded
    @POST("users/reset_password/")
    Call<LoginResponse> requestPasswordReset(@Field("email") String email, @Field("redirect_uri") String redirectURI);

    @POST("users/change_password/")
    Call<KotlinUnit> changeUserPassword(@Body PasswordChangeRequestBody passwordChangeRequestBody);

    @GET("users/me/")
    Call<User> currentUserInfo();

    @GET("users/")
    Call<UsersListModel> allUsers();

    @GET("users/{id}/")
    Call<User> getUserInfo(@Path("id") String userId);

    @GET("users/monk_token/")
    Call<MonkAITokenResponse> monkAIToken();

    @GET
    Call<KotlinUnit> endSessionKeyClock(@Url String URI, @Query("id_token_hint") String idToken);

    @POST("loads/{id}/mark_paid/")
    Call<KotlinUnit> markLoadPayment(@Path("id") String id);

    /**
     * The bare start and stop paths take no order, while the {id} forms below name one order in
     * the path.
     */
    @POST("location_tracking/start/")
    Call<KotlinUnit> startLocationSharing();

    @POST("location_tracking/stop/")
    Call<KotlinUnit> stopLocationSharing();

    @POST("location_tracking/start/{id}/")
    Call<KotlinUnit> startLocationSharingForOrder(@Path("id") String orderId);

    @POST("location_tracking/stop/{id}/")
    Call<KotlinUnit> stopLocationSharingForOrder(@Path("id") String orderId);

    @POST("location_tracking/off_duty/")
    Call<KotlinUnit> setDriverOffDuty();

    @GET("location_tracking/load/state/{id}")
    Call<LocationSharingState> getLocationSharingStateForSingleOrder(@Path("id") String orderId);

    /**
     * This is a POST, unlike the single-order GET above, so its request data travels in the body.
     * The reply is converted into a list of states, not a single one.
     */
    @POST("location_tracking/load/state/")
    Call<List<LocationSharingState>> getLocationSharingStateForOrders(@Body LocationShareStatusFetchRequestBody body);


    @POST("location_tracking/history/")
    Call<KotlinUnit> sendLocationSharingUpdate(@Body LocationUpdateRequestBody locationUpdateRequestBody);

    @GET("location_tracking/history/{orderId}/")
    Call<List<OrderLocationSharingHistoryItem>> getLocationSharingHistory(@Path("orderId") String orderId);

    /**
     * The history item is the body here and also the element type returned by
     * getLocationSharingHistory, so one model serves both directions.
     */
    @POST("location_requests/{requestId}/accept/")
    Call<KotlinUnit> sendSingleLocationRequest(@Path("requestId") String requestId, @Body OrderLocationSharingHistoryItem item);

    @GET("location_tracking/driver/state/")
    Call<LocationSharingState> locationSharingStateForDriver();

    /**
     * A PATCH with one form field: Retrofit turns the boolean into "true" or "false" as the
     * truck_enclosed value, and no other field is sent.
     */
    @FormUrlEncoded
    @PATCH("users/{id}/")
    Call<KotlinUnit> changeTrailerType(@Path("id") String userId, @Field("truck_enclosed") boolean state);

    @GET("loads/?no_archived=1&no_delivered=1")
    Call<OrdersListModel> getLoadsListDriver(@Query("include_field") List<String> includedFields, @Query("limit") String limit);

    /**
     * The dispatcher variant fixes limit=1000 in the path and takes no offset, so one call reads
     * at most 1000 loads.
     */
    @GET("loads/?limit=1000&no_archived=1&no_delivered=1")
    Call<OrdersListModel> getLoadsListDispatcher(@Query("include_field") List<String> includedFields);
    /**
     * Delivered and archived lists come in pages of 20. The caller moves offset forward by 20 per
     * page, so the third page is offset=40. Offset is a primitive int and so is always sent,
     * starting at 0.
     */
    @GET("loads/?limit=20&status=delivered")
    Call<OrdersListModel> getLoadsListDelivered(@Query("offset") int offset, @Query("include_field") List<String> includedFields);

    @GET("loads/?limit=20&status=archived")
    Call<OrdersListModel> getLoadsListArchived(@Query("offset") int offset, @Query("include_field") List<String> includedFields);

    /**
     * Each status passed to the varargs becomes its own status parameter: "delivered","archived"
     * gives status=delivered&status=archived. With none passed, no status filter is sent, and a
     * null search string is dropped from the URL.
     */
    @GET("loads/?limit=20")
    Call<OrdersListModel> searchLoads(@Query("offset") int offset, @Query("search") String query, @Query("status") String... statuses);

    /**
     * The fixed limit=0 and status=unseen go out on every call, and no argument can change them.
     */
    @GET("load-recommender/v1/recommendations?limit=0&status=unseen")
    Call<LoadScoutNotifications> loadScoutNotificationsCount();

    @GET("load-recommender/v1/settings/")
    Call<LoadScoutNotificationSettings> loadScoutNotifSettings();

    /**
     * Each of the three settings endpoints takes only a bare boolean as its whole body. With a
     * JSON converter that body is just true or false.
     */
    @PUT("load-recommender/v1/settings/snooze/")
    Call<KotlinUnit> setLoadScoutSnoozeNotifSetting(@Body boolean isSet);

    @PUT("load-recommender/v1/settings/email/")
    Call<KotlinUnit> setLoadScoutEmailNotifSetting(@Body boolean isSet);

    @PUT("load-recommender/v1/settings/in-app/")
    Call<KotlinUnit> setLoadScoutInAppNotifSetting(@Body boolean isSet);

    /**
     * limit=10000 is fixed, so a single response holds up to that many recommendations. A null
     * sortingKey leaves the sort parameter out.
     */
    @GET("load-recommender/v1/recommendations?limit=10000")
    Call<LoadScoutNotifications> getLoadScoutPostings(@Query("sort") String sortingKey);

    /**
     * Marking all as seen and deleting all both take a timestamp. Here it goes in a body, while
     * the DELETE below passes it as a query parameter.
     */
    @POST("load-recommender/v1/recommendations/mark-as-seen/")
    Call<KotlinUnit> setAllLoadScoutNotificationsSeen(@Body TimestampRequestBody timestampRequestConstructor);

    @DELETE("load-recommender/v1/recommendations/")
    Call<KotlinUnit> deleteAllLoadScoutNotifications(@Query("timestamp") String timestamp);

    @DELETE("load-recommender/v1/recommendations/{loadSuggestionId}/")
    Call<KotlinUnit> deleteLoadScoutNotification(@Path("loadSuggestionId") String notificationId);

    @POST("load-recommender/v1/recommendations/{id}/mark-as-read")
    Call<KotlinUnit> setLoadScoutNotificationRead(@Path("id") String notificationId);

    @POST("loads/{id}/driver_seen/")
    Call<KotlinUnit> markOrderAsSeen(@Path("id") String id);

    @GET("loads/{id}/")
    Call<Order> getLoadItem(@Path("id") String loadId);

    @POST("loads/{id}/send_bol/")
    Call<KotlinUnit> sendBOL(@Path("id") String id, @Body BOLSendRequestBody bolSendRequestBody);

    /**
     * A multipart PUT with eleven unnamed parts. The caller builds each MultipartBody.Part with
     * its own form-data name, and Retrofit adds the parts in parameter order. Any part passed as
     * null is skipped, so fields with no new value, such as no avatar image chosen, can be left
     * out.
     */
    @Multipart
    @PUT("users/{id}/")
    Call<User> updateUser(@Path("id") String userId,
                                              @Part MultipartBody.Part avatarBody,
                                              @Part MultipartBody.Part firstNameBody,
                                              @Part MultipartBody.Part lastNameBody,
                                              @Part MultipartBody.Part phoneNumberBody,
                                              @Part MultipartBody.Part commissionBody,
                                              @Part MultipartBody.Part commissionPercentBody,
                                              @Part MultipartBody.Part commissionTypeBody,
                                              @Part MultipartBody.Part licenseNumberBody,
                                              @Part MultipartBody.Part licenseStateBody,
                                              @Part MultipartBody.Part routingBody,
                                              @Part MultipartBody.Part accountNumBody);

    /**
     * Uses the same users/{id}/ path as updateUser, but as a PATCH with only the avatar part, and
     * the reply is not read as a User.
     */
    @Multipart
    @PATCH("users/{id}/")
    Call<KotlinUnit> updateDriverAvatar(@Path("id") String userId,
                              @Part MultipartBody.Part avatarBody);

    /**
     * Four caller-built parts go out in this order, and null ones are skipped as in updateUser.
     */
    @Multipart
    @PATCH("users/{id}/")
    Call<KotlinUnit> updateDriverData(@Path("id") String userId,
                                @Part MultipartBody.Part driverLicenseStateBody,
                                @Part MultipartBody.Part driverLicenseNumberBody,
                                @Part MultipartBody.Part truckTypeBody,
                                @Part MultipartBody.Part truckEnclosedBody);

    /**
     * The file is the only part, with its form name, filename and media type set by the caller
     * when building the Part. The reply is converted into an Order.
     */
    @Multipart
    @POST("loads/parse_file_to_order/")
    Call<Order> convertPdfToOrder(@Part MultipartBody.Part file);

    /**
     * Ten caller-built parts are sent in parameter order, and any that is null is left out of the
     * request.
     */
    @Multipart
    @POST("users/create_user/")
    Call<KotlinUnit> createUser(@Part MultipartBody.Part usernameBody,
                                                 @Part MultipartBody.Part passwordBody,
                                                 @Part MultipartBody.Part emailBody,
                                                 @Part MultipartBody.Part cellPhoneBody,
                                                 @Part MultipartBody.Part typeBody,
                                                 @Part MultipartBody.Part firstNameBody,
                                                 @Part MultipartBody.Part lastNameBody,
                                                 @Part MultipartBody.Part companyBody,
                                                 @Part MultipartBody.Part commissionTypeBody,
                                                 @Part MultipartBody.Part commissionBody);

    /**
     * createNewOrder and createImportedOrder both POST to loads/ and differ only in body type, so
     * two request shapes are sent to one endpoint.
     */
    @POST("loads/")
    Call<Order> createNewOrder(@Body NewOrderRequest newOrderRequest);

    @POST("loads/")
    Call<Order> createImportedOrder(@Body ImportOrderRequest newOrderBody);

    /**
     * The two updateOrder overloads share PATCH loads/{id}/. Java picks one at compile time from
     * the static type of the body argument, and Retrofit parses each overload as its own method. A
     * bare null body is ambiguous and needs a cast to compile.
     */
    @PATCH("loads/{id}/")
    Call<Order> updateOrder(@Path("id") String id,
                            @Body NullableEditOrderRequest editOrderRequest);
    @PATCH("loads/{id}/")
    Call<Order> updateOrder(@Path("id") String id,
                            @Body EditOrderRequest editOrderRequest);

    /**
     * encoded = true makes Retrofit insert the string as given, without percent-encoding, so the
     * caller must pass a value that is already URL-safe.
     */
    @GET("address/")
    Call<Address> fetchLocationAddress(@Query(value = "location", encoded = true) String base64EncodedLocation);

    @POST("loads/{orderId}/email_bol/")
    Call<KotlinUnit> sendBolEmail(@Path("orderId") String loadId, @Body SendBolEmailBody sendBolEmailBody);

    /**
     * Decline reasons and cancel reasons come from separate endpoints but are converted into the
     * same DeclineReasonList type.
     */
    @GET("load_decline_reasons/")
    Call<DeclineReasonList> loadDeclineReasonList();

    @GET("load_cancel_reasons/")
    Call<DeclineReasonList> loadCancelReasonList();

    @POST("loads/{id}/decline/")
    Call<KotlinUnit> declineLoad(@Path("id") String loadId,
                                       @Body DeclineReasonBody declineReasonBody);

    @POST("loads/{id}/cancel/")
    Call<KotlinUnit> cancelLoad(@Path("id") String loadId,
                                 @Body CancelReasonBody cancelReasonBody);

    /**
     * Pickup and delivery status changes are separate endpoints with their own body types. Nothing
     * in this interface orders them, so any sequence rule rests with the caller.
     */
    @POST("loads/{id}/manual_pickup/")
    Call<KotlinUnit> changeOrderStatusToPickup(@Path("id") String loadId,
                                                 @Body ChangeOrderStatusToPickupBody body);

    @POST("loads/{id}/manual_deliver/")
    Call<KotlinUnit> changeOrderStatusToDelivery(@Path("id") String loadId,
                                         @Body ChangeOrderStatusToDeliveryBody body);

    @POST("loads/{id}/accept/")
    Call<KotlinUnit> acceptOrder(@Path("id") String loadId, @Body AcceptOrderRequestBody acceptOrderRequestBody);

    @POST("users/{id}/resend_activation/")
    Call<User> resendUserActivation(@Path("id") String userId, @Body ResendUserActivationRequestBody resendUserActivationRequestBody);

    /**
     * Activate, deactivate and password reset take only the id and no body, so each POST goes out
     * empty, and each reply is converted into a User.
     */
    @POST("users/{id}/activate_user/")
    Call<User> activateUser(@Path("id") String userId);

    @POST("users/{id}/deactivate_user/")
    Call<User> deactivateUser(@Path("id") String userId);

    @POST("users/{id}/reset_user_password/")
    Call<User> resetUserPassword(@Path("id") String userId);

    @POST("users/{id}/resend_email_verification/")
    Call<KotlinUnit> resendEmailVerification(@Path("id") String userId);

    @POST("users/{id}/resend_sms_verification/")
    Call<KotlinUnit> resendSmsVerification(@Path("id") String userId);

    @POST("users/{id}/change_user_phone_number/")
    Call<User> changeUserPhoneNumber(@Path("id") String userId, @Body PhoneRequestBody body);

    @POST("users/{id}/change_user_email/")
    Call<User> changeUserEmail(@Path("id") String userId, @Body EmailRequestBody body);

    /**
     * verify and verifyJustCheck share users/verify/ and both send code and peek as form fields.
     * verify adds password and does not read the reply as VerifyInfo, while verifyJustCheck sends
     * no password and does. Retrofit drops a null password field, which would make verify's form
     * the same as verifyJustCheck's.
     */
    @FormUrlEncoded
    @POST("users/verify/")
    Call<KotlinUnit> verify(@Field("code") String code, @Field("peek") boolean peek, @Field("password") String newPassword);

    @FormUrlEncoded
    @POST("users/verify/")
    Call<VerifyInfo> verifyJustCheck(@Field("code") String code, @Field("peek") boolean peek);

    @POST("users/change_email/")
    Call<KotlinUnit> sendEmailChangeRequest(@Body EmailRequestBody body);

    @POST("users/change_phone_number/")
    Call<KotlinUnit> sendPhoneNumberChangeRequest(@Body PhoneRequestBody body);

    @POST("loads/{orderId}/set_dates_estimation/")
    Call<KotlinUnit> sendOrderETA(@Path("orderId") String orderId, @Body OrderDatesEstimationRequestBody estimationRequestBody);

    /**
     * Reassign and assign take the same DriverRequestBody and both return an Order; only the last
     * path segment differs.
     */
    @POST("loads/{loadId}/reassign/")
    Call<Order> reassignDriverToLoad(@Path("loadId") String loadId, @Body DriverRequestBody newDriverBody);

    @POST("loads/{loadId}/assign/")
    Call<Order> assignDriverToLoad(@Path("loadId") String loadId, @Body DriverRequestBody newDriverBody);

    @POST("loads/{loadId}/set_driver_instructions/")
    Call<KotlinUnit> setDriverInstructions(@Path("loadId") String loadId, @Body DriverNotesRequestBody driverInstructionsBody);

    @GET
    Call<List<VehicleMake>> getMakes(@Url String vehicleType, @Query("year") Integer year);

    @GET
    Call<List<VehicleModel>> getModels(@Url String vehicleType, @Query("year") Integer year, @Query("make") String vehicleMake);

    @GET("vehicles/{vin}/vin/")
    Call<BaseVehicleSpecification> fetchVINInfo(@Path("vin") String vin);

    /**
     * Four caller-built parts go in parameter order, with the file last, and a null part is
     * skipped.
     */
    @Multipart
    @POST("data_dumps/")
    Call<Dump> postDataDump(
            @Part MultipartBody.Part tagBody,
            @Part MultipartBody.Part identifierBody,
            @Part MultipartBody.Part identifierTypeBody,
            @Part MultipartBody.Part fileBody
    );

    @DELETE("saved_searches/{searchId}/")
    Call<KotlinUnit> removeCurrentSavedSearch(@Path("searchId") String searchId);

    /**
     * The reply type is Object, so the converter picks the runtime shape, such as a map or a list
     * with a JSON converter, and the caller must cast.
     */
    @GET("saved_searches/?temporary=true")
    Call<Object> availableSavedSearch();

    /**
     * The request and reply types are nested in SearchManager, so this data-layer interface
     * depends on that class.
     */
    @POST("saved_searches/")
    Call<SearchManager.SavedSearch> saveSearch(@Body SearchManager.SearchSaveRequest request);

    /**
     * include_fields=id, limit=50 and ordering=-create_time are fixed, so each run returns at most
     * 50 postings. The reply is left as a raw map read by key. Null filters are dropped, and
     * vehicleTypes repeats vehicle_types once per element.
     */
    @GET("postings/?include_fields=id&limit=50&ordering=-create_time")
    Call<Map<String, Object>> executeCurrentSavedSearch(
            @Query("pickup_city") String pickupCity,
            @Query("pickup_range") String pickupRange,
            @Query("delivery_city") String deliveryCity,
            @Query("delivery_range") String deliveryRange,
            @Query("enclosed_trailer") String enclosedTrailer,
            @Query("operable") String operable,
            @Query("vehicle_types") List<String> vehicleTypes,
            @Query("max_number_vehicles") String max_number_vehicles
    );

    @POST("version/is_latest/")
    Call<Boolean> isLatestAppVersion(@Body VersionCheckRequestBody body);

    /**
     * Each boxed argument may be null, and Retrofit then leaves that parameter out, so only the
     * filters a caller sets are sent. privateOnly is a primitive boolean and so is always sent, as
     * private_only=false when off. Lists repeat their key: pickupStates ["CA","NV"] gives
     * pickup_state=CA&pickup_state=NV.
     */
    @GET("loadboard/v2/postings")
    Call<BaseResultsResponse<Posting>> getLoadboardPostings(@Query("route_origin") String routeOrigin,
                                                            @Query("route_destination") String routeDestination,
                                                            @Query("route_offset") Integer offset,
                                                            @Query("pickup_city") String pickupCity,
                                                            @Query("pickup_range") String  pickupRange,
                                                            @Query("delivery_city") String  deliveryCity,
                                                            @Query("delivery_range") String  deliveryRange,
                                                            @Query("pickup_state") List<String> pickupStates,
                                                            @Query("delivery_state") List<String> deliveryStates,
                                                            @Query("number_vehicles") Integer numberVehicles,
                                                            @Query("max_number_vehicles") Integer maxNumberVehicles,
                                                            @Query("limit") Integer limit,
                                                            @Query("route_waypoint") List<String> waypoints,
                                                            @Query("ship_within") Integer shipWithin,
                                                            @Query("enclosed_trailer") Boolean enclosedTrailer,
                                                            @Query("operable") Boolean operable,
                                                            @Query("vehicle_types") List<Integer> vehicleTypes,
                                                            @Query("payment_terms") String paymentTerms,
                                                            @Query("total_carrier_pay") Double totalCarrierPay,
                                                            @Query("price_per_mile") Double pricePerMile,
                                                            @Query("ordering") String ordering,
                                                            @Query("private_only") boolean privateOnly,
                                                            @Query("shipper_ids") List<String> shipperIds);

    /**
     * negotiation_state appears twice in the fixed URL, so both the reply and review values go out
     * on every call, with limit=10000.
     */
    @GET("loadboard/v1/postings?limit=10000&negotiation_state=reply&negotiation_state=review")
    Call<BaseResultsResponse<Posting>> loadboardNegotiations();

    @GET("loadboard/v1/postings/{postingId}")
    Call<Posting> getLoadboardSinglePosting(@Path("postingId") String postingId);

    /**
     * Offers are made and claimed against a posting id, but accepted and cancelled against a
     * negotiation id. Callers need the right kind of id for each of these four calls.
     */
    @POST("postings/{postingId}/offer/")
    Call<Posting> makePostingOffer(@Path("postingId") String postingId, @Body MakeOfferRequest request);

    @POST("postings/{postingId}/claim/")
    Call<ClaimOfferResponse> claimPostingOffer(@Path("postingId") String postingId, @Body ClaimOfferRequest request);

    @POST("negotiations/{negotiationId}/accept/")
    Call<AcceptOfferResponse> acceptPostingOffer(@Path("negotiationId") String negotiationId, @Body AcceptOfferRequest request);

    @POST("negotiations/{negotiationId}/cancel/")
    Call<Posting> cancelPostingOffer(@Path("negotiationId") String negotiationId, @Body CancelOfferRequest request);

    @GET("bookmarks/v2")
    Call<BaseResultsResponse<BookmarkedPosting>> loadboardBookmarks();

    @POST("bookmarks/v2/")
    Call<KotlinUnit> createLoadboardBookmark(@Body CreateBookmarkBody bookmarkBody);

    @DELETE("bookmarks/v2/{bookmarkId}/")
    Call<KotlinUnit> deleteLoadboardBookmark(@Path("bookmarkId") String bookmarkId);

    @Multipart
    @POST("attachments/")
    Call<Attachment> uploadAttachment(
            @Part("type") RequestBody type,
            @Part("segment") RequestBody segment,
            @Part("load") RequestBody loadId,
            @Part("location") Location location,
            @Part("comments") RequestBody comments,
            @Part("vehicle") RequestBody vehicleId,
            @Part("timestamp") RequestBody timestamp,
            @Part("timezone") RequestBody timezone,
            @Part("share_with_driver") RequestBody shareWithDriver,
            @Part("damage_external_id") RequestBody damageExternalId,
            @Part MultipartBody.Part image);

    @DELETE("attachments/{attachmentId}/")
    Call<KotlinUnit> deleteAttachment(@Path("attachmentId") String attachmentId);

    /**
     * The list is the entire body, so with a JSON converter an empty list still sends [].
     */
    @POST("attachments/{attachmentId}/replace_damages/")
    Call<KotlinUnit> replaceAttachmentDamages(@Path("attachmentId") String attachmentId, @Body List<AttachmentDamage> damages);

    /**
     * A POST with no body, whose reply is read as AIInspectionsLeft.
     */
    @POST("companies/{companyId}/inspection_used/")
    Call<AIInspectionsLeft> aiInspectionsLeft(@Path("companyId") String companyID);

    @GET("companies/{id}/")
    Call<UserCompany> getCompanyInfo(@Path("id") String companyId);

    /**
     * The body is a free-form map converted as given, so the caller chooses keys and value types.
     * A one-entry map sends a JSON object with one field.
     */
    @PATCH("companies/{id}/")
    Call<UserCompany> changeCompanyInspection(@Path("id") String companyId, @Body Map<String, Object> isM22Enabled);

    /**
     * limit is a primitive int and so is always sent; a null search query is dropped.
     */
    @GET("loadboard/v3/companies/shippers")
    Call<ListResponseDto<Shipper>> getShippers(@Query("search") String query, @Query("limit") int limit);

    @POST("loads/{id}/ready_for_sync/")
    Call<KotlinUnit> orderReadyForSync(@Path("id") String id, @Body ReadyForSyncRequestBody readyForSyncRequestBody);

    @POST("loads/{orderId}/report_sync_issue/")
    Call<KotlinUnit> reportSyncIssue(@Path("orderId") String id, @Body SyncIssueBody syncIssueBody);

    /**
     * getChatDiscussion and notifyChatUserTyping use the same four query keys. The typing call is
     * a POST with those keys in the URL and an empty body.
     */
    @GET("chat/v1/discussions/")
    Call<ChatDiscussion> getChatDiscussion(@Query("loadId") String loadId,
                               @Query("targetId") String targetId,
                               @Query("initiatorType") String initiatorType,
                               @Query("recipientType") String recipientType);

    @POST("chat/v1/discussions/send-typing/")
    Call<KotlinUnit> notifyChatUserTyping(
                        @Query("loadId") String loadId,
                        @Query("targetId") String targetId,
                        @Query("initiatorType") String initiatorType,
                        @Query("recipientType") String recipientType
    );

    /**
     * No discussion id is in the path, so whatever selects the discussion travels inside
     * NewMessage. The reply is converted into the updated ChatDiscussion.
     */
    @PATCH("chat/v1/discussions/")
    Call<ChatDiscussion> sendChatMessage(@Body NewMessage message);

    @POST("revisions/{revisionId}/accept/")
    Call<KotlinUnit> acceptRevision(@Path("revisionId") String revisionId);

    @GET("revisions/{revisionId}/")
    Call<Revision> getRevision(@Path("revisionId") String revisionId);

    @POST("event_subscriptions/")
    Call<KotlinUnit> subscribeForFirebaseMessages(@Body FirebaseMessagingSubscription firebaseMessagingSubscription);

    /**
     * Three methods share events/{eventId}/. The type argument of PushEvent tells the converter
     * how to parse the payload, so the caller must pick the method that matches the event, or
     * parsing gives the wrong shape or fails.
     */
    @GET("events/{eventId}/")
    Call<PushEvent<Order>> getOrderEventContent(@Path("eventId") String eventId);

    @GET("events/{eventId}/")
    Call<PushEvent<Attachment>> getAttachmentEventContent(@Path("eventId") String eventId);

    @GET("events/{eventId}/")
    Call<PushEvent<Revision>> getRevisionEventContent(@Path("eventId") String eventId);

    /**
     * Pickup and delivery completion share the FinishVehicleProcessModel body and differ only in
     * the last path segment.
     */
    @POST("vehicles/{id}/pick_up/")
    Call<KotlinUnit> setVehicleAsPickedUp(@Path("id") String vehicleID, @Body FinishVehicleProcessModel finishVehicleProcessModel);

    @POST("vehicles/{id}/deliver/")
    Call<KotlinUnit> setVehicleAsDelivered(@Path("id") String vehicleId, @Body FinishVehicleProcessModel finishVehicleProcessModel);

    @GET("vehicles/{id}/")
    Call<Vehicle> getVehicle(@Path("id") String vehicleId);

    /**
     * The monk, m22 and other damage replacements each have separate pickup and delivery paths, so
     * a caller chooses by both inspection kind and stage.
     */
    @POST("vehicles/{vehicleId}/replace_monk_pickup_damages/")
    Call<KotlinUnit> setPickupAIInspectionDamages(@Path("vehicleId") String vehicleId, @Body List<AIInspectionDamageRequestBody> body);

    @POST("vehicles/{vehicleId}/replace_monk_delivery_damages/")
    Call<KotlinUnit> setDeliveryAIInspectionDamages(@Path("vehicleId") String vehicleId, @Body List<AIInspectionDamageRequestBody> body);

    /**
     * Content-Type is passed per call as a header even on this GET. Retrofit parses that value as
     * a media type, so a malformed string fails when the request is built. offset=0 and limit=2000
     * are fixed, so at most 2000 trips come back per driver.
     */
    @GET("tripplanner/v1/trips?offset=0&limit=2000")
    Call<BaseResultsResponse<Trip>> getTrips(@Header("Content-Type") String contentType, @Query("driver_id") String driverId);

    @GET("tripplanner/v1/trips/{tripId}/plan")
    Call<Trip> getTripPlan(@Path("tripId") String tripId);

    @DELETE("tripplanner/v1/trips/{tripId}")
    Call<KotlinUnit> deleteTrip(@Path("tripId") String tripId);

    @POST("vehicles/{vehicleId}/generate_monk_callback_url/")
    Call<MonkCallbackUrlResponse> generateAIInspectionCallbackURL(@Path("vehicleId") String vehicleId);

    @POST("vehicles/{vehicleId}/replace_m22_delivery_damages/")
    Call<KotlinUnit> setDeliveryISDIDamages(@Path("vehicleId") String vehicleId, @Body List<ISDIDamageRequestBody> body);

    @POST("vehicles/{vehicleId}/replace_m22_pickup_damages/")
    Call<KotlinUnit> setPickupISDIDamages(@Path("vehicleId") String vehicleId, @Body List<ISDIDamageRequestBody> body);

    @POST("vehicles/{vehicleId}/replace_other_delivery_damages/")
    Call<KotlinUnit> setDeliveryOtherTypeInspectionDamages(@Path("vehicleId") String vehicleId,
                                                       @Body OtherTypeDamagesRequestBody otherTypeDamagesRequestBody);

    @POST("vehicles/{vehicleId}/replace_other_pickup_damages/")
    Call<KotlinUnit> setPickupOtherTypeInspectionDamages(@Path("vehicleId") String vehicleId,
                                                       @Body OtherTypeDamagesRequestBody otherTypeDamagesRequestBody);

    /**
     * Archiving returns a raw map instead of a Trip, so callers read the reply fields by key.
     */
    @POST("tripplanner/v1/trips/{tripId}/archive")
    Call<Map<String, Object>> archiveTrip(@Path("tripId") String tripId);
}
