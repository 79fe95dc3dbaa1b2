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

import com.zaltatia.epod.module_presentation.feature.orders.order_details.OrderDetailsActivity;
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
import unnamed.CacheKey2;
import unnamed.CallbackDispatcher;
import unnamed.ContextColors;
import unnamed.DefaultSlideButtonOptions;
import unnamed.DialogButtonListener;
import unnamed.DialogFactory2;
import unnamed.Disposable4;
import unnamed.Logger3;
import unnamed.MainThreadScheduler;
import unnamed.PermissionChecker;
import unnamed.PermissionRequester;
import unnamed.PhoneVerificationViews;
import unnamed.SlideButtonOptions;
import unnamed.TutorialActivity;
import unnamed.ViewClickDispatcher;
import unnamed.ViewTextTask;
import unnamed.PhoneDialer;

/**
 * Base for screens sharing a toolbar, an options menu built from menuItems, and two submit
 * controls (a slide button and a plain button), with slideMode deciding which one is shown.
 */
public abstract class BaseActivity extends TutorialActivity implements PhoneDialer {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.button_submit) protected SlideButton submitButton;
    @BindView(R.id.button_submit_2) protected Button submitButton2;
    @BindView(R.id.bottom_message) protected TextView submitButtonBottomMessage;
    @BindView(R.id.button_submit_wrapper) protected View submitButtonWrapper;

    public ArrayList<CacheKey2> menuItems;
    public Disposable4 subscription;
    @LayoutRes public abstract int getLayoutId();
    public boolean slideMode = false;

    /**
     * Order matters: the layout must be inflated before ButterKnife.bind finds the views, and
     * binding must come before setupSubmitButtons reads the bound fields.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        menuItems = new ArrayList<>();
        ButterKnife.bind(this);
        setupSubmitButtons();
    }

    /**
     * Plain entry: not centered, and textColor -1, which onCreateOptionsMenu treats as "no color
     * span".
     */
    public final void addMenuItem(int menuIndex, int iconMenu, String menuString) {
        addMenuItemStyled(menuString, menuIndex, iconMenu
                , false, -1);
    }

    public final void addMenuItemStyled(String menuTitle, int menuIndex, int iconMenu
            , boolean toCenter, int textColor) {
        CacheKey2 item = new CacheKey2(menuTitle, menuIndex, iconMenu);
        item.toCenter = toCenter;
        item.textColor = textColor;
        // An entry equal to one already present is dropped, and the menu is not invalidated.
        if (menuItems != null && !menuItems.isEmpty()) {
            for (CacheKey2 existing : menuItems) {
                if (existing.equals(item)) {
                    return;
                }
            }
        }
        menuItems.add(item);
        // Makes onCreateOptionsMenu rebuild the menu from menuItems.
        invalidateOptionsMenu();
    }

    /**
     * Alpha 0.3 marks the disabled state; enableSubmitButtons restores alpha 1.
     */
    public final void disableSubmitButtons() {
        submitButton.setEnabled(false);
        submitButton.setAlpha(0.3f);
        submitButton2.setEnabled(false);
        submitButton2.setAlpha(0.3f);
    }

    public final void showBottomMessage(String message) {
        disableSubmitButtons();
        PhoneVerificationViews.makeVisible(submitButtonBottomMessage);
        submitButtonBottomMessage.setText(message);
        // Posting defers the margin change until the message has been laid out, so its measured
        // height is available.
        submitButtonBottomMessage.post(new SubmitLayoutAdjuster((OrderDetailsActivity) this));

    }

    public final void enableSubmitButtons() {
        submitButton.setEnabled(true);
        submitButton.setAlpha(1f);
        submitButton2.setEnabled(true);
        submitButton2.setAlpha(1f);
    }

    /**
     * A non-null saved-state bundle takes priority: intent extras are not consulted, even if the
     * key is missing from it. Returns null when there are no extras.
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

    /**
     * Returns the first position whose title matches exactly, or -1. That position is also the
     * item id assigned in onCreateOptionsMenu.
     */
    public final int findMenuItemIndex(String menuString) {
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuString.equals(menuItems.get(i).title)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Empty hook for subclasses, reached for item id 0 or a cancel_order title.
     */
    public void onEditOptionSelected(MenuItem item) {
        //DUMMY
    }

    public final void hideSubmitButtons() {
        submitButton.setVisibility(View.GONE);
        submitButton2.setVisibility(View.GONE);
    }

    public void onToggleActivationSelected(MenuItem item) {
        //DUMMY
    }

    public void onExtraOptionSelected(MenuItem item) {
        //DUMMY
    }

    /**
     * The slide button starts hidden. showSlideMode or showSubmitForSlideMode decides later which
     * control appears.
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
            // -1 is left unconverted so the width stays MATCH_PARENT (-1). Other values are passed
            // through dpToPixelsInt.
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
     * Removes the gap above submitButton2 and hides the top border line.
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
        submitButton2.setBackgroundColor(ContextColors.getColor(this, drawableId));
    }

    public final void setSubmitWrapperColor(int colorId) {
        if (submitButton2 == null) {
            return;
        }

        View parent = (View) submitButton2.getParent();
        parent.setBackgroundColor(ContextColors.getColor(this, colorId));
        findViewById(R.id.view_border_top).setVisibility(View.GONE);
    }

    public final void setSubmitButton2Description(int strId) {
        if (submitButton2 != null) {
            submitButton2.setContentDescription(getString(strId));
        }
    }

    /**
     * The slide button's options object is changed in place and then reapplied. Null text keeps
     * the current labels, and non-null text is upper-cased on both buttons.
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
     * Counterpart of setSubmitDisabledStyle, restoring the colors and drawables set in
     * setupSubmitButtons.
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
     * Only the slide button's label is upper-cased. applyOptions is needed because the options
     * object is changed in place.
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
     * DEFAULT_VALUE (0) for drawable selects the built-in black back arrow. A null or empty
     * subtitle is skipped; otherwise it is posted so it runs after the toolbar is laid out.
     */
    public final void setupToolbar(@DrawableRes int drawable, String title, String subTitle) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().t(title);
        getSupportActionBar().r();
        getSupportActionBar().n(true);

        if (subTitle != null && !TextUtils.isEmpty(subTitle)) {
            toolbar.post(new ViewTextTask(5, toolbar, subTitle));
        }
        // Custom home indicator if given, otherwise a default back arrow
        if (drawable != DEFAULT_VALUE) {
            getSupportActionBar().p(drawable);
        } else {
            IconicsDrawable backIcon = new IconicsDrawable(this, GoogleMaterial.Icon.gmd_av_timer);
            backIcon.setColorList(ColorStateList.valueOf(Color.BLACK));
            backIcon.setSizeXPx(AppUtils2.dpToPixelsInt(16));
            backIcon.setSizeYPx(AppUtils2.dpToPixelsInt(16));
            // Replaces the initial timer icon, so only the arrow is drawn at 16 dp square.
            backIcon.setIcon(MaterialDesignIconic.Icon.gmi_arrow_back);
            getSupportActionBar().q(backIcon);
        }
    }

    /**
     * Shows the control for the current mode without hiding the other one.
     */
    public final void showSubmitForSlideMode() {
        if (slideMode) {
            submitButton.setVisibility(View.VISIBLE);
        } else {
            submitButton2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing in this class sets slideMode back to false.
     */
    public final void showSlideMode() {
        slideMode = true;
        submitButton.setVisibility(View.VISIBLE);
        submitButton2.setVisibility(View.GONE);
    }

    @Override public final void dialNumber(String number) {
        String[] requiredPermission = Logger3.PHONE_PERMISSIONS;
        if (PermissionChecker.hasPermissions(this, requiredPermission)) {
            AppUtils2.dialPhoneNumber(this, number);
            return;
        }
        //persist number somewhere, while we ask for permission, wait for the permission result
        Logger3.pendingHub = new AppServiceHub(this, number);
        // Request code 0 must match the check in onRequestPermissionsResult. A second call before
        // the result overwrites the pending number.
        PermissionRequester.request(this, requiredPermission, 0);
    }

    /**
     * Each entry's list position becomes both its id and its order. Ids 0, 1 and 2 are routed to
     * the edit, toggle-activation and extra hooks.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        if (menuItems.isEmpty()) {
            return super.onCreateOptionsMenu(menu);
        }
        for (int i = 0; i < menuItems.size(); i++) {
            CacheKey2 n = menuItems.get(i);
            SpannableString s = new SpannableString(n.title);
            if (n.toCenter) {
                s.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, s.length(), 0);
            }
            // -1, the addMenuItem default, means no color span is added.
            if (n.textColor > -1) {
                s.setSpan(new ForegroundColorSpan(ContextColors.getColor(this, n.textColor)), 0, s.length(), 0);

            }
            MenuItem mi = menu.add(0, i, i, s);
            // An icon of 0 or less leaves the item text-only.
            if (n.icon > 0) {
                mi.setIcon(n.icon);
            }
            mi.setShowAsAction(n.showAsAction);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The title is checked before the id, so a cancel_order entry at any position reaches
        // onEditOptionSelected.
        if (item.getTitle() != null && item.getTitle().toString().equals(getString(R.string.cancel_order))) {
            onEditOptionSelected(item);
            return true;
        }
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

    /**
     * Ends the subscription made in onResume, so notifications are only handled while the screen
     * is resumed.
     */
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
        if (requestCode == 0) {
            if (PermissionChecker.allGranted(grantResults)) {
                if (Logger3.pendingHub != null) {
                    // primary is read as a weak reference. If that activity has been collected,
                    // nothing is dialed.
                    BaseActivity u = (BaseActivity) ((WeakReference) Logger3.pendingHub.primary).get();
                    if (u != null) {
                        AppUtils2.dialPhoneNumber(u, (String) Logger3.pendingHub.secondary);
                    }
                }
            } else {
                // The settings dialog appears only after a denial where shouldShowRationale
                // reports false.
                if (!PermissionChecker.shouldShowRationale(this, Logger3.PHONE_PERMISSIONS)) {
                    DialogFactory2.createDialog(this, getString(R.string.phone_permission_required), getString(R.string.phone_permission_explanation), getString(R.string.settings),
                            new DialogButtonListener(this, 0),
                            getString(R.string.cancel)).show();
                }
            }
            // The pending number is cleared whatever the result.
            Logger3.pendingHub = null;
        }
    }

    @Override public void onResume() {
        super.onResume();
        AppEventBus eventBus = AppEventBus.instance;
        // A new subscription is made on every resume, and onPause ends it.
        subscription = eventBus.observe(InAppNotification.class)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new CallbackDispatcher(this, 5));
        // A pending sticky notification is removed from the bus and the field is cleared.
        InAppNotification pendingNotification = eventBus.pendingNotification;
        if (pendingNotification != null) {
            eventBus.removeSticky(pendingNotification);
            eventBus.pendingNotification = null;
        }
        if (submitButton != null) {
            // Resets the slider so that a previous slide is not still shown on return.
            submitButton.seekBar.setProgress(0);
        }
        AppUtils2.lockPortraitOrientation(this);
    }
}
