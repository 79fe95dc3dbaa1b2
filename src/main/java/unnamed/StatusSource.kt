package unnamed

/**
 * A signed-in session's tokens: value is the access token as the Authorization header carries it,
 * label shows it, subtitle is the refresh token, and doRefreshSession suspends while the session
 * is renewed and gives the new value (null when it can't be renewed). reset forgets the session.
 */
interface StatusSource<T> {

    val label: T

    val value: T

    val subtitle: T

    fun isEnabled(): Boolean

    suspend fun doRefreshSession(): T

    fun reset()

    /** The access token as value gives it ("Bearer ..."), or null without a session. */
    fun getAccessToken(): String? = value as String?
}
