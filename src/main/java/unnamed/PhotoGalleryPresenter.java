/*
 * Drives a photo gallery screen whose behaviour is chosen by sourceType: 1 works on an order's
 * photo files through photoModel, 2 on the vehicle process picked by launchMode, and 3 on tutorial
 * photos from PhotoUtils. After attachView, the methods loadPhotos, launchCamera, takePhoto,
 * openPreview and deletePhoto each branch on the same sourceType and keep photoCount in step with
 * what the view shows. launchCamera stores the camera target in the static
 * MultiRoleHandlerApp.lastUri, and takePhoto reads it back from there. The view is cast to Context
 * or Activity, so the attached view must be one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_data.model.rxevents.PhotoSavedEvent;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.BaseVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.DeliveryProcess;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.PickUpVehicleProcess;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.photo_preview.PhotoPreviewActivity;
import com.zaltatia.epod.platfom_services.syncservice2.AttachmentsMatadata$Record;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public final class PhotoGalleryPresenter extends BasePresenter {

    public AppScreens router;
    public BaseVehicleProcess vehicleProcessing;
    public PickUpVehicleProcess vehicleProcessingSecondary;
    public final int launchMode;
    public final int sourceType;
    public final boolean previewOnly;
    public final User user;
    public MultiRoleHandlerApp photoModel;
    public Subscription photoSavedSubscription;
    public Order order;
    /**
     * The running total of shown photos: loadPhotos sets it, and each add or delete moves it by
     * one.
     */
    public int photoCount;

    /**
     * Only sourceType 1 gets photoModel and order, so code that uses them works only for that
     * type; router is set for types 1 and 3.
     */
    public PhotoGalleryPresenter(int sourceType, Order order, int launchMode, boolean previewOnly, SessionManager sessionmanager, SyncManager syncmanager, AppScreens appscreens) {
        super(4, false);
        this.sourceType = sourceType;
        this.previewOnly = previewOnly;
        this.launchMode = launchMode;
        // launchMode 1 takes ProcessTypeOne.process with no secondary process. launchMode 2 takes
        // ProcessTypeTwo.process and its pickUpProcess, or null if that process is null. Any other
        // mode leaves both null, so sourceType 2 needs mode 1 or 2 because its methods call
        // vehicleProcessing directly.
        if (launchMode != 1) {
            if (launchMode == 2) {
                DeliveryProcess process = ProcessTypeTwo.process;
                vehicleProcessing = process;
                vehicleProcessingSecondary = process != null ? process.pickUpProcess : null;
            }
        } else {
            vehicleProcessing = ProcessTypeOne.process;
            vehicleProcessingSecondary = null;
        }
        if (sourceType != 1) {
            if (sourceType == 3) {
                router = appscreens;
            }
        } else {
            router = appscreens;
            photoModel = new MultiRoleHandlerApp(sessionmanager, syncmanager, order);
            this.order = order;
        }
        user = SessionManager.getCurrentUser();
    }

    /**
     * Picks the title string for types 1, 2 and 3; any other type gets no title.
     */
    public final void attachView(PhotoGalleryView galleryView) {
        view = galleryView;
        if (sourceType != 1) {
            if (sourceType != 2) {
                if (sourceType != 3) {
                    return;
                }
                galleryView.setTitle(((Context) galleryView).getString(R.string.screen_title_tutorial_photos));
                return;
            }
            galleryView.setTitle(((Context) galleryView).getString(R.string.screen_title_vehicle_photos));
            return;
        } else {
            galleryView.setTitle(((Context) galleryView).getString(R.string.screen_title_order_photos));
            return;
        }
    }

    /**
     * For type 1, an empty file is created in the order directory before the camera runs, named by
     * createFileName with true unless launchMode is 2. A failed create is only printed and the URI
     * is still used. Types other than 1 and 2 pass a null URI.
     */
    public final void launchCamera() {
        Uri uri = null;
        int i = launchMode;
        if (sourceType != 1) {
            if (sourceType == 2) {
                uri = vehicleProcessing.createPhotoUri();
            }
        } else {
            boolean flag = i == 2;
            String id = ((Order) photoModel.state).getId();
            String fileName = PhotoFiles.createFileName(!flag);
            File file = new File(PhotoFiles.getOrderDirectory(id), fileName);
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            uri = Uri.fromFile(file);
            // Kept statically so takePhoto can add it to the view or delete it later.
            MultiRoleHandlerApp.lastUri = uri;
        }
        MvpView current = (MvpView) view;
        ((PhotoGalleryView) current).openCamera(AppUtils.createFreePhotoIntent((Context) current, uri, i));
    }

    /**
     * Fills the view with two lists and sets photoCount to their combined size.
     */
    public final void loadPhotos() {
        if (sourceType != 1) {
            if (sourceType == 2) {
                ArrayList arraylist4 = vehicleProcessing.getAttachmentUris();
                ArrayList arraylist = arraylist4;
                // With no attachments yet, the process's damage URIs are used instead.
                if (arraylist4.isEmpty()) {
                    arraylist = vehicleProcessing.buildDamageUris();
                }
                ArrayList arraylist1 = new ArrayList();
                PickUpVehicleProcess pickupvehicleprocess = vehicleProcessingSecondary;
                // The second list stays empty when there is no pickup process, as with launchMode
                // 1.
                if (pickupvehicleprocess != null) {
                    arraylist1 = pickupvehicleprocess.getAttachmentUris();
                    if (arraylist1.isEmpty()) {
                        arraylist1 = pickupvehicleprocess.buildDamageUris();
                    }
                }
                arraylist = OrderUtils.sortPhotos(arraylist);
                arraylist1 = OrderUtils.sortPhotos(arraylist1);
                photoCount = arraylist.size() + arraylist1.size();
                ((PhotoGalleryView) view).showPhotos(arraylist, arraylist1);
            } else
            if (sourceType == 3) {
                // Type 3 passes null as the second list, while the other types pass an empty list.
                ArrayList arraylist2 = PhotoUtils.getTutorialPhotos();
                photoCount = arraylist2.size();
                ((PhotoGalleryView) view).showPhotos(arraylist2, null);
                return;
            }
        } else {
            // Multi-role users see scanned URIs first and order files second; other users see
            // order files and an empty second list.
            if (UserRoles.isMultiRole(user)) {
                ArrayList arraylist5 = photoModel.collectScannedUris();
                ArrayList arraylist3 = photoModel.listOrderFiles();
                photoCount = arraylist5.size() + arraylist3.size();
                ((PhotoGalleryView) view).showPhotos(arraylist5, arraylist3);
                return;
            }
            ArrayList arraylist6 = photoModel.listOrderFiles();
            photoCount = arraylist6.size();
            ((PhotoGalleryView) view).showPhotos(arraylist6, new ArrayList());
            return;
        }
    }

    /**
     * When flag is true, the view gets the latest URI and photoCount rises by one even if that URI
     * was null. When it is false, the shot is discarded, through discardPhotoEdits for type 2 or
     * by deleting lastUri's file for type 1.
     */
    public final void takePhoto(boolean flag) {
        if (sourceType != 1) {
            if (sourceType != 2) {
                return;
            }
            if (flag) {
                Uri photoUri = vehicleProcessing.lastPhotoUri;
                if (photoUri != null) {
                    ((PhotoGalleryView) view).addPhoto(photoUri);
                }
                photoCount++;
                return;
            } else {
                vehicleProcessing.discardPhotoEdits();
                return;
            }
        }
        if (flag) {
            // Multi-role users also get a metadata record saved on a one-task executor; shutdown
            // lets that task finish while refusing new ones. AttachmentRecordTask runs 3 seconds
            // later through a Handler bound to this thread, which therefore needs a Looper.
            if (UserRoles.isMultiRole(user) && MultiRoleHandlerApp.lastUri != null) {
                String path = MultiRoleHandlerApp.lastUri.getPath();
                AttachmentsMatadata$Record record = new AttachmentsMatadata$Record(path, null);
                ExecutorService runner = Executors.newSingleThreadExecutor();
                boolean initialized = ePodApplication.initialized;
                Context context = ContextHolder.getAppContext();
                runner.execute(new AttachmentSaveTask(photoModel, context, record, 0));
                runner.shutdown();
                (new Handler()).postDelayed(new AttachmentRecordTask(record, 0), 3000L);
            }
            Uri lastUri = MultiRoleHandlerApp.lastUri;
            if (lastUri != null) {
                ((PhotoGalleryView) view).addPhoto(lastUri);
            }
            photoCount++;
            return;
        } else {
            if (MultiRoleHandlerApp.lastUri != null) {
                photoModel.deleteFile(MultiRoleHandlerApp.lastUri);
            }
            return;
        }
    }

    /**
     * Type 3 opens a plain preview with no result. Type 2 hands off to the process with code 0
     * when previewOnly, else 14. Type 1 starts the preview for a result.
     */
    public final void openPreview(Uri uri) {
        int requestCode = 14;
        boolean flag = previewOnly;
        if (sourceType != 1) {
            if (sourceType != 2) {
                if (sourceType != 3) {
                    return;
                }
                Context context = (Context) view;
                Intent intent = new Intent(context, PhotoPreviewActivity.class);
                intent.putExtra("EXTRA_PROCESS", 1);
                intent.putExtra("EXTRA_CURRENT_PHOTO_URI", uri);
                intent.putExtra("EXTRA_IS_PREVIEW", true);
                intent.putExtra("EXTRA_PHOTO_PREVIEW_TYPE", 7);
                intent.putExtra("EXTRA_SHOW_TAKE_PHOTO", false);
                context.startActivity(intent);
                return;
            } else {
                Context context = (Context) view;
                int code = flag ? 0 : requestCode;
                vehicleProcessing.openImage(context, uri, code);
                return;
            }
        }
        Activity activity = (Activity) view;
        if (flag) {
            requestCode = 0;
        }
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra("EXTRA_PROCESS", 0);
        intent.putExtra("EXTRA_PHOTO_PREVIEW_TYPE", 1);
        intent.putExtra("EXTRA_CURRENT_PHOTO_URI", uri);
        // This is true exactly when previewOnly, the only case that sets requestCode to 0.
        intent.putExtra("EXTRA_IS_PREVIEW", requestCode == 0);
        Order current = order;
        intent.putExtra("EXTRA_ORDER_ID", current.getId());
        // The order is marked active and its id is put in the intent; order is set only for type
        // 1.
        ActiveOrderHolder.instance.setActiveOrder(current);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The view update and the decrement run for every type, including 3, which deletes nothing.
     */
    public final void deletePhoto(Uri uri) {
        if (sourceType != 1) {
            if (sourceType == 2) {
                vehicleProcessing.removeUploadedPhoto(uri);
            }
        } else {
            photoModel.deleteFile(uri);
        }
        ((PhotoGalleryView) view).removePhoto(uri);
        photoCount--;
    }

    /**
     * PhotoSavedEvent instances are delivered on the Android main thread to a PhotoSavedListener
     * for this presenter.
     */
    public final void subscribeToPhotoSaved() {
        photoSavedSubscription = AppEventBus.instance.observe(PhotoSavedEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhotoSavedListener(this));
    }
}
