/*
 * Declares the Retrofit endpoints of an external inspection service as suspending calls. Each
 * method takes a trailing Continuation and yields its response wrapped in a kotlin Result. The
 * three calls that take inspectionId address one inspection by that id in the path.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.CreateAIInspectionRequest;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.CreateAIInspectionResponse;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.MonkVisionAuthResponse;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result.AIImageUploaded;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result.AIInspectionDamagesResult;

import java.util.Map;

import kotlin.Result;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface MonkVisionAPI {

    /**
     * This endpoint uses an absolute URL, so Retrofit does not apply the base URL here, unlike the
     * relative paths below. The four fields are sent as a form-encoded body, matching the
     * Content-Type header.
     */
    @POST("https://idp.monk.ai/oauth/token/")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Object auth_yxL6bBk(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("audience") String audience,
            Continuation<? super Result<MonkVisionAuthResponse>> continuation
    );

    /**
     * The request object becomes the JSON body through whatever converter the Retrofit instance is
     * built with.
     */
    @POST("inspections")
    @Headers("Content-Type: application/json")
    Object createInspection_gIAlu_s(
            @Body CreateAIInspectionRequest request,
            Continuation<? super Result<CreateAIInspectionResponse>> continuation
    );

    /**
     * Multipart request carrying two parts, the image file and then its metadata, with
     * inspectionId substituted into the relative path.
     */
    @POST("inspections/{inspectionId}/images")
    @Multipart
    Object uploadPhoto_BWLJW6A(
            @Path("inspectionId") String inspectionId,
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part metadata,
            Continuation<? super Result<AIImageUploaded>> continuation
    );


    @GET("inspections/{inspectionId}")
    Object getInspectionResults_gIAlu_s(
            @Path("inspectionId") String inspectionId,
            Continuation<? super Result<AIInspectionDamagesResult>> continuation
    );

    /**
     * Sends the given string map as the JSON body that updates the damage_detection task of the
     * inspection. The result type is left open.
     */
    @PATCH("inspections/{inspectionId}/tasks/damage_detection")
    @Headers("Content-Type: application/json")
    Object startInspection_0E7RQCE(
            @Path("inspectionId") String inspectionId,
            @Body Map<String, String> status,
            Continuation<? super Result<? extends Object>> continuation
    );
}
