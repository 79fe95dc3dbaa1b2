/*
 * Connects the signature activity's fields and click handlers to views in the inflated layout, and
 * undoes this on unbind. The constructor must run before the activity reads its view fields.
 * unbind works once; a second call throws.
 */
package com.zaltatia.epod.module_presentation.feature.welcome_setup.driver_signature;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.feature.orders.widget.signature_pad.SignaturePaintSurface;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.SignatureClickListener;

public class WelcomeSetupDriverSignatureActivity_ViewBinding extends BaseActivity_ViewBinding {
  public WelcomeSetupDriverSignatureActivity target;

  public View viewClearSignature;

  public View viewBack;

  public WelcomeSetupDriverSignatureActivity_ViewBinding(
      final WelcomeSetupDriverSignatureActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout and puts the quoted description in
    // the error, so a layout without these views fails at bind time.
    target.rootLayout = Utils.findRequiredView(source, R.id.layout_root, "field 'rootLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.button_clear_signature, "field 'signatureClearButton' and method 'onClearSignatureButtonClick'");
    target.signatureClearButton = view;
    // Views that get click listeners are kept in fields so unbind can detach those listeners; the
    // other views need no such handle.
    viewClearSignature = view;
    view.setOnClickListener(new SignatureClickListener(target, 0));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    target.signatureSurfaceViewRoot = Utils.findRequiredViewAsType(source, R.id.surface_view_signature_root, "field 'signatureSurfaceViewRoot'", FrameLayout.class);
    target.signatureSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view_signature, "field 'signatureSurfaceView'", SignaturePaintSurface.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackButtonClick'");
    viewBack = view;
    view.setOnClickListener(new SignatureClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    WelcomeSetupDriverSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, which is what the null check above relies
    // on.
    this.target = null;

    target.rootLayout = null;
    target.signatureClearButton = null;
    target.loadingView = null;
    target.signatureSurfaceViewRoot = null;
    target.signatureSurfaceView = null;

    // Detaching the listeners, which were built with the activity, releases that reference before
    // the base class unbinds its own views.
    viewClearSignature.setOnClickListener(null);
    viewClearSignature = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
