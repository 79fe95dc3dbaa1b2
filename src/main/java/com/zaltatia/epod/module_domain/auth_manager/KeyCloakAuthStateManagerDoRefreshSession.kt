package com.zaltatia.epod.module_domain.auth_manager

import android.text.TextUtils
import java.util.Collections
import kotlin.coroutines.suspendCoroutine
import unnamed.AppProviders
import unnamed.AppServiceHub
import unnamed.C91
import unnamed.Gc0
import unnamed.HQ
import unnamed.gs

/**
 * Suspends until the AppServiceHub callback resumes it; missing refresh data throws before any
 * request is sent.
 */
internal suspend fun KeyCloakAuthStateManager.doRefreshSession() = suspendCoroutine<Unit> { continuation ->
    val authService = AppProviders.provideImageLoader()
    val state = authState
    val additionalParameters = emptyMap<String, String>()
    if (state.a == null) throw IllegalStateException("No refresh token available for refresh request")
    val authorizationResponse = state.d ?: throw IllegalStateException("No authorization configuration available for refresh request")
    val simpleAuthorizationException = authorizationResponse.i
    val authorizationServiceConfiguration = simpleAuthorizationException.a
    val clientId = simpleAuthorizationException.b
    HQ.q(clientId, "clientId cannot be null or empty")
    HQ.q("refresh_token", "grantType cannot be null or empty")
    if (!TextUtils.isEmpty(null)) throw NullPointerException()
    val refreshToken = state.a
    if (refreshToken != null) HQ.q(refreshToken, "refresh token cannot be empty if defined")
    val TOKEN_REQUEST_KEYS = Gc0.s(additionalParameters, C91.k)
    HQ.r(refreshToken, "refresh token must be specified for grant_type = refresh_token")
    // Grant type is fixed to "refresh_token"; the parameter map is wrapped read-only before the
    // request is built.
    val build = C91(authorizationServiceConfiguration, clientId, null, "refresh_token", null, null, null, refreshToken, null, Collections.unmodifiableMap(TOKEN_REQUEST_KEYS))
    val clientAuthentication = gs()
    // The continuation is handed over here; only that callback can resume this coroutine.
    authService.o(build, clientAuthentication, AppServiceHub(16, this, continuation))
}
