/*
 * Robolectric tests that create dialogs through DialogFactory2, DialogFactory and
 * FancyFullScreenDialog on a fresh activity. Each test shows its dialogs, presses their buttons or
 * the back key, and then checks which dialogs are still showing and which listeners ran. Every
 * show or click is followed by ShadowLooper.idleMainLooper(), so work posted to the main looper
 * has run before the assertions read the state.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

/** The app's alert dialogs: what their buttons do, and the logout path that closes them all. */
@RunWith(RobolectricTestRunner.class)
public class DialogFactory2Test {

    private AppCompatActivity screen() {
        // Robolectric's setup() takes the activity through create, start, resume and visible, so
        // dialogs have a window to attach to. Each test builds its own activity, so no dialog
        // carries over from one test to the next.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void dismissAllClosesTheDialogsStillShowing() {
        AppCompatActivity activity = screen();
        AlertDialog first = DialogFactory2.createDialog(activity, "First", "one", null);
        AlertDialog second = DialogFactory2.createDialog(activity, "Second", "two", "Yes", null, "No");
        // The looper is idled after each show so that both dialogs are open on the same activity
        // when dismissAll runs.
        first.show();
        ShadowLooper.idleMainLooper();
        second.show();
        ShadowLooper.idleMainLooper();
        // dismissAll is given only the activity, not the two dialogs, yet the test expects both of
        // them to be closed.
        DialogFactory2.dismissAll(activity);
        ShadowLooper.idleMainLooper();
        assertFalse(first.isShowing());
        assertFalse(second.isShowing());
    }

    @Test
    public void positiveButtonRunsItsListenerAndNegativeWithoutOneJustCloses() {
        AppCompatActivity activity = screen();
        AtomicInteger confirmed = new AtomicInteger();
        // The negative button "Stay" gets a null listener, so the first half checks that a click
        // on it still closes the dialog and leaves the counter at 0.
        AlertDialog dialog = DialogFactory2.createDialog(activity, "Leave?", "Changes are lost.", "Leave",
                (d, which) -> confirmed.incrementAndGet(), "Stay");
        dialog.show();
        ShadowLooper.idleMainLooper();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(confirmed.get() == 0);

        // The dialog closed by the negative click is shown again. The counter must then go from 0
        // to exactly 1 on the positive click, which shows that the lambda runs only for that
        // button.
        dialog.show();
        ShadowLooper.idleMainLooper();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(confirmed.get() == 1);
    }

    @Test
    public void noticeCanOnlyBeLeftThroughItsButton() {
        AppCompatActivity activity = screen();
        AlertDialog notice = DialogFactory2.createNoticeDialog(activity, "Terms", "Accept them.", "SEE DETAILS", null);
        notice.show();
        ShadowLooper.idleMainLooper();
        // The notice was created with a null listener. It must still be showing after the back
        // key, so only its button is expected to close it.
        notice.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(notice.isShowing());
    }

    @Test
    public void promptGivenAnIconAndNoAnimationShowsTheIcon() {
        // An icon is given and the four trailing arguments are null, and the test expects the view
        // with id image to be visible.
        FancyDialogFragment dialog = DialogFactory.showDialog(screen().getSupportFragmentManager(), "Saved", "All set.",
                cars.ship.epod.mobile.R.drawable.ai_needs_more_time, "OK", null, null, null, null);
        // The looper is idled so that the fragment's view exists before requireView() reads it.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.requireView().findViewById(cars.ship.epod.mobile.R.id.image).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void fullScreenPromptLabelsTheSecondaryButtonWithTheSecondaryText() {
        FancyFullScreenDialog dialog = new FancyFullScreenDialog();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("ARGUMENT_BUTTON_PRIMARY_TEXT", "Call Support");
        arguments.putString("ARGUMENT_BUTTON_SECONDARY_TEXT", "Done");
        dialog.setArguments(arguments);
        dialog.show(screen().getSupportFragmentManager(), "FancyDialogFullScreen");
        ShadowLooper.idleMainLooper();
        AtomicInteger done = new AtomicInteger();
        // The subscription is made just before the click, so done counts only that click and must
        // be exactly 1.
        dialog.getSecondaryClickSubject().subscribe(clicked -> done.incrementAndGet());
        android.widget.Button button = dialog.requireView().findViewById(cars.ship.epod.mobile.R.id.button2);
        assertTrue("Done".equals(button.getText().toString()));
        button.performClick();
        assertTrue(done.get() == 1);
    }
}
