/*
 * Base screen that loads a subclass's layout, binds the shared submit controls and builds the
 * toolbar, options menu and bottom bar from values that subclasses store before calling
 * setupToolbar or setupBottomBar. The submit area has two controls, a slide button and a plain
 * button, and slideMode picks which one is shown. Menu entries are kept in menuItems and turned
 * into menu items by position, and positions 0, 1 and 2 go to three overridable handlers. A phone
 * call that needs permission waits in the static pendingHub until the permission result arrives.
 * In-app notifications are observed only between onResume and onPause.
 */
package com.zaltatia.epod.module_presentation.core;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import com.google.android.material.snackbar.Snackbar;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.slidebutton.SlideButton;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;
import com.mikepenz.iconics.typeface.library.materialdesigniconic.MaterialDesignIconic;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.AppEventBus;
import unnamed.AppServiceHub;
import unnamed.AppUtils2;
import unnamed.OptionsMenuEntry;
import unnamed.CallbackDispatcher;
import androidx.core.content.ContextCompat;
import unnamed.DefaultSlideButtonOptions;
import unnamed.DialogButtonListener;
import unnamed.DialogFactory2;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.PermissionUtils;
import androidx.core.app.ActivityCompat;
import unnamed.CommonExtensionsKt;
import unnamed.SlideButtonOptions;
import unnamed.TutorialActivity;
import unnamed.ViewClickDispatcher;
import unnamed.ViewTextTask;
import unnamed.PhoneDialer;

