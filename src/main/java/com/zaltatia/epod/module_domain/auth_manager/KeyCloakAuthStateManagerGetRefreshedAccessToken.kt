package com.zaltatia.epod.module_domain.auth_manager

internal suspend fun KeyCloakAuthStateManager.getRefreshedAccessToken(): Any? {
    // The new bearer header, or null when no refresh was possible; failures surface as thrown
    // exceptions.
    return doRefreshSession()
}
