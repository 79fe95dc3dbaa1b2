/*
 * Dialog that asks the user to confirm assigning a driver to an order. newInstance gives the order
 * to ActiveOrderHolder and puts only its id, the driver and the reassign flag into the arguments.
 * onViewCreated then asks the holder for the order by that id, dismisses if none comes back, and
 * otherwise binds the views and fills in the driver details. onResume attaches the decline and
 * confirm click handlers, but only after onViewCreated has bound both buttons. A truck number
 * field is shown only for orders that require one, and it gates the confirm button.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;

public class ConfirmDriverAssignFragment extends DialogFragment implements MvpView {

    public static final int DEFAULT_MODE = 0;

    /**
     * Null until onViewCreated reads the arguments; onSaveInstanceState calls zOrder.getId(), so
     * it needs these set.
     */
    public Order zOrder;
    public User zDriver;
    public boolean zIsReassign;

    /**
     * Set only by newInstance and kept on the instance, not in the bundle, so a dialog built any
     * other way has no listener.
     */
    public DriverAssignListener listener;

    public TextView zMessageView;
    public Button zConfirmButton;
    public Button zDeclineButton;
    public TextView zDriverNameView;
    public ImageView zDriverImageView;
    public ImageView zTrailerTypeImageView;
    public TextView zTruckCapacityView;
    public View zPhoneNotVerifiedIcon;
    public View zPhoneNotVerifiedLabel;
    public View zTruckNumberDivider;
    public View zTruckNumberBackground;
    public View zButtonsDivider;
    public View zTruckNumberLabel;
    public EditText zTruckNumberEditText;

    /**
     * Cleared, not disposed, in onDestroyView, so the same container can be reused if the view is
     * created again.
     */
    public final CompositeSubscription zDisposables = new CompositeSubscription();

    /**
     * Only the order id goes into the arguments. The order itself is stored in
     * OrderRepository.instance.currentOrder so that onViewCreated can look it up by id. The
     * The listener gets the confirmed assignment.
     */
    public static ConfirmDriverAssignFragment newInstance(DriverAssignListener listener, User driver, Order order, boolean isReassign) {
        ConfirmDriverAssignFragment dialog = new ConfirmDriverAssignFragment();
        Bundle args = new Bundle();
        // newInstance must run before the dialog's view is created, because onViewCreated looks
        // the order up in the holder by this id.
        ActiveOrderHolder.INSTANCE.setCurrentOrder(order);
        args.putString("EXTRA_ORDER_ID", order.getId());
        args.putSerializable("EXTRA_DRIVER", driver);
        args.putBoolean("EXTRA_IS_REASSIGN", isReassign);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, which is why this is done in
        // onCreateView; getDialog() must be non-null here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.confirm_driver_assign_fragment, container);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        zDisposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The buttons stay null when onViewCreated dismissed early, and in that case no click
        // listeners are attached.
        if (zDeclineButton == null || zConfirmButton == null) {
            return;
        }
        // Kind 0 goes on the decline button and kind 1 on confirm; both are set again on every
        // resume.
        zDeclineButton.setOnClickListener(new ClickActionListener(this, 0));
        zConfirmButton.setOnClickListener(new ClickActionListener(this, 1));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same three keys that newInstance puts into the arguments.
        outState.putString("EXTRA_ORDER_ID", zOrder.getId());
        outState.putSerializable("EXTRA_DRIVER", zDriver);
        outState.putBoolean("EXTRA_IS_REASSIGN", zIsReassign);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, or an order id the repository cannot resolve, the dialog closes and no
        // views are bound.
        if (arguments == null) {
            dismiss();
            return;
        }
        zOrder = ActiveOrderHolder.INSTANCE.getOrderById(arguments.getString("EXTRA_ORDER_ID"));
        if (zOrder == null) {
            dismiss();
            return;
        }
        // The driver must be present: getFullName and the other getters below are called on it
        // without a null check.
        zDriver = (User) arguments.getSerializable("EXTRA_DRIVER");
        zIsReassign = arguments.getBoolean("EXTRA_IS_REASSIGN");
        zMessageView = view.findViewById(R.id.confirm_assign_driver_message);
        zConfirmButton = view.findViewById(R.id.btn_confirm);
        zDeclineButton = view.findViewById(R.id.btn_decline);
        ConstraintLayout driverInfoView = view.findViewById(R.id.driver_info);
        zDriverNameView = driverInfoView.findViewById(R.id.driver_name);
        zDriverImageView = driverInfoView.findViewById(R.id.driver_image);
        zTrailerTypeImageView = driverInfoView.findViewById(R.id.trailer_type_image_view);
        zTruckCapacityView = driverInfoView.findViewById(R.id.truck_capacity_size);
        zPhoneNotVerifiedIcon = driverInfoView.findViewById(R.id.icon_phone_not_verified);
        zPhoneNotVerifiedLabel = driverInfoView.findViewById(R.id.label_phone_not_verified);
        zTruckNumberDivider = view.findViewById(R.id.truck_number_divider);
        zTruckNumberEditText = view.findViewById(R.id.truckNumberEditText);
        zTruckNumberBackground = view.findViewById(R.id.truckNumberBackground);
        zTruckNumberLabel = view.findViewById(R.id.truckNumberLabel);
        zButtonsDivider = view.findViewById(R.id.buttons_divider);

        // The divider, input, background and label share one visibility: VISIBLE when the order
        // requires a truck number, GONE otherwise.
        int v = zOrder.isTruck_number_required() ? View.VISIBLE : View.GONE;
        zTruckNumberDivider.setVisibility(v);
        zTruckNumberEditText.setVisibility(v);
        zTruckNumberBackground.setVisibility(v);
        zTruckNumberLabel.setVisibility(v);

        if (!zOrder.isTruck_number_required()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) zButtonsDivider.getLayoutParams();
            // With the input hidden, the buttons divider gets a 20 dp top margin, converted to
            // pixels; the cast requires the divider's parent to be a RelativeLayout.
            params.topMargin = AppUtils.dpToPixelsInt(20);
            zButtonsDivider.setLayoutParams(params);
        } else {
            // Confirm stays disabled until the truck number input reacts
            zConfirmButton.setEnabled(false);
            // An alpha of 0.6 marks the disabled state, and afterTextChanged switches it between
            // 0.6 and 1.
            zConfirmButton.setAlpha(0.6F);
            zTruckNumberEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Confirm is enabled once a truck number is typed.
                @Override
                public void afterTextChanged(Editable s) {
                    // Text is trimmed first. "  " gives length 0 and leaves confirm disabled, "
                    // AB12 " enables it, and clearing the field disables it again.
                    boolean entered = s != null && s.toString().trim().length() > 0;
                    zConfirmButton.setEnabled(entered);
                    zConfirmButton.setAlpha(entered ? 1F : 0.6F);
                }
            });
        }

        // The message template receives the shipper load id and the driver's full name;
        // getActivity() must be non-null at this point.
        String message = getActivity().getString(
            R.string.assign_driver_confirm_message,
            zOrder.getShipperLoadId(), zDriver.getFullName());

        zMessageView.setText(message);
        // A null name is shown as an empty string.
        zDriverNameView.setText(zDriver.getFullName() != null ? zDriver.getFullName() : "");
        // When there is no profile picture, the image view keeps whatever the layout set.
        if (zDriver.getProfilePicture() != null) {
            AppUtils.loadImageOrPlaceholder(Uri.parse(zDriver.getProfilePicture()), zDriverImageView);
        }
        // Enclosed trucks get the enclosed icon, and all others get the open icon.
        zTrailerTypeImageView.setImageResource(zDriver.isTruckEnclosed() ? R.drawable.ic_enclosed : R.drawable.ic_open);
        // A missing capacity is shown as "0".
        zTruckCapacityView.setText(zDriver.getTruckCapacity() != null ? zDriver.getTruckCapacity() : "0");
        // The not-verified icon and label are shown only when the phone number is null; any
        // non-null number hides them.
        if (zDriver.getPhoneNumber() == null) {
            CommonExtensionsKt.showView(zPhoneNotVerifiedIcon);
            CommonExtensionsKt.showView(zPhoneNotVerifiedLabel);
        } else {
            CommonExtensionsKt.hideView(zPhoneNotVerifiedIcon);
            CommonExtensionsKt.hideView(zPhoneNotVerifiedLabel);
        }
    }
}
