// Left out of the build: OrderDetailsClickListener's types other than 0 and 1 - the order's driver
// notes dialog (DriverNotesActivity, a DialogFragment stored in OrderDetailsActivity.dialogState).
// Nothing creates those types (OrderDetailsPresenter makes 0 and 1; the order screen's driver
// instructions card uses DriverInstructionsClick), and DriverNotesActivity and dialogState exist
// nowhere. The case is kept here with its lines unchanged.
package unnamed;

final class OrderDetailsClickListenerLibraryCases {
    // OrderDetailsClickListener.onClick(View), switch (this.type):
            default:
                // This case checks connectivity through NetworkConnectionMonitor, not the check
                // used by type 1.
                if (!NetworkConnectionMonitor.INSTANCE.isConnected()) {
                    DialogFactory2.showMessage(orderDetailsActivity, orderDetailsActivity.getString(R.string.cannot_perform_action));
                    return;
                }
                Fragment dialog = orderDetailsActivity.dialogState;
                // A dialog stored for this same activity makes the click do nothing. A second
                // notes dialog cannot open over the first.
                if (dialog == null || dialog.getActivity() != orderDetailsActivity) {
                    DriverNotesActivity driverNotesActivity = new DriverNotesActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_DRIVER_NOTE", order.getDriverInstructions());
                    bundle.putString("EXTRA_ORDER_URL", order.getUrl());
                    driverNotesActivity.setArguments(bundle);
                    driverNotesActivity.listener = orderDetailsActivity;
                    // The dialog is shown under the fragment tag "NL".
                    driverNotesActivity.F(orderDetailsActivity.getSupportFragmentManager(), "NL");
                    // Storing the dialog is what lets later clicks see it in the check above.
                    orderDetailsActivity.dialogState = driverNotesActivity;
                    return;
                }
                return;
}
