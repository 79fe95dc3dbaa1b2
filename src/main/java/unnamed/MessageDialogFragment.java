/*
 * Shows a non-cancelable alert with a title, a message and one positive button, with the texts
 * carried in the fragment's arguments bundle. newInstance stores the four strings under fixed keys
 * and onCreateDialog reads them back each time the dialog is built, so they come back when the
 * framework recreates the fragment. show adds the fragment through a transaction that allows state
 * loss, and dismissByTag finds a shown instance by the tag it was added with.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import cars.ship.epod.mobile.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zaltatia.epod.module_presentation.core.BaseActivity;

public class MessageDialogFragment extends DialogFragment {

    public WeakReference<HostActivity> activityRef;

    public String title;
    public String message;
    public String positiveLabel;
    public String tag;


    /**
     * Does nothing when no fragment has that tag; a fragment under the tag that is not a
     * DialogFragment makes the cast throw ClassCastException.
     */
    public static void dismissByTag(androidx.fragment.app.FragmentActivity baseActivity, String tag) {
        DialogFragment dialog = (DialogFragment) baseActivity.getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static MessageDialogFragment newInstance(String title, String message, String positiveLabel, String tag) {
        MessageDialogFragment dialogFrag = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("KEY_TITLE", title);
        args.putString("KEY_MESSAGE", message);
        args.putString("KEY_POSITIVE_LABEL", positiveLabel);
        args.putString("KEY_TAG", tag);
        dialogFrag.setArguments(args);
        return dialogFrag;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        // A weak reference does not keep the activity from being collected; the cast requires the
        // host activity to be a HostActivity.
        activityRef = new WeakReference<>((HostActivity) getActivity());

        Bundle mArgs = getArguments();
        // Without arguments the fields keep their previous values, null on a fresh instance.
        if (mArgs != null) {
            title = mArgs.getString("KEY_TITLE");
            message = mArgs.getString("KEY_MESSAGE");
            positiveLabel = mArgs.getString("KEY_POSITIVE_LABEL");
            tag = mArgs.getString("KEY_TAG");
        }

        // setCancelable(false) blocks cancelling with the back key, and
        // setCanceledOnTouchOutside(false) below also blocks taps outside the dialog.
        Dialog dialog = new AlertDialog.Builder(getActivity(), R.style.DefaultAlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveLabel, new DialogClickListener(this, 1))
                .setOnKeyListener(new KeyDismissListener())
                .create();

        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Because super.show is not called, the base class's flags are set here instead; if a
        // field cannot be found or set, the exception is printed and the fragment is still added.
        try {
            // Set the superclass's private "mDismissed" and "mShownByMe" flags through reflection
            Field declaredField = MessageDialogFragment.this.getClass().getSuperclass().getDeclaredField("mDismissed");
            declaredField.setAccessible(true);
            declaredField.set(this,Boolean.FALSE);
            declaredField = MessageDialogFragment.this.getClass().getSuperclass().getDeclaredField("mShownByMe");
            declaredField.setAccessible(true);
            declaredField.set(this,Boolean.TRUE);
        }
        catch (Exception e) {
        e.printStackTrace();
    }
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where commit would throw IllegalStateException.
        manager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss();
    }
}
