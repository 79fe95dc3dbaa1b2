/*
 * One click listener class serving several buttons of the make-selection screen, picked by the
 * action code given at construction. Code 0 acts as back; code 1 calls
 * VehicleSelectionState.onMakeConfirmed and then opens the model screen; any other code builds a
 * dialog with two single-line fields for a custom make and model. The dialog's Done button hands
 * both fields to a CustomVehicleDoneListener wrapping a VehicleMakeCallback, and a show listener
 * receives the same dialog and fields.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_make.NewOrderAddVehicleSetMakeActivity;
import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_model.NewOrderAddVehicleSetModelActivity;

public final class VehicleMakeClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch; every value other than 0 and 1 opens the custom dialog.
     */
    public final int action;
    public final NewOrderAddVehicleSetMakeActivity activity;

    public VehicleMakeClickListener(NewOrderAddVehicleSetMakeActivity newOrderAddVehicleSetMakeActivity, int i) {
        this.action = i;
        this.activity = newOrderAddVehicleSetMakeActivity;
    }

    @Override
    public final void onClick(View view) {
        NewOrderAddVehicleSetMakeActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                VehicleSelectionState.onMakeConfirmed();
                activity.startActivity(new Intent(activity, NewOrderAddVehicleSetModelActivity.class));
                return;
            default:
                // Dialog for entering a make and model that are not in the list
                VehicleMakeCallback callback = new VehicleMakeCallback(activity, 1);
                LinearLayout layout = new LinearLayout(activity);
                layout.setOrientation(LinearLayout.VERTICAL);
                // One params object serves both fields: 20 dp side margins and a 12 dp top margin,
                // converted to pixels by AppUtils.dpToPx.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(AppUtils.dpToPx(20), AppUtils.dpToPx(12), AppUtils.dpToPx(20), 0);
                EditText makeText = new EditText(activity);
                makeText.setId(View.generateViewId());
                makeText.setLayoutParams(params);
                makeText.setHint("Vehicle Make");
                makeText.setGravity(Gravity.TOP | Gravity.START);
                // Plain text with suggestions off; setLines and setMaxLines at 1 keep each field
                // one line tall.
                makeText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                makeText.setLines(1);
                makeText.setMaxLines(1);
                layout.addView(makeText);
                EditText modelText = new EditText(activity);
                modelText.setId(View.generateViewId());
                modelText.setLayoutParams(params);
                modelText.setHint("Vehicle Model");
                modelText.setGravity(Gravity.TOP | Gravity.START);
                modelText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                modelText.setLines(1);
                modelText.setMaxLines(1);
                layout.addView(modelText);
                // Not cancelable, so back presses and outside touches do not dismiss it; it leaves
                // only through Done or Cancel.
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(layout).setTitle("Add custom")
                        .setCancelable(false)
                        .setPositiveButton("Done", new CustomVehicleDoneListener(callback, makeText, modelText))
                        .setNegativeButton("Cancel", new DialogDismissListener(0))
                        .create();
                // Set before show so the listener runs when the dialog first appears.
                dialog.setOnShowListener(new CustomVehicleShowListener(dialog, makeText, modelText));
                dialog.show();
                return;
        }
    }
}
