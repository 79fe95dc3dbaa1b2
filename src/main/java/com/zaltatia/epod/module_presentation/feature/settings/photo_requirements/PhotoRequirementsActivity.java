/*
 * Runs a screen for editing inspection photo requirements: a level tab pager, odometer and roof
 * checkboxes, a list of custom photos, a photo count and a Done button. onCreate wires the lazily
 * resolved views and subscribes to the adapter's delete and click streams. It then builds the
 * presenter with the START_FOR_COMPANY flag and loads requirements off the main thread. Results
 * from the add and edit photo screens come back through onActivityResult, which changes the
 * presenter's requirements and pushes the list, Done state and count back into this view. Every
 * subscription goes into one CompositeSubscription, which is cleared in onDestroy, and back
 * presses with unsaved changes first ask for confirmation.
 */
package com.zaltatia.epod.module_presentation.feature.settings.photo_requirements;

import rx.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cars.ship.epod.mobile.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import androidx.recyclerview.widget.DiffUtil;
import com.google.android.material.tabs.TabLayoutMediator;
import unnamed.AppUtils2;

import unnamed.Function1RxAction;
import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import unnamed.CheckboxesHiddenListener;
import unnamed.CustomPhotoAdapter;
import unnamed.DialogAction;
import unnamed.DialogFactory;
import unnamed.FancyDialogFragment;
import unnamed.ItemDiffCallback;
import unnamed.LambdaAdapter;
import unnamed.PhotoRequirementsCallback;
import unnamed.PhotoRequirementsClickListener;
import unnamed.PhotoRequirementsPresenter;
import unnamed.PhotoRequirementsView;
import unnamed.PresenterSubscriber;
import unnamed.RequirementsPagerAdapter;
import unnamed.RequirementsService;
import unnamed.LevelTabConfigurator;
import unnamed.TabSelectedListener;
import unnamed.SessionManager;
import unnamed.ViewExtensions;

public final class PhotoRequirementsActivity extends BaseActivity implements PhotoRequirementsView {
    public static final int STABILITY = 0;
    /**
     * Created in onCreate; setCustomPhotos reads and resets its selectedPosition and rewrites its
     * photos list in place.
     */
    public CustomPhotoAdapter adapter;
    /**
     * Assigned in onCreate, with its view field pointing back at this activity, so
     * onActivityResult and onBackPressed depend on onCreate having run first.
     */
    public PhotoRequirementsPresenter presenter;
    /**
     * Collects the adapter stream subscriptions, the confirmation dialog subscriptions and the
     * requirements load, so one clear in onDestroy ends them together.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();
    /**
     * onActivityResult picks its branch by comparing the request code with these two values, so
     * the code that launches the add and edit screens must use the same numbers.
     */
    public final int REQUEST_ADD_PHOTO = 1723;
    public final int REQUEST_EDIT_PHOTO = 1834;
    /**
     * Each delegate is a Lazy from lazyActivityView that finds the view by id on its first
     * getValue. Because the field is typed Object, each use casts it to Lazy and then to the
     * widget type, and a type that does not match the layout throws ClassCastException at that
     * access.
     */
    public final Object backContainer$delegate = ViewExtensions.lazyActivityView(this, R.id.back_container);
    public final Object doneButton$delegate = ViewExtensions.lazyActivityView(this, R.id.button_done);
    public final Object viewPager$delegate = ViewExtensions.lazyActivityView(this, R.id.viewpager);
    public final Object tabLayout$delegate = ViewExtensions.lazyActivityView(this, R.id.tabLayout);
    public final Object checkboxContainer$delegate = ViewExtensions.lazyActivityView(this, R.id.checkbox_container);
    public final Object odometerCheckbox$delegate = ViewExtensions.lazyActivityView(this, R.id.odometer);
    public final Object roofCheckbox$delegate = ViewExtensions.lazyActivityView(this, R.id.roof);
    public final Object photoRecyclerView$delegate = ViewExtensions.lazyActivityView(this, R.id.custom_photo_recyclerview);
    public final Object photosCountView$delegate = ViewExtensions.lazyActivityView(this, R.id.photos_count);
    public final Object totalPhotosLabel$delegate = ViewExtensions.lazyActivityView(this, R.id.total_photos_label);
    public final Object loadingView$delegate = ViewExtensions.lazyActivityView(this, R.id.loading_view);
    public final Object addCustomPhotoButton$delegate = ViewExtensions.lazyActivityView(this, R.id.fab_add_custom_photo);
    public final Object bottomRow$delegate = ViewExtensions.lazyActivityView(this, R.id.bottom_row_2);

