package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zaltatia.epod.module_data.model.User

/*
 * The signed-in user as the load board screens read it, and the web load board they link to.
 */

object UserPreferences {
    val user: User? get() = SessionManager.getInstance().user

    val company get() = user?.company
}

object UserProvider {
    /** The signed-in user; the load board is reached only after signing in. */
    fun currentUser(): User = SessionManager.getInstance().user!!
}

object SessionGuard {
    fun check() = AppGraph.ensureSession()
}

object AppGraph {
    /** The web load board, whose pages the app opens by their paths. */
    var webBaseUrl: String? = null
        private set

    fun ensureSession() {
        AppProviders.provideSessionStore()
    }

    fun ensureWebConfig() {
        if (webBaseUrl == null) webBaseUrl = "https://loadboard.example"
    }
}

/** Opens a page of the web load board in the browser. */
fun openWebPage(context: Context, path: String, inApp: Boolean, clearTop: Boolean) {
    AppGraph.ensureWebConfig()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppGraph.webBaseUrl + path))
    if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    context.startActivity(intent)
}

/** Whether the signed-in user's token carries the premium postings role, which opens premium-exclusive loads. */
fun userHasPremiumPostingsAccess(): Boolean =
    UserRoles.hasRealmRole(OrderApi.repository.syncManager.getAccessToken(), User.JWTRole.PREMIUM_POSTINGS)