public abstract class BaseActivity extends TutorialActivity implements PhoneDialer {
    /**
     * Marks "no custom drawable" for setupToolbar; a drawable argument equal to it gets the
     * built-in back arrow instead.
     */
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.button_submit) protected SlideButton submitButton;
    @BindView(R.id.button_submit_2) protected Button submitButton2;
    @BindView(R.id.bottom_message) protected TextView submitButtonBottomMessage;
    @BindView(R.id.button_submit_wrapper) protected View submitButtonWrapper;

    /**
     * Menu entries in display order. An entry's list position becomes its menu item id, so the
     * first three positions decide which option handler runs. The list is created in onCreate, so
     * entries can only be added after it.
     */
    public ArrayList<OptionsMenuEntry> menuItems;
    /**
     * Set in onResume and cancelled in onPause, so each resumed screen holds one notification
     * subscription.
     */
    public Subscription subscription;
    @LayoutRes public abstract int getLayoutId();
    /**
     * Picks the slide button (true) or the plain button (false) in showSubmitForSlideMode; only
     * showSlideMode sets it.
     */
    public boolean slideMode = false;

    /** The screen and number of a call that waits for the phone permission. */
    public static AppServiceHub pendingHub;
    public String toolbarTitle;
    public String toolbarSubtitle;
    public String primaryButtonText;
    /**
     * Colour resource ids; 0 means unset, and setupBottomBar then leaves that colour alone.
     */
    public int primaryButtonColor;
    public int bottomBarColor;

    /** What the submit buttons do; screens with a submit action override it. */
    public void onActionButtonClick() {
    }

    /**
     * Final, so screens change the click action only through onActionButtonClick.
     */
    public final void handleButtonClick() {
        onActionButtonClick();
    }

    public final void setStatusBarColor(int colorId) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorId));
    }

    /** Kept for setupToolbar(). */
    public void setToolbarTitle(String title) {
        toolbarTitle = title;
    }

    /** Kept for setupToolbar(). */
    public final void setSubtitle(String subtitle) {
        toolbarSubtitle = subtitle;
    }

    /** The toolbar with the kept title (the screen's label when none) and subtitle. */
    public final void setupToolbar() {
        setupToolbar(DEFAULT_VALUE, toolbarTitle != null ? toolbarTitle : String.valueOf(getTitle()), toolbarSubtitle);
    }

    public final void setToolbarColor(int colorId) {
        findViewById(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, colorId));
    }

    public final void setBackgroundColor(int colorId) {
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, colorId));
    }

    /** Kept for setupBottomBar(). */
    public final void setPrimaryButtonText(String text) {
        primaryButtonText = text;
    }

    /** Kept for setupBottomBar(). */
    public final void setPrimaryButtonColor(int colorId) {
        primaryButtonColor = colorId;
    }

    /** Kept for setupBottomBar(). */
    public final void setBottomBarColor(int colorId) {
        bottomBarColor = colorId;
    }

    /** Applies the kept text and colours to the submit controls and shows the one of the current mode. */
    public final void setupBottomBar() {
        // A null text keeps the default continue text that setupSubmitButtons gives the controls.
        if (primaryButtonText != null) {
            setSubmitText(primaryButtonText);
        }
        if (primaryButtonColor != 0) {
            setSubmitButton2Color(primaryButtonColor);
        }
        if (bottomBarColor != 0) {
            setSubmitWrapperColor(bottomBarColor);
        }
        // showSubmitForSlideMode only makes one control visible; it hides nothing, so call
        // showSlideMode to swap.
        showSubmitForSlideMode();
    }

    public final void setPrimaryButtonEnabled(boolean enabled) {
        if (enabled) {
            enableSubmitButtons();
        } else {
            disableSubmitButtons();
        }
    }


    /**
     * The layout must be set before ButterKnife.bind so the views exist. setupSubmitButtons must
     * run after bind because it uses the bound fields.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        menuItems = new ArrayList<>();
        ButterKnife.bind(this);
        setupSubmitButtons();
    }

    public final void addMenuItem(int menuIndex, int iconMenu, String menuString) {
        addMenuItemStyled(menuString, menuIndex, iconMenu
                , false, -1);
    }

    /**
     * flagged holds the centring choice and count holds a text colour resource id, where -1 means
     * no colour. An entry equal to one already in the list is dropped without rebuilding the menu.
     * Otherwise invalidateOptionsMenu makes onCreateOptionsMenu rebuild the menu with it.
     */
    public final void addMenuItemStyled(String menuTitle, int menuIndex, int iconMenu
            , boolean toCenter, int textColor) {
        OptionsMenuEntry item = new OptionsMenuEntry(menuTitle, menuIndex, iconMenu);
        item.flagged = toCenter;
        item.count = textColor;
        if (menuItems != null && !menuItems.isEmpty()) {
            for (OptionsMenuEntry existing : menuItems) {
                if (existing.equals(item)) {
                    return;
                }
            }
        }
        menuItems.add(item);
        invalidateOptionsMenu();
    }

    public final void disableSubmitButtons() {
        submitButton.setEnabled(false);
        // 0.3 alpha dims the disabled controls; enableSubmitButtons restores full opacity.
        submitButton.setAlpha(0.3f);
        submitButton2.setEnabled(false);
        submitButton2.setAlpha(0.3f);
    }

    /**
     * A snackbar with the message over the screen's content for the given Snackbar duration; with
     * an action, an OK button runs it.
     */
    public final void showSnackbar(int duration, String message, View.OnClickListener action) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, duration);
        if (action != null) {
            snackbar.setAction(android.R.string.ok, action);
        }
        snackbar.show();
    }

    public final void showBottomMessage(String message) {
        disableSubmitButtons();
        CommonExtensionsKt.showView(submitButtonBottomMessage);
        submitButtonBottomMessage.setText(message);
        // Posted so the adjuster runs after the message text has been laid out, when its measured
        // height reflects the new text.
        submitButtonBottomMessage.post(new SubmitLayoutAdjuster(this));

    }

    public final void enableSubmitButtons() {
        submitButton.setEnabled(true);
        submitButton.setAlpha(1f);
        submitButton2.setEnabled(true);
        submitButton2.setAlpha(1f);
    }

    /**
     * A non-null bundle is the only source, even when it lacks the key. The intent's extras are
     * read only when b is null. Null comes back when the chosen source has no such key.
     */
    @Nullable public final Object getExtraValue(Bundle b, String key) {
        if (b != null) {
            return b.get(key);
        }
        if (getIntent().getExtras() == null) {
            return null;
        }
        return getIntent().getExtras().get(key);
    }

    /** getExtraValue under the name some screens call it by. */
    @Nullable public final Object getSerializable(Bundle b, String key) {
        return getExtraValue(b, key);
    }

    /** addMenuItem under the name the users list calls it by (its add button). */
    public final void showAddButton(int menuIndex, int iconMenu, String menuString) {
        addMenuItem(menuIndex, iconMenu, menuString);
    }

    /** setupSubmitButtons under the name the profile screen calls it by. */
    public final void refreshSubmitButton() {
        setupSubmitButtons();
    }

    /**
     * Returns the first position whose entry name equals menuString, which is also that entry's
     * menu item id, or -1 when none matches.
     */
    public final int findMenuItemIndex(String menuString) {
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuString.equals(menuItems.get(i).name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Empty here; screens override it to handle menu id 0 and the cancel-order title.
     */
    public void onEditOptionSelected(MenuItem item) {
        //DUMMY
    }

    public final void hideSubmitButtons() {
        submitButton.setVisibility(View.GONE);
        submitButton2.setVisibility(View.GONE);
    }

    /**
     * Empty here; handles menu id 1 when overridden.
     */
    public void onToggleActivationSelected(MenuItem item) {
        //DUMMY
    }

    /**
     * Empty here; handles menu id 2 when overridden.
     */
    public void onExtraOptionSelected(MenuItem item) {
        //DUMMY
    }

    /**
     * Gives the slide button the uppercased continue text and its drawables. It stays hidden until
     * a mode shows it. Then the plain button's width is set and its click is wired.
     */
    public void setupSubmitButtons() {
        if (submitButton != null || submitButton2 != null) {
            SlideButtonOptions options = new DefaultSlideButtonOptions(this);
            options.text = getString(R.string.continue_text).toUpperCase();
            options.textColor = R.color.dope_white_70;
            options.textSize = AppUtils2.dpToPixelsInt(16);
            options.textStyle = 0;
            options.backgroundDrawable = R.drawable.slide_button_background;
            options.thumbDrawable = R.drawable.slide_button_thumb;

            submitButton.setSlideButtonOptions(options);
            submitButton.setVisibility(View.GONE);

            int mainWidth = getResources().getInteger(R.integer.main_slider_width);
            // -1 is kept as is, which for layout params is MATCH_PARENT. Any other value is a
            // width passed through dpToPixelsInt.
            if (mainWidth != -1) {
                mainWidth = AppUtils2.dpToPixelsInt(mainWidth);
            }
            FrameLayout.LayoutParams wLp = (FrameLayout.LayoutParams) submitButton2.getLayoutParams();
            wLp.width = mainWidth;
            submitButton2.setLayoutParams(wLp);
            submitButton2.setOnClickListener(new ViewClickDispatcher(this, 0));
        }
    }

    public final boolean isSubmitButtonVisible() {
        return submitButton.getVisibility() == View.VISIBLE || submitButton2.getVisibility() == View.VISIBLE;
    }

    public void onBindPresenter() {

    }

    /**
     * Zeroes the plain button's top margin and hides the top border line above the bar.
     */
    public final void resetSubmitButtonMargin() {
        FrameLayout.LayoutParams wLp = (FrameLayout.LayoutParams) submitButton2.getLayoutParams();
        wLp.topMargin = 0;
        submitButton2.setLayoutParams(wLp);
        findViewById(R.id.view_border_top).setVisibility(View.GONE);
    }

    public final void clearSubmitWrapperElevation() {
        if (submitButtonWrapper == null) {
            return;
        }
        submitButtonWrapper.setElevation(0f);
    }

    public final void setSubmitButtonDescription(int strId) {
        if (submitButton != null) {
            submitButton.setContentDescription(getString(strId));
        }

    }

    public final void setSubmitButton2Color(int drawableId) {
        submitButton2.setBackgroundColor(ContextCompat.getColor(this, drawableId));
    }

    public final void setSubmitWrapperColor(int colorId) {
        if (submitButton2 == null) {
            return;
        }

        // The colour goes on the plain button's direct parent, and the top border is hidden, as in
        // resetSubmitButtonMargin.
        View parent = (View) submitButton2.getParent();
        parent.setBackgroundColor(ContextCompat.getColor(this, colorId));
        findViewById(R.id.view_border_top).setVisibility(View.GONE);
    }

    public final void setSubmitButton2Description(int strId) {
        if (submitButton2 != null) {
            submitButton2.setContentDescription(getString(strId));
        }
    }

    /**
     * With non-null text, both controls get it in upper case; with null, both keep their current
     * text. The slide button is restyled by editing its options object and passing it back through
     * setSlideButtonOptions.
     */
    public final void setSubmitDisabledStyle(String text) {
        submitButton.setEnabled(false);

        SlideButtonOptions options = submitButton.getSlideButtonOptions();
        options.textColor = R.color.cool_grey;
        options.textStyle = 0;
        options.backgroundDrawable = R.drawable.slide_button_background_disabled;
        options.thumbDrawable = R.drawable.slide_button_thumb_disabled;
        if (text != null) {
            options.text = text.toUpperCase();
            submitButton2.setText(text.toUpperCase());
        }

        submitButton.setSlideButtonOptions(options);

        submitButton2.setEnabled(false);
        submitButton2.setAlpha(0.3f);
    }

    /**
     * Mirror of setSubmitDisabledStyle: enabled drawables, light text colour and full opacity on
     * the plain button.
     */
    public final void setSubmitEnabledStyle(String text) {
        if (submitButton == null && submitButton2 == null) {
            return;
        }
        submitButton.setEnabled(true);

        SlideButtonOptions options = submitButton.getSlideButtonOptions();
        options.textColor = R.color.dope_white_70;
        options.textStyle = 0;
        options.backgroundDrawable = R.drawable.slide_button_background;
        options.thumbDrawable = R.drawable.slide_button_thumb;
        if (text != null) {
            options.text = text.toUpperCase();
            submitButton2.setText(text.toUpperCase());
        }

        submitButton.setSlideButtonOptions(options);

        submitButton2.setEnabled(true);
        submitButton2.setAlpha(1f);
    }

    /**
     * The slide button shows the text in upper case, while the plain button shows it exactly as
     * given. text must be non-null.
     */
    public void setSubmitText(String text) {
        submitButton.getSlideButtonOptions().text = text.toUpperCase();
        submitButton.applyOptions();
        submitButton2.setText(text);
    }

    public final void setToolbarTitle2(String title) {
        setupToolbar(DEFAULT_VALUE, title, null);
    }

    /**
     * Installs the toolbar as the action bar, shows it with an up button, and posts the subtitle
     * through a ViewTextTask only when the subtitle is non-empty.
     */
    public final void setupToolbar(@DrawableRes int drawable, String title, String subTitle) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (subTitle != null && !TextUtils.isEmpty(subTitle)) {
            toolbar.post(new ViewTextTask(5, toolbar, subTitle));
        }
        // Custom home indicator if given, otherwise a default back arrow
        if (drawable != DEFAULT_VALUE) {
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        } else {
            // Default up indicator: a black 16 dp icon whose glyph is replaced by the back arrow
            // before it is set.
            IconicsDrawable backIcon = new IconicsDrawable(this, GoogleMaterial.Icon.gmd_av_timer);
            backIcon.setColorList(ColorStateList.valueOf(Color.BLACK));
            backIcon.setSizeXPx(AppUtils2.dpToPixelsInt(16));
            backIcon.setSizeYPx(AppUtils2.dpToPixelsInt(16));
            backIcon.setIcon(MaterialDesignIconic.Icon.gmi_arrow_back);
            getSupportActionBar().setHomeAsUpIndicator(backIcon);
        }
    }

    public final void showSubmitForSlideMode() {
        if (slideMode) {
            submitButton.setVisibility(View.VISIBLE);
        } else {
            submitButton2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets slideMode and swaps visibility so that only the slide button shows.
     */
    public final void showSlideMode() {
        slideMode = true;
        submitButton.setVisibility(View.VISIBLE);
        submitButton2.setVisibility(View.GONE);
    }

    /**
     * Dials at once when the phone permissions are held. Otherwise it stores this screen and the
     * number in pendingHub and requests them with code 0, which onRequestPermissionsResult
     * matches. A second call before the result replaces the stored number.
     */
    @Override public final void dialNumber(String number) {
        String[] requiredPermission = DialogFactory2.phonePermissions;
        if (PermissionUtils.hasPermissions(this, requiredPermission)) {
            AppUtils2.dialPhoneNumber(this, number);
            return;
        }
        //persist number somewhere, while we ask for permission, wait for the permission result
        pendingHub = new AppServiceHub(this, number);
        ActivityCompat.requestPermissions(this, requiredPermission, 0);
    }

    /**
     * Each entry becomes a menu item whose id and order are its list position. Its title is
     * centred when flagged and coloured when count is above -1. It gets the icon in start when
     * start is positive, and end is used as its show-as-action flags. With no entries the menu is
     * left to the superclass.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (menuItems.isEmpty()) {
            return super.onCreateOptionsMenu(menu);
        }
        for (int i = 0; i < menuItems.size(); i++) {
            OptionsMenuEntry n = menuItems.get(i);
            SpannableString s = new SpannableString(n.name);
            if (n.flagged) {
                s.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, s.length(), 0);
            }
            if (n.count > -1) {
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, n.count)), 0, s.length(), 0);

            }
            MenuItem mi = menu.add(0, i, i, s);
            if (n.start > 0) {
                mi.setIcon(n.start);
            }
            mi.setShowAsAction(n.end);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // A title equal to the cancel-order string goes to onEditOptionSelected whatever its id,
        // before the id switch is reached.
        if (item.getTitle() != null && item.getTitle().toString().equals(getString(R.string.cancel_order))) {
            onEditOptionSelected(item);
            return true;
        }
        // Ids 0, 1 and 2 are the first three menuItems positions; android.R.id.home is the
        // toolbar's up button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case 0:
                onEditOptionSelected(item);
                return true;
            case 1:
                onToggleActivationSelected(item);
                return true;
            case 2:
                onExtraOptionSelected(item);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onPause() {
        super.onPause();
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 0, the one dialNumber uses, is handled here.
        if (requestCode == 0) {
            if (PermissionUtils.allGranted(grantResults)) {
                if (pendingHub != null) {
                    // The screen is read back from the weak reference in pendingHub. If that
                    // screen is gone, nothing is dialled.
                    BaseActivity u = (BaseActivity) ((WeakReference) pendingHub.primary).get();
                    if (u != null) {
                        AppUtils2.dialPhoneNumber(u, (String) pendingHub.secondary);
                    }
                }
            } else {
                // When no rationale should be shown, a dialog explains the permission and offers a
                // settings button.
                if (!PermissionUtils.shouldShowRationale(this, DialogFactory2.phonePermissions)) {
                    DialogFactory2.createDialog(this, getString(R.string.phone_permission_required), getString(R.string.phone_permission_explanation), getString(R.string.settings),
                            new DialogButtonListener(this, 0),
                            getString(R.string.cancel)).show();
                }
            }
            // Cleared after every code-0 result, granted or not, so a later grant cannot dial an
            // old number.
            pendingHub = null;
        }
    }

    @Override public void onResume() {
        super.onResume();
        AppEventBus eventBus = AppEventBus.INSTANCE;
        // Notifications are delivered on the main thread to a CallbackDispatcher until onPause
        // unsubscribes.
        subscription = eventBus.observe(InAppNotification.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 5));
        // A notification the bus still holds as pending is removed from its sticky events, and the
        // pending slot is cleared.
        InAppNotification pendingNotification = eventBus.pendingNotification;
        if (pendingNotification != null) {
            eventBus.removeSticky(pendingNotification);
            eventBus.pendingNotification = null;
        }
        if (submitButton != null) {
            // The slider returns to its start position each time the screen resumes.
            submitButton.slider.setProgress(0);
        }
        AppUtils2.lockPortraitOrientation(this);
    }
}
