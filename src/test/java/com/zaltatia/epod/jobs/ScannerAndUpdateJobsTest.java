/*
 * Runs the app's VIN scanner and update flow under Robolectric. The scanner tests open the scanner
 * from the orders screen and feed it text through recognise, which builds ML Kit Text objects by
 * hand and passes them to a VinScannerCallback. They then read the confirmed VinResult from the
 * scanner's result intent. The update test lowers the backend's latest version, looks for the
 * config fetch in the captured logs and opens the update screen from the drawer. Two
 * native-graphics tests draw the scan overlay into a bitmap to see whether the text box outlasts
 * an empty frame.
 */
package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cars.ship.epod.mobile.R;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.mlkit.vision.text.Text;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.vinscanner.VinScannerActivity;
import com.zaltatia.epod.testing.TestApp;
import com.zaltatia.libhockey.HockeyUpdateActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import unnamed.VinResult;
import unnamed.VinScannerCallback;

/** The VIN scanner and the app update check and screen. */
@RunWith(RobolectricTestRunner.class)
public class ScannerAndUpdateJobsTest {

    /** Opens the scanner from the orders screen's button, as the driver does. */
    private static VinScannerActivity openScanner(Activity orders) throws Exception {
        TestApp.click(orders, R.id.fab);
        return (VinScannerActivity) TestApp.next(orders);
    }

    /**
     * The camera's text recogniser reads these lines in a 600 x 120 frame of the scan area and hands
     * them to the scanner (this host has no camera, and ML Kit's recogniser cannot run on it).
     */
    static void recognise(VinScannerActivity scanner, String... lines) {
        scanner.bindings.scanCropView.setScannedBitmapWidth(600);
        scanner.bindings.scanCropView.setScannedBitmapHeight(120);
        List<Text.TextBlock> blocks = new ArrayList<>();
        for (String line : lines) {
            // Every line gets the same rectangle (10, 10)-(300, 40), empty line and symbol lists
            // and the undetermined language tag und; only the text differs.
            blocks.add(new Text.TextBlock(line, new Rect(10, 10, 300, 40), new ArrayList<>(), "und", null, new ArrayList<>()));
        }
        // The full text is the lines joined by newlines; the callback is made with kind 3, and
        // idling lets it update the screen.
        new VinScannerCallback(scanner, 3).invoke(new Text(String.join("\n", lines), blocks));
        TestApp.idle();
    }

