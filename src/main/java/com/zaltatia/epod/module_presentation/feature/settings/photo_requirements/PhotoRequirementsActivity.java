package com.zaltatia.epod.module_presentation.feature.settings.photo_requirements;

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

import rx.schedulers.Schedulers;

import unnamed.ActionWrapper;
import unnamed.AdapterUpdateCallback;
import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import unnamed.AnimatorCallback;
import unnamed.AppProviders;
import unnamed.CustomPhotoAdapter;
import unnamed.DialogAction;
import unnamed.DialogFactory;
import unnamed.DiffCalculator;
import unnamed.EventStream;
import unnamed.FancyDialogFragment;
import unnamed.ItemDiffCallback;
import unnamed.LambdaAdapter;
import unnamed.LazyView;
import unnamed.MainThreadScheduler;
import unnamed.MapFactory;
import unnamed.PagerAdapterObserver;
import unnamed.PhotoRequirementsCallback;
import unnamed.PhotoRequirementsClickListener;
import unnamed.PhotoRequirementsPresenter;
import unnamed.PhotoRequirementsView;
import unnamed.PresenterSubscriber;
import unnamed.RequirementsDefaults;
import unnamed.RequirementsPagerAdapter;
import unnamed.RequirementsService;
import unnamed.SubscriptionBag;
import unnamed.SubscriptionHandle;
import unnamed.TabConfigurator;
import unnamed.TabLayoutMediator;
import unnamed.TabLayoutOnPageChangeCallback;
import unnamed.TabSelectedListener;
import unnamed.UserSession;
import unnamed.ViewExtensions;
import unnamed.WindowSetup;

public final class PhotoRequirementsActivity extends BaseActivity implements PhotoRequirementsView {
    public static final int STABILITY = 0;
    public CustomPhotoAdapter adapter;
    public PhotoRequirementsPresenter presenter;
    public final SubscriptionBag disposables = new SubscriptionBag();
    /**
     * Both request codes are matched in onActivityResult and must stay distinct.
     */
    public final int REQUEST_ADD_PHOTO = 1723;
    public final int REQUEST_EDIT_PHOTO = 1834;
    /**
     * Each view is looked up on its first getValue call, so these fields are read only after
     * super.onCreate.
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
     * Lets callers leave the screen through the base back handling, skipping the unsaved-changes
     * dialog in onBackPressed.
     */
    public static void performBackPressed(PhotoRequirementsActivity activity) {
        activity.callSuperOnBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_photo_requirements;
    }

    public final void revealBottomRow() {
        ((FloatingActionButton) ((LazyView) addCustomPhotoButton$delegate).getValue()).setOnClickListener(new PhotoRequirementsClickListener(this, 2));
        ((FloatingActionButton) ((LazyView) addCustomPhotoButton$delegate).getValue()).setAlpha(1.0f);
        // The transition must start before the visibility change for that change to animate.
        TransitionManager.beginDelayedTransition((LinearLayout) ((LazyView) bottomRow$delegate).getValue());
        ViewExtensions.makeInvisible((LinearLayout) ((LazyView) bottomRow$delegate).getValue());
        ((TextView) ((LazyView) photosCountView$delegate).getValue()).setTextColor(getResources().getColor(R.color.dope_purple));
        ((TextView) ((LazyView) totalPhotosLabel$delegate).getValue()).setTextColor(getResources().getColor(R.color.darkTwo));
    }

    public final TabLayout getTabLayout() {
        return (TabLayout) ((LazyView) tabLayout$delegate).getValue();
    }

    public final void hideCheckboxes() {
        ViewPropertyAnimator animator = ((LinearLayout) ((LazyView) checkboxContainer$delegate).getValue()).animate();
        // The container slides up by one checkbox height while fading out. If the checkbox has not
        // been laid out yet, its height is 0 and the container only fades.
        animator.translationY(-(float) ((CheckBox) ((LazyView) odometerCheckbox$delegate).getValue()).getHeight()).alpha(0.0f)
                .setListener(new AnimatorCallback(this, 8));
        ((CheckBox) ((LazyView) odometerCheckbox$delegate).getValue()).setChecked(false);
        ((CheckBox) ((LazyView) roofCheckbox$delegate).getValue()).setChecked(false);
    }

