package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the app's full-width FancyDialogFragment prompts (title, text, up to two buttons, an icon
 * or an animation, or a list of choices) and the notice that a Kotlin screen answers with a block.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /** Null values leave their part out: no icon, no descriptions, no second button, no choices. */
    public static FancyDialogFragment showDialog(FragmentManager fragmentManager, String title, String content,
            Integer iconRes, String primaryText, Integer primaryDescription, String secondaryText,
            Integer secondaryDescription, ArrayList<String> choices) {
        Bundle arguments = new Bundle();
        arguments.putString("ARGUMENT_TITLE", title);
        arguments.putString("ARGUMENT_CONTENT", content);
        arguments.putString("ARGUMENT_BUTTON_PRIMARY_TEXT", primaryText);
        arguments.putString("ARGUMENT_BUTTON_SECONDARY_TEXT", secondaryText);
        if (iconRes != null) {
            arguments.putInt("ARGUMENT_ICON_RES", iconRes);
        }
        if (primaryDescription != null) {
            arguments.putInt("ARGUMENT_BUTTON_PRIMARY_CONTENT_DESCRIPTION", primaryDescription);
        }
        if (secondaryDescription != null) {
            arguments.putInt("ARGUMENT_BUTTON_SECONDARY_CONTENT_DESCRIPTION", secondaryDescription);
        }
        if (choices != null) {
            arguments.putSerializable("ARGUMENT_MULTI_CHOICE", choices);
        }
        return show(fragmentManager, arguments);
    }

    /** A result prompt with an animation and two buttons. */
    public static FancyDialogFragment showResultDialog(FragmentManager fragmentManager, String title, String content,
            int animationRes, String primaryText, String secondaryText) {
        Bundle arguments = new Bundle();
        arguments.putString("ARGUMENT_TITLE", title);
        arguments.putString("ARGUMENT_CONTENT", content);
        arguments.putInt("ARGUMENT_ANIMATION_RES", animationRes);
        arguments.putString("ARGUMENT_BUTTON_PRIMARY_TEXT", primaryText);
        arguments.putString("ARGUMENT_BUTTON_SECONDARY_TEXT", secondaryText);
        return show(fragmentManager, arguments);
    }

    /** A notice whose only way out is its button, which runs the block. */
    public static AlertDialog createNoticeDialog(Context context, String title, String message, String button,
            Function0<Unit> onButton) {
        return DialogFactory2.createNoticeDialog(context, title, message, button, (dialog, which) -> onButton.invoke());
    }

    /** A plain yes/no alert (DialogFactory2's), under the name the inspection screens call. */
    public static AlertDialog createConfirmDialog(Context context, String title, String message, String yes,
            DialogInterface.OnClickListener onYes, String no) {
        return DialogFactory2.createDialog(context, title, message, yes, onYes, no);
    }

    public static AlertDialog createConfirmDialog(Context context, String title, String message, String yes,
            DialogInterface.OnClickListener onYes, String no, DialogInterface.OnClickListener onNo) {
        return DialogFactory2.createDialog(context, title, message, yes, onYes, no, onNo);
    }

    /** A plain two-button alert (DialogFactory2's), under the name the inspection screens call. */
    public static AlertDialog createDialog(Context context, String title, String message, String positive,
            DialogInterface.OnClickListener onPositive, String negative) {
        return DialogFactory2.createDialog(context, title, message, positive, onPositive, negative);
    }

    private static FancyDialogFragment show(FragmentManager fragmentManager, Bundle arguments) {
        FancyDialogFragment dialog = new FancyDialogFragment();
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, "FancyDialogFragment");
        return dialog;
    }
}
