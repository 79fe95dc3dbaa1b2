package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import cars.ship.epod.mobile.R;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.zaltatia.epod.module_data.remote.SessionAuthenticator;
import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.testing.TestApp;

import net.openid.appauth.AuthorizationManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppProviders;
import unnamed.HttpClientProvider;
import unnamed.AuthManager;

/**
 * Sign-in through the OpenID Connect server, which the app uses when the remote config flag
 * native_keycloak_authentication_enabled is on, and from an invitation link. The tests play
 * Firebase's config server (they turn the flag on, and back off afterwards), the browser that
 * shows the server's sign-in page, and Play services handing over a dynamic link.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenIdSignInJobsTest {
    private AuthManager sessionBefore;
    private Intent request;
    private ActivityController<AuthorizationManagementActivity> management;
    private Uri page;

    @Before
    public void newProcess() {
        // The app picks its sign-in, and knows of no user yet, when its session manager is made,
        // once a process: the one of the other tests (signed out) stays aside while this test's
        // start is a new process.
        sessionBefore = AppProviders.provideAuthManager();
        sessionBefore.syncManager.reset();
        // The HTTP client of the run, made once, keeps refreshing sessions through that one.
        ((SessionAuthenticator) HttpClientProvider.lazyClient.getValue().authenticator()).authManagerLazy.getValue();
        AuthManager.instance = null;
    }

    @After
    public void configServerTurnsTheOpenIdSignInOff() {
        await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults));
        AuthManager.instance = sessionBefore;
    }

    @Test
    public void signInOnTheServersPageEndsOnTheOrders() throws Exception {
        Activity login = openSignInPage();
        assertEquals("login", page.getQueryParameter("prompt"));
        assertEquals("S256", page.getQueryParameter("code_challenge_method"));

        // The browser sends the form and follows the server's redirect into the app, as Android does.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(submit(page, "openid.driver@carrier.example", "OpenId#180")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo receiver = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(redirect, 0);
        Activity received = Robolectric.buildActivity(Class.forName(receiver.activityInfo.name).asSubclass(Activity.class), redirect).create().get();
        management.pause().stop().newIntent(Shadows.shadowOf(received).getNextStartedActivity()).restart().resume();
        Shadows.shadowOf(login).receiveResult(request, Shadows.shadowOf(management.get()).getResultCode(), Shadows.shadowOf(management.get()).getResultIntent());
        TestApp.idle();

        Activity orders = TestApp.follow(login);
        assertEquals(OrdersActivity.class, orders.getClass());
        assertTrue(TestApp.shows(orders.getWindow().getDecorView(), "Olive OpenId"));
    }

    @Test
    public void closingTheSignInPageStaysOnTheLoginScreen() throws Exception {
        Activity login = openSignInPage();
        // The user leaves the browser without signing in: AppAuth's screen comes back with no answer.
        management.pause().stop().restart().resume();
        Shadows.shadowOf(login).receiveResult(request, Shadows.shadowOf(management.get()).getResultCode(), Shadows.shadowOf(management.get()).getResultIntent());
        TestApp.idle();

        assertNull(TestApp.next(login));
        assertFalse(login.isFinishing());
        assertEquals("User cancelled flow", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitationLinkSetsThePasswordAndTheUserSignsIn() throws Exception {
        Activity login = openLink("https://app.example/invite#invite-ivan-181");
        assertTrue(TestApp.shows(login.getWindow().getDecorView(), "openid.invited@carrier.example"));

        TestApp.type(login, R.id.edit_text_new_password, "Welcome#181");
        TestApp.type(login, R.id.edit_text_password_confirm, "Welcome#181");
        ((CheckBox) login.findViewById(R.id.terms_and_conditions_checkbox)).setChecked(true);
        TestApp.click(login, R.id.button_reset_password);
        assertEquals("Password has been reset! You can login now.", ShadowToast.getTextOfLatestToast());
        assertEquals("true", TestApp.backend().store().find("users", "181").get("is_active").getAsString());

        TestApp.type(login, R.id.edit_text_email, "openid.invited@carrier.example");
        TestApp.type(login, R.id.edit_text_password, "Welcome#181");
        TestApp.click(login, R.id.button_do_login);
        assertEquals(OrdersActivity.class, TestApp.follow(login).getClass());
    }

    @Test
    public void confirmationLinkVerifiesWithoutAPassword() throws Exception {
        openLink("https://app.example/verify#confirm-mona-182");
        assertTrue(TestApp.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Account verified"));
        assertEquals("openid.moved@carrier.example", TestApp.backend().store().find("users", "182").get("email").getAsString());
    }

    @Test
    public void invitationLinkAfterALogoutOpensTheNewPasswordForm() throws Exception {
        Activity orders = TestApp.signIn("leaving.driver@carrier.example", "Leaving#4300");
        ((NavigationView) orders.findViewById(R.id.navigation_view_dashboard)).getHeaderView(0)
                .findViewById(R.id.navigation_header_container).performClick();
        TestApp.idle();
        Activity profile = TestApp.next(orders);
        Shadows.shadowOf(profile).clickMenuItem(0);
        TestApp.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertEquals(LoginActivity.class, TestApp.next(profile).getClass());

        // The same process, signed out: the link from the invitation's message opens the form again.
        Activity login = openLink("https://app.example/invite#invite-ian-4301");
        assertTrue(TestApp.shows(login.getWindow().getDecorView(), "invited.later@carrier.example"));
        assertTrue(login.findViewById(R.id.edit_text_new_password).isShown());
    }

    /** Starts the app, signed out; then a link in a message opens its login screen, as Play services hands it over. */
    private static Activity openLink(String url) throws Exception {
        TestApp.launch();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, url, 0, 0L, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        Activity login = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
        TestApp.idle();
        return login;
    }

    /**
     * Starts the app, signed out, up to its login screen, which opens AppAuth's screen by itself; that
     * opens the server's sign-in page in the browser. Returns the login screen.
     */
    private Activity openSignInPage() throws Exception {
        configServerTurnsTheOpenIdSignInOn();
        installBrowser();
        Activity login = TestApp.launch();
        while (!(login instanceof LoginActivity)) {
            login = TestApp.next(login);
        }
        request = startedFor(login, AuthorizationManagementActivity.class.getName());
        management = Robolectric.buildActivity(AuthorizationManagementActivity.class, request).setup();
        page = Shadows.shadowOf(management.get()).getNextStartedActivity().getData();
        return login;
    }

    /** Firebase's config server turns the OpenID sign-in on, before the app starts. */
    private static void configServerTurnsTheOpenIdSignInOn() {
        Map<String, Object> defaults = new HashMap<>(DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults));
        defaults.put("native_keycloak_authentication_enabled", true);
        // The defaults that the app sets as it starts may land after these: set until they hold.
        do {
            await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults));
            TestApp.idle();
        } while (!FirebaseRemoteConfig.getInstance().getBoolean("native_keycloak_authentication_enabled"));
    }

    /** A browser on the device, as AppAuth looks for one: it opens http and https links. */
    private static void installBrowser() {
        ShadowPackageManager packages = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.browser.example";
        browser.signatures = new Signature[]{new Signature("0a0b0c")};
        packages.installPackage(browser);
        ComponentName pages = new ComponentName(browser.packageName, "org.browser.example.Pages");
        packages.addActivityIfNotPresent(pages);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addCategory(Intent.CATEGORY_BROWSABLE);
        links.addDataScheme("http");
        links.addDataScheme("https");
        packages.addIntentFilterForActivity(pages, links);
    }

    private static Intent startedFor(Activity from, String screen) {
        for (Intent i = Shadows.shadowOf(from).getNextStartedActivity(); i != null; i = Shadows.shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && screen.equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError("No " + screen + " started");
    }

    /** Sends the sign-in page's form to the OpenID server (the backend replacement's stand-in): its redirect. */
    private static String submit(Uri page, String username, String password) throws Exception {
        URL url = new URL(TestApp.backend().url().replace("/api/", page.getEncodedPath()) + "?" + page.getEncodedQuery());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("username=" + URLEncoder.encode(username, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    private static void await(Task<?> task) {
        while (!task.isComplete()) {
            TestApp.idle();
        }
    }
}