    /**
     * Calls the base back behaviour directly and skips the unsaved-changes dialog in
     * onBackPressed, since callSuperOnBackPressed goes straight to super.
     */
    public static void performBackPressed(PhotoRequirementsActivity activity) {
        activity.callSuperOnBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_photo_requirements;
    }

    /**
     * Rebinds the add button's click listener and makes it fully opaque, animates the bottom row
     * into view and switches the count text to its active colours.
     */
    public final void revealBottomRow() {
        ((FloatingActionButton) ((Lazy) addCustomPhotoButton$delegate).getValue()).setOnClickListener(new PhotoRequirementsClickListener(this, 2));
        ((FloatingActionButton) ((Lazy) addCustomPhotoButton$delegate).getValue()).setAlpha(1.0f);
        // The delayed transition has to begin before the visibility change so it can record the
        // start and end states and animate between them.
        TransitionManager.beginDelayedTransition((LinearLayout) ((Lazy) bottomRow$delegate).getValue());
        ViewExtensions.makeVisible((LinearLayout) ((Lazy) bottomRow$delegate).getValue());
        ((TextView) ((Lazy) photosCountView$delegate).getValue()).setTextColor(getResources().getColor(R.color.dope_purple));
        ((TextView) ((Lazy) totalPhotosLabel$delegate).getValue()).setTextColor(getResources().getColor(R.color.darkTwo));
    }

    public final TabLayout getTabLayout() {
        return (TabLayout) ((Lazy) tabLayout$delegate).getValue();
    }

    /**
     * Slides the checkbox container up by the odometer checkbox's height while fading it out, and
     * CheckboxesHiddenListener runs when that animation ends. Both boxes are unchecked right away,
     * not at the end; setChecked does not fire their click listeners.
     */
    public final void hideCheckboxes() {
        ViewPropertyAnimator animator = ((LinearLayout) ((Lazy) checkboxContainer$delegate).getValue()).animate();
        animator.translationY(-(float) ((CheckBox) ((Lazy) odometerCheckbox$delegate).getValue()).getHeight()).alpha(0.0f)
                .setListener(new CheckboxesHiddenListener(this));
        ((CheckBox) ((Lazy) odometerCheckbox$delegate).getValue()).setChecked(false);
        ((CheckBox) ((Lazy) roofCheckbox$delegate).getValue()).setChecked(false);
    }

    /**
     * Computes a DiffUtil diff between the adapter's current list and the new one, dispatches it,
     * and only then replaces the contents of the adapter's own list. For example, old [A, B] and
     * new [A, B, C] dispatch one insertion at position 2, and afterwards the list holds [A, B, C].
     */
    public final void setCustomPhotos(List customPhotosList) {
        CustomPhotoAdapter customPhotoAdapter = this.adapter;
        // Clear the current selection before replacing the items
        int selectedPosition = customPhotoAdapter.selectedPosition;
        // A value of -1 means nothing is selected. The previously selected row is notified so it
        // rebinds without its selected state.
        if (selectedPosition != -1) {
            customPhotoAdapter.notifyItemChanged(selectedPosition);
            customPhotoAdapter.selectedPosition = -1;
            customPhotoAdapter.notifyItemChanged(-1);
        }
        // The diff must be computed while items still holds the old contents, which is why it
        // comes before clear.
        ArrayList items;
        DiffUtil.calculateDiff(new ItemDiffCallback(items = customPhotoAdapter.photos, customPhotosList, 1))
                .dispatchUpdatesTo(customPhotoAdapter);
        // The list is refilled in place, so the adapter keeps the same ArrayList reference.
        items.clear();
        items.addAll((Collection) customPhotosList);
    }

