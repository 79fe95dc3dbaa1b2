package com.zaltatia.epod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.OrderFilesActivity;
import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cars.ship.epod.mobile.R;

/** The order documents jobs (D9, D10), run as a user does from the orders search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderDocumentsJobsTest {

    @Test
    public void d9_dispatcherPhotographsADocumentAndSharesItWithTheDriver() throws Exception {
        Activity files = openDocuments("DOC-1040");
        assertTrue(shows(files.findViewById(R.id.list_view_bol_documents), "pickup-bol-3400.pdf"));
        TestApp.click(files, R.id.dispatcher_add_photo);
        Intent request = Shadows.shadowOf(files).peekNextStartedActivityForResult().intent;
        Activity camera = TestApp.next(files);
        TestApp.click(camera, R.id.camera_create_photo_button);
        Shadows.shadowOf(files).receiveResult(request, Shadows.shadowOf(camera).getResultCode(), Shadows.shadowOf(camera).getResultIntent());
        TestApp.idle();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button1).performClick();
        TestApp.idle();
        JsonArray attachments = TestApp.backend().store().find("loads", "1040").getAsJsonArray("attachments");
        JsonObject uploaded = attachments.get(attachments.size() - 1).getAsJsonObject();
        assertEquals("other", uploaded.get("type").getAsString());
        assertTrue(uploaded.get("share_with_driver").getAsBoolean());
        assertTrue(shows(files.findViewById(R.id.list_view_order_documents), uploaded.get("file_name").getAsString()));
    }

    /** Signs in as the dispatcher, finds the order through the orders search and opens its documents from the menu. */
    static Activity openDocuments(String shipperLoadId) throws Exception {
        Activity orders = TestApp.signIn("dispatcher@carrier.example", "Dispatcher#1");
        TestApp.click(orders, R.id.activity_orders_search_button_container);
        TestApp.type(orders, R.id.orders_search_field, shipperLoadId);
        RecyclerView results = orders.findViewById(R.id.orders_search_results);
        results.getChildAt(0).performClick();
        TestApp.idle();
        Activity details = TestApp.next(orders);
        assertEquals(OrderDetailsActivity.class, details.getClass());
        OrderDetailsJobsTest.menu(details, "Show order documents");
        Activity files = TestApp.next(details);
        assertEquals(OrderFilesActivity.class, files.getClass());
        return files;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim().equals(text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
