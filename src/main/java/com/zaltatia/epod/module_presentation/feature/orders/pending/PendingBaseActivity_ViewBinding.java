/*
 * Looks up the pending screen's toolbar, timer, content root and empty label and stores them in
 * the activity's fields after the base binding runs, then clears them again on unbind.
 */
package com.zaltatia.epod.module_presentation.feature.orders.pending;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.TimerView;

public class PendingBaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  public PendingBaseActivity target;

  public PendingBaseActivity_ViewBinding(PendingBaseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails if the layout lacks the id or the view has another type, so any
    // layout used with this binding must contain all four views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.toolbar_timer, "field 'timerView'", TimerView.class);
    target.content = Utils.findRequiredView(source, R.id.content_root, "field 'content'");
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingBaseActivity target = this.target;
    // A second unbind throws, because the target is nulled here before the fields are cleared and
    // before the base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.timerView = null;
    target.content = null;
    target.empty = null;

    super.unbind();
  }
}
