/*
 * Robolectric tests of start and sign-in through TestApp. launch is followed to the screen it ends
 * on, and signIn returns whichever activity the login attempt reaches. Each test then checks that
 * activity's class and what it shows.
 */
package com.zaltatia.epod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.auth.LoginActivity;
import com.zaltatia.epod.module_presentation.feature.dashboard.OrdersActivity;
import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's start and sign-in through its own login screen, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signedOutStartEndsOnTheLoginScreen() throws Exception {
        Activity reached = TestApp.follow(TestApp.launch());
        assertEquals(LoginActivity.class, reached.getClass());
        assertNotNull(reached.findViewById(R.id.edit_text_email));
        // A signed-out start raises no toast, so no error message appears on the way to the login
        // screen.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void driverSignsInAndSeesTheirSeededOrders() throws Exception {
        Activity reached = TestApp.signIn("driver@carrier.example", "Driver#1");
        assertEquals(OrdersActivity.class, reached.getClass());
        assertTrue(TestApp.shows(reached.getWindow().getDecorView(), "#SA-1005"));
    }

    @Test
    public void wrongPasswordStaysOnTheLoginScreen() throws Exception {
        // A failed login keeps LoginActivity in front and reports the failure only through a
        // toast, whose exact text is pinned here.
        Activity reached = TestApp.signIn("driver@carrier.example", "not-the-password");
        assertEquals(LoginActivity.class, reached.getClass());
        assertEquals("Wrong email address or password.", ShadowToast.getTextOfLatestToast());
    }
}
