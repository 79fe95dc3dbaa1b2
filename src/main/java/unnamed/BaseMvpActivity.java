package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;


/**
 * Base of the inspection screens driven by a presenter (inspection report and summary, terms,
 * review of the vehicles, code entry): the screen base plus the action sets of a review (submit
 * locked until the reviewer agrees, submit open, read only) and its small helpers.
 */
public abstract class BaseMvpActivity extends BaseProcessActivity {

    /** The screen's presenter; screens that have one return it (or their data holder). */
    @Override
    public BasePresenter getPresenter() {
        return getDataHolder();
    }

    /** The screen's presenter under the name the review screens give it. */
    public ProcessDataHolder getDataHolder() {
        return null;
    }

    /** The screen's step forward, run by its submit control. */
    public void proceedToNextStep() {
        onNextClicked();
    }

    /** The step forward under the name the review screens give it. */
    public void onNextClicked() {
        onSubmit();
    }

    /** The step forward under the name the code entry screen gives it. */
    public void onSubmit() {
    }

    /** Sets up the screen's submit controls once its views are bound; screens add their state. */
    public void setupActionButtons() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionButtons();
    }

    @Override
    public void onActionButtonClick() {
        proceedToNextStep();
    }

    /** getExtraValue under the name the review screens call it by. */
    @Nullable
    public final Object getExtra(Bundle b, String key) {
        return getExtraValue(b, key);
    }

    /** Enables the submit controls; a non-null text becomes their label. */
    public final void enableSubmitButton(@Nullable String text) {
        if (text != null) {
            setSubmitText(text);
        }
        enableSubmitButtons();
    }

    /** Disables the submit controls; a non-null text becomes their label. */
    public final void disableSubmitButton(@Nullable String text) {
        if (text != null) {
            setSubmitText(text);
        }
        disableSubmitButtons();
    }

    /** Submit shown but locked until the reviewer agrees. */
    public final void setupDefaultActions() {
        setupSubmitButtons();
        showSubmitForSlideMode();
        disableSubmitButtons();
    }

    /** Submit shown and open: the reviewer agreed. */
    public final void setupAgreedActions() {
        setupSubmitButtons();
        showSubmitForSlideMode();
        enableSubmitButtons();
    }

    /** Nothing to submit: the screen only shows. */
    public final void setupReadOnlyActions() {
        hideSubmitButtons();
    }

    public final void setPrimaryButtonText(@StringRes int textId) {
        setPrimaryButtonText(getString(textId));
    }

    /** The title of the close item that setNavigationIcon adds; its tap goes to onCloseRequested. */
    private String closeItemTitle;

    /**
     * Adds the toolbar's close item: its icon, show-as-action flags (2, always) and title, as
     * addMenuItem does; its tap asks onCloseRequested.
     */
    public final void setNavigationIcon(@DrawableRes int drawable, int showAsAction, String title) {
        closeItemTitle = title;
        addMenuItem(drawable, showAsAction, title);
    }

    /** The close button of a screen with a close navigation icon; closes it unless overridden. */
    public void onCloseRequested(MenuItem closeMenuItem) {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (closeItemTitle != null && item.getTitle() != null && closeItemTitle.equals(item.getTitle().toString())) {
            onCloseRequested(item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A notice that came while the screen was away; onStart shows it. */
    public boolean hasPendingNotice;
    public String pendingNoticeTitle;
    public String pendingNoticeText;

    /** Saved extras go back into the intent, so the screen reads them as on its first start. */
    public final void restoreExtras(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            getIntent().putExtras(savedInstanceState);
        }
    }

    /** An in-app notice over the screen: its kind (banner style), text and optional title. */
    public final void showNotice(int type, String message, @Nullable String title) {
        InAppNotificationBuilder notice = new InAppNotificationBuilder(message, type);
        notice.title = title;
        InAppNotifier.show(this, new InAppNotification(notice));
    }

    public final void showPendingNotice(String title, String text) {
        hasPendingNotice = false;
        showNotice(0, text, title);
    }

    /** The submit control's label. */
    public final void setActionText(String text) {
        setSubmitText(text);
    }

    public final void setActionTextRes(@StringRes int textId) {
        setSubmitText(getString(textId));
    }

    /** The submit controls' spoken description (a string resource such as R.string.confirm_btn). */
    public final void setActionButtonText(@StringRes int descriptionId) {
        setSubmitButtonDescription(descriptionId);
        setSubmitButton2Description(descriptionId);
    }

    public final void setActionButtonText(String text) {
        setSubmitText(text);
    }


    /** The submit controls' spoken description, as setActionButtonText(int). */
    public final void setActionButtonLabel(@StringRes int descriptionId) {
        setActionButtonText(descriptionId);
    }

    public final void setActionButtonLabel(String text) {
        setSubmitText(text);
    }

    /** enableSubmitButton under the name the terms screen calls it by. */
    public final void enableActionButton(@Nullable String text) {
        enableSubmitButton(text);
    }

    /** disableSubmitButton under the name the terms screen calls it by. */
    public final void disableActionButton(@Nullable String text) {
        disableSubmitButton(text);
    }

    /** The toolbar, with its back arrow, showing the title. */
    public final void setScreenTitle(String title) {
        setToolbarTitle2(title);
    }

    /** Submit locked, its label telling what is still missing. */
    public final void setSubmitHint(String hint) {
        setSubmitDisabledStyle(hint);
    }

    /** Submit open, with the confirming label. */
    public final void setConfirmHint(String label) {
        setSubmitEnabledStyle(label);
    }

    /** The submit's label; the submit of the current mode shows (the driver's own signature has the plain one). */
    public final void setPrimaryActionLabel(String label) {
        setSubmitText(label);
        showSubmitForSlideMode();
    }

    /** The toolbar title from a string resource. */
    public final void setToolbarTitle(@StringRes int titleId) {
        setToolbarTitle(getString(titleId));
    }

    /** Hides the soft keyboard of this screen. */
    public final void dismissKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    /** A toolbar action (icon, show-as-action flags, title), as addMenuItem adds it. */
    public final void addToolbarAction(@DrawableRes int icon, int showAsAction, String title) {
        addMenuItem(icon, showAsAction, title);
    }

    /** The toolbar's back arrow (BaseActivity routes it to onBackPressed). */
    public final void setupNavigation() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Keeps the content clear of the system bars. */
    public final void setupInsets() {
        View content = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, 0, bars.right, bars.bottom);
            return insets;
        });
    }
}
