/*
 * Drives the loading indicator from WebView page events: it shows the indicator when a page starts
 * and hides it when a page finishes. Load errors are reported with a toast of their description.
 * Both URL-override callbacks close the activity instead of navigating when the target contains
 * /app/login, and let the WebView load any other URL.
 */
package com.zaltatia.epod.module_presentation.feature.appterms;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cars.ship.epod.mobile.R;

public final class TermsWebViewClient extends WebViewClient {

    public final String url;
    public final AppTermsWebViewActivity activity;

    public TermsWebViewClient(AppTermsWebViewActivity activity, String url) {
        this.url = url;
        this.activity = activity;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.loadingView.hide();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView that the app handled the URL, so the login page is
        // never loaded.
        if (url.contains("/app/login")) {
            // If appTerms url is login, finish instead of loading
            activity.finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.loadingView.showMessage(activity.getString(R.string.loader_message_loading));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Applies the same /app/login rule as the string overload, for the request-based callback.
        String targetUrl = request.getUrl().toString();

        if(targetUrl.contains("/app/login")) {
            activity.finish();
            return true;
        }
        return false;
    }
}
