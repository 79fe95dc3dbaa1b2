/*
 * Edits one custom required photo. onCreate reads an optional AdditionalReqPhoto from the intent,
 * builds a CustomRequiredPhotoPresenter around it and attaches this activity as the presenter's
 * view. Any stored description and area are pushed into the two InputFields before the listeners
 * are wired; the area also passes through the presenter so that its save-button refresh runs.
 * Description edits reach a CustomPhotoClickHandler through an Rx subscription held in
 * disposables, and onDestroy clears it.
 */
package com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.custom_req_photo;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.widgets.InputField;

import unnamed.AppUtils2;
import unnamed.Function1RxAction;
import unnamed.CommonExtensionsKt;
import unnamed.CustomPhotoClickHandler;
import unnamed.CustomRequiredPhotoPresenter;
import unnamed.CustomRequiredPhotoView;
import unnamed.TouchDispatcher;
import unnamed.TouchHandler;
import unnamed.TextObservables;

import kotlin.Lazy;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class CustomRequiredPhotoActivity extends BaseActivity implements CustomRequiredPhotoView {
    public static final int INIT_MARKER;
    public static final int DEFAULT_STATE = 0;
    public CustomRequiredPhotoPresenter presenter;
    /**
     * Each view field holds whatever lazyActivityView returns for its id. onCreate casts it to
     * Kotlin's Lazy and calls getValue, so a view is looked up on first access and reused after
     * that.
     */
    public final Object backContainer$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.back_container);
    public final Object saveButton$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.button_save);
    public final Object rootView$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.root_view);
    public final Object inputArea$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.input_area);
    public final Object descriptionInput$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.input_description);
    /**
     * Holds the description text-change subscription. onDestroy clears it so the handler gets no
     * events after the activity ends.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_custom_required_photo;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils2.lockPortraitOrientation(this);
        // The extra may be missing, and then additionalReqPhoto is null. The presenter is still
        // created with null, and both inputs keep their layout defaults.
        AdditionalReqPhoto additionalReqPhoto = (AdditionalReqPhoto) getIntent().getSerializableExtra("KEY_PHOTO_TO_EDIT");
        CustomRequiredPhotoPresenter customRequiredPhotoPresenter = new CustomRequiredPhotoPresenter(additionalReqPhoto);
        this.presenter = customRequiredPhotoPresenter;
        // The view must be attached before the area branch below, which reads presenter.view back
        // and casts it to this activity.
        customRequiredPhotoPresenter.view = this;
        String description = additionalReqPhoto != null ? additionalReqPhoto.getDescription() : null;
        String area = additionalReqPhoto != null ? additionalReqPhoto.getArea() : null;
        Object lazy = this.descriptionInput$delegate;
        if (description != null) {
            ((InputField) ((Lazy) lazy).getValue()).set(description);
        }
        // The order is: the area is stored on the presenter, then written into the area input
        // through the presenter's view, and refreshSaveButton runs after both.
        if (area != null) {
            CustomRequiredPhotoPresenter customRequiredPhotoPresenter2 = this.presenter;
            // presenter was assigned a new object a few lines above, so this guard cannot fire
            // here. If it did, it would throw an uninitialized-property exception.
            if (customRequiredPhotoPresenter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            customRequiredPhotoPresenter2.area = area;
            CustomRequiredPhotoView customRequiredPhotoView = (CustomRequiredPhotoView) customRequiredPhotoPresenter2.view;
            CustomRequiredPhotoActivity customRequiredPhotoActivity = (CustomRequiredPhotoActivity) customRequiredPhotoView;
            ((InputField) ((Lazy) customRequiredPhotoActivity.inputArea$delegate).getValue()).set(area);
            customRequiredPhotoPresenter2.refreshSaveButton();
        }
        Object lazy2 = this.backContainer$delegate;
        CommonExtensionsKt.setClickListener((View) ((Lazy) lazy2).getValue(), new CustomPhotoClickHandler(this, 0));
        Object lazy3 = this.saveButton$delegate;
        // These lines run after the area branch, so when onCreate ends the save button is disabled
        // at alpha 0.5, whatever refreshSaveButton did earlier.
        CommonExtensionsKt.setClickListener((View) ((Lazy) lazy3).getValue(), new CustomPhotoClickHandler(this, 1));
        ((View) ((Lazy) lazy3).getValue()).setAlpha(0.5f);
        ((View) ((Lazy) lazy3).getValue()).setEnabled(false);
        // One TouchHandler is shared. It is set directly on the area InputField and is also
        // wrapped in a TouchDispatcher that is set on the field's inner EditText.
        TouchHandler touchHandler = new TouchHandler(this, 2);
        Object lazy4 = this.inputArea$delegate;
        ((InputField) ((Lazy) lazy4).getValue()).setOnTouchListener(touchHandler);
        ((InputField) ((Lazy) lazy4).getValue()).getEditText().setOnTouchListener(new TouchDispatcher(touchHandler, 1));
        // skipInitialValue drops the text emitted on subscribe. Because the description was filled
        // in before this subscription, that prefill is not treated as an edit; only later changes
        // pass through doOnNext.
        Subscription add = TextObservables.textChanges(((InputField) ((Lazy) lazy).getValue()).getEditText()).skipInitialValue()
                .doOnNext(new Function1RxAction(new CustomPhotoClickHandler(this, 2), 27)).subscribe();
        this.disposables.add(add);
    }

    @Override
    public final void onDestroy() {
        // Unsubscribes the text watcher before the base class tears down.
        this.disposables.clear();
        super.onDestroy();
    }

    /**
     * Returns the raw lazy holder cast to Lazy<InputField>; callers call getValue to get the view.
     */
    public final Lazy<InputField> getDescriptionInput() {
        return (Lazy<InputField>) descriptionInput$delegate;
    }

    public final Lazy<InputField> getInputArea() {
        return (Lazy<InputField>) inputArea$delegate;
    }
}
