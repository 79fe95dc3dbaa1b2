package com.zaltatia.epod.module_domain.auth_manager

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.NoClientAuthentication
import unnamed.AppProviders

/**
 * Suspends until the token endpoint has answered a refresh request and the state holds its
 * tokens or its error; missing refresh data throws before any request is sent.
 */
internal suspend fun KeyCloakAuthStateManager.refreshSession() = suspendCoroutine<Unit> { continuation ->
    val authService = AppProviders.provideImageLoader()
    val state = authState
    if (state.refreshToken == null) throw IllegalStateException("No refresh token available for refresh request")
    state.lastAuthorizationResponse
        ?: throw IllegalStateException("No authorization configuration available for refresh request")
    // Grant type is "refresh_token", for the client of the last authorization, with no extra
    // parameters.
    val request = state.createTokenRefreshRequest(emptyMap())
    authService.performTokenRequest(request, NoClientAuthentication.INSTANCE) { response, exception ->
        updateAuthState(response, exception)
        authService.dispose()
        // The continuation is handed over here; only this callback resumes the coroutine.
        continuation.resume(Unit)
    }
}
