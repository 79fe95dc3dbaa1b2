package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaltatia.epod.ePodApplication
import com.zaltatia.epod.module_data.model.Order

/**
 * Whether the AI inspection promo banner may show on the order screen: the feature is on, the
 * order is assigned to the signed-in driver (as the screen's onStart decides) and the user has not
 * closed the banner (PREF_AI_PROMO_BANNER_VISIBLE, on until closed).
 */
class BannerStateProvider {
    fun isBannerVisible(): Boolean {
        val order = ActiveOrderHolder.INSTANCE.order as? Order
        return FirebaseRemoteConfig.getInstance().getBoolean("ai_inspection_enabled") &&
            order != null && OrderUtils.isAssigned(order) &&
            order.isThisTheAssignedDriver(AppProviders.provideAuthManager().currentUser) &&
            ePodApplication.appContext.getSharedPreferences("app_preferences", 0)
                .getBoolean("PREF_AI_PROMO_BANNER_VISIBLE", true)
    }
}
