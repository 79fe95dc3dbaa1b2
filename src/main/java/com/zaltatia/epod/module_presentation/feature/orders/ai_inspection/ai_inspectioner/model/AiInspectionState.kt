/*
 * Tracks one AI inspection through creation, start, completion and damage loading, plus the upload
 * status of its inspection photos. Sync flags live in photosSynced and server-side photo ids in
 * syncedPhotosIds, both keyed by the photo's file name, so photos sharing a file name share one
 * entry. Reads and writes of photosSynced lock on that map itself. Flags such as created,
 * damagesLoaded and allPhotosSynced are recomputed on every access rather than stored.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model

import com.zaltatia.epod.module_data.model.InspectionPhoto
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage
import java.io.Serializable
import unnamed.AppProviders
import unnamed.SessionManager
import unnamed.UserRoles

data class AiInspectionState(
    val id: String? = null,
    val enabled: Boolean = false,
    val started: Boolean = false,
    val completed: Boolean = false,
    val photosSynced: MutableMap<String, Boolean> = mutableMapOf(),
    val syncedPhotosIds: MutableMap<String, String> = mutableMapOf(),
    val damages: List<AIPhotoDamage>? = null,
    val metadata: AIInspectionMetadata = AIInspectionMetadata(),
) : Serializable {

    /**
     * Evaluated once per instance at construction, including on each copy(). It is false when no
     * user is signed in; otherwise it comes from the ADDON_AI realm role in the current access
     * token.
     */
    private val userHasAIAddon: Boolean = AppProviders.provideAuthManager().userSession.let { userSession ->
        if (userSession.currentUser == null) false
        else UserRoles.hasRealmRole(AppProviders.provideAuthManager().syncManager.getAccessToken(), User.JWTRole.ADDON_AI)
    }

    fun aiInspectionAvailable(): Boolean {
        AppProviders.provideAnalytics()
        // Throws NullPointerException when SessionManager has no current user, because of the !!
        // dereference.
        return SessionManager.currentUser!!.company.subscription.aiInspectionAvailable(
            userHasAIAddon
        )
    }

    val damagesLoaded: Boolean
        get() = damages != null

    val damagesFound: Boolean
        get() = damagesLoaded && damages?.isNotEmpty() == true

    val foundDamagesCount: Int
        get() = damages?.size ?: 0

    val created: Boolean
        get() = id != null

    val allPhotosSynced: Boolean
        get() {
            synchronized(this.photosSynced) {
                // An empty map counts as fully synced, so with no photos registered this returns
                // true.
                if (this.photosSynced.isEmpty()) return true
                return this.photosSynced.all { (_, synced) -> synced }
            }
        }

    fun areThereSyncedPhotos(): Boolean{
        synchronized(this.photosSynced) {
            return this.photosSynced.toMap().filter { (_, synced) -> synced }.isNotEmpty()
        }
    }

    fun getSyncedPhotoId(photo: InspectionPhoto): String? = this.syncedPhotosIds[photo.fileName]

    fun setPhotoAsSynced(photo: InspectionPhoto) {
        synchronized(this.photosSynced) {
            this.photosSynced[photo.fileName] = true
        }
    }

    fun setPhotoNeedsSync(photo: InspectionPhoto) {
        synchronized(this.photosSynced) {
            this.photosSynced[photo.fileName] = false
        }
    }

    fun isPhotoSynced(photo: InspectionPhoto): Boolean {
        synchronized(this.photosSynced) {
            return this.photosSynced[photo.fileName] ?: false
        }
    }

    fun setSyncedPhotoId(photo: InspectionPhoto, photoId: String) {
        this.syncedPhotosIds[photo.fileName] = photoId
    }

    companion object {
        private const val serialVersionUID: Long = 4073905882885129344
    }
}
