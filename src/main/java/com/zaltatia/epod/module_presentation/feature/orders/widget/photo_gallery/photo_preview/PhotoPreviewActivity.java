/*
 * Full-screen photo preview for an order's vehicle photos. onCreate rebuilds PhotoPreviewArguments
 * from saved state or, on first launch, from intent extras, builds a PhotoPreviewPresenter with
 * them and has it load photos; onSaveInstanceState writes the same keys back so a restart
 * round-trips. Outside preview mode it also builds a radial menu of damage stickers on the FAB,
 * and a chosen sticker reaches every page fragment through setSelectedDamage. The toolbar texts
 * and the retake button are derived from the current photo's URI. Adding a photo uses request code
 * 13, and onActivityResult reloads the photos after any result.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zaltatia.epod.module_presentation.feature.orders.pending.revision.RevisionActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.photo_preview_item.PhotoPreviewItemFragment;
import com.mikepenz.iconics.view.IconicsTextView;

import java.util.ArrayList;

import unnamed.AppProviders;
import unnamed.AppUtils2;
import unnamed.BaseActivity2;
import com.oguzdev.circularfloatingactionmenu.library.animation.DefaultAnimationHandler;
import unnamed.Checks;
import unnamed.ClickHandler;
import unnamed.DamageSelectionListener;
import unnamed.DialogClickListener;
import unnamed.DialogFactory2;
import androidx.core.content.res.ResourcesCompat;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;
import unnamed.Logger2;
import unnamed.MessageDialogFragment;
import unnamed.AppScreens;
import unnamed.AppUtils;
import unnamed.PhotoPageItem;
import unnamed.PhotoPagerAdapter;
import unnamed.SyncManager;
import unnamed.PhotoPagerController;
import unnamed.PhotoPagerListener;
import unnamed.PhotoPreviewArguments;
import unnamed.PhotoPreviewView;
import unnamed.ProcessTypeOne;
import unnamed.ProcessTypeTwo;
import unnamed.ActiveOrderHolder;
import unnamed.RunnableTaskApp;
import unnamed.ProcessDataHolder;

public class PhotoPreviewActivity extends BaseActivity2 implements PhotoPreviewView,
        PhotoPagerListener, DamageSelectionListener {

  /**
   * Passed to addFlags when opening the revision screen; a value of 0 adds no flags.
   */
  public static final int DEFAULT_FLAGS = 0;
  /**
   * Page items that setSelectedDamage casts to PhotoPreviewItemFragment, so every entry must be of
   * that type or the loop throws ClassCastException.
   */
  public final ArrayList<PhotoPageItem> fragments = new ArrayList<>();
  /**
   * These view fields are filled by ButterKnife.bind in onCreate through
   * PhotoPreviewActivity_ViewBinding, and they are nulled again on unbind.
   */
  @BindView(R.id.text_view_add_photo_button) View addPhotoButton;
  @BindView(R.id.toolbar_title) TextView customToolbarTitle;
  @BindView(R.id.toolbar_sub_title) TextView customToolbarSubTitle;
  @BindView(R.id.view_retake_button_label) TextView retakePhotoButtonLabel;
  @BindView(R.id.view_retake_button) LinearLayout retakePhotoButton;
  @BindView(R.id.view_pager_photos_preview) ViewPager photoPreviewViewPager;
  @BindView(R.id.text_view_delete_button) View deleteButton;
  @BindView(R.id.view_dim_overlay) View dimOverlay;
  @BindView(R.id.fab_select_damage_type) FloatingActionButton selectDamageTypeFAB;
  @BindView(R.id.image_view_selected_damage_type) Button continuousMarkingStickerView;
  /**
   * Created in onCreate; almost every method dereferences it, so none of them may run before
   * onCreate.
   */
  public PhotoPreviewPresenter presenter;
  /**
   * Its pagerAdapter and viewPager are read by the retake button, toggleControlsVisibility and
   * onSaveInstanceState, so it must be set before any of these runs.
   */
  public PhotoPagerController photoPager;

  /**
   * True while the controls are hidden; while it is true the retake button stays GONE. It is saved
   * under EXTRA_HIDDEN_CONTROLS and restored in onCreate.
   */
  public boolean controlsHidden;
  /**
   * Label of the chosen damage sticker ("M", "D" or "S" from the radial menu); null means no
   * damage is selected.
   */
  public String selectedDamage;

  /**
   * Stays null in preview mode, because onCreate returns before the menu is built.
   */
  public FloatingActionMenu radialMenu;

  public final int getLayoutResId() {
    return R.layout.activity_photo_preview;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before ButterKnife.bind, because the binding looks up required views
    // and throws if they are not in the content view.
    setContentView(R.layout.activity_photo_preview);
    ButterKnife.bind(this);

    // Defaults to false on a first launch, so the controls start visible.
    controlsHidden =
            savedInstanceState != null && savedInstanceState.getBoolean("EXTRA_HIDDEN_CONTROLS", false);

    PhotoPreviewArguments arguments = new PhotoPreviewArguments();

    // Saved state takes priority over the intent, because on a restart the intent still holds the
    // launch extras while the bundle holds the current page, damage and flags.
    if (savedInstanceState != null) {
      arguments.orderId = savedInstanceState.getString("EXTRA_ORDER_ID");
      arguments.process = savedInstanceState.getInt("EXTRA_PROCESS");
      arguments.currentPhotoUri = (Uri) savedInstanceState.getParcelable("EXTRA_CURRENT_PHOTO_URI");
      arguments.isPreview = savedInstanceState.getBoolean("EXTRA_IS_PREVIEW");
      arguments.showTakePhoto = savedInstanceState.getBoolean("EXTRA_SHOW_TAKE_PHOTO");
      arguments.previewType = savedInstanceState.getInt("EXTRA_PHOTO_PREVIEW_TYPE");
      arguments.remotePhotosVehicleId =
              savedInstanceState.getString("EXTRA_REMOTE_PHOTOS_FOR_VEHICLE_ID");
    } else {
      // Defaults when an extra is missing: process 0, isPreview true, showTakePhoto false,
      // previewType 2. A bare intent therefore opens a read-only preview with neither process 1
      // nor 2.
      arguments.orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
      arguments.process = getIntent().getIntExtra("EXTRA_PROCESS", 0);
      arguments.currentPhotoUri = (Uri) getIntent().getParcelableExtra("EXTRA_CURRENT_PHOTO_URI");
      arguments.isPreview = getIntent().getBooleanExtra("EXTRA_IS_PREVIEW", true);
      arguments.showTakePhoto = getIntent().getBooleanExtra("EXTRA_SHOW_TAKE_PHOTO", false);
      arguments.remotePhotosVehicleId =
              getIntent().getStringExtra("EXTRA_REMOTE_PHOTOS_FOR_VEHICLE_ID");
      arguments.previewType = getIntent().getIntExtra("EXTRA_PHOTO_PREVIEW_TYPE", 2);
    }

    // STATE_ID is what presenter.getProcessStatus returned in onSaveInstanceState; it is null on a
    // first launch.
    presenter = new PhotoPreviewPresenter(arguments, AppProviders.provideSessionManager(),
            SyncManager.instance,
            AppProviders.provideAppScreens(),
            savedInstanceState != null ? savedInstanceState.getString("STATE_ID") : null);

    presenter.view = this;
    // Both attachments happen before the first loadPhotos, which is passed false here.
    // onActivityResult passes true only for request code 13.
    presenter.photoSession.attachView(this);
    presenter.loadPhotos(false);

    selectedDamage = savedInstanceState != null
            ? savedInstanceState.getString("EXTRA_SELECTED_DAMAGE")
            : getIntent().getStringExtra("EXTRA_SELECTED_DAMAGE");

    // Preview mode stops here, so it gets no radial menu, no sticker or overlay click listeners,
    // and the icon-font texts below are never set.
    if (presenter.arguments.isPreview) {
      return;
    }

    // Radial menu
    FloatingActionMenu.Builder slotIdentifier = new FloatingActionMenu.Builder(this);
    int radialMenuButtonRadius =
            getResources().getDimensionPixelSize(R.dimen.action_menu_radius);
    // Four sub-actions in this order: a "more" icon for null, then M, D and S. Each one's click is
    // handled by StickerClickListener with its type.
    slotIdentifier.addSubActionView(createStickerView(null));
    slotIdentifier.addSubActionView(createStickerView("M"));
    slotIdentifier.addSubActionView(createStickerView("D"));
    slotIdentifier.addSubActionView(createStickerView("S"));

    int radius = AppUtils2.dpToPixelsInt(90);
    DefaultAnimationHandler handler = new DefaultAnimationHandler();

    // Registered below as the menu's state-change listener, so it is told when the radial menu
    // opens or closes.
    FabAnimationListener previewListener = new FabAnimationListener(this, 2);
    // The menu is anchored to the FAB before build, and tapping the FAB opens the sub-actions on a
    // 90 dp radius.
    slotIdentifier.attachTo(selectDamageTypeFAB);
    FloatingActionMenu menuController = slotIdentifier.setRadius(radius).setAnimationHandler(handler).setStateChangeListener(previewListener).build();

    radialMenu = menuController;

    continuousMarkingStickerView.setOnClickListener(new ClearDamageClickListener(this));

    // Only process 2 turns the sticker red with white text here, while createStickerView uses red
    // for every process except 1.
    if (presenter.arguments.process == 2) {
      continuousMarkingStickerView
              .setBackgroundResource(R.drawable.background_sticker_red);
      continuousMarkingStickerView
              .setTextColor(Color.WHITE);
    }

    // With no damage selected this is setText(null), which leaves the sticker with empty text.
    continuousMarkingStickerView.setText(selectedDamage);
    dimOverlay.setOnClickListener(new ClickHandler(this, 13));

    // Icon font glyphs
    ((TextView) this.findViewById(R.id.text_view_back_button)).setText("{gmd_arrow_back}");
    ((TextView) this.findViewById(R.id.text_view_add_photo_button)).setText("{gmd_add_a_photo}");
    ((TextView) this.findViewById(R.id.text_view_delete_button)).setText("{gmd_delete}");
    ((TextView) retakePhotoButton.getChildAt(0)).setText("{gmd_refresh}");
  }

  /**
   * Builds one radial-menu button for a damage type and reads presenter.arguments, so it may only
   * run after the presenter exists. A null type replaces the inflated label with a 20 sp "more"
   * icon, so the inflated view is discarded. Process 1 gets the plain sticker background; any
   * other process, 0 included, gets the red one with white text. The click goes to
   * StickerClickListener with the same type, null included.
   */
  public final SubActionButton createStickerView(String type) {
    TextView typeLabel = (TextView) LayoutInflater.from(this)
            .inflate(R.layout.button_sticker, null);

    // Default icon
    if (type == null) {
      IconicsTextView iconicsTextView = new IconicsTextView(this);
      iconicsTextView.setText("{gmd_more_horiz}");
      iconicsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
      typeLabel = iconicsTextView;
    } else {
      typeLabel.setText(type);
    }

    // Resource loading
    final Drawable backgroundDrawable;

    // Apply appropriate background based on current process
    if (presenter.arguments.process == 1) {
      backgroundDrawable =
              ResourcesCompat.getDrawable(getResources(), R.drawable.background_sticker, null);
    } else {
      // This runs after the null-type swap, so the "more" icon also turns white on a red
      // background.
      typeLabel.setTextColor(Color.WHITE);
      backgroundDrawable =
              ResourcesCompat.getDrawable(getResources(), R.drawable.background_sticker_red, null);
    }

    int containerDimension = AppUtils2.dpToPixelsInt(36);
    int buttonDimension = getResources().getDimensionPixelSize(R.dimen.sub_action_button_size);

    FrameLayout.LayoutParams innerViewParams =
            new FrameLayout.LayoutParams(buttonDimension, buttonDimension, Gravity.LEFT | Gravity.TOP);

    FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(containerDimension, containerDimension, Gravity.CENTER);

    // In the library's constructor order, the first params size the button itself
    // (sub_action_button_size, top-left) and the last ones size the label inside it (36 dp,
    // centred).
    SubActionButton view =
            new SubActionButton(this, innerViewParams, SubActionButton.THEME_LIGHT, backgroundDrawable, typeLabel, params);

    view.setOnClickListener(new StickerClickListener(this, type));
    return view;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The order holder is flagged dirty for every result, whatever the request or result code.
    ActiveOrderHolder.INSTANCE.dirty = true;

    Uri fileToSaveUri = data != null && data.hasExtra("EXTRA_FILE_TO_SAVE_URI")
            ? (Uri) data.getParcelableExtra("EXTRA_FILE_TO_SAVE_URI")
            : null;

    // Handle the canceled take photo case
    if (requestCode == 13 && resultCode == RESULT_CANCELED
            && fileToSaveUri != null) {
      presenter.photoSession.deletePhoto(fileToSaveUri);
    }

    // Example: a cancelled or finished capture (13) reloads with true, while a return from the
    // revision screen (52) reloads with false.
    boolean delete = requestCode == 13;

    presenter.loadPhotos(delete);
  }

  @Override
  public final void onLabelChanged(String title) {
  }

  @Override
  public final void onItemsChanged(ArrayList items, ArrayList photoUris) {
  }

  /**
   * The title comes from the photo's segment name. Known names map to fixed strings, "custom"
   * clears the title, and names containing "Tutorial" (case-sensitive) are shown as they are. Any
   * other name shows the generic photos title.
   */
  public final void updateToolbar(Uri uri) {
    String title = presenter.getPhotoSegmentName(uri);

    switch (title) {
      case "vehicles":
        customToolbarTitle.setText(getString(R.string.additional_photo));
        break;
      case "front_left":
        customToolbarTitle.setText(getString(R.string.front_left_view));
        break;
      case "front_right":
        customToolbarTitle.setText(getString(R.string.front_right_view));
        break;
      case "rear_left":
        customToolbarTitle.setText(getString(R.string.rear_left_view));
        break;
      case "rear_right":
        customToolbarTitle.setText(getString(R.string.rear_right_view));
        break;
      case "left":
        customToolbarTitle.setText(getString(R.string.left_view));
        break;
      case "right":
        customToolbarTitle.setText(getString(R.string.right_view));
        break;
      case "top":
        customToolbarTitle.setText(getString(R.string.top_view));
        break;
      case "front":
        customToolbarTitle.setText(getString(R.string.front_view));
        break;
      case "rear":
        customToolbarTitle.setText(getString(R.string.rear_view));
        break;
      case "orders":
        customToolbarTitle.setText(getString(R.string.order_photo));
        break;
      case "odometer":
        customToolbarTitle.setText(getString(R.string.odometer));
        break;
      case "custom":
        customToolbarTitle.setText("");
        break;
      default:
        if (!title.contains("Tutorial")) {
          customToolbarTitle.setText(getString(R.string.photos));
        } else {
          customToolbarTitle.setText(title);
        }
        break;
    }

    String remoteTagName;

    // This also matches "https". Remote photos of a given vehicle take their stage from the "when"
    // query parameter, and other remote photos are taken as pickup.
    if (uri.toString().startsWith("http")) {
      // Remote photos carry their stage in the "when" query parameter
      if (presenter.arguments.remotePhotosVehicleId != null) {
        remoteTagName = uri.getQueryParameter("when");
        // A missing parameter or the literal text "null" becomes "", which hides the subtitle.
        if (remoteTagName == null || remoteTagName.equals("null")) {
          remoteTagName = "";
        }
      } else {
        remoteTagName = "pickup";
      }
    } else {
      String[] tags = {"pickup", "deliver"};

      String path = uri.getPath();

      // Local files fall back to the file name, which is overridden by the first tag found
      // anywhere in the path. Example: ".../deliver/front_left.jpg" gives "deliver" and the
      // delivery label, ".../front_left.jpg" gives an empty label, and a path holding both tags
      // gives pickup.
      remoteTagName = uri.getLastPathSegment();

      for (String t : tags) {
        if (path.contains(t)) {
          remoteTagName = t;
          break;
        }
      }
    }

    String label;

    switch (remoteTagName) {
      case "pickup":
        label = getString(R.string.at_pickup);
        break;
      case "delivery":
      case "deliver":
        label = getString(R.string.at_delivery);
        break;
      default:
        label = "";
        break;
    }

    // An empty label collapses the subtitle with GONE, so the title keeps the space.
    customToolbarSubTitle.setVisibility(label.length() > 0 ? View.VISIBLE : View.GONE);
    customToolbarSubTitle.setText(label);
  }

  /**
   * The button shows only if showTakePhoto is set, the controls are visible, the path contains
   * "_required.jpg" or "sketches", and previewType is not 7. Example:
   * ".../front_left_required.jpg" with type 2 shows it; ".../extra_1.jpg" hides it.
   */
  public final void updateRetakeButtonForPhoto(Uri uri) {
    PhotoPreviewArguments args = presenter.arguments;
    boolean showTakePhotoButton = args.showTakePhoto && !controlsHidden;

    if (showTakePhotoButton) {
      String currentPhotoPath = uri.getPath();

      if (!currentPhotoPath.contains("_required.jpg") && !uri.getPath().contains("sketches")) {
        showTakePhotoButton = false;
      } else {
        showTakePhotoButton = args.previewType != 7;
      }
    }

    retakePhotoButton.setVisibility(showTakePhotoButton ? View.VISIBLE : View.GONE);
  }

  /**
   * Unlike updateRetakeButtonForPhoto, this ignores the path and previewType, so passing true can
   * show the button on any photo.
   */
  public final void setRetakeButtonVisible(boolean visible) {
    boolean showTakePhotoButton = presenter.arguments.showTakePhoto && !controlsHidden;
    retakePhotoButton.setVisibility(showTakePhotoButton && visible ? View.VISIBLE : View.GONE);
  }

  @OnClick(R.id.text_view_add_photo_button)
  public void onAddPhotoButtonClick() {
    BaseVehicleProcess process = null;

    // Only processes 1 and 2 have a vehicle process; any other value, such as the default 0, is
    // logged and nothing is started.
    switch (presenter.arguments.process) {
      case 1:
        process = ProcessTypeOne.process;
        break;
      case 2:
        process = ProcessTypeTwo.process;
        break;
    }

    if (process != null) {
      // The mode argument is 1 for a pickup process and 2 otherwise. Request code 13 is what lets
      // onActivityResult clean up a cancelled capture.
      Intent takePhotoIntent = AppUtils.createFreePhotoIntent(this, process.createPhotoUri(),
              process instanceof PickUpVehicleProcess ? 1 : 2);
      startActivityForResult(takePhotoIntent, 13);
    } else {
      Logger2.error("PhotoPreviewActivity", "Vehicle process error.");
    }
  }

  @OnClick(R.id.view_retake_button)
  public void onRetakePhotoButtonClick() {
    PhotoPagerAdapter photoGalleryPagerAdapter = photoPager.pagerAdapter;

    ViewPager photoGalleryPager = photoPager.viewPager;

    // The current pager index is used to index the adapter's photos, so the gallery must not be
    // empty here.
    int position = photoGalleryPager.getCurrentItem();

    Uri photoToRetakeUri = (Uri) photoGalleryPagerAdapter.photos.get(position);

    Intent resultData = new Intent();

    resultData.putExtra("EXTRA_CURRENT_PHOTO_URI", photoToRetakeUri);
    // The caller receives the URI to retake under EXTRA_CURRENT_PHOTO_URI with RESULT_OK, and the
    // screen closes with its shared-element transition.
    setResult(RESULT_OK, resultData);
    supportFinishAfterTransition();
  }

  /**
   * A call that is not from a click can only hide the controls and does nothing if they are
   * already hidden, while a click flips them. The pager always receives !controlsHidden, so after
   * a click that hides the controls it gets false and the retake button goes GONE.
   */
  public final void toggleControlsVisibility(boolean isResultOfClick) {
    if (!isResultOfClick) {
      if (!controlsHidden) {
        photoPager.setControlsHidden(false);
        setRetakeButtonVisible(false);

        controlsHidden = true;
      }
      return;
    }
    // Toggle controls visibility
    controlsHidden = !controlsHidden;
    photoPager.setControlsHidden(!controlsHidden);
    setRetakeButtonVisible(!controlsHidden);
  }

  /**
   * Stores the label and pushes it to every page item; null clears all labels.
   */
  public final void setSelectedDamage(String type) {
    selectedDamage = type;

    for (PhotoPageItem item : fragments) {
      PhotoPreviewItemFragment fragment = (PhotoPreviewItemFragment) item;
      fragment.setDamageLabel(type);
    }
  }

  @Override
  public final ProcessDataHolder getController() {
    return presenter;
  }

  @Override
  public final void onUriSelected(Uri photoUri) {
  }

  /**
   * Both tagged dialogs are dismissed first, so at most one of them is showing at a time. For a
   * single-owner account, any text containing "revision" is replaced by a fixed dialog tagged
   * "review". Every other error gets a dialog tagged "freeze".
   */
  @Override
  public final void showErrorDialog(String dialogTitle, String dialogText) {
    MessageDialogFragment.dismissByTag(this, "review");
    MessageDialogFragment.dismissByTag(this, "freeze");
    // Single owner error
    if (getSharedPreferences("SingleOwnerPrefs", MODE_PRIVATE)
            .getBoolean("PREF_KEY_IS_SINGLE_OWNER", false)) {
      if (dialogText.contains("revision")) {
        MessageDialogFragment.newInstance("Order in active revision",
                "This order is in active revision. Please accept the new revision, before proceed further.",
                getString(R.string.review),
                "review").show(getSupportFragmentManager(), "review");
        return;
      }
    }

    MessageDialogFragment.newInstance(dialogTitle,
            dialogText,
            getString(R.string.dialog_button_text_ok),
            "freeze").show(getSupportFragmentManager(), "freeze");
  }

  /**
   * The tag match ignores case and unknown tags do nothing. "review" opens the revision screen
   * with request 52, whose result goes through onActivityResult, and "freeze" leaves for the
   * orders list.
   */
  @Override
  public final void handleDialogAction(String tag) {
    if ("review".equalsIgnoreCase(tag)) {
      AppProviders.provideNavigator();
      Intent intent = new Intent(this, RevisionActivity.class);
      intent.addFlags(DEFAULT_FLAGS);
      startActivityForResult(intent, 52);
    }

    if ("freeze".equalsIgnoreCase(tag)) {
      AppProviders.provideNavigator();
      AppScreens.openOrders(this);
    }
  }

  @Override
  public final void onIntentReceived(Intent data) {

  }

  @Override
  public final void onPageReset() {

  }

  @Override
  public final void onPhotoRemoved(Uri uri) {

  }

  @Override
  public final void onDamageTypeChanged(String label) {
    setSelectedDamage(label);

    // The sticker callback is attached only when a label is set; null just clears the labels.
    if (selectedDamage != null) {
      Checks.attachCallback(continuousMarkingStickerView, new StickerTextUpdater(this, 1));
    }
  }

  @OnClick(R.id.text_view_back_button)
  public void onBackButtonClick() {
    // Unlike retake, this ends with finish() and without the shared-element transition.
    setResult(RESULT_CANCELED);
    finish();
  }

  @OnClick(R.id.text_view_delete_button)
  public void onDeleteButtonClick() {
    // The DELETE button's action is handled by DialogClickListener with code 10, and Cancel only
    // closes the dialog.
    DialogFactory2
            .createDialog(this, "Delete photo",
                    "Are you sure you want to delete this photo?",
                    "DELETE",
                    new DialogClickListener(this, 10),
                    "Cancel")
            .show();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // The presenter is released after the base teardown and is not used again.
    presenter.release();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    PhotoPreviewArguments arguments = presenter.arguments;

    // These keys mirror the ones onCreate reads from the bundle, so a restart rebuilds the same
    // arguments.
    outState.putInt("EXTRA_PROCESS", arguments.process);

    String orderId = arguments.orderId;
    // This key is skipped when the id is null; onCreate's getString then also reads null, so the
    // round-trip is unchanged.
    if (orderId != null) {
      outState.putString("EXTRA_ORDER_ID", orderId);
    }

    outState.putString("STATE_ID", presenter.getProcessStatus());

    PhotoPagerAdapter photoGalleryPagerAdapter = photoPager.pagerAdapter;
    int position = photoPager.viewPager.getCurrentItem();
    // The URI of the page on screen is saved, not the one given at launch, which needs a non-empty
    // adapter and a set photoPager.
    Uri currentItemUri = (Uri) photoGalleryPagerAdapter.photos.get(position);
    outState.putParcelable("EXTRA_CURRENT_PHOTO_URI", currentItemUri);

    outState.putBoolean("EXTRA_IS_PREVIEW", presenter.arguments.isPreview);

    outState.putBoolean("EXTRA_SHOW_TAKE_PHOTO", arguments.showTakePhoto);

    outState.putString("EXTRA_SELECTED_DAMAGE", selectedDamage);

    outState.putInt("EXTRA_PHOTO_PREVIEW_TYPE", arguments.previewType);

    outState.putString("EXTRA_REMOTE_PHOTOS_FOR_VEHICLE_ID", arguments.remotePhotosVehicleId);

    outState.putBoolean("EXTRA_HIDDEN_CONTROLS", controlsHidden);
  }

  /** The dimmed overlay over the photo; a zoom or pan of the photo hides it. */
  public final void showOverlay(boolean show) {
    dimOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
  }
}
