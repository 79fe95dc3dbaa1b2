/*
 * Shows a full-screen WebView that loads the URL from the "EXTRA_WEBVIEW_URL" extra, with
 * JavaScript on and PasswordResetWebClient handling navigation. The static logoutAndFinish tracks
 * a "Logged Out" event whose trigger is the deep-link reason, then replaces the stored analytics
 * profile with an empty JSON object and saves it. After that it logs the user out through the auth
 * manager and finishes the given activity.
 */
package com.zaltatia.epod.module_presentation.feature.auth.passwordreset;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zaltatia.epod.platfom_services.analytics.UserAnalytics$LogoutReason;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.AppProviders;
import unnamed.BaseActivity2;
import unnamed.DelegatingHandler;
import unnamed.PasswordResetWebClient;
import unnamed.ProfileStore;

public final class PasswordResetWebViewActivity extends BaseActivity2 {
    public static final int DEFAULT_CODE = 0;

    public static final void logoutAndFinish(PasswordResetWebViewActivity activity) {
        UserAnalytics$LogoutReason reason = UserAnalytics$LogoutReason.UserOpenedDeepLink;
        HashMap map = new HashMap();
        map.put("Logout Trigger", reason.getReason());
        ((AnalyticsTracker) DelegatingHandler.getInstance().target).track("Logged Out", DelegatingHandler.mergeMaps(map));
        ProfileStore profileStore = ((AnalyticsTracker) DelegatingHandler.getInstance().target).profileStore;
        // The profile is replaced and saved while holding the store's lock, so other code that
        // holds that lock sees the old profile or the saved empty one.
        synchronized (profileStore.lock) {
            profileStore.profile = new JSONObject();
            profileStore.save();
        }
        AppProviders.provideAuthManager().logout(activity, true);
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // If there are no extras or no URL, no content view is set and the activity stays blank.
        if (bundle != null) {
            String baseUrl = bundle.getString("EXTRA_WEBVIEW_URL");
            if (baseUrl != null) {
                WebView webView = new WebView(this);
                webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                webView.setScrollbarFadingEnabled(false);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new PasswordResetWebClient(this));
                setContentView(webView);
                webView.loadUrl(baseUrl);
            }
        }
    }
}