    /**
     * The diff is computed against the adapter's current items, so it must run before those items
     * are replaced; the list is refilled only after the updates have been dispatched.
     */
    public final void setCustomPhotos(List customPhotosList) {
        CustomPhotoAdapter customPhotoAdapter = this.adapter;
        // Clear the current selection before replacing the items
        int selectedPosition = customPhotoAdapter.selectedPosition;
        // -1 means nothing is selected. The previously selected row is redrawn so its highlight
        // goes away before the items change.
        if (selectedPosition != -1) {
            customPhotoAdapter.notifyItemChanged(selectedPosition);
            customPhotoAdapter.selectedPosition = -1;
            customPhotoAdapter.notifyItemChanged(-1);
        }
        ArrayList items;
        // The adapter's own items list is passed to the diff callback and then changed in place,
        // so the adapter keeps the same list instance.
        DiffCalculator.calculateDiff(new ItemDiffCallback(items = customPhotoAdapter.items, customPhotosList, 1))
                .dispatchUpdatesTo(new AdapterUpdateCallback(customPhotoAdapter, 3));
        items.clear();
        items.addAll((Collection) customPhotosList);
    }

    public final void showCheckboxes() {
        // Alpha is reset to 0 so the fade-in always starts from transparent, even if the hide
        // animation was interrupted.
        ViewExtensions.makeVisible((LinearLayout) ((LazyView) checkboxContainer$delegate).getValue());
        ((LinearLayout) ((LazyView) checkboxContainer$delegate).getValue()).setAlpha(0.0f);
        ((LinearLayout) ((LazyView) checkboxContainer$delegate).getValue()).animate().translationY(0.0f).alpha(1.0f).setListener(null);
    }

    public final void setDoneEnabled(boolean enabled) {
        ((TextView) ((LazyView) doneButton$delegate).getValue()).setEnabled(enabled);
        ((TextView) ((LazyView) doneButton$delegate).getValue()).setAlpha(enabled ? 1.0f : 0.5f);
    }

