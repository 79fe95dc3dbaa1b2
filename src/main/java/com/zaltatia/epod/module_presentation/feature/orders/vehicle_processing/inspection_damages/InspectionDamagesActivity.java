/*
 * Runs the damage-marking step of a vehicle inspection and decides what happens when the driver
 * continues. onCreate builds the InspectionDamagesPresenter and picks the process from the
 * inspection type: 1 alone, or 2 with its pick-up process as the source of earlier damages. It
 * then lays out pages by orientation and by whether the process uses the M22 standard: ISDI area
 * and marked-list pages, a sketch page with an optional AI results page, or a landscape sketch
 * fragment. The callbacks read and write the presenter's shared state: the process, marked
 * damages, photo handler and re-edit flag. onSubmit runs checkAiInspectionPrompts, which may show
 * an AI notice before saveOrConfirmNoDamage, while onStart and onStop pair the photo-saved
 * subscription and onStop persists the process.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cars.ship.epod.mobile.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.AIInspectionCompletedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model.AiInspectionState;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.AIInspectionResultsFragment;
import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.DualInspectionToolbarContent;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.MarkDamagesFragment;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment.MarkDamagesFragmentLand;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.ISDIDamageAreasFragment;
import unnamed.DamageAreasListener;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.ViewMarkedISDIDamagesFragment;
import com.zaltatia.epod.module_presentation.feature.orders.widget.PhotoZoomViewPager;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.InspectionHost;
import unnamed.ActionLambda2;
import unnamed.AiInspectionCompletedHandler;
import unnamed.AiStateAction;
import unnamed.AiTabSwitcher;
import unnamed.AppEventBus;
import unnamed.AppProviders;
import unnamed.AppScreens;
import unnamed.AppServiceHub;
import unnamed.BaseMvpActivity;
import unnamed.BasePresenter;
import unnamed.DamagesToolbarPhotoAction;
import android.Manifest;
import kotlin.collections.CollectionsKt;
import unnamed.ComposableValue;
import unnamed.InspectionDialogClickListener;
import androidx.core.content.ContextCompat;
import unnamed.DamageMarksListener;
import unnamed.DamagesViewModel;
import unnamed.DemoMode;
import androidx.appcompat.app.AlertDialog;
import unnamed.InspectionDialogClickListener;
import unnamed.DialogFactory2;
import unnamed.FragmentListPagerAdapter;
import unnamed.InspectionDamagesPresenter;
import unnamed.InspectionDamagesView;
import unnamed.InspectionModeDialogContent;
import unnamed.InspectionPageChangeListener;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.MessageDisplay;
import unnamed.InAppNotificationBuilder;
import unnamed.InAppNotifier;
import unnamed.ActiveOrderHolder;
import unnamed.OrderTypeMapper;
import androidx.core.app.ActivityCompat;
import unnamed.PermissionUtils;
import unnamed.PhotoActionsListener;
import unnamed.PhotoGalleryPresenter;
import unnamed.PhotoGalleryView;
import unnamed.ProcessTypeOne;
import unnamed.ProcessTypeTwo;
import unnamed.OrderScreens;
import kotlinx.coroutines.flow.SharedFlowKt;
import unnamed.SketchRepository;
import rx.subscriptions.CompositeSubscription;
import unnamed.SyncManager;

/**
 * Acts as the view and listener for the presenter, the photo gallery and the marking fragments;
 * the presenter is created in onCreate and every other method reaches the shared state through it.
 */
public class InspectionDamagesActivity extends BaseMvpActivity implements PhotoActionsListener, PhotoGalleryView, DamageMarksListener, InspectionDamagesView, MessageDisplay, InspectionHost, DamageAreasListener {
    /**
     * Request code for the CAMERA permission prompt; onRequestPermissionsResult matches it before
     * launching the camera.
     */
    private static final int REQUEST_CAME_RPERMISSIONS_CODE = 2;
    /**
     * Request code for the camera intent started in openCamera; onActivityResult matches it, and
     * also handles request code 14 for a photo preview result.
     */
    private static final int CAMERA_RESULT_CODE = 13;
    /**
     * Inflated and added to the app bar only in portrait, so it stays null in landscape.
     */
    public TabLayout tabLayout;
    /**
     * Set only in portrait; in landscape it stays null, which is why addPhoto and
     * switchToAiInspection check it first.
     */
    public PhotoZoomViewPager photoViewPager;

