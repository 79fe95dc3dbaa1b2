/*
 * Generated ButterKnife binding for PhoneEmailConfirmSentActivity. It fills four view fields and
 * attaches click listeners to the resend and go-back buttons. Unbind nulls the fields, detaches
 * both listeners and then lets the base binding clean up. The two button views are kept in fields
 * for that reason: the listeners can only be removed if the views they sit on are still known.
 */
package com.zaltatia.epod.module_presentation.feature.profile.change_phone_email.confirm_sent;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.core.BaseActivity_ViewBinding;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import unnamed.ConfirmSentClickListener;

public class PhoneEmailConfirmSentActivity_ViewBinding extends BaseActivity_ViewBinding {
  public PhoneEmailConfirmSentActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  public View resendConfirmLinkView;

  public View goBackView;

  public PhoneEmailConfirmSentActivity_ViewBinding(final PhoneEmailConfirmSentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingTextIndicator.class);
    // Bound as a plain View because the activity only toggles its visibility.
    target.confirmInfoLayout = Utils.findRequiredView(source, R.id.layout_confirm_info, "field 'confirmInfoLayout'");
    target.confirmSentInfoView = Utils.findRequiredViewAsType(source, R.id.text_view_confirm_sent_info, "field 'confirmSentInfoView'", TextView.class);
    target.resendAgainInfoView = Utils.findRequiredViewAsType(source, R.id.text_view_resend_again_info, "field 'resendAgainInfoView'", TextView.class);
    // The text names the handler method, and it appears in the exception if the button id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.button_resend_confirm_link, "method 'onResendTheLinkButtonClick'");
    resendConfirmLinkView = view;
    // Both buttons get the same listener type with the target activity. They are told apart only
    // by the second argument: 0 here, 1 for the go-back button.
    view.setOnClickListener(new ConfirmSentClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.button_go_back, "method 'onChangePropertyAgainButtonClick'");
    goBackView = view;
    view.setOnClickListener(new ConfirmSentClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    PhoneEmailConfirmSentActivity target = this.target;
    // A second unbind fails here because the first unbind nulls the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.loadingView = null;
    target.confirmInfoLayout = null;
    target.confirmSentInfoView = null;
    target.resendAgainInfoView = null;

    // Each listener holds the activity, so detaching them drops those references along with the
    // fields.
    resendConfirmLinkView.setOnClickListener(null);
    resendConfirmLinkView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;

    super.unbind();
  }
}
