/*
 * Shows an alert dialog with an icon, a title, a message and one positive button. newInstance
 * stores the values in the argument Bundle under fixed string keys. onViewCreated reads them back
 * into the public fields and then fills the views, so the keys in both methods must stay
 * identical. show adds the fragment through its own transaction, onActivityCreated takes the host
 * activity as listener when it implements TextCallback, and onResume sizes the dialog window.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cars.ship.epod.mobile.R;

import java.lang.reflect.Field;

public class AlertDialogFragment
        extends DialogFragment {


    /**
     * Set in onActivityCreated only when the activity implements TextCallback; otherwise it stays
     * null unless assigned from outside.
     */
    public TextCallback listener;

    /**
     * newInstance leaves these fields unset; they hold null or 0 until onViewCreated copies the
     * arguments in.
     */
    public String title;

    public String message;

    public String positiveLabel;

    public int iconRes;

    public String positiveContentDescription;

    public String tag;

    /**
     * Values travel in the argument Bundle so the framework can restore them when it recreates the
     * fragment.
     */
    public static AlertDialogFragment newInstance(
            @NonNull String title,
            @NonNull String message,
            @NonNull String positiveButtonLabel,
            @NonNull String positiveButtonContentDescr,
            @DrawableRes int messageIconRes,
            @Nullable String tag) {

        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();

        Bundle args = new Bundle();
        args.putString("KEY_TITLE", title);
        args.putInt("KEY_ICON_RES", messageIconRes);
        args.putString("KEY_MESSAGE", message);
        args.putString("KEY_POSITIVE_BUTTON_CONTENT_DESCR", positiveButtonContentDescr);
        args.putString("KEY_POSITIVE_LABEL", positiveButtonLabel);
        args.putString("KEY_TAG", tag);
        alertDialogFragment.setArguments(args);

        return alertDialogFragment;
    }


    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof TextCallback) {
            listener = (TextCallback) getActivity();
        }
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Reflection sets mDismissed in the superclass of the runtime class to false and a
            // second looked-up field to true; a failed lookup or access is only printed, and the
            // transaction below still runs.
            Field dismissed = getClass().getSuperclass().getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = getClass().getSuperclass().getDeclaredField("");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        FragmentTransaction t = manager.beginTransaction();
        t.add(this, tag);
        // Unlike commit, this also works after the manager has saved its state, though the add may
        // then be lost on restore.
        t.commitAllowingStateLoss();
    }




    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_alert, container);
    }


    @Override
    public final void onResume() {
        // The size is applied before super.onResume: the width comes from
        // AppUtils2.dpToPixelsInt(320) and the height follows the content. Nothing changes when
        // there is no dialog or window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = AppUtils2.dpToPixelsInt(320);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        }
        super.onResume();
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("KEY_TITLE");
            message = args.getString("KEY_MESSAGE");
            iconRes = args.getInt("KEY_ICON_RES");
            positiveLabel = args.getString("KEY_POSITIVE_LABEL");
            positiveContentDescription = args.getString("KEY_POSITIVE_BUTTON_CONTENT_DESCR");
            tag = args.getString("KEY_TAG");

        }

        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageResource(iconRes);

        TextView titleTextView = (TextView) view.findViewById(R.id.title);
        titleTextView.setText(title);

        TextView messageTextView = (TextView) view.findViewById(R.id.message);
        messageTextView.setText(message);

        Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
        positiveButton.setContentDescription(positiveContentDescription);
        positiveButton.setText(positiveLabel);
        positiveButton.setOnClickListener(new IndexedClickListener(this, 3));
    }

}
