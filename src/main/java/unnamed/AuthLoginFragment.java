package unnamed;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.Pair;

import net.openid.appauth.AuthorizationManagementActivity;

/**
 * Fragment that shows Compose content and starts an OpenID Connect authorization-code login with
 * PKCE through AuthorizationManagementActivity. The result comes back through authLauncher to
 * AuthResultCallback.
 */
public final class AuthLoginFragment extends androidx.fragment.app.o {
    public static final int DEFAULT_FLAG = 0;
    public final Bounds4 customTabsHolder;
    public AuthHost authHost;
    public final LazyValue lazyValue = kotlin.a.a(new LazyInitializer(16));
    public final AuthServiceConfig authConfig = new AuthServiceConfig(
            Uri.parse("https://auth.vendor.example/auth/realms/master/protocol/openid-connect/auth"),
            Uri.parse("https://auth.vendor.example/auth/realms/master/protocol/openid-connect/token"),
            Uri.parse("https://auth.vendor.example/auth/realms/master/clients-registrations/openid-connect"),
            Uri.parse("https://auth.vendor.example/auth/realms/master/protocol/openid-connect/logout")
    );
    public final ResultLauncher authLauncher;

    public AuthLoginFragment() {
          customTabsHolder = AppProviders.provideImageLoader();
          // AndroidX requires registerForActivityResult to be called before the fragment is
          // created, which is why it runs in the constructor and not later.
          ResultLauncher launcher2 = registerForActivityResult(new ResultContract(4), new AuthResultCallback(this));
          NullChecks.checkExpressionNotNull(launcher2, "registerForActivityResult(...)");
          authLauncher = launcher2;
    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // The hosting activity must implement AuthHost; any other host fails here with a
        // ClassCastException.
        authHost = (AuthHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        Context context = requireContext();
        NullChecks.checkExpressionNotNull(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        AuthContent authContent = new AuthContent(this, 1);
        composeView.setContent(new androidx.compose.runtime.internal.a(591285958, authContent, true));
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle args = (Bundle) getArguments();
        // The flow opens by itself only when the argument flag is true. Without arguments, or with
        // the flag false, something else has to call launchAuthFlow.
        if (args != null && args.getBoolean("AUTO_OPEN_KEYCLOAK_PAGE_EXTRA")) {
            launchAuthFlow();
        }
    }

    /**
     * Builds the authorization request, prepares a Custom Tabs intent if a browser session can be
     * made, and launches the browser through AuthorizationManagementActivity.
     */
    public final void launchAuthFlow() {
        Uri uri = Uri.parse("com.example.app:/oauth2redirect/keycloak-provider");
        HashMap additionalParams = new HashMap<>();
        AuthServiceConfig authorizationServiceConfiguration = this.authConfig;
        ArgChecks.checkNotNull(authorizationServiceConfiguration, "configuration cannot be null");
        ArgChecks.checkNotEmpty("YOUR_CLIENT_ID", "client ID cannot be null or empty");
        ArgChecks.checkNotEmpty("code", "expected response type cannot be null or empty");
        ArgChecks.checkNotNull(uri, "redirect URI cannot be null or empty");

        SecureRandom stateRandom = new SecureRandom();
        byte[] stateBytes = new byte[16];
        stateRandom.nextBytes(stateBytes);
        // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1). 16 random bytes encode to 22
        // URL-safe characters with no trailing '=' or newline.
        String state = Base64.encodeToString(stateBytes, 11);
        if (state != null) {
            ArgChecks.checkNotEmpty(state, "state cannot be empty if defined");
        }

        SecureRandom nonceRandom = new SecureRandom();
        byte[] nonceBytes = new byte[16];
        nonceRandom.nextBytes(nonceBytes);
        String nonce = Base64.encodeToString(nonceBytes, 11);
        if (nonce != null) {
            ArgChecks.checkNotEmpty(nonce, "nonce cannot be empty if defined");
        }

        // PKCE code verifier, its challenge and the challenge method
        Pattern verifierPattern = CodeVerifiers.VERIFIER_PATTERN;
        SecureRandom verifierRandom = new SecureRandom();
        // 64 random bytes encode to 86 characters. RFC 7636 allows a verifier of 43 to 128
        // characters.
        byte[] verifierBytes = new byte[64];
        verifierRandom.nextBytes(verifierBytes);
        String codeVerifier = Base64.encodeToString(verifierBytes, 11);
        String codeChallenge;
        String challengeMethod;
        if (codeVerifier != null) {
            CodeVerifiers.checkVerifier(codeVerifier);
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                // The challenge is the SHA-256 of the verifier text, encoded with the same
                // URL-safe, unpadded Base64 as the verifier.
                digest.update(codeVerifier.getBytes("ISO_8859_1"));
                codeChallenge = Base64.encodeToString(digest.digest(), 11);
            } catch (NoSuchAlgorithmException e) {
                Object[] logArgs = {e};
                AuthLogger.getInstance().log(5, null, "SHA-256 is not supported on this device! Using plain challenge", logArgs);
                // Without SHA-256 the challenge is the verifier itself. This only matches the
                // server's check because the method below stays "plain" in that case.
                codeChallenge = codeVerifier;
            } catch (UnsupportedEncodingException e) {
                Object[] logArgs = {e};
                AuthLogger.getInstance().log(6, null, "ISO-8859-1 encoding not supported on this device!", logArgs);
                throw new IllegalStateException("ISO-8859-1 encoding not supported", e);
            }
            // The method is probed again on its own and becomes "S256" only when SHA-256 is
            // available. It must stay in step with how codeChallenge was made above.
            challengeMethod = "plain";
            try {
                MessageDigest.getInstance("SHA-256");
                challengeMethod = "S256";
            } catch (NoSuchAlgorithmException e) {}
        } else {
            codeVerifier = null;
            codeChallenge = null;
            challengeMethod = null;
        }

        // With prompt=login, OpenID Connect asks the server to authenticate the user again even if
        // a session already exists.
        String prompt = TextUtil.joinBySpace((List) Arrays.asList(new String[]{"login"}));
        String scope;
        String strSubstring = "openid offline_access";
        if (TextUtils.isEmpty(strSubstring)) {
            scope = null;
        } else {
            // Splitting on runs of spaces keeps repeated spaces from producing empty scope
            // entries.
            String[] scopes = strSubstring.split(" +");
            scope = TextUtil.joinBySpace((List) Arrays.asList(scopes == null ? new String[0] : scopes));
        }

        AuthRequest authReq = new AuthRequest(authorizationServiceConfiguration, "YOUR_CLIENT_ID", "code", uri,
                null, null, prompt, null, scope, state, nonce, codeVerifier, codeChallenge, challengeMethod,
                null, null, null, Collections.unmodifiableMap(new HashMap<>(additionalParams)));

        Bounds4 authService = this.customTabsHolder;
        Bounds4 tabManager = (Bounds4) authService.third;
        CountDownLatch connectionLatch = (CountDownLatch) tabManager.third;
        // waits briefly for the custom tabs service connection
        try {
            // Waits at most one second for the browser service. If it is not connected by then,
            // the client is null and no session is used. On interrupt the latch is counted down
            // and the flow carries on.
            connectionLatch.await(1L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Object[] logArgs = new Object[0];
            AuthLogger.getInstance().log(4, null, "Interrupted while waiting for browser connection", logArgs);
            connectionLatch.countDown();
        }

        TabsClient customTabsClient = (TabsClient) ((AtomicReference) tabManager.second).get();
        TabsSession customTabsSession2;
        if (customTabsClient != null) {
            TabsCallbackStub sessionCallback = new TabsCallbackStub();
            sessionCallback.attachInterface(sessionCallback, TabsCallbackContract.DESCRIPTOR);
            new Handler(Looper.getMainLooper());
            TabsService tabsService = customTabsClient.service;
            createSession: {
                try {
                    // If newSession returns false or throws RemoteException, the result is no
                    // session. The intent then falls back to a null session binder further down.
                    if (!((TabsServiceProxy) tabsService).newSession(sessionCallback)) {
                        customTabsSession2 = null;
                        break createSession;
                    }
                } catch (RemoteException e) {
                    customTabsSession2 = null;
                    break createSession;
                }
                customTabsSession2 = new TabsSession(tabsService, sessionCallback, customTabsClient.componentName);
            }
            if (customTabsSession2 == null) {
                Object[] logArgs = new Object[0];
                AuthLogger.getInstance().log(5, null, "Failed to create custom tabs session through custom tabs client", logArgs);
                customTabsSession2 = null;
            }
        } else {
            customTabsSession2 = null;
        }

        Intent customTabsIntent = new Intent("android.intent.action.VIEW");

        if (customTabsSession2 != null) {
            customTabsIntent.setPackage(((ComponentName) customTabsSession2.componentName).getPackageName());
            TabsCallbackStub sessionBinder = (TabsCallbackStub) customTabsSession2.callback;
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", sessionBinder);
            customTabsIntent.putExtras(sessionBundle);
        }

        Intent intent2 = customTabsIntent;
        intent2.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true);
        intent2.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true);
        intent2.putExtra("androidx.browser.customtabs.extra.ACTIVITY_SIDE_SHEET_ENABLE_MAXIMIZATION", false);
        intent2.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
        intent2.putExtra("android.support.customtabs.extra.SEND_TO_EXTERNAL_HANDLER", false);
        // The Custom Tabs protocol recognises a custom tab by the presence of the SESSION extra,
        // so it is added even when its value is null.
        if (!intent2.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle2 = new Bundle();
            bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
            intent2.putExtras(bundle2);
        }
        intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent2.putExtras(new Bundle());
        // 2 is the Custom Tabs share-state constant for turning sharing off.
        intent2.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 2);
        if (Build.VERSION.SDK_INT >= 24) {
            String acceptLanguage = LocaleHeaders.acceptLanguage();

            if (!TextUtils.isEmpty(acceptLanguage)) {
                Bundle headers;
                if (intent2.hasExtra("com.android.browser.headers")) {
                    headers = intent2.getBundleExtra("com.android.browser.headers");
                } else {
                    headers = new Bundle();
                }
                // An Accept-Language header that is already present is kept and not overwritten.
                // The header is added only on API 24 and above.
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", acceptLanguage);
                    intent2.putExtra("com.android.browser.headers", headers);
                }
            }
        }

        ActivityOptions b;
        if (Build.VERSION.SDK_INT >= 34) {
            b = ActivityOptionsFactory.create();
            ActivityOptionsConfigurer.setEnabled(b, false);
        } else {
            b = null;
        }

        if (b != null) {
            b.toBundle();
        }

        Context context = requireContext();
        String defaultBrowser = "";
        Pair pair;

        if (context == null) {
            pair = new Pair<>("", null);
        } else {
            Throwable t;
            try {
                PackageManager packageManager = context.getPackageManager();
                defaultBrowser = PackageInfoUtil.describeDefaultBrowser(packageManager);
                t = null;
            } catch (PackageManager.NameNotFoundException e1) {
                t = e1;
                t.printStackTrace();
            }
            pair = new Pair<>(defaultBrowser, t);
        }

        // Adds a Crashlytics log line with the default-browser description and any lookup
        // exception, so login crash reports show the browser setup.
        FirebaseCrashlytics.getInstance().log("defaultBrowserInfo: " + (String) pair.c() + " / exception: " + pair.d());

        BrowserDescriptor browserInfo = (BrowserDescriptor) authService.fourth;
        if (browserInfo == null) {
            // With no usable browser the flow stops here. The exception reaches the caller, and
            // nothing is launched.
            throw new ActivityNotFoundException();
        }

        Uri.Builder uriBuilder = ((Uri) authReq.configuration.authorizationEndpoint).buildUpon()
                .appendQueryParameter("redirect_uri", authReq.redirectUri.toString())
                .appendQueryParameter("client_id", authReq.clientId)
                .appendQueryParameter("response_type", authReq.responseType);

        // Optional parameters are added only when they are non-null, so null request fields never
        // appear in the URL.
        UriUtil.appendQueryParameterIfNotNull(uriBuilder, "display", authReq.display);
        UriUtil.appendQueryParameterIfNotNull(uriBuilder, "login_hint", authReq.loginHint);
        UriUtil.appendQueryParameterIfNotNull(uriBuilder, "prompt", authReq.prompt);
        UriUtil.appendQueryParameterIfNotNull(uriBuilder, "ui_locales", authReq.uiLocales);
        UriUtil.appendQueryParameterIfNotNull(uriBuilder, "state", authReq.state);
        UriUtil.appendQueryParameterIfNotNull(uriBuilder, "nonce", authReq.nonce);
        UriUtil.appendQueryParameterIfNotNull(uriBuilder, "scope", authReq.scope);
        UriUtil.appendQueryParameterIfNotNull(uriBuilder, "response_mode", authReq.responseMode);

        // The challenge parameters are sent only when a verifier exists, because the token
        // exchange later needs that same verifier.
        if (authReq.codeVerifier != null) {
            uriBuilder.appendQueryParameter("code_challenge", authReq.codeVerifierChallenge)
                    .appendQueryParameter("code_challenge_method", authReq.codeVerifierChallengeMethod);
        }

        UriUtil.appendQueryParameterIfNotNull(uriBuilder, "claims", authReq.claims);
        UriUtil.appendQueryParameterIfNotNull(uriBuilder, "claims_locales", authReq.claimsLocales);

        for (Map.Entry entry2 : (Set<Map.Entry>) authReq.additionalParameters.entrySet()) {
            uriBuilder.appendQueryParameter((String) entry2.getKey(), (String) entry2.getValue());
        }

        Uri uriBuild = uriBuilder.build();

        Boolean bool = browserInfo.useCustomTab;
        if (!bool) {
            // For a plain browser, a fresh VIEW intent replaces the Custom Tabs intent. This drops
            // the session and every custom-tab extra set above.
            customTabsIntent = new Intent("android.intent.action.VIEW");
        }
        customTabsIntent.setPackage(browserInfo.packageName);
        customTabsIntent.setData(uriBuild);
        AuthLogger.debug("Using %s as browser for auth, custom tab = %s", customTabsIntent.getPackage(), bool.toString());

        Context appContext = (Context) authService.first;

        int i = AuthorizationManagementActivity.y;

        Intent intentX = new Intent(appContext, AuthorizationManagementActivity.class);

        intentX.putExtra("authIntent", customTabsIntent);
        // The request goes along as JSON so the management activity can rebuild it and match the
        // browser's response to it.
        intentX.putExtra("authRequest", authReq.toJsonString());
        intentX.putExtra("authRequestType", "authorization");
        // With null complete and cancel intents, the outcome returns only as an activity result to
        // authLauncher.
        intentX.putExtra("completeIntent", (Parcelable) null);
        intentX.putExtra("cancelIntent", (Parcelable) null);

        authLauncher.launch(intentX);
    }
}