    /**
     * Holds the state every callback shares: process, pick-up coordinator, marked damages, photo
     * handler, inspection type and the re-edit flag.
     */
    public InspectionDamagesPresenter inspectionPresenter;
    /**
     * Portrait M22 only: first pager page, where damage areas are picked; showMarkedDamages feeds
     * it.
     */
    public ISDIDamageAreasFragment isdiDamageAreasFragment;
    /**
     * Portrait M22 only: second pager page, listing the marked ISDI damages.
     */
    public ViewMarkedISDIDamagesFragment viewMarkedIsdiDamagesFragment;
    /**
     * The portrait sketch page in non-M22 flows, or the landscape MarkDamagesFragmentLand; null in
     * M22 flows.
     */
    public MarkDamagesFragment markDamagesFragment;
    /**
     * Set only when the Compose dual-inspection toolbar is built (type 1, non-M22, damage enabled
     * or completed); it carries the page requests for that toolbar.
     */
    public AiTabSwitcher inspectionFlowHolder;
    /**
     * Created only in portrait non-M22 flows with damage enabled or completed, as pager page 1;
     * onStart reloads it when that page is showing.
     */
    public AIInspectionResultsFragment aiInspectionResultsFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_inspection_damages;
    }

    /**
     * Decides whether an AI-inspection notice comes before continuing; each branch that shows no
     * notice ends in saveOrConfirmNoDamage.
     */
    @Override
    public final void checkAiInspectionPrompts() {
        AiInspectionState aiState = this.inspectionPresenter.processor.getInspectioner().getState();
        // M22 processes, demo mode, the remote flag being off, or an AI state whose enabled flag
        // is already set all skip the notices.
        if (this.inspectionPresenter.processor.isUseM22Standard() || DemoMode.isActive() || !FirebaseRemoteConfig.getInstance().getBoolean("ai_inspection_push_mode_enabled") || aiState.getEnabled()) {
            saveOrConfirmNoDamage();
        } else if (this.inspectionPresenter.processor instanceof PickUpVehicleProcess) {
            // No damages marked yet and the AI run still unfinished but available: the "almost
            // done" notice offers to wait and review instead of skipping.
            if (!this.inspectionPresenter.hasInspectionDamages() && !aiState.getCompleted() && aiState.aiInspectionAvailable()) {
                OrderScreens.showDialog((ViewGroup) getWindow().getDecorView(), "The AI Inspection is almost done", "You have marked no damages. To be on the safe side, we would recommend you giving the app a few more seconds to complete an AI inspection and see if it would find any damages for your Bill of Lading (BOL).", "SKIP", getString(R.string.skip_btn_ai_pop_up), "REVIEW", getString(R.string.review_btn_ai_pop_up), R.drawable.ai_needs_more_time, new ComposableValue(this, 0), new ComposableValue(this, 1));
            } else if (aiState.aiInspectionAvailable()) {
                // The AI has finished and found damages while the driver marked none, so the
                // driver is asked to review the AI report.
                if (!this.inspectionPresenter.hasInspectionDamages() && aiState.getCompleted() && aiState.getDamagesFound()) {
                    OrderScreens.showDialog((ViewGroup) getWindow().getDecorView(), "The AI inspection has\nfound a damage", "You have marked no damages. Please review the AI inspection instead and ensure that your Bill of Lading (BOL) would accurately reflect the vehicle's condition.", "SKIP", getString(R.string.skip_btn_ai_pop_up), "REVIEW", getString(R.string.review_btn_ai_pop_up), R.drawable.new_ai_damage, new AiStateAction(this, aiState, 0), new AiStateAction(this, aiState, 1));
                } else if (this.inspectionPresenter.hasInspectionDamages() && aiState.getCompleted() && this.inspectionPresenter.processor.getDamageAttachments().size() < aiState.getFoundDamagesCount()) {
                    // This notice is anchored on the root layout rather than the decor view, and
                    // the same layout is handed to its confirm action.
                    LinearLayout rootLayout = (LinearLayout) findViewById(R.id.root_layout);
                    OrderScreens.showDialog(rootLayout, "The AI inspection has found\nmore damages", "Please review the inspection report done by the AI. It may have identified damages that you could have missed.", "BACK", getString(R.string.skip_btn_ai_pop_up), "CONFIRM", getString(R.string.review_btn_ai_pop_up), R.drawable.ai_more_damages, new AiStateAction(this, aiState, 2), (kotlin.jvm.functions.Function0) new ActionLambda2(this, aiState, rootLayout, 4));
                } else {
                    saveOrConfirmNoDamage();
                }
            } else {
                saveOrConfirmNoDamage();
            }
        } else {
            saveOrConfirmNoDamage();
        }
    }

    @Override
    public final void onSkipMenuSelected(MenuItem menuItem) {
        // Opens the damage photo step with false, whereas a successful camera result in
        // onActivityResult passes true.
        this.inspectionPresenter.openDamagePhoto(false);
    }

    @Override
    public final void onGalleryMenuSelected(MenuItem menuItem) {
        // The camera permission is needed before the photo handler may start the camera; if it is
        // missing, the request is made here and the launch resumes in onRequestPermissionsResult.
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        if (PermissionUtils.hasPermissions(this, permissions)) {
            this.inspectionPresenter.photoHandler.launchCamera();
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CAME_RPERMISSIONS_CODE);
        }
    }

    @Override
    public final void onAddDamageMenuSelected(MenuItem menuItem) {
        // The returned config store is not used here.
        AppProviders.provideConfigStore();
        // Opens the add/edit damage screen for this inspection type; null is passed where an
        // existing damage would otherwise be given.
        OrderScreens.launchAddEditDamage(this, this.inspectionPresenter.inspectionType, null);
    }

    /**
     * "Confirm" on the notice that the AI found more damages than are marked: the marks stand and
     * the step goes on as with its continue button (the notice closes itself).
     */
    public final void confirmDamages(LinearLayout rootLayout) {
        saveOrConfirmNoDamage();
    }

    /**
     * With marks present it stores them and ends the step; with none it asks the driver to confirm
     * that the vehicle has no damage.
     */
    public final void saveOrConfirmNoDamage() {
        if (this.inspectionPresenter.hasInspectionDamages()) {
            // Damages go to the presenter first, then the process is persisted, and only then does
            // onDoneClicked move on, so the step ends after both writes.
            inspectionPresenter.saveDamages();
            inspectionPresenter.processor.saveProcess();
            inspectionPresenter.onDoneClicked(this);
        } else {
            // The "Yes" button is handled by the numbered InspectionDialogClickListener action;
            // "No" has no listener, so it only closes the dialog.
            AlertDialog dialog = DialogFactory2.createDialog(
                    this,
                    getString(R.string.dialog_title_no_damage_marked),
                    getString(R.string.dialog_text_no_damage_marked),
                    "Yes",
                    new InspectionDialogClickListener(this, 5),
                    "No",
                    null
            );
            // AlertDialog.getButton returns null until the dialog has been shown, so show() has to
            // come before the buttons are looked up below.
            dialog.show();

            // Both buttons get content descriptions from string resources, so they can be found by
            // accessibility services.
            Button yesButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            yesButton.setContentDescription(getString(R.string.mark_damage_btn));

            Button noButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            noButton.setContentDescription(getString(R.string.mark_damage_no_btn));
        }
    }

    @Override
    public final void removePhoto(Uri imageUri) {
    }

    @Override
    public final void showMessage(String msg) {
        // Messages from the presenter are shown as a plain notice of kind 0 with no extra data.
        showNotice(0, msg, null);
    }

    @Override
    public final void showPhotos(ArrayList damages, ArrayList photoBasedDamages) {
    }

    @Override
    public final void onTakePhotoRequested() {
        this.inspectionPresenter.photoHandler.launchCamera();
    }

    /**
     * Called with the sketch marks: the process stores them, and a false result, outside demo
     * mode, shows a notice that the server has no sketch for the order.
     */
    public final void validateDamagesAndContinue(ArrayList markedDamages) {
        InspectionDamagesPresenter presenter = this.inspectionPresenter;
        if (!presenter.processor.saveDamageMarks(markedDamages) && !DemoMode.isActive()) {
            // presenter.view is this activity (set in onCreate), so the notice is shown on this
            // screen.
            Activity activity = (Activity) presenter.view;
            InAppNotificationBuilder message = new InAppNotificationBuilder("There is no generated sketch on the server! Please refresh list of orders and try again!", 4);
            InAppNotifier.show(activity, new InAppNotification(message));
        }
        // The active order is flagged as changed and the button title refreshed whether or not the
        // marks were stored.
        ActiveOrderHolder.INSTANCE.dirty = true;
        updateContinueButton();
    }

    @Override
    public final void onPhotoSelected(Uri uri) {
        // A picked photo opens in the photo handler's preview.
        this.inspectionPresenter.photoHandler.openPreview(uri);
    }

    @Override
    public final void openCamera(Intent intent) {
        // The result comes back through onActivityResult under CAMERA_RESULT_CODE.
        startActivityForResult(intent, CAMERA_RESULT_CODE);
    }

    @Override
    public final BasePresenter getPresenter() {
        return this.inspectionPresenter;
    }

    @Override
    public final void onPhotoCaptured(Uri uri) {
        this.inspectionPresenter.photoHandler.deletePhoto(uri);
    }

    @Override
    public final void onRetake() {
    }

    @Override
    public final void onSaveRequested() {
        // A save request reloads the photo handler's photo list.
        this.inspectionPresenter.photoHandler.loadPhotos();
    }

    @Override
    public final void addPhoto(Uri uri) {
        // Shows a "New photo added!" notice of kind 1 on this screen.
        InAppNotificationBuilder message = new InAppNotificationBuilder("New photo added!", 1);
        InAppNotifier.show(this, new InAppNotification(message));
        if (this.photoViewPager != null) {
            // Moves the pager to index 2 for M22 processes and to 1 otherwise; in landscape there
            // is no pager and the notice alone is shown.
            this.photoViewPager.setCurrentItem(this.inspectionPresenter.processor.isUseM22Standard() ? 2 : 1);
        }
    }

    /**
     * The presenter gets its own copy of the list, so later changes to the caller's list do not
     * reach it; a null list leaves the fragment and the presenter as they were.
     */
    public final void updateDamageFragments(ArrayList markedDamages, boolean isChecked) {
        // Selecting tab 1 switches to the marked-damages list; this relies on tabLayout, which
        // exists only in portrait.
        if (isChecked) {
            this.tabLayout.getTabAt(1).select();
        }
        if (markedDamages != null) {
            // The list page's view model gets a snapshot of the marks.
            viewMarkedIsdiDamagesFragment.deliveryDamagesViewModel.setDamages(CollectionsKt.toList(markedDamages));
            this.inspectionPresenter.markedDamages = new ArrayList<>(markedDamages);
        }
        // The button title is refreshed even when no list is given.
        updateContinueButton();
    }

    /** A marking fragment's views are ready: it gets this run's marks (showMarkedDamages). */
    public final void loadDamageData() {
        showMarkedDamages();
    }

    /**
     * ISDI damages were chosen in the damage dialog: they join the process's damages, both ISDI
     * pages show them, and a tap on the dialog's counter opens the marked damages page.
     */
    public final void onISDIDamagesAdded(List addedDamages, boolean openMarkedDamages) {
        // The new damages are appended to the process's own ISDI list, then both ISDI pages are
        // refreshed from it.
        inspectionPresenter.processor.getIsdiDamages().addAll(addedDamages);
        showMarkedDamages();
        updateContinueButton();
        if (openMarkedDamages) {
            // Index 2 is requested when the dialog's counter was tapped.
            photoViewPager.setCurrentItem(2);
        }
    }

    /**
     * Pushes the process's current damages, and the pick-up process's damages when there is one,
     * into the marking fragment or fragments that are in use.
     */
    public final void showMarkedDamages() {
        InspectionDamagesPresenter presenter = this.inspectionPresenter;
        boolean useM22Standard = presenter.processor.isUseM22Standard();
        PickUpVehicleProcess pickUpProcess = presenter.damageCoordinator;
        if (useM22Standard) {
            // In M22 flows the presenter's marked list becomes the process's ISDI list itself, not
            // a copy.
            List damages = presenter.processor.getIsdiDamages();
            presenter.markedDamages = damages;
            List pickUpDamages;
            // Type 1 has no pick-up coordinator, so the ISDI pages get an empty comparison list
            // instead of null.
            if (pickUpProcess == null) {
                pickUpDamages = new ArrayList<>();
            } else {
                pickUpDamages = pickUpProcess.getIsdiDamages();
            }
            // The ISDI fragments exist only in portrait; M22 flows never keep a landscape layout
            // because onCreate forces portrait for them.
            InspectionDamagesActivity view = (InspectionDamagesActivity) presenter.view;
            view.isdiDamageAreasFragment.applyDamages(damages, pickUpDamages);
            view.viewMarkedIsdiDamagesFragment.setDamages(damages, pickUpDamages);
            return;
        }
        ArrayList damages = presenter.processor.getDamageAttachments();
        // Unlike the ISDI branch, a missing pick-up process is passed on as null here.
        ArrayList pickUpDamages = pickUpProcess == null ? null : pickUpProcess.getDamageAttachments();
        ((InspectionDamagesActivity) presenter.view).markDamagesFragment.distributeMarkers(damages, pickUpDamages);
        SketchRepository sketchRepository = SketchRepository.getInstance();
        // Sketches for the left, right, front, rear and top sides of the vehicle
        String[] sideSketches = new String[5];
        String type = presenter.processor.getVehicle().getType();
        // A null side asks the repository for the vehicle type's general sketch, which is passed
        // alongside the five side sketches.
        String sketch = sketchRepository.getSketchPath(type, null);
        sideSketches[0] = sketchRepository.getSketchPath(type, "left");
        sideSketches[1] = sketchRepository.getSketchPath(type, "right");
        sideSketches[2] = sketchRepository.getSketchPath(type, "front");
        sideSketches[3] = sketchRepository.getSketchPath(type, "rear");
        sideSketches[4] = sketchRepository.getSketchPath(type, "top");
        ((InspectionDamagesActivity) presenter.view).markDamagesFragment.setSketchUrls(sketch, sideSketches);
    }

    /** The Continue button: as the landscape sketch's own button, the AI prompts come first. */
    @Override
    public final void onSubmit() {
        checkAiInspectionPrompts();
    }

    /**
     * Called after every change to marks or layout so that the title always reflects the re-edit
     * flag.
     */
    public final void updateContinueButton() {
        // A re-edit shows the update title from resources; a first pass shows "Continue".
        String title = this.inspectionPresenter.finishWithResult ? getString(R.string.button_title_update) : "Continue";
        setActionButtonTitle(title);
        // The landscape fragment draws its own submit button, so it receives the same title.
        if (markDamagesFragment instanceof MarkDamagesFragmentLand) {
            ((MarkDamagesFragmentLand) markDamagesFragment).setSubmitText(title);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are acted on here; canceled results are handled below, and any other
        // result code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_RESULT_CODE:
                    // A photo taken with the camera is kept, the order is flagged as changed, and
                    // the damage photo step opens with true.
                    this.inspectionPresenter.photoHandler.takePhoto(true);
                    ActiveOrderHolder.INSTANCE.dirty = true;
                    this.inspectionPresenter.openDamagePhoto(true);
                    break;
                case 14:
                    // Request code 14 returns the URI of the photo to preview under
                    // EXTRA_CURRENT_PHOTO_URI.
                    Uri imageUri = data.getParcelableExtra("EXTRA_CURRENT_PHOTO_URI");
                    this.inspectionPresenter.photoHandler.openPreview(imageUri);
                    break;
                default:
                    break;
            }
        }
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == CAMERA_RESULT_CODE) {
                // A canceled camera capture reports false to the photo handler.
                this.inspectionPresenter.photoHandler.takePhoto(false);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // In a re-edit, back asks before dropping changes; the "GO BACK" action is the numbered
        // listener, and "CONTINUE EDITING" only closes the dialog.
        if (this.inspectionPresenter.finishWithResult) {
            DialogFactory2.createConfirmDialog(this,
                    "Your changes will be lost",
                    "Are you sure you want to go back, your changes will be lost?",
                    "GO BACK",
                    new InspectionDialogClickListener(this, 4),
                    "CONTINUE EDITING"
            ).show();
        } else {
            // On a first pass the sketch fragment gets its back hook, then the marks are saved
            // before the default back handling closes the screen.
            if (this.markDamagesFragment != null) {
                markDamagesFragment.onBackNavigation();
            }
            inspectionPresenter.saveDamages();
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Extras are restored before super.onCreate, and super gets null, so the FragmentManager
        // restores none of the old fragments; the pages built below are always new ones, and the
        // process state comes back through STATE_ID instead.
        this.restoreExtras(savedInstanceState);
        super.onCreate((Bundle) null);
        this.setActionButtonTitle(R.string.continue_btn);
        SketchRepository sketchRepository = AppProviders.provideSketchRepository();
        SyncManager syncManager = SyncManager.instance;
        AppScreens appScreens = AppProviders.provideAppScreens();
        // The three keys read here are the ones onSaveInstanceState writes: inspection type,
        // re-edit flag and saved-state id.
        int inspectionType = ((Number) this.getExtraValue(savedInstanceState, "EXTRA_PROCESS")).intValue();
        boolean finishWithResult = ((Boolean) this.getExtraValue(savedInstanceState, "EXTRA_IS_REEDIT")).booleanValue();
        String stateId = (String) this.getExtraValue(savedInstanceState, "STATE_ID");
        this.inspectionPresenter = new InspectionDamagesPresenter(4, false);
        // This subscription holder keeps the AI-completion subscription added below.
        this.inspectionPresenter.photoLoader = new CompositeSubscription();
        this.inspectionPresenter.markedDamages = new ArrayList();
        this.inspectionPresenter.order = (Order) ActiveOrderHolder.INSTANCE.order;
        this.inspectionPresenter.inspectionType = inspectionType;
        this.inspectionPresenter.finishWithResult = finishWithResult;
        // Type 1 uses its own process with no pick-up coordinator; type 2 uses the delivery
        // process, whose pick-up process supplies the earlier damages shown for comparison.
        switch (inspectionType) {
            case 1:
                this.inspectionPresenter.processor = ProcessTypeOne.process;
                this.inspectionPresenter.damageCoordinator = null;
                break;
            case 2:
                DeliveryProcess deliveryProcess = ProcessTypeTwo.process;
                this.inspectionPresenter.processor = deliveryProcess;
                this.inspectionPresenter.damageCoordinator = deliveryProcess.pickUpProcess;
        }
        // Runs after the processor is chosen, with the id saved in onSaveInstanceState.
        this.inspectionPresenter.restoreState(stateId);
        this.inspectionPresenter.photoHandler = new PhotoGalleryPresenter(2, null, inspectionType, false, AppProviders.provideSessionManager(), syncManager, appScreens);
        // The view is set before the photo handler attaches and before the subscription, because
        // the presenter casts view back to this activity.
        this.inspectionPresenter.view = this;
        this.inspectionPresenter.photoHandler.attachView(this);
        // AI-completion events from the app event bus pass the handler's filter and are then
        // delivered on the main thread to a second handler bound to the same presenter.
        this.inspectionPresenter.photoLoader.add(AppEventBus.INSTANCE.observe(AIInspectionCompletedEvent.class).filter(new AiInspectionCompletedHandler(this.inspectionPresenter)).observeOn(AndroidSchedulers.mainThread()).subscribe(new AiInspectionCompletedHandler(this.inspectionPresenter)));
        this.addMenuItem(R.drawable.ic_gallery_black, 2, "Open gallery");
        this.addMenuItem(R.drawable.ic_add_a_photo_black, 2, "Take new photo");
        // The add-damage item appears only in non-M22 delivery (type 2) flows with damage enabled
        // or completed; all items obey menuItemsHidden in onPrepareOptionsMenu.
        if (!this.inspectionPresenter.processor.isUseM22Standard() && (this.inspectionPresenter.isDamageEnabled() || this.inspectionPresenter.isDamageCompleted()) && this.inspectionPresenter.inspectionType == 2) {
            this.addMenuItem(R.drawable.ic_plus, 2, "Add damage");
        }
        int orientation = this.getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_PORTRAIT == orientation) {
            // In portrait the tab row is inflated and placed at index 1 inside the app bar; it is
            // hidden unless the process uses M22.
            View v = LayoutInflater.from(this).inflate(R.layout.tab_layout, null);
            tabLayout = (TabLayout) v;
            AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
            appBarLayout.addView(tabLayout, 1);
            if (!this.inspectionPresenter.processor.isUseM22Standard()) {
                tabLayout.setVisibility(View.GONE);
            }
            photoViewPager = (PhotoZoomViewPager) findViewById(R.id.view_pager_inspection_damages);
            ArrayList<Fragment> fragments = new ArrayList<>();
            // M22 pager: page 0 picks ISDI damage areas and page 1 lists the marked damages; both
            // get the vehicle type index.
            if (this.inspectionPresenter.processor.isUseM22Standard()) {
                Bundle areasArguments = new Bundle();
                areasArguments.putInt("EXTRA_PROCESS_TYPE", this.inspectionPresenter.inspectionType);
                areasArguments.putInt("EXTRA_VEHICLE_TYPE", OrderTypeMapper.typeIndex(inspectionPresenter.processor.getVehicle().getType()));
                isdiDamageAreasFragment = new ISDIDamageAreasFragment();
                isdiDamageAreasFragment.setArguments(areasArguments);
                viewMarkedIsdiDamagesFragment = ViewMarkedISDIDamagesFragment.newInstance(OrderTypeMapper.typeIndex(inspectionPresenter.processor.getVehicle().getType()), false);
                fragments.add(isdiDamageAreasFragment);
                fragments.add(viewMarkedIsdiDamagesFragment);
            } else {
                // Non-M22 pager: page 0 is the sketch, and page 1 holds the AI results only when
                // damage is enabled or completed.
                Bundle markArguments = new Bundle();
                markArguments.putInt("EXTRA_PROCESS_TYPE", inspectionPresenter.inspectionType);
                markDamagesFragment = new MarkDamagesFragment();
                markDamagesFragment.setArguments(markArguments);
                fragments.add(markDamagesFragment);
                if (this.inspectionPresenter.isDamageEnabled() || this.inspectionPresenter.isDamageCompleted()) {
                    aiInspectionResultsFragment = new AIInspectionResultsFragment();
                    fragments.add(aiInspectionResultsFragment);
                }
            }
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(fragmentManager);
            pagerAdapter.fragments = fragments;
            photoViewPager.setAdapter(pagerAdapter);
            // Swiping is allowed only in M22; otherwise pages change only from code, such as
            // switchToAiInspection.
            photoViewPager.setSwipeEnabled(this.inspectionPresenter.processor.isUseM22Standard());
            photoViewPager.addOnPageChangeListener(new InspectionPageChangeListener(this));
            // When damage is both enabled and completed, the screen opens on the AI page with the
            // photo menu hidden.
            if (this.inspectionPresenter.isDamageEnabled() && this.inspectionPresenter.isDamageCompleted()) {
                photoViewPager.setCurrentItem(1);
                this.hideMenuItems();
            }
            tabLayout.setupWithViewPager(photoViewPager);
            int tabCount = tabLayout.getTabCount();
            // Each tab gets the default custom view with its count badge hidden.
            for (int index = 0; index < tabCount; ++index) {
                View view = this.getLayoutInflater().inflate(R.layout.tab_default, null);
                View orderCount = view.findViewById(R.id.dashboard_tab_order_count);
                orderCount.setVisibility(View.GONE);
                TabLayout.Tab tab = tabLayout.getTabAt(index);
                tab.setCustomView(view);
            }
            this.updateContinueButton();
            if (!this.inspectionPresenter.processor.isUseM22Standard()) {
                this.showMenuItems();
            }
        } else if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            // Landscape non-M22: the intrinsic width of a drawable resource is passed as
            // EXTRA_SKETCH_WIDTH, and the landscape sketch fragment replaces the container; pager
            // and tabs stay null.
            if (!inspectionPresenter.processor.isUseM22Standard()) {
                int type = inspectionPresenter.inspectionType;
                final int sketchWidth = ContextCompat.getDrawable(this, 2131231606).getIntrinsicWidth();
                Bundle landArguments = new Bundle();
                landArguments.putInt("EXTRA_PROCESS_TYPE", type);
                landArguments.putInt("EXTRA_SKETCH_WIDTH", sketchWidth);
                MarkDamagesFragmentLand landFragment = new MarkDamagesFragmentLand();
                landFragment.setArguments(landArguments);
                markDamagesFragment = landFragment;
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, markDamagesFragment, "PasswordResetFragment");
                transaction.commit();

            } else {
                // M22 has no landscape layout, so portrait is requested instead.
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        // Type 1 non-M22 flows with damage enabled or completed replace the app bar with a Compose
        // toolbar that switches between the AI and manual inspections.
        if (!this.inspectionPresenter.processor.isUseM22Standard() && (this.inspectionPresenter.isDamageEnabled() || this.inspectionPresenter.isDamageCompleted()) && this.inspectionPresenter.inspectionType == 1) {
            View appBarLayout = this.findViewById(R.id.app_bar);
            appBarLayout.setVisibility(View.GONE);
            boolean isDashboard = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

            LinearLayout rootLayout = (LinearLayout) this.findViewById(R.id.root_layout);
            ComposeView composeView = new ComposeView(this, null, 6);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            composeView.setLayoutParams(layoutParams);
            rootLayout.addView((View) composeView, 0);
            // True only in portrait with damage enabled and completed; passed as 1 rather than 0,
            // it matches the pager opening on page 1 above.
            boolean initialSortReversed = this.inspectionPresenter.isDamageEnabled() && this.inspectionPresenter.isDamageCompleted() && !isDashboard;
            boolean showBadge = this.inspectionPresenter.processor.getInspectioner().getState().aiInspectionAvailable();
            boolean visibility = this.inspectionPresenter.isDamageCompleted();
            DamagesToolbarPhotoAction onOpen = new DamagesToolbarPhotoAction(this, rootLayout, 0);
            DamagesToolbarPhotoAction onComplete = new DamagesToolbarPhotoAction(this, rootLayout, 1);
            ComposableValue onNavigateBack = new ComposableValue(this, 7);
            ComposableValue onContinueClick = new ComposableValue(this, 8);
            ComposableValue onAiClick = new ComposableValue(this, 9);
            ComposableValue onManualClick = new ComposableValue(this, 10);
            // Page requests for the toolbar: a replay of 1 lets a late collector get the last
            // requested page, and 5 extra slots buffer further requests.
            MutableSharedFlow tabEvents = SharedFlowKt.MutableSharedFlow(1, 5, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            AiTabSwitcher tabSwitcher = new AiTabSwitcher(tabEvents);
            DualInspectionToolbarContent toolbarContent = new DualInspectionToolbarContent(tabEvents, showBadge, onOpen, tabSwitcher, onComplete, onNavigateBack, onContinueClick, onAiClick, onManualClick, initialSortReversed ? 1 : 0, visibility);
            composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(255193947, true, toolbarContent));
            this.inspectionFlowHolder = tabSwitcher;
            // When the toolbar does not start on the AI side, the presenter's damage completion is
            // set to false.
            if (!initialSortReversed) {
                this.inspectionPresenter.updateDamageCompletion(false);
            }
        }
        // M22 and damage-enabled flows are held in portrait.
        if (this.inspectionPresenter.processor.isUseM22Standard() || this.inspectionPresenter.isDamageEnabled()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (inspectionPresenter.processor.isUseM22Standard()) {
            setToolbarColor(R.color.dope_dark);
        } else {
            setToolbarColor(R.color.dope_white);
        }
        this.setupToolbar();
        this.updateContinueButton();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera is launched only when every requested permission was granted; a denial leaves
        // the screen unchanged.
        if (requestCode == REQUEST_CAME_RPERMISSIONS_CODE && PermissionUtils.allGranted(grantResults)) {
            this.inspectionPresenter.photoHandler.launchCamera();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are read back in onCreate when the activity is recreated.
        outState.putInt("EXTRA_PROCESS", inspectionPresenter.inspectionType);
        outState.putString("STATE_ID", inspectionPresenter.getStateId());
        outState.putBoolean("EXTRA_IS_REEDIT", inspectionPresenter.finishWithResult);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unsubscribe in onStop, so photo-saved events are received only while the
        // screen is started.
        this.inspectionPresenter.photoHandler.subscribeToPhotoSaved();
        if (hasPendingNotice) {
            this.showPendingNotice(pendingNoticeTitle, pendingNoticeText);
        }
        // The AI results are reloaded only when that page exists and is the current one.
        if (aiInspectionResultsFragment != null && photoViewPager.getCurrentItem() == 1) {
            aiInspectionResultsFragment.reloadResults();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A re-edit keeps its marks unsaved until continue; the back dialog is where they are
        // dropped, and the process itself is persisted in both cases.
        if (!inspectionPresenter.finishWithResult) {
            this.inspectionPresenter.saveDamages();
        }
        this.inspectionPresenter.processor.saveProcess();
        this.inspectionPresenter.photoHandler.photoSavedSubscription.unsubscribe();
    }

    /**
     * Lays a Compose chooser with "AI" and "Manual" buttons over parentView; both buttons run
     * numbered actions of this activity.
     */
    public final void addComposeOverlay(ViewGroup parentView) {
        ComposableValue onManual = new ComposableValue(this, 5);
        ComposableValue onAI = new ComposableValue(this, 6);
        ComposeView composeView = new ComposeView(parentView.getContext(), null, 6);

        String aiButtonText = "AI";
        String manualButtonText = "Manual";
        InspectionModeDialogContent content = new InspectionModeDialogContent(aiButtonText, onAI, onManual, parentView, composeView, manualButtonText
        );
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-534666015, true, content));
        parentView.addView((View) composeView);
    }

    /**
     * Marks the damage step complete, records the switch to AI mode for the order, then moves the
     * layout to the AI results.
     */
    public final void switchToAiInspection(AiTabSwitcher aiSwitch) {
        this.inspectionPresenter.updateDamageCompletion(true);
        AppServiceHub serviceHub = AppServiceHub.getInstance();
        serviceHub.trackInspectionModeSwitch(inspectionPresenter.order, "AI", true);
        // Without a pager (landscape), the screen is forced to portrait. With a pager, the current
        // orientation is locked and the AI results page (1) is
        // shown without the photo menu.
        if (photoViewPager == null) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            // The toolbar is told to select the AI side as well, so tab and pager show the same
            // page.
            aiSwitch.pageRequests.tryEmit(1);
            photoViewPager.setCurrentItem(1);
            this.hideMenuItems();
        }
    }

    /** Set while the AI results page is shown: the photo menu (gallery, new photo, add damage) is hidden. */
    public boolean menuItemsHidden;

    /**
     * invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, where the flag is
     * applied.
     */
    public final void hideMenuItems() {
        menuItemsHidden = true;
        invalidateOptionsMenu();
    }

    public final void showMenuItems() {
        menuItemsHidden = false;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        // Every item in the menu is shown or hidden together; no item is exempt.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(!menuItemsHidden);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
