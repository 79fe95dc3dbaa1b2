/*
 * Abstract BaseActivity subtype with no members, used as the binding target of
 * ConfirmDriverPhoneScreen_ViewBinding.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.confirm_driver_phone;

import com.zaltatia.epod.module_presentation.core.BaseActivity;

public abstract class ConfirmDriverPhoneScreen extends BaseActivity {
}
