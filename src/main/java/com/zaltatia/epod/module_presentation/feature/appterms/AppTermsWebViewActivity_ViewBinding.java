/*
 * Binds the layout's views into the activity's fields and attaches click listeners to the accept
 * and decline buttons. It keeps those two views so that unbind can detach their listeners. unbind
 * clears every bound field and may run only once, because a second call throws
 * IllegalStateException.
 */
package com.zaltatia.epod.module_presentation.feature.appterms;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.TermsClickListener;

public class AppTermsWebViewActivity_ViewBinding implements Unbinder {
  public AppTermsWebViewActivity target;

  public View acceptView;

  public View declineView;

  public AppTermsWebViewActivity_ViewBinding(final AppTermsWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that failure.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.buttonBar = Utils.findRequiredViewAsType(source, R.id.button_bar, "field 'buttonBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.accept, "field 'acceptButton' and method 'onAcceptTerms'");
    target.acceptButton = Utils.castView(view, R.id.accept, "field 'acceptButton'", Button.class);
    acceptView = view;
    // The shared listener type tells the two buttons apart by index: 0 is the accept view and 1 is
    // the decline view.
    view.setOnClickListener(new TermsClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.decline, "field 'declineButton' and method 'onDeclineTerms'");
    target.declineButton = Utils.castView(view, R.id.decline, "field 'declineButton'", Button.class);
    declineView = view;
    view.setOnClickListener(new TermsClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    AppTermsWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.loadingView = null;
    target.webView = null;
    target.buttonBar = null;
    target.acceptButton = null;
    target.declineButton = null;

    acceptView.setOnClickListener(null);
    acceptView = null;
    declineView.setOnClickListener(null);
    declineView = null;
  }
}
