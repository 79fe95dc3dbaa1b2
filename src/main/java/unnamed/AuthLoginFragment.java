/*
 * Builds an OpenID Connect authorization-code request with PKCE, state and nonce, runs it in a
 * browser through AppAuth, and delivers the outcome to an activity-result launcher. The launcher
 * is registered in the constructor, so it exists before the fragment starts. onAttach then casts
 * the host context to AuthHost, and onCreateView shows Compose content built around this fragment.
 * The flow runs from launchAuthFlow, which onViewCreated calls automatically when the arguments
 * carry a true flag. Before launching, it logs the default-browser lookup to Crashlytics, and it
 * fails with ActivityNotFoundException when AppAuth has no browser it can use.
 */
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.CodeVerifierUtil;
import net.openid.appauth.Preconditions;
import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.internal.Logger;

public final class AuthLoginFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * AppAuth service that launchAuthFlow uses for the browser descriptor, the Custom Tabs intent
     * builder and the authorization intent.
     */
    public final AuthorizationService customTabsHolder;
    /**
     * Host activity, assigned in onAttach; it stays null until the fragment is attached.
     */
    public AuthHost authHost;
    /**
     * Endpoints in the order of AppAuth's constructor: authorization, token, client registration
     * and end session.
     */
    public final AuthorizationServiceConfiguration authConfig = new AuthorizationServiceConfiguration(
            Uri.parse("https://auth.vendor.example/auth/realms/master/protocol/openid-connect/auth"),
            Uri.parse("https://auth.vendor.example/auth/realms/master/protocol/openid-connect/token"),
            Uri.parse("https://auth.vendor.example/auth/realms/master/clients-registrations/openid-connect"),
            Uri.parse("https://auth.vendor.example/auth/realms/master/protocol/openid-connect/logout")
    );
    /**
     * Receives the activity result of the authorization intent, which AuthResultCallback handles
     * with this fragment as its target.
     */
    public final ActivityResultLauncher authLauncher;

    public AuthLoginFragment() {
          customTabsHolder = AppProviders.provideImageLoader();
          // AndroidX requires result registration before the fragment is created, so it is done at
          // construction; registering later, for example on a click, would throw.
          ActivityResultLauncher launcher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AuthResultCallback(this));
          Intrinsics.checkNotNullExpressionValue(launcher2, "registerForActivityResult(...)");
          authLauncher = launcher2;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement AuthHost.
        authHost = (AuthHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        composeView.setContent(AuthContent.content(this));
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, or with the flag false, nothing is launched here.
        if (args != null && args.getBoolean("AUTO_OPEN_KEYCLOAK_PAGE_EXTRA")) {
            launchAuthFlow();
        }
    }

    public final void launchAuthFlow() {
        // Custom-scheme redirect URI that the request carries for the server's redirect back to
        // the app.
        Uri uri = Uri.parse("com.example.app:/oauth2redirect/keycloak-provider");
        HashMap additionalParams = new HashMap<>();
        AuthorizationServiceConfiguration authorizationServiceConfiguration = this.authConfig;
        Preconditions.checkNotNull(authorizationServiceConfiguration, "configuration cannot be null");
        // These checks repeat AppAuth's builder checks on constant values, so they only matter if
        // those literals become null or empty.
        Preconditions.checkNotEmpty("YOUR_CLIENT_ID", "client ID cannot be null or empty");
        Preconditions.checkNotEmpty("code", "expected response type cannot be null or empty");
        Preconditions.checkNotNull(uri, "redirect URI cannot be null or empty");

        SecureRandom stateRandom = new SecureRandom();
        byte[] stateBytes = new byte[16];
        stateRandom.nextBytes(stateBytes);
        // Flags 11 combine URL_SAFE, NO_PADDING and NO_WRAP. As a result, 16 random bytes become a
        // 22-character URL-safe state with no '=' and no newline.
        String state = Base64.encodeToString(stateBytes, 11);
        if (state != null) {
            Preconditions.checkNotEmpty(state, "state cannot be empty if defined");
        }

        SecureRandom nonceRandom = new SecureRandom();
        byte[] nonceBytes = new byte[16];
        nonceRandom.nextBytes(nonceBytes);
        // A separate 22-character nonce, which the server puts into the ID token so replays can be
        // detected.
        String nonce = Base64.encodeToString(nonceBytes, 11);
        if (nonce != null) {
            Preconditions.checkNotEmpty(nonce, "nonce cannot be empty if defined");
        }

        // PKCE code verifier, its challenge and the challenge method
        SecureRandom verifierRandom = new SecureRandom();
        byte[] verifierBytes = new byte[64];
        verifierRandom.nextBytes(verifierBytes);
        // 64 bytes encode to 86 characters, inside the 43 to 128 characters that checkCodeVerifier
        // enforces for a PKCE verifier.
        String codeVerifier = Base64.encodeToString(verifierBytes, 11);
        String codeChallenge;
        String challengeMethod;
        if (codeVerifier != null) {
            CodeVerifierUtil.checkCodeVerifier(codeVerifier);
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                // The challenge is the base64url SHA-256 digest of the verifier's bytes, the S256
                // transform of PKCE.
                digest.update(codeVerifier.getBytes("ISO_8859_1"));
                codeChallenge = Base64.encodeToString(digest.digest(), 11);
            } catch (NoSuchAlgorithmException e) {
                Object[] logArgs = {e};
                Logger.getInstance().log(5, null, "SHA-256 is not supported on this device! Using plain challenge", logArgs);
                // Without SHA-256 the challenge equals the verifier, which is valid only with
                // method plain; the same availability test below picks that method.
                codeChallenge = codeVerifier;
            } catch (UnsupportedEncodingException e) {
                Object[] logArgs = {e};
                Logger.getInstance().log(6, null, "ISO-8859-1 encoding not supported on this device!", logArgs);
                throw new IllegalStateException("ISO-8859-1 encoding not supported", e);
            }
            // The method comes from probing SHA-256 a second time: success sets S256 and failure
            // leaves plain, matching how the challenge was computed above.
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

        // Joining a single value gives "login", which asks the server to show its login page even
        // when a session already exists.
        String prompt = TextUtils.join(" ", Arrays.asList(new String[]{"login"}));
        String scope;
        String strSubstring = "openid offline_access";
        if (TextUtils.isEmpty(strSubstring)) {
            scope = null;
        } else {
            // Splitting on runs of spaces and rejoining with one space normalises the scope, which
            // here gives "openid offline_access"; offline_access asks for a refresh token.
            String[] scopes = strSubstring.split(" +");
            scope = TextUtils.join(" ", Arrays.asList(scopes == null ? new String[0] : scopes));
        }

        // All the values generated above go into one immutable request; the request keeps the code
        // verifier so that the later token exchange can send it.
        AuthorizationRequest authReq = new AuthorizationRequest.Builder(authorizationServiceConfiguration, "YOUR_CLIENT_ID", "code", uri)
                .setPrompt(prompt).setScope(scope).setState(state).setNonce(nonce).setCodeVerifier(codeVerifier, codeChallenge, challengeMethod)
                .setAdditionalParameters(Collections.unmodifiableMap(new HashMap<>(additionalParams))).build();

        AuthorizationService authService = this.customTabsHolder;
        Context context = requireContext();
        String defaultBrowser = "";
        Pair pair;

        if (context == null) {
            pair = new Pair<>("", null);
        } else {
            Throwable t;
            try {
                PackageManager packageManager = context.getPackageManager();
                // A failed lookup is stored as the pair's Throwable instead of stopping the login;
                // the browser part then stays empty and the trace is printed.
                defaultBrowser = CommonExtensionsKt.getBrowserInformation(packageManager);
                t = null;
            } catch (PackageManager.NameNotFoundException e1) {
                t = e1;
                t.printStackTrace();
            }
            pair = new Pair<>(defaultBrowser, t);
        }

        // Crashlytics breadcrumb for diagnosing browser problems. It reads "null" for the
        // exception when the lookup succeeded.
        FirebaseCrashlytics.getInstance().log("defaultBrowserInfo: " + (String) pair.getFirst() + " / exception: " + pair.getSecond());

        BrowserDescriptor browserInfo = authService.getBrowserDescriptor();
        // AppAuth found no browser it can use, so the flow cannot start.
        if (browserInfo == null) {
            throw new ActivityNotFoundException();
        }

        // The management activity opens the browser (a Custom Tab where it can) on the request's
        // URL; with null complete and cancel intents, the outcome returns only as an activity
        // result to authLauncher.
        Intent intentX = authService.getAuthorizationRequestIntent(authReq, authService.createCustomTabsIntentBuilder().build());
        // The result comes back to AuthResultCallback, which was registered in the constructor.
        authLauncher.launch(intentX);
    }
}
