/*
 * Runs an "Edit Inspection" screen opened during customer approval. onCreate reads three values
 * (process, re-edit flag, edit action) from the saved bundle or the launching intent, and
 * onSaveInstanceState writes them back under the same keys so a recreated screen reads them again.
 * The action button logs an analytics event and opens the inspection screen chosen by the edit
 * action. When that screen returns with request code 55, its result code is passed to this
 * screen's caller and this screen closes.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.pass_phone_to_driver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.InspectionReportPresenter;

import unnamed.AnalyticsTracker;
import unnamed.AppProviders;
import unnamed.AppServiceHub;
import unnamed.OrderScreens;
import unnamed.VehicleAnalytics;

public class PassThePhoneToDriverActivity extends BaseActivity {

    /**
     * Placeholder defaults; onCreate replaces all three before any button can be pressed.
     */
    public int process = 0;
    public InspectionReportPresenter.InspectionEditAction editAction;
    public boolean isReedit = true;

    /**
     * Ordinal 0 opens impediments, 1 opens damages and 2 opens required data; any other ordinal
     * opens nothing. The argument order differs between the required-data call and the other two
     * calls.
     */
    public static void launchEditAction(Activity activity, InspectionReportPresenter.InspectionEditAction editAction, boolean isReedit, int process) {

        // Dispatch on the declaration order of InspectionEditAction
        switch (editAction.ordinal()) {
            case 0:
                AppProviders.provideNavigator();
                OrderScreens.launchInspectionImpediments(process, activity, isReedit);
                break;
            case 1:
                AppProviders.provideNavigator();
                OrderScreens.launchInspectionDamages(process, activity, isReedit);
                break;
            case 2:
                AppProviders.provideNavigator();
                OrderScreens.launchRequiredData(activity, isReedit, process);
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pass_to_driver;
    }

    @Override
    public final void onActionButtonClick() {
        VehicleAnalytics session = VehicleAnalytics.getInstance();
        ((AnalyticsTracker) AppServiceHub.getInstance().tracker).track("Inspection Changes after beginning of Customer Approval",
                AppServiceHub.toEventParams(session.getEventProperties()));
        launchEditAction(this, editAction, isReedit, process);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding resultCode lets the caller see the same outcome as the edit screen, for
        // example RESULT_OK. Results with any other request code leave this screen open.
        if (requestCode == 55) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("");

        // The casts unbox, so the intent or bundle must hold all three keys; a missing int or
        // boolean value makes the cast throw NullPointerException.
        process = (int) retrieveData(savedInstanceState, "EXTRA_PROCESS");
        isReedit = (boolean) retrieveData(savedInstanceState, "EXTRA_IS_REEDIT");
        editAction = (InspectionReportPresenter.InspectionEditAction) retrieveData(savedInstanceState, "EXTRA_ACTION");

        setToolbarStatusBarColor(R.color.dope_white);
        setTitle("Edit Inspection");
        showToolbarBackIcon();
        showToolbarTopSideLogo();
        setToolbarTitle("");

        // A null outline provider removes the outline that the elevation shadow is drawn from, so
        // the bars show no shadow.
        findViewById(R.id.app_bar).setOutlineProvider(null);
        findViewById(R.id.toolbar).setOutlineProvider(null);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("EXTRA_PROCESS", process);
        outState.putBoolean("EXTRA_IS_REEDIT", isReedit);
        // The enum is stored as Serializable, which lets onCreate read it back through the same
        // lookup as the intent extra.
        outState.putSerializable("EXTRA_ACTION", editAction);
    }

    /** The saved value when the screen is recreated, else the intent's extra. */
    private Object retrieveData(Bundle savedInstanceState, String key) {
        return getExtraValue(savedInstanceState, key);
    }

    private void setToolbarStatusBarColor(int colorId) {
        setStatusBarColor(colorId);
    }

    /** The toolbar with the back arrow and the kept title. */
    private void showToolbarBackIcon() {
        setupToolbar();
    }

    /** The app's logo at the toolbar's start, beside the back arrow. */
    private void showToolbarTopSideLogo() {
        ((Toolbar) findViewById(R.id.toolbar)).setLogo(getApplicationInfo().icon);
    }
}
