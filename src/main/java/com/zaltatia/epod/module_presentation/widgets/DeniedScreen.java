/*
 * Activity that fills one of four fixed screens from the integer screen type in its launching
 * intent, using the intent's message text as the body. It sets the title text, button labels,
 * Lottie animation and click handlers for that type. Its views come from bindView and are resolved
 * only on the first Lazy.getValue inside onCreate. Each click goes to a DeniedScreenAction that
 * carries this activity and an action code unique to that button and type. The screen finishes
 * whenever it is paused, and it runs onDestroyListener when it is destroyed.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.airbnb.lottie.LottieAnimationView;
import com.zaltatia.epod.module_presentation.core.BaseActivity;

import unnamed.CommonExtensionsKt;
import kotlin.Lazy;
import unnamed.DeniedScreenAction;
import kotlin.jvm.functions.Function0;
import rx.subjects.PublishSubject;

/**
 * The DeniedScreen class is an Android Activity screen view that displays
 * the UI concerning permission denied instances. The screen has four(4) different types of states,
 * and it is made compact by hiding the secondary button for some of them.
 */
public final class DeniedScreen extends BaseActivity {

    /**
     * Static, so every instance and every subscriber share one subject for as long as the class is
     * loaded.
     */
    public static final PublishSubject promptEvents = PublishSubject.create();
    public static final int promptRequestCode = 4235;

    /**
     * Each binding is stored as Object and cast to Lazy when read, so the findViewById-style
     * lookup happens on first access during onCreate, not while fields are initialised.
     */
    public final Object screenTitle = CommonExtensionsKt.bindView(this, R.id.screen_title);
    public final Object animationView = CommonExtensionsKt.bindView(this, R.id.animation);
    public final Object title = CommonExtensionsKt.bindView(this, R.id.title);
    public final Object message = CommonExtensionsKt.bindView(this, R.id.message);
    public final Object secondaryButton = CommonExtensionsKt.bindView(this, R.id.secondary_button);
    public final Object primaryButton = CommonExtensionsKt.bindView(this, R.id.primary_button);
    public final Object cancelButton = CommonExtensionsKt.bindView(this, R.id.button_cancel);

    /**
     * Invoked when the screen is destroyed.
     */
    public Function0 onDestroyListener;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fancy_whole_screen_prompt;
    }

    public final LottieAnimationView getAnimationView() {
        // The cast requires the view with id animation to be a LottieAnimationView; any other type
        // throws ClassCastException on first access.
        return (LottieAnimationView) ((Lazy) animationView).getValue();
    }

    public final Button getPrimaryButton() {
        return (Button) ((Lazy) primaryButton).getValue();
    }

    public final Button getSecondaryButton() {
        return (Button) ((Lazy) secondaryButton).getValue();
    }

    @Override
    public final void onCreate(Bundle onSavedState) {
        super.onCreate(onSavedState);

        // Without a message extra nothing below runs: no text, animation or click listener is set,
        // and the layout keeps its defaults.
        String msg = getIntent().getStringExtra("ARGUMENT_MESSAGE_TEXT");
        if (msg == null) return;

        // A missing extra yields -1; that value, or anything outside 0 to 3, matches no case and
        // leaves the layout defaults, although a message was supplied.
        int promptType = getIntent().getIntExtra("ARGUMENT_SCREEN_TYPE", -1);
        switch (promptType) {
            case 0:
                ((TextView) ((Lazy) screenTitle).getValue()).setText("Permission Request");
                ((TextView) ((Lazy) title).getValue()).setText("Oops...you don’t have \npermission for that");
                ((TextView) ((Lazy) message).getValue()).setText(msg);
                // Type 0 is the only permission screen that shows both buttons.
                getPrimaryButton().setText("Email Dispatcher");
                getSecondaryButton().setText("Call Support");
                getAnimationView().setAnimation(R.raw.permission_request_anim);
                getAnimationView().playAnimation();
                // Action codes are 3, 4 and 5 for type 0, 6 and 7 for type 1, 0, 1 and 2 for type
                // 2, and 8 and 9 for type 3. No code is shared between types, so one
                // DeniedScreenAction class can tell every button apart.
                CommonExtensionsKt.setClickListener(getPrimaryButton(), new DeniedScreenAction(this, 3));
                CommonExtensionsKt.setClickListener(getSecondaryButton(), new DeniedScreenAction(this, 4));
                CommonExtensionsKt.setClickListener((View) ((Lazy) cancelButton).getValue(), new DeniedScreenAction(this, 5));
                break;
            case 1:
                ((TextView) ((Lazy) screenTitle).getValue()).setText("Permission Request");
                ((TextView) ((Lazy) title).getValue()).setText("Oops...you don’t have \npermission for that");
                ((TextView) ((Lazy) message).getValue()).setText(msg);
                getPrimaryButton().setText("Call Support");
                // Types 1 and 3 hide the secondary button and give it no listener, leaving one
                // primary action plus cancel.
                CommonExtensionsKt.hideView(getSecondaryButton());
                getAnimationView().setAnimation(R.raw.permission_request_anim);
                getAnimationView().playAnimation();
                CommonExtensionsKt.setClickListener(getPrimaryButton(), new DeniedScreenAction(this, 6));
                CommonExtensionsKt.setClickListener((View) ((Lazy) cancelButton).getValue(), new DeniedScreenAction(this, 7));
                break;
            case 2:
                ((TextView) ((Lazy) screenTitle).getValue()).setText("Upgrade");
                ((TextView) ((Lazy) title).getValue()).setText("You need to \nupgrade to do that");
                ((TextView) ((Lazy) message).getValue()).setText(msg);
                getPrimaryButton().setText("Start Free Trial");
                getSecondaryButton().setText("Learn More");
                getAnimationView().setAnimation(R.raw.upgrade_request_animation);
                getAnimationView().playAnimation();
                // The upgrade screen uses the lowest codes, 0 to 2, for primary, secondary and
                // cancel in that order.
                CommonExtensionsKt.setClickListener(getPrimaryButton(), new DeniedScreenAction(this, 0));
                CommonExtensionsKt.setClickListener(getSecondaryButton(), new DeniedScreenAction(this, 1));
                CommonExtensionsKt.setClickListener((View) ((Lazy) cancelButton).getValue(), new DeniedScreenAction(this, 2));
                break;
            case 3:
                ((TextView) ((Lazy) screenTitle).getValue()).setText("Request Upgrade");
                ((TextView) ((Lazy) title).getValue()).setText("You can’t do that… YET!");
                ((TextView) ((Lazy) message).getValue()).setText(msg);
                getPrimaryButton().setText("Request Feature");
                CommonExtensionsKt.hideView(getSecondaryButton());
                getAnimationView().setAnimation(R.raw.upgrade_request_animation);
                getAnimationView().playAnimation();
                CommonExtensionsKt.setClickListener(getPrimaryButton(), new DeniedScreenAction(this, 8));
                CommonExtensionsKt.setClickListener((View) ((Lazy) cancelButton).getValue(), new DeniedScreenAction(this, 9));
                break;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Finishing on every pause means the screen never outlives being covered or backgrounded;
        // returning to the app shows whatever was beneath it.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only runs when a listener has been assigned from outside; nothing in this class sets it.
        if (onDestroyListener != null) onDestroyListener.invoke();
    }

}
