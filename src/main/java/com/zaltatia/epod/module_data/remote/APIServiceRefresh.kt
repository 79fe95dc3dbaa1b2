package com.zaltatia.epod.module_data.remote

import com.zaltatia.epod.module_data.model.LoginResponse
import com.zaltatia.epod.module_data.model.json_requests.RefreshTokenRequestBody

/**
 * POST usermanagement/public/v2/login/refresh/ as the suspending call its callers make:
 * Retrofit implements the interface method (a suspend function whose last parameter is the
 * continuation) and answers with a Result that is never thrown.
 */
suspend fun APIService.refreshAccessToken(refreshTokenRequestBody: RefreshTokenRequestBody): Result<LoginResponse> =
    refreshAccessToken_gIAlu_s(refreshTokenRequestBody)
