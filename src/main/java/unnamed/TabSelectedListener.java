package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.zaltatia.epod.module_data.model.PhotoReqLevel;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

/**
 * Kind 0: a requirement level tab of the photo requirements screen sets that level. Kind 3: a
 * status tab of the order search; the pager that those tabs follow reruns the search
 * (FilterPageListener), so the tab itself has nothing more to do.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public TabSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (kind != 0) {
            return;
        }
        PhotoRequirementsPresenter presenter = ((PhotoRequirementsActivity) target).presenter;
        presenter.getInspectionRequirements().setLevel(PhotoReqLevel.values()[tab.getPosition()]);
        presenter.refreshView();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
