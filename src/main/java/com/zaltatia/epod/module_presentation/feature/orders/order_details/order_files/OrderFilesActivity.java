/*
 * Activity screen for an order's files: a list of shared order documents, a list of BOL documents
 * with a send button, and a photo gallery fragment. onCreate reads the active order from
 * ActiveOrderHolder.INSTANCE and creates an OrderFilesPresenter with this activity as its view and
 * as the view of its attachment uploader. It then binds both lists and, if the intent names an
 * attachment id, opens or downloads that attachment. Between onStart and onStop, the activity
 * receives photo-saved events and order updates, and each order update rebinds the attachments
 * through the presenter. The gallery and camera callbacks forward to presenter.attachmentUploader.
 * The share-attachment prompt state is saved so that the prompt survives recreation.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.rxevents.OrderUpdateEvent;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files.bol.SendBolActivity;
import com.zaltatia.epod.module_presentation.feature.orders.widget.photo_gallery.gallery.PhotoGalleryFragment;
import com.zaltatia.epod.module_presentation.widgets.CustomListView;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;

import java.util.ArrayList;

import unnamed.ActiveOrderHolder;
import unnamed.ActiveOrderHolder2;
import unnamed.ApiDataSource;
import unnamed.AppProviders;
import unnamed.AppServiceHub;
import unnamed.AttachmentListAdapter;
import unnamed.BolDocumentsAdapter;
import unnamed.CallbackPair;
import unnamed.InAppNotifier;
import unnamed.DelegatingHandler;
import unnamed.DialogFactory2;
import unnamed.DocumentHelper;
import unnamed.FileDeleteClickListener;
import unnamed.DocumentDownloader;
import unnamed.GalleryAdapter;
import unnamed.Logger2;
import unnamed.InAppNotificationBuilder;
import unnamed.OpenAttachmentListener;
import unnamed.OrderApi;
import unnamed.OrderFileResultHandler;
import unnamed.OrderUpdateListener;
import unnamed.OrderUtils;
import unnamed.PermissionUtils;
import unnamed.PhotoGalleryListener;
import unnamed.SyncManager;
import unnamed.UserRoles;
import unnamed.VehicleAnalytics;
import androidx.core.app.ActivityCompat;

public class OrderFilesActivity extends BaseActivity implements ApiDataSource, PhotoGalleryListener, OrderUpdateListener {
	/**
	 * This is the same singleton that the rest of the class reads as ActiveOrderHolder.INSTANCE,
	 * held under the ActiveOrderHolder2 type. It is used here only for its restoreState and
	 * saveState calls.
	 */
	public final ActiveOrderHolder2 busRegistrar = ActiveOrderHolder.INSTANCE;
	public CallbackPair documentsHelper;
	/**
	 * confirmDialogShown and lastAttachmentUri are written by promptShareAttachment and saved in
	 * onSaveInstanceState. When onCreate finds both set, it shows the share prompt again for that
	 * URI.
	 */
	public boolean confirmDialogShown;
	public OrderFilesPresenter presenter;
	public String lastAttachmentUri;
	@BindView(R.id.content) View content;
	@BindView(R.id.list_view_order_documents) CustomListView documentsList;
	@BindView(R.id.list_view_bol_documents) ListView bolDocumentsList;
	@BindView(R.id.list_empty) View bolListEmptyView;
	@BindView(R.id.send_bols) View sendBolButton;
	public PhotoGalleryFragment photoGalleryFragment;
	@BindView(R.id.dispatcher_documents_title) TextView dispatcherDocumentsTitle;
	@BindView(R.id.dispatcher_documents_description) TextView dispatcherDocumentsDescription;
	@BindView(R.id.dispatcher_add_photo) Button dispatcherAddPhotoButton;
	@BindView(R.id.driver_documents_description) TextView driverDocumentsDescription;
	@BindView(R.id.driver_add_photo) Button driverAddPhotoButton;
	/**
	 * Bound optionally, so this can be null when the layout has no loading_view. Code that uses it
	 * checks for null first.
	 */
	@Nullable @BindView(R.id.loading_view) LoadingTextIndicator loadingView;
	/** The loading view, for the documents helper's loading toggle (LoadingStateHandler). */
	public final LoadingTextIndicator getLoadingView() { return loadingView; }
	/**
	 * GALLERY_REQUEST results must carry an EXTRA_CURRENT_PHOTO_URI extra. CAMERA_REQUEST is the
	 * code that launchActivityForResult always uses, so every activity launched through it reports
	 * back under 13.
	 */
	private static final int GALLERY_REQUEST = 14;
	private static final int CAMERA_REQUEST = 13;

    @Override public final int getLayoutId() {
        return R.layout.activity_order_files;
    }

	@Override public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);

		// Each key is read only if present, so a bundle that lacks a key leaves the defaults in
		// place: false and null.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("KEY_CONFIRM_DIALOG_SHOWN")) {
				confirmDialogShown = savedInstanceState.getBoolean("KEY_CONFIRM_DIALOG_SHOWN");
			}

			if (savedInstanceState.containsKey("KEY_LAST_ATTACHMENT_MADE_URI")) {
				lastAttachmentUri = savedInstanceState.getString("KEY_LAST_ATTACHMENT_MADE_URI");
			}
		}

		// The bundle may be null here on a first launch, and it is passed through as is.
		busRegistrar.restoreState(savedInstanceState);
		OrderApi orderApi = OrderApi.INSTANCE;
		presenter = new OrderFilesPresenter(AppProviders.provideAnalytics(), new SyncManager(this), AppProviders.provideSessionStore());
		// presenter.view is later cast back to OrderFilesActivity and to Context, so it must be
		// this activity.
		presenter.view = this;
		presenter.attachmentUploader.attachView(this);

		Order activeOrder = (Order) ActiveOrderHolder.INSTANCE.order;
		// With no active order, neither list is bound here, and sendBolButton keeps its layout
		// visibility.
		if (activeOrder != null) {
			bindOrderDocuments(presenter.collectAttachments());
			bindBolDocuments(OrderUtils.getBolAttachments(activeOrder));
		}

		// CallbackPair captures the active order as it is at this moment, which can be null. The
		// two OrderFileResultHandler instances are told apart by their indices, 0 and 1.
		documentsHelper = new CallbackPair((Order) ActiveOrderHolder.INSTANCE.order, this, presenter.currentUser, new LoadingStateHandler(this),
				new OrderFileResultHandler(this, 0), new OrderFileResultHandler(this, 1));

		photoGalleryFragment = PhotoGalleryFragment.newInstance(R.layout.list_item_document_photos,
				getString(R.string.vehicle_photos_add_photo_label), true);
		getFragmentManager().beginTransaction().add(R.id.fragment_photos, photoGalleryFragment, "PhotoGalleryFragment").commit();
		// setEmptyView shows bolListEmptyView in place of the BOL list whenever its adapter has no
		// items.
		bolDocumentsList.setEmptyView(bolListEmptyView);

		// The texts are set through presenter.view cast back to this activity, so they are applied
		// only while the presenter reports its view as attached.
		if (presenter.isViewAttached()) {
			if (UserRoles.isDriverOnly(presenter.currentUser)) {
				((OrderFilesActivity) presenter.view).dispatcherDocumentsTitle.setText("Shared Files");
				((OrderFilesActivity) presenter.view).dispatcherDocumentsDescription.setText("Any paperwork attached to the order will appear here. You may also snap additional photos or documents.");
			} else {
				((OrderFilesActivity) presenter.view).dispatcherDocumentsTitle.setText("Shared Files");
				((OrderFilesActivity) presenter.view).dispatcherDocumentsDescription.setText("Any paperwork attached to the order will appear here. You may also snap additional photos or documents.");
			}
		}

		((ViewGroup) content).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
		// If the intent carries an attachment id, that attachment is opened at startup. Nothing
		// happens when there is no active order or when no attachment has that id.
		String attachmentId = getIntent().getStringExtra("EXTRA_ATTACHMENT_ID");

		if (attachmentId != null) {
			OrderFilesPresenter orderFilesPresenter = presenter;
			Order activeOrder2 = (Order) ActiveOrderHolder.INSTANCE.order;
			if (activeOrder2 != null) {
				Attachment attachment = OrderUtils.findAttachmentById(activeOrder2, attachmentId);
				if (attachment != null) {
					String fileName = attachment.getFileName();
					// A null result means no local copy was found, so the file is downloaded
					// first. Otherwise the local URI is opened directly.
					Uri localUri = DocumentDownloader.findLocalUri(3, fileName);
					if (localUri == null) {
						String fileUrl = attachment.getFile();
						// The title for the download uses the active order's shipper load id, for
						// example "Downloading document " followed by that id.
						String downloadName = "Downloading document " + ((Order) ActiveOrderHolder.INSTANCE.order).getShipperLoadId();

						DocumentDownloader downloader = new DocumentDownloader((Context) orderFilesPresenter.view);
						// The loading message is shown only while the view is attached and the
						// layout actually has a loading view.
						if (orderFilesPresenter.isViewAttached()) {
							String loadingMessage = ((Context) orderFilesPresenter.view).getString(R.string.loader_message_loading_document);
							LoadingTextIndicator indicator = ((OrderFilesActivity) orderFilesPresenter.view).loadingView;
							if (indicator != null) {
								indicator.showMessage(loadingMessage);
							}
						}
						// The callback is set before download starts, and AttachmentOpenCallback
						// receives the presenter. The file is saved under /SharedDocuments/ with
						// the attachment's own file name.
						downloader.setCallback(new AttachmentOpenCallback(orderFilesPresenter));
						downloader.download(fileUrl, "/SharedDocuments/", fileName, downloadName);
						// Anything whose name does not end in "pdf" is logged as a gallery view
						// with the order's status label. A "scan.jpg" is logged, while a
						// "report.pdf" is not. This remote branch checks the attachment's URL, and
						// the local branch below checks the local URI's last path segment.
						if (!attachment.getFile().endsWith("pdf")) {
							AppServiceHub.getInstance();
							VehicleAnalytics.getInstance().trackGalleryView("Document Section",
									AppServiceHub.getOrderStatusLabel((Order) ActiveOrderHolder.INSTANCE.order), null);
						}
					} else {
						if (!localUri.getLastPathSegment().endsWith("pdf")) {
							AppServiceHub.getInstance();
							VehicleAnalytics.getInstance().trackGalleryView("Document Section",
									AppServiceHub.getOrderStatusLabel((Order) ActiveOrderHolder.INSTANCE.order), null);
						}
						// PDFs open through openPdf, and every other file type opens through
						// openFile.
						if (localUri.getLastPathSegment().endsWith("pdf")) {
							DocumentDownloader.openPdf((Context) orderFilesPresenter.view, localUri);
						} else {
							DocumentDownloader.openFile((Context) orderFilesPresenter.view, localUri);
						}
					}
				}
			}
		}
		if (confirmDialogShown && lastAttachmentUri != null) {
			promptShareAttachment(Uri.parse(lastAttachmentUri));
		}
    }

    @Override public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The order holder's state is saved alongside the prompt flags, so that restoreState in
        // onCreate can read them back from the same bundle.
        busRegistrar.saveState(outState);
        outState.putBoolean("KEY_CONFIRM_DIALOG_SHOWN", confirmDialogShown);
        outState.putString("KEY_LAST_ATTACHMENT_MADE_URI", lastAttachmentUri);
    }

    /**
     * The yes and no buttons get FileDeleteClickListener instances with indices 0 and 1, both
     * carrying the same URI. Recording the URI and setting the flag after show means that a
     * recreation from this point re-shows the prompt, unless something clears confirmDialogShown
     * first.
     */
    public final void promptShareAttachment(Uri attachmentUri) {
        DialogFactory2.createDialog(this, "Share Attachment", "Do you want to share the attachment with the driver?",
                getString(R.string.yes), new FileDeleteClickListener(this, attachmentUri, 0),
                getString(R.string.no), new FileDeleteClickListener(this, attachmentUri, 1)).show();
        lastAttachmentUri = attachmentUri.toString();
        confirmDialogShown = true;
    }

    /**
     * The add-photo buttons on the dispatcher card and the driver card both go straight to the
     * uploader's camera launch.
     */
    @OnClick(R.id.dispatcher_add_photo) public void onAddPhotoClickOnDispatcherCard() {
        presenter.attachmentUploader.launchCamera();
    }

    @OnClick(R.id.driver_add_photo) public void onAddPhotoClickOnDriverCard() {
        presenter.attachmentUploader.launchCamera();
    }

    /**
     * onStop undoes both registrations made here, so photo-saved events and order updates reach
     * this activity only while it is started.
     */
    @Override public final void onStart() {
        super.onStart();
        presenter.attachmentUploader.subscribeToPhotoSaved();
        ActiveOrderHolder.INSTANCE.attachListener(this);
    }

    @Override public final void onStop() {
        super.onStop();
        presenter.attachmentUploader.photoSavedSubscription.unsubscribe();
        ActiveOrderHolder.INSTANCE.detachListener(this);
    }

    @SuppressWarnings("unchecked")
    public final void bindBolDocuments(ArrayList<Attachment> bolAttachments) {
        // The send-BOL button is hidden when there are no BOL attachments. For example, an empty
        // list sets it to GONE, and a list of two sets it to VISIBLE.
        boolean bolAttachmentsEmpty = bolAttachments.size() == 0;
        sendBolButton.setVisibility(bolAttachmentsEmpty ? View.GONE : View.VISIBLE);
        // A new BolDocumentsAdapter is created on each call, so the previous adapter and its list
        // are dropped.
        bolDocumentsList.setAdapter(new BolDocumentsAdapter(this, bolAttachments, new DocumentHelper(this, 7)));
    }

    public final void bindOrderDocuments(ArrayList<Attachment> orderDocuments) {
        orderDocuments.size();
        // If an adapter already exists, its attachment list is replaced in place, it is notified
        // of the change, and it is set on the list view again. Only the first call creates the
        // AttachmentListAdapter with its click handlers and the presenter's current user.
        if (documentsList.getAdapter() != null) {
            AttachmentListAdapter adapterAttachmentListAdapter = (AttachmentListAdapter) documentsList.getAdapter();
            adapterAttachmentListAdapter.attachments = orderDocuments;
            adapterAttachmentListAdapter.notifyDataSetChanged();
            documentsList.setAdapter(documentsList.getAdapter());
        } else {
            documentsList.setAdapter(new AttachmentListAdapter(this, orderDocuments, new DelegatingHandler(this, 5),
	            new OpenAttachmentListener(this, 3), presenter.currentUser));
        }
    }

    /**
     * The event and the success flag are ignored. Any non-null order triggers a reload of its
     * attachments through the presenter.
     */
    @Override public final void onOrderUpdated(Order currentOrder, OrderUpdateEvent orderUpdateEvent, boolean success) {
	    Logger2.debug("ORDERDOCUMENTS", " Reload order attachments...");
        if (currentOrder != null) {
            presenter.showAttachments(currentOrder);
        }
    }

    @Override public final void showMessage(String message) {
        showSnackbar(0, message, null);
    }

    /**
     * Request code 4 is the one that onRequestPermissionsResult matches, so the camera opens
     * either immediately or once every requested permission is granted. The menu item is not used.
     */
    @Override public final void checkStoragePermissionAndAdd(MenuItem item) {
        String[] permissions = PermissionUtils.PHOTO_PERMISSIONS;
        if (PermissionUtils.hasPermissions(this, permissions)) {
            presenter.attachmentUploader.launchCamera();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 4);
        }
    }

    @Override public final void updateGalleryPhotos(ArrayList<Uri> photos, ArrayList<Uri> invalidPhotos) {
        photoGalleryFragment.setPhotos(photos, invalidPhotos);
    }

    /**
     * Nothing happens when the gallery has no photo list or the URI is not in it. Only the first
     * matching entry is removed.
     */
    @Override public final void removePhoto(Uri uri) {
        GalleryAdapter galleryAdapter = photoGalleryFragment.adapter;
        ArrayList photos = galleryAdapter.photos;
        if (photos != null && photos.contains(uri)) {
            galleryAdapter.photos.remove(uri);
            galleryAdapter.notifyDataSetChanged();
        }
    }

    @Override public final void onUploadPhoto(Uri uri) {
        presenter.uploadSelected(uri);
    }

    @Override public final void onDiscardPhoto(Uri uri) {
        presenter.attachmentUploader.deletePhoto(uri);
    }

    @Override public final void refreshGallery() {
        GalleryAdapter galleryAdapter = photoGalleryFragment.adapter;
        // The gallery is refreshed only once its adapter holds a photo list.
        if (galleryAdapter.photos != null) {
            galleryAdapter.notifyDataSetChanged();
        }
    }

    @Override public final void onGalleryUpdated() {
        presenter.attachmentUploader.loadPhotos();
    }

    /**
     * The notification is shown even when the gallery is not ready. The URI is appended only when
     * the fragment, the adapter and its list all exist, and it is appended without checking for
     * duplicates.
     */
    @Override public final void onPhotoAdded(Uri uri) {
        InAppNotification inAppNotification = new InAppNotification(new InAppNotificationBuilder("New photo added!", 1));
        InAppNotifier.show(this, inAppNotification);
        PhotoGalleryFragment fragment = photoGalleryFragment;
        if (fragment != null) {
            GalleryAdapter galleryAdapter = fragment.adapter;
            if (galleryAdapter != null) {
                ArrayList photos = galleryAdapter.photos;
                if (photos != null) {
                    photos.add(uri);
                    galleryAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override public final void onTakePhoto() {
        presenter.attachmentUploader.launchCamera();
    }

    @Override public final void launchActivityForResult(Intent intent) {
        // Every intent launched this way uses CAMERA_REQUEST, including those that arrive through
        // openCamera.
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    public final void showNotification(String message, boolean success) {
        // Success maps to notification type 1, the same type that onPhotoAdded uses, and failure
        // maps to type 4.
        int messageType = success ? 1 : 4;
        InAppNotification inAppNotification = new InAppNotification(new InAppNotificationBuilder(message, messageType));
        InAppNotifier.show(this, inAppNotification);
    }

    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are acted on: a gallery result uploads the URI from its extra, so data
        // must be non-null, and a camera result calls startUpload(true). A cancelled camera
        // request calls startUpload(false) instead. In every case, including unknown request
        // codes, the photos are reloaded afterwards.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GALLERY_REQUEST: {
                    Uri imageUri = data.getParcelableExtra("EXTRA_CURRENT_PHOTO_URI");
                    presenter.uploadSelected(imageUri);
                    break;
                }
                case CAMERA_REQUEST: {
                    presenter.startUpload(true);
                    break;
                }
            }
        }

        //cancel request
        if (resultCode == Activity.RESULT_CANCELED && requestCode == CAMERA_REQUEST) {
            presenter.startUpload(false);
        }

        presenter.attachmentUploader.loadPhotos();
    }

    @OnClick(R.id.send_bols) public void onSendBolClick() {
        startActivity(new Intent(this, SendBolActivity.class));
    }

    @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This matches the request made in checkStoragePermissionAndAdd. If any permission is
        // denied, nothing happens.
        if (requestCode == 4 && PermissionUtils.allGranted(grantResults)) {
            presenter.attachmentUploader.launchCamera();
        }
    }

	public static final int defaultCode = 0;

	// The gallery presenter's view (PhotoGalleryView) and the gallery fragment's host
	// (VehicleDamagePhotosListener), on this screen's gallery actions.
	@Override public final void openCamera(Intent intent) {
		launchActivityForResult(intent);
	}

	/**
	 * The gallery interface methods below forward to the same methods used by the presenter
	 * callbacks above, so both interfaces share one update path.
	 */
	@Override public final void showPhotos(ArrayList photos, ArrayList additionalPhotos) {
		updateGalleryPhotos(photos, additionalPhotos);
	}

	@Override public final void addPhoto(Uri uri) {
		onPhotoAdded(uri);
	}

	/**
	 * The photos are loaded once the gallery reports that its view is ready, in the same way as
	 * after an activity result.
	 */
	@Override public final void onViewReady() {
		presenter.attachmentUploader.loadPhotos();
	}

	@Override public final void onPhotoSelected(Uri uri) {
		presenter.attachmentUploader.openPreview(uri);
	}

	@Override public final void onPhotoDeleteRequested(Uri uri) {
		onDiscardPhoto(uri);
	}

	@Override public final void refreshAdapter() {
		refreshGallery();
	}
}
