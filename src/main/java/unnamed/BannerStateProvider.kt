package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaltatia.epod.ePodApplication

/**
 * Whether the AI inspection promo banner may show: the feature is on and the user has not closed
 * the banner (PREF_AI_PROMO_BANNER_VISIBLE, on until closed).
 */
class BannerStateProvider {
    fun isBannerVisible(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("ai_inspection_enabled") &&
            ePodApplication.appContext.getSharedPreferences("app_preferences", 0)
                .getBoolean("PREF_AI_PROMO_BANNER_VISIBLE", true)
}
