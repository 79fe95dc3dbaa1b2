/*
 * Activity whose whole content comes from extras of the launching intent: screen title, heading,
 * message, both button labels and the Lottie animation resource. One layout can therefore serve
 * any prompt the caller describes. Views resolve lazily through bindView on the first getValue in
 * onCreate. Primary, secondary and cancel clicks go to PromptClickListener with codes 0, 1 and 2,
 * each given this activity. A prompt id from the intent is kept in a public field.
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
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import unnamed.PromptClickListener;
import rx.subjects.PublishSubject;

public final class FancyWholeScreenPrompt extends BaseActivity {

    /**
     * Static, so one subject is shared by all instances and their subscribers.
     */
    public static final PublishSubject promptEvents = PublishSubject.create();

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

    /**
     * The ID of this prompt view, read from the launching intent.
     */
    public int promptId = -1;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fancy_whole_screen_prompt;
    }

    @Override
    public final void onCreate(Bundle onSavedState) {
        super.onCreate(onSavedState);
        // Without the extra the field keeps -1, the same as its initial value.
        promptId = getIntent().getIntExtra("ARGUMENT_PROMPT_ID", -1);
        ((TextView) ((Lazy) screenTitle).getValue()).setText(getIntent().getStringExtra("ARGUMENT_SCREEN_TITLE"));
        ((TextView) ((Lazy) title).getValue()).setText(getIntent().getStringExtra("ARGUMENT_TITLE"));
        ((TextView) ((Lazy) message).getValue()).setText(getIntent().getStringExtra("ARGUMENT_MESSAGE"));
        ((Button) ((Lazy) secondaryButton).getValue()).setText(getIntent().getStringExtra("ARGUMENT_BUTTON_SECONDARY_TEXT"));
        ((Button) ((Lazy) primaryButton).getValue()).setText(getIntent().getStringExtra("ARGUMENT_BUTTON_PRIMARY_TEXT"));
        ((LottieAnimationView) ((Lazy) animationView).getValue()).setAnimation(getIntent().getIntExtra("ARGUMENT_ANIM_RES", 0));
        ((LottieAnimationView) ((Lazy) animationView).getValue()).playAnimation();
        // Every text setter above takes the extra as given: a missing string extra sets null text,
        // which a TextView displays as empty, and a missing animation extra passes 0 as the
        // resource id.
        CommonExtensionsKt.setClickListener((Button) ((Lazy) primaryButton).getValue(), new PromptClickListener(this, 0));
        CommonExtensionsKt.setClickListener((Button) ((Lazy) secondaryButton).getValue(), new PromptClickListener(this, 1));
        CommonExtensionsKt.setClickListener((View) ((Lazy) cancelButton).getValue(), new PromptClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skipped when no listener has been assigned; this class never assigns one itself.
        if (onDestroyListener != null) onDestroyListener.invoke();
    }

}
