/*
 * Search box view built from the view_rect_search layout, with an optional hint taken from XML
 * attributes. Its three child views are looked up lazily, so they are resolved only when first
 * used, after the constructor has inflated the layout. A subscription on the edit text's changes
 * keeps the clear button visible only while there is text. The subscription ends when a child view
 * is removed. Other code can observe the same text through getTextChanges.
 */
package com.zaltatia.epod.module_presentation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cars.ship.epod.mobile.R;

import unnamed.CommonExtensionsKt;
import unnamed.EditorActionListener;
import unnamed.Logger2;
import unnamed.MultiCallback;
import rx.Observable;
import unnamed.TextObservables;
import unnamed.SwitchedFunction;
import unnamed.ViewClickDispatcher;
import kotlin.Lazy;
import rx.subscriptions.CompositeSubscription;

public final class RectSearchView extends FrameLayout {
    public final Object buttonClearSearch;
    public final Object editTextSearch;
    public final Object imageViewSearchIcon;
    /**
     * Holds the text-change subscription so that onViewRemoved can end it.
     */
    public final CompositeSubscription subscriptions;

    public RectSearchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.subscriptions = new CompositeSubscription();
        this.imageViewSearchIcon = CommonExtensionsKt.lazyViewById(this, R.id.image_view_search_icon);
        this.buttonClearSearch = CommonExtensionsKt.lazyViewById(this, R.id.button_clear_search);
        this.editTextSearch = CommonExtensionsKt.lazyViewById(this, R.id.edit_text_search);
        // Runs before any getter below is called, because the lazy lookups need the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_rect_search, this, true);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RectSearchView);
            // Index 0 is the first attribute of the RectSearchView styleable; the layout's hint is
            // replaced only when XML sets this attribute.
            if (attributes.hasValue(0)) {
                getEditTextSearch().setHint(attributes.getString(0));
            }

            // The TypedArray must not be used after it is recycled.
            attributes.recycle();

        }

        getEditTextSearch().setOnEditorActionListener(new EditorActionListener(this, 3));
        Observable textChanges = TextObservables.textChanges(getEditTextSearch()).asObservable();
        SwitchedFunction onNext = new SwitchedFunction(this, 16);
        MultiCallback updateClearButtonVisibility = new MultiCallback(onNext, 4);
        this.subscriptions.add(
            textChanges.doOnNext(
                updateClearButtonVisibility
            ).subscribe());
        getButtonClearSearch().setOnClickListener(new ViewClickDispatcher(this, 21));
    }

    // Shows the clear button only while the search field has text.
    public static void updateClearButtonVisibility(RectSearchView rectSearchView, CharSequence charSequence) {
        // For example, "ab" (length 2) shows the button and "" hides it.
        if (charSequence.length() > 0) {
            CommonExtensionsKt.setViewVisible(rectSearchView.getButtonClearSearch());

        } else {
            CommonExtensionsKt.hideView(rectSearchView.getButtonClearSearch());
        }
    }

    private final ImageView getButtonClearSearch() {
        return (ImageView) ((Lazy) this.buttonClearSearch).getValue();
    }

    private final ImageView getImageViewSearchIcon() {
        return (ImageView) ((Lazy) this.imageViewSearchIcon).getValue();
    }

    public final EditText getEditTextSearch() {
        return (EditText) ((Lazy) this.editTextSearch).getValue();
    }

    /**
     * Builds a new observable on each call instead of sharing the one subscribed in the
     * constructor.
     */
    public final Observable getTextChanges() {
        return TextObservables.textChanges(getEditTextSearch()).asObservable();
    }

    @Override
    public final void onViewRemoved(View view) {
        // Ends every subscription in the composite on the first child removal, so the clear button
        // stops following the text from then on.
        this.subscriptions.unsubscribe();
        super.onViewRemoved(view);
    }
}
