package unnamed

import com.zaltatia.epod.module_data.model.User

/**
 * The company's users as last loaded from the backend (GET users/), by id, so that order cards,
 * the activity log and the driver picker can name them without asking again.
 */
object UsersCache {

    /** Users by id; items is the list that is kept in the per-user cache file. */
    class UserMap : HashMap<String, User>() {
        val items: ArrayList<User>
            get() = ArrayList(values)
    }

    @JvmField
    val cache = UserMap()

    /** The same map, under the name the single-user loader writes to. */
    @JvmField
    val shared = cache

    /** True once the whole list has been loaded. */
    @JvmField
    var loaded = false

    @JvmStatic
    fun reset() {
        cache.clear()
        loaded = false
    }

    /** Forgets that the list was loaded, so the next getUsers asks the backend again. */
    @JvmStatic
    fun invalidate() {
        loaded = false
    }

    /**
     * Hands the company's users to the callback: the cached list when it is loaded and no refresh
     * is asked for, otherwise the list the backend returns (RequestCallback keeps it here).
     */
    @JvmStatic
    fun getUsers(callback: Function1<Any?, Any?>?, forceRefresh: Boolean) {
        if (loaded && !forceRefresh) {
            callback?.invoke(cache.items)
            return
        }
        OrderApi.executor.enqueueCall(OrderApi.apiService.allUsers(), RequestCallback(callback, 24), false)
    }

    @JvmStatic
    fun fetchUsers(callback: Function1<Any?, Any?>?, forceRefresh: Boolean) = getUsers(callback, forceRefresh)

    /** Hands one user to the callback, from the cache or else from GET users/{id}/. */
    @JvmStatic
    fun loadUser(callback: Function1<Any?, Any?>, userId: String?) {
        val cached = userId?.let { cache[it] }
        if (cached != null || userId == null) {
            callback.invoke(cached)
            return
        }
        OrderApi.executor.enqueueCall(OrderApi.apiService.getUserInfo(userId), ApiResultHandler(16, callback, userId), false)
    }
}
