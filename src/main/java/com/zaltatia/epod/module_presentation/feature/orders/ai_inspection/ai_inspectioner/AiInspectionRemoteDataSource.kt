/*
 * Talks to the AI damage-detection vendor through one Retrofit API, shared as the lazily created
 * instance. Its OkHttp client is a copy of the app's shared client plus an interceptor that adds a
 * bearer Authorization header whenever a token is held, so useToken or authenticate must run
 * before the vendor calls for them to carry it. authenticate fetches the token from the app's own
 * backend, and the vendor calls return Result values through ResultCallAdapterFactory.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner

import com.zaltatia.epod.module_data.model.MonkAITokenResponse
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.CreateAIInspectionRequest
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.CreateAIInspectionResponse
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result.AIImageUploaded
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.damages_result.AIInspectionDamagesResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.HttpClientProvider
import unnamed.OrderApi
import unnamed.ResultCallAdapterFactory

/**
 * The AI damage-detection vendor's API (MonkVisionAPI). Its token is the one the backend hands out
 * for the signed-in user (users/monk_token/), sent as a bearer token on every vendor call.
 */
class AiInspectionRemoteDataSource private constructor() {

    /**
     * authenticate or useToken writes this on whatever thread it runs on, and the interceptor
     * reads it on OkHttp's threads; volatile makes each new value visible to the next request.
     */
    @Volatile
    private var accessToken: String? = null

    private val api: MonkVisionAPI = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(
            (HttpClientProvider.lazyClient.value as OkHttpClient).newBuilder()
                .addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                    // With no token, the request goes out without the header rather than failing
                    // here.
                    accessToken?.let { request.header("Authorization", "Bearer $it") }
                    chain.proceed(request.build())
                }
                .build()
        )
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(MonkVisionAPI::class.java)

    /**
     * True once any token is held; nothing here checks that the vendor still accepts it.
     */
    fun isAuthenticated(): Boolean = accessToken != null

    /** Keeps a token fetched elsewhere (the app's start) for the vendor's calls. */
    fun useToken(response: MonkAITokenResponse) {
        accessToken = response.access_token
    }

    suspend fun authenticate(): Result<MonkAITokenResponse> = withContext(Dispatchers.IO) {
        runCatching {
            // execute blocks the thread, hence the IO dispatcher. An empty body, as on an error
            // status, becomes an HttpException, and any thrown error ends as a failed Result that
            // leaves the old token in place.
            val response = OrderApi.apiService.monkAIToken().execute()
            response.body() ?: throw HttpException(response)
        }.onSuccess { accessToken = it.access_token }
    }

    suspend fun createInspection(callbackUrl: String): Result<CreateAIInspectionResponse> =
        api.createInspection_gIAlu_s(CreateAIInspectionRequest.createNew(callbackUrl))

    suspend fun uploadPhoto(inspectionId: String, metadata: MultipartBody.Part, photo: MultipartBody.Part): Result<AIImageUploaded> =
        api.uploadPhoto_BWLJW6A(inspectionId, photo, metadata)

    suspend fun startInspection(inspectionId: String): Result<*> =
        api.startInspection_0E7RQCE(inspectionId, mapOf("status" to "TODO"))

    suspend fun getInspectionResults(inspectionId: String): Result<AIInspectionDamagesResult> =
        api.getInspectionResults_gIAlu_s(inspectionId)

    companion object {
        const val BASE_URL = "https://ai-vendor.example/v1/"

        val instance: AiInspectionRemoteDataSource by lazy { AiInspectionRemoteDataSource() }
    }
}
