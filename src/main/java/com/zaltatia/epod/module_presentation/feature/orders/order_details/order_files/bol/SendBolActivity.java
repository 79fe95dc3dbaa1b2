/*
 * Shows the send-BOL layout as an activity that a touch outside or the back key cannot close, and
 * starts it with a canceled result.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.bol;

import android.os.Bundle;

import cars.ship.epod.mobile.R;

import unnamed.BaseActivity2;

public class SendBolActivity extends BaseActivity2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_bol);
        setFinishOnTouchOutside(false);
        setResult(RESULT_CANCELED);
    }

    @Override
    public final void onBackPressed() {
    }
}