    /**
     * Makes the container visible at alpha 0, then animates it back to its resting position and
     * full opacity. setListener(null) removes the listener that hideCheckboxes left on the view's
     * shared animator, so it does not fire again when this animation ends.
     */
    public final void showCheckboxes() {
        ViewExtensions.makeVisible((LinearLayout) ((Lazy) checkboxContainer$delegate).getValue());
        ((LinearLayout) ((Lazy) checkboxContainer$delegate).getValue()).setAlpha(0.0f);
        ((LinearLayout) ((Lazy) checkboxContainer$delegate).getValue()).animate().translationY(0.0f).alpha(1.0f).setListener(null);
    }

    /**
     * A disabled Done button is shown at half opacity.
     */
    public final void setDoneEnabled(boolean enabled) {
        ((TextView) ((Lazy) doneButton$delegate).getValue()).setEnabled(enabled);
        ((TextView) ((Lazy) doneButton$delegate).getValue()).setAlpha(enabled ? 1.0f : 0.5f);
    }

    public final void setPhotosCount(int count) {
        ((TextView) ((Lazy) photosCountView$delegate).getValue()).setText(String.valueOf(count));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        // For an added photo, the photo is appended to the presenter's list and the view is
        // refreshed. An analytics event then records the photo and the current requirement
        // settings.
        if (requestCode == this.REQUEST_ADD_PHOTO) {
            AdditionalReqPhoto additionalReqPhoto = (AdditionalReqPhoto) intent.getSerializableExtra("EXTRA_KEY_CUSTOM_PHOTO");
            if (additionalReqPhoto == null) {
                return;
            }
            PhotoRequirementsPresenter photoRequirementsPresenter = this.presenter;
            photoRequirementsPresenter.inspectionRequirements.getAdditionalReqPhotos().add(additionalReqPhoto);
            // The casts to PhotoRequirementsActivity hold because onCreate set presenter.view to
            // this activity.
            PhotoRequirementsView view = (PhotoRequirementsView) photoRequirementsPresenter.view;
            List<AdditionalReqPhoto> additionalReqPhotos = photoRequirementsPresenter.inspectionRequirements.getAdditionalReqPhotos();
            ((PhotoRequirementsActivity) view).setCustomPhotos(additionalReqPhotos);
            PhotoRequirementsView view1 = (PhotoRequirementsView) photoRequirementsPresenter.view;
            boolean hasChanges = photoRequirementsPresenter.hasChanges();
            ((PhotoRequirementsActivity) view1).setDoneEnabled(hasChanges);
            PhotoRequirementsView view2 = (PhotoRequirementsView) photoRequirementsPresenter.view;
            int photoCount = photoRequirementsPresenter.inspectionRequirements.getPhotoCount();
            ((PhotoRequirementsActivity) view2).setPhotosCount(photoCount);
            // The event's Type comes from the presenter's isCarrier flag.
            String type = photoRequirementsPresenter.isCarrier ? "Carrier" : "Order";
            String description = additionalReqPhoto.getDescription();
            String area = additionalReqPhoto.getArea();
            boolean withOdometer = photoRequirementsPresenter.inspectionRequirements.getWithOdometer();
            boolean withRoof = photoRequirementsPresenter.inspectionRequirements.getWithRoof();
            // Reported as a 1-based number: the first enum constant becomes 1 and the third
            // becomes 3.
            int level = photoRequirementsPresenter.inspectionRequirements.getLevel().ordinal() + 1;
            HashMap map = new HashMap();
            map.put("Type", type);
            map.put("Description", description);
            map.put("Area", area);
            map.put("Odometer", withOdometer);
            map.put("Roof", withRoof);
            map.put("Level", level);
            Analytics.getInstance().tracker.track("Add Custom Photo Finish", map);
            return;
        }
        // For an edited photo, the photo at editPosition is swapped in place. With editPosition 2
        // and [A, B, C, D], remove gives [A, B, D] and add gives [A, B, C', D]. editPosition must
        // be a valid index here, because remove(-1) throws IndexOutOfBoundsException.
        if (requestCode == this.REQUEST_EDIT_PHOTO) {
            AdditionalReqPhoto additionalReqPhoto2 = (AdditionalReqPhoto) intent.getSerializableExtra("EXTRA_KEY_CUSTOM_PHOTO");
            if (additionalReqPhoto2 == null) {
                return;
            }
            PhotoRequirementsPresenter photoRequirementsPresenter2 = this.presenter;
            // Replace the edited photo at its original position
            photoRequirementsPresenter2.inspectionRequirements.getAdditionalReqPhotos().remove(photoRequirementsPresenter2.editPosition);
            photoRequirementsPresenter2.inspectionRequirements.getAdditionalReqPhotos().add(photoRequirementsPresenter2.editPosition, additionalReqPhoto2);
            // Resetting to -1 stops a later result from reusing a stale index.
            photoRequirementsPresenter2.editPosition = -1;
            PhotoRequirementsView view = (PhotoRequirementsView) photoRequirementsPresenter2.view;
            List<AdditionalReqPhoto> additionalReqPhotos = photoRequirementsPresenter2.inspectionRequirements.getAdditionalReqPhotos();
            ((PhotoRequirementsActivity) view).setCustomPhotos(additionalReqPhotos);
            PhotoRequirementsView view1 = (PhotoRequirementsView) photoRequirementsPresenter2.view;
            boolean hasChanges = photoRequirementsPresenter2.hasChanges();
            ((PhotoRequirementsActivity) view1).setDoneEnabled(hasChanges);
        }
    }

