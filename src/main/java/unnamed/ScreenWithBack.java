package unnamed;

import android.content.Context;
import android.widget.Toast;

/** The screens' error notice: the message (or the app's generic one) in a long toast, after the title when there is one. */
public final class ScreenWithBack {
    private ScreenWithBack() {
    }

    public static void showError(Context context, String title, String message) {
        String text = message != null ? message : "There was a problem. Please try again!";
        Toast.makeText(context, title != null ? title + "\n" + text : text, Toast.LENGTH_LONG).show();
    }
}
