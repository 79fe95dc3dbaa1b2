/*
 * Builds the list of photo URIs the preview pager shows, and decides for each photo its segment
 * label and whether it may be deleted. The constructor fixes the photo requirements and, depending
 * on previewType and process, the photo source or vehicle processes that loadPhotos later reads.
 * loadPhotos assembles the list, hands it to a new pager controller, adapter and page listener on
 * the activity, and selects the starting photo. PhotoPageChangeListener calls back into
 * canDeletePhoto and getPhotoSegmentName on every page selection. The view is cast straight to
 * PhotoPreviewActivity throughout.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview;

import android.app.FragmentManager;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.AdditionalReqPhoto;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.PhotoRequirements;
import com.zaltatia.epod.module_data.model.RequiredPhoto;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.Vehicle;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.ActiveOrderHolder;
import unnamed.ActiveOrderHolder2;
import unnamed.AppScreens;
import unnamed.AppUtils2;
import unnamed.Checks;
import kotlin.collections.CollectionsKt;
import unnamed.DispatchAdapter;
import unnamed.Logger2;
import unnamed.MultiRoleHandlerApp;
import unnamed.OrderTypeMapper;
import unnamed.OrderUtils;
import unnamed.PhotoGalleryPresenter;
import unnamed.PhotoPagerAdapter;
import unnamed.PhotoPagerController;
import unnamed.PhotoPreviewArguments;
import unnamed.PhotoPreviewView;
import unnamed.ProcessDataHolder;
import unnamed.ProcessTypeOne;
import unnamed.ProcessTypeTwo;
import unnamed.RunnableTaskApp;
import unnamed.SessionManager;
import kotlin.text.StringsKt;
import unnamed.SyncManager;
import unnamed.UriIndexFinder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the photo list and the per-photo rules for the preview screen. arguments.previewType
 * picks the source: 1 is order files, 2 is damage attachments, 4 is required inspection photos, 6
 * is the odometer photo, and 7 is x70.z(). A non-null vehicleId takes precedence over all of them.
 */
public final class PhotoPreviewPresenter extends ProcessDataHolder {

    public final PhotoPreviewArguments arguments;
    /**
     * Fixed at construction from the active order's inspection configuration, or else the user's
     * default. canDeletePhoto uses this snapshot, while the required-photo list in loadPhotos
     * reads the order again.
     */
    public final PhotoRequirements photoRequirements;
    /**
     * Set only when previewType is 1, which is the only branch of loadPhotos that reads it.
     */
    public MultiRoleHandlerApp photoSource;

    public final PhotoGalleryPresenter photoSession;
    public final User user;
    /**
     * Non-null only for process 2, where it holds the delivery's pick-up process so that damage
     * photos from both stages can be listed together.
     */
    public PickUpVehicleProcess vehicleProcessing;
    /**
     * Kept so that a repeated loadPhotos can unregister the previous listener before adding a new
     * one.
     */
    private PhotoPageChangeListener pageChangeListener;

    public PhotoPreviewPresenter(PhotoPreviewArguments photoPreviewArguments, SessionManager sessionManager, SyncManager syncManager, AppScreens appScreens, String str) {
        super(4, false);
        this.user = SessionManager.getCurrentUser();
        this.arguments = photoPreviewArguments;
        Order noOrder = null;
        this.vehicleProcessing = null;
        ActiveOrderHolder2 orderRepository = ActiveOrderHolder.repository;
        Order order = (Order) orderRepository.order;
        // The order's own inspection configuration wins. The user's default applies when there is
        // no active order or the order has no configuration.
        this.photoRequirements = order != null && order.getInspectionConfiguration() != null ? ((Order) orderRepository.order).getInspectionConfiguration() : this.user.getPhotoRequirementsOrDefault();
        int i = photoPreviewArguments.previewType;
        if (i != 1) {
            // Types 2, 4 and 6 need a vehicle process. A process value other than 1 or 2 leaves
            // the inherited processor as it was, and previewType 7 sets none.
            if (i == 2 || i == 4 || i == 6) {
                int i2 = photoPreviewArguments.process;
                // the vehicle process is kept in the inherited field
                if (i2 == 1) {
                    this.processor = ProcessTypeOne.process;
                    this.vehicleProcessing = null;
                } else if (i2 == 2) {
                    DeliveryProcess deliveryProcess = ProcessTypeTwo.process;
                    this.processor = deliveryProcess;
                    this.vehicleProcessing = deliveryProcess.pickUpProcess;
                }
            }
        } else {
            this.photoSource = new MultiRoleHandlerApp(sessionManager, syncManager, photoPreviewArguments.orderId != null ? (Order) orderRepository.order : null);
        }
        setProcessStatus(str);
        // The active order is passed on only when arguments.orderId is set; otherwise null is
        // passed.
        this.photoSession = new PhotoGalleryPresenter(1, photoPreviewArguments.orderId != null ? (Order) orderRepository.order : noOrder, photoPreviewArguments.process, photoPreviewArguments.isPreview, sessionManager, syncManager, appScreens);
    }

