/*
 * Confirmation screen shown after a phone or email change request, with an option to resend the
 * confirmation or go back and enter a different value. onCreate reads the mode and the new value
 * from the extras or saved state, keeps them on a PhoneEmailConfirmSentPresenter and fills two
 * info texts through %s format strings. The resend button hides the info block behind a loader and
 * sends the same request again, and ResendCallback restores the block. The back button reopens
 * ChangePhoneEmailActivity in the same mode and finishes this screen. Both values are saved on
 * rotation through the presenter's isPhone and property fields.
 */
package com.zaltatia.epod.module_presentation.feature.profile.change_phone_email.confirm_sent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.json_requests.EmailRequestBody;
import com.zaltatia.epod.module_data.model.json_requests.PhoneRequestBody;
import com.zaltatia.epod.module_presentation.core.BaseActivity;
import com.zaltatia.epod.module_presentation.feature.profile.change_phone_email.ChangePhoneEmailActivity;
import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;

import retrofit2.Call;

import unnamed.AppProviders;
import unnamed.KotlinUnit;
import unnamed.OrderApi;
import unnamed.PhoneEmailConfirmSentPresenter;
import unnamed.PhoneEmailConfirmSentView;

public class PhoneEmailConfirmSentActivity extends BaseActivity implements PhoneEmailConfirmSentView {

    /**
     * Both keys double as intent extras and saved-state keys, so getExtraValue can serve a first
     * launch and a recreation alike.
     */
    private static final String EXTRA_PROPERTY = "EXTRA_PROPERTY";
    private static final String EXTRA_IS_PHONE_CHANGE = "EXTRA_IS_PHONE_CHANGE";

    @BindView(R.id.loading_view)
    LoadingTextIndicator loadingView;
    @BindView(R.id.layout_confirm_info)
    View confirmInfoLayout;
    @BindView(R.id.text_view_confirm_sent_info)
    TextView confirmSentInfoView;
    @BindView(R.id.text_view_resend_again_info)
    TextView resendAgainInfoView;

    //给页面UI赋值的Presenter
    public PhoneEmailConfirmSentPresenter presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_email_phone_confirm_sent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Object webService = AppProviders.provideRepository();
        // Like the property read below, this cast needs the extra to be present. An absent boolean
        // would throw when unboxed.
        boolean phoneChange = (Boolean) getExtraValue(savedInstanceState, EXTRA_IS_PHONE_CHANGE);
        //新的邮箱或者手机号码
        String property = (String) getExtraValue(savedInstanceState, EXTRA_PROPERTY);
        // The presenter holds the mode and value from here on. Later code reads them from the
        // presenter, not from the intent.
        presenter = new PhoneEmailConfirmSentPresenter(webService, phoneChange, property);
        presenter.view = this;
        if (phoneChange) {
            setToolbarTitle2(getString(R.string.screen_title_phone_confirm_sent));
            //第二个参数为占位符，将会被第一个参数中的%s值所填充
            confirmSentInfoView.setText(String.format(
                    getString(R.string.phone_email_confirm_sent_info),
                    property));
            // The %s in the again-info string is filled with a plain English noun, "phone number"
            // here and "email" in the other branch. The sent-info text is identical in both
            // branches.
            resendAgainInfoView.setText(String.format(
                    getString(R.string.phone_email_change_it_again_info),
                    "phone number"));
        } else {
            setToolbarTitle2(getString(R.string.screen_title_email_confirm_sent));
            confirmSentInfoView.setText(String.format(
                    getString(R.string.phone_email_confirm_sent_info),
                    property));
            resendAgainInfoView.setText(String.format(
                    getString(R.string.phone_email_change_it_again_info),
                    "email"));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference. ResendCallback checks for an attached view before
        // touching any UI.
        presenter.view = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored by the getExtraValue calls in onCreate under the same keys.
        outState.putBoolean(EXTRA_IS_PHONE_CHANGE, presenter.isPhone);
        outState.putString(EXTRA_PROPERTY, presenter.property);
    }

    /**
     * The ViewBinding also attaches a listener to this button. The annotation ties the method name
     * to the button id.
     */
    @OnClick(R.id.button_resend_confirm_link)
    public void onResendTheLinkButtonClick() {
        PhoneEmailConfirmSentPresenter presenter = this.presenter;
        PhoneEmailConfirmSentActivity view = (PhoneEmailConfirmSentActivity) presenter.view;
        String message = view.getString(R.string.loader_message_sending);
        view.loadingView.showMessage(message);
        // Hiding the info block keeps the buttons out of reach until ResendCallback makes it
        // visible again on success or error.
        view.confirmInfoLayout.setVisibility(View.GONE);

        String property = presenter.property;
        // The request is rebuilt from the saved property, so the value sent is the one passed in
        // by the launching screen.
        if (presenter.isPhone) {
            ResendCallback callback = new ResendCallback(presenter);
            PhoneRequestBody body = new PhoneRequestBody(property);
            Call<KotlinUnit> call = OrderApi.apiService.sendPhoneNumberChangeRequest(body);
            OrderApi.executor.execute(call, callback, true);
        } else {
            ResendCallback callback = new ResendCallback(presenter);
            EmailRequestBody body = new EmailRequestBody(property);
            Call<KotlinUnit> call = OrderApi.apiService.sendEmailChangeRequest(body);
            OrderApi.executor.execute(call, callback, true);
        }
    }

    @OnClick(R.id.button_go_back)
    public void onChangePropertyAgainButtonClick() {
        PhoneEmailConfirmSentPresenter presenter = this.presenter;
        // The attached view is this activity, so the intent is started from and finishes the
        // current screen.
        Context context = (Context) presenter.view;
        Intent intent = new Intent(context, ChangePhoneEmailActivity.class);
        // Uses this class's own key, whose literal matches the one ChangePhoneEmailActivity reads.
        // That keeps the same mode on the reopened form.
        intent.putExtra(EXTRA_IS_PHONE_CHANGE, presenter.isPhone);
        context.startActivity(intent);
        ((PhoneEmailConfirmSentActivity) presenter.view).finish();
    }
}
