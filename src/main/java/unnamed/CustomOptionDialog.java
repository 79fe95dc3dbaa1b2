/*
 * Builds a one-field text dialog in code and passes the trimmed, non-empty entry to a callback.
 */
package unnamed;

import android.app.Activity;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import java.util.function.Consumer;

/** The "Add custom" dialog of the model and colour pickers: one field, then Done or Cancel. */
final class CustomOptionDialog {
    private CustomOptionDialog() {
    }

    /**
     * onDone runs only from the Done button. Cancel has a null listener, so it calls nothing.
     */
    static void show(Activity activity, String hint, Consumer<String> onDone) {
        FrameLayout layout = new FrameLayout(activity);
        EditText input = new EditText(activity);
        input.setHint(hint);
        // Plain text without keyboard suggestions. With setMaxLines(1) the field stays one line
        // high.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        input.setMaxLines(1);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are given in dp and converted to pixels: 20 at each side, 12 on top, none below.
        params.setMargins(AppUtils2.dpToPixelsInt(20), AppUtils2.dpToPixelsInt(12), AppUtils2.dpToPixelsInt(20), 0);
        layout.addView(input, params);
        new AlertDialog.Builder(activity).setView(layout).setTitle("Add custom")
                .setPositiveButton("Done", (dialog, which) -> {
                    // The text is read when Done is pressed and trimmed, so " Red " gives "Red".
                    // Input of only spaces becomes empty, and onDone is skipped.
                    String value = input.getText().toString().trim();
                    if (!value.isEmpty()) {
                        onDone.accept(value);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
