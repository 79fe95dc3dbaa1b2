/*
 * Builds explicit Intents for the app's activities and launches them, with a static function for
 * each way of opening a screen so Java callers can use them without an instance. Each function
 * fills extras under string keys that the target activity reads, sets task flags where the back
 * stack must be reset, and picks either startActivity or startActivityForResult. Where a request
 * code is used, the result comes back to the caller's onActivityResult under that code. The object
 * holds no state, so its functions can be called in any order.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zaltatia.epod.module_data.model.User
import com.zaltatia.epod.module_presentation.feature.appterms.AppTermsWebViewActivity
import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.NewOrderAddVehicleActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.contact_info.NewOrderSetContactInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.customer_info.NewOrderCustomerInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.payment.NewOrderPaymentInfoActivity
import com.zaltatia.epod.module_presentation.feature.orders.new_order.vehicles_list.NewOrderVehiclesListActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.finish_success.FinishSuccessOrderActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.SingleImagePreviewActivity
import com.zaltatia.epod.module_presentation.feature.survey.SurveyGenericActivity
import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsActivity
import com.zaltatia.epod.module_presentation.feature.users.user_roles.UserRolesActivity
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity.Companion.VinScanMode
import com.zaltatia.epod.module_presentation.widgets.DeniedScreen

object AppScreens {

    /**
     * The orders screen after a pickup or delivery was finished: it says which one was completed
     * and shows [orderToShow] when given.
     */
    @JvmStatic
    fun openMain(context: Context, orderToShow: String?, isDeliveryCompleted: Boolean, goToSecondTab: Boolean) {
        val intent = Intent(context, OrdersActivity::class.java).apply {
            putExtra("EXTRA_ORDER_TO_SHOW_AS_URL", orderToShow)
            putExtra("EXTRA_TO_GO_TO_SECOND_TAB", goToSecondTab)
            putExtra("EXTRA_IS_AFTER_FINISHING_PROCESS", true)
            // Exactly one of the two completion extras is set, e.g. isDeliveryCompleted = false
            // puts EXTRA_IS_PICKUP_COMPLETED = true and leaves the delivery key absent.
            putExtra(if (isDeliveryCompleted) "EXTRA_IS_DELIVERY_COMPLETED" else "EXTRA_IS_PICKUP_COMPLETED", true)
            // CLEAR_TASK, which Android honours only together with NEW_TASK, finishes every
            // activity in the task, so the orders screen becomes its only activity; NEW_TASK also
            // lets a non-Activity context start it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun openSurvey(activity: Activity) {
        val intent = Intent(activity, SurveyGenericActivity::class.java)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openAddVehicle(context: Context, prescannedVinResult: String?, isInternal: Boolean) {
        val intent = Intent(context, NewOrderAddVehicleActivity::class.java).apply {
            putExtra("EXTRA_PRESCANNED_VIN", prescannedVinResult)
            putExtra("EXTRA_IS_INTERNAL", isInternal)
            // Both mode flags are false here, so the screen opens in plain add mode;
            // openUpdateVehicleFromVin sets the updating flag to true instead.
            putExtra("EXTRA_IS_UPDATING_FROM_VIN", false)
            putExtra("EXTRA_SET_SUBMIT_BUTTON_BE_CONTINUE", false)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun openUpdateVehicleFromVin(context: Activity, prescannedVinResult: String?, forContinue: Boolean) {
        val intent = Intent(context, NewOrderAddVehicleActivity::class.java).apply {
            putExtra("EXTRA_PRESCANNED_VIN", prescannedVinResult)
            putExtra("EXTRA_IS_INTERNAL", false)
            putExtra("EXTRA_IS_UPDATING_FROM_VIN", true)
            putExtra("EXTRA_SET_SUBMIT_BUTTON_BE_CONTINUE", forContinue)
        }
        // The result comes back to this activity's onActivityResult under request code 712, which
        // the caller must match.
        context.startActivityForResult(intent, 712)
    }

    @JvmStatic
    fun openAddVehicleFromFuture(context: Context) {
        val intent = Intent(context, NewOrderAddVehicleActivity::class.java).apply {
            // Only the "coming from future" extra is set; with CLEAR_TOP, an instance already in
            // the stack is brought forward and the activities above it are finished.
            putExtra("EXTRA_COMING_FROM_FUTURE", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun openPaymentInfo(rc: Int?, activity: Activity, isEdit: Boolean) {
        val intent = Intent(activity, NewOrderPaymentInfoActivity::class.java).apply {
            putExtra("EXTRA_IS_EDIT", isEdit)
        }

        // A null rc means no result is wanted; any other value starts for a result under that
        // code. The next three functions follow the same rule.
        if (rc == null) {
            activity.startActivity(intent)
        } else {
            activity.startActivityForResult(intent, rc)
        }
    }

    @JvmStatic
    fun openContactInfo(rc: Int?, context: Activity, isPick: Boolean, isEdit: Boolean) {
        val intent = Intent(context, NewOrderSetContactInfoActivity::class.java).apply {
            putExtra("EXTRA_IS_PICK_CONTACT", isPick)
            putExtra("EXTRA_IS_EDIT", isEdit)
        }

        if (rc == null) {
            context.startActivity(intent)
        } else {
            context.startActivityForResult(intent, rc)
        }
    }

    @JvmStatic
    fun openCustomerInfo(rc: Int?, activity: Activity, isEdit: Boolean) {
        val intent = Intent(activity, NewOrderCustomerInfoActivity::class.java).apply {
            putExtra("EXTRA_IS_EDIT", isEdit)
        }

        if (rc == null) {
            activity.startActivity(intent)
        } else {
            activity.startActivityForResult(intent, rc)
        }
    }

    @JvmStatic
    fun openVehiclesList(rc: Int?, context: Activity, isEdit: Boolean) {
        val intent = Intent(context, NewOrderVehiclesListActivity::class.java).apply {
            putExtra("EXTRA_IS_EDIT", isEdit)
        }

        if (rc == null) {
            context.startActivity(intent)
        } else {
            context.startActivityForResult(intent, rc)
        }
    }

    @JvmStatic
    fun openDeniedScreen(activity: Activity, message: String) {
        val intent = Intent(activity, DeniedScreen::class.java).apply {
            // ordinal of the first prompt type
            putExtra("ARGUMENT_SCREEN_TYPE", 0)
            putExtra("ARGUMENT_MESSAGE_TEXT", message)
        }
        // The caller receives the outcome under DeniedScreen.promptRequestCode.
        activity.startActivityForResult(intent, DeniedScreen.promptRequestCode)
    }

    @JvmStatic
    fun openImagePreview(context: Context, uri: String?) {
        val intent = Intent(context, SingleImagePreviewActivity::class.java).apply {
            putExtra("EXTRA_IMAGE_URI", uri)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun openTermsWebView(context: Context, url: String?, onlyPreview: Boolean) {
        val intent = Intent(context, AppTermsWebViewActivity::class.java).apply {
            putExtra("EXTRA_WEBVIEW_URL", url)
            putExtra("EXTRA_IS_PREVIEW_ONLY", onlyPreview)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun openFinishSuccess(context: Context, toReopen: Boolean) {
        // The component is resolved against the application context from ContextHolder, while the
        // passed context only performs the launch; assigning flags replaces any flags set earlier
        // rather than adding to them.
        val intent = Intent(ContextHolder.getAppContext(), FinishSuccessOrderActivity::class.java).apply {
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("EXTRA_TO_REOPEN_ORDER", toReopen)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openLogin(context: Context, text: String? = null) {
        val loginIntent = Intent(context, LoginActivity::class.java)
        // Clearing the task leaves the login screen as the only activity, so pressing back cannot
        // return to screens opened before it.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // A text for the login screen's onText (RESTRICTED_ACCESS: the account is gone).
        loginIntent.putExtra("EXTRA_TEXT_COMMAND", text)
        context.startActivity(loginIntent)
    }

    @JvmStatic
    fun openOrders(context: Context) {
        // Forwards to openOrdersFiltered with no message and both filter flags false.
        openOrdersFiltered(context, null, isFiltered = false, isSuccess = false)
    }

    @JvmStatic
    fun openOrdersFiltered(context: Context, message: String?, isFiltered: Boolean, isSuccess: Boolean) {
        // The intent comes from OrdersActivity.createIntent; this function only adds the
        // task-reset flags to it.
        val ordersIntent = OrdersActivity.createIntent(context, null, message, isFiltered, isSuccess, false).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(ordersIntent)
    }

    @JvmStatic
    fun openSelectVehicle(activity: Activity) {
        val selectVehicleIntent = Intent(activity, SelectVehicleActivity::class.java)
        // The chosen vehicle comes back under request code 571.
        activity.startActivityForResult(selectVehicleIntent, 571)
    }

    @JvmStatic
    fun openSplash(context: Context, notificationSrcIntent: Intent?, orderToShow: String?) {
        // Sets the same three keys as openMain, but marks the launch as not following a finished
        // process.
        val splashIntent = Intent(context, SplashActivity::class.java).apply {
            putExtra("EXTRA_ORDER_TO_SHOW_AS_URL", orderToShow)
            putExtra("EXTRA_TO_GO_TO_SECOND_TAB", false)
            putExtra("EXTRA_IS_AFTER_FINISHING_PROCESS", false)
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // The test amounts to "the notification intent is non-null and has at least one extra",
        // because the middle null check can never be true after the first one passes.
        if (notificationSrcIntent != null && notificationSrcIntent.extras != null && (notificationSrcIntent.extras == null || !notificationSrcIntent.extras!!.isEmpty)) {
            val keys = notificationSrcIntent.extras!!.keySet()

            // Keys already on the splash intent are skipped, so the three extras set above win
            // over same-named notification extras.
            for (key in keys) {
                if (!splashIntent.hasExtra(key)) {
                    // getStringExtra yields null for values that are not Strings, so only String
                    // extras are copied. For example, {"type":"chat", "count":3} copies only
                    // "type".
                    val value = notificationSrcIntent.getStringExtra(key)
                    if (value != null) {
                        splashIntent.putExtra(key, value)
                    }
                }
            }
        }
        context.startActivity(splashIntent)
    }

    @JvmStatic
    fun openVinScanner(context: Activity, scanMode: VinScanMode, updateVehicleID: String?) {
        val intent = Intent(context, VinScannerActivity::class.java).apply {
            // The scanner receives the key name KEY_VIN_RESULT as the value of KEY_RESULT.
            putExtra("KEY_RESULT", "KEY_VIN_RESULT")
            putExtra("KEY_MODE", scanMode)
            putExtra("KEY_UPDATE_VEHICLE_ID", updateVehicleID)
        }

        // The result is delivered to this activity under request code 0.
        context.startActivityForResult(intent, 0)
    }

    @JvmStatic
    fun openVinScannerFromFragment(fragment: Fragment, scanMode: VinScanMode) {
        val intent = Intent(fragment.context, VinScannerActivity::class.java).apply {
            putExtra("KEY_MODE", scanMode)
            putExtra("KEY_RESULT", "KEY_VIN_RESULT")
            // The cast picks the String overload of putExtra for the null value. Starting from the
            // fragment sends the result to the fragment's own onActivityResult under code 0, not
            // the host activity's.
            putExtra("KEY_UPDATE_VEHICLE_ID", null as String?)
        }

        fragment.startActivityForResult(intent, 0)
    }

    @JvmStatic
    fun openUserRoles(activity: Activity, roleType: String?, roleTypeToCombine: String?) {
        val intent = Intent(activity, UserRolesActivity::class.java).apply {
            // Null roles are left out, so the target sees hasExtra as false instead of a stored
            // null.
            roleType?.let { putExtra("EXTRA_ROLE", it) }
            roleTypeToCombine?.let { putExtra("EXTRA_ROLE_TO_COMBINE_WITH", it) }
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openEditUserDetails(activity: Activity, user: User?, roleType: String?, forCreation: Boolean) {
        val intent = Intent(activity, EditUserDetailsActivity::class.java).apply {
            // The cast selects the Parcelable overload of putExtra, so User must implement
            // Parcelable or this line throws ClassCastException. No user extra is added for null.
            user?.let { putExtra("EXTRA_USER", it as android.os.Parcelable) }
            putExtra("EXTRA_ROLE", roleType)
            putExtra("EXTRA_CREATE", forCreation)
            putExtra("EXTRA_WITH_PHOTO", true)
        }
        // EXTRA_WITH_PHOTO is always true from this entry point, and the edit outcome returns
        // under request code 451.
        activity.startActivityForResult(intent, 451)
    }
}
