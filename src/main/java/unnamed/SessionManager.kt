package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltatia.epod.module_presentation.widgets.Selector
import com.zaltatia.epod.ePodApplication
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.`PickUpProcess$PickUpData`
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.`VehicleProcess$ProcessData`
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncPlan
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * The device's store of the signed-in user and the orders last loaded, kept in memory and in the
 * app's files (user/user_info, user/orders, user/vehicles, user/sync_plan) so they survive a
 * restart and can be read while offline.
 */
object SessionManager {

    @JvmField
    val gson = Gson()

    /** Orders by id, as last loaded or saved. */
    @JvmField
    val ordersById: MutableMap<String, Order> = ConcurrentHashMap()

    /** Orders that the screens read by id; entries are dropped when an order changes. */
    @JvmField
    var orderCache: MutableMap<String, Order>? = ordersById

    @JvmField
    var vehicleCache: MutableMap<String, Vehicle>? = ConcurrentHashMap()

    /** Vehicles by id, of the orders last loaded. */
    @JvmField
    var vehicles: ConcurrentHashMap<String, Vehicle> = ConcurrentHashMap()

    private var cachedUser: User? = null
    private var cachedOrders: MutableList<Order>? = null

    @JvmStatic
    fun getInstance(): SessionManager = this

    /** The signed-in user, read from the device when not in memory; null when nobody is signed in. */
    @JvmStatic
    val currentUser: User?
        get() {
            if (cachedUser == null) {
                cachedUser = read(userInfoFile()) as? User
            }
            return cachedUser
        }

    @JvmStatic
    val user: User?
        get() = currentUser

    /** The signed-in user, under the name some callers use. */
    @JvmStatic
    fun getUserInfoObjectFile(): User? = currentUser

    @JvmStatic
    fun saveUser(newUser: User) {
        cachedUser = newUser
        write(userInfoFile(), newUser)
    }

    /** The signed-in driver's own photo, as the profile and welcome screens save it. */
    @JvmStatic
    fun getProfilePictureFile(): File = File(userDir(), "profile_picture.jpg")

    /** The profile picture file under the names other screens use (the cropper writes it there). */
    @JvmStatic
    fun getAvatarFile(): File = getProfilePictureFile()

    @JvmStatic
    fun getProfileImageFile(): File = getProfilePictureFile()

    @JvmStatic
    fun getCropOutputFile(): File = getProfilePictureFile()

    /**
     * The damage selector's items as the damage marks screen last stored them (recent_damage.json
     * under the root folder, in the selector's order); empty when there is none.
     */
    fun getRecentItems(): List<Selector.Item> {
        val file = File(FileStorage.getRootPath(), "recent_damage.json")
        if (!file.exists()) return emptyList()
        return gson.fromJson<List<Selector.Item>>(file.readText(), object : TypeToken<List<Selector.Item>>() {}.type) ?: emptyList()
    }

    /** The signed-in driver's own signature, as the profile and welcome screens save it. */
    @JvmStatic
    fun getSignatureFile(): File = File(userDir(), "user_signature.jpg")

    /** The proof-of-delivery files stored on the device for the vehicle (none when the folder is absent). */
    fun getPods(vehicleId: String?): List<File> =
        File(userDir(), "pods/$vehicleId").listFiles()?.sortedBy { it.name } ?: emptyList()

    /** Forgets the user and the orders, in memory and on the device. */
    /**
     * The picture of one side ("left", "right", "front", "rear", "top") of a vehicle type ("sedan",
     * "pickup", "mini-van", "van", "suv", "motorcycle"; "other" shows the sedan) as an
     * android.resource URI of the app's sketch drawables (sketch_<type>_<side>); "" for an unknown type.
     */
    /** The pickup data of a vehicle's pickup inspection as stored on the device; null when there is none. */
    @JvmStatic
    fun getPickUpData(vehicleId: String?): `PickUpProcess$PickUpData`? =
        ProcessStorage.loadProcessData(vehicleId, true) as? `PickUpProcess$PickUpData`

    /** The data of a vehicle's delivery inspection as stored on the device; null when there is none. */
    @JvmStatic
    fun getProcessData(vehicleId: String?): `VehicleProcess$ProcessData`? =
        ProcessStorage.loadProcessData(vehicleId, false)

