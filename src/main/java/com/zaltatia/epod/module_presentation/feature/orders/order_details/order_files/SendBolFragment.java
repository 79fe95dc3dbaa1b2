/*
 * Shows a form for sending a bill of lading to a customer's email, inside an activity window sized
 * from the shortcut_dialog_width resource. The fragment is retained across activity recreation, so
 * resultState survives and onResume rebuilds the screen from it: a pending send shows the sending
 * loader with input disabled, and a finished success or failure posts an in-app notification to
 * AppEventBus and finishes the activity. Text changes and the send and cancel clicks go to
 * EmailTextWatcher and SendBolClickListener, each given this fragment.
 */
package com.zaltatia.epod.module_presentation.feature.orders.order_details.order_files;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.widgets.LoadingTextIndicator;
import com.zaltatia.epod.platfom_services.notifications.inappnotifications.model.InAppNotification;

import unnamed.AppEventBus;
import unnamed.AppUtils2;
import unnamed.EmailTextWatcher;
import unnamed.InAppNotificationBuilder;
import unnamed.SendBolClickListener;
import unnamed.TaskRunnable2;
import unnamed.KeyboardUtils;
import androidx.core.content.ContextCompat;

public class SendBolFragment extends Fragment {

    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_ERROR = 0;
    private static final int RESULT_PENDING = 2;

    public View contentView;
    public LoadingTextIndicator loadingView;

    public EditText emailInput;
    public Button sendButton, cancelButton;

    public boolean resumed;
    public boolean pendingSend;
    /**
     * Starts at -1, meaning no send result yet, so onResume leaves the form as laid out.
     */
    public int resultState = -1;
    public final TaskRunnable2 pendingRunnable = new TaskRunnable2(this, 4);
    public final Handler mainHandler = new Handler();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps resultState and the flags across recreation, while the
        // views are looked up again in onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.card_send_bol_to_customer, parent, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onResume() {
        // The resource holds either a LayoutParams constant (MATCH_PARENT is -1, WRAP_CONTENT is
        // -2), which is used as is, or a width in dp converted to pixels; a value of 320 becomes
        // 320 dp in pixels. The height is fixed at 200 dp.
        int widthMetric = getResources().getInteger(R.integer.shortcut_dialog_width);
        int width;
        switch (widthMetric) {
            case WindowManager.LayoutParams.MATCH_PARENT:
                width = WindowManager.LayoutParams.MATCH_PARENT;
                break;
            case WindowManager.LayoutParams.WRAP_CONTENT:
                width = WindowManager.LayoutParams.WRAP_CONTENT;
                break;
            default:
                width = AppUtils2.dpToPixelsInt(widthMetric);
        }
        int height = AppUtils2.dpToPixelsInt(200);

        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.width = width;
        params.height = height;
        // The window size is reapplied on every resume, including after the activity is recreated.
        getActivity().getWindow().setAttributes(params);

        super.onResume();

        // Stays true from here until onPause.
        resumed = true;

        // A recreated activity shows the sending loader again, and a result reached while paused
        // is shown now, which finishes the activity.
        if (resultState == RESULT_PENDING) {
            contentView.setVisibility(View.INVISIBLE);
            loadingView.showMessage(getString(R.string.loader_message_sending));
            emailInput.setEnabled(false);
            sendButton.setEnabled(false);
        } else if(resultState == RESULT_SUCCESS) {
            showSuccess();
        } else if(resultState == RESULT_ERROR) {
            // No error text is stored, so a restored failure shows the default message.
            showFailure(null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentView = view.findViewById(R.id.content);
        loadingView = (LoadingTextIndicator) view.findViewById(R.id.loading_view);

        sendButton = (Button) view.findViewById(R.id.button_send_bol_to_customer);
        cancelButton = (Button) view.findViewById(R.id.button_cancel);

        emailInput = (EditText) view.findViewById(R.id.edit_text_customer_email);
        emailInput.addTextChangedListener(new EmailTextWatcher(this, 0));

        sendButton.setOnClickListener(new SendBolClickListener(this, 0));
        cancelButton.setOnClickListener(new SendBolClickListener(this, 1));

        // Send starts disabled and grey.
        updateSendButton(false);
    }

    public final void updateSendButton(boolean enabled) {
        sendButton.setEnabled(enabled);

        // Colour lookup needs a Context; while detached, only the enabled state changes.
        if(getContext() != null) {
            sendButton.setTextColor(enabled ? ContextCompat.getColor(getContext(), R.color.dope_primary) : ContextCompat.getColor(getContext(), R.color.grey_details_car));
        }
    }

    /**
     * Both outcome methods re-enable the form, store a notification in AppEventBus, hide the
     * keyboard and finish the host activity, so the fragment must still be attached to an
     * activity.
     */
    public final void showFailure(String errorMessage) {
        contentView.setVisibility(View.VISIBLE);
        loadingView.hide();
        emailInput.setEnabled(true);
        sendButton.setEnabled(true);

        if(errorMessage == null) {
            errorMessage = "Can't send BOL";
        }

        // Post a failure notification.
        InAppNotificationBuilder builder = new InAppNotificationBuilder(errorMessage, 4);
        InAppNotification notification = new InAppNotification(builder);
        // Only one pending notification is held, and a later assignment replaces it.
        AppEventBus.INSTANCE.pendingNotification = notification;

        KeyboardUtils.hideKeyboard(getActivity());
        getActivity().finish();
    }

    public final void showSuccess() {
        contentView.setVisibility(View.VISIBLE);
        loadingView.hide();
        emailInput.setEnabled(true);
        sendButton.setEnabled(true);

        // Post a success notification.
        InAppNotificationBuilder builder = new InAppNotificationBuilder(getString(R.string.bol_sent_successfully_text), 2);
        InAppNotification notification = new InAppNotification(builder);
        AppEventBus.INSTANCE.pendingNotification = notification;

        // Clears the entered address after a successful send.
        emailInput.setText("");

        KeyboardUtils.hideKeyboard(getActivity());
        getActivity().finish();
    }
}
