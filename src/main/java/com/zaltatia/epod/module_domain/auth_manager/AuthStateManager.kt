/*
 * Keeps the session's access and refresh tokens in private shared preferences and exposes them as
 * a status source. The access token is served as a bearer header. A refresh posts the stored
 * refresh token to the API service and saves the returned pair. Token reads, saves and resets
 * synchronize on the instance.
 */
package com.zaltatia.epod.module_domain.auth_manager

import android.content.Context
import com.zaltatia.epod.module_data.model.json_requests.RefreshTokenRequestBody
import com.zaltatia.epod.module_data.remote.APIService
import com.zaltatia.epod.module_data.remote.refreshAccessToken
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import unnamed.StatusSource

class AuthStateManager(context: Context) : StatusSource<String?> {

    private val prefs = context.getSharedPreferences("epod_tokens", Context.MODE_PRIVATE)

    /**
     * Resolved on first use from the companion's weak reference, which must hold an APIService by
     * then or the !! throws; after that, the service is held strongly.
     */
    private val apiService by lazy {
        instance.get().get()!!
    }

    override fun isEnabled() = value != null

    @get:Synchronized
    override val subtitle: String?
        get() = prefs.getString("refreshtoken", null)

    @Synchronized
    override fun reset() {
        prefs.edit().clear().commit()
    }

    override suspend fun doRefreshSession(): String? {
        // Up to three attempts, pausing 500 ms after each failed one
        repeat(3) {
            // The refresh token is re-read on every attempt; if none is stored, the refresh stops
            // at once with null.
            val refreshToken = subtitle ?: return null

            val response = apiService.refreshAccessToken(RefreshTokenRequestBody(refreshToken))

            if (response.isSuccess) {
                val newAccessToken = response.getOrThrow().accessToken
                val newRefreshToken = response.getOrThrow().refreshToken

                prefs.edit()
                    .putString("accesstoken", newAccessToken)
                    .putString("refreshtoken", newRefreshToken)
                    .apply()

                // apply() updates the in-memory preferences at once, so value already reads the
                // new token, e.g. "Bearer xyz" for access token "xyz".
                return value
            }

            delay(500)
        }

        return null
    }

    /** Keeps the tokens of a fresh sign-in. */
    @Synchronized
    fun saveTokens(accessToken: String, refreshToken: String) {
        prefs.edit()
            .putString("accesstoken", accessToken)
            .putString("refreshtoken", refreshToken)
            .commit()
    }

    override val label get() = value

    @get:Synchronized
    override val value: String?
        get() = prefs.getString("accesstoken", null)?.let { "Bearer $it" }

    companion object {
        val instance = AtomicReference(WeakReference<APIService>(null))
    }
}
