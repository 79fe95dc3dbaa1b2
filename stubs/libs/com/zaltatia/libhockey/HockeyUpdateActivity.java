/*
 * Stand-in for the update screen of the app-update library (com.zaltatia.libhockey), which no
 * registry serves. The drawer's Update row starts it by class name; here no update service can be
 * reached, so it says that no update is available.
 */
package com.zaltatia.libhockey;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class HockeyUpdateActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("No update is available.");
        setContentView(message);
    }
}
