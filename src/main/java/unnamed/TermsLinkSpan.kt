/*
 * Link span for the register screen. A click opens a terms web view, using the view held by the
 * activity's presenter as the context. Variant 0 reads the privacy policy address from remote
 * config, and variant 1 uses the terms address after tracking an analytics event. Other variants
 * do nothing on click and keep the default styling.
 */
package unnamed

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zaltatia.epod.module_presentation.feature.auth.register.RegisterActivity
import unnamed.track as trackEvent

/** Clickable link span; [variant] 0 opens the privacy policy, 1 the terms. */
class TermsLinkSpan : ClickableSpan {
    val variant: Int
    val target: Any

    constructor(activity: RegisterActivity, variant: Int) : super() {
        this.variant = variant
        this.target = activity
    }

    override fun onClick(view: View) {
        val target = this.target
        when (variant) {
            0 -> {
                val registerPresenter = (target as RegisterActivity).presenter
                val context = registerPresenter.view as Context
                // The address is looked up at click time, so the current remote config value is
                // used.
                val privacyPolicyUrl = FirebaseRemoteConfig.getInstance().getString("privacy_policy_url")
                AppScreens.openTermsWebView(context, privacyPolicyUrl, true)
            }
            1 -> {
                val registerPresenter = (target as RegisterActivity).presenter
                (Analytics.getInstance().tracker as MixpanelAPI).trackEvent("View Terms and Conditions", null)
                AppScreens.openTermsWebView(registerPresenter.view as Context, RemoteConfigValues.getTermsUrl(), true)
            }
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        when (variant) {
            0, 1 -> {
                // Both link variants keep the default link styling from super but drop the
                // underline.
                super.updateDrawState(textPaint)
                textPaint.setUnderlineText(false)
            }
            else -> super.updateDrawState(textPaint)
        }
    }
}
