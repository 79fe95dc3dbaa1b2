/*
 * Robolectric tests of the application's start. One checks that Crashlytics, Messaging and Remote
 * Config can be used with no network, and the other that ePodApplication.sharedClass follows the
 * activity in front.
 */
package com.zaltatia.epod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The application's start: Firebase's services answer offline (the remote config that gates
 * features with its defaults), and the screen in front is known to the push and notification code.
 */
@RunWith(RobolectricTestRunner.class)
public class ePodApplicationTest {

    @Test
    public void firebaseServicesAnswerOffline() throws Exception {
        FirebaseCrashlytics.getInstance().log("crash reports are accepted");
        FirebaseMessaging.getInstance();
        // Polls up to 500 times at 10 ms, about five seconds, until the remote config holds the
        // loadboard_enabled key. The loop stops early once the key appears, and the asserts below
        // run even if it never does.
        for (int i = 0; i < 500 && !FirebaseRemoteConfig.getInstance().getAll().containsKey("loadboard_enabled"); i++) {
            Thread.sleep(10);
        }
        assertFalse(FirebaseRemoteConfig.getInstance().getBoolean("native_keycloak_authentication_enabled"));
        assertTrue(FirebaseRemoteConfig.getInstance().getBoolean("loadboard_enabled"));
    }

    @Test
    public void screenInFrontIsTracked() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Activity.class, ePodApplication.sharedClass);
        // Pausing the only activity clears sharedClass back to null.
        controller.pause();
        assertNull(ePodApplication.sharedClass);
    }
}
