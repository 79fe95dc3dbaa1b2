/*
 * Maps one argument to an effect chosen by kind. Kinds 5 and 6 take a semantics receiver and set
 * its content description from a string resource read through context. Kind 8 takes a File, and
 * any other kind takes a String path; both open the image preview through AppScreens with that
 * path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import cars.ship.epod.mobile.R;

import java.io.File;

/**
 * The app kinds of ContextActionHandler (left out: its other kinds are lambdas that no code
 * creates): 5 and 6 set the semantics label of the find-loads and close buttons, 8 and 9 open the
 * image preview of a damage photo (a file, a path).
 */
public final class ContextActionHandlerApp implements Function1 {

    /**
     * Kinds 5, 6 and 8 are matched exactly; every other value runs the photo-path branch.
     */
    public final int kind;

    public final Context context;

    /**
     * The context comes first and the kind second; the context serves both the string lookups and
     * the preview launch.
     */
    public ContextActionHandlerApp(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 5: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // The label is read from resources on each invoke and becomes the receiver's
                // content description.
                String string = context.getString(R.string.find_loads_btn);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                SemanticsPropertiesKt.setContentDescription(receiver, string);
                return KotlinUnit.instance;
            }
            case 6: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                String string = context.getString(R.string.close_btn);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                SemanticsPropertiesKt.setContentDescription(receiver, string);
                return KotlinUnit.instance;
            }
            case 8: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "file");
                AppProviders.provideSessionStore();
                // Passing the file's path makes kind 8 end in the same call as the path branch.
                AppScreens.openImagePreview(context, file.getPath());
                return KotlinUnit.instance;
            }
            default: {
                String t = (String) obj;
                Intrinsics.checkNotNullParameter(t, "photoPath");
                AppProviders.provideSessionStore();
                AppScreens.openImagePreview(context, t);
                return KotlinUnit.instance;
            }
        }
    }
}
