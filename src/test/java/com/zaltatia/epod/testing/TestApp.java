package com.zaltatia.epod.testing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.backend.BackendServer;

/**
 * Runs the app as a user does: the backend replacement on this machine, the launcher started as
 * Android starts it, the screens the app starts followed, and sign-in through the login screen.
 */
public final class TestApp {
    private static BackendServer backend;

    private TestApp() {
    }

    /** The backend replacement, started once for the test run; the app's base URL points at it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start();
        }
        return backend.pointAppHere();
    }

    /** Starts the launcher activity that the package manager finds for the app. */
    public static Activity launch() throws Exception {
        backend();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        idle();
        return activity;
    }

    /** Lets the main looper and the app's background work run for a while. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The activity that the given one started last, created as Android would; null when none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = null;
        for (Intent i = Shadows.shadowOf(from).getNextStartedActivity(); i != null; i = Shadows.shadowOf(from).getNextStartedActivity()) {
            intent = i;
        }
        if (intent == null) {
            return null;
        }
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    /** Follows the started screens from the given one until a screen starts no other. */
    public static Activity follow(Activity from) throws Exception {
        for (Activity next = next(from); next != null; next = next(from)) {
            from = next;
        }
        return from;
    }

    /** Starts the app, signs in through its login screen and returns the screen it reaches. */
    public static Activity signIn(String email, String password) throws Exception {
        Activity login = follow(launch());
        type(login, cars.ship.epod.mobile.R.id.edit_text_email, email);
        type(login, cars.ship.epod.mobile.R.id.edit_text_password, password);
        click(login, cars.ship.epod.mobile.R.id.button_do_login);
        return follow(login);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }
}
