/*
 * Shows a frameless, transparent dialog whose title, HTML content, up to three buttons, a static
 * icon or an animation, and an optional radio-button list are all configured from argument bundle
 * keys. View references are resolved lazily through holders and cast at each use. onCreateView
 * sets up the dialog window and inflates the layout. onResume fixes the width at 330dp with
 * wrap-content height. onViewCreated binds every argument to its view. Button presses are handled
 * by DialogCloseListener instances tagged 0, 1 and 2, and cancelling emits true on cancelSubject.
 * The click subjects are public fields for callers to subscribe to.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import android.text.Html;

import cars.ship.epod.mobile.R;

import com.airbnb.lottie.LottieAnimationView;
import com.zaltatia.epod.module_presentation.widgets.WidgetExtensionsKt;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import rx.subjects.PublishSubject;

public final class FancyDialogFragment extends DialogFragment {

    /**
     * Holds the chosen option; nothing in this class assigns it.
     */
    public String selectedChoice;
    /**
     * When set before the view is created, it rotates the whole root view by this many degrees.
     */
    public Float rotation;

    /**
     * Each holder is a Lazy cast to its view type at every use.
     */
    public final Object titleHolder = CommonExtensionsKt.lazyFragmentView(this, R.id.title);
    public final Object contentHolder = CommonExtensionsKt.lazyFragmentView(this, cars.ship.epod.mobile.R.id.content);
    public final Object animatedImageHolder = CommonExtensionsKt.lazyFragmentView(this, cars.ship.epod.mobile.R.id.animated_image);
    public final Object imageHolder = CommonExtensionsKt.lazyFragmentView(this, cars.ship.epod.mobile.R.id.image);
    public final Object thirdButtonHolder = CommonExtensionsKt.lazyFragmentView(this, cars.ship.epod.mobile.R.id.button0);
    public final Object secondaryButtonHolder = CommonExtensionsKt.lazyFragmentView(this, cars.ship.epod.mobile.R.id.button1);
    public final Object primaryButtonHolder = CommonExtensionsKt.lazyFragmentView(this, cars.ship.epod.mobile.R.id.button2);
    public final Object multiChoiceHolder = CommonExtensionsKt.lazyFragmentView(this, cars.ship.epod.mobile.R.id.multiChoiceView);

    /**
     * One subject for each button, plus one for cancel. These are PublishSubjects, so a subscriber
     * receives only the events emitted after it subscribes.
     */
    public final PublishSubject primaryClicks = PublishSubject.create();
    public final PublishSubject secondaryClicks = PublishSubject.create();
    public final PublishSubject thirdClicks = PublishSubject.create();
    public final PublishSubject cancelSubject = PublishSubject.create();

    /**
     * Resolves the lazy holder and casts it on every call; the lazy holder supplies the view.
     */
    public final Button getPrimaryButton() {
        return (Button) ((Lazy) primaryButtonHolder).getValue();
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Called for back presses and similar cancels. Outside touches do not cancel, because of
        // the setting in onCreateView.
        cancelSubject.onNext(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window feature 1 is FEATURE_NO_TITLE. It is requested before the content view is
            // set.
            dialog.requestWindowFeature(1);
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // A fully transparent background, so only the inflated layout's own drawing shows.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        // Style 2 is DialogFragment.STYLE_NO_FRAME, using the platform Theme.
        setStyle(2, android.R.style.Theme);
        return inflater.inflate(cars.ship.epod.mobile.R.layout.dialog_fancy, container, false);
    }
    @Override
    public void onResume() {
        Window window;
        Window window2;
        WindowManager.LayoutParams layoutParams = null;
        Dialog dialog = getDialog();
        // layoutParams stays null when there is no dialog or window. Both size assignments and
        // setAttributes are then skipped.
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            layoutParams = window2.getAttributes();
        }
        if (layoutParams != null) {
            // A fixed 330dp width converted to pixels.
            layoutParams.width = AppUtils2.dpToPixelsInt(330);
        }
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        Dialog dialog3 = getDialog();
        if (!(dialog3 == null || (window = dialog3.getWindow()) == null)) {
            window.setAttributes(layoutParams);
        }
        // The window attributes are applied before the superclass resume runs.
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Float f = this.rotation;
        if (f != null) {
            view.setRotation(f.floatValue());
        }
        Bundle data = getArguments();
        // A missing title key, or missing arguments, shows an empty title instead of leaving the
        // layout's placeholder text.
        String title = data != null ? data.getString("ARGUMENT_TITLE") : null;
        ((TextView) ((Lazy) this.titleHolder).getValue()).setText(title != null ? title : "");
        // The content view is made visible only when content is present. Otherwise it keeps
        // whatever visibility the layout declares.
        if (!(data == null || data.getString("ARGUMENT_CONTENT") == null)) {
            CommonExtensionsKt.setViewVisible((TextView) ((Lazy) this.contentHolder).getValue());
            String content = data.getString("ARGUMENT_CONTENT");
            // 63 is the compact HTML mode flag
            ((TextView) ((Lazy) this.contentHolder).getValue()).setText(Html.fromHtml(content == null ? "" : content, 63));
        }
        Button button = getPrimaryButton();
        String primaryText = data != null ? data.getString("ARGUMENT_BUTTON_PRIMARY_TEXT") : null;
        button.setText(primaryText != null ? primaryText : "");
        if (data != null) {
            // getInt returns 0 for a missing key, so only positive resource ids set a content
            // description.
            int stringRes = data.getInt("ARGUMENT_BUTTON_PRIMARY_CONTENT_DESCRIPTION");
            if (stringRes > 0) {
                getPrimaryButton().setContentDescription(getString(stringRes));
            }
        }
        // The primary button is always shown, even with empty text, and always gets a close
        // listener.
        CommonExtensionsKt.setClickListener(getPrimaryButton(), new DialogCloseListener(this, 0));
        String secondaryText = data != null ? data.getString("ARGUMENT_BUTTON_SECONDARY_TEXT") : null;
        if (secondaryText != null) {
            ((Button) ((Lazy) this.secondaryButtonHolder).getValue()).setText(secondaryText);
            // data cannot be null here, because secondaryText is non-null only when data is
            // non-null.
            int descriptionRes = data.getInt("ARGUMENT_BUTTON_SECONDARY_CONTENT_DESCRIPTION");
            if (descriptionRes > 0) {
                ((Button) ((Lazy) this.secondaryButtonHolder).getValue()).setContentDescription(getString(descriptionRes));
            }
        } else {
            CommonExtensionsKt.hideView((Button) ((Lazy) this.secondaryButtonHolder).getValue());
        }
        // The listener is attached even when the button is hidden, so showing the button later
        // needs no new listener.
        CommonExtensionsKt.setClickListener(
            (Button) ((Lazy) this.secondaryButtonHolder).getValue(), new DialogCloseListener(this, 1));
        String thirdText = data != null ? data.getString("ARGUMENT_BUTTON_THIRD_TEXT") : null;
        if (thirdText != null) {
            ((Button) ((Lazy) this.thirdButtonHolder).getValue()).setText(thirdText);
            // As with the secondary button, data is non-null here because thirdText is non-null
            // only when data is.
            int descriptionRes = data.getInt("ARGUMENT_BUTTON_THIRD_CONTENT_DESCRIPTION");
            if (descriptionRes > 0) {
                ((Button) ((Lazy) this.thirdButtonHolder).getValue()).setContentDescription(getString(descriptionRes));
            }
        } else {
            CommonExtensionsKt.hideView((Button) ((Lazy) this.thirdButtonHolder).getValue());
        }
        CommonExtensionsKt.setClickListener((Button) ((Lazy) this.thirdButtonHolder).getValue(), new DialogCloseListener(this, 2));
        if (data != null) {
            // An icon id of 0, which is also what a missing key gives, hides the static image.
            int iconRes = data.getInt("ARGUMENT_ICON_RES");
            if (iconRes == 0) {
                CommonExtensionsKt.hideView((ImageView) ((Lazy) this.imageHolder).getValue());
            } else {
                CommonExtensionsKt.setViewVisible((ImageView) ((Lazy) this.imageHolder).getValue());
                ((ImageView) ((Lazy) this.imageHolder).getValue()).setImageResource(iconRes);
            }
            // The animation is always hidden here. The later animation block decides whether it is
            // shown.
            CommonExtensionsKt.hideView((LottieAnimationView) ((Lazy) this.animatedImageHolder).getValue());
        }
        if (data != null) {
            Serializable multiChoice = data.getSerializable("ARGUMENT_MULTI_CHOICE");
            if (multiChoice != null) {
                // Whenever a multi-choice value is present, the primary button is disabled and
                // dimmed to 60% alpha, even if that value is not an ArrayList or is empty.
                getPrimaryButton().setEnabled(false);
                getPrimaryButton().setAlpha(0.6f);
                ArrayList aray = multiChoice instanceof ArrayList ? (ArrayList) multiChoice : null;
                // true ^ isEmpty() is simply "the list is not empty".
                if (aray != null && true ^ aray.isEmpty()) {
                    CommonExtensionsKt.setViewVisible((RadioGroup) ((Lazy) this.multiChoiceHolder).getValue());
                    // Elements are cast to String. Each becomes a full-width, wrap-height radio
                    // button with a 10dp top margin.
                    for (String it : (ArrayList<String>) aray) {
                        RadioGroup radioGroup = (RadioGroup) ((Lazy) this.multiChoiceHolder).getValue();
                        RadioButton radioButton = new RadioButton(getContext());
                        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParam.topMargin = WidgetExtensionsKt.dpToPx(10);
                        radioButton.setLayoutParams(layoutParam);
                        radioButton.setText(it);
                        radioGroup.addView(radioButton);
                    }
                    ((RadioGroup) ((Lazy) this.multiChoiceHolder).getValue()).setOnCheckedChangeListener(new MultiChoiceCheckListener(this));
                }
            }
        }
        // Runs after the icon block, so a non-zero animation shows in place of the static image.
        if (data != null) {
            // A missing key gives 0, which leaves the animation hidden and the icon as set above.
            int animationRes = data.getInt("ARGUMENT_ANIMATION_RES");
            if (animationRes == 0) {
                CommonExtensionsKt.hideView((LottieAnimationView) ((Lazy) this.animatedImageHolder).getValue());
            } else {
                CommonExtensionsKt.setViewVisible((LottieAnimationView) ((Lazy) this.animatedImageHolder).getValue());
                ((LottieAnimationView) ((Lazy) this.animatedImageHolder).getValue()).setAnimation(animationRes);
                CommonExtensionsKt.hideView((ImageView) ((Lazy) this.imageHolder).getValue());
            }
        }
    }
}
