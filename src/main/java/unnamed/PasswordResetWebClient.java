/*
 * Intercepts page navigation inside the password-reset WebView. Any URL whose text contains
 * "/app/login" ends the flow through PasswordResetWebViewActivity.logoutAndFinish and consumes the
 * load, while every other URL is left for the WebView to load normally. The string overload and
 * the WebResourceRequest overload apply the same check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltatia.epod.module_presentation.feature.auth.passwordreset.PasswordResetWebViewActivity;

public final class PasswordResetWebClient extends WebViewClient {
    public final PasswordResetWebViewActivity activity;

    public PasswordResetWebClient(PasswordResetWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        PasswordResetWebViewActivity passwordResetWebViewActivity = this.activity;
        int defaultCode = PasswordResetWebViewActivity.DEFAULT_CODE;
        // The match is case-sensitive and can occur anywhere in the URL, so a query parameter
        // containing that path also triggers the logout.
        if (!StringsKt.contains(url, "/app/login", false)) {
            return false;
        }
        // Returning true after the call stops the WebView from loading the login page itself.
        PasswordResetWebViewActivity.logoutAndFinish(passwordResetWebViewActivity);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // The request's Uri is turned into text so the same substring test can run on it.
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        PasswordResetWebViewActivity passwordResetWebViewActivity = this.activity;
        int defaultCode = PasswordResetWebViewActivity.DEFAULT_CODE;
        if (!StringsKt.contains(url, "/app/login", false)) {
            return false;
        }
        PasswordResetWebViewActivity.logoutAndFinish(passwordResetWebViewActivity);
        return true;
    }
}