    /**
     * Resolves the active order only when the arguments carry an order id. Returns that order's
     * URL, or null when there is no order.
     */
    @Override
    public final String getProcessStatus() {
        Order order;
        if (this.arguments.orderId != null) {
            order = (Order) ActiveOrderHolder.repository.order;
        } else {
            order = null;
        }
        if (order == null) {
            return null;
        }
        return order.getUrl();
    }

    /**
     * Returns false for a required photo listed for this vehicle type (checked only when a vehicle
     * process is set), for any sketch, and for everything in preview mode. Outside preview, a
     * photo is deletable only when its URI contains no "http". For example, a local
     * "x_required.jpg" whose name is not among the required file names passes the first check and
     * returns true outside preview.
     */
    public final boolean canDeletePhoto(Uri uri) {
        if (this.processor != null && uri.toString().endsWith("_required.jpg")) {
            Iterable listOfInts = CollectionsKt.listOf(0, 6, 1, 7, 2, 8, 3, 9);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOfInts, 10));
            for (Number number : (Iterable<Number>) listOfInts) {
                int intValue = number.intValue();
                arrayList.add(new RequiredPhoto(String.valueOf(intValue), intValue));
            }
            // The vehicle's type picks which requirement list applies, so the same file name can
            // be protected for one vehicle type and not for another.
            int photoType = OrderTypeMapper.typeIndex(this.processor.getVehicle().getType());
            File file = new File(uri.getPath());
            PhotoRequirements photoRequirements = this.photoRequirements;
            String name = file.getName();
            if (!StringsKt.endsWith(name, "_required.jpg", false)) {
                return false;
            }
            // Searches linearly for the first requirement whose file name equals the photo's;
            // Objects.equals tolerates a null file name. A match means the photo is required and
            // cannot be deleted.
            Iterator it = photoRequirements.getRequiredPhotos(photoType).iterator();
            Object obj = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Objects.equals(((InspectionPhoto) next).getFileName(), file.getName())) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (obj != null) {
                return false;
            }
        }
        if (uri != null && uri.getPath().contains("sketches")) {
            return false;
        }
        if (!this.arguments.isPreview) {
            return uri == null || !uri.toString().contains("http");
        }
        return false;
    }

    /**
     * Derives the short label used in the pager's transition name ("photo-" plus the label).
     * Remote URIs use their segment query parameter, local tutorial files get a title built from
     * the file name, and other local paths are matched against known vehicle sides.
     */
    public final String getPhotoSegmentName(Uri uri) {
        String str;
        // True when the screen is not showing a vehicle's remote photos. It decides the fallback
        // label for a remote URI that has no segment.
        boolean z = this.arguments.remotePhotosVehicleId == null;
        if (uri.toString().startsWith("http")) {
            String queryParameter = uri.getQueryParameter("segment");
            // A missing parameter and the literal text "null" both count as no segment, and "back"
            // is reported as "rear". So "?segment=back" yields "rear", while no segment yields
            // "orders" or "vehicles".
            if (queryParameter == null || queryParameter.equals("null")) {
                queryParameter = "";
            }
            if (queryParameter.equals("back")) {
                queryParameter = "rear";
            }
            if (queryParameter.length() > 0) {
                return queryParameter;
            }
            if (z) {
                str = "orders";
            } else {
                str = "vehicles";
            }
            return str;
        }
        String path = uri.getPath();
        if (path.contains("tutorial")) {
            // Every underscore-separated token after the first is capitalised and joined with
            // spaces, then "Tutorial" is appended, so a last segment "step_front_left" gives
            // "Front Left Tutorial". Any file extension stays on the last token. Each of these
            // tokens must be non-empty, because its first character is read.
            String[] split = uri.getLastPathSegment().split("_");
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i < split.length; i++) {
                String str2 = split[i];
                sb.append(Character.toUpperCase(str2.charAt(0)));
                sb.append(str2.substring(1));
                sb.append(" ");
            }
            return sb.append("Tutorial").toString();
        }
        // Order matters because the first substring found wins. The corner names come before
        // "front", "rear", "left" and "right", so a path containing "rear_left" returns
        // "rear_left" rather than "left".
        String[] strArr = {"odometer", "front_left", "front_right", "rear_right", "rear_left", "left", "right", "front", "rear", "top", "custom"};
        boolean contains = path.contains("vehicle");
        boolean contains2 = path.contains("orders");
        // A path containing both "vehicle" and "orders" throws. Otherwise the folder word is used
        // only when no side name matches, and "" when neither folder word appears.
        if (!contains || !contains2) {
            if (contains) {
                str = "vehicles";
            } else if (contains2) {
                str = "orders";
            } else {
                str = "";
            }
            for (int i2 = 0; i2 < 11; i2++) {
                String str3 = strArr[i2];
                if (path.contains(str3)) {
                    return str3;
                }
            }
            return str;
        }
        throw new IllegalStateException("Either vehicles or orders expected, not both.");
    }

    /**
     * Builds the list for the pager and starts the screen on it; when z is true, the last photo is
     * selected instead of the requested one. An empty result finishes the activity without
     * touching the pager. Repeated calls replace the pager controller, adapter and page listener.
     */
    public final void loadPhotos(boolean z) {
        PhotoPreviewArguments photoPreviewArguments = this.arguments;
        Uri uri = null;
        List list = null;
        Uri uri2;
        String str2 = photoPreviewArguments.remotePhotosVehicleId;
        // A remote vehicle id takes over regardless of previewType. The vehicle is looked up in
        // the active order only when an order id is set.
        if (str2 != null) {
            Order order;
            if (photoPreviewArguments.orderId != null) {
                order = (Order) ActiveOrderHolder.repository.order;
            } else {
                order = null;
            }
            Vehicle findVehicleById = OrderUtils.findVehicleById(order, str2);
            ArrayList<Uri> arrayList;
            if (findVehicleById != null) {
                arrayList = new ArrayList<>();
                // Only previewType 1 starts from local files: each file that
                // SessionManager.getPods returns for the vehicle id becomes a file URI.
                if (photoPreviewArguments.previewType == 1) {
                    Iterator it = SessionManager.INSTANCE.getPods(str2).iterator();
                    while (it.hasNext()) {
                        arrayList.add(Uri.fromFile((File) it.next()));
                    }
                }
                ArrayList filterPhotos = OrderUtils.filterPhotos(findVehicleById, true);
                ArrayList filterPhotos2 = OrderUtils.filterPhotos(findVehicleById, false);
                ArrayList arrayList2 = new ArrayList<>();
                arrayList2.addAll(filterPhotos);
                arrayList2.addAll(filterPhotos2);
                // The server attachments replace the local files when there are at least as many
                // of them, sorted oldest first by create time. For example, 2 local files and 3
                // attachments show the 3 attachments, while 4 local files and 3 attachments keep
                // the 4 files. With no local files (any type but 1), the attachments are always
                // used, even when there are none.
                if (arrayList2.size() >= arrayList.size()) {
                    arrayList = new ArrayList<>();
                    Collections.sort(arrayList2, (first, second) -> ((Attachment) first).getCreateTime().compareTo(((Attachment) second).getCreateTime()));
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(Uri.parse(((Attachment) it2.next()).getUrl()));
                    }
                }
            } else {
                arrayList = null;
            }
            // The first entry becomes the starting photo. With an empty or missing list, the
            // starting photo stays null.
            if (arrayList != null && arrayList.size() > 0) {
                uri2 = arrayList.get(0);
            } else {
                uri2 = uri;
            }
            list = arrayList;
        } else {
            uri2 = photoPreviewArguments.currentPhotoUri;
            int i2 = photoPreviewArguments.previewType;
            // Other previewType values, such as 3 or 5, leave the list null. It then becomes an
            // empty list, which finishes the screen.
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 4) {
                        if (i2 != 6) {
                            if (i2 == 7) {
                                list = Collections.singletonList(uri2);
                            }
                        } else {
                            // Reads the odometer photo from the vehicle process, so the
                            // constructor must have set one (process 1 or 2).
                            list = Arrays.asList(new Uri[]{this.processor.getOdometerPhotoUri()});
                        }
                    } else {
                        // Type 4 needs an active order and a vehicle process. The order's
                        // inspection configuration is read again here, and the user's default
                        // fills in when the order has none.
                        PhotoRequirements photoRequirements = ((Order) ActiveOrderHolder.repository.order).getInspectionConfiguration();
                        BaseVehicleProcess photoSessionPresenter = this.processor;
                        if (photoRequirements == null) {
                            photoRequirements = this.user.getPhotoRequirementsOrDefault();
                        }
                        ArrayList arrayList5 = new ArrayList();
                        Iterator<InspectionPhoto> it3 = photoRequirements.getRequiredPhotos(OrderTypeMapper.typeIndex(photoSessionPresenter.getVehicle().getType())).iterator();
                        while (it3.hasNext()) {
                            InspectionPhoto next = it3.next();
                            if (next instanceof RequiredPhoto) {
                                // Each standard side maps to its "<side>_required.jpg" file. When
                                // that photo has not been taken yet, the vehicle type's template
                                // image for the side is shown instead, so every listed side gets a
                                // page. Photo type 5 and unknown values add nothing. The template
                                // names use hyphens (e.g. "front-left") where the file names use
                                // underscores.
                                switch (((RequiredPhoto) next).getPhotoType()) {
                                    case 0:
                                        Uri segmentPhotoUri = photoSessionPresenter.getSegmentPhotoUri("left_required.jpg");
                                        SessionManager sessionManager = SessionManager.getInstance();
                                        Vehicle vehicle = photoSessionPresenter.getVehicle();
                                        Uri templateUri = Uri.parse(SessionManager.getSideImage(vehicle.getType(), "left"));
                                        if (segmentPhotoUri == null) {
                                            segmentPhotoUri = templateUri;
                                        }
                                        arrayList5.add(segmentPhotoUri);
                                        break;
                                    case 1:
                                        Uri segmentPhotoUri2 = photoSessionPresenter.getSegmentPhotoUri("front_required.jpg");
                                        SessionManager sessionManager2 = SessionManager.getInstance();
                                        Vehicle vehicle2 = photoSessionPresenter.getVehicle();
                                        Uri templateUri2 = Uri.parse(SessionManager.getSideImage(vehicle2.getType(), "front"));
                                        if (segmentPhotoUri2 == null) {
                                            segmentPhotoUri2 = templateUri2;
                                        }
                                        arrayList5.add(segmentPhotoUri2);
                                        break;
                                    case 2:
                                        Uri segmentPhotoUri3 = photoSessionPresenter.getSegmentPhotoUri("right_required.jpg");
                                        SessionManager sessionManager3 = SessionManager.getInstance();
                                        Vehicle vehicle3 = photoSessionPresenter.getVehicle();
                                        Uri templateUri3 = Uri.parse(SessionManager.getSideImage(vehicle3.getType(), "right"));
                                        if (segmentPhotoUri3 == null) {
                                            segmentPhotoUri3 = templateUri3;
                                        }
                                        arrayList5.add(segmentPhotoUri3);
                                        break;
                                    case 3:
                                        Uri segmentPhotoUri4 = photoSessionPresenter.getSegmentPhotoUri("rear_required.jpg");
                                        SessionManager sessionManager4 = SessionManager.getInstance();
                                        Vehicle vehicle4 = photoSessionPresenter.getVehicle();
                                        Uri templateUri4 = Uri.parse(SessionManager.getSideImage(vehicle4.getType(), "rear"));
                                        if (segmentPhotoUri4 == null) {
                                            segmentPhotoUri4 = templateUri4;
                                        }
                                        arrayList5.add(segmentPhotoUri4);
                                        break;
                                    case 4:
                                        Uri segmentPhotoUri5 = photoSessionPresenter.getSegmentPhotoUri("top_required.jpg");
                                        SessionManager sessionManager5 = SessionManager.getInstance();
                                        Vehicle vehicle5 = photoSessionPresenter.getVehicle();
                                        Uri templateUri5 = Uri.parse(SessionManager.getSideImage(vehicle5.getType(), "top"));
                                        if (segmentPhotoUri5 == null) {
                                            segmentPhotoUri5 = templateUri5;
                                        }
                                        arrayList5.add(segmentPhotoUri5);
                                        break;
                                    case 6:
                                        Uri segmentPhotoUri6 = photoSessionPresenter.getSegmentPhotoUri("front_left_required.jpg");
                                        SessionManager sessionManager6 = SessionManager.getInstance();
                                        Vehicle vehicle6 = photoSessionPresenter.getVehicle();
                                        Uri templateUri6 = Uri.parse(SessionManager.getSideImage(vehicle6.getType(), "front-left"));
                                        if (segmentPhotoUri6 == null) {
                                            segmentPhotoUri6 = templateUri6;
                                        }
                                        arrayList5.add(segmentPhotoUri6);
                                        break;
                                    case 7:
                                        Uri segmentPhotoUri9 = photoSessionPresenter.getSegmentPhotoUri("front_right_required.jpg");
                                        arrayList5.add(segmentPhotoUri9 != null ? segmentPhotoUri9 : Uri.parse(SessionManager.getSideImage(photoSessionPresenter.getVehicle().getType(), "front-right")));
                                        break;
                                    case 8:
                                        Uri segmentPhotoUri7 = photoSessionPresenter.getSegmentPhotoUri("rear_right_required.jpg");
                                        SessionManager sessionManager7 = SessionManager.getInstance();
                                        Vehicle vehicle7 = photoSessionPresenter.getVehicle();
                                        Uri templateUri7 = Uri.parse(SessionManager.getSideImage(vehicle7.getType(), "rear-right"));
                                        if (segmentPhotoUri7 == null) {
                                            segmentPhotoUri7 = templateUri7;
                                        }
                                        arrayList5.add(segmentPhotoUri7);
                                        break;
                                    case 9:
                                        Uri segmentPhotoUri10 = photoSessionPresenter.getSegmentPhotoUri("rear_left_required.jpg");
                                        arrayList5.add(segmentPhotoUri10 != null ? segmentPhotoUri10 : Uri.parse(SessionManager.getSideImage(photoSessionPresenter.getVehicle().getType(), "rear-left")));
                                        break;
                                    default:
                                        break;
                                }
                            } else if (next instanceof AdditionalReqPhoto) {
                                // Additional required photos have no template, so they appear only
                                // once taken.
                                Uri segmentPhotoUri8 = photoSessionPresenter.getSegmentPhotoUri(((AdditionalReqPhoto) next).getFileName());
                                if (segmentPhotoUri8 != null) {
                                    arrayList5.add(segmentPhotoUri8);
                                }
                            }
                        }
                        list = arrayList5;
                    }
                } else {
                    // Damage photos: each process contributes its attachment URIs, or its built
                    // damage URIs when it has no attachments. The two lists are sorted separately,
                    // and the main process's photos come before the pick-up process's.
                    ArrayList arrayList6 = new ArrayList();
                    list = arrayList6;
                    ArrayList attachmentUris = this.processor.getAttachmentUris();
                    if (attachmentUris.isEmpty()) {
                        attachmentUris = this.processor.buildDamageUris();
                    }
                    ArrayList arrayList7 = new ArrayList<>();
                    PickUpVehicleProcess vehicleProcessing = this.vehicleProcessing;
                    if (vehicleProcessing != null) {
                        arrayList7 = vehicleProcessing.getAttachmentUris();
                        if (arrayList7.isEmpty()) {
                            arrayList7 = vehicleProcessing.buildDamageUris();
                        }
                    }
                    ArrayList sortPhotos = OrderUtils.sortPhotos(attachmentUris);
                    ArrayList sortPhotos2 = OrderUtils.sortPhotos(arrayList7);
                    arrayList6.addAll(sortPhotos);
                    arrayList6.addAll(sortPhotos2);
                }
            } else {
                // Order files, with the scanned URIs inserted at the front so that they are shown
                // first.
                MultiRoleHandlerApp multiRoleHandler = this.photoSource;
                ArrayList listOrderFiles = multiRoleHandler.listOrderFiles();
                listOrderFiles.addAll(0, multiRoleHandler.collectScannedUris());
                list = listOrderFiles;
            }
        }
        if (list == null) {
            list = new ArrayList();
        }
        // Marks each index true, keyed by indexOf, so duplicates share the first index. For [a, b,
        // a], keys 0 and 1 are set and index 2 is left out, which a SparseBooleanArray reads as
        // false.
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        Iterator it4 = list.iterator();
        while (it4.hasNext()) {
            Uri uri4 = (Uri) it4.next();
            int indexOf = list.indexOf(uri4);
            if (!photoPreviewArguments.isPreview && uri4 != null) {
                uri4.toString().contains("http");
            }
            sparseBooleanArray.put(indexOf, true);
        }
        // With z set, the last photo starts the screen, e.g. index 4 of a five-photo list.
        if (z && list.size() > 0) {
            uri2 = (Uri) list.get(list.size() - 1);
        }
        PhotoPreviewView photoPreviewView = (PhotoPreviewView) this.view;
        int i3 = photoPreviewArguments.process;
        PhotoPreviewActivity photoPreviewActivity = (PhotoPreviewActivity) photoPreviewView;
        // Nothing to show closes the screen. The return skips every later step, all of which read
        // the pager controller.
        if (list.size() == 0) {
            photoPreviewActivity.finish();
            return;
        } else {
            // Runs the same per-photo refresh that PhotoPageChangeListener runs on each page
            // selection, once for the starting photo. The starting URI must be non-null here
            // because its path is read.
            photoPreviewActivity.updateToolbar(uri2);
            photoPreviewActivity.retakePhotoButtonLabel.setText(uri2.getPath().contains("sketches") ? "Take photo" : "Retake photo");
            photoPreviewActivity.updateRetakeButtonForPhoto(uri2);
            photoPreviewActivity.photoPreviewViewPager.setTransitionName("photo-" + photoPreviewActivity.presenter.getPhotoSegmentName(uri2));
            final ViewPager viewPager = (ViewPager) photoPreviewActivity.findViewById(R.id.view_pager_photos_preview);
            final PhotoPagerController photoPagerController = new PhotoPagerController(photoPreviewActivity, (RecyclerView) photoPreviewActivity.findViewById(R.id.list_view_all_photos_carousel), viewPager, uri2, new DispatchAdapter(photoPreviewActivity, 9));
            photoPreviewActivity.photoPager = photoPagerController;
            FragmentManager supportFragmentManager = photoPreviewActivity.getFragmentManager();
            boolean z2 = photoPreviewActivity.presenter.arguments.previewType == 2;
            // Removing the old listener first keeps repeated loads from stacking listeners, each
            // of which would refresh the screen on every page change.
            if (this.pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(this.pageChangeListener);
            }
            this.pageChangeListener = new PhotoPageChangeListener(photoPagerController, list);
            viewPager.addOnPageChangeListener(this.pageChangeListener);
            // The adapter receives the process, the list, the index flags built above, and whether
            // this is a damage preview (previewType 2).
            PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(supportFragmentManager, i3, list, sparseBooleanArray, z2);
            photoPagerController.pagerAdapter = photoPagerAdapter;
            viewPager.setAdapter(photoPagerAdapter);
            // Keeps two pages on each side of the current one alive, and separates pages by 10 dp
            // converted to pixels.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setPageMargin(AppUtils2.dpToPixelsInt(10));
            viewPager.post(new RunnableTaskApp(24, photoPagerController, list, false));
            if (photoPreviewActivity.presenter.arguments.isPreview) {
                photoPreviewActivity.addPhotoButton.setVisibility(View.GONE);
            }
        }
        PhotoPagerController photoPagerController2 = ((PhotoPreviewActivity) ((PhotoPreviewView) this.view)).photoPager;
        // Jumps to the controller's starting URI as found in the adapter's list. The page listener
        // is registered before this, so a page change made here reaches it.
        photoPagerController2.viewPager.setCurrentItem(UriIndexFinder.indexOfMatchingUri(photoPagerController2.uri, photoPagerController2.pagerAdapter.photos));
        // Only hides the button; nothing in this method makes it visible.
        if (!canDeletePhoto(uri2)) {
            ((PhotoPreviewActivity) ((PhotoPreviewView) this.view)).deleteButton.setVisibility(View.GONE);
        }
        if (!photoPreviewArguments.isPreview && uri2 != null) {
            uri2.toString().contains("http");
        }
        PhotoPreviewActivity photoPreviewActivity2 = (PhotoPreviewActivity) ((PhotoPreviewView) this.view);
        // The damage-type button starts hidden and disabled, as it does on every page change.
        photoPreviewActivity2.selectDamageTypeFAB.hide();
        photoPreviewActivity2.selectDamageTypeFAB.setEnabled(false);
        Checks.refreshSticker(((PhotoPreviewActivity) ((PhotoPreviewView) this.view)).continuousMarkingStickerView);
    }

    @Override
    public final void release() {
        // Both presenters drop their view so neither keeps the activity reachable. loadPhotos must
        // not run after release, since it dereferences the view.
        this.photoSession.view = null;
        this.view = null;
    }
}
