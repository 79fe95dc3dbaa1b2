/*
 * Two-option switch built from two cards in an inflated layout. In each card, child 0 is an icon
 * ImageView and child 1 a label TextView. The constructor reads the labels and a bordered flag
 * from attributes, restyles both cards when bordered, wires their click listeners and shows option
 * 0 as selected. The borderStyled flag is fixed in the constructor before any selected or
 * deselected styling runs, and it decides which drawables and colours those helpers use from then
 * on. setSelectedOptionIndex updates both the stored index and the card visuals together.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cars.ship.epod.mobile.R;

import unnamed.AppUtils2;
import androidx.core.content.ContextCompat;
import unnamed.OptionClickListener;
import unnamed.ViewUtils;
import rx.subjects.PublishSubject;

public class FancySwitch extends FrameLayout {

    public static final int defaultOptionIndex = 0;

    public final PublishSubject selectionEvents = PublishSubject.create();

    /**
     * Set once during construction; later changes would only affect subsequent restyling, not
     * cards already styled.
     */
    public boolean borderStyled = false;
    /**
     * Starts at 0, matching the constructor showing option 1 selected and option 2 deselected.
     */
    public int selectedOptionIndex = defaultOptionIndex;

    @BindView(R.id.option_1) CardView option1View;
    @BindView(R.id.option_2) CardView option2View;

    public FancySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the returned view is this switch, and the binding below
        // searches the whole switch for both cards.
        View inflatedView = inflater.inflate(R.layout.view_fancy_switch, this, true);
        // Goes through FancySwitch_ViewBinding, which throws if either option card is missing, so
        // later code may assume both fields are non-null.
        ButterKnife.bind(this, inflatedView);

        if (attrs != null) {
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.FancySwitch);
            // Index 1 is option 1's title and index 2 is option 2's; a missing title keeps the
            // label from the layout.
            String option1Title = ta.getString(1);
            if (option1Title != null) ((TextView) option1View.getChildAt(1)).setText(option1Title);
            String option2Title = ta.getString(2);
            if (option2Title != null) ((TextView) option2View.getChildAt(1)).setText(option2Title);
            // Index 0 is the bordered flag, defaulting to false.
            boolean isBordered = ta.getBoolean(0, false);
            if (isBordered) {
                borderStyled = true;
                // The cast requires each card's parent to be a LinearLayout.
                LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) option1View.getLayoutParams();
                cardParams.leftMargin = 0;
                cardParams.rightMargin = AppUtils2.dpToPixelsInt(8);
                cardParams.topMargin = 0;
                cardParams.bottomMargin = 0;
                cardParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Wrap-content width with zero weight stops the two cards from sharing the row by
                // weight; only the 8 dp right margin on option 1 separates them.
                cardParams.weight = 0F;
                cardParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                option1View.setLayoutParams(cardParams);

                // Styling option 1 icon and text.
                View child1 = option1View.getChildAt(0);
                ViewUtils.prepareView(child1);
                TextView child2 = (TextView) option1View.getChildAt(1);
                // The card is a FrameLayout, so its label uses FrameLayout params; centre gravity
                // places the label in the middle of the card.
                FrameLayout.LayoutParams childParams2 = (FrameLayout.LayoutParams) child2.getLayoutParams();
                childParams2.leftMargin = AppUtils2.dpToPixelsInt(5);
                childParams2.rightMargin = AppUtils2.dpToPixelsInt(5);
                childParams2.gravity = Gravity.CENTER;
                child2.setLayoutParams(childParams2);
                // A DIP unit fixes the label at 13 dp, so the user's font scale setting does not
                // enlarge it.
                child2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

                LinearLayout.LayoutParams cardParams2 = (LinearLayout.LayoutParams) option2View.getLayoutParams();
                cardParams2.rightMargin = 0;
                cardParams2.leftMargin = 0;
                cardParams2.topMargin = 0;
                cardParams2.bottomMargin = 0;
                cardParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                cardParams2.weight = 0F;
                cardParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                option2View.setLayoutParams(cardParams2);

                // Styling option 2 icon and text.
                View option2Text1 = option2View.getChildAt(0);
                ViewUtils.prepareView(option2Text1);
                TextView option2Text2 = (TextView) option2View.getChildAt(1);
                FrameLayout.LayoutParams option2Text2Params = (FrameLayout.LayoutParams) option2Text2.getLayoutParams();
                option2Text2Params.leftMargin = AppUtils2.dpToPixelsInt(5);
                option2Text2Params.rightMargin = AppUtils2.dpToPixelsInt(5);
                option2Text2Params.gravity = Gravity.CENTER;
                option2Text2.setLayoutParams(option2Text2Params);
                option2Text2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                option2Text2.setGravity(Gravity.CENTER);
            }
            // Recycled only on this branch, because the array exists only when attrs is non-null.
            ta.recycle();
        }

        // The second argument, 0 or 1, is the option index, matching the values
        // setSelectedOptionIndex accepts.
        option1View.setOnClickListener(new OptionClickListener(this, 0));
        option2View.setOnClickListener(new OptionClickListener(this, 1));
        setOptionUISelected(option1View);
        setOptionUIDeselected(option2View);
    }

    /**
     * In the plain style the label colour is left untouched, so it keeps whatever colour it had
     * before.
     */
    private void setOptionUIDeselected(CardView view) {
        if (borderStyled) {
            view.setBackgroundResource(R.drawable.fancy_switch_background_gray_border);
            ((ImageView) view.getChildAt(0)).setImageResource(R.drawable.circle_light);
            ((TextView) view.getChildAt(1)).setTextColor(ContextCompat.getColor(getContext(), R.color.darkTwo));
        } else {
            view.setBackgroundResource(R.drawable.card_white_background);
            ((ImageView) view.getChildAt(0)).setImageResource(R.drawable.circle_light);
        }
    }

    /**
     * The gray-border background marks selection only in the plain style; in the bordered style
     * the same drawable marks deselection.
     */
    private void setOptionUISelected(CardView view) {
        if (borderStyled) {
            view.setBackgroundResource(R.drawable.fancy_switch_background_purple_border);
            ((ImageView) view.getChildAt(0)).setImageResource(R.drawable.fancy_switch_checked);
            ((TextView) view.getChildAt(1)).setTextColor(ContextCompat.getColor(getContext(), R.color.dope_purple));
        } else {
            view.setBackgroundResource(R.drawable.fancy_switch_background_gray_border);
            ((ImageView) view.getChildAt(0)).setImageResource(R.drawable.fancy_switch_checked);
        }
    }

    /**
     * Both cards look deselected afterwards, but selectedOptionIndex keeps its value.
     */
    public final void refreshOptionStates() {
        setOptionUIDeselected(option1View);
        setOptionUIDeselected(option2View);
    }

    /**
     * Should be called to disable a particular option from getting selected.
     * This disabled option is shown faded.
     */
    public final void disableOption(final int optionIndex) {
        // An index other than 0 or 1 does nothing. A disabled card stays disabled and faded,
        // because nothing here enables it again.
        switch (optionIndex) {
            case 0:
                option1View.setEnabled(false);
                option1View.setAlpha(0.6F);
                break;
            case 1:
                option2View.setEnabled(false);
                option2View.setAlpha(0.6F);
                break;
        }
    }

    public int getSelectedOptionIndex() {
        return selectedOptionIndex;
    }

    public void setSelectedOptionIndex(int index) {
        // Rejects any index outside 0 and 1, for example 2 or -1, before touching state, so the
        // switch below always matches a case.
        if (index > 1 || index < 0) {
            throw new IndexOutOfBoundsException("It should be either, 0 or 1!");
        }
        // Stored before the visuals change; the selectionEvents subject is not emitted on here.
        selectedOptionIndex = index;
        switch (index) {
            case 0:
                setOptionUISelected(option1View);
                setOptionUIDeselected(option2View);
                break;
            case 1:
                setOptionUISelected(option2View);
                setOptionUIDeselected(option1View);
                break;
        }
    }
}