    public final void setPhotosCount(int count) {
        ((TextView) ((LazyView) photosCountView$delegate).getValue()).setText(String.valueOf(count));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result with no data intent is ignored for both request codes. The result code is not
        // checked.
        if (intent == null) {
            return;
        }
        if (requestCode == this.REQUEST_ADD_PHOTO) {
            AdditionalReqPhoto additionalReqPhoto = (AdditionalReqPhoto) intent.getSerializableExtra("EXTRA_KEY_CUSTOM_PHOTO");
            if (additionalReqPhoto == null) {
                return;
            }
            PhotoRequirementsPresenter photoRequirementsPresenter = this.presenter;
            // A new photo is appended to the end of the presenter's requirements. The list, the
            // Done state and the count are then refreshed from that same list.
            photoRequirementsPresenter.inspectionRequirements.getAdditionalReqPhotos().add(additionalReqPhoto);
            PhotoRequirementsView view = (PhotoRequirementsView) photoRequirementsPresenter.view;
            List<AdditionalReqPhoto> additionalReqPhotos = photoRequirementsPresenter.inspectionRequirements.getAdditionalReqPhotos();
            ((PhotoRequirementsActivity) view).setCustomPhotos(additionalReqPhotos);
            PhotoRequirementsView view1 = (PhotoRequirementsView) photoRequirementsPresenter.view;
            boolean hasChanges = photoRequirementsPresenter.hasChanges();
            ((PhotoRequirementsActivity) view1).setDoneEnabled(hasChanges);
            PhotoRequirementsView view2 = (PhotoRequirementsView) photoRequirementsPresenter.view;
            int photoCount = photoRequirementsPresenter.inspectionRequirements.getPhotoCount();
            ((PhotoRequirementsActivity) view2).setPhotosCount(photoCount);
            String type = photoRequirementsPresenter.isCarrier ? "Carrier" : "Order";
            String description = additionalReqPhoto.getDescription();
            String area = additionalReqPhoto.getArea();
            boolean withOdometer = photoRequirementsPresenter.inspectionRequirements.getWithOdometer();
            boolean withRoof = photoRequirementsPresenter.inspectionRequirements.getWithRoof();
            // The level is reported starting at 1, so the first level constant (ordinal 0) is
            // tracked as 1.
            int level = photoRequirementsPresenter.inspectionRequirements.getLevel().ordinal() + 1;
            HashMap map = MapFactory.hashMapOf("Type", type, "Description", description);
            map.put("Area", area);
            map.put("Odometer", withOdometer);
            map.put("Roof", withRoof);
            map.put("Level", level);
            ((AnalyticsTracker) Analytics.getInstance().tracker).track("Add Custom Photo Finish", map);
            return;
        }
        if (requestCode == this.REQUEST_EDIT_PHOTO) {
            AdditionalReqPhoto additionalReqPhoto2 = (AdditionalReqPhoto) intent.getSerializableExtra("EXTRA_KEY_CUSTOM_PHOTO");
            if (additionalReqPhoto2 == null) {
                return;
            }
            PhotoRequirementsPresenter photoRequirementsPresenter2 = this.presenter;
            // Replace the edited photo at its original position
            photoRequirementsPresenter2.inspectionRequirements.getAdditionalReqPhotos().remove(photoRequirementsPresenter2.editPosition);
            photoRequirementsPresenter2.inspectionRequirements.getAdditionalReqPhotos().add(photoRequirementsPresenter2.editPosition, additionalReqPhoto2);
            // The index is reset to -1 so a later result cannot reuse a stale position.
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
        // With unsaved changes, back opens a confirmation dialog and returns without leaving. The
        // actual exit happens only through the dialog's actions.
        if (photoRequirementsPresenter.hasChanges()) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FancyDialogFragment dialog = DialogFactory.showDialog(supportFragmentManager, "Are you sure?",
                    "Edits you\u2019ve made to this inspection will not be saved.", "Yes", "No", null, 424);
            DialogAction secondaryAction = new DialogAction(dialog, 4);
            ActionWrapper secondaryWrapper = new ActionWrapper(secondaryAction, 26);
            SubscriptionHandle secondarySubscription = dialog.secondaryClicks.subscribe(secondaryWrapper);
            SubscriptionBag compositeDisposable = this.disposables;
            // The dialog subscriptions go into the shared bag so onDestroy disposes them together
            // with the others.
            compositeDisposable.add(secondarySubscription);
            PhotoRequirementsCallback primaryAction = new PhotoRequirementsCallback(this, 2);
            ActionWrapper primaryWrapper = new ActionWrapper(primaryAction, 27);
            compositeDisposable.add(dialog.primaryClicks.subscribe(primaryWrapper));
            DialogAction cancelAction = new DialogAction(dialog, 5);
            ActionWrapper cancelWrapper = new ActionWrapper(cancelAction, 28);
            compositeDisposable.add(dialog.cancelClicks.subscribe(cancelWrapper));
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowSetup.apply(this);
        boolean booleanExtra = getIntent().getBooleanExtra("START_FOR_COMPANY", false);
        ArrayList list = new ArrayList<>();
        this.adapter = new CustomPhotoAdapter(this, list);
        // The adapter is created before any subscription because its deleteRequests and
        // clickEvents streams are read right after this.
        RecyclerView photoRecyclerView = (RecyclerView) ((LazyView) photoRecyclerView$delegate).getValue();
        photoRecyclerView.setAdapter(this.adapter);
        ((RecyclerView) ((LazyView) photoRecyclerView$delegate).getValue()).setLayoutManager(new LinearLayoutManager(1));
        EventStream deleteRequests = this.adapter.deleteRequests;
        SubscriptionHandle deleteSubscription;
        if (deleteRequests != null) {
            PhotoRequirementsCallback deleteCallback = new PhotoRequirementsCallback(this, 0);
            deleteSubscription = deleteRequests.onEach(new ActionWrapper(deleteCallback, 24)).subscribe();
        } else {
            deleteSubscription = null;
        }
        this.disposables.add(deleteSubscription);
        SubscriptionHandle clickSubscription = null;
        EventStream clickEvents = this.adapter.clickEvents;
        if (clickEvents != null) {
            PhotoRequirementsCallback clickCallback = new PhotoRequirementsCallback(this, 1);
            clickSubscription = clickEvents.onEach(new ActionWrapper(clickCallback, 25)).subscribe();
        }
        this.disposables.add(clickSubscription);
        ((ViewPager2) ((LazyView) viewPager$delegate).getValue()).setAdapter(new RequirementsPagerAdapter(0));
        TabLayout tabLayout = getTabLayout();
        ViewPager2 viewPager = (ViewPager2) ((LazyView) viewPager$delegate).getValue();
        TabConfigurator tabConfigurator = new TabConfigurator(9);
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, tabConfigurator);
        // Attach the tabs to the pager
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutOnPageChangeCallback(tabLayout);
        ((ArrayList) viewPager.mExternalPageChangeCallbacks.mCallbacks).add(pageChangeCallback);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(viewPager, 2));
        PagerAdapterObserver pagerAdapterObserver = new PagerAdapterObserver(mediator);
        ((RecyclerView.Adapter) mediator.adapter).registerAdapterDataObserver(pagerAdapterObserver);
        // Tabs are built from the pager adapter, and later data changes reach the mediator through
        // the registered observer.
        mediator.populateTabsFromPagerAdapter();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0f, true, true, true);
        // The screen opens on the second tab, so the pager adapter must provide at least two tabs.
        getTabLayout().selectTab(getTabLayout().getTabAt(1), true);
        getTabLayout().addOnTabSelectedListener(new TabSelectedListener(this, 0));
        // The count shows 2 until the presenter reports the real photo count.
        setPhotosCount(2);
        ViewExtensions.setOnClick((View) ((LazyView) backContainer$delegate).getValue(), new PhotoRequirementsCallback(this, 3));
        ((FloatingActionButton) ((LazyView) addCustomPhotoButton$delegate).getValue()).setOnClickListener(new PhotoRequirementsClickListener(this, 4));
        ViewExtensions.setOnClick((TextView) ((LazyView) doneButton$delegate).getValue(), new PhotoRequirementsCallback(this, 4));
        ((CheckBox) ((LazyView) odometerCheckbox$delegate).getValue()).setOnClickListener(new PhotoRequirementsClickListener(this, 0));
        ((CheckBox) ((LazyView) roofCheckbox$delegate).getValue()).setOnClickListener(new PhotoRequirementsClickListener(this, 1));
        RequirementsService requirementsService = AppProviders.requirementsService();
        UserSession userSession = AppProviders.userSession();
        RequirementsDefaults defaults = RequirementsDefaults.INSTANCE;
        // The presenter is created after all listeners are wired. Its view is assigned before the
        // load starts so that results can reach the screen.
        PhotoRequirementsPresenter photoRequirementsPresenter = new PhotoRequirementsPresenter(requirementsService, userSession, booleanExtra);
        this.presenter = photoRequirementsPresenter;
        photoRequirementsPresenter.view = this;
        ((LoadingTextIndicator) ((LazyView) loadingView$delegate).getValue()).showMessage("Loading...");
        LambdaAdapter lambdaAdapter = new LambdaAdapter(photoRequirementsPresenter, 7);
        // The requirements load on the IO scheduler, and the results are delivered on the main
        // thread because they update views.
        photoRequirementsPresenter.requirementsRepository.getRequirements(true)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new PresenterSubscriber(photoRequirementsPresenter, lambdaAdapter), new PresenterSubscriber(lambdaAdapter, photoRequirementsPresenter));
    }

    @Override
    public final void onDestroy() {
        // Subscriptions are disposed before the base teardown so no callback reaches a destroyed
        // activity.
        this.disposables.clear();
        super.onDestroy();
    }

    /**
     * Calls the base implementation directly. Calling onBackPressed here would show the
     * confirmation dialog again.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