    @Override
    public final void onBackPressed() {
        PhotoRequirementsPresenter photoRequirementsPresenter = this.presenter;
        if (photoRequirementsPresenter.hasChanges()) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FancyDialogFragment dialog = DialogFactory.showDialog(supportFragmentManager, "Are you sure?",
                    "Edits you\u2019ve made to this inspection will not be saved.", null, "Yes", null, "No", null, null);
            DialogAction secondaryAction = new DialogAction(dialog, 4);
            Function1RxAction secondaryWrapper = new Function1RxAction(secondaryAction, 26);
            // The dialog subscriptions go into disposables, so they end in onDestroy if the screen
            // closes while the dialog is open.
            Subscription secondarySubscription = dialog.secondaryClicks.subscribe(secondaryWrapper);
            CompositeSubscription compositeDisposable = this.disposables;
            compositeDisposable.add(secondarySubscription);
            PhotoRequirementsCallback primaryAction = new PhotoRequirementsCallback(this, 2);
            Function1RxAction primaryWrapper = new Function1RxAction(primaryAction, 27);
            compositeDisposable.add(dialog.primaryClicks.subscribe(primaryWrapper));
            DialogAction cancelAction = new DialogAction(dialog, 5);
            Function1RxAction cancelWrapper = new Function1RxAction(cancelAction, 28);
            compositeDisposable.add(dialog.cancelSubject.subscribe(cancelWrapper));
            // Returning here keeps the activity open while the dialog waits for an answer.
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils2.lockPortraitOrientation(this);
        // Defaults to false when the extra is absent, and is passed to the presenter as its third
        // argument.
        boolean booleanExtra = getIntent().getBooleanExtra("START_FOR_COMPANY", false);
        ArrayList list = new ArrayList<>();
        // The adapter must exist before its deleteRequests and clickEvents streams are subscribed
        // below.
        this.adapter = new CustomPhotoAdapter(this, list);
        RecyclerView photoRecyclerView = (RecyclerView) ((Lazy) photoRecyclerView$delegate).getValue();
        photoRecyclerView.setAdapter(this.adapter);
        ((RecyclerView) ((Lazy) photoRecyclerView$delegate).getValue()).setLayoutManager(new LinearLayoutManager(this, 1, false));
        Observable deleteRequests = this.adapter.deleteRequests;
        Subscription deleteSubscription;
        // When a stream is null, no subscription is made and the variable stays null.
        if (deleteRequests != null) {
            PhotoRequirementsCallback deleteCallback = new PhotoRequirementsCallback(this, 0);
            deleteSubscription = deleteRequests.doOnNext(new Function1RxAction(deleteCallback, 24)).subscribe();
        } else {
            deleteSubscription = null;
        }
        this.disposables.add(deleteSubscription);
        Subscription clickSubscription = null;
        Observable clickEvents = this.adapter.clickEvents;
        if (clickEvents != null) {
            PhotoRequirementsCallback clickCallback = new PhotoRequirementsCallback(this, 1);
            clickSubscription = clickEvents.doOnNext(new Function1RxAction(clickCallback, 25)).subscribe();
        }
        this.disposables.add(clickSubscription);
        ((ViewPager2) ((Lazy) viewPager$delegate).getValue()).setAdapter(new RequirementsPagerAdapter(0));
        TabLayout tabLayout = getTabLayout();
        ViewPager2 viewPager = (ViewPager2) ((Lazy) viewPager$delegate).getValue();
        // TabLayoutMediator builds the tabs from the pager adapter, and LevelTabConfigurator
        // configures each tab.
        LevelTabConfigurator tabConfigurator = new LevelTabConfigurator(9);
        // Tabs are built from the pager adapter, and later data changes reach them through the
        // mediator.
        new TabLayoutMediator(tabLayout, viewPager, tabConfigurator).attach();
        // Selects the tab at index 1 before the listener is added on the next line, so this first
        // selection does not reach TabSelectedListener.
        getTabLayout().selectTab(getTabLayout().getTabAt(1), true);
        getTabLayout().addOnTabSelectedListener(new TabSelectedListener(this, 0));
        // Shows a count of 2 until something calls setPhotosCount again.
        setPhotosCount(2);
        ViewExtensions.setOnClick((View) ((Lazy) backContainer$delegate).getValue(), new PhotoRequirementsCallback(this, 3));
        ((FloatingActionButton) ((Lazy) addCustomPhotoButton$delegate).getValue()).setOnClickListener(new PhotoRequirementsClickListener(this, 4));
        ViewExtensions.setOnClick((TextView) ((Lazy) doneButton$delegate).getValue(), new PhotoRequirementsCallback(this, 4));
        ((CheckBox) ((Lazy) odometerCheckbox$delegate).getValue()).setOnClickListener(new PhotoRequirementsClickListener(this, 0));
        ((CheckBox) ((Lazy) roofCheckbox$delegate).getValue()).setOnClickListener(new PhotoRequirementsClickListener(this, 1));
        // The presenter gets a new RequirementsService, the SessionManager singleton and the
        // company flag.
        RequirementsService requirementsService = new RequirementsService();
        SessionManager userSession = SessionManager.getInstance();
        PhotoRequirementsPresenter photoRequirementsPresenter = new PhotoRequirementsPresenter(requirementsService, userSession, booleanExtra);
        this.presenter = photoRequirementsPresenter;
        // The view is attached before the load starts, so the results can reach this screen.
        photoRequirementsPresenter.view = this;
        ((LoadingTextIndicator) ((Lazy) loadingView$delegate).getValue()).showMessage("Loading...");
        LambdaAdapter lambdaAdapter = new LambdaAdapter(photoRequirementsPresenter, 7);
        // getRequirements(true) runs on the io scheduler and is delivered on the main thread,
        // because the handlers update views. The first PresenterSubscriber handles each emitted
        // value and the second handles errors.
        this.disposables.add(photoRequirementsPresenter.requirementsRepository.getRequirements(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterSubscriber(photoRequirementsPresenter, lambdaAdapter), new PresenterSubscriber(lambdaAdapter, photoRequirementsPresenter)));
    }

    @Override
    public final void onDestroy() {
        // clear unsubscribes everything the activity collected and leaves the composite reusable.
        // It runs before super.onDestroy.
        this.disposables.clear();
        super.onDestroy();
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * These getters return the Lazy itself, not the view, so callers resolve the view only when
     * they call getValue.
     */
    public final Lazy<CheckBox> getOdometerCheckbox() {
        return (Lazy<CheckBox>) odometerCheckbox$delegate;
    }

    public final Lazy<CheckBox> getRoofCheckbox() {
        return (Lazy<CheckBox>) roofCheckbox$delegate;
    }

    public final Lazy<LoadingTextIndicator> getLoadingIndicator() {
        return (Lazy<LoadingTextIndicator>) loadingView$delegate;
    }
}
