package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names the photo requirement tabs "Level 1" to "Level n", one for each page. */
public final class LevelTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public LevelTabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText("Level " + (position + 1));
    }
}
