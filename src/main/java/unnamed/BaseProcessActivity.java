package unnamed;

import android.view.MenuItem;

import com.zaltatia.epod.module_presentation.core.BaseActivity;

/** Base of the pickup and delivery steps: each step is driven by its presenter. */
public abstract class BaseProcessActivity extends BaseActivity {

    public abstract BasePresenter getPresenter();

    /** The step's submit, run by its submit controls. */
    public void onSubmitClick() {
    }

    @Override
    public void onActionButtonClick() {
        onSubmitClick();
    }

    /**
     * The step's toolbar actions, by their place in the menu (BaseActivity gives the i-th added item
     * the id i): the first (the damages screen's "Open gallery"), the second ("Take new photo") and
     * the third ("Add damage").
     */
    public void onSkipMenuSelected(MenuItem item) {
    }

    public void onGalleryMenuSelected(MenuItem item) {
    }

    public void onAddDamageMenuSelected(MenuItem item) {
    }

    @Override
    public void onEditOptionSelected(MenuItem item) {
        onSkipMenuSelected(item);
    }

    @Override
    public void onToggleActivationSelected(MenuItem item) {
        onGalleryMenuSelected(item);
    }

    @Override
    public void onExtraOptionSelected(MenuItem item) {
        onAddDamageMenuSelected(item);
    }

    /** The submit control's label, kept for showNextPage(). */
    public final void setSubmitButtonText(String text) {
        setPrimaryButtonText(text);
    }

    /** The submit control's colour, kept for showNextPage(). */
    public final void setSubmitButtonBackground(int colorId) {
        setPrimaryButtonColor(colorId);
    }

    /** Shows the submit control, with the kept label and colour, that leads to the next step. */
    public final void showNextPage() {
        setupBottomBar();
    }

    public final void setToolbarBackground(int colorId) {
        setToolbarColor(colorId);
    }

    /** The submit controls' spoken description (a string resource such as R.string.start_review_btn). */
    public final void setMenuId(int descriptionId) {
        setSubmitButtonDescription(descriptionId);
        setSubmitButton2Description(descriptionId);
    }

    /** The submit control's label. */
    public final void setActionButtonTitle(int textId) {
        setSubmitText(getString(textId));
    }

    public final void setActionButtonTitle(String text) {
        setSubmitText(text);
    }

    /** The toolbar with the kept title and the back arrow, once the screen's views are set. */
    public final void finishViewSetup() {
        setupToolbar();
    }
}
