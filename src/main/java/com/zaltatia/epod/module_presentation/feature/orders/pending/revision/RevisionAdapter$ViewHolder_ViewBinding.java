/*
 * Fills a revision row holder's four view fields from the inflated row, and later clears them. The
 * constructor looks up each view by id and throws if one is missing or has the wrong type. Unbind
 * sets the fields to null so the holder no longer references the views.
 */
package com.zaltatia.epod.module_presentation.feature.orders.pending.revision;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

public class RevisionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RevisionAdapter$ViewHolder target;

  public RevisionAdapter$ViewHolder_ViewBinding(RevisionAdapter$ViewHolder target, View source) {
    this.target = target;

    target.field = Utils.findRequiredViewAsType(source, R.id.field, "field 'field'", TextView.class);
    target.oldValueRoot = Utils.findRequiredView(source, R.id.oldValueRoot, "field 'oldValueRoot'");
    target.oldValue = Utils.findRequiredViewAsType(source, R.id.oldValue, "field 'oldValue'", TextView.class);
    target.newValue = Utils.findRequiredViewAsType(source, R.id.newValue, "field 'newValue'", TextView.class);
  }

  @Override
  public final void unbind() {
    RevisionAdapter$ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.field = null;
    target.oldValueRoot = null;
    target.oldValue = null;
    target.newValue = null;
  }
}
