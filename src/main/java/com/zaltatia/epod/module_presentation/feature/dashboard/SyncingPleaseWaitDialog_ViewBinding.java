/*
 * Binds the six views of the syncing dialog into its fields and clears them again. Each lookup
 * throws IllegalStateException if the id is missing; the typed lookups also throw if the view has
 * the wrong class. No listeners are attached here, because the dialog sets its own in
 * onViewCreated.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

public class SyncingPleaseWaitDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second call throws.
   */
  public SyncingPleaseWaitDialog target;

  public SyncingPleaseWaitDialog_ViewBinding(SyncingPleaseWaitDialog target, View source) {
    this.target = target;

    target.closeButton = Utils.findRequiredViewAsType(source, R.id.button_close, "field 'closeButton'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressView'", ProgressBar.class);
    // returnButton and breathingView are kept as plain Views, so no type check is made for them.
    target.returnButton = Utils.findRequiredView(source, R.id.button_return, "field 'returnButton'");
    target.breathingView = Utils.findRequiredView(source, R.id.view_breathing, "field 'breathingView'");
  }

  @Override
  public final void unbind() {
    SyncingPleaseWaitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.titleView = null;
    target.descriptionView = null;
    target.progressView = null;
    target.returnButton = null;
    target.breathingView = null;
  }
}
