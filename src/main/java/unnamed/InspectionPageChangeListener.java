package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.InspectionDamagesActivity;

/**
 * The damages screen's pages: on the AI results page (1, when there is one) the photo menu goes
 * and the results are read again; back on the sketch it comes back.
 */
public final class InspectionPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final InspectionDamagesActivity activity;

    public InspectionPageChangeListener(InspectionDamagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.aiInspectionResultsFragment == null) {
            return;
        }
        if (position == 1) {
            activity.hideMenuItems();
            activity.aiInspectionResultsFragment.reloadResults();
        } else {
            activity.showMenuItems();
        }
    }
}
