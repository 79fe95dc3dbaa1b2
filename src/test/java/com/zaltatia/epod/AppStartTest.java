/*
 * Robolectric test that the application started by the runner publishes itself as
 * ePodApplication.appContext and sets the isInitialized flag.
 */
package com.zaltatia.epod;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndHoldsItsContext() {
        ePodApplication app = (ePodApplication) RuntimeEnvironment.getApplication();
        // assertSame checks identity, so the static field must hold this very instance.
        assertSame(app, ePodApplication.appContext);
        assertTrue(ePodApplication.isInitialized);
    }
}
