package com.zaltatia.epod.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;
import com.zaltatia.epod.module_presentation.feature.auth.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import cars.ship.epod.mobile.R;
import stub.backend.BackendServer;

/**
 * Runs the app for a test as Android would: the backend replacement on a free port of this
 * machine, the launcher started with its launcher intent, every screen that a screen starts
 * created in turn, and the sign-in done through the login screen's own fields and button.
 */
public final class TestApp {
    /** The backend replacement of the running test; startBackend() gives each test a fresh one. */
    public static BackendServer backend;

    private TestApp() {
    }

    /** Starts a backend replacement with fresh seed data and points the app at it. */
    public static BackendServer startBackend() {
        if (backend != null) {
            backend.stop();
        }
        backend = BackendServer.start().pointAppHere();
        return backend;
    }

    /** Starts the launcher as the home screen does and follows the screens it starts. */
    public static Activity launch() {
        if (backend == null) {
            startBackend();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        return follow(Robolectric.buildActivity(SplashActivity.class, intent).setup().get());
    }

    /**
     * Launches the app, waits for its login screen, signs in there as the given user and hands back
     * the screen that the app reaches. The user has allowed the app's permissions before, as after
     * an earlier start.
     */
    public static Activity signIn(String username, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.POST_NOTIFICATIONS);
        Activity login = launch();
        if (!(login instanceof LoginActivity)) {
            throw new AssertionError("expected the login screen, reached " + login);
        }
        ((EditText) login.findViewById(R.id.edit_text_email)).setText(username);
        ((EditText) login.findViewById(R.id.edit_text_password)).setText(password);
        login.findViewById(R.id.button_do_login).performClick();
        return follow(login);
    }

    /**
     * Lets the app work (main looper, background requests) and creates each screen that the
     * current one starts, until no screen starts another; hands back the last one.
     */
    public static Activity follow(Activity from) {
        Activity current = from;
        long end = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                current = start(next);
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 3_000) {
                break;
            } else {
                pause();
            }
        }
        return current;
    }

    /** Creates the screen an intent names, as the system would for a started intent. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper and background work until the condition holds, or fails after 20 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            pause();
        }
    }

    /** Runs what is due on the main looper, including delayed work that the clock has reached. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
