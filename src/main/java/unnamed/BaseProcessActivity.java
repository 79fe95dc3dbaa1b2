package unnamed;

import com.zaltatia.epod.module_presentation.core.BaseActivity;

/** Base of the pickup and delivery steps: each step is driven by its presenter. */
public abstract class BaseProcessActivity extends BaseActivity {

    public abstract BasePresenter getPresenter();
}
