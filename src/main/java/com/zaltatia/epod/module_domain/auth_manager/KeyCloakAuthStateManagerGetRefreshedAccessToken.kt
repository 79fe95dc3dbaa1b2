package com.zaltatia.epod.module_domain.auth_manager

internal suspend fun KeyCloakAuthStateManager.getRefreshedAccessToken(): Any? {
    // Resumes with Unit, not a token; failures surface as thrown exceptions.
    return doRefreshSession()
}
