package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** Sets a text on a view once it runs, posted so the view is laid out first; 5 is a toolbar's subtitle. */
public final class ViewTextTask implements Runnable {
    public final int kind;
    public final View view;
    public final String text;

    public ViewTextTask(int kind, View view, String text) {
        this.kind = kind;
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((Toolbar) view).setSubtitle(text);
        }
    }
}
