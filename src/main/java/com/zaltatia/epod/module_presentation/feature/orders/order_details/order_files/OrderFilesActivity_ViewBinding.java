/*
 * Binds OrderFilesActivity's views from a source view hierarchy. The constructor looks up each
 * view by id, casts it to the field's type, and stores it in the activity. It also puts a click
 * listener on the send-BOL button and on both add-photo buttons. unbind reverses all of this: it
 * clears the activity's fields and removes those listeners. Every view is required except
 * loadingView, which is looked up optionally and may be left null. The description strings name
 * the field and method that are reported when a required view is missing or has the wrong type.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.CustomListView;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.OrderFilesClickListener;

public class OrderFilesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The target is kept so that unbind can clear its fields. It is set to null by unbind, and a
   * second unbind call is refused.
   */
  public OrderFilesActivity target;

  /**
   * These three views are kept here so that unbind can still remove their listeners after it has
   * nulled the activity's fields.
   */
  public View sendBolView;
  public View dispatcherAddPhotoView;
  public View driverAddPhotoView;

  public OrderFilesActivity_ViewBinding(OrderFilesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.documentsList = Utils.findRequiredViewAsType(source, R.id.list_view_order_documents, "field 'documentsList'", CustomListView.class);
    target.bolDocumentsList = Utils.findRequiredViewAsType(source, R.id.list_view_bol_documents, "field 'bolDocumentsList'", ListView.class);
    target.bolListEmptyView = Utils.findRequiredView(source, R.id.list_empty, "field 'bolListEmptyView'");
    view = Utils.findRequiredView(source, R.id.send_bols, "field 'sendBolButton' and method 'onSendBolClick'");
    target.sendBolButton = view;
    sendBolView = view;
    // One listener class serves all three buttons, told apart by index: 0 for send_bols, 1 for
    // dispatcher_add_photo and 2 for driver_add_photo.
    view.setOnClickListener(new OrderFilesClickListener(target, 0));
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.dispatcherDocumentsTitle = Utils.findRequiredViewAsType(source, R.id.dispatcher_documents_title, "field 'dispatcherDocumentsTitle'", TextView.class);
    target.dispatcherDocumentsDescription = Utils.findRequiredViewAsType(source, R.id.dispatcher_documents_description, "field 'dispatcherDocumentsDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dispatcher_add_photo, "field 'dispatcherAddPhotoButton' and method 'onAddPhotoClickOnDispatcherCard'");
    // The view is found as a plain View for the listener, then cast separately to Button for the
    // activity's field.
    target.dispatcherAddPhotoButton = Utils.castView(view, R.id.dispatcher_add_photo, "field 'dispatcherAddPhotoButton'", Button.class);
    dispatcherAddPhotoView = view;
    view.setOnClickListener(new OrderFilesClickListener(target, 1));
    target.driverDocumentsDescription = Utils.findRequiredViewAsType(source, R.id.driver_documents_description, "field 'driverDocumentsDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.driver_add_photo, "field 'driverAddPhotoButton' and method 'onAddPhotoClickOnDriverCard'");
    target.driverAddPhotoButton = Utils.castView(view, R.id.driver_add_photo, "field 'driverAddPhotoButton'", Button.class);
    driverAddPhotoView = view;
    view.setOnClickListener(new OrderFilesClickListener(target, 2));
    // The optional lookup leaves loadingView null when the layout has no loading_view, and no
    // error is raised.
    target.loadingView = Utils.findOptionalViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
  }

  @Override
  public final void unbind() {
    OrderFilesActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException, because the first call cleared
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentsList = null;
    target.bolDocumentsList = null;
    target.bolListEmptyView = null;
    target.sendBolButton = null;
    target.content = null;
    target.dispatcherDocumentsTitle = null;
    target.dispatcherDocumentsDescription = null;
    target.dispatcherAddPhotoButton = null;
    target.driverDocumentsDescription = null;
    target.driverAddPhotoButton = null;
    target.loadingView = null;

    // The listeners are removed through the saved views because the activity's fields were already
    // nulled above.
    sendBolView.setOnClickListener(null);
    sendBolView = null;
    dispatcherAddPhotoView.setOnClickListener(null);
    dispatcherAddPhotoView = null;
    driverAddPhotoView.setOnClickListener(null);
    driverAddPhotoView = null;

    // The parent's bindings are cleared only after this class has released its own.
    super.unbind();
  }
}
