package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.functions.Function2;

/** "Done" of the custom make dialog: hands the typed make and model on. */
public final class CustomVehicleDoneListener implements DialogInterface.OnClickListener {
    public final Function2 callback;
    public final EditText makeText;
    public final EditText modelText;

    public CustomVehicleDoneListener(Function2 callback, EditText makeText, EditText modelText) {
        this.callback = callback;
        this.makeText = makeText;
        this.modelText = modelText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.invoke(makeText.getText().toString().trim(), modelText.getText().toString());
    }
}
