package unnamed

import android.text.TextUtils
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.SendBolFragment
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.DamagesPageListener
import com.zaltatia.epod.module_presentation.feature.orders.widget.VehicleInProcessCardView
import com.zaltatia.epod.platfom_services.syncservice2.SyncService
import com.zaltatia.epod.platfom_services.syncservice2.sync_plan.SyncManager

/**
 * The app's kinds of TaskRunnable2, copied from TaskRunnable2LibraryCases.java (the first commit's
 * TaskRunnable2.java, left out: its other kinds are appcompat, ViewPager, WorkManager, Play services
 * sign-in, wake lock and OkHttp timeout jobs merged in by the shrinker). Same name and constructors,
 * so no caller changes. Runs the action picked by taskType; target must have the type that kind
 * casts to.
 */
class TaskRunnable2(@JvmField val target: Any?, @JvmField val taskType: Int) : Runnable {

    /** The odometer card's delayed check of the typed reading (kind 13). */
    constructor(target: VehicleInProcessCardView, name: String?) : this(target, 13)

    override fun run() {
        when (taskType) {
            0 -> {
                // The photo preview's thumbnail carousel stopped scrolling: its centred thumbnail
                // becomes the selected one and the pager shows that photo.
                val carousel = target as PhotoPagerController
                val mostTopItem = carousel.layoutManager.findFirstVisibleItemPosition()
                val mostBottomItem = carousel.layoutManager.findLastVisibleItemPosition()
                // Middle of the visible range: first 4 and last 10 give (10 - 4) / 2 + 4 = 7.
                val targetPosition = (mostBottomItem - mostTopItem) / 2 + mostTopItem
                // Only a changed centre updates state, selects and moves the pager, so repeated
                // runs at rest do nothing.
                if (carousel.centerPosition != targetPosition) {
                    carousel.centerPosition = targetPosition
                    carousel.suppressScrollSync = true
                    carousel.adapter.setSelectedPosition(targetPosition)
                    carousel.viewPager.setCurrentItem(targetPosition - 2, false)
                }
            }
            3 -> {
                val fragment = (target as DamagesPageListener).fragment
                fragment.setupDamageAttributeTabs(fragment.areaCategory)
            }
            4 -> {
                val fragment = target as SendBolFragment
                val emailText = fragment.emailInput.text.toString().trim()
                // Empty text counts as acceptable, so only non-empty text that fails the check
                // shows an error.
                fragment.pendingSend = TextUtils.isEmpty(emailText) || AppUtils2.isValidEmail(emailText)
                // Passing null clears an earlier error message.
                fragment.emailInput.error = if (fragment.pendingSend) null else "Entered email is not valid!"
                fragment.updateSendButton(fragment.pendingSend)
            }
            6 -> (target as SyncManager).processQueue()
            7 -> (target as SyncService).stopSelf()
            8 -> {
                val tabHolder = target as TabHolder
                // indexOf gives -1 when no tab is named Active, and that -1 is passed on unchanged.
                tabHolder.tabLayout.getTabAt(tabHolder.tabNames.indexOf("Active"))!!.select()
            }
            9 -> (target as TakeSignatureActivity).validateEmail()
            // The odometer card's delayed check. The first commit's body of this kind is lost (the
            // decompiler wrote `throw null`); this card gets no validator (setOdometerValidator keeps
            // none - the VIN card's check is TaskRunnableApp 15), so nothing is checked.
            13 -> {}
            else -> throw IllegalArgumentException("taskType $taskType")
        }
    }
}
