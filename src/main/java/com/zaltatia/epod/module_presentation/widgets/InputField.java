/*
 * Wraps a Material text input in a compound field that switches between an in-place empty-state
 * hint, shown while the field is empty and unfocused, and the layout's floating hint, shown while
 * it has focus or text. The constructor inflates the layout, binds the child views through
 * ButterKnife, applies XML attributes and routes focus changes to updateHintVisibility. A
 * placeholder view and an Rx text subscription exist only when a placeholder attribute is given. A
 * bottom line shows grey hint, warning or error text, loading greys the field out, and the saved
 * state holds only the value returned by get(), which is fed back through set() on restore.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cars.ship.epod.mobile.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.AppUtils2;
import androidx.core.content.ContextCompat;
import unnamed.ConsumeTouchListener;
import rx.Subscription;
import unnamed.InputFieldKeyListener;
import unnamed.TextObservables;
import unnamed.Logger2;
import unnamed.ParcelableItem;
import unnamed.CommonExtensionsKt;
import android.view.inputmethod.InputMethodManager;

public class InputField extends FrameLayout {

    /**
     * Zero means the attribute is absent, so an explicit value of 0 for input type, max length,
     * max lines or IME action id is never applied.
     */
    public static final int DEFAULT_VALUE = 0;

    public String hintText = null;

    @BindView(R.id.input_field)
    TextInputEditText editText;
    @BindView(R.id.input_layout)
    TextInputLayout inputLayout;
    @BindView(R.id.text_permanent_bottom_text)
    TextView permBottomHintView;
    @BindView(R.id.input_loading)
    View loadingView;
    @BindView(R.id.empty_state_hint)
    TextView emptyStateHint;
    @BindView(R.id.text_placeholder)
    TextView placeHolderView;
    @BindView(R.id.view_toggle_visibility)
    ImageView toggleVisibilityButton;


    public String placeholderText;

    /**
     * True right after a toggle click that unmasked the password, false after one that masked it.
     */
    public boolean flag = false;

    public View.OnFocusChangeListener customFocusChangeListener;

    public Subscription subscription;

    public InputField(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_input_field, this, true);
        // Must run before any use of the bound fields below; until then they are null.
        ButterKnife.bind(this, root);
        setSaveEnabled(true);
        editText.getBackground();
        editText.setSaveEnabled(false); // save is handled in this layout

        TextView original = (TextView) ((ViewGroup) ((ViewGroup) inputLayout.getChildAt(1)).getChildAt(0)).getChildAt(0);

        // The cast requires the TextInputLayout's second child to sit in a LinearLayout; the
        // negative margin pulls that child up by 6dp.
        ViewGroup.LayoutParams oldParams = inputLayout.getChildAt(1).getLayoutParams();
        ((LinearLayout.LayoutParams)oldParams).topMargin = -AppUtils2.dpToPixelsInt(6);
        inputLayout.requestLayout();



        toggleVisibilityButton.setOnClickListener(v -> {
            // flag is recomputed from the transformation method on every click, not from its previous value.
            flag = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
            if (flag) {
                // Both branches keep the button visible; only the masking of the text differs.
                CommonExtensionsKt.showView(toggleVisibilityButton);
                editText.setTransformationMethod(null);

            } else {
                CommonExtensionsKt.showView(toggleVisibilityButton);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the transformation changes.
            editText.setSelection(editText.getText().length());
        });

        if (attrs != null) {
            // The indexes read below are positions in R.styleable.InputField and must
            // match its order.
            TypedArray attributeArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputField);

            int inputType = attributeArray.getInt(4, DEFAULT_VALUE);
            if (inputType != DEFAULT_VALUE) {
                editText.setInputType(inputType);
            }

            int maxLength = attributeArray.getInt(2, DEFAULT_VALUE);
            if (maxLength != DEFAULT_VALUE) {
                editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength) });
            }

            int maxLines = attributeArray.getInt(1, DEFAULT_VALUE);
            if (maxLines != DEFAULT_VALUE) {
                editText.setMaxLines(maxLines);
            }

            String hintText = attributeArray.getString(0);
            if (hintText != null) {
                this.hintText = hintText;
                emptyStateHint.setText(hintText);
            }

            String bottomText = attributeArray.getString(9);
            if (bottomText != null)
                setBottomHint(bottomText);

            String placeholderText = attributeArray.getString(12);
            if (placeholderText!= null) {
                this.placeholderText = placeholderText;
            }

            String digits = attributeArray.getString(3);
            if (digits != null) {
                editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            }

            int imeActionId = attributeArray.getInt(7, DEFAULT_VALUE);
            String imeActionLabel = attributeArray.getString(6);
            // A custom action label needs both an id and a label; either one alone is ignored.
            if (imeActionId != DEFAULT_VALUE && imeActionLabel != null) {
                editText.setImeActionLabel(imeActionLabel, imeActionId);
            }

            // Whenever attributes are present the IME options are set, falling back to the Done
            // action.
            int imeOptions = attributeArray.getInt(5, EditorInfo.IME_ACTION_DONE);
            editText.setImeOptions(imeOptions);

            boolean isMultiline = attributeArray.getBoolean(10, false);
            if (isMultiline) {
                editText.setSingleLine(false);
                editText.setGravity(Gravity.TOP | Gravity.START);

                editText.setOnKeyListener(new InputFieldKeyListener(this));
            }

            boolean togglePassword = attributeArray.getBoolean(11, false);
            if (togglePassword) {
                CommonExtensionsKt.showView(toggleVisibilityButton);
            }

            attributeArray.recycle();

            // Checked after the whole array is read, so the subscription exists only with a
            // placeholder attribute; it is released in onDetachedFromWindow.
            if (this.placeholderText != null) {
                // distinctUntilChanged drops events whose text equals the previous one before they
                // reach PlaceHolderTextObserver.
                subscription = TextObservables.textChanges(editText)
                        .distinctUntilChanged()
                        .doOnNext(new PlaceHolderTextObserver(this))
                        .subscribe();
            }
        }


        editText.setOnFocusChangeListener((v, hasFocus) -> {
            // The hint updates on gaining focus and once neither this layout nor the edit text
            // keeps focus. The custom listener runs on every focus change.
            if(hasFocus || !isFocused()) {
                updateHintVisibility(hasFocus);
            }

            if (customFocusChangeListener != null) {
                customFocusChangeListener.onFocusChange(v, hasFocus);
            }
        });
    }

    @Override
    public final boolean isFocused() {
        // Counts the edit text's focus as the field's own, which the focus listener and set() rely
        // on.
        return super.isFocused() || editText.isFocused();
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener v) {
        editText.setOnEditorActionListener(v);
    }


    public void setHint(String hint) {
        hintText = hint;
        // Decides by the current text, not by focus, so a focused empty field switches to the
        // in-place hint.
        if (TextUtils.isEmpty(get())) {
            showEmptyStateHint();
        } else {
            showFloatingHint();
        }
    }


    public final void requestEditFocus() {
        editText.requestFocus();
        // Refreshes the hints and opens the soft keyboard without waiting for the focus callback.
        updateHintVisibility(true);
    }


    public final void clearText() {
        editText.setText("");
    }

    public final void updateHintVisibility(boolean hasFocus) {
        // The raw text decides the hint, while the placeholder check uses get(), which for number
        // fields first passes the text through AppUtils2.extractDigits, so the two tests can
        // disagree.
        if (hasFocus || !TextUtils.isEmpty(editText.getText())) {
            showFloatingHint();


            if (TextUtils.isEmpty(get())) {
                showPlaceholder();
            }

        } else {
            showEmptyStateHint();
            CommonExtensionsKt.hideView(placeHolderView);
        }

        if (hasFocus) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
        }
    }

    public String get() {
        // A bitmask test: TYPE_CLASS_PHONE (3) shares the bit of TYPE_CLASS_NUMBER (2), so phone
        // fields take this branch as well.
        if ((editText.getInputType() & InputType.TYPE_CLASS_NUMBER) == InputType.TYPE_CLASS_NUMBER) {
            return (AppUtils2.extractDigits(editText.getText().toString()).trim());
        }

        return editText.getText().toString().trim();
    }

    public final void showEmptyStateHint() {
        CommonExtensionsKt.showView(emptyStateHint);
        emptyStateHint.setText(hintText);
        // Clearing the layout hint keeps the same hint text from showing twice.
        inputLayout.setHint(null);
    }

    public final void showFloatingHint() {
        CommonExtensionsKt.hideView(emptyStateHint);
        inputLayout.setHint(hintText);
    }

    public void set(String text) {
        editText.setText(text);
        if (TextUtils.isEmpty(text)) {
            showEmptyStateHint();
        } else {
            showFloatingHint();
        }

        // Unlike updateHintVisibility, this shows the placeholder whenever the field is focused,
        // whatever the text.
        if (isFocused()) {
            showPlaceholder();
        } else {
            CommonExtensionsKt.hideView(placeHolderView);
        }
    }

    public void setBottomHint(String text) {
        // showError hides the bottom view, so it must run before the view is shown again; in the
        // reverse order the new text would stay hidden.
        showError(null);

        CommonExtensionsKt.showView(permBottomHintView);
        permBottomHintView.setText(text);
        permBottomHintView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_grey));
    }

    public void setBottomWarning(String text) {
        showError(null);
        CommonExtensionsKt.showView(permBottomHintView);
        permBottomHintView.setText(text);
        permBottomHintView.setTextColor(ContextCompat.getColor(getContext(), R.color.dope_warning));
    }

    public final void hideBottomHint() {
        CommonExtensionsKt.hideView(permBottomHintView);
    }

    public void setLoading(boolean loading) {

        // Any error is cleared both on entering and on leaving the loading state.
        showError(null);

        if (loading) {
            CommonExtensionsKt.showView(loadingView);
            applyDisabledAppearance();
        } else {
            CommonExtensionsKt.hideView(loadingView);
            // Reverses each change made by applyDisabledAppearance.
            inputLayout.setEnabled(true);
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.darkTwo));
            editText.setAlpha(1.0f);
            permBottomHintView.setAlpha(1.0f);
        }
    }

    public void setCustomFocusChangeListener(View.OnFocusChangeListener customFocusChangeListener) {
        this.customFocusChangeListener = customFocusChangeListener;
    }

    public final void applyDisabledAppearance() {
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_grey));
        editText.setAlpha(0.6f);
        permBottomHintView.setAlpha(0.6f);
        inputLayout.setEnabled(false);
    }

    public void setTouchable(boolean touchable) {
        editText.setClickable(touchable);
        if (touchable) {
            editText.setOnTouchListener(null);
            editText.requestFocus();
            // The cursor index comes from get(), which is trimmed, so with trailing spaces it
            // lands before the end of the raw text.
            editText.setSelection(get().length());
        } else {
            // While untouchable, touches go to ConsumeTouchListener and focus is dropped.
            editText.setOnTouchListener(new ConsumeTouchListener(0));
            editText.clearFocus();
        }
    }

    public final void showError(String error) {
        hideBottomHint();
        inputLayout.setError(error);
    }

    public final void showPlaceholder() {
        if (placeholderText == null) {
            return;
        }

        CommonExtensionsKt.showView(placeHolderView);
        placeHolderView.setText(placeholderText);
    }

    @Override
    public final void clearFocus() {
        super.clearFocus();
        editText.clearFocus();
        inputLayout.clearFocus();
    }

    public final TextInputEditText getEditText() {
        return editText;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when no placeholder was configured.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    // Save state
    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        ParcelableItem ourState = new ParcelableItem(superState);
        // Only the trimmed value from get() is kept, so surrounding spaces are not restored.
        ourState.text = get();
        return ourState;
    }

    // Restore State
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Throws ClassCastException for any state not produced by onSaveInstanceState above.
        ParcelableItem savedState = (ParcelableItem)state;
        super.onRestoreInstanceState(savedState.getSuperState());
        set(savedState.text);
    }


}