    private static VinResult confirm(VinScannerActivity scanner) {
        TestApp.click(scanner, R.id.confirmButton);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultCode());
        return Shadows.shadowOf(scanner).getResultIntent().getParcelableExtra("KEY_VIN_RESULT");
    }

    @Test
    public void aScannedVinOpensTheOrderCarryingTheVehicle() throws Exception {
        Activity orders = TestApp.signIn("driver@carrier.example", "Driver#1");
        VinScannerActivity scanner = openScanner(orders);
        recognise(scanner, "1N5LC1TU8HK569096");
        assertEquals("1N5LC1TU8HK569096", ((TextView) scanner.findViewById(R.id.foundVinField)).getText().toString());

        VinResult result = confirm(scanner);
        assertEquals("1N5LC1TU8HK569096", result.vin);
        assertEquals("Nissan", result.make);
        Intent data = Shadows.shadowOf(scanner).getResultIntent();
        // Robolectric does not pass a finished activity's result back by itself, so the result is
        // handed to the orders screen here, matched by the intent that started the scanner.
        Shadows.shadowOf(orders).receiveResult(scanner.getIntent(), Activity.RESULT_OK, data);
        TestApp.idle();
        Activity details = TestApp.next(orders);
        assertEquals(OrderDetailsActivity.class, details.getClass());
        assertTrue(String.valueOf(((AppCompatActivity) details).getSupportActionBar().getTitle()).contains("SA-1005"));
    }

    @Test
    public void onlyAValidVinIsTakenAndTheCorrectedOneIsReturned() throws Exception {
        VinScannerActivity scanner = openScanner(TestApp.signIn("driver@carrier.example", "Driver#1"));
        // Neither line is taken: the first has a letter O where the VIN accepted above has a zero,
        // and the second is 16 characters, one short of a VIN. The found group stays hidden.
        recognise(scanner, "1N4AL3AP8DCO23456", "1N5LC1TU8HK56909");
        assertEquals(View.GONE, scanner.findViewById(R.id.foundVinGroup).getVisibility());

        recognise(scanner, "JHMCM56557C404453");
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.foundVinGroup).getVisibility());
        // Editing the field down to 16 characters disables confirm, and a full 17-character VIN
        // enables it again; the typed value, not the scanned one, comes back in the result.
        TestApp.type(scanner, R.id.foundVinField, "JHMCM56557C40445");
        assertFalse(((Button) scanner.findViewById(R.id.confirmButton)).isEnabled());
        TestApp.type(scanner, R.id.foundVinField, "1HGCM56557C404453");
        assertTrue(((Button) scanner.findViewById(R.id.confirmButton)).isEnabled());

        VinResult result = confirm(scanner);
        assertEquals("1HGCM56557C404453", result.vin);
        assertEquals("Honda", result.make);
    }

    /** The orders screen's version check found the app older than the latest and fetches the remote config anew. */
    private static boolean configFetched() {
        // ShadowLog keeps the app's log lines, so the fetch is detected by the FirebaseConfigUtil
        // tag's message.
        return ShadowLog.getLogsForTag("FirebaseConfigUtil").stream().anyMatch(log -> log.msg.equals("Fetching config..."));
    }

    @Test
    public void anOlderAppFetchesTheConfigAnewAndTheUpdateRowOpensTheUpdateScreen() throws Exception {
        JsonObject latest = TestApp.backend().store().settings().getAsJsonObject("latest_versions");
        String android = latest.get("android").getAsString();
        Activity orders;
        // The backend's latest Android version is lowered to 3.9.0 only for the sign-in and its
        // follow-up work; finally restores the stored value even if sign-in throws.
        try {
            latest.addProperty("android", "3.9.0");
            orders = TestApp.signIn("driver@carrier.example", "Driver#1");
            // The fetch may come after sign-in returns, so the looper is idled up to 10 times
            // until its log line appears.
            for (int i = 0; i < 10 && !configFetched(); i++) {
                TestApp.idle();
            }
        } finally {
            latest.addProperty("android", android);
        }
        assertTrue(configFetched());

        ((NavigationView) orders.findViewById(R.id.navigation_view_dashboard)).getMenu()
                .performIdentifierAction(R.id.menu_update, 0);
        Activity update = TestApp.next(orders);
        assertEquals(HockeyUpdateActivity.class, update.getClass());
        assertTrue(TestApp.shows(update.getWindow().getDecorView(), "No update is available."));
    }

    /** The next frame holds no barcode: the box drawn around the recognised text stays on the text. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTextBoxStaysInPlaceWhenTheNextFrameHasNoBarcode() throws Exception {
        Bitmap shot = overlayAfterAnEmptyFrame(2);
        // The top edge of the text's box (10, 10, 300, 40 in the 600 x 120 frame), scaled to the overlay.
        int x = 250 * shot.getWidth() / 600;
        // x is 250/600 of the overlay width, inside the box's 10 to 300 span, and y is the box's
        // top edge; integer division rounds both down. For a 1200 x 240 overlay that is pixel
        // (500, 20).
        int y = 10 * shot.getHeight() / 120;
        boolean drawn = false;
        // Rows y-1 to y+1 are checked so a stroke that lands one pixel off still counts; any pixel
        // that is not fully transparent there means the edge was drawn.
        for (int dy = -1; dy <= 1; dy++) {
            drawn |= Color.alpha(shot.getPixel(x, y + dy)) != 0;
        }
        assertTrue(drawn);
    }

    /** The next frame holds no text: the box drawn around the earlier text is wiped. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTextBoxIsWipedWhenTheNextFrameHasNoText() throws Exception {
        Bitmap shot = overlayAfterAnEmptyFrame(3);
        for (int dy = -1; dy <= 1; dy++) {
            assertEquals(0, Color.alpha(shot.getPixel(250 * shot.getWidth() / 600, 10 * shot.getHeight() / 120 + dy)));
        }
    }

    /** The overlay as drawn after a recognised VIN and then a frame that the given callback kind reports empty. */
    private static Bitmap overlayAfterAnEmptyFrame(int kind) throws Exception {
        VinScannerActivity scanner = openScanner(TestApp.signIn("driver@carrier.example", "Driver#1"));
        // The line is not a valid VIN, yet a box is drawn around its text, which gives both tests
        // a box to keep or wipe.
        recognise(scanner, "1N4AL3AP8DCO23456");
        new VinScannerCallback(scanner, kind).invoke(null);
        TestApp.idle();
        View overlay = scanner.bindings.scanCropView;
        // The overlay draws into a transparent ARGB_8888 bitmap of its own size, so any drawn
        // pixel has non-zero alpha; NATIVE graphics mode is what makes the canvas paint real
        // pixels.
        Bitmap shot = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(shot));
        return shot;
    }
}
