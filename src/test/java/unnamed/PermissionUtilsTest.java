/*
 * Checks the permission helpers: allGranted on arrays of grant results, and hasPermissions against
 * permissions granted on the Robolectric shadow of the application.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The permission checks that the camera, call and location flows rest on. */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void aCancelledRequestIsNotAGrant() {
        // Android reports a cancelled permission request with no results at all.
        assertFalse(PermissionUtils.allGranted(new int[0]));
        // A single denied entry is enough to fail the whole array.
        assertFalse(PermissionUtils.allGranted(new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));
        assertTrue(PermissionUtils.allGranted(new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
    }

    @Test
    public void everyPermissionMustBeHeld() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(PermissionUtils.hasPermissions(app, Manifest.permission.CAMERA));
        // Only CAMERA was granted, so also naming location must fail, because every permission
        // passed has to be held.
        assertFalse(PermissionUtils.hasPermissions(app, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION));
    }
}
