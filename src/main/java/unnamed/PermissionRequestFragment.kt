/*
 * Runs runtime permission requests tracked in a requests map keyed by permission set.
 * onPermissionsRequested checks current grants. It either asks the system for the whole array or,
 * when all are held, tells the request's camera listeners at once. onPermissionsResult classifies
 * the system's answer and tells the same listeners when the first permission was granted.
 * Listeners are told by posting a PermissionGrantedRunnable on their activity's root view.
 * rationaleShown keeps a second system request from starting before the first returns.
 */
package unnamed

import android.content.Context
import com.fondesa.kpermissions.request.runtime.a
import java.util.ArrayList
import java.util.LinkedHashSet

class PermissionRequestFragment : BaseFragment() {

    /**
     * Set when a system request is sent and cleared when a result arrives; while set,
     * onPermissionsRequested returns without asking again or telling listeners.
     */
    var rationaleShown = false
    /**
     * Runs on the next onAttach and is then dropped, so it fires at most once.
     */
    var pendingAction: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingAction?.invoke()
        pendingAction = null
    }

    override fun onPermissionsResult(
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        rationaleShown = false

        val s = ArrayUtils.keyOf(62, permissions)
        val requestId = if (s != ArrayUtils.keyOf(62, permissions)) CoreUtils.setOf(s) else ArrayUtils.toSet(permissions)
        // A permission set with no stored request ends the call without any callback.
        val a1 = requests[requestId] as a? ?: return
        val list = ArrayList<Any?>(permissions.size)
        var i = 0

        // i pairs each permission with grantResults at the same position. 0 means granted; a
        // denial becomes RationaleRequired while the system would still show a rationale,
        // otherwise PermanentlyDenied.
        for (permission in permissions) {
            val index = i + 1
            val result =
                if (grantResults[i] == 0) {
                    PermissionGranted(permission)
                } else if (shouldShowRequestPermissionRationale(permission)) {
                    RationaleRequired(permission)
                } else {
                    PermanentlyDenied(permission)
                }
            list.add(result)
            i = index
        }

        // Only the first permission's outcome counts: for CAMERA and RECORD_AUDIO with results 0
        // and -1, every listener still gets the runnable posted.
        for (vj in a1.a as LinkedHashSet<CameraPermissionListener>) {
            val of = list.first()
            if (of is PermissionGranted) {
                val a2 = vj.activity
                val e = a2.bindings
                val xj = PermissionGrantedRunnable(a2, 0)
                e.root.post(xj)
            }
        }

        val list1 = ArrayList<Any?>()
        for (o1 in list) {
            if (o1 is DeniedState) {
                list1.add(o1)
            }
        }

        if (!list1.isEmpty()) {
            val list2 = ArrayList<Any?>()
            for (o1 in list1) {
                val jf = o1 as DeniedState
                if (jf is RationaleRequired) {
                    list2.add(jf)
                }
            }

            val list3 = ArrayList<String>(CollectionHelper.collectionSizeOrDefault(list2, 10))
            for (jf in list2 as ArrayList<DeniedState>) {
                list3.add(jf.permission)
            }

            list3.toTypedArray()
            val list4 = ArrayList<Any?>()
            for (o1 in list1) {
                val jf = o1 as DeniedState
                if (jf is PermanentlyDenied) {
                    list4.add(jf)
                }
            }

            val list5 = ArrayList<String>(CollectionHelper.collectionSizeOrDefault(list4, 10))
            for (jf in list4 as ArrayList<DeniedState>) {
                list5.add(jf.permission)
            }

            val array = list5.toTypedArray()
            if (array.isNotEmpty()) {
                ArrayUtils.keyOf(62, array)
                return
            }
        }
    }

    fun onPermissionsRequested(permissions: Array<String>) {
        val s = ArrayUtils.keyOf(62, permissions)
        val requestId = if (s != ArrayUtils.keyOf(62, permissions)) CoreUtils.setOf(s) else ArrayUtils.toSet(permissions)
        val a1 = requests[requestId] as a? ?: return
        val t = requireActivity()
        val list = ArrayUtils.toList(permissions)
        val list1 = ArrayList<Any?>(CollectionHelper.collectionSizeOrDefault(list, 10))

        for (permission in list) {
            val result =
                if (NativeContext.checkSelfPermission(t, permission) == 0) {
                    PermissionGranted(permission)
                } else if (PermissionRequester.shouldShowRationale(t, permission)) {
                    RationaleRequired(permission)
                } else {
                    PermissionRequired(permission)
                }
            list1.add(result)
        }

        if (!list1.isEmpty()) {
            val iterator = list1.iterator()
            while (iterator.hasNext()) {
                val of = iterator.next()
                // A permission that is not granted yet triggers a system request.
                if (of !is PermissionGranted) {
                    if (rationaleShown) {
                        return
                    }
                    val list2 = ArrayList<Any?>()
                    for (o1 in list1) {
                        val of1 = o1 as PermissionState
                        if (of1 is RationaleRequired) {
                            list2.add(of1)
                        }
                    }
                    val list3 = ArrayList<String>(CollectionHelper.collectionSizeOrDefault(list2, 10))
                    for (of1 in list2 as ArrayList<PermissionState>) {
                        list3.add(of1.permission)
                    }
                    list3.toTypedArray()
                    rationaleShown = true
                    ArrayUtils.keyOf(62, permissions)
                    // The whole array, granted entries included, is requested under code 986.
                    requestPermissions(permissions, 986)
                    return
                }
            }
        }

        // Reached only when every checked permission is already granted.
        for (vj in a1.a as LinkedHashSet<CameraPermissionListener>) {
            val of = list1.first()
            if (of is PermissionGranted) {
                val a2 = vj.activity
                val e = a2.bindings
                val xj = PermissionGrantedRunnable(a2, 0)
                e.root.post(xj)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
