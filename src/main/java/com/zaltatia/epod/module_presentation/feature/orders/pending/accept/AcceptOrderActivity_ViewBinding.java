/*
 * The constructor first lets the base binding bind its views. It then looks up each view of the
 * accept screen by id, stores it in a field of the activity and attaches debounced click listeners
 * that call the activity's handlers. The four clickable views are also kept here so that unbind
 * can remove their listeners. unbind clears the activity's fields, detaches those listeners and
 * then lets the base binding unbind its own views; it may run only once.
 */
package com.zaltatia.epod.module_presentation.feature.orders.pending.accept;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.pending.PendingBaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.feature.orders.widget.ScrollBottomAwareScrollView;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

/**
 * Binds the accept screen's terms, accept and decline views and their clicks, as ButterKnife's
 * generated binding would.
 */
public class AcceptOrderActivity_ViewBinding extends PendingBaseActivity_ViewBinding {
  /**
   * This field holds the bound activity and becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private AcceptOrderActivity acceptTarget;
  /**
   * Kept only to remove the click listeners in unbind.
   */
  private View acceptView;
  private View checkBoxView;
  private View termsLayoutView;
  private View declineView;

  public AcceptOrderActivity_ViewBinding(final AcceptOrderActivity target, View source) {
    super(target, source);
    this.acceptTarget = target;
    // Each required lookup fails with an error naming the quoted field when the layout lacks the
    // view or the view has another type.
    target.tacLayout = Utils.findRequiredViewAsType(source, R.id.layout_terms_and_conditions, "field 'tacLayout'", ScrollBottomAwareScrollView.class);
    target.termsAndConditionsView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_text_view, "field 'termsAndConditionsView'", TextView.class);
    target.termsAndConditionsProvider = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_provider, "field 'termsAndConditionsProvider'", TextView.class);
    // The terms row is bound as a plain View and is both a field of the activity and a click
    // target.
    termsLayoutView = Utils.findRequiredView(source, R.id.layout_accept_terms_and_conditions, "field 'acceptTermsAndConditionsLayout' and method 'onAcceptTermsAndConditionsLayoutClick'");
    target.acceptTermsAndConditionsLayout = termsLayoutView;
    checkBoxView = Utils.findRequiredView(source, R.id.check_box_accept_terms_and_conditions, "field 'acceptTermsAndConditionsView' and method 'onAcceptTermsAndConditionsClick'");
    target.acceptTermsAndConditionsView = Utils.castView(checkBoxView, R.id.check_box_accept_terms_and_conditions, "field 'acceptTermsAndConditionsView'", CheckBox.class);
    acceptView = Utils.findRequiredView(source, R.id.accept, "field 'acceptButton' and method 'onAccept'");
    target.acceptButton = Utils.castView(acceptView, R.id.accept, "field 'acceptButton'", Button.class);
    declineView = Utils.findRequiredView(source, R.id.decline, "field 'declineButton' and method 'onDecline'");
    target.declineButton = declineView;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    // Debounced, so a quick second tap is dropped rather than calling onAccept twice.
    acceptView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccept();
      }
    });
    checkBoxView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The check box and the terms row pass the clicked view to their handlers; accept and
        // decline take none.
        target.onAcceptTermsAndConditionsClick(p0);
      }
    });
    termsLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptTermsAndConditionsLayoutClick(p0);
      }
    });
    declineView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecline();
      }
    });
  }

  @Override
  public void unbind() {
    AcceptOrderActivity target = this.acceptTarget;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.acceptTarget = null;
    target.tacLayout = null;
    target.termsAndConditionsView = null;
    target.termsAndConditionsProvider = null;
    target.acceptTermsAndConditionsLayout = null;
    target.acceptTermsAndConditionsView = null;
    target.acceptButton = null;
    target.declineButton = null;
    target.loadingView = null;
    // Removing the listeners drops their references to the activity.
    acceptView.setOnClickListener(null);
    checkBoxView.setOnClickListener(null);
    termsLayoutView.setOnClickListener(null);
    declineView.setOnClickListener(null);
    // The base binding is unbound last, after this class's fields are cleared.
    super.unbind();
  }
}