    @JvmStatic
    fun getSideImage(vehicleTypeName: String?, side: String?): String {
        val type = when (vehicleTypeName) {
            "sedan", "other" -> "sedan"
            "mini-van" -> "minivan"
            "pickup", "van", "suv", "motorcycle" -> vehicleTypeName
            else -> return ""
        }
        val sketchSide = when (side) {
            "left", "right", "front" -> side
            "rear" -> "back"
            "top" -> "above"
            else -> return ""
        }
        val context = ePodApplication.appContext
        return "android.resource://${context.packageName}/drawable/sketch_${type}_$sketchSide"
    }

    @JvmStatic
    fun clear() {
        cachedUser = null
        cachedOrders = null
        ordersById.clear()
        vehicleCache?.clear()
        vehicles.clear()
        File(userDir()).deleteRecursively()
    }

    /** The orders last saved, read from the device when not in memory; null when none were. */
    @Suppress("UNCHECKED_CAST")
    fun getCachedOrders(): MutableList<Order>? {
        if (cachedOrders == null) {
            cachedOrders = (read(File(userDir(), "orders")) as? ArrayList<Order>)
            cachedOrders?.let { updateOrderMaps(it) }
        }
        return cachedOrders
    }

    fun getOrders(): List<Order> = getCachedOrders() ?: emptyList()

    /** Keeps orders as the device's list and writes it out. */
    fun saveOrders(orders: List<Order>) {
        val list = ArrayList(orders)
        cachedOrders = list
        write(File(userDir(), "orders"), list)
        updateOrderMaps(list)
    }

    /** Puts order in the saved list in place of the one with its id, or adds it. */
    fun saveOrder(order: Order) {
        val list = getCachedOrders() ?: ArrayList()
        val index = list.indexOfFirst { it.id == order.id }
        if (index >= 0) list[index] = order else list.add(order)
        saveOrders(list)
    }

    fun updateOrderMaps(orders: List<Order>) {
        for (order in orders) {
            if (order.id != null) {
                ordersById[order.id] = order
                orderCache?.put(order.id, order)
            }
            for (vehicle in order.vehicles) {
                if (vehicle.id != null) {
                    vehicles[vehicle.id] = vehicle
                    vehicleCache?.put(vehicle.id, vehicle)
                }
            }
        }
    }

    fun getLoad(id: String?): Order? = findOrder(id)

    fun getOrder(id: String?): Order? = findOrder(id)

    fun findOrder(id: String?): Order? {
        if (id == null) return null
        return ordersById[id] ?: getCachedOrders()?.firstOrNull { it.id == id }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadVehicles(): ConcurrentHashMap<String, Vehicle> =
        (read(File(userDir(), "vehicles")) as? HashMap<String, Vehicle>)?.let { ConcurrentHashMap(it) } ?: ConcurrentHashMap()

    fun setVehicles(vehicles: ConcurrentHashMap<String, Vehicle>) {
        this.vehicles = vehicles
        write(File(userDir(), "vehicles"), HashMap(vehicles))
    }

    /** The sync plan last saved; an empty plan when none is. */
    fun loadSyncPlan(): SyncPlan = read(File(userDir(), "sync_plan")) as? SyncPlan ?: SyncPlan()

    fun saveSyncPlan(syncPlan: Serializable) {
        write(File(userDir(), "sync_plan"), syncPlan)
    }

    private fun userDir(): String {
        val dir = File(ePodApplication.appContext.filesDir, "user")
        dir.mkdirs()
        return dir.path
    }

    private fun userInfoFile() = File(userDir(), "user_info")

    @Synchronized
    private fun read(file: File): Any? {
        if (!file.isFile) return null
        return try {
            FileInputStream(file).use { ObjectInputStream(it).readObject() }
        } catch (e: Exception) {
            android.util.Log.w("SessionManager", "unreadable ${file.name}", e)
            null
        }
    }

    @Synchronized
    private fun write(file: File, value: Serializable) {
        file.parentFile?.mkdirs()
        ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(value) }
    }
}
