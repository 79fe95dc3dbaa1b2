/*
 * Looks up each view the activity declares with @BindView and assigns it to the activity's fields,
 * then wires three click listeners through TakeSignatureClickListener kinds 0, 1 and 2. Butter
 * Knife's Utils.findRequiredView throws if an id is missing, and its message names the field or
 * method given in the description. unbind reverses all of this once: it nulls the fields, detaches
 * the listeners and refuses a second call.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_inspection_report.ReportProgressView;
import com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.SignaturePaintSurface;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.TakeSignatureClickListener;

public class TakeSignatureActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public TakeSignatureActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields have been nulled.
   */
  public View viewClearSignature;

  public View viewOverlay;

  public View viewTooltipClose;

  public TakeSignatureActivity_ViewBinding(TakeSignatureActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", RelativeLayout.class);
    target.signatureExtraView = Utils.findRequiredView(source, R.id.signature_extra, "field 'signatureExtraView'");
    target.signatureHintRoot = Utils.findRequiredView(source, R.id.text_view_signature_surface_hint, "field 'signatureHintRoot'");
    target.signatureHint = Utils.findRequiredView(source, R.id.signature_hint_root, "field 'signatureHint'");
    view = Utils.findRequiredView(source, R.id.button_clear_signature, "field 'signatureClearButton' and method 'onClearSignatureButtonClick'");
    target.signatureClearButton = view;
    viewClearSignature = view;
    // The description above names onClearSignatureButtonClick as this view's handler and
    // signatureClearButton as its field.
    view.setOnClickListener(new TakeSignatureClickListener(target, 0));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    target.tooltipView = Utils.findRequiredView(source, R.id.layout_tooltip, "field 'tooltipView'");
    target.reportProgressView = Utils.findRequiredViewAsType(source, R.id.report_progress_view, "field 'reportProgressView'", ReportProgressView.class);
    view = Utils.findRequiredView(source, R.id.view_overlay, "field 'overlayView' and method 'onTooltipCloseClick'");
    target.overlayView = view;
    viewOverlay = view;
    view.setOnClickListener(new TakeSignatureClickListener(target, 1));
    target.signatureSurfaceViewRoot = Utils.findRequiredViewAsType(source, R.id.surface_view_signature_root, "field 'signatureSurfaceViewRoot'", FrameLayout.class);
    target.signatureSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view_signature, "field 'signatureSurfaceView'", SignaturePaintSurface.class);
    // The tooltip close button has no activity field, so this binding holds the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.image_view_tooltip_close_button, "method 'onTooltipCloseClick'");
    viewTooltipClose = view;
    view.setOnClickListener(new TakeSignatureClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    TakeSignatureActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.signatureExtraView = null;
    target.signatureHintRoot = null;
    target.signatureHint = null;
    target.signatureClearButton = null;
    target.loadingView = null;
    target.tooltipView = null;
    target.reportProgressView = null;
    target.overlayView = null;
    target.signatureSurfaceViewRoot = null;
    target.signatureSurfaceView = null;

    // Listeners are removed through the retained references, since the activity's fields are
    // already null at this point.
    viewClearSignature.setOnClickListener(null);
    viewClearSignature = null;
    viewOverlay.setOnClickListener(null);
    viewOverlay = null;
    viewTooltipClose.setOnClickListener(null);
    viewTooltipClose = null;

    super.unbind();
  }
}
