/*
 * Binds the inspection report screen's views into fields of InspectionReportActivity and attaches
 * click handling to three of them, each through an InspectionReportClickListener that gets the
 * activity and a distinct index 0, 1 or 2. The constructor does all lookups and listener wiring,
 * and unbind later undoes both. The binding keeps its own references to the three clickable views
 * so that unbind can detach their listeners. It also keeps the target, which is nulled once
 * cleared.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;

import unnamed.InspectionReportClickListener;

public class InspectionReportActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; a null target marks the bindings as cleared.
     */
    public InspectionReportActivity target;

    public View agreeInspectionLayoutView;

    public View agreeDriversAssessmentCheckView;

    public View showPhotosView;

    public InspectionReportActivity_ViewBinding(final InspectionReportActivity target,
            View source) {
        super(target, source);

        this.target = target;

        View view;
        target.inspectionReportScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_main, "field 'inspectionReportScrollView'", NestedScrollView.class);
        // findRequiredView fails if the id is absent from source; the description string names the
        // field and handler for that failure message.
        view = Utils.findRequiredView(source, R.id.layout_agree_drivers_assessment, "field 'agreeInspectionLayout' and method 'onAgreeDriversAssessmentLayoutClick'");
        target.agreeInspectionLayout = view;
        agreeInspectionLayoutView = view;
        // The integer passed with the activity is the only thing that tells the three click
        // targets apart inside the shared listener class.
        view.setOnClickListener(new InspectionReportClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.check_box_agree_drivers_assessment, "field 'agreeDriversAssessmentView' and method 'onAgreeDriversAssessmentClick'");
        // castView checks that the found view really is a CheckBox before it is stored as one.
        target.agreeDriversAssessmentView = Utils.castView(view, R.id.check_box_agree_drivers_assessment, "field 'agreeDriversAssessmentView'", CheckBox.class);
        agreeDriversAssessmentCheckView = view;
        view.setOnClickListener(new InspectionReportClickListener(target, 1));
        target.contentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", ViewGroup.class);
        // This view gets no activity field, so the reference kept here is the only one available
        // to unbind.
        view = Utils.findRequiredView(source, R.id.layout_show_photos, "method 'onShowVehiclePhotosClick'");
        showPhotosView = view;
        view.setOnClickListener(new InspectionReportClickListener(target, 2));
    }

    @Override
    public void unbind() {
        InspectionReportActivity target = this.target;
        // A second call to unbind throws, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inspectionReportScrollView = null;
        target.agreeInspectionLayout = null;
        target.agreeDriversAssessmentView = null;
        target.contentLayout = null;
        target.loadingView = null;
        target.rootLayout = null;

        // Listeners are detached before the references are dropped, so these views no longer hold
        // the listeners created in the constructor.
        agreeInspectionLayoutView.setOnClickListener(null);
        agreeInspectionLayoutView = null;
        agreeDriversAssessmentCheckView.setOnClickListener(null);
        agreeDriversAssessmentCheckView = null;
        showPhotosView.setOnClickListener(null);
        showPhotosView = null;

        // The base class is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
