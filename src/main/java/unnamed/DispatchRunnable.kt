/*
 * Packs small deferred UI and network actions into one Runnable, so each can be posted and later
 * run by its kind. Kinds 0 and 1 reach the same AcceptOrderPresenter through different holders.
 * Both ask OrderApi to assign the current user to the selected order and pass a new
 * AcceptOrderCallback for the reply. The other kinds clear a field error, empty an address
 * adapter, report Intercom success, resize a camera preview, relayout a carousel or invoke a
 * ShipperChatStartAction.
 */
package unnamed

import android.widget.RelativeLayout

import androidx.camera.view.PreviewView

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.zaltatia.epod.module_data.model.Order
import com.zaltatia.epod.module_presentation.feature.orders.pending.accept.AcceptOrderPresenter
import com.zaltatia.epod.module_presentation.feature.orders.widget.AddressesListView
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivity
import com.zaltatia.epod.module_presentation.feature.orders.widget.camera.CameraActivityFreePhoto

import io.intercom.android.sdk.IntercomStatusCallback


/**
 * Runs one of many actions chosen by taskKind. target is cast to the type that kind expects, so a
 * mismatched pair throws ClassCastException. Any other kind treats target as a
 * DataDumpDialogFragment.
 */
class DispatchRunnable : Runnable {

    val target: Any
    val taskKind: Int

    constructor(target: Any, taskKind: Int) {
        this.target = target
        this.taskKind = taskKind
    }

    override fun run() {
        // Kinds without a branch, such as 2 or 5, do nothing, and target is not cast.
        when (this.taskKind) {
            0 -> {
                // The selected order must be an Order, or the cast throws before any request is
                // made.
                val presenter = (this.target as ApiResultHandler).target as AcceptOrderPresenter
                val orderId = (presenter.selection.order as Order).id
                val deviceName = presenter.currentUser.url
                val callback = AcceptOrderCallback(presenter)
                presenter.api.javaClass
                // The reply arrives on a callback that is bound to the same presenter. Kind 1
                // starts from such a callback, so the assignment can be repeated from it.
                OrderApi.assignDriver(orderId, deviceName, null, callback)
            }
            1 -> {
                val presenter = (this.target as AcceptOrderCallback).presenter
                val orderId = (presenter.selection.order as Order).id
                val deviceName = presenter.currentUser.url
                val callback = AcceptOrderCallback(presenter)
                presenter.api.javaClass
                OrderApi.assignDriver(orderId, deviceName, null, callback)
            }
            3 -> {
                val fieldInfo = this.target as FocusDelegate
                // Passing null to setError clears any error currently shown on the layout.
                val wrapperLayout = fieldInfo.emailLayout as TextInputLayout
                wrapperLayout.setError(null)
            }
            4 -> {
                val list = this.target as AddressesListView
                val recyclerView = list.adapter
                // Only an AddressAutoCompleteAdapter is emptied. Any other adapter is left unchanged.
                if (recyclerView is AddressAutoCompleteAdapter) {
                    val emptyList: List<Nothing> = emptyList()
                    recyclerView.addresses = emptyList
                    recyclerView.notifyDataSetChanged()
                }
            }
            8 -> {
                val callback = this.target as IntercomStatusCallback
                callback.onSuccess()
            }
            14 -> {
                val DEFAULT_STATE = CameraActivityFreePhoto.DEFAULT_STATE
                val bindings = this.target as ActivityBindings
                // The preview's params are cast to RelativeLayout.LayoutParams, so its parent must
                // be a RelativeLayout.
                val previewView = bindings.fourth as PreviewView
                val params = previewView.layoutParams as RelativeLayout.LayoutParams
                // The width comes from the current height at a 1.33 ratio, so a 600 px tall
                // preview becomes 798 px wide. A preview that is not laid out yet has height 0 and
                // gets width 0.
                params.width = (previewView.height * 1.33f).toInt()
                previewView.layoutParams = params
            }
            20 -> {
                val carousel = this.target as CarouselLayoutManager
                carousel.requestLayout()
            }
            21 -> {
                val action = this.target as ShipperChatStartAction
                action.invoke()
            }
        }
    }
}
